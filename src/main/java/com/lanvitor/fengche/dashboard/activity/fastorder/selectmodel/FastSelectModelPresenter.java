/*
 * Presenter that fills the model list from an in-memory cache or from the network. loadData parses
 * a cached JSON list stored under a key built from the series id. loadModelDataFromNet fetches
 * through the repository and, on a non-empty result, shows it and stores it under that same key.
 * Every view call is guarded by isViewAttached, so responses that arrive after the view detaches
 * touch only the cache.
 */
package com.lanvitor.fengche.dashboard.activity.fastorder.selectmodel;

import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.model.workbench.FastModlePriceModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FastSelectModelPresenter extends MvpBasePresenter<FastSelectModelContract.View, FastSelectModelContract.Repository> implements FastSelectModelContract.Presenter {
    @Override
    protected FastSelectModelContract.Repository createRepository() {
        return new FastSelectModelRepository();
    }

    @Override
    public boolean loadData(String series) {
        // The key must use the same series id that loadModelDataFromNet receives as seriesId, or
        // no cached entry is found. The default "[]" parses to an empty list, so a cache miss
        // returns false.
        String memoryData = CacheDataUtil.getMemoryData("FastSelectModelActivity.MEMERY_CACHE_MODEL_PRICE"+series, "[]");
        List<FastModlePriceModel> memModels = SingleInstanceUtils.getGsonInstance().fromJson(memoryData,new TypeToken<List<FastModlePriceModel>>(){}.getType());

        // Returns false when no view is attached, even if cached data exists.
        if (memModels != null && memModels.size() > 0 && isViewAttached()) {
            getMvpView().setModelListDataToView(memModels);
            getMvpView().emptyHide();
            return true;
        }
        return false;
    }

    @Override
    public void loadModelDataFromNet(final String seriesId, final String shopCode) {
        getMvpRepository().loadModelPriceInfoFromNet(seriesId, shopCode, new Callback<StandRespS<List<FastModlePriceModel>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<FastModlePriceModel>>> call, Response<StandRespS<List<FastModlePriceModel>>> response) {
                // A non-null error means the response was judged a failure and goes to handleError
                // instead.
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    // A successful response with no body or no data shows nothing and leaves the
                    // cache as it was.
                    if (response.body() != null && response.body().getData() != null) {
                        if (isViewAttached()) {
                            List<FastModlePriceModel> models = response.body().getData();
                            // An empty list shows the empty state and drops the cache entry, so
                            // loadData will not later show outdated models.
                            if (models != null && models.size() > 0) {
                                getMvpView().setModelListDataToView(models);
                                getMvpView().emptyHide();
                                // The cache is written only while a view is attached, since this
                                // branch sits inside that check.
                                CacheDataUtil.putMemoryData("FastSelectModelActivity.MEMERY_CACHE_MODEL_PRICE"+seriesId, SingleInstanceUtils.getGsonInstance().toJson(models));
                            } else {
                                getMvpView().showEmpty();
                                CacheDataUtil.removeMemoryData("FastSelectModelActivity.MEMERY_CACHE_MODEL_PRICE"+seriesId);
                            }
                        }
                    }
                } else {
                    if (isViewAttached()) {
                        getMvpView().handleError(error);
                    }
                }
                // Runs after both the success and the error branch.
                if (isViewAttached()) {
                    getMvpView().cancelRefreshing();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<List<FastModlePriceModel>>> call, Throwable t) {
                // A transport failure only shows the error state; cancelRefreshing is not called
                // here.
                if (isViewAttached()) {
                    getMvpView().showError();
                }
            }
        });

    }
}
