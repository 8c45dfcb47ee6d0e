/*
 * Drives the base-information form of a car assessment: it shows the fields of a CarInforModel,
 * lets the user change them through inline inputs, pickers and other screens, and writes the
 * results into the shared model returned by ICarInfo.getCarInfoModel, reporting each change
 * through onCardInfoModelChanged. Brand and model choices arrive either as activity results or as
 * EventBus events, and each choice starts BaseInfoHelper requests whose callbacks fill the
 * configuration summary, default config values and guide price. A full 17-character VIN typed into
 * the form starts an assessment-record lookup. dictDataListener must be set before onCreateView,
 * and carInfoListener before any event, click or helper callback reaches the fragment; save()
 * validates the form and copies the remaining view values into the model.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.base.util.LetterOrDigitInputFilter;
import com.lanvitor.fengche.lib.base.util.requirecontroller.RequireController;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.R2;
import com.lanvitor.fengche.lib.car.event.CarlibBrandConfirmEvent;
import com.lanvitor.fengche.lib.car.event.RefreshBrandEvent;
import com.lanvitor.fengche.lib.car.event.UpdateTipsEvent;
import com.lanvitor.fengche.lib.car.interfaces.ICarInfo;
import com.lanvitor.fengche.lib.car.interfaces.IDictData;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelVO;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarParameter;
import com.lanvitor.fengche.lib.car.model.assess.CarLibDefaultModelConfigParam;
import com.lanvitor.fengche.lib.car.model.assess.SaveConfigParamInfoDto;
import com.lanvitor.fengche.lib.car.model.assess.Store;
import com.lanvitor.fengche.lib.car.presenter.BaseInfoHelper;
import com.lanvitor.fengche.lib.car.presenter.DictOptionPickerHelper;
import com.lanvitor.fengche.lib.car.presenter.FormHelper;
import com.lanvitor.fengche.lib.car.presenter.JumpHelper;
import com.lanvitor.fengche.lib.car.presenter.MustInputHelper;
import com.lanvitor.fengche.lib.car.presenter.TimeHelper;
import com.lanvitor.fengche.lib.car.util.ActivityUtil;
import com.lanvitor.fengche.lib.car.util.KeyBoardUtil;
import com.lanvitor.fengche.lib.car.util.StringInfoUtil;
import com.lanvitor.fengche.lib.car.util.UnitUtil;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Works with two model references: the argument copy read in onAttach, used only for the first
 * fill in onCreateView, and the live model returned by carInfoListener, which every event handler,
 * click handler, helper callback and save() reads, edits and reports back.
 */
public class BaseInfoFragment extends FCBaseFragment {

    @BindView(R2.id.car_lib_assess_baseinfo_tv_car_brand) TextView mTvCarBrand;// 车型品牌
    @BindView(R2.id.car_lib_assess_baseinfo_config_arrow) TextView mTvConfigArrow;// 配置箭头
    @BindView(R2.id.car_lib_assess_baseinfo_config_tips) TextView mTvConfigTips;// 配置必填提示
    @BindView(R2.id.car_lib_assess_baseinfo_et_chengshourenzhEdatengji) TextView mTvRegisterTime;// 初次上牌（登记）日期
    @BindView(R2.id.car_lib_assess_baseinfo_et_vin_num) EditText mEtVinNum; // VIN码
    @BindView(R2.id.car_lib_assess_baseinfo_et_minche_licheng) EditText mEtMile;// 里程表读数
    @BindView(R2.id.car_lib_assess_baseinfo_et_marketprice) EditText mEtMarketPrice;// 市场指导价格
    @BindView(R2.id.car_lib_assess_baseinfo_et_car_retrofit_price) EditText mEtRetrofitPrice;// 改装费用
    @BindView(R2.id.car_lib_assess_baseinfo_et_engine_xiandu_number) EditText mEtEngineNumber;// 发动机号
    @BindView(R2.id.car_lib_assess_baseinfo_et_carnum) EditText mEtCarNum; // 车牌号
    @BindView(R2.id.car_lib_assess_baseinfo_et_changhoushi) EditText mEtChangeNumber;// 过户次数

    @BindView(R2.id.car_lib_assess_baseinfo_et_key_num) EditText mEtKeyNum; // 钥匙数量
    @BindView(R2.id.car_lib_assess_tv_car_prod_time_arrow) TextView mTvProdTimeArrow; // 出厂日期
    @BindView(R2.id.car_lib_assess_baseinfo_tv_car_inspetion_date) TextView mTvCarInspectionDate; // 车检截止时间
    @BindView(R2.id.car_lib_assess_baseinfo_tv_changhou_shi_time) TextView mTvTransferTime; // 过户时间
    @BindView(R2.id.car_lib_assess_baseinfo_corlor_car) TextView mTvCarColorArrow; // 车身颜色
    @BindView(R2.id.car_lib_assess_baseinfo_corlor_inner) TextView mTvInnerColorArrow; // 内饰颜色
    @BindView(R2.id.car_lib_assess_baseinfo_car_address_info) TextView mTvCarAddressInfo; // 车辆所在
    @BindView(R2.id.car_lib_assess_baseinfo_car_address_belong) TextView mTvCarBelongAddress; // 车辆归属地
    @BindView(R2.id.car_lib_assess_baseinfo_tv_car_use_type) TextView mTvUseType; // 使用性质
    @BindView(R2.id.car_lib_assess_baseinfo_cart_condition_dess) TextView mTvCarCondition; // 车况描述

    @BindView(R2.id.car_lib_assess_baseinfo_ll_car_config) LinearLayout mLlConfig; // 车辆配置
    @BindView(R2.id.car_lib_assess_baseinfo_ll_car_model) LinearLayout mLlModel; // 车辆型号
    @BindView(R2.id.car_lib_assess_baseinfo_ll_changhou_shi_content) LinearLayout mLlTransferContent; // 过户信息

    @BindView(R2.id.car_lib_assess_baseinfo_radio_property_group) RadioGroup mRadioGroupCarProperty; // 车辆性质：公户、私户、外事车
    @BindView(R2.id.car_lib_baseinfo_bt_car_property_pub) RadioButton mCarPropertyPub; // 车辆性质：公户
    @BindView(R2.id.car_lib_baseinfo_bt_car_property_self) RadioButton mCarPropertySelf; // 车辆性质：私户
    @BindView(R2.id.car_lib_baseinfo_bt_car_property_out) RadioButton mCarPropertyOut; // 车辆性质：外事车

    @BindView(R2.id.car_lib_baseinfo_bt_4s_regular_mantain_group) RadioGroup mRadioGroupMantain4SRegular; // 4S规定保养
    /**
     * These two CheckBoxes sit inside a RadioGroup, but the group does not make them exclusive;
     * onRadioMaintanceCheckClick unchecks the other box, and both may be left unchecked.
     */
    @BindView(R2.id.car_lib_baseinfo_bt_4s_regular_mantain_has) CheckBox mRadio4SMaintenceHas; // 4S规定保养
    @BindView(R2.id.car_lib_baseinfo_bt_4s_regular_mantain_no) CheckBox mRadio4SMaintenceNo; // 4S规定保养

    @BindView(R2.id.car_lib_title_vinscan) TextView mTvTitleVinScan;    // VIN码标题（显示已输入长度）

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private Context context;
    /**
     * Read from the fragment arguments in onAttach and passed to setDefaultData once per view
     * creation; later edits go to the model from carInfoListener instead.
     */
    private CarInforModel carInfoModel;
    /**
     * Dereferenced without a null check by every handler and callback below, so it must be set
     * right after getInstance.
     */
    private ICarInfo carInfoListener;
    /**
     * fillDictFields reads it during onCreateView, so it has to be set before the view is created.
     */
    private IDictData dictDataListener;
    private BaseInfoHelper baseInfoHelper;
    private TimeHelper timeHelper;
    private JumpHelper jumpHelper;
    private FormHelper formHelper;
    private MustInputHelper mustInputHelper;
    private DictOptionPickerHelper dictOptionPickerHelper;

    /**
     * Set from the chosen model's year by RefreshBrandEvent (cleared to empty when the model is
     * removed) and from CarLibCarParameter in applyCarParameter.
     */
    private String modelYear;
    /**
     * selectedTextColor marks a field that holds a value; hintTextColor marks an empty field
     * showing its placeholder.
     */
    private int selectedTextColor;
    private int hintTextColor;
    /**
     * Gates the VIN lookup in the VIN watcher: false means the next time the field reaches 17
     * characters no lookup is made and the flag is turned back to true.
     */
    private boolean shouldLoadAssessRecord = true;

    /**
     * The bundle key must match the one read back in onAttach; the model has to be
     * Parcelable-compatible since it travels through putParcelable.
     */
    public static BaseInfoFragment getInstance(CarInforModel carInforModel) {
        BaseInfoFragment baseInfoFragment = new BaseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CarInforModel", carInforModel);
        baseInfoFragment.setArguments(bundle);
        return baseInfoFragment;
    }

    /**
     * Reads the model under the same key getInstance wrote; with no arguments carInfoModel stays
     * null and setDefaultData in onCreateView would fail on it.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (getArguments() != null) {
            carInfoModel = getArguments().getParcelable("CarInforModel");
        }
        // Helpers and the EventBus registration are created on attach, before any view exists. The
        // registration is undone in onDestroyView and made again when the view is recreated.
        initHelpers();
    }

    /**
     * Builds the presenters that the form delegates to; JumpHelper gets the fragment itself while
     * the others get the context, and both text colors are resolved once here for reuse by every
     * fill and picker callback.
     */
    private void initHelpers() {
        baseInfoHelper=new BaseInfoHelper(context);
        timeHelper=new TimeHelper(context);
        jumpHelper=new JumpHelper(this);
        formHelper=new FormHelper();
        mustInputHelper=new MustInputHelper(context);
        dictOptionPickerHelper=new DictOptionPickerHelper(context);
        selectedTextColor= ContextCompat.getColor(context, R.color.base_fc_c3);
        hintTextColor=ContextCompat.getColor(context,R.color.base_fc_c1);
        EventBus.getDefault().register(this);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Order matters: filters are set before the fill so prefilled text passes through them,
        // and watchers are added after the fill so the prefilled VIN, plate and transfer count do
        // not fire lookups, toasts or visibility changes.
        final View contentView =
                inflater.inflate(R.layout.carlib_assess_fragment_baseinfo, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        setupInputFilters();
        checkMustInputs();
        setDefaultData(carInfoModel);
        addTextWatchers();
        // The prefilled VIN never reached the watcher, so the next full VIN must be looked up.
        shouldLoadAssessRecord = true;
        // onAttach registered once; after onDestroyView unregistered, a recreated view must
        // register again, and the check avoids a second registration when the view is built for
        // the first time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return contentView;
    }

    /**
     * Supplies the shared model and the change callback used by all edits in this fragment.
     */
    public void setCarInfoListener(ICarInfo carInfoListener){
        this.carInfoListener = carInfoListener;
    }

    /**
     * Supplies dictionary lists for colors and use type; needed by fillDictFields and the pickers.
     */
    public void setmDictDataListener(IDictData dictData){
        this.dictDataListener = dictData;
    }

    /**
     * Skipped while the fragment is not added; otherwise model must be non-null. When called again
     * on a live view, watchers are already attached, so a non-empty VIN clears
     * shouldLoadAssessRecord and the VIN setText in fillViews then passes the watcher without a
     * lookup.
     */
    public void setDefaultData(CarInforModel model) {
        if(!isAdded()){
            return ;
        }
        if (!TextUtils.isEmpty(model.getVinNumber())) {
            shouldLoadAssessRecord = false;
        }
        fillViews(model);
        fillDictFields(model);
    }

    // 添加输入监听
    private void addTextWatchers() {
        // Starts an assessment-record lookup when the VIN becomes 17 characters long. Example:
        // typing the 17th character with shouldLoadAssessRecord true and lastFull false calls
        // loadAssessRecord; deleting one character sets lastFull false, and retyping it looks up
        // again.
        mEtVinNum.addTextChangedListener(new TextWatcher() {
            private final String label = "VIN码";
            // Remembers whether the previous change already left 17 characters, so an edit that
            // keeps the length at 17 (replacing a selected character) does not repeat the lookup.
            private boolean lastFull = false;
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                                                    int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only exactly 17 characters counts as full; the VIN InputFilter caps the field at
                // 17, so longer text cannot reach here.
                if (s.toString().length() == 17) {
                    if (shouldLoadAssessRecord && !lastFull) {
                        // vinInStoreFlag is handed over with the request; save() later reads its
                        // first element to refuse a VIN that is already on sale in this store.
                        baseInfoHelper.loadAssessRecord(mEtVinNum.getText().toString(), "", vinInStoreFlag);
                    } else {
                        // A fill by setDefaultData arrives here with the flag false; turning it
                        // back to true lets the user's next full VIN start a lookup.
                        shouldLoadAssessRecord = true;
                    }
                    lastFull = true;
                } else {
                    lastFull = false;
                }
            }

            @Override public void afterTextChanged(Editable s) {
                // Shows the label with the typed count, for example the label followed by (5/17)
                // after five characters.
                mTvTitleVinScan.setText(label +"("+s.length()+"/17)");
            }
        });
        // Upper-cases the plate number as it is typed and warns about text that cannot grow into a
        // valid plate.
        mEtCarNum.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                                                    int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0){
                    // The watcher removes itself before setText, because setText would otherwise
                    // call afterTextChanged again and loop forever.
                    mEtCarNum.removeTextChangedListener(this);
                    try {
                        String inputStr = s.toString();
                        mEtCarNum.setText(inputStr.toUpperCase());
                        // Puts the caret at the end after replacing the text, which setText would
                        // otherwise reset to the start.
                        mEtCarNum.setSelection(inputStr.length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mEtCarNum.addTextChangedListener(this);

                    // Lenient while typing: every part is optional, so partial input matches; one
                    // optional character from a fixed set, an optional letter, up to five letters,
                    // digits or underscores, and an optional last character. save() applies the
                    // strict form.
                    if (!s.toString().matches(
                            "[\u4eac|\u6caa|\u6d59|\u7ca4|\u9c81|\u664b|\u9f9a|\u8c6b|\u5180|\u7696|\u82cf|\u5ddd|\u6e1d|\u8fbd|\u5409|\u9ed1|\u9102|\u6e58|\u8d63|\u95fd|\u9655|\u7518|\u5b81|\u8499|\u6d25|\u8d35|\u4e91|\u6842|\u743c|\u9752|\u65b0|\u85cf]?" +
                            "[a-zA-Z]?[a-zA-Z_0-9]{0,5}[\u9886a-zA-Z_0-9]?")) {
                        Toast.makeText(context, "请输入正确的车牌号", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        // Shows the transfer-time row once the transfer count is a positive integer and hides it
        // when the field is cleared.
        mEtChangeNumber.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count,
                                                    int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0){
                    try {
                        int temp = Integer.parseInt(s.toString());
                        // A count of 0 leaves the row's visibility as it was; only an empty field
                        // hides it.
                        if (temp > 0){
                            mLlTransferContent.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        // Text that does not parse as an int leaves the row untouched.
                        return;
                    }
                } else {
                    mLlTransferContent.setVisibility(View.GONE);
                }
            }
        });
    }

    // 键盘类型、输入长度过滤器等的设置
    private void setupInputFilters() {
        // Filters run in array order: non-letter-or-digit input is dropped, the rest upper-cased,
        // then the length capped at 17, matching the length check in save().
        mEtVinNum.setFilters(new InputFilter[] {
                new LetterOrDigitInputFilter(), new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(17)
        });
        // Each numeric field gets KeyBoardUtil's decimal filter with its own pair of arguments.
        KeyBoardUtil.setDecimalFilter(mEtChangeNumber, 8, 0);
        KeyBoardUtil.setDecimalFilter(mEtMile, 2, 4);
        KeyBoardUtil.setDecimalFilter(mEtMarketPrice, 4, 2);
        KeyBoardUtil.setDecimalFilter(mEtRetrofitPrice, 8, 0);
        // The plate field allows up to 20 characters, more than the strict pattern in save()
        // accepts, so length is enforced only at save time.
        mEtCarNum.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
        // The key count takes only a numeric keyboard and no length limit.
        mEtKeyNum.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Copies every displayable value of the given model into the views, fetching configuration
     * data when a model name exists but no car id does.
     */
    private void fillViews(CarInforModel model) {
        // Empty or null VIN becomes an empty field rather than leaving earlier text in place.
        mEtVinNum.setText(TextUtils.isEmpty(model.getVinNumber()) ? "" : model.getVinNumber());
        // A named model means the brand row shows as filled and the configuration row becomes
        // reachable.
        if (!TextUtils.isEmpty(model.getModelName())) {
            mTvCarBrand.setText(model.getModelName());
            mTvCarBrand.setTextColor(selectedTextColor);
            mLlConfig.setVisibility(View.VISIBLE);
            mTvConfigTips.setVisibility(View.GONE);
            mTvConfigArrow.setVisibility(View.VISIBLE);

            // No car id means the configuration has not been loaded for this record, so both
            // config requests are started; their callbacks write to the live model from
            // carInfoListener.
            if (TextUtils.isEmpty(model.getCarId())) {
                baseInfoHelper.getCarConfigInfoByModel(model.getModel(), new BaseInfoHelper.CarConfigInfoCallback() {
                    @Override
                    public void onGotConfig(CarLibCarParameter carLibCarParameter) {
                        applyCarParameter(carLibCarParameter);
                    }
                });
                // Requests the configuration matched to the model and its stored config UUID; the
                // callback updates the match summary, production date and guide price.
                baseInfoHelper.loadConfigInfoByModelCode(model.getModel(), model.getModelConfigUuid(), new BaseInfoHelper.ConfigInfoByModelCallBack() {
                    @Override
                    public void onGotConfigByModel(CarLibDefaultModelConfigParam configParam) {
                        applyConfigParam(configParam);
                    }
                });
                // The current shop's area is fetched only when the model has no location yet.
                if (TextUtils.isEmpty(model.getProvinceName()) && TextUtils.isEmpty(model.getCityName())){
                    // A null store leaves the location empty; otherwise the shop's area text is
                    // shown and its province and city codes are stored in the live model, without
                    // names.
                    baseInfoHelper.recordCarGetCurrentShop(context, new BaseInfoHelper.ShopInfoCallBack() {
                        @Override
                        public void onGotShop(Store store) {
                            if (store == null){
                                return ;
                            }
                            mTvCarAddressInfo.setText(store.getShop().getArea());
                            CarInforModel model = carInfoListener.getCarInfoModel();
                            model.setProvince(store.getShop().getProvinceCode());
                            model.setCity(store.getShop().getCityCode());
                            carInfoListener.onCardInfoModelChanged(model);
                        }
                    });
                }
            }
        }
        // Fills the mileage field through FormHelper, as done for the other plain text fields
        // below.
        formHelper.setCommonTxtStr(mEtMile,model.getMileage());
        // An empty first-registration date keeps the placeholder in the hint color.
        if(TextUtils.isEmpty(model.getFirstLicensePlateDate())){
            mTvRegisterTime.setTextColor(hintTextColor);
        }else{
            mTvRegisterTime.setTextColor(selectedTextColor);
            mTvRegisterTime.setText(model.getFirstLicensePlateDate());
        }
        if (!TextUtils.isEmpty(model.getVehicleCondition())) {
            mTvCarCondition.setTextColor(selectedTextColor);
        } else {
            mTvCarCondition.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c6));
            mTvCarCondition.setText("仅内部可见");
        }
        // Shows the configuration summary as matched over total, for example 12/40, only when a
        // total is stored.
        if(!TextUtils.isEmpty(model.getTotalCarConfig())){
            mTvConfigArrow.setText(String.valueOf(model.getCarConfigMatch()+"/"+model.getTotalCarConfig()));
        }
        // These fields are filled through FormHelper.setCommonTxtStr, the same call
        // updateScanViewInfoFromCarInfoModel uses.
        formHelper.setCommonTxtStr(mEtCarNum,model.getPlateNumber());
        formHelper.setCommonTxtStr(mEtEngineNumber,model.getEngineNumber());
        formHelper.setCommonTxtStr(mTvProdTimeArrow,model.getProductionDate());
        formHelper.setCommonTxtStr(mTvCarInspectionDate,model.getAnnualExpiresDate());
        formHelper.setCommonTxtStr(mEtChangeNumber,model.getTransferTotal());
        formHelper.setCommonTxtStr(mTvTransferTime,model.getTransferDate());
        formHelper.setCommonTxtStr(mEtKeyNum,model.getKeysNumber());
        formHelper.setCommonTxtStr(mEtMarketPrice,model.getPriceGuide());
        formHelper.setCommonTxtStr(mEtRetrofitPrice,model.getRetrofitPrice());
        //车辆性质
        if(TextUtils.equals(model.getOwnership(),"1")){
            mRadioGroupCarProperty.check(R.id.car_lib_baseinfo_bt_car_property_pub);
        }else if(TextUtils.equals(model.getOwnership(),"2")){
            mRadioGroupCarProperty.check(R.id.car_lib_baseinfo_bt_car_property_self);
        }else if(TextUtils.equals(model.getOwnership(),"3")){
            mRadioGroupCarProperty.check(R.id.car_lib_baseinfo_bt_car_property_out);
        }
        //车辆所在
        mTvCarAddressInfo.setText(formHelper.getLocation(model.getProvinceName(),model.getCityName()));
        //车辆归属地
        mTvCarBelongAddress.setText(formHelper.getLocation(model.getRegisterProvinceName(),model.getRegisterCityName()));
        // The maintenance value written by fillOwnershipAndMaintenance is "1", "0" or empty.
        formHelper.setRadioButtonsCheck(mRadioGroupMantain4SRegular,model.getMaintenanceFrom4S());
        // Leaves the condition row showing either the stored text or a grey placeholder.
        if (TextUtils.isEmpty(model.getVehicleCondition())){
            mTvCarCondition.setTextColor(ContextCompat.getColor(context, R.color.base_fc_c6));
            mTvCarCondition.setText("仅内部可见");
        }else{
            mTvCarCondition.setTextColor(selectedTextColor);
            mTvCarCondition.setText(model.getVehicleCondition());
        }
    }

    /**
     * Each dictionary field is rendered from the stored alias, code and name together with the
     * matching dictionary list, so dictDataListener must already hold the lists.
     */
    private void fillDictFields(CarInforModel model) {
        formHelper.setColorForm(mTvCarColorArrow,model.getColorNameAlias(),model.getColor(),model.getColorName()
                ,dictDataListener.getDictList(DictType.CAR_COLOR));
        formHelper.setColorForm(mTvInnerColorArrow, model.getInnerColorNameAlias(), model.getInteriorColor(), model.getInteriorColorName(),dictDataListener.getDictList(DictType.INTERIOR_COLOR));
        formHelper.setDictTxtStr(mTvUseType,model.getUseType(),model.getUseTypeName(),dictDataListener.getDictList(DictType.CAR_USE_TYPE));
    }

    // 标记当前页的必填项
    private void checkMustInputs() {
        // Each required-flag id here is paired with one field, and save() checks the same ids (4
        // in save, the rest in validateMustInputs) so that marked fields and enforced fields
        // match.
        if(RequireController.checkRequire(4)) {
            mustInputHelper.setEditViewMustInput(mEtVinNum);
        }
        if(RequireController.checkRequire(7)){
            mustInputHelper.setTextViewMustInput(mTvCarColorArrow);
        }
        if(RequireController.checkRequire(10)){
            mustInputHelper.setEditViewMustInput(mEtKeyNum);
        }
        if(RequireController.checkRequire(9)){
            mustInputHelper.setTextViewMustInput(mTvInnerColorArrow);
        }
        if(RequireController.checkRequire(11)){
            mustInputHelper.setEditViewMustInput(mEtCarNum);
        }
        if(RequireController.checkRequire(12)){
            mustInputHelper.setTextViewMustInput(mTvProdTimeArrow);
        }
    }

    // 接受刷新车辆型号事件
    public void onEventMainThread(RefreshBrandEvent event) {
        CarLibCarModelVO carModelVO = event.getCarModelVO();
        final CarInforModel carInforModel = carInfoListener.getCarInfoModel();
        // A non-null model copies brand, series and model codes and names into the live model and
        // reloads configuration for it.
        if(carModelVO != null) {
            String modelYear = carModelVO.getModelYear();
            carInforModel.setBrand(carModelVO.getBrand());
            carInforModel.setBrandName(carModelVO.getBrandName());
            carInforModel.setSeries(carModelVO.getSeries());
            carInforModel.setSeriesName(carModelVO.getSeriesName());
            carInforModel.setModel(carModelVO.getModel());
            carInforModel.setModelName(carModelVO.getModelName());

            // 车型加载
            mTvCarBrand.setText(carModelVO.getModelName());
            mTvCarBrand.setTextColor(selectedTextColor);
            mTvConfigTips.setVisibility(View.GONE);
            mTvConfigArrow.setVisibility(View.VISIBLE);
            setModelYear(modelYear);
            // Loads the cached defaults and car parameters for the new model, then separately
            // requests the matched configuration; both callbacks write to the live model.
            loadConfigByModel(carModelVO.getModel());
            baseInfoHelper.loadConfigInfoByModelCode(carInforModel.getModel(), carInforModel.getModelConfigUuid(), new BaseInfoHelper.ConfigInfoByModelCallBack() {
                @Override
                public void onGotConfigByModel(CarLibDefaultModelConfigParam configParam) {
                    applyConfigParam(configParam);
                }
            });
        } else {
            carInforModel.setBrand("");
            carInforModel.setBrandName("");
            carInforModel.setSeries("");
            carInforModel.setSeriesName("");
            carInforModel.setModel("");
            carInforModel.setModelName("");

            mTvCarBrand.setText("必填");
            mTvCarBrand.setTextColor(hintTextColor);
            mTvConfigTips.setVisibility(View.VISIBLE);
            mTvConfigArrow.setVisibility(View.GONE);
            setModelYear("");
        }
        // Reported in both branches, after the codes and names have been written.
        carInfoListener.onCardInfoModelChanged(carInforModel);
    }

    /**
     * The plain onEvent handler runs on the posting thread, so this event must be posted from the
     * main thread because the handler updates views.
     */
    public void onEvent(CarlibBrandConfirmEvent event) {
        final CarInforModel carInforModel = carInfoListener.getCarInfoModel();
        carInforModel.setBrand(event.getBrandCode());
        carInforModel.setBrandName(event.getBrandName());
        carInforModel.setSeries(event.getSeriesCode());
        carInforModel.setSeriesName(event.getSeriesName());
        carInforModel.setModel(event.getModelCode());
        carInforModel.setModelName(event.getModelName());
        // Unlike the other brand paths, this event also carries the first-registration date, which
        // replaces the stored one and is shown.
        carInforModel.setFirstLicensePlateDate(event.getFirstLicensePlateDate());

        mTvCarBrand.setText(carInforModel.getModelName());
        mTvRegisterTime.setText(carInforModel.getFirstLicensePlateDate());
        mTvCarBrand.setTextColor(selectedTextColor);
        mTvConfigTips.setVisibility(View.GONE);
        mTvConfigArrow.setVisibility(View.VISIBLE);
        carInfoListener.onCardInfoModelChanged(carInforModel);

        // Starts the same pair of configuration requests as RefreshBrandEvent, after the model
        // change has been reported.
        loadConfigByModel(carInforModel.getModel());
        baseInfoHelper.loadConfigInfoByModelCode(carInforModel.getModel() ,carInforModel.getModelConfigUuid(), new BaseInfoHelper.ConfigInfoByModelCallBack() {
            @Override
            public void onGotConfigByModel(CarLibDefaultModelConfigParam configParam) {
                applyConfigParam(configParam);
            }
        });
    }

    /**
     * Received after the configuration screen saves; the summary text is updated at once and the
     * default values are then reloaded from the saved UUID.
     */
    public void onEventMainThread(SaveConfigParamInfoDto carParamInfoDto){
        if (carParamInfoDto == null){
            return ;
        }
        // The match summary comes from the event itself, not from the reloaded map.
        applySavedConfigSummary(carParamInfoDto);
        baseInfoHelper.onEditLoadConfigInfoByCacheUUID(carParamInfoDto.getUuid(), new BaseInfoHelper.CarInfoDefaultConfigCallBack() {
            @Override
            public void onGotDefaultConfig(HashMap<String, String> map) {
                applyDefaultConfigMap(map);
            }
        });
    }

    /**
     * Stores the year for the selected model; called with an empty string when the model is
     * cleared.
     */
    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    /**
     * Copies engine, drive, fuel, gearbox, body and seat data of the model into the live model and
     * shows its guide price.
     */
    private void applyCarParameter(CarLibCarParameter carLibCarParameter) {
        CarInforModel defaultModel = carInfoListener.getCarInfoModel();
        // Overwrites any year set earlier by an event with the year of the fetched parameters.
        modelYear = carLibCarParameter.getModelYear();
        defaultModel.setConfigs(carLibCarParameter.getConfigs());

        defaultModel.setEngine(carLibCarParameter.getEngineVolumeName());
        defaultModel.setIntakeType(carLibCarParameter.getIntakeType());
        defaultModel.setDriveType(carLibCarParameter.getDriveType());
        defaultModel.setFuelType(carLibCarParameter.getFuelType());
        defaultModel.setEmissionStandard(carLibCarParameter.getEmissionStandard());
        defaultModel.setGearboxType(carLibCarParameter.getGearboxType());
        // The guide price passes through UnitUtil.getRealPrice before storage, so the field shows
        // the converted value, not the raw one.
        defaultModel.setPriceGuide(UnitUtil.getRealPrice(carLibCarParameter.getPriceGuide()));
        defaultModel.setBody(carLibCarParameter.getBody());
        defaultModel.setSeetNumber(carLibCarParameter.getSeetNumber());
        // The shown price can be replaced by applyConfigParam; whichever of the two callbacks runs
        // later decides the text.
        mEtMarketPrice.setText(TextUtils.isEmpty(defaultModel.getPriceGuide()) ? "" : defaultModel.getPriceGuide());
        carInfoListener.onCardInfoModelChanged(defaultModel);
        //修改表单提示
        EventBus.getDefault().post(new UpdateTipsEvent());
    }

    /**
     * Merges a default-value map into the model's config parameter, creating the parameter when
     * absent.
     */
    private void applyDefaultConfigMap(HashMap<String, String> configItemMap){
        CarInforModel defaultModel = carInfoListener.getCarInfoModel();
        // Nothing to do when both the map and the parameter are null; a null map with an existing
        // parameter is still passed on to setDefaultValue.
        if(configItemMap == null && defaultModel.mConfigParam == null) {
            return;
        } else if (defaultModel.mConfigParam == null) {
            defaultModel.mConfigParam = CarLibDefaultModelConfigParam.getInstance();
        }
        defaultModel.mConfigParam.setDefaultValue(configItemMap);
        // Keeps the cache UUID on the parameter equal to the model's current config UUID.
        defaultModel.mConfigParam.setCacheUuid(defaultModel.getModelConfigUuid());
        carInfoListener.onCardInfoModelChanged(defaultModel);
        // The config row is revealed only when a summary text is already shown.
        if(!TextUtils.isEmpty((mTvConfigArrow.getText().toString()))){
            mLlConfig.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 自定义配置返回参数
     **/
    private void applyConfigParam(CarLibDefaultModelConfigParam mConfigParam) {
        // The parameter is assigned even when null, which drops any earlier configuration from the
        // model.
        CarInforModel model = carInfoListener.getCarInfoModel();
        model.mConfigParam= mConfigParam;
        if (mConfigParam != null){
            model.setModelConfigUuid(mConfigParam.getCacheUuid());
            // The production date is taken from the configuration's formatted model year.
            model.setProductionDate(mConfigParam.getModelYearFormat());
            mTvConfigArrow.setText(String.valueOf(mConfigParam.getMatchNumber()+"/"+mConfigParam.getTotalNumber()));
            mLlConfig.setVisibility(View.VISIBLE);
            // Replaces the guide price with the configuration's new-car price.
            mEtMarketPrice.setText(mConfigParam.getCarNewPrice());
        } else {
            // Without a configuration the config row is hidden so it cannot be opened.
            mLlConfig.setVisibility(View.GONE);
        }
    }

    /**
     * Formats the match count and total as matched over total, for example 8/40.
     */
    private void applySavedConfigSummary(SaveConfigParamInfoDto carParamInfoDto){
        mTvConfigArrow.setText(String.valueOf(carParamInfoDto.getCarConfigMatch() + "/" + carParamInfoDto.getTotalCarConfig()));
    }

    /**
     * Loads cached default values first, then requests car parameters for the given model code.
     */
    private void loadConfigByModel(String model) {
        loadDefaultConfig();
        baseInfoHelper.getCarConfigInfoByModel(model, new BaseInfoHelper.CarConfigInfoCallback() {
            @Override
            public void onGotConfig(CarLibCarParameter carLibCarParameter) {
                applyCarParameter(carLibCarParameter);
            }
        });
    }

    private void loadDefaultConfig() {
        final CarInforModel defaultModel = carInfoListener.getCarInfoModel();
        // No config UUID means nothing is cached, so no request is made.
        if (!TextUtils.isEmpty(defaultModel.getModelConfigUuid())) {
            baseInfoHelper.onEditLoadConfigInfoByCacheUUID(defaultModel.getModelConfigUuid(), new BaseInfoHelper.CarInfoDefaultConfigCallBack() {
                @Override
                public void onGotDefaultConfig(HashMap<String, String> map) {
                    applyDefaultConfigMap(map);
                }
            });
        }
    }

    // 处理车辆型号结果
    private void handleCarTypeResult(@Nullable Intent data) {
        // A cancelled or empty result ends here without touching the model.
        if(data == null) {
            return;
        }

        // The selection arrives as a Parcelable under the car_type key; a missing one ends here.
        @SuppressWarnings("ConstantConditions") SelectEvent selectEvent =
                data.getExtras().getParcelable("car_type");
        if(selectEvent == null) {
            return;
        }

        CarInforModel mCarInforModel = carInfoListener.getCarInfoModel();
        mCarInforModel.setBrand(selectEvent.getBrand().getCode());
        mCarInforModel.setBrandName(selectEvent.getBrand().getName());
        mCarInforModel.setSeries(selectEvent.getSeries().getCode());
        mCarInforModel.setSeriesName(selectEvent.getSeries().getName());
        // The separate model row is hidden once a brand, series and model have all been chosen.
        mLlModel.setVisibility(View.GONE);
        mCarInforModel.setModel(selectEvent.getModel().getCode());
        mCarInforModel.setModelName(selectEvent.getModel().getName());
        mTvCarBrand.setText(selectEvent.getModel().getName());
        mTvCarBrand.setTextColor(selectedTextColor);
        mTvConfigTips.setVisibility(View.GONE);
        mTvConfigArrow.setVisibility(View.VISIBLE);
        mLlConfig.setVisibility(View.VISIBLE);

        //清空旧的车型数据缓存
        mCarInforModel.clearOldDefaultValueMap();
        mCarInforModel.mConfigParam = null;
        baseInfoHelper.getCarConfigInfoByModel(mCarInforModel.getModel(), new BaseInfoHelper.CarConfigInfoCallback() {
            @Override
            public void onGotConfig(CarLibCarParameter carLibCarParameter) {
                applyCarParameter(carLibCarParameter);
            }
        });

        // Requests the matched configuration for the new model code with the model's current
        // config UUID.
        baseInfoHelper.loadConfigInfoByModelCode(mCarInforModel.getModel(), mCarInforModel.getModelConfigUuid(), new BaseInfoHelper.ConfigInfoByModelCallBack() {
            @Override
            public void onGotConfigByModel(CarLibDefaultModelConfigParam configParam) {
                applyConfigParam(configParam);
            }
        });
        // Reported right after the requests start, before either callback has run.
        carInfoListener.onCardInfoModelChanged(mCarInforModel);
    }

    /**
     * Refreshes the form from the live model after a scan filled it, deriving the inspection
     * expiry from the registration date.
     */
    public void updateScanViewInfoFromCarInfoModel() {
        // A detached fragment has no usable views, so nothing is refreshed.
        if (ActivityUtil.isFragmentDetached(this)) {
            return;
        }
        final CarInforModel model = carInfoListener.getCarInfoModel();
        String firstLicensePlateDate = model.getFirstLicensePlateDate();
        if (!TextUtils.isEmpty(firstLicensePlateDate)) {
            mTvRegisterTime.setText(firstLicensePlateDate);
            mTvRegisterTime.setTextColor(selectedTextColor);
            try {
                // Only a two-part value such as year-month is used: the parts become int year and
                // month for caculateCarInspectionDate with the current time; any other shape
                // leaves the inspection date unchanged.
                String[] split = firstLicensePlateDate.split("-");
                if(split.length==2){
                    String annualExpiresDate = baseInfoHelper.caculateCarInspectionDate(
                            Integer.parseInt(split[0]) ,Integer.parseInt(split[1]) ,Calendar.getInstance());
                    mTvCarInspectionDate.setText(annualExpiresDate);
                    model.setAnnualExpiresDate(annualExpiresDate);
                }
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
        formHelper.setCommonTxtStr(mEtCarNum,model.getPlateNumber());
        formHelper.setCommonTxtStr(mEtEngineNumber,model.getEngineNumber());
        // Setting the VIN here passes through the VIN watcher, so a scanned 17-character VIN can
        // start an assessment-record lookup.
        formHelper.setCommonTxtStr(mEtVinNum,model.getVinNumber());
        formHelper.setCommonTxtStr(mTvUseType,model.getUseTypeName());

    }

    /**
     * The VIN goes through the field's filters and watcher, so it is upper-cased, capped at 17
     * characters and may start a lookup.
     */
    public void setVin(String vin){
        mEtVinNum.setText(vin);
    }

    /**********************自主评估点击事件，点击事件注册**********************/
    @OnClick(R2.id.car_lib_baseinfo_ll_brand)
    void clickBrand(){
        // Hands the live model to JumpHelper; the chosen brand comes back through onActivityResult
        // or an EventBus event.
        CarInforModel carInforModel = carInfoListener.getCarInfoModel();
        jumpHelper.goBrand(carInforModel);
    }

    @OnClick(R2.id.car_lib_assess_baseinfo_ll_car_config)
    void clickConfig(){
        // Each click handler hides the soft keyboard first so a picker or new screen is not
        // covered by it.
        KeyBoardUtil.hideSoftKeyBoard(getActivity());
        CarInforModel carInforModel = carInfoListener.getCarInfoModel();
        jumpHelper.goConfig(carInforModel);
    }

    @OnClick(R2.id.car_lib_assess_baseinfo_ll_car_registera)
    void clickRegistration(){
        KeyBoardUtil.hideSoftKeyBoard(getActivity());
        final CarInforModel carInforModel = carInfoListener.getCarInfoModel();
        // The picker starts from the stored date; the chosen date is shown, stored and reported,
        // without recomputing the inspection date.
        timeHelper.showRegisterOrProductTime(carInforModel.getFirstLicensePlateDate(), new TimeHelper.TimeHelperCallback() {
            @Override
            public void onTimePicked(String date) {
                mTvRegisterTime.setTextColor(selectedTextColor);
                mTvRegisterTime.setText(date);
                carInforModel.setFirstLicensePlateDate(date);
                carInfoListener.onCardInfoModelChanged(carInforModel);
            }
        });
    }

    @OnClick(R2.id.car_lib_assess_baseinfo_ll_carproduce)
    void clickProdutTime(){
        KeyBoardUtil.hideSoftKeyBoard(getActivity());
        final CarInforModel carInforModel = carInfoListener.getCarInfoModel();
        // Uses the same picker as the registration date, starting from the stored production date.
        timeHelper.showRegisterOrProductTime(carInforModel.getProductionDate(), new TimeHelper.TimeHelperCallback() {
            @Override
            public void onTimePicked(String date) {
                mTvProdTimeArrow.setTextColor(selectedTextColor);
                mTvProdTimeArrow.setText(date);
                carInforModel.setProductionDate(date);
                carInfoListener.onCardInfoModelChanged(carInforModel);
            }
        });
    }

    @OnClick(R2.id.car_lib_assess_tt_car_inspetion_ll)
    void clickInspectionTime(){
        KeyBoardUtil.hideSoftKeyBoard(getActivity());
        final CarInforModel carInforModel = carInfoListener.getCarInfoModel();
        // The picked inspection date replaces the one computed in
        // updateScanViewInfoFromCarInfoModel.
        timeHelper.showInspectionTime(carInforModel.getAnnualExpiresDate(), new TimeHelper.TimeHelperCallback() {
            @Override
            public void onTimePicked(String date) {
                mTvCarInspectionDate.setText(date);
                carInforModel.setAnnualExpiresDate(date);
                carInfoListener.onCardInfoModelChanged(carInforModel);
            }
        });
    }

    @OnClick(R2.id.car_lib_assess_baseinfo_ll_changhou_shi_content)
    void clickTransferTime(){
        KeyBoardUtil.hideSoftKeyBoard(getActivity());
        final CarInforModel carInforModel = carInfoListener.getCarInfoModel();
        // Picks the transfer date with the general picker; the row is only visible when the
        // transfer count is positive.
        timeHelper.showCommonTime(carInforModel.getTransferDate(), new TimeHelper.TimeHelperCallback() {
            @Override
            public void onTimePicked(String date) {
                mTvTransferTime.setText(date);
                carInforModel.setTransferDate(date);
                carInfoListener.onCardInfoModelChanged(carInforModel);
            }
        });
    }

    @OnClick(R2.id.car_lib_assess_baseinfo_ll_cartconditionDes)
    void clickConditionDes(){
        KeyBoardUtil.hideSoftKeyBoard(getActivity());
        CarInforModel carInforModel = carInfoListener.getCarInfoModel();
        // The edited condition text returns through onActivityResult under
        // REQUEST_CODE_CAR_CONDITION.
        jumpHelper.goConditionDes(carInforModel);
    }

    @OnClick(R2.id.car_lib_assess_baseinfo_tv_car_use_type)
    void clickUsedType(){
        KeyBoardUtil.hideSoftKeyBoard(getActivity());
        final CarInforModel carInforModel = carInfoListener.getCarInfoModel();
        // The picker starts from the stored use-type code; the chosen code and name are both
        // stored so the name can be shown later without a lookup.
        dictOptionPickerHelper.showOptionPicker(dictDataListener.getDictList(DictType.CAR_USE_TYPE), carInforModel.getUseType(), new DictOptionPickerHelper.OptionSelectedCallBack() {
            @Override
            public void onOptionSelected(String code, String name) {
                mTvUseType.setText(name);
                carInforModel.setUseType(code);
                carInforModel.setUseTypeName(name);
                carInfoListener.onCardInfoModelChanged(carInforModel);
            }
        });
    }

    @OnClick(R2.id.car_lib_assess_baseinfo_ll_car_color)
    void clickCarColor(){
        KeyBoardUtil.hideSoftKeyBoard(getActivity());
        CarInforModel carInforModel = carInfoListener.getCarInfoModel();
        // The selected color returns through onActivityResult under REQUEST_CODE_CAR_COLOR.
        jumpHelper.goCarColor(dictDataListener.getDictList(DictType.CAR_COLOR),carInforModel);
    }

    @OnClick(R2.id.car_lib_assess_baseinfo_ll_inner_color)
    void clickInnerColor(){
        KeyBoardUtil.hideSoftKeyBoard(getActivity());
        CarInforModel carInforModel = carInfoListener.getCarInfoModel();
        jumpHelper.goInnerColor(dictDataListener.getDictList(DictType.INTERIOR_COLOR),carInforModel);
    }

    @OnClick(R2.id.car_lib_assess_baseinfo_car_address)
    void clickCarLocation(){
        KeyBoardUtil.hideSoftKeyBoard(getActivity());
        // Location results come back under REQUEST_CODE_CAR_LOCATION and REQUEST_CODE_CAR_BELONG.
        jumpHelper.goCarLocation();
    }

    @OnClick(R2.id.car_lib_assess_baseinfo_car_belong_address)
    void clickCarBelongLocation(){
        KeyBoardUtil.hideSoftKeyBoard(getActivity());
        jumpHelper.goCarBelongLocation();
    }

    @OnClick({R2.id.car_lib_baseinfo_bt_4s_regular_mantain_has,R2.id.car_lib_baseinfo_bt_4s_regular_mantain_no})
    void onRadioMaintanceCheckClick(View view){
        // Checking one box unchecks the other; unchecking a box leaves both unchecked, which save
        // stores as an empty value.
        int id = view.getId();
        if (id == R.id.car_lib_baseinfo_bt_4s_regular_mantain_has) {
            if(mRadio4SMaintenceHas.isChecked()) {
                mRadio4SMaintenceNo.setChecked(false);
            }
        } else if (id == R.id.car_lib_baseinfo_bt_4s_regular_mantain_no) {
            if(mRadio4SMaintenceNo.isChecked()) {
                mRadio4SMaintenceHas.setChecked(false);
            }
        }
    }

    /**********************页面跳转时间触发事件，返回数据接收和存储**********************/
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Cancelled results are ignored, so the model keeps its previous values.
        if (resultCode == Activity.RESULT_OK) {
            // Fetched once for all cases; each branch edits it and reports it.
            CarInforModel carInforModel  = carInfoListener.getCarInfoModel();
            switch (requestCode) {
                case CarLibConstant.REQUEST_CODE_CAR_BRAND:
                    handleCarTypeResult(data);
                    break;
                case CarLibConstant.REQUEST_CODE_CAR_LOCATION:
                    // Both location results carry province and city codes and names; the names are
                    // shown joined by a space and all four are stored.
                    String carProvice = data.getStringExtra("province_code");
                    String carProviceName = data.getStringExtra("province_name");
                    String carCity = data.getStringExtra("city_code");
                    String carCityName = data.getStringExtra("city_name");
                    mTvCarAddressInfo.setText(carProviceName + " " + carCityName);
                    carInforModel.setProvince(carProvice);
                    carInforModel.setProvinceName(carProviceName);
                    carInforModel.setCity(carCity);
                    carInforModel.setCityName(carCityName);

                    carInfoListener.onCardInfoModelChanged(carInforModel);
                    break;
                case CarLibConstant.REQUEST_CODE_CAR_BELONG:
                    String registerCarProvince = data.getStringExtra("province_code");
                    String registerCarProviceName = data.getStringExtra("province_name");
                    String registerCarCity = data.getStringExtra("city_code");
                    String registerCarCityName = data.getStringExtra("city_name");
                    carInforModel.setRegisterProvince(registerCarProvince);
                    carInforModel.setRegisterProvinceName(registerCarProviceName);
                    carInforModel.setRegisterCity(registerCarCity);
                    carInforModel.setRegisterCityName(registerCarCityName);

                    mTvCarBelongAddress.setText(registerCarProviceName + " " + registerCarCityName);
                    carInfoListener.onCardInfoModelChanged(carInforModel);
                    break;
                case CarLibConstant.REQUEST_CODE_CAR_CONDITION:
                    // An empty condition text clears the stored value and restores the grey
                    // placeholder.
                    final String editContent = data.getStringExtra("EDIT_CONTENT");
                    if (TextUtils.isEmpty(editContent)) {
                        carInforModel.setVehicleCondition("");
                        mTvCarCondition.setTextColor(
                                ContextCompat.getColor(context, R.color.base_fc_c6));
                        mTvCarCondition.setText("仅内部可见");
                    } else {
                        carInforModel.setVehicleCondition(editContent);
                        mTvCarCondition.setTextColor(selectedTextColor);
                        mTvCarCondition.setText(editContent);
                    }
                    carInfoListener.onCardInfoModelChanged(carInforModel);
                    break;
                case CarLibConstant.REQUEST_CODE_CAR_COLOR:
                    // The dictionary name is shown unless the user typed an alias, which then
                    // replaces it and gets the selected color.
                    carInforModel.setColor(data.getStringExtra("DICT_CODE"));
                    carInforModel.setColorName(data.getStringExtra("DICT_NAME"));
                    final String colorOtherAlias = data.getStringExtra("USER_INPUT_TEXT");
                    carInforModel.setColorNameAlias(colorOtherAlias);
                    mTvCarColorArrow.setText(data.getStringExtra("DICT_NAME"));

                    if (!TextUtils.isEmpty(colorOtherAlias)) {
                        mTvCarColorArrow.setText(colorOtherAlias);
                        mTvCarColorArrow.setTextColor(selectedTextColor);
                    }
                    carInfoListener.onCardInfoModelChanged(carInforModel);
                    break;
                case CarLibConstant.REQUEST_CODE_INTERIOR_COLOR:
                    // Interior color follows the same code, name and alias rules as body color.
                    carInforModel.setInteriorColor(data.getStringExtra("DICT_CODE"));
                    carInforModel.setInteriorColorName(data.getStringExtra("DICT_NAME"));
                    final String innerColorOtherAlias = data.getStringExtra("USER_INPUT_TEXT");
                    carInforModel.setInnerColorNameAlias(innerColorOtherAlias);
                    mTvInnerColorArrow.setText(data.getStringExtra("DICT_NAME"));

                    if (!TextUtils.isEmpty(innerColorOtherAlias)) {
                        mTvInnerColorArrow.setText(innerColorOtherAlias);
                        mTvInnerColorArrow.setTextColor(selectedTextColor);
                    }
                    carInfoListener.onCardInfoModelChanged(carInforModel);
                    break;
                default:
                    break;
            }
        }
    }

    /**********************  VIN扫码评估、点击保存数据校验  **********************/

    public boolean save() {
        // Checks run in order and the first failure shows its message and returns false before
        // anything is written; only when all pass are the view values copied into the live model.
        final CarInforModel carInforModel = carInfoListener.getCarInfoModel();

        // The VIN is required only when required-flag 4 is on.
        if (RequireController.checkRequire(4) && TextUtils.isEmpty(mEtVinNum.getText().toString())) {
            Toast.makeText(context, "请填写VIN码", Toast.LENGTH_LONG).show();
            return false;
        }
        // A non-empty VIN must be exactly 17 characters; for example 16 characters fails here even
        // if required-flag 4 is off.
        if (!TextUtils.isEmpty(mEtVinNum.getText().toString())
                && mEtVinNum.getText().toString().length() != 17) {
            Toast.makeText(context, "VIN码长度必须是17位", Toast.LENGTH_LONG).show();
            return false;
        }
        // Refuses a VIN that the lookup marked as already on sale in this store.
        if (!TextUtils.isEmpty(mEtVinNum.getText().toString()) && vinInStoreFlag[0] == true) {
            Toast.makeText(context, "该VIN码已是本店在售车辆", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The model code is read from the live model, not from the brand text, so only a completed
        // model choice passes.
        if (TextUtils.isEmpty(carInforModel.getModel())) {
            Toast.makeText(context, "请填写完整的品牌车型", Toast.LENGTH_LONG).show();
            return false;
        }
        // UnitUtil checks the mileage field; on failure save stops here.
        if (!UnitUtil.isMileValid(mEtMile)) {
            return false;
        }
        if (TextUtils.isEmpty(carInforModel.getFirstLicensePlateDate())) {
            Toast.makeText(context, "请输入初次上牌时间", Toast.LENGTH_LONG).show();
            return false;
        }

        // A non-empty plate must match the strict pattern: one character from a fixed set, one
        // letter, four or five letters, digits or underscores, and one last character, so seven or
        // eight characters in all.
        String licensePlates = mEtCarNum.getText().toString();
        if (!TextUtils.isEmpty(licensePlates) && !licensePlates.matches("[\u4eac|\u6caa|\u6d59|\u7ca4|\u9c81|\u664b|\u9f9a|\u8c6b|\u5180|\u7696|\u82cf|\u5ddd|\u6e1d|\u8fbd|\u5409|\u9ed1|\u9102|\u6e58|\u8d63|\u95fd|\u9655|\u7518|\u5b81|\u8499|\u6d25|\u8d35|\u4e91|\u6842|\u743c|\u9752|\u65b0|\u85cf]{1}[a-zA-Z]{1}[a-zA-Z_0-9]{4,5}[\u9886a-zA-Z_0-9]{1}")) {
            Toast.makeText(context, "请输入正确的车牌号", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Required-field checks for the other flagged fields run after the format checks.
        if(!validateMustInputs()) {
            return false;
        }
        // The engine number must pass StringInfoUtil.validEnginNumber.
        if(!StringInfoUtil.validEnginNumber(mEtEngineNumber.getText().toString())){
            FCToast.toast(context, "发动机号含仅能包含:字母数字-/", 0, 0);
            return false;
        }

        // Dates, counts, prices and numbers are taken from the views rather than the model, so the
        // displayed text is what gets stored.
        carInforModel.setProductionDate(mTvProdTimeArrow.getText().toString());
        carInforModel.setAnnualExpiresDate(mTvCarInspectionDate.getText().toString());
        carInforModel.setTransferTotal(mEtChangeNumber.getText().toString());
        carInforModel.setTransferDate(mTvTransferTime.getText().toString());
        carInforModel.setVinNumber(mEtVinNum.getText().toString());
        carInforModel.setMileage(mEtMile.getText().toString());
        carInforModel.setKeysNumber(mEtKeyNum.getText().toString());
        // The plate is upper-cased again when stored, though the watcher already upper-cases typed
        // input.
        carInforModel.setPlateNumber(mEtCarNum.getText().toString().toUpperCase());
        carInforModel.setPriceGuide(mEtMarketPrice.getText().toString());
        carInforModel.setRetrofitPrice(mEtRetrofitPrice.getText().toString());
        carInforModel.setEngineNumber(mEtEngineNumber.getText().toString());
        //填充车辆性质和4s店规定保养
        fillOwnershipAndMaintenance(carInforModel);
        carInfoListener.onCardInfoModelChanged(carInforModel);
        return true;
    }

    /**
     * A one-element array so a callee holding the reference can change element 0 and save() sees
     * it; this class only reads it.
     */
    private final boolean[] vinInStoreFlag = {false};

    /**
     * Returns false at the first flagged field that MustInputHelper reports as empty, checking
     * body color, keys, interior color, plate and production date in that order.
     */
    private boolean validateMustInputs() {
        if(RequireController.checkRequire(7)) {
            if(!mustInputHelper.assetInputStateEmpty(mTvCarColorArrow,"车身颜色")) return false;
        }

        if(RequireController.checkRequire(10)) {
            if(!mustInputHelper.assetInputStateEmpty(mEtKeyNum,"钥匙数量")) return false;
        }

        if(RequireController.checkRequire(9)) {
            if(!mustInputHelper.assetInputStateEmpty(mTvInnerColorArrow,"评估内饰颜色")) return false;
        }

        if(RequireController.checkRequire(11)) {
            if(!mustInputHelper.assetInputStateEmpty(mEtCarNum,"评估车牌号")) return false;
        }

        // As the last check, its result is the result of the method.
        if(RequireController.checkRequire(12)) {
            return mustInputHelper.assetInputStateEmpty(mTvProdTimeArrow,"出厂日期");
        }

        return true;
    }

    /**
     * Converts the checked ownership radio into its code and name; with none checked the model
     * keeps its previous ownership.
     */
    private void fillOwnershipAndMaintenance(CarInforModel mCarInforModel) {
        if(mRadioGroupCarProperty.getCheckedRadioButtonId() == R.id.car_lib_baseinfo_bt_car_property_pub){
            mCarInforModel.setOwnership("1");
            mCarInforModel.setOwnershipName("公户");
        }else if(mRadioGroupCarProperty.getCheckedRadioButtonId() == R.id.car_lib_baseinfo_bt_car_property_self){
            mCarInforModel.setOwnership("2");
            mCarInforModel.setOwnershipName("私户");
        }else if(mRadioGroupCarProperty.getCheckedRadioButtonId() == R.id.car_lib_baseinfo_bt_car_property_out){
            mCarInforModel.setOwnership("3");
            mCarInforModel.setOwnershipName("外事车");
        }

        // Stores "1" for the has box, "0" for the no box and an empty value when neither is
        // checked.
        if(!mRadio4SMaintenceHas.isChecked() && !mRadio4SMaintenceNo.isChecked()){
            mCarInforModel.setMaintenanceFrom4S("");
        }else{
            mCarInforModel.setMaintenanceFrom4S(mRadio4SMaintenceHas.isChecked() ? "1" : "0");
        }
    }

    /**
     * Unregisters when the fragment leaves its activity, covering the case where onAttach
     * registered but no view was created.
     */
    @Override public void onDetach() {
        super.onDetach();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Stops events once the view is gone, since the handlers write to bound views; onCreateView
     * registers again for a new view.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Releases the ButterKnife bindings after unregistering, so no event can reach a handler
        // with cleared views.
        unbinder.unbind();
    }
}
