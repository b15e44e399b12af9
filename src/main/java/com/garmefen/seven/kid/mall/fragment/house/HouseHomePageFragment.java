/*
 * Builds the house-home page by inflating fragment_house_home_page, binding its ButterKnife fields
 * and creating a HouseHomePresenter for BaseFragment's view and presenter pairing. The fragment
 * serves as the IHouseHomeView, and the five ...Success methods are that interface's callbacks for
 * tabs, child areas, list conditions, house items and share info. The view bindings live from
 * onCreateView to onDestroyView, where they are released. This lets the fragment instance outlive
 * its view without keeping the old views reachable through its fields.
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

public class HouseHomePageFragment extends BaseFragment<IHouseHomeView, HouseHomePresenter> implements IHouseHomeView {


    /**
     * Assigned in onCreateView and released in onDestroyView, so it is non-null only while a bound
     * view exists.
     */
    Unbinder unbinder;

    public static HouseHomePageFragment newInstance() {
        return new HouseHomePageFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is not used as the parent here, because the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_house_home_page, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard skips unbind when no binding was recorded, so the call is never made on a null
        // handle.
        if (unbinder != null) {
            // Unbind clears every bound view field, so the destroyed views can be garbage
            // collected while the fragment stays in the back stack.
            unbinder.unbind();
        }
    }

    @Override
    protected HouseHomePresenter initPresenter() {
        return new HouseHomePresenter();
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
    public void getHouseListSuccess(HouseItemInfo houseItemListInfo) {

    }

    @Override
    public void getHouseShareInfoSuccess(HouseShareInfo houseShareInfo) {

    }


}
