/*
 * Callbacks for three lookups on the information screen, each delivering its own entity: the
 * information data, a QzTicketInfo and an authentication status.
 */
package com.garmefen.seven.kid.mall.view;

import com.garmefen.seven.kid.mall.entity.InformationInfo;
import com.garmefen.seven.kid.mall.entity.QzTicketInfo;
import com.garmefen.seven.kid.mall.entity.StatusInfo;

public interface InformationView extends IBaseInterfacesView {

    void getInformationInfoSuccess(InformationInfo informationInfo);
    void getQzTicketSuccess(QzTicketInfo qzTicketInfo);
    void checkAuthenticationSuccess(StatusInfo statusInfo);

}
