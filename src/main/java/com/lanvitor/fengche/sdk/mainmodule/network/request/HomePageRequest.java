/*
 * Wraps the home-page backend calls with the same Fragment-bound pattern as the car page, but
 * reads base URLs from SCConfig's host map under the keys "upgrade", "seagull", "crm" and
 * "authorize". piebridgeApi carries three of the six methods (icon text, badges, banner), and the
 * seagull, cupid and audit services serve one each. Every handler returns early when
 * ActivityUtil.isFragmentDetached reports the fragment detached. On failure each calls onFailure
 * and then RouteUtil.errorHandle with the stored context. getBadge also posts an
 * OnGotBadgeCountEvent on the default EventBus, so its result reaches subscribers outside the
 * callback. Null handling differs between methods: some forward null success data, others drop it.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.request;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.lanvitor.android.sdk.config.SCConfig;
import com.lanvitor.android.sdk.network.util.SingleInstanceUtils;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.fcnetwork.res.StandSCallback;
import com.lanvitor.fengche.sdk.mainmodule.event.OnGotBadgeCountEvent;
import com.lanvitor.fengche.sdk.mainmodule.network.api.AuditApi;
import com.lanvitor.fengche.sdk.mainmodule.network.api.CupidApi;
import com.lanvitor.fengche.sdk.mainmodule.network.api.PiebridgeApi;
import com.lanvitor.fengche.sdk.mainmodule.network.api.SeagullApi;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BadgeDTO;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BadgeModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BannerModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.IconTextModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.TaskDTO;
import com.lanvitor.fengche.sdk.mainmodule.util.ActivityUtil;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 首页区域的数据请求 包括Banner
 *
 */

public class HomePageRequest {
    private PiebridgeApi piebridgeApi;
    private SeagullApi seagullApi;
    private CupidApi cupidApi;
    private AuditApi auditApi;

    private Context context;
    private Fragment fragment;

    public HomePageRequest(Fragment fragment) {
        // As in the car page request, the context is read once here and reused by every failure
        // handler, so its value at construction is the one errorHandle always receives.
        this.context = fragment.getContext();
        this.fragment = fragment;
        // Proxies are built once per instance and reused; these host keys come from SCConfig, not
        // HostEnvContext as in the other request classes.
        piebridgeApi = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(
                SCConfig.with().getHostMap().get("upgrade"),
                RxJavaCallAdapterFactory.create()).create(PiebridgeApi.class);
        seagullApi = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(
                SCConfig.with().getHostMap().get("seagull"),
                RxJavaCallAdapterFactory.create()).create(SeagullApi.class);
        cupidApi = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(
                SCConfig.with().getHostMap().get("crm"),
                RxJavaCallAdapterFactory.create()).create(CupidApi.class);
        auditApi = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(
                SCConfig.with().getHostMap().get("authorize"),
                RxJavaCallAdapterFactory.create()).create(AuditApi.class);
    }

    public void getIconText(final RequestCallback<List<IconTextModel>> callback) {
        // The fixed "dfc" argument is sent with every request. Unlike most methods here, the data
        // is forwarded even when null, so the callback must accept onSuccess(null).
        piebridgeApi.getIconText("dfc").enqueue(new StandSCallback<List<IconTextModel>>() {
            @Override
            protected void onSuccess(@Nullable List<IconTextModel> data) {
                if (ActivityUtil.isFragmentDetached(fragment)) {
                    return;
                }
                callback.onSuccess(data);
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

    public void getBadge(List<String> codes, final RequestCallback<List<BadgeModel>> callback) {
        // The code list is serialized by the shared Gson instance into one JSON array string, e.g.
        // the list a, b becomes the text ["a","b"], and that single string is the request
        // argument.
        piebridgeApi.getBadge(SingleInstanceUtils.getGsonInstance().toJson(codes)).enqueue(new StandSCallback<BadgeDTO>() {
            @Override
            protected void onSuccess(@Nullable BadgeDTO data) {
                // Null data and a detached fragment are handled alike: nothing is delivered, no
                // event is posted and onFailure is not called.
                if (data == null || ActivityUtil.isFragmentDetached(fragment)) {
                    return;
                }
                // A null badge list skips the callback but does not stop the event posted below.
                if (data.getBadgeList() != null) {
                    callback.onSuccess(data.getBadgeList());
                }
                // The event is posted for any non-null body that passes the detach check, carrying
                // 0 and the body's workbenchSub value; failures post nothing. Subscribers still
                // receive it when the callback was skipped for a null list.
                EventBus.getDefault().post(new OnGotBadgeCountEvent(0, data.getWorkbenchSub()));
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

    public void taskRoutes(String startTime,final RequestCallback<TaskDTO> callback){
        // The second argument is the fixed integer 10, sent with every startTime.
        seagullApi.taskRoutes(startTime,10).enqueue(new StandSCallback<TaskDTO>() {
            @Override
            protected void onSuccess(@Nullable TaskDTO data) {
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

    public void getBanner(final RequestCallback<BannerModel> callback) {
        // As in taskRoutes, null banner data is dropped without calling either callback.
        piebridgeApi.getBanner().enqueue(new StandSCallback<BannerModel>() {
            @Override
            protected void onSuccess(@Nullable BannerModel data) {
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

    public void assessFollowUp(String eidString, final RequestCallback<Object> callback) {
        // The result is typed Object and forwarded as-is, null included, so callers get the raw
        // body with no shape guaranteed; eidString goes to the cupid service on the "crm" host.
        cupidApi.assessFollowUp(eidString).enqueue(new StandSCallback<Object>() {

            @Override
            protected void onSuccess(@Nullable Object body) {
                if (ActivityUtil.isFragmentDetached(fragment)) {
                    return;
                }
                callback.onSuccess(body);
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

    public void auditAgree(String eidString, final RequestCallback<Object> callback) {
        // Same shape as assessFollowUp, but on the audit service with the fixed action string
        // "agree"; the raw body, possibly null, is passed through.
        auditApi.auditAgree(eidString, "agree").enqueue(new StandSCallback<Object>() {
            @Override
            protected void onSuccess(@Nullable Object body) {
                if (ActivityUtil.isFragmentDetached(fragment)) {
                    return;
                }
                callback.onSuccess(body);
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
