package com.garmefen.seven.kid.mall.entity;

/**
 * 绑定账号接口返回的数据。
 */
public class BindAccountInfo {
}
