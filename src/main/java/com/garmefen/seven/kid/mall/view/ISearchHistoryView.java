/*
 * Search-page callbacks: recommendations arrive as nested SearchRecommen items, hot keywords
 * arrive as HotKeywordInfo, and refreshComplete ends a refresh.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.HotKeywordInfo;
import com.garmefen.seven.kid.mall.entity.SearchRecommenInfo;

import java.util.List;

public interface ISearchHistoryView extends IBaseInterfacesView{
    void searchRecommendSucceed(List<SearchRecommenInfo.SearchRecommen> resultList); // 搜索推荐成功
    void hotKeywordSucceed(List<HotKeywordInfo> hotKeywordInfoList); // 热词搜索推荐成功
    void refreshComplete();

}
