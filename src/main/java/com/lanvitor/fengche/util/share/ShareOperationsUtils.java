/*
 * Runs three car actions: cancelling a reservation, returning a car and moving a car to auction.
 * Each runs as an asynchronous Retrofit call, and a success is reported back to the RN page
 * through Router.invokeCallback with the caller's request code. doCancel and doReturn first open a
 * CarOperationDialog and send the request only from its confirm listener, using the two values the
 * dialog returns. switchToAuction sends at once behind a loading dialog. A parsed error or a
 * network failure goes to ErrorHandler.commonError and invokes no callback, so RN hears only about
 * successes; the context is cast to Activity, so callers must pass one.
 */
package com.lanvitor.fengche.util.share;

import android.app.Activity;
import android.content.Context;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.api.findcar.FindCarApi;
import com.lanvitor.fengche.api.order.OrderApiService;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.widget.CarOperationDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用于订金车取消、退车和转拍卖
 */
public class ShareOperationsUtils {
    /**
     * Asks for a cancellation reason, then calls cancelReserve for carId. On success the map
     * {"type": type} is sent to routerRequestCode so RN knows which operation finished.
     */
    public static void doCancel(Context context, final String carId, final int routerRequestCode, final String type) {
        final CarOperationDialog carDialog = new CarOperationDialog(context);
        // Skips show() when the Activity is already finishing; the title, prompt and listener
        // setup below still run on the unshown dialog.
        boolean isFinish = ((Activity) context).isFinishing();
        if (!isFinish) {
            carDialog.show();
        }
        carDialog.setTitle("取消订单的原因");
        // The cancel dialog hides its prompt, while doReturn calls showPrompt; that and the title
        // are the only setup differences between the two dialogs.
        carDialog.hidePrompt();
        carDialog.setOnResultListener(new CarOperationDialog.OnResult() {
            @Override
            public void onConfirm(String reason, String library) {
                Call<StandRespS<Object>> call = RetrofitFactory
                        .getOrderInstance()
                        .create(OrderApiService.class)
                        .cancelReserve(carId, reason, library);
                // enqueue delivers the callbacks later, so onConfirm returns before the server
                // answers.
                call.enqueue(new Callback<StandRespS<Object>>() {
                    @Override
                    public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                        // parseResponse gives null for a successful response; a non-null error is
                        // shown through commonError instead of calling back to RN.
                        ResponseError error = StandRespS.parseResponse(response);
                        if (error == null){
                            //请求成功
                            FengCheAppLike.toast("已取消预定");
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", type);
                            Router.invokeCallback(routerRequestCode, map);// 把操作类型回传给 RN，标识取消操作成功
                        }else {
                            //有异常
                            ErrorHandler.commonError(context, error);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                        ErrorHandler.commonError(context, ResponseError.networkError());
                    }
                });
            }

            // Dismissing the dialog sends no request and invokes no callback.
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Same flow as doCancel but for returning a car: refund is sent with the reason and the
     * dialog's second value, and on success {"type": type} goes to routerRequestCode.
     */
    public static void doReturn(Context context, final String carId, final int routerRequestCode, final String type) {
        final CarOperationDialog carDialog = new CarOperationDialog(context);
        boolean isFinish = ((Activity) context).isFinishing();
        if (!isFinish) {
            carDialog.show();
        }
        carDialog.setTitle("退车的原因");
        carDialog.showPrompt();
        carDialog.setOnResultListener(new CarOperationDialog.OnResult() {
            @Override
            public void onConfirm(String reason, String library) {
                Call<StandRespS<Object>> call = RetrofitFactory
                        .getOrderInstance()
                        .create(OrderApiService.class)
                        .refund(carId, reason, library);
                call.enqueue(new Callback<StandRespS<Object>>() {
                    @Override
                    public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                        ResponseError error = StandRespS.parseResponse(response);
                        if (error == null){
                            FengCheAppLike.toast("已退车");
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", type);
                            Router.invokeCallback(routerRequestCode, map);// 把操作类型回传给 RN，标识退车操作成功
                        }else {
                            ErrorHandler.commonError(context, error);
                        }
                    }
                    @Override
                    public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                        ErrorHandler.commonError(context, ResponseError.networkError());
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * erp 车辆详情底部转拍卖
     */
    public static void switchToAuction(Context context, String carId, final int requestCode) {
        // The loading dialog is dismissed in both callbacks before the result is handled, so it
        // closes on success, server error and network failure alike.
        final FCLoadingDialog loadingDialog = new FCLoadingDialog(context);
        loadingDialog.show();
        RetrofitFactory
                .getErpInstance()
                .create(FindCarApi.class)
                .switchToAuction(carId)
                .enqueue(new Callback<StandRespS<Object>>() {
                    @Override
                    public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                        ResponseError error = StandRespS.parseResponse(response);
                        loadingDialog.dismiss();
                        if (error == null){
                            FengCheAppLike.toast("转拍卖成功");
                            Map<String, Object> map = new HashMap<>();
                            // The map is empty here; only the request code tells RN that the
                            // auction switch succeeded.
                            Router.invokeCallback(requestCode, map);// 通知 RN 转拍卖成功
                        }else {
                            ErrorHandler.commonError(context, error);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                        loadingDialog.dismiss();
                        ErrorHandler.commonError(context, ResponseError.networkError());
                    }
                });

    }


}
