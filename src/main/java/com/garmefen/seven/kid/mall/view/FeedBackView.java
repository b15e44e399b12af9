package com.garmefen.seven.kid.mall.view;

/**
 * Screen contract for the feedback form; successSubmit reports that the feedback was accepted.
 */
public interface FeedBackView extends IBaseInterfacesView {

    void successSubmit();
}
