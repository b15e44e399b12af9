/*
 * Wraps one page of collected goods; getCollection_list returns the parsed list, possibly null.
 */
package com.garmefen.seven.kid.mall.entity;

import java.util.List;

/**
 * 收藏列表（一页）。
 */
public class CollectionInfo {

    private List<CollectionListBean> collection_list;

    public List<CollectionListBean> getCollection_list() {
        return collection_list;
    }
}
