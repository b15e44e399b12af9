package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.AddressInfo;

import java.util.List;

/**
 * Callbacks for the address list: the list itself, a changed default address and a deleted
 * address.
 */
public interface IAddressListView extends IBaseInterfacesView {

    void bindAddressListSucceed(List<AddressInfo> list);

    void setAddressDefaultSucceed(int position, String str);

    void deleteAddressSucceed(AddressInfo addressInfo);
}
