/*
 * Fetches data for the map house search screen from HouseMapModel, by province, city and area id.
 * Both requests share one flow: the model's observable is subscribed on io, observed on the main
 * thread and registered through addSubscription. The view's loading dialog is shown on start and
 * closed on completion or on error. Only the model call and the view callback differ, so area
 * lists go to getAreaMapListSuccess and quarter lists go to getHouseMapQuarterListSuccess.
 */
package com.garmefen.seven.kid.mall.presenter.house

import com.garmefen.seven.kid.mall.entity.house.HouseMapInfo
import com.garmefen.seven.kid.mall.model.house.HouseMapModel
import com.garmefen.seven.kid.mall.presenter.BasePresenter
import com.garmefen.seven.kid.mall.view.IHouseMapView
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/*
    地图找房Presenter
 */
class HouseMapPresenter : BasePresenter<IHouseMapView, HouseMapModel>() {
    override fun initModel(): HouseMapModel {
        return HouseMapModel()
    }

    /*
       得到地图区域列表
     */
    fun getHouseMapList(
        province_id: String,
        city_id: String,
        area_id: String
    ) {
        addSubscription(mModel.getHouseMapList(province_id, city_id, area_id)
            .subscribeOn(Schedulers.io())//subscribeOn在io线程执行:合理使用线程
            .observeOn(AndroidSchedulers.mainThread()) //subscribe在主线程执行：为了ui操作
            .subscribe(object : Subscriber<List<HouseMapInfo>>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoadingDialog()
                }

                // Each emitted list is passed on whole, including an empty one, because the
                // presenter does no filtering or sorting.
                override fun onNext(t: List<HouseMapInfo>) {
                    view.getAreaMapListSuccess(t)
                }

                override fun onCompleted() {
                    view.dismissLoadingDialog()
                }

                // Only one of the two end events fires, so the dialog has to be closed here as
                // well as in onCompleted. The toast text is null when the throwable or its message
                // is null.
                override fun onError(e: Throwable?) {
                    view.showToast(e?.message)
                    view.dismissLoadingDialog()
                }
            }))

    }
    /*
       得到地图列表
     */
    fun getHouseMapQuarterList(
        province_id: String,
        city_id: String,
        area_id: String
    ) {
        addSubscription(mModel.getHouseMapQuarterList(province_id, city_id, area_id)
            .subscribeOn(Schedulers.io())//subscribeOn在io线程执行:合理使用线程
            .observeOn(AndroidSchedulers.mainThread()) //subscribe在主线程执行：为了ui操作
            .subscribe(object : Subscriber<List<HouseMapInfo>>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoadingDialog()
                }

                override fun onNext(t: List<HouseMapInfo>) {
                    view.getHouseMapQuarterListSuccess(t)
                }

                override fun onCompleted() {
                    view.dismissLoadingDialog()
                }

                override fun onError(e: Throwable?) {
                    view.showToast(e?.message)
                    view.dismissLoadingDialog()
                }
            }))

    }
}
