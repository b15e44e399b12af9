/*
 * Loads a category's goods one page at a time, sorted by the given order, and adds goods to the
 * shopping cart. Every page request ends by hiding the loading view and closing the load-more
 * state, whatever the outcome. A NoMoreDataException from the model becomes an empty list for the
 * view, not an error message. Adding to the cart shows a fixed confirmation toast and then
 * notifies the view.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.CategoryGoodsInfo;
import com.garmefen.seven.kid.mall.exception.NoMoreDataException;
import com.garmefen.seven.kid.mall.model.CategoryDetailModel;
import com.garmefen.seven.kid.mall.view.ICategoryDetailView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 分类详情
 *
 */

public class CategoryDetailPresenter extends BasePresenter<ICategoryDetailView, CategoryDetailModel> {
    @Override
    protected CategoryDetailModel initModel() {
        return new CategoryDetailModel();
    }

    /**
     * 获取商品列表
     * @param categoryId
     * @param page
     * @param orderBy
     */
    public void getList(String categoryId,int page,String orderBy){
        // onStart only calls super, so no dialog opens here; the view's loading view is just
        // dismissed at the end.
        addSubscription(mModel.getList(categoryId,page,orderBy).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<CategoryGoodsInfo>>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onCompleted() {
                getView().dismissLoadingView();
                getView().loadMoreComplete();
            }

            @Override
            public void onError(Throwable e) {
                getView().dismissLoadingView();
                getView().loadMoreComplete();
                // The view gets an empty list instead of a toast, so this end-of-data case goes
                // through the same getListSuccess path as a normal page.
                if (e instanceof NoMoreDataException){
                    getView().getListSuccess(new ArrayList<CategoryGoodsInfo>());
                }else {
                    getView().showToast(e.getMessage());
                }
            }

            @Override
            public void onNext(List<CategoryGoodsInfo> goodsList) {
                getView().getListSuccess(goodsList);
            }
        }));
    }

    /**
     * 加入购物车
     * @param goodsId
     * @param goodsColor
     * @param goodsSize
     * @param goodsNum
     * @param goodsImg
     * @param marketPrice
     */
    public void addShoppingcar(String goodsId,String goodsColor,String goodsSize,String goodsNum,String goodsImg,String marketPrice ){
        // All six cart values go to the model unchanged; success is reported per emitted value,
        // and onCompleted does nothing.
        addSubscription(mModel.addShoppingcar(goodsId,goodsColor,goodsSize,goodsNum,goodsImg,marketPrice).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                getView().showToast(e.getMessage());
            }

            @Override
            public void onNext(String string) {
                getView().showToast("加入成功");
                getView().addShoppingcarSucceed();
            }
        }));
    }
}
