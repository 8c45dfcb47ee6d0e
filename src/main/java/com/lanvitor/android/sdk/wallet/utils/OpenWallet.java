/*
 * Router-facing wallet entry points, each addressed by a request code. openWallet and getProtocol
 * both ask the wallet service for an entrance URL. openWallet starts the returned "protocol"
 * through the router, first overwriting the SDK config's business code if one is given;
 * getProtocol hands the protocol back through Router.invokeCallback instead. getBalance, the two
 * setWalletType overloads and open (the enterprise check) also answer through
 * Router.invokeCallback, and they share state through the MyWalletInfoModel singleton.
 */
package com.lanvitor.android.sdk.wallet.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.wallet.WalletSdk;
import com.lanvitor.android.sdk.wallet.WalletSdkConfig;
import com.lanvitor.android.sdk.wallet.api.AbsCallback;
import com.lanvitor.android.sdk.wallet.model_helper.MyWalletInfoModel;
import com.lanvitor.android.sdk.wallet.model_helper.OnResultListener;
import com.lanvitor.android.sdk.wallet.model_helper.items.MyWalletInfo;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.utils.ToastUtil;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class OpenWallet {

    /**
     * Only forwards to openWallet.
     */
    public static void openWalletPresent(final Context context, final String businessCode) {
        openWallet(context, businessCode);
    }

    public static void openWallet(final Context context, final String businessCode) {
        ServiceAccessor.getWalletSpayService()
                .getEntranceUrl()
                .enqueue(new AbsCallback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<StdResponse<JsonObject>> call,
                                           @NonNull retrofit2.Response<StdResponse<JsonObject>> response) {
                        super.onResponse(call, response);
                        StdResponse<JsonObject> model = response.body();
                        // A missing body, data or "protocol" ends openWallet without a message;
                        // only a transport failure shows the toast.
                        if (model == null) {
                            return;
                        }
                        JsonObject data = model.getData();
                        JsonElement element = data == null ? null : data.get("protocol");
                        if (element == null) {
                            return;
                        }
                        String protocol = element.getAsString();
                        // The business code is written just before routing, so the page opened by
                        // the protocol sees the caller's code.
                        if (!TextUtils.isEmpty(businessCode)) {
                            //业务传入了业务码，需要重新设置一下
                            setWalletBusinessCode(businessCode);
                        }
                        Router.start(context, protocol);
                    }

                    @Override
                    public void onFailure(@NonNull Call<StdResponse<JsonObject>> call, @NonNull Throwable t) {
                        ToastUtil.show("很抱歉，系统在开小差，请稍后再试～");
                    }
                });

        // The tracking event is recorded as soon as the request is queued, before and regardless
        // of its outcome.
        String buryId = "DSC_WALLET_LOGIN";// 埋点Id
        BuryUtil.addBury(buryId);
    }

    public static void getProtocol(final Context context, final int requestCode) {
        // The map stays empty unless a protocol arrives, so the receiver detects failure by the
        // missing "protocol" key.
        final Map<String, Object> result = new HashMap<>();

        ServiceAccessor.getWalletSpayService()
                .getEntranceUrl()
                .enqueue(new AbsCallback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<StdResponse<JsonObject>> call,
                                           @NonNull retrofit2.Response<StdResponse<JsonObject>> response) {
                        super.onResponse(call, response);
                        StdResponse<JsonObject> model = response.body();
                        if (model == null) {
                            Router.invokeCallback(requestCode, result);
                            return;
                        }
                        JsonObject data = model.getData();
                        JsonElement element = data == null ? null : data.get("protocol");
                        if (element == null) {
                            Router.invokeCallback(requestCode, result);
                            return;
                        }
                        String protocol = element.getAsString();
                        result.put("protocol", protocol);
                        Router.invokeCallback(requestCode, result);
                    }

                    @Override
                    public void onFailure(@NonNull Call<StdResponse<JsonObject>> call, @NonNull Throwable t) {
                        Router.invokeCallback(requestCode, result);
                    }
                });
    }

    public static void getBalance(final Context context, final int requestCode) {
        final Map<String, Object> result = new HashMap<>();

        // Refreshes the shared wallet info; if the refresh fails the callback still fires, but
        // with no "balance" key.
        MyWalletInfoModel.getInstance()
                .startRefreshMyWalletInfo(new OnResultListener<MyWalletInfo>() {
                    @Override
                    public void onSuccess(MyWalletInfo myWalletInfo) {
                        result.put("balance", myWalletInfo.getBalance());
                        Router.invokeCallback(requestCode, result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        Router.invokeCallback(requestCode, result);
                    }
                });
    }

    /**
     * Stores the wallet type on the shared MyWalletInfo, then answers with an empty map as an
     * acknowledgement.
     */
    public static void setWalletType(Context context, int requestCode, String walletType) {
        MyWalletInfoModel.getInstance()
                .getMyWalletInfo()
                .setWalletType(walletType);

        Router.invokeCallback(requestCode, Collections.<String, Object>emptyMap());
    }

    /**
     * This two-argument overload only reads the stored mWalletType and returns it under
     * "walletType".
     */
    public static void setWalletType(Context context, int requestCode) {
        MyWalletInfo model = MyWalletInfoModel.getInstance()
                .getMyWalletInfo();
        String value = model.mWalletType;

        Router.invokeCallback(requestCode, Collections.<String, Object>singletonMap("walletType", value));
    }

    /**
     * 查询用户是否是企业用户
     *
     * @param requestCode
     */
    public static void open(final int requestCode) {
        // In these callbacks, an answer that is not a readable "isEnterprise" boolean is reported
        // as false.
        ServiceAccessor.getWalletSpayService()
                .isEnterprise()
                .enqueue(new AbsCallback<JsonObject>() {

                    // Its requestCode parameter shadows the outer one, but every call passes that
                    // same outer value.
                    private void enterpriseCallback(int requestCode, boolean isEnterprise) {
                        Map<String, Object> result = new HashMap<>();
                        result.put("isEnterprise", isEnterprise);
                        Router.invokeCallback(requestCode, result);
                    }

                    @Override
                    public void onResponse(@NonNull Call<StdResponse<JsonObject>> call,
                                           @NonNull Response<StdResponse<JsonObject>> response) {
                        super.onResponse(call, response);
                        try {
                            StdResponse<JsonObject> object = response.body();
                            if (object == null) {
                                enterpriseCallback(requestCode, false);
                                return;
                            }
                            JsonObject jsonObject = object.getData();
                            if (jsonObject == null || jsonObject.isJsonNull()) {
                                enterpriseCallback(requestCode, false);
                                return;
                            }

                            // A missing "isEnterprise" key makes get return null, so getAsBoolean
                            // throws and the catch answers false.
                            boolean isEnterprise = jsonObject.get("isEnterprise")
                                    .getAsBoolean();
                            enterpriseCallback(requestCode, isEnterprise);
                        } catch (Exception e) {
                            e.printStackTrace();
                            enterpriseCallback(requestCode, false);
                        }
                    }

                    @Override
                    public void onFailure(Call<StdResponse<JsonObject>> call, Throwable t) {
                        enterpriseCallback(requestCode, false);
                    }
                });
    }

    /**
     * Writes the private mBusinessCode field of the live config from WalletSdk.getConfig by
     * reflection. If the field is missing or not accessible, the error is logged and the old code
     * stays.
     */
    private static void setWalletBusinessCode(String newCode) {
        WalletSdkConfig config = WalletSdk.getConfig();
        Class<?> aClass = config.getClass();
        try {
            Field field = aClass.getDeclaredField("mBusinessCode");
            field.setAccessible(true);
            try {
                field.set(config, newCode);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
}
