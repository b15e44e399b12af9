/*
 * Backs a search screen that lists goods or stores matching a keyword, page by page, and can add a
 * found item to the cart. The list requests run on the IO scheduler, report on the Android main
 * thread, and open a loading dialog only when the caller asks for one. Both list requests end
 * load-more and close the dialog on either terminal event. Both map NoMoreDataException to an
 * empty state on the view instead of a toast.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.GoodsNewInfo;
import com.garmefen.seven.kid.mall.entity.StoreNewInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.SearchGoodsAndStoreModel;
import com.garmefen.seven.kid.mall.view.ISearchGoodsAndStoreView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchGoodsAndStorePresenter extends BasePresenter<ISearchGoodsAndStoreView, SearchGoodsAndStoreModel> {
    @Override
    protected SearchGoodsAndStoreModel initModel() {
        return new SearchGoodsAndStoreModel();
    }

    public void getGoodList(String key, int pageNum, final Boolean mIvSelect, String pageSize, final Boolean isShowLoadingDialog) {
        // pageNum is an int and pageSize a String, both passed to the model as given. mIvSelect
        // and isShowLoadingDialog are final because the anonymous Subscriber reads them.
        addSubscription(mModel.getGoodList(key, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<GoodsNewInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // isShowLoadingDialog is unboxed here, so it must not be null; false skips
                        // the dialog for this request.
                        if (isShowLoadingDialog) {
                            getView().showLoadingDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // The dialog is dismissed even when onStart did not show it.
                        getView().dismissLoadingDialog();
                        getView().loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        getView().loadMoreComplete();
                        if (e instanceof NoMoreDataException) {
                            // When no more matching data is left, the view is put in its empty
                            // state for goods or stores instead of showing an error.
                            getView().setGoodsOrStoreEmpty();
                        } else {
                            getView().showToast(e.getMessage());
                        }


                    }

                    @Override
                    public void onNext(List<GoodsNewInfo> goodsNewInfoList) {
                        // Each item's list-type flag is set to the inverse of mIvSelect; e.g. when
                        // mIvSelect is true, is_list_type becomes false on every item. mIvSelect
                        // is unboxed on each pass, so it must not be null when the list is
                        // non-empty.
                        for (int i = 0; i < goodsNewInfoList.size(); i++) {
                            goodsNewInfoList.get(i).setIs_list_type(!mIvSelect);
                        }
                        getView().getGoodListSucceed(goodsNewInfoList);
                    }
                }));
    }

    /**
     * 获取门店商品
     *
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @param isShowLoadingDialog
     */
    public void getStoreList(String keyword, int pageNum, String pageSize, final Boolean isShowLoadingDialog) {

        // Same flow as getGoodList but without the per-item flag, so stores reach the view
        // unchanged.
        addSubscription(mModel.getStoreList(keyword, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<StoreNewInfo>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (isShowLoadingDialog) {
                            getView().showLoadingDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        getView().dismissLoadingDialog();
                        getView().loadMoreComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissLoadingDialog();
                        getView().loadMoreComplete();
                        if (e instanceof NoMoreDataException) {
                            getView().setGoodsOrStoreEmpty();
                        } else {
                            getView().showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<StoreNewInfo> storeNewInfoList) {
                        getView().getStoreListSucceed(storeNewInfoList);
                    }
                }));
    }

    /**
     * The six strings go to the model as given; no dialog opens, and only toasts report the
     * outcome.
     */
    public void addShoppingcar(String com_id, String goods_id, String quantity, String mYFlag, String mPostType, String shop_id) {
        addSubscription(mModel.addShoppingcar(com_id, goods_id, quantity, mYFlag, mPostType, shop_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        // The model's String result is unused; every success shows the same
                        // confirmation text.
                        getView().showToast("加入成功");
                    }
                }));
    }
}
