/*
 * Turns car-library screen actions into scanner launches and asynchronous ERP requests, using one
 * Retrofit API proxy shared by all methods. recordCarLoadCarInfo checks which cars already carry a
 * VIN. When there are matches it prompts the user; when there are none, or the user cancels, it
 * moves on to loadCarModelsByVin. That method either writes a single model into the
 * RecordCarActivity or opens the brand-confirm screen, whose result is posted on EventBus.
 * recordCarSubmitCarInfo saves the car and, from its type flag and the server's listing answer,
 * decides whether to finish, return a result, call back through the router, open details or offer
 * listing. Results arrive only in Retrofit callbacks, which act on the context passed in.
 */
package com.lanvitor.fengche.third;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.widget.dialog.widget.SCDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.carlib.CarLibErpApi;
import com.lanvitor.fengche.assess.ScanLicenceOrVinActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.pic.widget.CommonPromptWindow;
import com.lanvitor.fengche.lib.car.event.CarlibBrandConfirmEvent;
import com.lanvitor.fengche.lib.car.interfaces.OnHttpCallbackListener;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelData;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelVO;
import com.lanvitor.fengche.lib.car.model.assess.Store;
import com.lanvitor.fengche.lib.car.presenter.CreateAssessHelper;
import com.lanvitor.fengche.lib.car.view.CarLibRecordCarLoadOrShowListener;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.carlib.AssessOrRecordCarSave;
import com.lanvitor.fengche.model.findcar.CarWithTotal;
import com.lanvitor.fengche.model.findcar.DefaultConatctModel;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.ui.activity.workbench.appraiser.AppraiserRecordActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车辆相关请求
 */

public class DoHttpLoad implements CreateAssessHelper.CarLibCreateAssessJumpListener,
        CarLibRecordCarLoadOrShowListener {
    /**
     * Created once with the object and used by every request method below, so all calls go through
     * the same ERP Retrofit instance.
     */
    private CarLibErpApi erpApi = RetrofitFactory.getErpInstance().create(CarLibErpApi.class);

    /**
     * Opens the licence/VIN scanner and tags the intent by caller type. CreateAssessActivity gets
     * entry code 256, the "继续新建评估" next-step text and "createAssess". RecordCarActivity gets 257,
     * "继续录入车辆" and "recordCar". Each branch also records its own tracking point. Any other context
     * opens the scanner with none of these extras.
     */
    @Override
    public void go2ScanFromAssess(Context context) {
        Intent intent = new Intent(context, ScanLicenceOrVinActivity.class);
        if (context instanceof CreateAssessActivity) {
            intent.putExtra("SCAN_TYPE_ENTRY_FROM", 256);
            intent.putExtra("Result.NextStepInfo", "继续新建评估");
            intent.putExtra("vinEnterType", "createAssess");
            FengCheAppUtil.addBury("ERP_APP_DRIVING-LICENSE-APPRAISE");
        } else if (context instanceof RecordCarActivity) {
            intent.putExtra("SCAN_TYPE_ENTRY_FROM", 257);
            intent.putExtra("Result.NextStepInfo", "继续录入车辆");
            intent.putExtra("vinEnterType", "recordCar");
            FengCheAppUtil.addBury("ERP_APP_DRIVING-LICENSE-NEWCAR");
        }
        context.startActivity(intent);
    }

    /**
     * Looks up cars already stored for this VIN and brand, then writes the on-sale flag into
     * hasOnSaleCar[0] so the caller can read it once the callback has run. Depending on the
     * matches, it either shows a prompt anchored on anchorView or starts model lookup at once.
     */
    @Override
    public void recordCarLoadCarInfo(Context context, String vin, String brand, final boolean[] hasOnSaleCar, final View anchorView) {
        Call<StandRespS<CarWithTotal>> caller = erpApi.recordCarLoadCarInfo(vin, brand);
        caller.enqueue(new Callback<StandRespS<CarWithTotal>>() {
            @Override
            public void onResponse(Call<StandRespS<CarWithTotal>> call, Response<StandRespS<CarWithTotal>> response) {
                // A null error means success; any other error is shown to the user by ErrorHandler.
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    CarWithTotal carWithTotal = response.body().getData();
                    final List<Car> carList = carWithTotal.getItems();
                    // The array serves only as an output slot. Null or empty arrays are skipped,
                    // so a caller that does not need the flag may pass either.
                    if (hasOnSaleCar != null && hasOnSaleCar.length > 0) {
                        hasOnSaleCar[0] = carWithTotal.isIfHasOnSaleCar();
                    }
                    // With one or more matches the prompt decides the flow: cancel dismisses it
                    // and continues to model lookup, while confirm opens the record list and does
                    // not look up models. With zero matches, model lookup runs immediately.
                    if (carList.size() >= 1) {
                        final CommonPromptWindow commonPromptWindow = new CommonPromptWindow(context);
                        commonPromptWindow.setTitle("提示");
                        commonPromptWindow.setContinueText(R.string.check);
                        // The on-sale wording wins over the count message. Otherwise String.format
                        // fills the resource with the match count, so three matches put 3 into its
                        // placeholder.
                        if (carWithTotal.isIfHasOnSaleCar()) {
                            commonPromptWindow.setContent("该VIN码已是本店在售车辆");
                        } else {
                            commonPromptWindow.setContent(String.format(context.getString(R.string.assess_record_by_vin_car), carList.size()));
                        }
                        commonPromptWindow.showCenter(anchorView);
                        commonPromptWindow.setOnResultListener(new CommonPromptWindow.OnResult() {

                            @Override
                            public void onCancel() {
                                commonPromptWindow.dismiss();
                                loadCarModelsByVin(context, vin);
                            }

                            @Override
                            public void onConfirm() {
                                // putParcelableArrayListExtra accepts only an ArrayList, so the
                                // list is copied into one sized to the match count.
                                ArrayList<Car> carArrayList = new ArrayList<>(carList.size());
                                carArrayList.addAll(carList);
                                Intent intent = new Intent(context, AppraiserRecordActivity.class);
                                intent.putExtra("ACTIVITY_TITLE", "车辆记录");
                                intent.putExtra("USER_TIPS", context.getString(R.string.assess_record_by_vin_car));
                                intent.putParcelableArrayListExtra("CAR_LIST", carArrayList);
                                context.startActivity(intent);
                            }
                        });
                    } else {
                        loadCarModelsByVin(context, vin);
                    }
                    // This check is independent of the prompt branch above. A VIN that is not on
                    // sale in this shop but has isJxSellingCar set shows this dialog alongside the
                    // match prompt or while model lookup runs.
                    if (!carWithTotal.isIfHasOnSaleCar() && carWithTotal.isJxSellingCar) {
                        SCDialog dialog = new SCDialog(context);
                        dialog.withTitle("提示");
                        dialog.withContent("该VIN码已是家选在售车");
                        dialog.withCenterButton("确定");
                        dialog.show();
                    }
                } else {
                    ErrorHandler.commonError(context, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarWithTotal>> call, Throwable t) {
                // A failed request only toasts; model lookup is not attempted in this case.
                FengCheAppLike.toast("网络错误");
            }
        });
    }

    /**
     * @param context context
     * @param vin     VIN码
     */
    private void loadCarModelsByVin(final Context context, final String vin) {
        // The loading dialog covers the whole request: onResponse dismisses it first, and
        // onFailure dismisses it after the toast, so every outcome closes it.
        final FCLoadingDialog loadingDialog = new FCLoadingDialog(context);
        loadingDialog.show();
        Call<StandRespS<CarLibCarModelData>> modelCaller = erpApi.getModelsByVin(vin);
        modelCaller.enqueue(new Callback<StandRespS<CarLibCarModelData>>() {
            @Override
            public void onResponse(Call<StandRespS<CarLibCarModelData>> call, Response<StandRespS<CarLibCarModelData>> response) {
                loadingDialog.dismiss();
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) { // 成功
                    CarLibCarModelData carLibCarModelData = response.body().getData();
                    // Null data, a null list and an empty list all end in the same no-match toast.
                    if (carLibCarModelData == null) {
                        FengCheAppLike.toast(context.getString(R.string.error_vin_match));
                    } else {
                        List<CarLibCarModelVO> modelList = carLibCarModelData.getList();
                        if (modelList == null || modelList.size() == 0) {
                            FengCheAppLike.toast(context.getString(R.string.error_vin_match));
                        } else if (modelList.size() == 1) { // 一个值 直接赋值
                            CarLibCarModelVO modelVO = modelList.get(0);
                            // A single model is written straight into the screen, so this branch
                            // requires the context to be a RecordCarActivity, or the cast throws.
                            RecordCarActivity recordCarActivity = (RecordCarActivity) context;
                            recordCarActivity.setCarInfo(modelVO);
                        } else if (modelList.size() > 1) { // 多个值 进入车型确认
                            StringBuilder codeBuilder = new StringBuilder();
                            for (int i = 0; i < modelList.size(); i++) {
                                if (i != modelList.size() - 1) {
                                    codeBuilder.append(modelList.get(i).getModel() + ";");
                                } else {
                                    codeBuilder.append(modelList.get(i).getModel());
                                }
                            }
                            // Opens the brand-confirm screen with the arguments "2" and "FC". Only
                            // a non-null result map is turned into an event and posted on the
                            // default EventBus, for whichever subscriber listens for it.
                            ProtocolJumpUtil.toRnBrandConfirm(context, vin, "2", "FC", new com.lanvitor.android.router.core.Callback() {
                                @Override
                                public void onResult(Map<String, Object> result) {
                                    if (result != null) {
                                        CarlibBrandConfirmEvent model = buildBrandConfirmEvent(result);
                                        EventBus.getDefault().post(model);
                                    }
                                }
                            });
                        }
                    }
                } else {
                    ErrorHandler.commonError(context, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarLibCarModelData>> call, Throwable t) {
                FengCheAppLike.toast("网络错误");
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Saves the car from the serialized params string. On success, type 3 only finishes the
     * screen. Type 2 finishes with RESULT_OK and "success"="1". Type 1 finishes and invokes router
     * callback callbackID with an empty map. Any other type finishes and opens the detail page for
     * the saved car id. If the server marks the car as listable and the user holds
     * ACCREDIT-CAR-BASIC, a dialog replaces these steps.
     */
    @Override
    public void recordCarSubmitCarInfo(final Context context, final String params, final int type, final int callbackID, final OnHttpCallbackListener httpCallbackListener) {
        Call<StandRespS<AssessOrRecordCarSave>> call = erpApi.saveCarInfo(params);
        call.enqueue(new Callback<StandRespS<AssessOrRecordCarSave>>() {
            @Override
            public void onResponse(Call<StandRespS<AssessOrRecordCarSave>> call, Response<StandRespS<AssessOrRecordCarSave>> response) {
                ResponseError responseError = StandRespS.parseResponse(response);
                // The editcar_finish broadcast is sent before the error check, so local receivers
                // get it for failed saves as well.
                Intent intent = new Intent();
                intent.setAction("editcar_finish");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                if (responseError == null) {
                    // Type 3 finishes before the body is read, so for it the listener gets no
                    // onSuccess and no dialog appears.
                    if (type == 3) {
                        ((Activity) context).finish();
                        return;
                    }
                    final AssessOrRecordCarSave data = response.body().getData();
                    // The listener gets a placeholder object, not the saved data, and is notified
                    // before any navigation. If data is null, nothing further happens after this
                    // call.
                    httpCallbackListener.onSuccess(new Object());
                    if (data != null) {
                        // Both conditions are required; with only one of them the plain type-based
                        // navigation in the else branch runs instead.
                        if (data.isUpShelf() && FengCheAppLike.hasPermission("ACCREDIT-CAR-BASIC")) {
                            AlertDialog dialog = new AlertDialog.Builder(context)
                                    .setMessage("保存成功，是否上架车辆？")
                                    .setNegativeButton("暂不上架", new DialogInterface.OnClickListener() {
                                        // Declining still finishes the screen. Type 1 returns
                                        // through the router callback; every other type, including
                                        // 2, opens the car detail page rather than setting a
                                        // result.
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            ((Activity) context).finish();
                                            dialogInterface.dismiss();
                                            if (type == 1) {
                                                Router.invokeCallback(callbackID, new HashMap<>());
                                            } else {
                                                ProtocolJumpUtil.toDfcCarDetail(context, data.getCarId());
                                            }
                                        }
                                    }).setPositiveButton("上架", new DialogInterface.OnClickListener() {
                                        // Accepting opens the listing URL from the save response
                                        // in the web view activity, then finishes this screen.
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                            Intent toSCCTower = new Intent(context, FCWebView.getSCCTowerActivity());
                                            toSCCTower.putExtra("url", data.getUpShelfUrl());
                                            context.startActivity(toSCCTower);
                                            ((Activity) context).finish();
                                        }
                                    }).create();
                            // Skips showing the dialog when the activity is already finishing, so
                            // no window is attached to a screen that is going away. A non-Activity
                            // context skips this check.
                            if (context instanceof Activity) {
                                if (((Activity) context).isFinishing()) {
                                    return;
                                }
                            }
                            dialog.show();
                            // The dialog's buttons are read only after show(), and both are
                            // recoloured to the same blue.
                            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#0378FF"));
                            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#0378FF"));
                        } else {
                            if (type == 2) { //  保存并继续
                                Intent intent1 = new Intent();
                                intent1.putExtra("success", "1");
                                ((Activity) context).setResult(Activity.RESULT_OK, intent1);
                                ((Activity) context).finish();
                            } else {
                                ((Activity) context).finish();
                                if (type == 1) { // 只保存
                                    Router.invokeCallback(callbackID, new HashMap<>());
                                } else {
                                    ProtocolJumpUtil.toDfcCarDetail(context, data.getCarId());
                                }
                            }

                        }
                    }
                } else {
                    // Server errors go to the listener with the message and with the code
                    // converted to text, for example 500 becomes "500". No screen is finished on
                    // error.
                    httpCallbackListener.onFaild(responseError.serveErrorMsg, responseError.serveErrorCode + "");
                }
            }

            // Network failures are reported to the listener through onFaild.
            @Override
            public void onFailure(Call<StandRespS<AssessOrRecordCarSave>> call, Throwable t) {
                httpCallbackListener.onFaild("网络错误", "");
            }
        });

    }

    /**
     * Fetches the current store and hands the Store object to onSuccess. Server errors go to
     * onFaild with the message and the code as text, and network failures go there with an empty
     * code.
     */
    @Override
    public void recordCarGetCurrentShop(final Context context, final OnHttpCallbackListener httpCallbackListener) {
        Call<StandRespS<Store>> call = erpApi.recordCarGetCurrentShop();
        call.enqueue(new Callback<StandRespS<Store>>() {
            @Override
            public void onResponse(Call<StandRespS<Store>> call, Response<StandRespS<Store>> response) {
                ResponseError responseError = StandRespS.parseResponse(response);
                if (responseError == null) {
                    Store store = response.body().getData();
                    httpCallbackListener.onSuccess(store);
                } else {
                    httpCallbackListener.onFaild(responseError.serveErrorMsg, responseError.serveErrorCode + "");
                }

            }

            @Override
            public void onFailure(Call<StandRespS<Store>> call, Throwable t) {
                httpCallbackListener.onFaild("网络错误", "");
            }
        });

    }

    /**
     * Requests the default contact for the logged-in account's store, with the fixed first
     * argument "app_entering". It reports the nickname and phone. Any server error, or success
     * with null data, reports two empty strings, so the callback still fires in those cases.
     */
    @Override
    public void getDefaultWholesaleContact(final RecordCarActivity.GetDefaultWholesaleContact mCallBack) {
        erpApi.getDefaultWholesaleContact("app_entering", AccountInfoManager.getLoginInfoWithExitAction().getStore()).enqueue(new Callback<StandRespS<DefaultConatctModel>>() {
            @Override
            public void onResponse(Call<StandRespS<DefaultConatctModel>> call, Response<StandRespS<DefaultConatctModel>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                // body() is read only when there is no error, so a response with no body reaches
                // the fallback below.
                DefaultConatctModel model = error == null ? response.body().getData() : null;
                if (error == null && model != null) {
                    mCallBack.onSuccess(model.getNickname(), model.getPhone());
                } else {
                    mCallBack.onSuccess("", "");
                }
            }

            @Override
            public void onFailure(Call<StandRespS<DefaultConatctModel>> call, Throwable t) {

            }
        });
    }

    // 车型确认传参
    private CarlibBrandConfirmEvent buildBrandConfirmEvent(Map<String, Object> result) {
        // Copies brand, series and model codes and names from the confirm screen's result map,
        // each converted with StringsUtil.objectToString. The first-licence date is read from the
        // key "plateTime".
        CarlibBrandConfirmEvent model = new CarlibBrandConfirmEvent();
        model.setBrandCode(StringsUtil.objectToString(result.get("brandCode")));
        model.setBrandName(StringsUtil.objectToString(result.get("brandName")));
        model.setSeriesCode(StringsUtil.objectToString(result.get("seriesCode")));
        model.setSeriesName(StringsUtil.objectToString(result.get("seriesName")));
        model.setModelCode(StringsUtil.objectToString(result.get("modelCode")));
        model.setModelName(StringsUtil.objectToString(result.get("modelName")));
        model.setFirstLicensePlateDate(StringsUtil.objectToString(result.get("plateTime")));
        return model;
    }
}
