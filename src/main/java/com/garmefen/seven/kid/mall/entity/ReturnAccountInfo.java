package com.garmefen.seven.kid.mall.entity;

/**
 * Result of the account return request; callers only pass it on and read no field.
 */
public class ReturnAccountInfo {
}
