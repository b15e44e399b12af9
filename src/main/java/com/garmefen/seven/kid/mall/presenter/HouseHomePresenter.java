/*
 * Loads the house-listing screen's data from HouseHomeModel and pushes each result to
 * IHouseHomeView: paged listings, share info, filter conditions, city sub-areas and index tabs.
 * Every public method builds the model's Observable, runs it on the RxJava io scheduler and
 * delivers callbacks on the Android main thread. Each resulting subscription is registered through
 * addSubscription from BasePresenter. Only getHouseList drives the loading dialog; the other four
 * report either a success callback or an error toast. Each result has its own view callback, so
 * the calls are independent and may be in flight together.
 */
package com.garmefen.seven.kid.mall.presenter;

import android.text.TextUtils;

import com.garmefen.seven.kid.mall.entity.CityAreaInfo;
import com.garmefen.seven.kid.mall.entity.HouseConditionInfo;
import com.garmefen.seven.kid.mall.entity.HouseItemInfo;
import com.garmefen.seven.kid.mall.entity.HouseSelectedInfo;
import com.garmefen.seven.kid.mall.entity.HouseShareInfo;
import com.garmefen.seven.kid.mall.entity.HouseTabInfo;
import com.garmefen.seven.kid.mall.model.HouseHomeModel;
import com.garmefen.seven.kid.mall.view.IHouseHomeView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HouseHomePresenter extends BasePresenter<IHouseHomeView, HouseHomeModel> {
    @Override
    protected HouseHomeModel initModel() {
        // Returns a new model on every call; nothing here caches it.
        return new HouseHomeModel();
    }


    /**
     * isIniteria and page go to the model unchanged; houseSelectedInfo must not be null, because
     * onNext reads its develop id.
     */
    public void getHouseList(Boolean isIniteria, final HouseSelectedInfo houseSelectedInfo, final String page){
        addSubscription(mModel.getHouseList(isIniteria,houseSelectedInfo,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HouseItemInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Only the first page shows the dialog, so load-more pages fetch quietly,
                        // and "1".equals makes a null page skip it too; e.g. page "2" shows
                        // nothing, yet onCompleted still calls dismissLoadingDialog.
                        if ("1".equals(page)) {
                            getView().showLoadingDialog();
                        }

                    }

                    @Override
                    public void onCompleted() {
                        // onCompleted and onError are mutually exclusive terminal events, so the
                        // dialog is dismissed by whichever one ends the request.
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(HouseItemInfo houseItemInfo) {
                        // A non-empty develop id flags the whole result and every list entry as
                        // develop before the view sees it, while an empty or null id leaves every
                        // flag as the model set it; getList() must not return null whenever an id
                        // is set, or the loop fails.
                        if (!TextUtils.isEmpty(houseSelectedInfo.getDevelopId())) {
                            houseItemInfo.setDevelop(true);
                            for (HouseItemInfo.ListBean item:houseItemInfo.getList()) {
                                item.setDevelop(true);
                            }
                        }
                        getView().getHouseListSuccess(houseItemInfo);
                    }
                }));
    }

    public void getHouseShareInfo(){
        addSubscription(mModel.getHouseShareInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HouseShareInfo>() {
                    // Nothing to do on completion, since the single value was already delivered in
                    // onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures surface only as a toast of the exception message; this request
                        // never opens a dialog.
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(HouseShareInfo houseShareInfo) {
                        getView().getHouseShareInfoSuccess(houseShareInfo);
                    }
                }));
    }

    public void getHouseListConditions(){
        addSubscription(mModel.getHouseListConditions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HouseConditionInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(HouseConditionInfo info) {
                        getView().getHouseListConditionsSuccess(info);
                    }
                }));
    }

    /**
     * id is forwarded to the model as is, and the areas come back through getSonAreasSuccess.
     */
    public void getCityAreas(String id){
        addSubscription(mModel.getCityAreas(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CityAreaInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(CityAreaInfo info) {
                        getView().getSonAreasSuccess(info);
                    }
                }));
    }

    /**
     * The tab list arrives as one emitted value and is handed whole to getIndexTableSuccess.
     */
    public void getIndexTable(){
        addSubscription(mModel.getIndexTable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<HouseTabInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<HouseTabInfo> list) {
                        getView().getIndexTableSuccess(list);
                    }
                }));
    }
}
