package com.garmefen.seven.kid.mall.entity;

/**
 * 首页弹窗信息。
 */
public class DataUrlInfo {
}
