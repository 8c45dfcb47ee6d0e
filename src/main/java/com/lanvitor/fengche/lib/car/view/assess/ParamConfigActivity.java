/*
 * Edits the parameter and equipment part of a shared CarInforModel and reports how many of its 28
 * items are filled. onCreate binds the views and wires the seven picker rows and the select
 * window. loadCarInfo then picks the model from CarLibAppProxy's map by entry type and shows its
 * values. Picker choices write codes straight into the model through selectWindowComfirm, but the
 * edit texts and radio groups are read only when collectInput runs. back, submit and the system
 * back key all go through collectInput, which stores the remaining input, sets RESULT_OK with a
 * filled/total string and finishes.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.baseview.widget.FCBaseSelectWindow;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.assess.CarLibConfigsBean;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;
import com.lanvitor.fengche.lib.car.widget.SelectWindow;

import java.util.List;

public class ParamConfigActivity extends BaseActivity implements FCBaseSelectWindow.SelecWindowComfirmListner {
    /**
     * 28 is the number of items collectInput can count: the displacement text, seven picker codes,
     * nineteen radio groups and the retrofit text (1 + 7 + 19 + 1). Adding or removing an item
     * means changing this value too, or the reported ratio drifts.
     */
    private static int TOTAL_ITEM_COUNT = 28;

    /**
     * Holds this activity; it is passed as the context when the SelectWindow is built.
     */
    private Activity activity;
    /*
     * view
     */
    private ScrollView rootScrollView;                              //根布局
    private LinearLayout intakeTypeLayout;                          //进气形式的layout
    private LinearLayout oilSupplyLayout;                           //供油系统的layout
    private LinearLayout emissionStandardLayout;                    //排放标准的layout
    private LinearLayout gearboxTypeLayout;                         //变速箱类型的layout
    private LinearLayout driveTypeLayout;                           //驱动形式的layout
    private LinearLayout carBodyLayout;                             //车体形式的layout
    private LinearLayout seatNumberLayout;                          //载人数的layout

    private EditText displacementEdit;                              //排量的edittext
    private TextView intakeTypeText;                                //进气形式的text
    private TextView oilSupplyText;                                 //供油系统的text
    private TextView emissionStandardText;                          //排放标准的text
    private TextView gearboxTypeText;                               //变速箱类型的text
    private TextView driveTypeText;                                 //驱动形式的text
    private TextView carBodyText;                                   //车体形式的text
    private TextView seatNumberText;                                //载人数量的text
    private RadioGroup antiLockBrakeGroup;                          //防抱死制动系统(ABS)的radiogroup
    private RadioGroup airbagGroup;                                 //安全气囊的radiogroup
    private RadioGroup brakeAssistGroup;                            //刹车辅助系统的radiogroup
    private RadioGroup stabilityControlGroup;                       //车辆稳定控制系统的radiogroup
    private RadioGroup rearviewMirrorGroup;                         //后视镜电动调节的radiogroup
    private RadioGroup navigationGroup;                             //导航的radiogroup
    private RadioGroup cdDvdGroup;                                  //CD/DVD的radiogroup
    private RadioGroup airConditioningGroup;                        //空调的radiogroup
    private RadioGroup centralLockingGroup;                         //中控锁的radiogroup
    private RadioGroup remoteControlKeyGroup;                       //遥控器的radiogroup
    private RadioGroup oneKeyStartGroup;                            //一键启动的radiogroup
    private RadioGroup powerSunroofGroup;                           //电动天窗的radiogroup
    private RadioGroup reversingRadarGroup;                         //倒车雷达的radiogroup
    private RadioGroup reversingImageGroup;                         //倒车影像的radiogroup
    private RadioGroup spareTireGroup;                              //备胎的radiogroup
    private RadioGroup cruiseControlGroup;                          //定速巡航的radiogroup
    private RadioGroup skylightGroup;                               //全景天窗的radiogroup
    private RadioGroup leatherSeatsGroup;                           //真皮座椅的radiogroup
    private RadioGroup frontSeatElectricGroup;                      //前排座椅电动调节的radiogroup
    private EditText retrofitEdit;                                  //加装项
    /*
     * model
     */
    private CarInforModel carInfoModel;                             //车辆信息对象

    private SelectWindow selectWindow;                              //弹窗
    /**
     * Set back to zero at the start of each collectInput pass, so it holds only the latest pass's
     * count.
     */
    private int filledCount;                                        //已经填写多少项
    /**
     * 进入模式：创建车辆的页面进入OR录车信息页面进入
     */
    public String mEnterType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("保存");
        setContentView(R.layout.carlib_activity_param_config);
        // initViews must run before loadCarInfo, because loading writes into the views that
        // initViews binds.
        initViews();
        loadCarInfo();
    }

    @Override
    protected void back() {
        // Every way of leaving the page saves. back, submit and onBackPressed each hand over to
        // collectInput, which calls finish itself.
        collectInput();
    }

    @Override
    protected void submit() {
        collectInput();
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same path, so when a model is loaded it also returns
        // RESULT_OK with the count rather than a cancelled result.
        collectInput();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // With no loaded model no picker opens, since each branch reads the model's current code
        // to preselect it.
        if (carInfoModel == null) {
            return;
        }
        int id = v.getId();
        // Each branch passes the row's own layout id as the key, so selectWindowComfirm can tell
        // which field the answer belongs to. The dict type, title and current code differ per row,
        // and true lets the window be cancelled.
        if (id == R.id.param_config_ll_intake_type) {//进气形式选择
            showSelectWindow(id, "进气方式", getDict(DictType.IN_LET_TYPE), carInfoModel.getIntakeType(), true);

        } else if (id == R.id.param_config_ll_oil_supply) {//供油系统选择
            showSelectWindow(id, "供油系统", getDict(DictType.FUEL_TYPE), carInfoModel.getFuelType(), true);

        } else if (id == R.id.param_config_ll_emission_standar) {//排放标准选择
            showSelectWindow(id, "排放标准", getDict(DictType.EMISSION_STANDARD), carInfoModel.getEmissionStandard(), true);

        } else if (id == R.id.param_config_ll_gearbox_type) {//变速箱类型选择
            showSelectWindow(id, "变速箱", getDict(DictType.TRANSMISSION_TYPE), carInfoModel.getGearboxType(), true);

        } else if (id == R.id.param_config_ll_drive_type) {//驱动形式选择
            showSelectWindow(id, "驱动形式", getDict(DictType.DRIVE_MODE), carInfoModel.getDriveType(), true);

        } else if (id == R.id.param_config_ll_car_body) {//车体形式选择
            showSelectWindow(id, "车体形式", getDict(DictType.BODY_MODEL), carInfoModel.getBody(), true);

        } else if (id == R.id.param_config_ll_seat_number) {//载人数选择
            showSelectWindow(id, "核载人数", getDict(DictType.SEAT_NUMBER), carInfoModel.getSeetNumber(), true);
        }
    }

    @Override
    public void selectWindowComfirm(int id, String code, String name) {
        // The chosen name goes to the row's text, but only the code is stored in the model.
        // collectInput later counts these seven fields from the model, not from the texts. Ids
        // other than the seven rows are ignored.
        if (id == R.id.param_config_ll_intake_type) {//进气形式选择
            intakeTypeText.setText(name);
            carInfoModel.setIntakeType(code);

        } else if (id == R.id.param_config_ll_oil_supply) {//供油系统选择
            oilSupplyText.setText(name);
            carInfoModel.setFuelType(code);

        } else if (id == R.id.param_config_ll_emission_standar) {//排放标准选择
            emissionStandardText.setText(name);
            carInfoModel.setEmissionStandard(code);

        } else if (id == R.id.param_config_ll_gearbox_type) {//变速箱类型选择
            gearboxTypeText.setText(name);
            carInfoModel.setGearboxType(code);

        } else if (id == R.id.param_config_ll_drive_type) {//驱动形式选择
            driveTypeText.setText(name);
            carInfoModel.setDriveType(code);

        } else if (id == R.id.param_config_ll_car_body) {//车体形式选择
            carBodyText.setText(name);
            carInfoModel.setBody(code);

        } else if (id == R.id.param_config_ll_seat_number) {//载人数选择
            seatNumberText.setText(name);
            carInfoModel.setSeetNumber(code);
        }
    }

    private void initViews() {
        activity = this;
        // Views are bound first, because setListeners2 and later loading use the fields it fills.
        bindViews();
        setListeners2();
        initSelectWindow();
    }

    private void bindViews() {
        rootScrollView = (ScrollView) findViewById(R.id.sv_root_view);
        //layout
        intakeTypeLayout = (LinearLayout) findViewById(R.id.param_config_ll_intake_type);
        oilSupplyLayout = (LinearLayout) findViewById(R.id.param_config_ll_oil_supply);
        emissionStandardLayout = (LinearLayout) findViewById(R.id.param_config_ll_emission_standar);
        gearboxTypeLayout = (LinearLayout) findViewById(R.id.param_config_ll_gearbox_type);
        driveTypeLayout = (LinearLayout) findViewById(R.id.param_config_ll_drive_type);
        carBodyLayout = (LinearLayout) findViewById(R.id.param_config_ll_car_body);
        seatNumberLayout = (LinearLayout) findViewById(R.id.param_config_ll_seat_number);
        //edittext
        displacementEdit = (EditText) findViewById(R.id.param_config_et_displacement);
        //text
        intakeTypeText = (TextView) findViewById(R.id.param_config_tv_intake_type);
        oilSupplyText = (TextView) findViewById(R.id.param_config_tv_oil_supply);
        emissionStandardText = (TextView) findViewById(R.id.param_config_tv_emission_standar);
        gearboxTypeText = (TextView) findViewById(R.id.param_config_tv_gearbox_type);
        driveTypeText = (TextView) findViewById(R.id.param_config_tv_drive_type);
        carBodyText = (TextView) findViewById(R.id.param_config_tv_car_body);
        seatNumberText = (TextView) findViewById(R.id.param_config_tv_seat_number);
        //radiogroup
        antiLockBrakeGroup = (RadioGroup) findViewById(R.id.param_config_rg_anti_lock_brake_system);
        airbagGroup = (RadioGroup) findViewById(R.id.param_config_rg_airbag);
        brakeAssistGroup = (RadioGroup) findViewById(R.id.param_config_rg_brake_assist_system);
        stabilityControlGroup = (RadioGroup) findViewById(R.id.param_config_rg_vehicle_stability_control_system);
        rearviewMirrorGroup = (RadioGroup) findViewById(R.id.param_config_rg_rearview_mirror_electric_regulation);
        navigationGroup = (RadioGroup) findViewById(R.id.param_config_rg_navigation);
        cdDvdGroup = (RadioGroup) findViewById(R.id.param_config_rg_cd_dvd);
        airConditioningGroup = (RadioGroup) findViewById(R.id.param_config_rg_air_conditioning);
        centralLockingGroup = (RadioGroup) findViewById(R.id.param_config_rg_central_locking);
        remoteControlKeyGroup = (RadioGroup) findViewById(R.id.param_config_rg_remote_control_key);
        oneKeyStartGroup = (RadioGroup) findViewById(R.id.param_config_rg_one_key_start);
        powerSunroofGroup = (RadioGroup) findViewById(R.id.param_config_rg_power_sunroof);
        reversingRadarGroup = (RadioGroup) findViewById(R.id.param_config_rg_reversing_radar);
        reversingImageGroup = (RadioGroup) findViewById(R.id.param_config_rg_reversing_image);
        spareTireGroup = (RadioGroup) findViewById(R.id.param_config_rg_spare_tire);
        cruiseControlGroup = (RadioGroup) findViewById(R.id.param_config_rg_cruise_control);
        skylightGroup = (RadioGroup) findViewById(R.id.param_config_rg_skylight);
        leatherSeatsGroup = (RadioGroup) findViewById(R.id.param_config_rg_leather_seats);
        frontSeatElectricGroup = (RadioGroup) findViewById(R.id.param_config_rg_front_seat_electric_regulation);
        //editText
        retrofitEdit = (EditText) findViewById(R.id.et_create_assess_base_info_car_retrofit);
    }

    //设置点击监听器
    private void setListeners2() {
        // Only the seven picker rows get a click listener, each built by Zeus.newEventDelegate
        // from this activity. The radio groups and edit texts have no listeners and are read only
        // in collectInput.
        intakeTypeLayout.setOnClickListener(Zeus.newEventDelegate(this));
        oilSupplyLayout.setOnClickListener(Zeus.newEventDelegate(this));
        emissionStandardLayout.setOnClickListener(Zeus.newEventDelegate(this));
        gearboxTypeLayout.setOnClickListener(Zeus.newEventDelegate(this));
        driveTypeLayout.setOnClickListener(Zeus.newEventDelegate(this));
        carBodyLayout.setOnClickListener(Zeus.newEventDelegate(this));
        seatNumberLayout.setOnClickListener(Zeus.newEventDelegate(this));
    }

    private void initSelectWindow() {
        // One window is reused for every picker, and showSelectWindow reconfigures it before each
        // show. Confirmed choices come back through selectWindowComfirm.
        selectWindow = new SelectWindow(activity);
        selectWindow.setComfirmListener(this);
    }

    /**
     * 显示弹窗选择控件
     */
    public void showSelectWindow(int keyId, String title, List<DictModel> dictModels, String selectedCode, boolean canCancel) {
        // The soft keyboard is hidden first so it does not stay over the popup. The displacement
        // field is used only for its window token.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(displacementEdit.getWindowToken(), 0);
        selectWindow.setData(dictModels);
        selectWindow.setCanCancel(canCancel);
        // The selected code lets the window mark the current choice. The key id is handed back
        // unchanged in selectWindowComfirm.
        selectWindow.setSelectedCode(selectedCode);
        selectWindow.setSelectKeyId(keyId);
        selectWindow.setTitle(title);
        try {
            // If the window cannot be attached, the BadTokenException is dropped and no picker
            // appears.
            selectWindow.showAtLocation(rootScrollView, Gravity.CENTER, 0, 0);
        } catch (WindowManager.BadTokenException e) {

        }
    }

    /**
     * 加载车辆信息数据
     */
    private void loadCarInfo() {
        Intent intent = getIntent();
        // The extra chooses which map entry is edited, "CREATE_CAR" or "RECORD_CAR". Any other
        // value, or no extra, leaves carInfoModel null: nothing is shown, row clicks do nothing,
        // and leaving finishes without a result.
        mEnterType = intent.getStringExtra("PARAM_CONFIG_ENTER_TYPE");
        if (TextUtils.equals(mEnterType, "CREATE_CAR")) {//创建车辆页面进入的
            // The model returned here is written to directly; no copy is made in this activity.
            carInfoModel = (CarInforModel) CarLibAppProxy.getCarInfoMap().get("CREATE_CAR");
        } else if (TextUtils.equals(mEnterType, "RECORD_CAR")) {//录车页那边进入
            carInfoModel = (CarInforModel) CarLibAppProxy.getCarInfoMap().get("RECORD_CAR");
        }
        if (carInfoModel == null) {
            return;
        }

        //排量
        String engine = carInfoModel.getEngine();
        // The engine value fills the displacement field, and collectInput writes it back with
        // setEngine.
        displacementEdit.setText(engine);
        //进气形式
        String intakeType = carInfoModel.getIntakeType();
        // Each picker row shows the dictionary name for its stored code. setDictText leaves the
        // text alone for an empty or unmatched code.
        setDictText(intakeTypeText, intakeType, DictType.IN_LET_TYPE);
        //供油系统
        String fuelType = carInfoModel.getFuelType();
        setDictText(oilSupplyText, fuelType, DictType.FUEL_TYPE);
        //排放标准
        String emissionStandard = carInfoModel.getEmissionStandard();
        setDictText(emissionStandardText, emissionStandard, DictType.EMISSION_STANDARD);
        //变速箱类型
        String gearboxType = carInfoModel.getGearboxType();
        setDictText(gearboxTypeText, gearboxType, DictType.TRANSMISSION_TYPE);
        //驱动形式
        String driveType = carInfoModel.getDriveType();
        setDictText(driveTypeText, driveType, DictType.DRIVE_MODE);
        //车体形式
        String body = carInfoModel.getBody();
        setDictText(carBodyText, body, DictType.BODY_MODEL);
        //载人数量
        String seetNumber = carInfoModel.getSeetNumber();
        setDictText(seatNumberText, seetNumber, DictType.SEAT_NUMBER);

        /**********************回显RadioGroup********************************/

        CarLibConfigsBean carLibConfigsBean = carInfoModel.getConfigs();
        // Without a configs bean an empty one is set, so the radio groups show unchecked and
        // collectInput can write into it.
        if (carLibConfigsBean == null) {
            carLibConfigsBean = new CarLibConfigsBean();
            carInfoModel.setConfigs(carLibConfigsBean);
        }
        //防抱死制动系统(ABS)
        setRadioValue(antiLockBrakeGroup, carLibConfigsBean.getFbsz());
        //安全气囊
        setRadioValue(airbagGroup, carLibConfigsBean.getAqql());
        //刹车辅助系统
        setRadioValue(brakeAssistGroup, carLibConfigsBean.getBrakeAssist());
        //车辆稳定控制系统
        setRadioValue(stabilityControlGroup, carLibConfigsBean.getStabilityControl());
        //后视镜电动调节
        setRadioValue(rearviewMirrorGroup, carLibConfigsBean.getBackMirrorElectricAdjustment());
        //导航
        setRadioValue(navigationGroup, carLibConfigsBean.getDdxt());
        //CD/DVD
        setRadioValue(cdDvdGroup, carLibConfigsBean.getDvdd());
        //空调
        setRadioValue(airConditioningGroup, carLibConfigsBean.getZdhw());
        //中控锁
        setRadioValue(centralLockingGroup, carLibConfigsBean.getCentralDoorLock());
        //遥控器
        setRadioValue(remoteControlKeyGroup, carLibConfigsBean.getRemoteKey());
        //一键启动
        setRadioValue(oneKeyStartGroup, carLibConfigsBean.getYjqd());
        //电动天窗
        setRadioValue(powerSunroofGroup, carLibConfigsBean.getQhdd());
        //倒车雷达
        setRadioValue(reversingRadarGroup, carLibConfigsBean.getBackRada());
        //倒车影像
        setRadioValue(reversingImageGroup, carLibConfigsBean.getDcyx());
        //备胎
        setRadioValue(spareTireGroup, carLibConfigsBean.getSpareWheel());
        //定速巡航
        setRadioValue(cruiseControlGroup, carLibConfigsBean.getDsxh());
        //全景天窗
        setRadioValue(skylightGroup, carLibConfigsBean.getQjtc());
        //真皮座椅
        setRadioValue(leatherSeatsGroup, carLibConfigsBean.getLeatherSeat());
        //前排座椅电动调节
        setRadioValue(frontSeatElectricGroup, carLibConfigsBean.getDdtj());
        //加装项
        retrofitEdit.setText(carInfoModel.getRetrofit());
    }

    /**
     * 采集用户输入的信息，并设置到activity的结果。
     */
    private void collectInput() {
        // The count starts again from zero on every pass, so repeated calls do not add up.
        filledCount = 0;
        // Without a model the activity finishes with no result set, so the caller gets the default
        // cancelled result.
        if (carInfoModel == null) {
            finish();
            return;
        }
        //获取排量editText的信息
        String engine = displacementEdit.getText().toString();
        // An empty field stores "" as the displacement instead of keeping the old value, and it is
        // not counted.
        if (!TextUtils.isEmpty(engine)) {
            filledCount++;
            carInfoModel.setEngine(engine);
        } else {
            carInfoModel.setEngine("");
        }
        //获取进气形式
        if (!TextUtils.isEmpty(carInfoModel.getIntakeType())) {
            filledCount++;
        }
        //获取供油系统
        if (!TextUtils.isEmpty(carInfoModel.getFuelType())) {
            filledCount++;
        }
        //获取排放标准
        if (!TextUtils.isEmpty(carInfoModel.getEmissionStandard())) {
            filledCount++;
        }
        //获取变速箱类型
        if (!TextUtils.isEmpty(carInfoModel.getGearboxType())) {
            filledCount++;
        }
        //获取驱动形式
        if (!TextUtils.isEmpty(carInfoModel.getDriveType())) {
            filledCount++;
        }
        //获取车体形式
        if (!TextUtils.isEmpty(carInfoModel.getBody())) {
            filledCount++;
        }
        //获取载人数
        if (!TextUtils.isEmpty(carInfoModel.getSeetNumber())) {
            filledCount++;
        }
        /****************************radio***************************************/
        CarLibConfigsBean carLibConfigsBean = carInfoModel.getConfigs();
        //防抱死刹车
        String fbsz = getRadioValue(antiLockBrakeGroup);
        // Each radio group adds one when checked and writes its code ("1", "2" or "3") to the
        // bean. An unchecked group is neither counted nor written, so any earlier value in the
        // bean stays.
        if (!TextUtils.isEmpty(fbsz)) {
            filledCount++;
            carLibConfigsBean.setFbsz(fbsz);
        }
        //安全气囊
        String aqql = getRadioValue(airbagGroup);
        if (!TextUtils.isEmpty(aqql)) {
            filledCount++;
            carLibConfigsBean.setAqql(aqql);
        }
        //刹车辅助系统
        String brakeAssist = getRadioValue(brakeAssistGroup);
        if (!TextUtils.isEmpty(brakeAssist)) {
            filledCount++;
            carLibConfigsBean.setBrakeAssist(brakeAssist);
        }
        //车辆稳定控制系统
        String stabilityControl = getRadioValue(stabilityControlGroup);
        if (!TextUtils.isEmpty(stabilityControl)) {
            filledCount++;
            carLibConfigsBean.setStabilityControl(stabilityControl);
        }
        //后视镜电动调节
        String backMirror = getRadioValue(rearviewMirrorGroup);
        if (!TextUtils.isEmpty(backMirror)) {
            filledCount++;
            carLibConfigsBean.setBackMirrorElectricAdjustment(backMirror);
        }
        //导航
        String ddxt = getRadioValue(navigationGroup);
        if (!TextUtils.isEmpty(ddxt)) {
            filledCount++;
            carLibConfigsBean.setDdxt(ddxt);
        }
        //CD/DVD
        String dvdd = getRadioValue(cdDvdGroup);
        if (!TextUtils.isEmpty(dvdd)) {
            filledCount++;
            carLibConfigsBean.setDvdd(dvdd);
        }
        //空调
        String zdhw = getRadioValue(airConditioningGroup);
        if (!TextUtils.isEmpty(zdhw)) {
            filledCount++;
            carLibConfigsBean.setZdhw(zdhw);
        }
        //中控锁
        String centralDoorLock = getRadioValue(centralLockingGroup);
        if (!TextUtils.isEmpty(centralDoorLock)) {
            filledCount++;
            carLibConfigsBean.setCentralDoorLock(centralDoorLock);
        }
        //遥控器
        String remoteKey = getRadioValue(remoteControlKeyGroup);
        if (!TextUtils.isEmpty(remoteKey)) {
            filledCount++;
            carLibConfigsBean.setRemoteKey(remoteKey);
        }
        //一键启动
        String yjqd = getRadioValue(oneKeyStartGroup);
        if (!TextUtils.isEmpty(yjqd)) {
            filledCount++;
            carLibConfigsBean.setYjqd(yjqd);
        }
        //电动天窗
        String qhdd = getRadioValue(powerSunroofGroup);
        if (!TextUtils.isEmpty(qhdd)) {
            filledCount++;
            carLibConfigsBean.setQhdd(qhdd);
        }
        //倒车雷达
        String backRada = getRadioValue(reversingRadarGroup);
        if (!TextUtils.isEmpty(backRada)) {
            filledCount++;
            carLibConfigsBean.setBackRada(backRada);
        }
        //倒车影像
        String dcyx = getRadioValue(reversingImageGroup);
        if (!TextUtils.isEmpty(dcyx)) {
            filledCount++;
            carLibConfigsBean.setDcyx(dcyx);
        }
        //备胎
        String spareWheel = getRadioValue(spareTireGroup);
        if (!TextUtils.isEmpty(spareWheel)) {
            filledCount++;
            carLibConfigsBean.setSpareWheel(spareWheel);
        }
        //定速巡航
        String dsxh = getRadioValue(cruiseControlGroup);
        if (!TextUtils.isEmpty(dsxh)) {
            filledCount++;
            carLibConfigsBean.setDsxh(dsxh);
        }
        //全景天窗
        String qjtc = getRadioValue(skylightGroup);
        if (!TextUtils.isEmpty(qjtc)) {
            filledCount++;
            carLibConfigsBean.setQjtc(qjtc);
        }
        //真皮座椅
        String leatherSeat = getRadioValue(leatherSeatsGroup);
        if (!TextUtils.isEmpty(leatherSeat)) {
            filledCount++;
            carLibConfigsBean.setLeatherSeat(leatherSeat);
        }
        //前排座椅电动调节
        String ddtj = getRadioValue(frontSeatElectricGroup);
        if (!TextUtils.isEmpty(ddtj)) {
            filledCount++;
            carLibConfigsBean.setDdtj(ddtj);
        }
        /*************************editText****************************************/
        //加装项
        String retrofit = retrofitEdit.getText().toString();
        // As with displacement, an empty retrofit field is stored as "" and not counted.
        if (!TextUtils.isEmpty(retrofit)) {
            filledCount++;
            carInfoModel.setRetrofit(retrofit);
        } else {
            carInfoModel.setRetrofit("");
        }

        //完成并设置返回信息
        finishWithResult();
    }

    /**
     * 设置RadioGroup选中的位置
     */
    private void setRadioValue(RadioGroup radioGroup, String value) {
        // null unchecks every child. Codes map to child positions: "2" checks child 0, "1" checks
        // child 1 and "3" checks child 2, and all other children are unchecked. Any other non-null
        // value, including "", leaves the group as it was. Every child is cast to RadioButton, so
        // each group must hold only radio buttons.
        if (value == null) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                ((RadioButton) radioGroup.getChildAt(i)).setChecked(false);
            }
        } else if (TextUtils.equals(value, "1")) {//无
            // Example: for "1" in a three-button group, the loop checks only index 1 and unchecks
            // indexes 0 and 2.
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                if (i == 1) {
                    ((RadioButton) radioGroup.getChildAt(i)).setChecked(true);
                } else {
                    ((RadioButton) radioGroup.getChildAt(i)).setChecked(false);
                }
            }
        } else if (TextUtils.equals(value, "2")) {//有
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                if (i == 0) {
                    ((RadioButton) radioGroup.getChildAt(i)).setChecked(true);
                } else {
                    ((RadioButton) radioGroup.getChildAt(i)).setChecked(false);
                }
            }
        } else if (TextUtils.equals(value, "3")) {//加装
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                if (i == 2) {
                    ((RadioButton) radioGroup.getChildAt(i)).setChecked(true);
                } else {
                    ((RadioButton) radioGroup.getChildAt(i)).setChecked(false);
                }
            }
        }
    }

    /**
     * 获取radio选中的值
     */
    private String getRadioValue(RadioGroup radioGroup) {
        int radioButtonId = radioGroup.getCheckedRadioButtonId();
        // -1 means no button in the group is checked, which is reported as "".
        if (radioButtonId == -1)
            return "";
        // The checked button is looked up by id in the whole activity layout.
        RadioButton radioButton = (RadioButton) findViewById(radioButtonId);
        if (radioButton == null)
            return "";
        // The code comes from the button's text, not its position: "无" gives "1", "有" gives "2",
        // "加装" gives "3", and any other text gives "". setRadioValue maps codes to positions, so
        // the two agree only while each group's texts are ordered 有, 无, 加装.
        String text = radioButton.getText().toString();
        if (TextUtils.equals(text, "无")) {
            return "1";
        } else if (TextUtils.equals(text, "有")) {
            return "2";
        } else if (TextUtils.equals(text, "加装")) {
            return "3";
        }
        return "";
    }

    /**
     * 设置对应字典的值
     */
    private void setDictText(TextView textView, String code, DictType dictType) {
        //如果传入的code为空直接跳过这个设置
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // The dictionary is searched in order, and the first entry whose code equals the stored
        // code supplies the shown name. If no entry matches, the text view keeps its previous
        // text.
        List<DictModel> dicts = getDict(dictType);
        for (DictModel dictModel : dicts) {
            if (TextUtils.equals(code, dictModel.getCode())) {
                textView.setText(dictModel.getName());
                return;
            }
        }
    }

    //完成并返回数据
    private void finishWithResult() {
        Intent intent = new Intent();
        // The extra is filled over total as a string; for example, 12 filled items give "12/28".
        intent.putExtra("USER_INPUT_ITEM_COUNT", filledCount + "/" + TOTAL_ITEM_COUNT);
        setResult(RESULT_OK, intent);
        //隐藏输入法
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden before finishing so it does not stay up after the activity
        // closes.
        inputMethodManager.hideSoftInputFromWindow(displacementEdit.getWindowToken(), 0);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
