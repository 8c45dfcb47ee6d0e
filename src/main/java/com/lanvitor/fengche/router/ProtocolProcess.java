/*
 * Static entry points, kept through code shrinking by @Keep, that start car-related screens in
 * different ways. Several of them pass a protocol string to ProtocolJumpUtil. Others build an
 * Intent for the pricing detail screen, start a React Native component through RNManager, open a
 * fixed Router link, or build a car detail Intent from JSON. The edit-car route first loads the
 * car's data through CarOperationWindow, and its callback opens the record-car screen only once
 * that data arrives.
 */
package com.lanvitor.fengche.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.cardetail.CarDetailInfoActivity;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.interfaces.OnHttpCallbackListener;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.ui.activity.MakePriceDetailActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.fengche.widget.operation.CarOperationWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * 打落地页路由接收器    向外提供
 */

@Keep //通知 ProGuard 不要混淆这个类，做为 Router 的解释器，这个 Class 绝不能被混淆或删除
public class ProtocolProcess {

    //    打开车辆落地页，按协议跳转
    public static void openCarDetailActivity(Context mContext, String vin, String SourceCode) {
        // The jump is driven entirely by the protocol string passed as SourceCode.
        ProtocolJumpUtil.parseProtocolLogicalUtil(mContext, SourceCode);
    }

    /**
     * 跳转到评估定价详情页
     *
     * @param mContext
     * @param mMakeCarBrandCode
     * @param modelCode
     * @param modelName
     * @param seriesCode
     * @param mMakeCarPrice
     * @param mMakeCarTime
     * @param provinceCode
     * @param provinceName
     * @param mMakeCarMileage
     */
    public static void openEvaPriceAss(Context mContext, String mMakeCarBrandCode,
                                       String modelCode, String modelName,
                                       String seriesCode, String mMakeCarPrice,
                                       long mMakeCarTime, String provinceCode,
                                       String provinceName, String mMakeCarMileage) {

        // The model and location values go into a ChoiceParamsBean that travels as a single extra.
        Intent intent = new Intent(mContext, MakePriceDetailActivity.class);
        ChoiceParamsBean choiceParamsBean = new ChoiceParamsBean();
        choiceParamsBean.mBrandCode = mMakeCarBrandCode;
        choiceParamsBean.mSeriesCode = seriesCode;
        choiceParamsBean.mModelCode = modelCode;
        choiceParamsBean.mModelName = modelName;
        // The cast truncates toward zero, so "12.8" becomes 12. A null price throws a
        // NullPointerException, a non-numeric one throws a NumberFormatException, and values
        // beyond the int range are clamped to Integer.MAX_VALUE or MIN_VALUE.
        choiceParamsBean.mCarPrice = (int) Double.parseDouble(mMakeCarPrice);//强转转为int评估助手要求int
        choiceParamsBean.setPlateTime(mMakeCarTime);
        choiceParamsBean.mProvinceCode = provinceCode;
        choiceParamsBean.mProvinceName = provinceName;
        choiceParamsBean.mMile = mMakeCarMileage;
        intent.putExtra("key_choice_params_bean", choiceParamsBean);
        // This marker tells the detail screen that it was entered from the car detail page.
        intent.putExtra("key_enter_price_detail_type", "fengche_car_detail");//标识进入来源
        mContext.startActivity(intent);
    }

    /**
     * @param mContext
     * @param carId
     */
    public static void openCollectList(Context mContext, String carId) {
        // These props open the "SCCSupplyMarket" component at the attention list route, with index
        // 2 and the given car id.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("index", 2);
        param.put("carId", carId);
        param.put("route", "/AttentionCar/AttentionCarList");
        RNManager.getInstance().setComponentName("SCCSupplyMarket").setProps(param).startActivity(mContext);
    }

    /**
     * 打开微店，按协议跳转
     *
     * @param mContext
     * @param paramsJson
     */
    public static void openWeiDian(Context mContext, String paramsJson) {
        ProtocolJumpUtil.parseProtocolLogicalUtil(mContext, paramsJson);
    }

    //打开车源筛选结果列表
    public static void goTofilterResult(Context context) {
        // The link is fixed with isHome=0, so the filter result list always opens in its non-home
        // mode.
        Router.start(context, "scheme://open/carSourceList?isHome=0");
    }

    /**
     * 跳转到车牛详情页
     * @param context
     * @param paramsJson
     */
    public static void gotoCardetailCheNiu(Context context, String paramsJson) {
        // CarDetailInfoActivity.newInstence builds the Intent from the JSON, and this method only
        // starts it.
        context.startActivity(CarDetailInfoActivity.newInstence(context, paramsJson));
    }

    /**
     * 去编辑车
     * @param context
     * @param paramsJson
     */
    public static void gotoEditCar(Context context, String paramsJson) {
        // context is cast to Activity, so calling this with a non-Activity Context throws a
        // ClassCastException before any request is made.
        CarOperationWindow.getCarInfoByCarId(context, paramsJson, new GetCarInfoCallBack((Activity) context));
    }

    /**
     * 根据车源id获取车辆编辑的信息数据
     */
    public static class GetCarInfoCallBack implements OnHttpCallbackListener {

        private Activity activity;
        private boolean editMode;

        /**
         * The one-argument constructor sets editMode to false.
         */
        public GetCarInfoCallBack(Activity activity) {
            this(activity, false);
        }


        public GetCarInfoCallBack(Activity activity, boolean editMode) {
            this.activity = activity;
            this.editMode = editMode;
        }

        @Override
        public void onSuccess(Object model) {
            // The loaded model is placed in CarLibAppProxy's shared map under "RECORD_CAR" instead
            // of being sent as an extra. The Intent carries only the title, the edit flag and
            // editType 3.
            CarInforModel carInforModel = (CarInforModel) model;
            CarLibAppProxy.getCarInfoMap().put("RECORD_CAR", carInforModel);
            Intent intent = new Intent(activity, RecordCarActivity.class);
            intent.putExtra("RECORD_CAR_TITLE", "编辑车辆");
            intent.putExtra("IS_EDIT_CAR_IN", true);
            intent.putExtra("editType", 3);

            // Because it starts with request code 1000, the result returns to the calling
            // activity's onActivityResult.
            activity.startActivityForResult(intent, 1000);
        }

        /**
         * On failure the method does nothing, so no screen opens.
         */
        @Override
        public void onFaild(String errorCode, String errorMessage) {
        }
    }


}
