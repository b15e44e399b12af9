/*
 * Holds one search keyword and its type string, both settable, so a keyword can be built on the
 * device as well as received.
 */
package com.garmefen.seven.kid.mall.entity;

/**
 * 搜索关键词（热词或本地搜索记录）。
 */
public class HotKeywordInfo {

    private String search_key;
    private String type;

    public String getSearch_key() {
        return search_key;
    }

    public void setSearch_key(String search_key) {
        this.search_key = search_key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
