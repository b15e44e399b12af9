package com.garmefen.seven.kid.mall.entity;

import java.util.List;

/**
 * Wrapper of the pre-sale goods list; list stays null until set.
 */
public class PreGoodsAllInfo {
    private List<PreGoodsInfo> list;

    public List<PreGoodsInfo> getList() {
        return list;
    }
}
