/*
 * Fetches the category data, the full brand list and a keyword-filtered brand list for the
 * category screen. All three requests follow one pattern: the loading dialog opens as the
 * subscription starts and closes on completion or error. Errors appear as toasts, and each result
 * list goes to its own bind method on the view. Nothing here cancels an earlier request, so
 * overlapping calls each deliver their own result.
 */
package com.garmefen.seven.kid.mall.presenter;

import com.garmefen.seven.kid.mall.entity.BrandInfo;
import com.garmefen.seven.kid.mall.entity.CategoryInfo;
import com.garmefen.seven.kid.mall.model.CategoryModel;
import com.garmefen.seven.kid.mall.view.ICategoryView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品分类
 *
 */

public class CategoryPresenter extends BasePresenter<ICategoryView, CategoryModel> {
    @Override
    protected CategoryModel initModel() {
        return new CategoryModel();
    }

    /**
     * 获取商品分类
     */
    public void getCategoryInfo(){

        addSubscription(mModel.getCategoryInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<CategoryInfo>>() {
            @Override
            public void onStart() {
                super.onStart();
                // Runs on the calling thread as subscribe starts, before any IO work.
                getView().showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                getView().dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                // The dialog closes on failure as well, since onCompleted is not called after an
                // error.
                getView().dismissLoadingDialog();
                getView().showToast(e.getMessage());
            }

            @Override
            public void onNext(List<CategoryInfo> categoryList) {
                // The list is handed over as emitted, in the model's order.
                getView().bindCategoryList(categoryList);
            }
        }));
    }

    /**
     * 获取品牌列表
     */
    public void getBrandList(){
        addSubscription(mModel.getBrandList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<BrandInfo>>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                getView().dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                getView().dismissLoadingDialog();
                getView().showToast(e.getMessage());
            }

            @Override
            public void onNext(List<BrandInfo> brandList) {
                // Same flow as getCategoryInfo; only the result type and the bind method differ.
                getView().bindBrandList(brandList);
            }
        }));
    }

    /**
     * 品牌搜索列表
     * @param keyword
     */
    public void getSearchBrandList(String keyword){
        // The keyword goes to the model as given, with no trimming or empty check here. Results go
        // to bindSearchBrandList, keeping them apart from the full list bound by getBrandList.
        addSubscription(mModel.getSearchBrandList(keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<BrandInfo>>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                getView().dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                getView().dismissLoadingDialog();
                getView().showToast(e.getMessage());
            }

            @Override
            public void onNext(List<BrandInfo> brandList) {
                getView().bindSearchBrandList(brandList);
            }
        }));
    }
}
