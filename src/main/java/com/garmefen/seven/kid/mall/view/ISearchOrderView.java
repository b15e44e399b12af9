/*
 * Order-search callbacks: the keyword list on success, and a signal to clear the search history.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.SearchInfo;

import java.util.List;

public interface ISearchOrderView extends IBaseInterfacesView{
    void getSearchOrderKeywordSucceed(List<SearchInfo> searchInfos); // 搜索接口调用成功
    void clearSearchOrderKeyword(); // 清空搜索记录
}
