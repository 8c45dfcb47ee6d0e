/*
 * Presents the create-assessment screen: the host context doubles as the view, and the presenter
 * opens selection popups, date pickers and a VIN model list, writing each choice back through
 * view.refreshView with the row's key id. Network work goes through a load listener taken from
 * CarLibAppProxy. The inner callbacks receive the results, dismiss the shared loading dialog where
 * one was shown, and update carInfo or the popup. selectedCodes remembers each key id's chosen
 * code so a reopened popup marks it. modelYear, set by setModelYear or by the car-config callback,
 * sets the earliest date in the registration picker.
 */
package com.lanvitor.fengche.lib.car.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.event.RefreshBrandEvent;
import com.lanvitor.fengche.lib.car.interfaces.ICreateAssess;
import com.lanvitor.fengche.lib.car.interfaces.OnHttpCallbackListener;
import com.lanvitor.fengche.lib.car.interfaces.base.BaseHttpLoadListener;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelVO;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarParameter;
import com.lanvitor.fengche.lib.car.model.assess.CarSource;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;
import com.lanvitor.fengche.lib.car.widget.CarLibYearMonthDayPickerWindow;
import com.lanvitor.fengche.lib.car.widget.CarLibYearMonthPickerWindow;
import com.lanvitor.fengche.lib.car.widget.CarModelListDialog;
import com.lanvitor.fengche.lib.car.widget.DateMaxMinPicker;
import com.lanvitor.fengche.lib.car.widget.SelectDateAndTimeWindow;
import com.lanvitor.fengche.lib.car.widget.SelectWindow;
import com.lanvitor.fengche.lib.car.widget.wheelview.TimeSelectDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as its own listener for the year-month picker and the select window, so confirmations from
 * both come back to onYeadMonthSelect and selectWindowComfirm.
 */
public class CreateAssessPresenter implements ICreateAssess.Presenter, CarLibYearMonthPickerWindow.OnYearMonthSelectListener, SelectWindow.SelecWindowComfirmListner {
    private final ICreateAssess.View view;
    private Context context;
    /**
     * Maps a select row's key id to the code chosen for it; it is seeded from carInfo when a popup
     * opens and overwritten on confirm, so a later popup for the same id marks the last choice.
     */
    private Map<Integer, String> selectedCodes = new HashMap<>();
    private SelectWindow selectWindow;
    private CarInforModel carInfo;
    private View parentView;
    private CarLibCreateAssessLoadOrShowListener loadListener;
    private FCLoadingDialog loadingDialog;
    private Calendar calendar;
    /**
     * Zero-based month from Calendar, read once at construction; the registration picker adds 1 to
     * make it 1-based.
     */
    private int currentMonth;
    /**
     * When numeric, makes the registration picker's earliest year one less than this value.
     */
    private String modelYear;
    private TimeSelectDialog timeDialog;
    private SelectDateAndTimeWindow dateTimeWindow;
    private CarLibYearMonthDayPickerWindow yearMonthDayWindow;

    /**
     * The context must implement ICreateAssess.View, or the cast throws ClassCastException.
     * setPresenter runs before initState, and initState then asks the view for carInfo and the
     * parent view, so the view must have both ready when this presenter is built.
     */
    @Inject
    public CreateAssessPresenter(Context context) {
        this.context = context;
        this.view = (ICreateAssess.View) context;
        loadingDialog = new FCLoadingDialog(context);
        calendar = Calendar.getInstance();
        currentMonth = calendar.get(Calendar.MONTH);
        view.setPresenter(this);
        initState();
    }

    private void initState() {
        selectWindow = new SelectWindow(context);
        selectWindow.setComfirmListener(this);
        dateTimeWindow = new SelectDateAndTimeWindow(context);
        carInfo = view.getCarInfo();
        parentView = view.getParentView();
        // The registered listener must be a CarLibCreateAssessLoadOrShowListener or the cast
        // fails; if it is null, every network method here does nothing.
        loadListener = (CarLibCreateAssessLoadOrShowListener) CarLibAppProxy.sCarLibInit.getHttpLoadListener();
    }

    @Override
    public void start() {
    }

    /***
     * 新建提交保存按钮
     * @param json
     */
    public void doSaveData(String json) {
        // SaveCallback dismisses this dialog on success or failure, and on success it also closes
        // the activity.
        if (loadListener != null) {
            loadingDialog.show();
            loadListener.saveCreateAssessData(context, json, carInfo.getAssessResult(), new SaveCallback());
        }
    }

    /***
     * 加载车辆来源
     */
    public void showCarSource(String shopId) {
        if (loadListener != null) {
            loadingDialog.show();
            // CarSourceCallback dismisses the dialog and shows the returned sources in the select
            // window.
            loadListener.getCarSourceByShopId(context, shopId, new CarSourceCallback());
        }
    }

    /***
     * 车架号埋点
     * @param vin
     */
    public void addAssessVinBury(String vin) {
        // Skipped when no listener is registered, like the other load calls.
        if (loadListener != null) {
            loadListener.addAssessVinBury(vin);
        }
    }

    /***
     * 点select弹出option框
     * @param selectKeyId
     * @param keyName
     */
    public void showPop(int selectKeyId, String keyName) {
        // Each branch reads the dictionary from the context, which must be a BaseActivity, and
        // seeds selectedCodes with carInfo's current value. Only the two seller rows allow
        // cancelling; the assess result and purchase type popups cannot be cancelled.
        selectWindow.setTitle(keyName);
        selectWindow.setSelectKeyId(selectKeyId);
        if (selectKeyId == R.id.ll_create_assess_car_owner_from) {   //卖家车辆来源
            List<DictModel> sellerSources = ((BaseActivity) context).getDict(DictType.SELLER_SOURCE);
            selectedCodes.put(selectKeyId, carInfo.getSellerSource());
            selectWindow.setCanCancel(true);
            showDictOptions(selectKeyId, sellerSources);
        } else if (selectKeyId == R.id.ll_create_assess_car_owner_level) {  //卖家级别
            List<DictModel> masterLevels = ((BaseActivity) context).getDict(DictType.MASTER_LEVEL);
            selectedCodes.put(selectKeyId, carInfo.getLevel());
            selectWindow.setCanCancel(true);
            showDictOptions(selectKeyId, masterLevels);
        } else if (selectKeyId == R.id.ll_create_assess_evaluate_evaluate_result) {  //评估结果
            List<DictModel> assessResults = ((BaseActivity) context).getDict(DictType.ASSESS_RESULT);
            selectedCodes.put(selectKeyId, carInfo.getAssessResult());
            selectWindow.setCanCancel(false);
            showDictOptions(selectKeyId, assessResults);
        } else if (selectKeyId == R.id.ll_create_assess_evaluate_purchase_type) {   //采购方式
            List<DictModel> purchaseTypes = ((BaseActivity) context).getDict(DictType.PURCHASE_TYPE);
            selectedCodes.put(selectKeyId, carInfo.getPurchaseType());
            selectWindow.setCanCancel(false);
            showDictOptions(selectKeyId, purchaseTypes);
        }
        try {
            // BadTokenException arises when the window token is no longer valid, for example after
            // the activity has gone; it is caught so the popup is simply not shown.
            selectWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        } catch (WindowManager.BadTokenException e) {

        }
    }

    /**
     * Null or empty lists clear the window's earlier data; selectedCodes.get returns
     * null when no code was stored for the id.
     */
    private void showDictOptions(int selectKeyId, List<DictModel> list) {
        if (list != null && !list.isEmpty()) {
            selectWindow.setData(list);
            // Marks the stored code for this key id, or marks nothing if none was stored.
            selectWindow.setSelectedCode(selectedCodes.get(selectKeyId));
            selectWindow.notifyDataSetChanged();
            try {
                selectWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
            } catch (WindowManager.BadTokenException e) {

            }
        } else {
            selectWindow.setData(new ArrayList<DictModel>());
            selectWindow.notifyDataSetChanged();
        }
    }

    /***
     * 点击日期
     * @param dateString
     * @param keyId
     */
    public void showDatePop(final String dateString, final int keyId) {
        if (keyId == R.id.ll_create_assess_evaluate_visit_time) {    //回访时间
            dateTimeWindow.setOnDateAndTimeSelectListener(new SelectDateAndTimeWindow.OnDateAndTimeSelectListener() {
                @Override
                public void onDateAndTimeSelect(String dateString) {
                    // Unless the user chose the not-returning option, the three characters at
                    // indexes 10 to 12 are cut out. A 16-character string keeps its first 10 and
                    // last 3 characters; a string shorter than 13 characters would throw
                    // StringIndexOutOfBoundsException.
                    if (!context.getString(R.string.carlib_car_assess_revisit_not_return).equals(dateString)) {
                        dateString = dateString.substring(0, 10) + dateString.substring(13);
                    }
                    view.refreshView(keyId, dateString, "");
                }
            });
            try {
                dateTimeWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            } catch (WindowManager.BadTokenException e) {

            }
        } else if (keyId == R.id.ll_create_assess_evaluate_purchase_time) {  //采购时间
            // A new picker is built on every call, starting from the row's current text.
            yearMonthDayWindow = new CarLibYearMonthDayPickerWindow(context, "选择采购日期", keyId, dateString);
            yearMonthDayWindow.setYearMonthDayListener(new CarLibYearMonthDayPickerWindow.OnYearMonthDaySelectListener() {
                @Override
                public void onYearMonthDaySelect(int selectedKeyId, String dateString) {
                    Log.i("time", "     dateString:" + dateString);
                    view.refreshView(keyId, dateString, "");
                }
            });
            try {
                yearMonthDayWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            } catch (WindowManager.BadTokenException e) {

            }
        } else if (keyId == R.id.ll_create_assess_base_info_prod_time) {   //车辆生厂日期
            CarLibYearMonthPickerWindow datePickerWindow = new CarLibYearMonthPickerWindow(context, keyId, context.getString(R.string.carlib_car_assess_factory_date), dateString);
            datePickerWindow.setYearMonthListener(this);
            // The production date cannot be later than the current year.
            datePickerWindow.setMaxYear(calendar.get(Calendar.YEAR));
            try {
                datePickerWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            } catch (WindowManager.BadTokenException e) {

            }
        } else if (keyId == R.id.ll_create_assess_base_info_registration) {  //上牌日期
            String tempDate = dateString;
            // The text "必填" is handed to the dialog as an empty date.
            if (TextUtils.equals("必填", tempDate)) {
                tempDate = "";
            }
            timeDialog = new TimeSelectDialog(context);
            if (!TextUtils.isEmpty(modelYear) && StringUtils.isNumeric(modelYear)) {
                // The lower bound is the year before modelYear and the current month made 1-based.
                // With modelYear "N" and Calendar.MONTH 0, the minimum is year N-1, month 1.
                timeDialog.setMinValues(Integer.valueOf(modelYear) - 1, currentMonth + 1);
            }
            timeDialog.setDate(tempDate);
            timeDialog.show();

            // The listener is attached after show, which still comes before any user click.
            timeDialog.setBirthdayListener(new TimeSelectDialog.OnFinishListener() {
                @Override
                public void onClick(int year, int month, int day) {
                    Calendar c = Calendar.getInstance();
                    c.set(year, month - 1, day);
                    // Zero-pads the month and drops the day: year Y, month 3, day 9 gives "Y-03",
                    // and month 11 gives "Y-11".
                    String month2 = "" + month;
                    if (month >= 10) {
                        month2 = month + "";
                    } else {
                        month2 = "0" + month2;
                    }
                    String showDateText = year + "-" + month2;
                    view.refreshView(keyId, showDateText, "");
                    timeDialog.dismiss();
                }
            });
        }
    }

    /***
     * 根据vin查询车型数据
     */
    public void showAssessCarModelsByVin(List<CarLibCarModelVO> list) {
        // An empty list only shows a toast that no model matched; a null list would throw here.
        if (list.size() == 0) {
            Toast.makeText(context, R.string.carlib_create_error_vin_match, Toast.LENGTH_SHORT).show();
        } else {
            // Appends a "以上都不是" entry to the caller's list, so the list must be mutable; choosing
            // that entry just closes the dialog.
            CarLibCarModelVO modelVO = new CarLibCarModelVO();
            modelVO.setModelName("以上都不是");
            list.add(modelVO);
            // The dialog is skipped when the activity is already finishing.
            if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                final CarModelListDialog carModelListDialog = new CarModelListDialog(list, context);
                carModelListDialog.show("查询到匹配的vin码数据");
                carModelListDialog.setListener(new CarModelListDialog.onItemClickListener() {
                    @Override
                    public void onItemClick(CarLibCarModelVO carModelVO) {
                        carModelListDialog.closeDialog();
                        if (!TextUtils.equals("以上都不是", carModelVO.getModelName())) {
                            // Any other model is posted as a RefreshBrandEvent to subscribers on
                            // the default EventBus.
                            EventBus.getDefault().post(new RefreshBrandEvent(carModelVO));
                        }
                    }
                });
            }
        }
    }

    /***
     * 加载重复车架号评估记录
     * @param vin
     * @param brandName
     */
    public void loadAssessRecord(String vin, String brandName) {
        if (loadListener != null) {
            // The listener gets this presenter and the parent view so it can show its own results
            // on this screen.
            loadListener.loadAssessRecord(context, this, vin, brandName, parentView);
        }
    }

    /***
     * 根据车型查看车辆配置
     * @param modelId
     */
    public void getCarConfig(String modelId) {
        if (loadListener != null) {
            // No loading dialog is shown here, and CarConfigCallback never dismisses one.
            loadListener.getCarConfigInfoByModel(context, modelId, new CarConfigCallback());
        }
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    @Override
    public void selectWindowComfirm(int keyId, String data, String title) {
        // Remembers the code so a reopened popup marks it; the view gets the display title and the
        // code.
        selectedCodes.put(keyId, data);
        view.refreshView(keyId, title, data);
    }

    @Override
    public void onYeadMonthSelect(DateMaxMinPicker dateMaxMinPicker, int keyId, String yearMonth) {
        // The production-date choice from the year-month picker is written to the row with an
        // empty code.
        view.refreshView(keyId, yearMonth, "");
    }

    /***
     * 价格由元换算为万元，除10000保留两位小数
     * @param oldPrice
     * @return
     */
    public String getRealPrice(String oldPrice) {
        // For example, "125000" yields "12.50", and empty or non-numeric input yields "".
        // String.format uses the default locale, so the decimal mark follows that locale.
        if (TextUtils.isEmpty(oldPrice)) return "";
        if (StringUtils.isNumeric(oldPrice)) {
            return String.format("%.2f", Double.parseDouble(oldPrice) / 10000);
        } else {
            return "";
        }
    }

    /**
     * Turns the sources returned by getCarSourceByShopId into DictModel code/name pairs and shows
     * them under the seller-source key id, using the same setup showPop uses for that row. A null
     * result only dismisses the loading dialog.
     */
    class CarSourceCallback implements OnHttpCallbackListener {
        @Override
        public void onSuccess(Object object) {
            loadingDialog.dismiss();
            // Each element must be a CarSource, or the cast throws.
            List carSources = (List) object;
            if (carSources != null) {
                List<DictModel> dictModels = new ArrayList<DictModel>();
                for (int i = 0; i < carSources.size(); i++) {
                    DictModel dictModel = new DictModel();
                    dictModel.setCode(((CarSource) carSources.get(i)).getCode());
                    dictModel.setName(((CarSource) carSources.get(i)).getName());
                    dictModels.add(dictModel);
                }
                selectWindow.setTitle("车辆来源");
                selectWindow.setSelectKeyId(R.id.ll_create_assess_car_owner_from);
                selectedCodes.put(R.id.ll_create_assess_car_owner_from, carInfo.getSellerSource());
                selectWindow.setCanCancel(true);
                showDictOptions(R.id.ll_create_assess_car_owner_from, dictModels);
                try {
                    selectWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
                } catch (WindowManager.BadTokenException e) {

                }
            }
        }

        @Override
        public void onFaild(String error_code, String error_message) {
            loadingDialog.dismiss();
            // Only the error code is toasted, and nothing is shown when it is empty.
            if (!TextUtils.isEmpty(error_code)) {
                Toast.makeText(context, error_code, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Copies the car parameters into carInfo. The new modelYear changes the registration picker's
     * lower bound the next time it opens.
     */
    class CarConfigCallback implements OnHttpCallbackListener {
        @Override
        public void onSuccess(Object object) {
            CarLibCarParameter carParameter = (CarLibCarParameter) object;
            if (carParameter != null) {
                CreateAssessPresenter.this.modelYear = carParameter.getModelYear();
                carInfo.setConfigs(carParameter.getConfigs());
                carInfo.setEngine(carParameter.getEngineVolumeName());
                carInfo.setIntakeType(carParameter.getIntakeType());
                carInfo.setDriveType(carParameter.getDriveType());
                carInfo.setFuelType(carParameter.getFuelType());
                carInfo.setEmissionStandard(carParameter.getEmissionStandard());
                carInfo.setGearboxType(carParameter.getGearboxType());
                // The guide price arrives in yuan and is stored in units of ten thousand with two
                // decimals.
                carInfo.setPriceGuide(getRealPrice(carParameter.getPriceGuide()));
                carInfo.setBody(carParameter.getBody());
                carInfo.setSeetNumber(carParameter.getSeetNumber());
                view.showTips();
            }
            // Runs even when the result is null, refreshing the price and parameter count from
            // carInfo as it stands.
            view.changeNewPrice(carInfo.getPriceGuide());
            view.refreshParamCount();
        }

        @Override
        public void onFaild(String error_code, String error_message) {
            if (!TextUtils.isEmpty(error_code)) {
                Toast.makeText(context, error_code, Toast.LENGTH_SHORT).show();
            }
        }
    }

    class SaveCallback implements OnHttpCallbackListener {

        @Override
        public void onSuccess(Object result) {
            // On a successful save this dismisses the loading dialog and closes the screen, which
            // needs the context to be an Activity.
            loadingDialog.dismiss();
            ((Activity) context).finish();
        }

        @Override
        public void onFaild(String error_code, String error_message) {
            loadingDialog.dismiss();
            if (!TextUtils.isEmpty(error_code)) {
                Toast.makeText(context, error_code, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Network and tracking operations the host app supplies through CarLibAppProxy. Results return
     * through the given OnHttpCallbackListener, except for loadAssessRecord, which handles its own
     * display, and addAssessVinBury, which takes no callback.
     */
    public interface CarLibCreateAssessLoadOrShowListener extends BaseHttpLoadListener {
        /**
         * 保存按钮
         *
         * @param context
         * @param json
         * @param onHttpCallbackListener
         */
        void saveCreateAssessData(Context context, String json, String assessResult, OnHttpCallbackListener onHttpCallbackListener);

        void loadAssessRecord(Context context, CreateAssessPresenter createAssessPresenter, String vin, String brandName, View parentView);

        void getCarSourceByShopId(Context context, String shopId, OnHttpCallbackListener listener);

        /***
         * 根据车型查询车辆配置
         * @param context
         * @param modelId
         * @param listener
         */
        void getCarConfigInfoByModel(Context context, String modelId, OnHttpCallbackListener listener);

        void addAssessVinBury(String vin);
    }
}
