/*
 * Screen tied to HouseResourcePresenter1 through the IHouseResourceListView contract, which has
 * callbacks for a house-source list and a car-stall list. onCreate inflates the layout, binds the
 * recycler view and reads the intent extras, returning early when there are none. Both list
 * callbacks leave the screen as it is.
 */
package com.garmefen.seven.kid.mall.activity.house;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garmefen.seven.kid.mall.R;
import com.garmefen.seven.kid.mall.activity.BaseActivity;
import com.garmefen.seven.kid.mall.entity.house.CarStallInfo;
import com.garmefen.seven.kid.mall.entity.house.HouseSourceInfo;
import com.garmefen.seven.kid.mall.interfaces.house.IHouseResourceListView;
import com.garmefen.seven.kid.mall.presenter.house.HouseResourcePresenter1;

public class HouseResourceListActivity1 extends BaseActivity<IHouseResourceListView, HouseResourcePresenter1>
        implements IHouseResourceListView {


    @BindView(R.id.rv_house_resource)
    XRecyclerView rvHouseResource;

    /**
     * Public key string, not read anywhere in this class.
     */
    public static final String TYPE_SOURCE = "house_source";

    @Override
    protected HouseResourcePresenter1 initPresenter() {
        return new HouseResourcePresenter1();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_resource);
        // Binding must follow setContentView so rv_house_resource can be found.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Only a null check is made; nothing is read from the extras.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
    }

    @Override
    public void getHouseSourceListSucceed(HouseSourceInfo houseSourceInfo) {

    }

    @Override
    public void getCarStallListSucceed(CarStallInfo carStallInfo) {

    }
}
