/*
 * Base for REST clients that send every call through one Retrofit service with two generic
 * endpoints: a GET with a query map and a form-encoded POST. The constructor builds an OkHttp
 * client that adds headers, logs according to build type and verifies TLS against system trust,
 * and targets the subclass's getBaseUrl. requestObject, requestObjectList and doRequest wrap a
 * Callback<JSONObject> around the shared get/post. Each wrapper turns the body into a Response,
 * checks isSuccess, and for the first two converts the data into JsonConvertable models. Each then
 * reports to a ResponseCallBack. Null keys and values are stripped from the parameters before
 * sending.
 */
package com.lanvitor.android.sdk.wallet.api;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;
import com.lanvitor.android.sdk.wallet.api.model.ListResult;
import com.lanvitor.android.sdk.wallet.model_helper.MyWalletInfoModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.tls.OkHostnameVerifier;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.ext.HttpLoggingInterceptor;
import retrofit2.ext.OrgJsonResponseBodyConverters;
import retrofit2.ext.X509TrustManagerImpl;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public abstract class AbstractRestClient {

    /**
     * Returned in place of a null parameter map, so the service is always handed a non-null map.
     */
    private static final Map<String, Object> EMPTY_MAP = new HashMap<>();

    /**
     * A list whose size is a nonzero multiple of this is treated as having another page.
     */
    private static final int PAGE_SIZE = 40;

    /**
     * Removes entries from the caller's own map in place, rather than from a copy, and returns
     * that same map.
     */
    @NonNull
    private static Map<String, Object> removeInvalidEntries(@Nullable Map<String, Object> map) {
        // 过滤掉key或value为null的项

        if (map == null) {
            return EMPTY_MAP;
        }

        // Iterates over a snapshot of the entries, because removing from the map while iterating
        // its live entry set would throw ConcurrentModificationException.
        for (Map.Entry<String, Object> entry : new ArrayList<>(map.entrySet())) {
            if (entry.getValue() == null || entry.getKey() == null) {
                map.remove(entry.getKey());
            }
        }
        return map;
    }

    /**
     * Sends asynchronously. The returned Call can be used to cancel the request.
     */
    public Call<JSONObject> get(String url, Map<String, Object> query, Callback<JSONObject> callback) {
        Call<JSONObject> call = mBasicHttpService.get(url, removeInvalidEntries(query));
        call.enqueue(callback);
        return call;
    }

    /**
     * The parameters become form-encoded body fields rather than query parameters.
     */
    public Call<JSONObject> post(String url, Map<String, Object> query, Callback<JSONObject> callback) {
        Call<JSONObject> call = mBasicHttpService.post(url, removeInvalidEntries(query));
        call.enqueue(callback);
        return call;
    }

    /**
     * Any value other than these two makes the request methods send nothing, and their callback is
     * then never invoked.
     */
    protected static final int METHOD_GET = 0;
    protected static final int METHOD_POST = 1;

    protected abstract String getBaseUrl();

    private static final String TAG = "AbstractRestClient";

    /**
     * onFailure gets a null Response when the transport itself failed. It gets a null Throwable
     * when the server reported failure or the data had the wrong shape.
     */
    public interface ResponseCallBack {

        void onSuccess(Response response);

        void onFailure(Response response, Throwable t);
    }

    /**
     * Success requires both isSuccess and data that is a JSONObject. The model is created through
     * clazz's no-arg constructor, filled by fromJson, and attached with setModel before onSuccess.
     */
    protected void requestObject(final Context context, int method, String url, @Nullable Map<String, Object> query, final Class<? extends JsonConvertable> clazz, final ResponseCallBack callback) {
        Callback<JSONObject> jsonCallback = new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, retrofit2.Response<JSONObject> ret) {
                final Response resp = Response.fromJson(ret.body());
                if (resp.isSuccess()) {
                    try {
                        // Missing data and array data are both reported as failure, with no
                        // exception.
                        if (resp.getData() == null || !(resp.getData() instanceof JSONObject)) {
                            Log.e(TAG, "Object not found.");
                            callback.onFailure(resp, null);
                            return;
                        }

                        JSONObject objectData = (JSONObject) resp.getData();
                        // newInstance needs an accessible no-arg constructor. Any exception from
                        // it or from fromJson is caught below and passed to onFailure together
                        // with the response.
                        JsonConvertable model = clazz.newInstance().fromJson(context, objectData);
                        resp.setModel(model);
                        callback.onSuccess(resp);
                        return;

                    } catch (Exception e) {
                        Log.e(TAG, "create Object failed.", e);
                        callback.onFailure(resp, e);
                        return;
                    }
                }

                callback.onFailure(resp, null);
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                callback.onFailure(null, t);
            }
        };

        if (method == METHOD_GET) {
            get(url, query, jsonCallback);
        } else if (method == METHOD_POST) {
            post(url, query, jsonCallback);
        }

    }

    /**
     * Converts each element through a fresh clazz instance. optJSONObject yields null for a
     * non-object element, and that null is handed to fromJson. The first element that fails aborts
     * the whole list by rethrowing.
     */
    private List<Object> parseList(Context context, JSONArray array, Class<? extends JsonConvertable> clazz) throws Exception {
        final int arraySize = array.length();
        List<Object> list = new ArrayList<>(arraySize);
        for (int i = 0; i < arraySize; ++i) {
            try {
                JSONObject itemObject = array.optJSONObject(i);
                JsonConvertable item = clazz.newInstance().fromJson(context, itemObject);
                list.add(item);
            } catch (Exception e) {
                Log.e(TAG, "create Object failed.", e);
                throw e;
            }
        }
        return list;
    }

    protected ListResult<Object> createListResult(List<Object> list) {
        ListResult<Object> result = new ListResult<>();
        result.setList(list);
        // Examples: 40 or 80 items give hasMore true, while 0 or 39 give false. A final page of
        // exactly 40 therefore still reports more.
        result.setHasMore(result.getList().size() != 0 && result.getList().size() % PAGE_SIZE == 0); // 临时分页方案：满页即认为还有更多
        return result;
    }

    /**
     * The data may be the array itself, or an object holding it under arrayName[0]. Failing that,
     * the key is the url's last path segment; for example, "app/trade/trade_records.json" gives
     * the key "trade_records.json". Only the first arrayName is used. Returns the Call, or null
     * for an unknown method.
     */
    protected Call<JSONObject> requestObjectList(final Context context, int method, final String url, @Nullable Map<String, Object> query, final Class<? extends JsonConvertable> clazz, final ResponseCallBack callback, final String... arrayName) {
        Callback<JSONObject> jsonCallback = new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, retrofit2.Response<JSONObject> ret) {
                Log.d(TAG, "requestObjectList<" + clazz.getSimpleName() + "> from URL<" + url + "> success. resp=" + ret.toString());
                final Response resp = Response.fromJson(ret.body());
                if (!resp.isSuccess() || resp.getData() == null) {
                    callback.onFailure(resp, null);
                    return;
                }

                try {
                    // Data that is neither an array nor an object, or an object without the key,
                    // throws here and ends in onFailure with the exception.
                    JSONArray row = (resp.getData() instanceof JSONArray) ?
                            (JSONArray) resp.getData() :
                            ((JSONObject) resp.getData()).getJSONArray(arrayName.length > 0 ? arrayName[0] : url.substring(url.lastIndexOf('/') + 1));

                    ListResult<Object> modelList = createListResult(parseList(context, row, clazz));
                    // The total comes from the top-level "count" field, which defaults to -1.
                    // newOrderNum is read from the top level as well and defaults to 0.
                    modelList.setTotal(ret.body().optInt("count", -1));
                    modelList.setNewOrderNum(ret.body().optInt("newOrderNum", 0));// 新订单数

                    // 由于同时需要对列表数据集和total可见，Data被封装成ListResult,Response中的Data字段被忽略
                    resp.setModel(modelList);

                    callback.onSuccess(resp);
                } catch (Exception e) {
                    Log.e(TAG, "process error.", e);
                    callback.onFailure(resp, e);
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                callback.onFailure(null, t);
            }
        };

        if (method == METHOD_GET) {
            return get(url, query, jsonCallback);
        } else if (method == METHOD_POST) {
            return post(url, query, jsonCallback);
        }
        return null;
    }

    /**
     * Reports the raw Response with no model conversion. A null callback makes the request
     * fire-and-forget.
     */
    protected void doRequest(int method, String url, @Nullable Map<String, Object> query, final ResponseCallBack callback) {
        Callback<JSONObject> jsonCallback = new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, retrofit2.Response<JSONObject> ret) {
                if (callback == null) {
                    return;
                }

                final Response resp = Response.fromJson(ret.body());
                if (resp.isSuccess()) {
                    callback.onSuccess(resp);
                } else {
                    callback.onFailure(resp, null);
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                if (callback == null) {
                    return;
                }

                callback.onFailure(null, t);
            }
        };

        if (method == METHOD_GET) {
            get(url, query, jsonCallback);
        } else if (method == METHOD_POST) {
            post(url, query, jsonCallback);
        }

    }

    /**
     * Unlike the Callback<JSONObject> overload, this returns no Call, so the request cannot be
     * cancelled.
     */
    public void get(String url, @Nullable Map<String, Object> query, final ResponseCallBack callback) {
        doRequest(METHOD_GET, url, query, callback);
    }

    public void post(String url, @Nullable Map<String, Object> query, final ResponseCallBack callback) {
        doRequest(METHOD_POST, url, query, callback);
    }

    interface BasicHttpService {

        @GET
        Call<JSONObject> get(
                @Url String path,
                @QueryMap Map<String, Object> param);

        @POST
        @FormUrlEncoded
        Call<JSONObject> post(
                @Url String path,
                @FieldMap Map<String, Object> param);
    }

    private final BasicHttpService mBasicHttpService;

    public AbstractRestClient() {

        // Runs on each network request and reads host info, the account token and the wallet type
        // at that moment, so the headers follow the current values. header() replaces any existing
        // value for the same name.
        Interceptor requestHeaderInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                String appBuild = Sdk.getHostInfo().getVersionCode() + "";
                String userAgent = "Android" + "_" +  appBuild;
                String walletType = MyWalletInfoModel.getInstance().getMyWalletInfo().mWalletType;

                Request request = chain.request();
                request = request.newBuilder()
                        .header("AppName", Sdk.getHostInfo().getAppName())
                        .header("AppBuild", appBuild)
                        .header("User-Agent", userAgent)
                        .header("Authorization", "Token token=" + Sdk.getLazyPattern().getAccountInfo().getToken())
                        .header("appscheme", Sdk.getHostInfo().getScheme())
                        .header("walletType", walletType)
                        .build();

                return chain.proceed(request);
            }
        };

        // Trusts the certificates the system trusts; hostnames are checked separately by
        // OkHostnameVerifier below.
        X509TrustManagerImpl trustManager = new X509TrustManagerImpl.Builder().trustWhatSystemTrust().build();

        // The connect timeout is 5 s, and the read and write timeouts are 15 s. The header
        // interceptor is added before the logger, so the logger sees the added headers.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                .readTimeout(15000, TimeUnit.MILLISECONDS)
                .writeTimeout(15000, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(requestHeaderInterceptor)
                .addNetworkInterceptor(new HttpLoggingInterceptor().
                        setLevel(Sdk.getHostInfo().getBuildType().select(new BuildType.Selector<HttpLoggingInterceptor.Level>() {
                            @Override
                            public HttpLoggingInterceptor.Level onBuildTypeDev() {
                                return HttpLoggingInterceptor.Level.BODY;
                            }

                            @Override
                            public HttpLoggingInterceptor.Level onBuildTypeTest() {
                                return HttpLoggingInterceptor.Level.BODY;
                            }

                            @Override
                            public HttpLoggingInterceptor.Level onBuildTypePre() {
                                return HttpLoggingInterceptor.Level.BODY;
                            }

                            @Override
                            public HttpLoggingInterceptor.Level onBuildTypeProd() {
                                return HttpLoggingInterceptor.Level.NONE;
                            }
                        })))
                .sslSocketFactory(trustManager.createSSLSocketFactory(), trustManager)
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                .build();

        String baseUrl = getBaseUrl();
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }

        // This converter produces the JSONObject bodies that every callback above parses.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(new OrgJsonResponseBodyConverters())
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .build();

        mBasicHttpService = retrofit.create(BasicHttpService.class);
    }
}
