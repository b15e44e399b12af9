package com.garmefen.seven.kid.mall.entity;

/**
 * Marker item for the search bar row of the fish home list; it carries no data.
 */
public class SearchHeadInfo {
}
