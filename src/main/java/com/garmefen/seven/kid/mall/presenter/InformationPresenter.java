/*
 * Fetches account-centre data from InformationModel and delivers it to InformationView: centre
 * information by type, authentication status, a ticket and an IM user. Each method subscribes on
 * the io scheduler, observes on the Android main thread and registers the subscription through
 * addSubscription. None of the methods shows a loading dialog. Each one dismisses the view's
 * loading dialog when its request ends, whether it completes or fails. On failure the dismiss
 * comes first and the exception message is then shown as a toast.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.ImUserInfo;
import com.garmefen.seven.kid.mall.entity.InformationInfo;
import com.garmefen.seven.kid.mall.entity.QzTicketInfo;
import com.garmefen.seven.kid.mall.entity.StatusInfo;
import com.garmefen.seven.kid.mall.model.InformationModel;
import com.garmefen.seven.kid.mall.view.InformationView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InformationPresenter extends BasePresenter<InformationView, InformationModel> {

    @Override
    protected InformationModel initModel() {
        return new InformationModel();
    }

    /**
     * type must be final because the anonymous subscriber captures it and reads it in onNext.
     */
    public void getCentreInfo(final int type){
        addSubscription(mModel.getCentreInfo(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onStart();
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(InformationInfo informationInfo) {
                        // The requested type is written onto the response so the shared callback
                        // getInformationInfoSuccess can tell which request it answers; e.g.
                        // getCentreInfo(2) delivers info whose type is 2.
                        informationInfo.setType(type);
                        getView().getInformationInfoSuccess(informationInfo);
                    }
                }));

    }

    /**
     * Uses the same model request, type stamping and view callback as getCentreInfo, so results
     * from both methods arrive through getInformationInfoSuccess.
     */
    public void getCentreInfoNew(final int type){
        addSubscription(mModel.getCentreInfo(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onStart();
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(InformationInfo informationInfo) {
                        informationInfo.setType(type);
                        getView().getInformationInfoSuccess(informationInfo);
                    }
                }));

    }

    /**
     * The status result goes to checkAuthenticationSuccess unexamined; interpreting it is left to
     * the view.
     */
    public void checkAuthentication(){
        addSubscription(mModel.checkAuthentication()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatusInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onStart();
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(StatusInfo statusInfo) {
                        getView().checkAuthenticationSuccess(statusInfo);
                    }
                }));

    }

    /**
     * Reports the ticket through getQzTicketSuccess; a failure ends with the dialog dismissed and
     * a toast.
     */
    public void getQzTicket(){
        addSubscription(mModel.getQzTicket()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<QzTicketInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onStart();
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(QzTicketInfo qzTicketInfo) {
                        getView().getQzTicketSuccess(qzTicketInfo);
                    }
                }));

    }

    /**
     * onNext ignores the ImUserInfo, so the view only sees the dialog dismissed on completion and,
     * on failure, a toast as well.
     */
    public void getImUser(){
        addSubscription(mModel.getImUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ImUserInfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onStart();
                        getView().dismissLoadingDialog();
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ImUserInfo imUserInfo) {

                    }
                }));

    }
}
