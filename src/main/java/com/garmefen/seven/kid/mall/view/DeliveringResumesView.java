/*
 * View contract for a paged list: it supplies the type and page number, and receives replaced,
 * appended, empty or end-of-data results.
 */
package com.garmefen.seven.kid.mall.view;

import java.util.List;

public interface DeliveringResumesView extends IBaseInterfacesView {

    String getCurrentType();

    String getPageNo();

    void onDataEmpty();

    void setNoMoreData();

    void updateData(List<?> list);

    void appendList(List<?> list);
}
