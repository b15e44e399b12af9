/*
 * Requests the two listings behind the property resource screen, house sources and car stalls,
 * from HouseResourceListModel without any parameters. Each method subscribes the model's
 * observable on io, observes it on the main thread and registers the subscription through
 * addSubscription. The loading dialog opens in onStart and closes on whichever end event arrives.
 * Each result object goes to the matching succeed callback on IHouseResourceListView.
 */
package com.garmefen.seven.kid.mall.presenter.house

import com.garmefen.seven.kid.mall.entity.house.CarStallInfo
import com.garmefen.seven.kid.mall.entity.house.HouseSourceInfo
import com.garmefen.seven.kid.mall.interfaces.house.IHouseResourceListView
import com.garmefen.seven.kid.mall.model.house.HouseResourceListModel
import com.garmefen.seven.kid.mall.presenter.BasePresenter
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/*
    房产资源
 */
class HouseResourcePresenter : BasePresenter<IHouseResourceListView, HouseResourceListModel>() {
    override fun initModel(): HouseResourceListModel {
        return HouseResourceListModel()
    }

    /*
      1 获取房产资源列表
     */
    fun getHouseSourceList() {
        addSubscription(mModel.getHouseSourceList()
            .subscribeOn(Schedulers.io())//subscribeOn在io线程执行:合理使用线程
            .observeOn(AndroidSchedulers.mainThread()) //subscribe在主线程执行：为了ui操作
            .subscribe(object : Subscriber<HouseSourceInfo>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoadingDialog()
                }

                // Each value the observable emits is passed on unchanged, so a stream that emits
                // more than once calls the view once for each value.
                override fun onNext(t: HouseSourceInfo) {
                    view.getHouseSourceListSucceed(
                        t
                    )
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
    /*
       2 得到车位列表
     */
    fun getCarStallList() {
        addSubscription(mModel.getCarStallList()
            .subscribeOn(Schedulers.io())//subscribeOn在io线程执行:合理使用线程
            .observeOn(AndroidSchedulers.mainThread()) //subscribe在主线程执行：为了ui操作
            .subscribe(object : Subscriber<CarStallInfo>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoadingDialog()
                }

                override fun onNext(t: CarStallInfo) {
                    view.getCarStallListSucceed(
                        t
                    )
                }
                override fun onCompleted() {
                    view.dismissLoadingDialog()
                }

                // On failure the message is shown and the dialog is closed, and
                // getCarStallListSucceed is not called for this request.
                override fun onError(e: Throwable?) {
                    view.showToast(e?.message)
                    view.dismissLoadingDialog()
                }
            }))
    }
}
