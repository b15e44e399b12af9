/*
 * Builds the house-home message screen by inflating fragment_house_home_message and binding its
 * ButterKnife fields to that view. It takes part in BaseFragment's view and presenter pairing by
 * implementing IHouseHomeView, with the fragment as the view side. The host creates it through
 * newInstance, which takes no arguments. The five IHouseHomeView callbacks receive tab lists,
 * child areas, list conditions, house items and share info, and they leave the screen unchanged.
 */
package com.garmefen.seven.kid.mall.fragment.house;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.entity.CityAreaInfo;
import com.garmefen.seven.kid.mall.entity.HouseConditionInfo;
import com.garmefen.seven.kid.mall.entity.HouseItemInfo;
import com.garmefen.seven.kid.mall.entity.HouseShareInfo;
import com.garmefen.seven.kid.mall.entity.HouseTabInfo;
import com.garmefen.seven.kid.mall.fragment.BaseFragment;
import com.garmefen.seven.kid.mall.presenter.HouseHomePresenter;
import com.garmefen.seven.kid.mall.view.IHouseHomeView;

import java.util.List;

public class HouseHomeMessageFragment extends BaseFragment<IHouseHomeView, HouseHomePresenter> implements IHouseHomeView {


    /**
     * Handle returned by ButterKnife.bind in onCreateView; it holds the field bindings for the
     * current view hierarchy.
     */
    Unbinder unbinder;

    public static HouseHomeMessageFragment newInstance() {
        return new HouseHomeMessageFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, and attaching it here as well would give it two parents.
        View view = inflater.inflate(R.layout.fragment_house_home_message, container, false);
        // Binding must come after inflation, since ButterKnife resolves each @BindView id inside
        // this view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected HouseHomePresenter initPresenter() {
        return null;
    }

    @Override
    public void getIndexTableSuccess(List<HouseTabInfo> tabInfoList) {

    }

    @Override
    public void getSonAreasSuccess(CityAreaInfo cityAreaInfo) {

    }

    @Override
    public void getHouseListConditionsSuccess(HouseConditionInfo conditionInfo) {

    }

    @Override
    public void getHouseListSuccess(HouseItemInfo conditionInfo) {

    }

    @Override
    public void getHouseShareInfoSuccess(HouseShareInfo houseShareInfo) {

    }
}
