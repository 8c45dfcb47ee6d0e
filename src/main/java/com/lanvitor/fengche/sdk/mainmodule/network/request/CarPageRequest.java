/*
 * Wraps the car-page backend calls behind one Fragment-bound object. The constructor builds three
 * Retrofit service proxies, each against a base URL looked up by key in HostEnvContext's host map.
 * Each public method enqueues one call and relays its outcome to a RequestCallback. Every handler
 * first checks ActivityUtil.isFragmentDetached on the owning fragment and returns silently when it
 * is true, so the caller then gets neither onSuccess nor onFailure. On failure the callback is
 * told first, then the error is passed with the stored context to RouteUtil.errorHandle.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.request;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.fcnetwork.res.StandSCallback;
import com.lanvitor.fengche.sdk.mainmodule.network.api.ErpApi;
import com.lanvitor.fengche.sdk.mainmodule.network.api.KhepriApi;
import com.lanvitor.fengche.sdk.mainmodule.network.api.UnionApi;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.CarSourceNumModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.CarStatusModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.LicenseTransferModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.OutCarSourceDto;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.PrePareManageModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.StockWarningModel;
import com.lanvitor.fengche.sdk.mainmodule.util.ActivityUtil;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import java.util.List;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 车辆页面的数据请求
 *
 */

public class CarPageRequest {

    /**
     * Proxies are created once in the constructor and reused for every request; erpApi serves four
     * of the six methods, while khepriApi and unionApi serve one each.
     */
    private ErpApi erpApi;
    private KhepriApi khepriApi;
    private UnionApi unionApi;
    private Fragment fragment;
    private Context context;

    public CarPageRequest(Fragment fragment) {
        // The context is read from the fragment only once, here, and reused for error routing in
        // every failure handler; support Fragment.getContext() returns null before attachment, so
        // a value read then stays null for this object's lifetime.
        this.context = fragment.getContext();
        this.fragment = fragment;
        // Each proxy is built from FCNetwork's client for the base URL stored under a fixed key
        // ("erp", "khepri", "union"), with the RxJava call adapter registered; the three blocks
        // differ only in key and service interface.
        erpApi = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(
                HostEnvContext.getInstance().getHostMap().get("erp"),
                RxJavaCallAdapterFactory.create()).create(ErpApi.class);
        khepriApi = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(
                HostEnvContext.getInstance().getHostMap().get("khepri"),
                RxJavaCallAdapterFactory.create()).create(KhepriApi.class);
        unionApi = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(
                HostEnvContext.getInstance().getHostMap().get("union"),
                RxJavaCallAdapterFactory.create()).create(UnionApi.class);
    }

    // 首页车辆列表——待收流
    public void qsl(String start, String end, final RequestCallback<CarStatusModel> callback) {
        // The two range strings are sent with a fixed false third argument; the call is
        // asynchronous, so qsl returns before either callback runs.
        erpApi.qsl(start, end, false).enqueue(new StandSCallback<CarStatusModel>() {
            @Override
            protected void onSuccess(@Nullable CarStatusModel data) {
                // The detach check comes before the null test, so a detached fragment suppresses
                // even a valid result.
                if (ActivityUtil.isFragmentDetached(fragment)) {
                    return;
                }
                // Null data on success is dropped without calling onFailure, so a caller waiting
                // for one of the two callbacks receives neither.
                if (data != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            protected void onFailed(@NonNull ResponseError error) {
                if (ActivityUtil.isFragmentDetached(fragment)) {
                    return;
                }
                // onFailure runs before RouteUtil.errorHandle, so the caller's own failure
                // handling happens before the shared error routing for the same error.
                callback.onFailure();
                RouteUtil.errorHandle(context, error);
            }
        });
    }

    // 首页我的车辆——库存预警
    public void warn(String startTime, final RequestCallback<StockWarningModel> callback) {
        // warn, transfer, qs, getCarsNumberInfo and getOutCarSourceCount repeat qsl's handler
        // shape exactly and differ only in service, endpoint and arguments.
        erpApi.warn(startTime).enqueue(new StandSCallback<StockWarningModel>() {
            @Override
            protected void onSuccess(@Nullable StockWarningModel data) {
                if (ActivityUtil.isFragmentDetached(fragment)) {
                    return;
                }
                if (data != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            protected void onFailed(@NonNull ResponseError error) {
                if (ActivityUtil.isFragmentDetached(fragment)) {
                    return;
                }
                callback.onFailure();
                RouteUtil.errorHandle(context, error);
            }
        });
    }

    // 首页过户待办——待收流
    public void transfer(String start, final RequestCallback<LicenseTransferModel> callback) {
        // Only a start string is passed; unlike qsl there is no end bound.
        erpApi.transfer(start).enqueue(new StandSCallback<LicenseTransferModel>() {
            @Override
            protected void onSuccess(@Nullable LicenseTransferModel data) {
                if (ActivityUtil.isFragmentDetached(fragment)) {
                    return;
                }
                if (data != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            protected void onFailed(@NonNull ResponseError error) {
                if (ActivityUtil.isFragmentDetached(fragment)) {
                    return;
                }
                callback.onFailure();
                RouteUtil.errorHandle(context, error);
            }
        });
    }

    // 首页——收流待办未处理、整备管理待办数量接口
    public void qs(String range, final RequestCallback<PrePareManageModel> callback) {
        // This one request goes to the khepri service, with its single range string.
        khepriApi.qs(range).enqueue(new StandSCallback<PrePareManageModel>() {
            @Override
            protected void onSuccess(@Nullable PrePareManageModel data) {
                if (ActivityUtil.isFragmentDetached(fragment)) {
                    return;
                }
                if (data != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            protected void onFailed(@NonNull ResponseError error) {
                if (ActivityUtil.isFragmentDetached(fragment)) {
                    return;
                }
                callback.onFailure();
                RouteUtil.errorHandle(context, error);
            }
        });
    }

    public void getCarsNumberInfo(final RequestCallback<List<CarSourceNumModel>> callback) {
        // An empty list is non-null and still reaches onSuccess; only a null list is dropped.
        unionApi.getCarsNumberInfo().enqueue(new StandSCallback<List<CarSourceNumModel>>() {
            @Override
            protected void onSuccess(@Nullable List<CarSourceNumModel> data) {
                if (ActivityUtil.isFragmentDetached(fragment)) {
                    return;
                }
                if (data != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            protected void onFailed(@NonNull ResponseError error) {
                if (ActivityUtil.isFragmentDetached(fragment)) {
                    return;
                }
                callback.onFailure();
                RouteUtil.errorHandle(context, error);
            }
        });
    }

    public void getOutCarSourceCount(final RequestCallback<OutCarSourceDto> callback) {
        // The public name differs from the endpoint: this calls countOutPurchase on the erp
        // service and takes no arguments.
        erpApi.countOutPurchase().enqueue(new StandSCallback<OutCarSourceDto>() {
            @Override
            protected void onSuccess(@Nullable OutCarSourceDto data) {
                if (ActivityUtil.isFragmentDetached(fragment)) {
                    return;
                }
                if (data != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            protected void onFailed(@NonNull ResponseError error) {
                if (ActivityUtil.isFragmentDetached(fragment)) {
                    return;
                }
                callback.onFailure();
                RouteUtil.errorHandle(context, error);
            }
        });
    }

}
