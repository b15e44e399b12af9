package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.CollectionInfo;

/**
 * Callbacks for my collection: the collected items, the empty state and deleted items.
 */
public interface MyCollectionView extends IBaseInterfacesView {

    void setCollectionlistnull();

    void setCollectionlist(CollectionInfo info);

    void deleteSuccess(String ids);
}
