/*
 * Acts as a static access point that holds the host-supplied CarLibInit and optional
 * ApiConfigInfo, forwards user and store queries to it, keeps one shared map of car info models,
 * and starts router URLs for error handling and tracking. init must run before hasPermission or
 * any of the user and store getters, because they dereference sCarLibInit directly and would throw
 * a NullPointerException otherwise.
 */
package com.lanvitor.fengche.lib.car;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.api.ApiConfigInfo;
import com.lanvitor.fengche.lib.car.interfaces.base.CarLibInit;
import com.lanvitor.fengche.lib.car.model.assess.BaseModel;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;

import java.net.URLEncoder;
import java.util.Map;

public class CarLibAppProxy {

    /**
     * Stays null until init is called, and is replaced by each later call to init.
     */
    public static CarLibInit sCarLibInit;

    private static ApiConfigInfo apiConfigInfo;

    public static void init(CarLibInit carLibInit) {
        // Passes a null config, so getApiErrorAction falls back to its router-based default.
        init(carLibInit, null);
    }

    public static void init(CarLibInit carLibInit, ApiConfigInfo configInfo) {
        sCarLibInit = carLibInit;
        apiConfigInfo = configInfo;
    }

    public static boolean hasPermission(String permission) {
        // Needs an exact string match in the collection the host returns.
        return sCarLibInit.getPermissions().contains(permission);
    }

    /**
     * Created on the first getCarInfoMap call with the keys CREATE_CAR and RECORD_CAR. Every
     * caller gets the same map instance, so entries changed by one caller are seen by all the
     * others.
     */
    private static Map<String, BaseModel> carInfoMap;

    private static void initCarInfoMap() {
        carInfoMap.put("CREATE_CAR", new CarInforModel());
        carInfoMap.put("RECORD_CAR", new CarInforModel());
    }

    public static Map<String, BaseModel> getCarInfoMap() {
        if (carInfoMap == null) {
            carInfoMap = new ArrayMap<>(10);
            initCarInfoMap();
        }
        return carInfoMap;
    }

    public static ApiConfigInfo getApiErrorAction() {
        if (apiConfigInfo == null) {
            // Without a configured handler, each call builds a new object that opens the
            // errorHandler route with parameters built from the error.
            return new ApiConfigInfo() {
                @Override
                public void actionResponseError(Context context, ResponseError e) {
                    Router.start(context, RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(e)));
                }
            };
        } else {
            return apiConfigInfo;
        }
    }

    public static int getStoreType() {
        return sCarLibInit.getStoreType();
    }

    public static String getId() {
        return sCarLibInit.getId();
    }

    public static String getStoreId() {
        return sCarLibInit.getStoreId();
    }

    public static String getNickName() {
        return sCarLibInit.getNickName();
    }

    public static String getLoginName() {
        return sCarLibInit.getLoginName();
    }

    /**
     * 埋点
     */
    public static void toBury(Context context, String typeId) {
        toBury(context, typeId, null);
    }

    /**
     * 埋点
     */
    public static void toBury(Context context, String typeId, Object carTypeInfo) {
        // Builds the tracking URL from typeId and the URL-encoded Gson JSON of carTypeInfo; a null
        // carTypeInfo is serialized as null. Any exception is printed and swallowed, so tracking
        // does not break the caller.
        try {
            String url = "dfc://open/DataEmbedding?typeId=" + typeId + "&vals=" + URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(carTypeInfo), "UTF-8");
            Router.start(context, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
