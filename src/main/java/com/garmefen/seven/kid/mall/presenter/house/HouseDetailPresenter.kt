/*
 * Loads a house detail screen's data: the house itself by its id, and recommended houses for a
 * city, both fetched through HouseDetailModel. Each call runs the model's observable on the io
 * scheduler, delivers its events on the Android main thread and passes the subscription to
 * addSubscription from BasePresenter. The view's loading dialog is shown when a request starts and
 * closed when the stream completes. Results and failures go to the view's own callbacks.
 */
package com.garmefen.seven.kid.mall.presenter.house

import com.garmefen.seven.kid.mall.entity.HouseItemInfo
import com.garmefen.seven.kid.mall.entity.house.HouseDetailInfo
import com.garmefen.seven.kid.mall.model.house.HouseDetailModel
import com.garmefen.seven.kid.mall.presenter.BasePresenter
import com.garmefen.seven.kid.mall.view.IHouseDetailView
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * house detail
 */
@Suppress("UNCHECKED_CAST")
class HouseDetailPresenter : BasePresenter<IHouseDetailView, HouseDetailModel>() {

    override fun initModel(): HouseDetailModel {
        return HouseDetailModel()
    }

    fun getHouseDetail(houseId: String) {
        addSubscription(
                (mModel as HouseDetailModel).getHouseDetail(houseId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<HouseDetailInfo>() {
                            // In RxJava 1, onStart runs inside subscribe on the caller's thread
                            // before the io work begins, so the dialog is up before any result can
                            // arrive.
                            override fun onStart() {
                                super.onStart()

                                view.showLoadingDialog()
                            }

                            override fun onNext(t: HouseDetailInfo) {
                                view.getHouseDetailSuccess(t)
                            }

                            override fun onCompleted() {
                                view.dismissLoadingDialog()
                            }

                            // onError and onCompleted are exclusive end events, so on failure the
                            // view gets the message text, which may be null, and
                            // getHouseDetailError instead of a completion.
                            override fun onError(e: Throwable?) {
                                view.showToast(e?.message)
                                view.getHouseDetailError()
                            }
                        })
        )
    }

    /**
     * Follows the same flow as getHouseDetail but is keyed by city id, and each HouseItemInfo
     * emitted goes to getRecommendHouseSuccess.
     */
    fun getRecommendHouse(cityId: String) {
        addSubscription(
                (mModel as HouseDetailModel).getRecommendHouse(cityId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<HouseItemInfo>() {


                            override fun onStart() {
                                super.onStart()

                                view.showLoadingDialog()
                            }

                            override fun onNext(t: HouseItemInfo) {
                                view.getRecommendHouseSuccess( t)
                            }

                            override fun onCompleted() {
                                view.dismissLoadingDialog()
                            }

                            override fun onError(e: Throwable?) {
                                // A failure here shows the message and closes the dialog; the view
                                // gets no separate error callback for the recommended list.
                                view.showToast(e?.message)
                                view.dismissLoadingDialog()
                            }
                        })
        )
    }
}
