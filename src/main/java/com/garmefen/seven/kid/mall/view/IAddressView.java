package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.DistrictInfo;

import java.util.ArrayList;

/**
 * Callbacks for editing an address: saved, deleted, and the district data for the picker.
 */
public interface IAddressView extends IBaseInterfacesView {

    void setAddressInfoSucceed(String str);

    void deleteAddressSucceed(String str);

    void getDistrictSucceed(ArrayList<DistrictInfo> pInfos);
}
