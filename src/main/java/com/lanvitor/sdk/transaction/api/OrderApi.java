/*
 * Builds, on first use, one shared OkHttp client and two Retrofit services: OrderService, rooted
 * at the order base URL plus api/v3/all_orders/, and PrepayService, rooted at the prepay base URL.
 * A static block fixes the base URLs before either getter can construct the instance, using the
 * fengche.backend system property or, if that is absent, the host's build type. Every request
 * passes a header interceptor that adds identity and token headers based on the host app's name. A
 * body-level logger then drops lines carrying tokens or passwords.
 */
package com.lanvitor.sdk.transaction.api;

import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.baselib.Sdk;
import com.lanvitor.baselib.util.CommonUtils;
import com.lanvitor.sdk.transaction.model.BaseModel;
import com.lanvitor.sdk.transaction.model.CancelReasons;
import com.lanvitor.sdk.transaction.model.CommonOrderDetailModel;
import com.lanvitor.sdk.transaction.model.CommonOrderList;
import com.lanvitor.sdk.transaction.model.CommonOrderListModel;
import com.lanvitor.sdk.transaction.model.DfcNewOrderInfo;
import com.lanvitor.sdk.transaction.model.TradeRecords;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.ext.HttpLoggingInterceptor;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class OrderApi {

    static final String TAG = "OrderApi";

    private static final String URL_TEST_ORDER = "http://dev.api.example:8021/";
    private static final String URL_TEST_COMMON = "http://dev.api.example/8021/";
    private static final String URL_PRODUCT = "https://api.example/";
    private static final String URL_PRE_PRODUCT = "http://pre.api.example/";

    /**
     * Set only in the static block; the constructor reads it to build the order service.
     */
    private static String sOrderUrl;

    private static String sPrepayUrl;

    private static String sCommonUrl;

    /**
     * Read once at class load. The header interceptor compares it with "cheniu" and "dafengche",
     * and any other name gets no extra headers.
     */
    private static final String APP_NAME = Sdk.getHostInfo().getAppName();

    /**
     * One client serves both services, so they share timeouts, interceptors and the connection
     * pool.
     */
    private final OkHttpClient mClient;

    private final GsonConverterFactory mGsonConverterFactory;

    /**
     * Created by whichever getter runs first; both getters return services from this one object.
     */
    private static OrderApi instance;

    private final OrderService mOrderService;

    private final PrepayService mPrepayService;

    /**
     * Maps a pay_method key to its display label; for example, "wechat" gives "微信支付". Null, empty
     * and unknown keys give an empty string.
     */
    public static String getPayMethod(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        switch (key) {
            case PAY_METHOD_POS:
                return "POS支付";
            case PAY_METHOD_ZHIFUBAO:
                return "支付宝支付";
            case PAY_METHOD_WEIXIN:
                return "微信支付";
            case PAY_METHOD_LIANLIANPAY:
                return "快捷支付";
            case PAY_METHOD_BALANCE:
                return "车牛钱包支付";
            default:
                return "";
        }
    }

    public static final String ORDERED_CAR_TYPE_CHENIU = "cheniu_car";
    public static final String ORDERED_CAR_TYPE_LANVITOR = "lanvitor_car";

    public static final String ORDER_TYPE_PREPAY = "prepay";
    public static final String ORDER_TYPE_FULL_PAY = "full_pay";
    public static final String ORDER_TYPE_STRAIGHT_PAY = "straight_pay";

    public static final String PAY_METHOD_POS = "pos";// 刷卡
    public static final String PAY_METHOD_ZHIFUBAO = "alipay";//支付宝支付
    public static final String PAY_METHOD_WEIXIN = "wechat";// 微信支付
    public static final String PAY_METHOD_LIANLIANPAY = "online_bank";// 连连支付
    public static final String PAY_METHOD_BALANCE = "balance";// 车牛钱包支付

    public static final String ROLE_BUYER = "buyer";// 买方
    public static final String ROLE_SELLER = "seller";// 卖方

    public static final String PAY_CHANNEL_FENVETIX = "FENVETIX";// 拉卡拉
    public static final String PAY_CHANNEL_LIANLIANPAY = "LIANLIANPAY";// 连连支付
    public static final String PAY_CHANNEL_ZHIFUBAO = "ALIPAY";  // 支付宝
    public static final String PAY_CHANNEL_WEIXIN = "WEIXIN";  // 微信
    public static final String PAY_CHANNEL_BALANCE = "BALANCE";  // 车牛钱包

    /**
     * Relative and ending in a slash, so it joins the base URL and lets OrderService's bare paths
     * such as "cancel" resolve beneath it.
     */
    private static final String PATH_ALL_ORDERS = "api/v3/all_orders/";

    public static OrderService getOrderService() {
        if (instance == null) {
            instance = new OrderApi();
        }
        return instance.mOrderService;
    }

    public static PrepayService getPrepayService() {
        if (instance == null) {
            instance = new OrderApi();
        }
        return instance.mPrepayService;
    }

    private OrderApi() {
        mGsonConverterFactory = GsonConverterFactory.create();
        // All three timeouts are 15000 ms, that is 15 seconds each.
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15000, TimeUnit.MILLISECONDS)
                .readTimeout(15000, TimeUnit.MILLISECONDS)
                .writeTimeout(15000, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(createCommonHeaderInterceptor())
                .addNetworkInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    // At BODY level, headers and body lines reach this method one at a time. Lines
                    // that start with a token header name, or contain the password= form field
                    // that buyerDealt sends, are dropped.
                    @Override
                    public void log(String message) {
                        // 不输出携带令牌的请求头
                        if (message.startsWith("Authorization:") || message.startsWith("TT:")
                                || message.startsWith("_security_token:")
                                || message.contains("password=")) {
                            return;
                        }
                        Log.i(TAG, message);
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BODY))
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                .build();
        // Example: with a base URL ending in "/", the cancel call goes to that URL followed by
        // api/v3/all_orders/cancel.
        mOrderService = createRetrofit(sOrderUrl + PATH_ALL_ORDERS).create(OrderService.class);
        // PrepayService's path already carries its own api/v1 prefix, so this service uses the
        // bare base URL.
        mPrepayService = createRetrofit(sPrepayUrl).create(PrepayService.class);
    }

    /**
     * Both services share the converter and the client. Retrofit requires the given base URL to
     * end with a slash.
     */
    private Retrofit createRetrofit(String urlTestOrder) {
        return new Retrofit.Builder()
                .addConverterFactory(mGsonConverterFactory)
                .client(mClient)
                .baseUrl(urlTestOrder)
                .build();
    }

    private Interceptor createCommonHeaderInterceptor() {
		return new Interceptor() {
			@Override
			public Response intercept(Chain chain) throws IOException {
				Request originRequest = chain.request();
				Request actualRequest = originRequest;
				// For the cheniu host, the build number is the app's version code: for example,
				// 123 gives AppBuild 123 and User-Agent Android_123. The token is sent as "Token
				// token=" followed by the token.
				if ("cheniu".equals(APP_NAME)) {
					String build = CommonUtils.getVersionCode(Sdk.getHostInfo()
							.getApplication()) + "";
					// header() replaces any existing value of the same name rather than adding a
					// second one.
					actualRequest = originRequest.newBuilder()
							// 设置 AppName 的Header
							.header("AppName", APP_NAME)
							// 设置 AppBuild 的Header
							.header("AppBuild", build)
							// 设置 User-Agent 和 Authorization 的Header
							.header("User-Agent", "Android_" + build)
							.header("Authorization", "Token token=" + Sdk.getLazyPattern().getToken())
							.build();
				} else if ("dafengche".equals(APP_NAME)) {
					// The dafengche host sends the same token in both TT and _security_token, plus
					// an empty version header.
					String token = Sdk.getLazyPattern().getToken();
					actualRequest = originRequest.newBuilder()
							//设置大风车的AppName header
							.header("AppName", APP_NAME)
							.header("TT", token)
							.header("_security_token", token)
							.header("version", "")
							.build();
				}

				// Requests for any other app name reach this point unchanged.
				Response response = chain.proceed(actualRequest);
				return response;
			}
		};
	}

	static {
		// When set, this property overrides the build type and points all three base URLs at one
		// host.
		String backend = System.getProperty("fengche.backend");
		// A missing trailing slash is added because Retrofit rejects base URLs without one, so "h"
		// and "h/" both become "h/".
		if (backend != null) {
			// The backend setting (the backend stand-in, or a host chosen at start) names the host.
			sCommonUrl = sOrderUrl = sPrepayUrl = backend.endsWith("/") ? backend : backend + "/";
		} else switch (Sdk.getHostInfo().getBuildType()) {
			// PROD and PRE each use one host for all three URLs; any other build type falls back
			// to the test order URL.
			case PROD:
				sCommonUrl = URL_PRODUCT;
				sOrderUrl = URL_PRODUCT;
				sPrepayUrl = URL_PRODUCT;
				break;
			case PRE:
				sCommonUrl = URL_PRE_PRODUCT;
				sOrderUrl = URL_PRE_PRODUCT;
				sPrepayUrl = URL_PRE_PRODUCT;
				break;
			default:
				sCommonUrl = URL_TEST_ORDER;
				sOrderUrl = URL_TEST_ORDER;
				sPrepayUrl = URL_TEST_ORDER;
				break;
		}
	}

    public interface OrderService { // 都是 /api/v3/all_orders/

        /**
         * 取消定金订单
         * "/api/v3/all_orders/cancel"
         */
        @FormUrlEncoded
        @POST("cancel")
        Call<BaseModel<CommonOrderDetailModel>> cancelOrder(@Field("order_code") String orderCode,
                                                            @Field("cancel_reason") int cancelReason,
                                                            @Field("cancel_note") String cancelNote);

        /**
         * 获取定金订单详细
         * "/api/v3/all_orders/order_detail"
         */
        @GET("order_detail")
        Call<BaseModel<CommonOrderDetailModel>> orderDetail(@Query("order_code") String orderCode);

        /**
         * 获取定金订单列表
         * "/api/v3/all_orders/order_list"
         */
        @GET("order_list")
        Call<BaseModel<CommonOrderList>> orderList(@Query("role") String role, @Query("per_page") int per_page, @Query("last_order_id") String lastOrderId);

        /**
         * "/api/v3/all_orders/create_windmill"
         */
        @FormUrlEncoded
        @POST("create_windmill")
        Call<BaseModel<DfcNewOrderInfo>> createWindMill(@Field("amount") String amount,
                                                        @Field("order_type_value") String order_type_value,
                                                        @Field("ordered_car_id") String ordered_car_id,
                                                        @Field("real_amount") String real_amount,
                                                        @Field("ordered_car_type") String ordered_car_type);

        /**
         * 删除单个定金订单
         * "/api/v3/all_orders/remove_order"
         */
        @FormUrlEncoded
        @POST("remove_order")
        Call<BaseModel<Object>> removeOrder(@Field("order_code") String orderCode);

        /**
         * 买方确认款项到账
         * "/api/v3/all_orders/buyer_dealt"
         */
        @FormUrlEncoded
        @POST("buyer_dealt")
        Call<BaseModel<Object>> buyerDealt(@Field("order_code") String orderCode,
                                           @Field("password") String password);

        /**
         * 获取取消定金订单原因
         * "/api/v3/all_orders/order_cancel_reasons"
         */
        @GET("order_cancel_reasons")
        Call<BaseModel<CancelReasons>> getCancelReasons();

        /**
         * 同意取消定金订单
         * "/api/v3/all_orders/agree_cancel"
         */
        @FormUrlEncoded
        @POST("agree_cancel")
        Call<BaseModel<Object>> agreeCancelOrder(@Field("order_code") String orderCode);

        /**
         * 拒绝取消定金订单
         * "/api/v3/all_orders/decline_cancel"
         */
        @FormUrlEncoded
        @POST("decline_cancel")
        Call<BaseModel<Object>> declineCancelOrder(@Field("order_code") String orderCode);

        /**
         * 单独更新定金订单数据
         * "/api/v3/all_orders/list_element"
         */
        @GET("list_element")
        Call<BaseModel<CommonOrderListModel>> listElement(@Query("order_code") String orderCode);

        /**
         * 卖方确认结单
         * "/api/v3/all_orders/seller_finish_archive"
         */
        @FormUrlEncoded
        @POST("seller_finish_archive")
        Call<BaseModel<Object>> sellerFinishArchive(@Field("order_code") String orderCode);

    }

    /**
     * A single GET keyed by order_code, under the v1 cheniu_orders path rather than the v3
     * all_orders path that OrderService uses.
     */
    public interface PrepayService {

        /**
         * 获取交易记录，交易流程图
         */
        @GET("api/v1/cheniu_orders/trade_records")
        Call<BaseModel<TradeRecords>> getTradeRecords(@Query("order_code") String orderCode);

    }
}
