package com.garmefen.seven.kid.mall.entity;

/**
 * Result of a sign-in; callers only use its arrival and read no field.
 */
public class SignInInfo {
}
