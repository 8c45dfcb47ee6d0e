/*
 * Builds the sell-car demand form from its layout and fills it either from a loaded demand or from
 * user input through a date picker, a brand/series/model screen opened for an activity result, and
 * an evaluator picker. setSellCarDemand and setShopCode load state into the shared fields brand,
 * series, model, registerTimeMillis and assessId, and the click handlers and onActivityResult_2
 * update them. getDataModel then reads those fields plus the edit texts into a new SellCarDemand.
 * The hosting activity must forward results to onActivityResult_2 with the same code it passed to
 * setBaseRequestCode.
 */
package com.lanvitor.fengche.crm.demand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.crm.businesswidget.CustomerAssessPicker;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;
import com.lanvitor.fengche.crm.model.SellCarDemandVM;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ShopStaff;
import com.lanvitor.fengche.crm.util.CalendarUtil;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.model.findcar.Brand;
import com.lanvitor.fengche.lib.base.util.DecimalFormatInputFilter;
import com.lanvitor.fengche.lib.base.util.DeviceUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.YearMonthDayPickerWindow;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.picker.PickerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 卖车意向
 */
public class SellDemandEditView extends LinearLayout {
    public static final int REQUEST_CODE_COUNT = 1;
    @BindView(R.id.sell_car_demand_edit_car_type_text) TextView carTypeText;
    @BindView(R.id.sell_car_demand_edit_car_type) LinearLayout carType;
    @BindView(R.id.sell_car_demand_edit_car_distance) EditText carDistance;
    @BindView(R.id.sell_car_demand_edit_car_register_time_text) TextView registerTimeText;
    @BindView(R.id.sell_car_demand_edit_car_register_time) LinearLayout registerTime;
    @BindView(R.id.sell_car_demand_edit_car_num) EditText carNum;
    @BindView(R.id.sell_car_demand_edit_car_mind_price) EditText carMindPrice;
    @BindView(R.id.sell_car_demand_edit_back_up) EditText backUp;
    @BindView(R.id.sell_demand_notify_evaluator_name) TextView notifyEvaluatorLevelText;
    @BindView(R.id.sell_car_demand_edit_notify_evaluator_view) LinearLayout notifyEvaluatorView;
    private SellCarDemandVM demandVM;
    /**
     * Brand, series and model are replaced together, either from a loaded demand or from a
     * selection result, and any of them may end up null, which getDataModel then skips.
     */
    private Brand brand;
    private Brand series;
    private Brand model;
    private YearMonthDayPickerWindow registerTimePicker;
    private CustomerAssessPicker assessPicker;
    /**
     * Zero means no registration date has been picked or loaded; setSellCarDemand only shows a
     * date when this is positive.
     */
    private long registerTimeMillis;
    /**
     * Stays 0 until setBaseRequestCode is called, and is used both to launch the brand screen and
     * to recognise its result.
     */
    private int requestCode = 0;
    /**
     * Holds the selected evaluator's account id, the marker "be_allocated" for the
     * evaluator-manager choice, or an empty value for the no-notification choice.
     */
    private String assessId;

    public SellDemandEditView(Context context) {
        super(context);
        initView();
    }

    public SellDemandEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SellDemandEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * All three constructors call this, so the bound views, pickers and default evaluator exist
     * before any setter can run.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_sell_car_demand_edit, this);
        ButterKnife.bind(this);
        carDistance.setFilters(new InputFilter[]{DecimalFormatInputFilter.getInstance(2, 4)});
        carMindPrice.setFilters(new InputFilter[]{DecimalFormatInputFilter.getInstance(4, 2)});
        registerTimePicker = new YearMonthDayPickerWindow(getContext());
        registerTimePicker.setMaxDateBeforeToday();
        registerTimePicker.setmListener(new YearMonthDayPickerWindow.OnDatePickListener() {
            @Override
            public void onDatePick(int year, int month, int day) {
                // The picker's month is zero-based, so month index 2 and day 5 are shown as
                // "-03-05".
                registerTimeText.setText(String.format(Locale.CHINA,"%d-%02d-%02d",year,month + 1,day));
                registerTimeMillis = CalendarUtil.getTimeMills(year, month, day);
            }
        });
        // The two fixed choices are passed to the picker: the no-notification entry has no account
        // id, and the manager entry uses the "be_allocated" marker.
        List<ShopStaff> staffs = new ArrayList<>();

        ShopStaff tongzhi = new ShopStaff();
        tongzhi.setNickName("暂不通知");
        ShopStaff pinggu = new ShopStaff();
        pinggu.setNickName("评估经理");
        pinggu.setAccountId("be_allocated");

        staffs.add(tongzhi);
        staffs.add(pinggu);
        assessPicker = new CustomerAssessPicker(getContext(), staffs);
        assessPicker.setOnItemPickListener(new PickerAdapter.OnItemClickListener() {
            @Override
            public void onClick(String key, int position) {
                assessPicker.dismiss();
                // The picked position is resolved to an id by the picker itself, so assessId and
                // the label both follow the last pick.
                assessId = assessPicker.getAssessId(position);
                notifyEvaluatorLevelText.setText(key);
            }
        });

        //拥有评估师权限的人，默认为自己
        if (FengCheAppLike.hasPermission("SHIELD-APPRAISER")) {
            // This default only applies until setSellCarDemand or setShopCode overwrite assessId.
            assessId = AccountInfoManager.getLoginInfoWithExitAction().getId();
            notifyEvaluatorLevelText.setText(AccountInfoManager.getLoginInfoWithExitAction().getNickName());
        } else {
            assessId = pinggu.getAccountId();
            notifyEvaluatorLevelText.setText(pinggu.getNickName());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The picker's attach and detach calls are paired with this view's own window lifecycle.
        assessPicker.attachWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        assessPicker.detachFromWindow();
    }

    @OnClick({R.id.sell_car_demand_edit_car_type, R.id.sell_car_demand_edit_car_register_time})
    public void onClickSoldCarEvent(View view) {
        // The keyboard is hidden first so it does not cover the popup or carry over into the next
        // screen.
        DeviceUtils.hideSoftKeyboard(this);
        switch (view.getId()) {
            case R.id.sell_car_demand_edit_car_type:
                // The cast requires this view to live inside an Activity context, and the result
                // comes back through onActivityResult_2 only if the activity forwards it.
                Navigator.toSelectBrandAndModel((Activity) getContext(), requestCode);
                break;
            case R.id.sell_car_demand_edit_car_register_time:
                registerTimePicker.showAtLocation(SellDemandEditView.this, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @OnClick(R.id.sell_car_demand_edit_notify_evaluator_view)
    public void onClickNotifyAssess() {
        // The current assessId is passed so the picker can start on the present choice.
        assessPicker.show(this, assessId);
    }

    /**
     * A null argument only clears demandVM and leaves the fields and views as they were. Mileage,
     * price and date are shown only when positive, so a stored 0 leaves the field empty.
     */
    public void setSellCarDemand(SellCarDemandVM demandVM) {
        this.demandVM = demandVM;
        if (this.demandVM != null) {
            brand = new Brand();
            brand.setName(this.demandVM.getBrandName());
            brand.setCode(this.demandVM.getBrand());
            series = new Brand();
            series.setName(this.demandVM.getSeriesName());
            series.setCode(this.demandVM.getSeries());
            model = new Brand();
            model.setName(this.demandVM.getModelName());
            model.setCode(this.demandVM.getModel());
            StringBuilder builder = new StringBuilder();
            if (brand.getName() != null) {
                builder.append(brand.getName());
            }
            if (series.getName() != null) {
                builder.append(series.getName());
            }
            if (model.getName() != null) {
                builder.append(model.getName());
            }
            carTypeText.setText(builder.toString());
            if (this.demandVM.getMileage() > 0) {
                carDistance.setText(String.valueOf(this.demandVM.getMileage()));
            }
            registerTimeMillis = this.demandVM.getLicenseDate();
            if (registerTimeMillis > 0) {
                registerTimeText.setText(CalendarUtil.formatBirthdayDate(registerTimeMillis));
            }
            carNum.setText(this.demandVM.getPlateNumber());
            if (this.demandVM.getMentalPrice() > 0) {
                carMindPrice.setText(String.valueOf(this.demandVM.getMentalPrice()));
            }
            backUp.setText(this.demandVM.getMark());
            assessId = this.demandVM.getAssess();
            // The label is chosen from assessId: an empty id gets the no-notification label,
            // "be_allocated" gets the manager label, and any other id gets the demand's stored
            // assessor name.
            if (TextUtils.isEmpty(assessId)) {
                notifyEvaluatorLevelText.setText("暂不通知");
            } else if (assessId.equals("be_allocated")) {
                notifyEvaluatorLevelText.setText("评估经理");
            } else {
                notifyEvaluatorLevelText.setText(this.demandVM.getAssessName());
            }
        }
    }

    /**
     * The shop code also resets the evaluator choice. Called after setSellCarDemand, it replaces
     * the assessor loaded there, which is the user's own account only if they hold the appraiser
     * permission and their store equals shopCode.
     */
    public void setShopCode(String shopCode){
        assessPicker.setShopCode(shopCode);

        //拥有评估师权限且属于该门店的人，默认为自己
        if (FengCheAppLike.hasPermission("SHIELD-APPRAISER")
                && AccountInfoManager.getLoginInfoWithExitAction().getStore().equals(shopCode)) {
            assessId = AccountInfoManager.getLoginInfoWithExitAction().getId();
            notifyEvaluatorLevelText.setText(AccountInfoManager.getLoginInfoWithExitAction().getNickName());
        } else {
            assessId = "be_allocated";
            notifyEvaluatorLevelText.setText("评估经理");
        }
    }

    /**
     * This must be set before the car-type row is clicked, or the launch and the result check both
     * use 0.
     */
    public void setBaseRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Returns true whenever the code matches, even on cancel or with no data, so the caller knows
     * the result was handled here. Brand name is always appended when a brand exists, while series
     * and model names are appended only when their codes are non-empty.
     */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    SelectEvent selectEvent = data.getExtras().getParcelable("car_type");
                    brand = selectEvent.getBrand();
                    series = selectEvent.getSeries();
                    model = selectEvent.getModel();
                    StringBuilder builder = new StringBuilder();
                    if (brand != null) {
                        builder.append(brand.getName());
                    }
                    if (series != null && !TextUtils.isEmpty(series.getCode())) {
                        builder.append(series.getName());
                    }
                    if (model != null && !TextUtils.isEmpty(model.getCode())) {
                        builder.append(model.getName());
                    }
                    carTypeText.setText(builder.toString());
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Each call builds a new object from the current state. Brand, series and model codes are left
     * unset when the matching field is null.
     */
    public SellCarDemand getDataModel() {
        SellCarDemand model = new SellCarDemand();
        if (brand != null) {
            model.setBrand(brand.getCode());
        }
        if (series != null) {
            model.setSeries(series.getCode());
        }
        if (this.model != null) {
            model.setModel(this.model.getCode());
        }

        // The value is sent as held: 0 when no date was chosen or loaded.
        model.setLicenseDate(registerTimeMillis);
        model.setMileage(getMileage());
        model.setPlateNumber(carNum.getText().toString());
        model.setMentalPrice(getMentalPrice());
        model.setMark(backUp.getText().toString());
        model.setAssess(assessId);
        return model;
    }

    /**
     * Empty or unparsable text raises inside parseDouble and yields 0, so "" gives 0 and "12.5"
     * gives 12.5. The price getter below works the same way.
     */
    private double getMileage(){
        try{
            return Double.parseDouble(carDistance.getText().toString());
        }catch (Exception e){
            return 0D;
        }
    }

    private double getMentalPrice(){
        try{
            return Double.parseDouble(carMindPrice.getText().toString());
        }catch (Exception e){
            return 0D;
        }
    }
}
