/*
 * Generic wrapper whose only field is a list of T; getList returns it unchanged.
 */
package com.garmefen.seven.kid.mall.entity;

import java.util.List;

/**
 * data部分带列表的返回，列表通过getList()取出。
 */
public class BaseResultStatus<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
