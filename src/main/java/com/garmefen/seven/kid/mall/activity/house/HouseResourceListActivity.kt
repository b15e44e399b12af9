/*
 * Shows the property resource list screen by setting its layout, binding views with ButterKnife
 * and reading the listing type from the launching intent. The base activity gets its
 * HouseResourcePresenter from initPresenter. As an IHouseResourceListView, the screen receives the
 * presenter's house source and car stall results in the two succeed callbacks.
 */
package com.garmefen.seven.kid.mall.activity.house

import android.os.Bundle
import butterknife.ButterKnife
import com.garmefen.seven.kid.mall.R
import com.garmefen.seven.kid.mall.activity.BaseActivity
import com.garmefen.seven.kid.mall.entity.house.CarStallInfo
import com.garmefen.seven.kid.mall.entity.house.HouseSourceInfo
import com.garmefen.seven.kid.mall.interfaces.house.IHouseResourceListView
import com.garmefen.seven.kid.mall.presenter.house.HouseResourcePresenter

/*
    房产资源列表
 */
class HouseResourceListActivity : BaseActivity<IHouseResourceListView, HouseResourcePresenter>(), IHouseResourceListView {
    companion object {
        /**
         * Key in the launching intent's extras that carries the listing type.
         */
        const val TYPE_SOURCE = "house_source"
    }

    var activityType: String = ""


    override fun initPresenter(): HouseResourcePresenter {
        return HouseResourcePresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_house_resource)
        ButterKnife.bind(this)
        initData()
    }
    private fun initData(){
        // With no extras or no value for TYPE_SOURCE, toString turns the null into the text
        // "null", so activityType holds that text rather than staying empty.
        activityType = intent.extras?.getString(TYPE_SOURCE).toString()
    }
    override fun getHouseSourceListSucceed(info: HouseSourceInfo) {

    }

    override fun getCarStallListSucceed(info: CarStallInfo) {

    }
}
