/*
 * Opens the multi-picture flow from a router call. It works out a car type and a tangeche flag
 * from loose arguments, normalises the car ids, and hands both to a MultiPicImpl. The car type
 * goes into the shared MultiPicManager singleton, and the MultiPicSDK config can force the flag to
 * true, before the start call is made. analyzeOpenRouter is an older path: behind a loading dialog
 * it fetches car info through the manager's car info service, then either forwards the ids to
 * another router handler or stores the info and starts the picker itself.
 */
package com.lanvitor.fengche.lib.multipic.router;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.lib.multipic.MultiPicSDK;
import com.lanvitor.fengche.lib.multipic.config.Tgc2bMultiPicConfig;
import com.lanvitor.fengche.lib.multipic.defaultimpl.MultiPicImpl;
import com.lanvitor.fengche.lib.multipic.entity.CarInfo;
import com.lanvitor.fengche.lib.multipic.entity.MultiCarsInfo;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.fengche.lib.multipic.external.IMultiPic;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MultiPicOpenRouter {
    public static final String TAG = "MultiPicOpenRouter";

    public static void openMultiPic(Context context, int picNum, List<String> carIds, Integer isTangecheInt, Boolean isTangeBoolean, String carType, String extra) {
        // extra must be a JSON object. The tangeCheCarType value is cast to String, so it has to
        // be a JSON string or the cast throws. A non-empty carType argument applied below
        // overrides it.
        if(!TextUtils.isEmpty(extra)){
            Map<String, Object> params = new Gson().fromJson(extra, new TypeToken<Map<String, Object>>() {}.getType());
            if (params.containsKey("tangeCheCarType")) {
                MultiPicManager.getInstance().setCarType((String) params.get("tangeCheCarType"));
            }
        }
        if (!TextUtils.isEmpty(carType)) {
            MultiPicManager.getInstance().setCarType(carType);
        }
        // A null isTangecheInt gives false even when isTangeBoolean is true. Otherwise the flag is
        // true when the int is 1 or the Boolean is true, e.g. (0, true) gives true and (2, null)
        // gives false.
        boolean isTangeche;
        if (isTangecheInt == null) {
            isTangeche = false;
        } else {

            isTangeche = isTangecheInt == 1;

            if(isTangeBoolean != null && isTangeBoolean){
                isTangeche = true;
            }
        }

        // Under a Tgc2bMultiPicConfig the flag ends up true whatever the arguments said.
        if(MultiPicSDK.getInstance().getConfig() instanceof Tgc2bMultiPicConfig){
            // 软置为 true
            isTangeche = true;
        }

        if (carIds != null && !carIds.isEmpty()) {
            IMultiPic multiPic = new MultiPicImpl();
            // A single entry may carry several ids joined by commas: ["a,b"] becomes [a, b], while
            // ["a"] is passed through unchanged. Arrays.asList gives a fixed-size list backed by
            // the split array.
            if (carIds.size() == 1) {
                String[] strings = carIds.get(0).split(",");
                if (strings.length <= 1) {
                    multiPic.start(context, carIds, isTangeche);
                } else {
                    multiPic.start(context, Arrays.asList(strings), isTangeche);
                }
            } else {
                multiPic.start(context, carIds, isTangeche);
            }
        } else {
            Log.e(TAG, "需要传入车辆key为carId或carIds的车辆数据");
        }
    }


    /**
     * 区分是下发车辆的新流程还是旧流程
     */
    @Deprecated
    private static void analyzeOpenRouter(Context context, List<String> carIds, boolean isTangeche) {
        if (carIds != null && !carIds.isEmpty()) {
            final IMultiPic multiPic = new MultiPicImpl();
            // One id fetches single car info. Several ids are fetched together, with an empty
            // isSync argument.
            if (carIds.size() == 1) {

                final FCLoadingDialog loadingDialog = new FCLoadingDialog(context);
                loadingDialog.show();
                // If the fetched car reports isTangeche 1, the ids and flag are forwarded to the
                // duotuHandler open route instead of starting the picker here. Otherwise the
                // manager is cleared, given this car's info, and the picker starts on the same
                // ids.
                MultiPicManager.getInstance().getCarInfoService().onGetSingleCarInfo(carIds.get(0), isTangeche, new DataCallback<CarInfo>() {
                    @Override
                    public void onSuccess(CarInfo carInfo) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        //如果是先进老流程
                        if (carInfo.getIsTangeche() == 1) {
                            //调用OpenRouter

                            IntellijCall.create("duotuHandler", "open")
                                    .put("carIds", carIds)
                                    .put("isTangeche", isTangeche)
                                    .call(context);
                        } else {
                            MultiPicManager.getInstance().clear();
                            MultiPicManager.getInstance().setSingleCarInfo(carInfo);
                            multiPic.start(context, carIds, isTangeche);
                        }
                    }

                    // On failure only the dialog is dismissed, so nothing is started and no error
                    // reaches the caller.
                    @Override
                    public void onFailure(String msg, Throwable error) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });

            } else {
                final FCLoadingDialog loadingDialog = new FCLoadingDialog(context);
                loadingDialog.show();
                MultiPicManager.getInstance().getCarInfoService().onGetMultiCarsInfo(carIds, isTangeche, "", new DataCallback<MultiCarsInfo>() {
                    @Override
                    public void onSuccess(MultiCarsInfo multiCarsInfo) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Same order as the single-car path: clear the manager, store the fetched
                        // info, then start the picker.
                        MultiPicManager.getInstance().clear();
                        MultiPicManager.getInstance().setMultiCarsInfo(multiCarsInfo);
                        multiPic.start(context, carIds, isTangeche);
                    }

                    @Override
                    public void onFailure(String msg, Throwable error) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
            }

        } else {
            Log.e(TAG, "需要传入车辆key为carId或carIds的车辆数据");
        }
    }
}
