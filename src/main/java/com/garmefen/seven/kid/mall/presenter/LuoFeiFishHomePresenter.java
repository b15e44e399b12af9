/*
 * Presenter for the selected-goods home view; it only supplies a new LuoFeiFishHomeModel and adds
 * no requests of its own.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.model.LuoFeiFishHomeModel;
import com.garmefen.seven.kid.mall.view.ILuoFeiFishHomeView;

/**
 * 描述：罗飞精选首页
 */
public class LuoFeiFishHomePresenter extends BasePresenter<ILuoFeiFishHomeView, LuoFeiFishHomeModel> {
    @Override
    protected LuoFeiFishHomeModel initModel() {
        return new LuoFeiFishHomeModel();
    }

}
