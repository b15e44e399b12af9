package com.garmefen.seven.kid.mall.entity;

/**
 * Result of the authentication check; callers read no field.
 */
public class StatusInfo {
}
