/*
 * Wraps the network calls used while creating an assessment. Two VIN lookups return a
 * CarInforModel through CarInfoCallBack, and a save posts the assessment JSON and then closes the
 * screen. Each call opens its own loading dialog. Every response path first checks whether the
 * context's activity is destroyed and returns without further work if it is. Errors from all three
 * calls go to the app-wide error action. The context is cast to Activity inside the callbacks, so
 * it must be an Activity.
 */
package com.lanvitor.fengche.lib.car.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.api.ApiErp;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.api.asees.CarAssessApiService;
import com.lanvitor.fengche.lib.car.interfaces.base.BaseHttpLoadListener;
import com.lanvitor.fengche.lib.car.model.NewCarVO;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.util.ActivityUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>
 * Descr: 创建评估添加类
 * <p>
 */

public class CreateAssessHelper {
    /**
     * Read once at construction from the library init, and may be null.
     */
    private CarLibCreateAssessJumpListener jumpListener;
    private Context context;


    public CreateAssessHelper(Context context) {
        this.context = context;
        initJumpListener();
    }

    /**
     * The loading dialog is dismissed once a result arrives; for a null model the callback is
     * not called.
     */
    public void getCarInfo(String vin, final CarInfoCallBack callBack) {
        // Each call gets a new dialog, so overlapping calls each show and dismiss their own.
        final FCLoadingDialog loadingDialog = new FCLoadingDialog(context);
        loadingDialog.show();
        CarRetrofitFactory.getErpInstance()
                .create(ApiErp.class)
                .getCarInfo(vin)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        CarInforModel inforModel = (CarInforModel) data;
                        handleCarInfo(inforModel);
                    }

                    protected void handleCarInfo(CarInforModel inforModel) {
                        // The destroyed check runs before the dismiss, so nothing touches a
                        // finished activity's dialog or callback.
                        if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                            return;
                        }
                        loadingDialog.dismiss();
                        if (inforModel == null) {
                            return;
                        }
                        callBack.onGotCarInfo(inforModel);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                            return;
                        }
                        loadingDialog.dismiss();
                        // The error returned by the server is reported.
                        CarLibAppProxy.getApiErrorAction().actionResponseError(context, error);
                    }
                });
    }

    /**
     * Follows the same flow as getCarInfo but calls getHuoyuanCarInfo on the ERP service. Success,
     * null and error cases are handled the same way.
     */
    public void getHuoYuanCarInfo(String vin, final CarInfoCallBack callBack) {
        final FCLoadingDialog loadingDialog = new FCLoadingDialog(context);
        loadingDialog.show();
        CarRetrofitFactory.getErpInstance()
                .create(ApiErp.class)
                .getHuoyuanCarInfo(vin)
                .enqueue(new StandCallback() {
                    @Override
                    protected void onSuccess(Object data) {
                        CarInforModel inforModel = (CarInforModel) data;
                        handleHuoYuanCarInfo(inforModel);
                    }

                    protected void handleHuoYuanCarInfo(CarInforModel inforModel) {
                        if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                            return;
                        }
                        loadingDialog.dismiss();
                        if (inforModel == null) {
                            return;
                        }
                        callBack.onGotCarInfo(inforModel);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                            return;
                        }
                        loadingDialog.dismiss();
                        CarLibAppProxy.getApiErrorAction().actionResponseError(context, error);
                    }
                });
    }

    /**
     * On success, carId and isPurchase go to the router callback registered under callbackId.
     * carId is then returned to the caller with RESULT_OK and this activity finishes. isPurchase
     * is only echoed back and is not sent in the request.
     */
    public void saveData(final boolean isPurchase, String json, final int callbackId) {
        final FCLoadingDialog dialog = new FCLoadingDialog(context);
        dialog.show();

        CarRetrofitFactory.getErpInstance()
                .create(CarAssessApiService.class)
                .createAssessment(json)
                .enqueue(new Callback<StandRespS<NewCarVO>>() {
                    @Override
                    public void onResponse(Call<StandRespS<NewCarVO>> call, Response<StandRespS<NewCarVO>> response) {
                        // When the body's data is null the method returns after the dialog is
                        // dismissed and any error is shown.
                        if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                            return;
                        }
                        dialog.dismiss();
                        // Server errors come from parseResponse.
                        final ResponseError error = StandRespS.parseResponse(response);
                        if (error != null) {
                            CarLibAppProxy.getApiErrorAction().actionResponseError(context, error);
                        } else {
                            // A missing body falls into the same null check as a missing data
                            // field.
                            NewCarVO carVO = response.body() == null ? null : response.body().getData();
                            if (carVO == null) {
                                return;
                            }
                            Map<String, Object> data = new HashMap<>();
                            data.put("carId", carVO.getCarId());
                            data.put("isPurchase", isPurchase);

                            // The router callback runs before setResult and finish. If carId is X
                            // and isPurchase is true, the callback receives {carId: X, isPurchase:
                            // true}.
                            Router.invokeCallback(callbackId,data);
                            Intent intent = new Intent();
                            intent.putExtra("carId",carVO.getCarId());
                            ((Activity) context).setResult(Activity.RESULT_OK,intent);
                            ((Activity) context).finish();
                        }

                    }

                    @Override
                    public void onFailure(Call<StandRespS<NewCarVO>> call, Throwable t) {
                        if (ActivityUtil.isActivtyDestoryed((Activity) context)) {
                            return;
                        }
                        dialog.dismiss();
                        // A transport failure carries no server error, so a generic network error
                        // is built and sent to the same handler.
                        CarLibAppProxy.getApiErrorAction().actionResponseError(context, ResponseError.networkError());
                    }
                });
    }

    /**
     * The cast requires any registered listener to implement CarLibCreateAssessJumpListener. A
     * null listener passes the cast and leaves jumpListener null.
     */
    private void initJumpListener() {
        jumpListener = (CreateAssessHelper.CarLibCreateAssessJumpListener)
                CarLibAppProxy.sCarLibInit.getHttpLoadListener();
    }

    /**
     * Both overloads forward to CarLibAppProxy.toBury with this helper's context, and the second
     * also passes the VIN and the extra parameters.
     */
    public void addAssessVinBury(String ids) {
        CarLibAppProxy.toBury(context, ids);
    }

    public void addAssessVinBury(String vin, Map<String, String> params) {
        CarLibAppProxy.toBury(context, vin, params);
    }

    /**
     * Does nothing when no jump listener was registered.
     */
    public void go2ScanFromAssess(Context context) {
        if (jumpListener != null){
            jumpListener.go2ScanFromAssess(context);
        }
    }

    /**
     * Is only invoked with a non-null model, after the loading dialog has been dismissed.
     */
    public interface CarInfoCallBack{
        void onGotCarInfo(CarInforModel carInforModel);
    }

    /**
     * Extends BaseHttpLoadListener so that the single object registered with the library init can
     * be cast to this type in initJumpListener.
     */
    public interface CarLibCreateAssessJumpListener extends BaseHttpLoadListener {
        void go2ScanFromAssess(Context context);
    }
}
