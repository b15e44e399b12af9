package com.garmefen.seven.kid.mall.entity;

/**
 * Welcome text result; callers read no field.
 */
public class WelcomeSpeechInfo {
}
