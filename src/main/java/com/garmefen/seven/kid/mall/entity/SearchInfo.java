package com.garmefen.seven.kid.mall.entity;

/**
 * One search keyword of the order search history.
 */
public class SearchInfo {
    private String search_key;

    public String getSearch_key() {
        return search_key;
    }
}
