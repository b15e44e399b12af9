package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.BrandInfo;
import com.garmefen.seven.kid.mall.entity.CategoryInfo;

import java.util.List;

/**
 * Callbacks for the category screen: the category tree, the brands and the brand search result.
 */
public interface ICategoryView extends IBaseInterfacesView {

    void bindCategoryList(List<CategoryInfo> mData);

    void bindBrandList(List<BrandInfo> mData);

    void bindSearchBrandList(List<BrandInfo> mData);
}
