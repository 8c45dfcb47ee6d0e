/*
 * Runs the form for recording a new car or editing an existing one. It binds the form views, fills
 * them from a CarInforModel kept in a shared map under "RECORD_CAR", and writes each edit back
 * into that same model. Picked values come back through selectWindowComfirm, the date dialog
 * callback and onActivityResult. RecordCarHelper and the channel's
 * CarLibRecordCarLoadOrShowListener do the network work and call back into the public update
 * methods, while EventBus delivers upload progress. Saving runs validateAndSave, which checks the
 * form and copies it into the model, and then doSave and saveRecordInfo serialize the model with
 * Gson and submit it.
 */
package com.lanvitor.fengche.lib.car.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelBinding;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.config.SCConfig;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.scanguy.vin.VinBroadCastCallback;
import com.lanvitor.android.sdk.scanguy.vin.VinBroadcastReceiver;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.base.util.LetterOrDigitInputFilter;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.util.requirecontroller.RequireController;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.lib.base.view.CarOrCustomerLoacationActivity;
import com.lanvitor.fengche.lib.pic.widget.CommonPromptWindow;
import com.lanvitor.fengche.lib.baseview.widget.FCBaseSelectWindow;
import com.lanvitor.fengche.lib.baseview.widget.wheelview.FCBaseTimeSelectDialog;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.UploadCarService;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.event.CarlibBrandConfirmEvent;
import com.lanvitor.fengche.lib.car.event.LightConfigEvent;
import com.lanvitor.fengche.lib.car.event.TotalUploadProgressEvent;
import com.lanvitor.fengche.lib.car.interfaces.OnHttpCallbackListener;
import com.lanvitor.fengche.lib.car.model.CarPriceInfo;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarModelVO;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarParameter;
import com.lanvitor.fengche.lib.car.model.assess.CarLibDefaultModelConfigParam;
import com.lanvitor.fengche.lib.car.model.assess.CarLibPopupVO;
import com.lanvitor.fengche.lib.car.model.assess.CarLibScanInfoVO;
import com.lanvitor.fengche.lib.car.model.assess.Prompt;
import com.lanvitor.fengche.lib.car.model.assess.RecognizeInfoConvertModel;
import com.lanvitor.fengche.lib.car.model.assess.SaveConfigParamInfoDto;
import com.lanvitor.fengche.lib.car.model.assess.Store;
import com.lanvitor.fengche.lib.car.model.assess.VideoModel;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.presenter.RecordCarHelper;
import com.lanvitor.fengche.lib.car.util.KeyBoardUtil;
import com.lanvitor.fengche.lib.car.util.RecordCarListManager;
import com.lanvitor.fengche.lib.car.util.ServiceUtils;
import com.lanvitor.fengche.lib.car.util.StringInfoUtil;
import com.lanvitor.fengche.lib.car.util.TimeUnitUtil;
import com.lanvitor.fengche.lib.car.view.assess.AssessAndPurchaseActivity;
import com.lanvitor.fengche.lib.car.view.assess.ColorSelectActivity;
import com.lanvitor.fengche.lib.car.view.assess.ProcedureInfoActivity;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.DynamicConfigShowFragment;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;
import com.lanvitor.fengche.lib.car.view.edit.AdvertisementActivity;
import com.lanvitor.fengche.lib.car.view.edit.AutoAdvertisementActivity;
import com.lanvitor.fengche.lib.car.view.edit.AutoDescribeActivity;
import com.lanvitor.fengche.lib.car.view.edit.DescribeActivity;
import com.lanvitor.fengche.lib.car.view.edit.NoteActivity;
import com.lanvitor.fengche.lib.car.view.photo.PhotoManagerActivity;
import com.lanvitor.fengche.lib.car.widget.CarLibYearMonthPickerWindow;
import com.lanvitor.fengche.lib.car.widget.CarModelListDialog;
import com.lanvitor.fengche.lib.car.widget.DateMaxMinPicker;
import com.lanvitor.fengche.lib.car.widget.SelectWindow;
import com.lanvitor.fengche.lib.car.widget.assess.LimitLengthTextWatcher;
import com.lanvitor.fengche.lib.car.widget.hint.ScanHintView;
import com.lanvitor.fengche.lib.car.widget.snackbar.TSnackbar;
import com.lanvitor.fengche.lib.car.widget.wheelview.TimeSelectDialog;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordCarActivity extends BaseActivity implements FCBaseSelectWindow.SelecWindowComfirmListner, CarLibYearMonthPickerWindow.OnYearMonthSelectListener {

    /**
     * Intent extra keys. EDIT_TYPE selects one of the EDIT_* modes below and reads as -1 when
     * absent. RN_REQUEST_CODE is read into rnRequestCode and passed through untouched when the car
     * is submitted.
     */
    public static final String EDIT_TYPE = "editType";
    public static final String RN_REQUEST_CODE = "rnRequestCode";

    @BindView(2131493925)
    LinearLayout mLlParamConfigInfo;
    @BindView(2131493963)
    TextView mTvParamConfigInfo;
    @BindView(2131493932)
    LinearLayout mLlSaleType;
    @BindView(2131493968)
    TextView mTvSaleType;
    @BindView(2131493931)
    LinearLayout mLlRepertoryState;
    @BindView(2131493967)
    TextView mTvRepertoryState;
    @BindView(2131493943)
    SimpleDraweeView mSdvCar;
    @BindView(2131493944)
    SimpleDraweeView mSdvLicence;
    @BindView(2131493945)
    SimpleDraweeView mSdvOther;
    @BindView(2131493950)
    TextView mTvBrandType;
    @BindView(2131493901)
    EditText mEtVinCode;
    @BindView(2131493887)
    EditText mEtMillage;
    @BindView(2131493934)
    EditText mEtMarketPrice;
    @BindView(2131493933)
    LinearLayout mLlUseProperty;
    @BindView(2131493888)
    EditText mEtCarNumber;
    @BindView(2131493519)
    LinearLayout mLlCarNumber;
    @BindView(2131493954)
    TextView mTvCarLocation;
    @BindView(2131493914)
    LinearLayout mLlCarBelong;
    @BindView(2131493951)
    TextView mTvCarBelong;
    @BindView(2131493952)
    TextView mTvCarColor;
    @BindView(2131493918)
    LinearLayout mLlDecorationColor;
    @BindView(2131493956)
    TextView mTvDecorationColor;
    @BindView(2131493969)
    TextView mTvUseProperty;
    @BindView(2131493917)
    LinearLayout mLlCarProperty;
    @BindView(2131493958)
    TextView mTvExpireDate;
    @BindView(2131493891)
    EditText mEtKey;
    @BindView(2131493997)
    RadioGroup mRadioGroupRecordCarType;
    @BindView(2131493032)
    RadioGroup mRadioGroupCarProperty;
    @BindView(2131493921)
    LinearLayout mLlFisrtLicence;
    @BindView(2131493959)
    TextView mTvFirstLicense;
    @BindView(2131493902)
    EditText mEtWarningDay;
    @BindView(2131493525)
    LinearLayout mLlWarningDay;
    @BindView(2131493896)
    EditText mEtCarPlateNumber;
    @BindView(2131493926)
    LinearLayout mLlPlateNumber;
    @BindView(2131493253)
    EditText mEtCarEngineNumber;
    @BindView(2131493885)
    LinearLayout mLlCarEngineNumber;
    @BindView(2131493965)
    TextView mTvProductionDate;
    @BindView(2131493938)
    RadioGroup mRgGuoHu;
    @BindView(2131493527)
    LinearLayout mLlGuoHu;
    @BindView(2131493936)
    RadioGroup mRgFenQi;
    @BindView(2131493526)
    LinearLayout mLlFenQi;
    @BindView(2131493022)
    EditText mEtLoadFee;
    @BindView(2131493021)
    EditText mEtFristPay;
    @BindView(2131493024)
    EditText mEtmotageMonthly;
    @BindView(2131493023)
    EditText mEtLoadPeriod;
    @BindView(2131493025)
    LinearLayout ll_give_price_timely_info_layout;
    @BindView(2131493898)
    EditText mEtStorageNumber;
    @BindView(2131493528)
    LinearLayout mLlStorageNumber;
    @BindView(2131493880)
    RadioButton rbNewCarTypeImport;
    @BindView(2131493881)
    RadioButton rbNewCarTypeMiddle;
    @BindView(2131493518)
    LinearLayout mLlCarCondition;
    @BindView(2131494297)
    TextView mTvCarCondition;

    /**
     * 二手车、新车的相关切换控件
     */
    @BindView(2131493508)
    LinearLayout llNewCarType;
    @BindView(2131493453)
    LinearLayout llAccident;
    @BindView(2131493998)
    RadioGroup rgNewCarType;
    @BindView(2131493985)
    RadioGroup rgAccident;
    @BindView(2131493987)
    RadioButton rgAccidentYes;
    @BindView(2131493986)
    RadioButton rgAccidentNo;
    @BindView(2131493529)
    LinearLayout mLlTransferTime;
    @BindView(2131493537)
    View mLlTransferContent;
    @BindView(2131494274)
    TextView mTvTransferTime;
    @BindView(2131493946)
    EditText mEtTransferTime;
    @BindView(2131493507)
    LinearLayout mLlMarketPrice;
    @BindView(2131493935)
    EditText mEtRetrofitPrice;
    @BindView(2131493530)
    LinearLayout mLlRetrofitPrice;
    @BindView(2131493892)
    EditText mEtMaintenanceRecord;
    @BindView(2131493521)
    LinearLayout mLlMaintenanceRecord;
    @BindView(2131493947)
    TextView mTvAdvertisement;
    @BindView(2131493957)
    TextView mTvCarDescripe;
    @BindView(2131493899)
    EditText mEtStorePhone;
    @BindView(2131493255)
    EditText mEtRemarks;
    @BindView(2131493129)
    TextView mTvRemarksHint;
    @BindView(2131493498)
    RelativeLayout rl_submit;
    @BindView(2131494249)
    TextView tv_submit;
    @BindView(2131494109)
    ScrollView mSvRootView;
    @BindView(2131493466)
    LinearLayout mLlContent;
    @BindView(2131493730)
    ProgressBarView mPhotoProgressBar;
    @BindView(2131493953)
    TextView mTvCarCount;
    @BindView(2131493960)
    TextView mTvLicenseCount;
    @BindView(2131493962)
    TextView mTvOtherCount;
    @BindView(2131494330)
    TextView mTvScanVinTitle;
    @BindView(2131493097)
    TextView mTvQualityPrompt;
    @BindView(2131493036)
    RadioGroup carSourceTypeRg;
    @BindView(2131493034)
    RadioButton carSourceTypeInner;
    @BindView(2131493035)
    RadioButton carSourceTypeOuter;
    @BindView(2131493037)
    View carSourceTypeView;
    @BindView(2131494026)
    CheckBox mRadio4SMaintenceHas;
    @BindView(2131494027)
    CheckBox mRadio4SMaintenceNo;
    @BindView(2131493984)
    RadioGroup mRg4SMaintence;
    @BindView(2131493531)
    LinearLayout mLl4SMaintence;
    @BindView(2131493261)
    RadioGroup mRgFactoryTrust;
    @BindView(2131493927)
    LinearLayout mLlPriceInfo;
    @BindView(2131493894)
    EditText mEtNetworkPrice;
    @BindView(2131493889)
    EditText mEtExhibitionPrice;
    @BindView(2131493520)
    LinearLayout mLlExhibitionPrice;
    @BindView(2131493897)
    EditText mEtSalePrice;
    @BindView(2131493523)
    LinearLayout mLlSalePrice;
    @BindView(2131493893)
    EditText mEtManagerPrice;
    @BindView(2131493522)
    LinearLayout mLlManagerPrice;
    @BindView(2131493900)
    EditText mEtTradePrice;
    @BindView(2131493524)
    LinearLayout mLlTradePrice;
    @BindView(2131494191)
    RadioGroup grouptrade;
    @BindView(2131494193)
    EditText et_tradeprice;
    @BindView(2131493464)
    LinearLayout ll_contact;
    @BindView(2131494190)
    TextView tvContact;
    @BindView(2131493868)
    EditText mEtQualityMile;
    @BindView(2131493516)
    LinearLayout mLlQualityMile;
    @BindView(2131493869)
    EditText mEtQualityTime;
    @BindView(2131493517)
    LinearLayout mLlQualityTime;

    @BindView(2131493912)
    LinearLayout mLlAssessor;
    @BindView(2131493949)
    TextView mTvAssessorName;
    @BindView(2131493948)
    TextView mTvAssessor;

    @BindView(2131494194)
    RadioButton radio_wholemarketcontain_fee_yes;
    @BindView(2131494192)
    RadioButton radio_wholemarketcontain_fee_no;
    /**
     * 支持JX项目新增控件
     */
    @BindView(2131493907)
    View mLine4;
    @BindView(2131493908)
    View mLine8;

    @BindView(2131493922)
    LinearLayout mLlJXLeaguePrice;
    @BindView(2131493909)
    View mActivePricePad;
    @BindView(2131493910)
    View mActivePriceLl;
    @BindView(2131493886)
    EditText mEtActivePrice;
    @BindView(2131493890)
    EditText mEtJXLeaguePrice;
    @BindView(2131493905)
    View mJXLeagueUnderline;
    @BindView(2131493500)
    LinearLayout mLlFactoryTrust;
    @BindView(2131493303)
    View mMoreBaseInfoView;
    @BindView(2131493459)
    View mClickShowMoreView;

    /**
     * 汇总区域的控件
     */
    @BindView(2131493964)
    TextView mTvProcedureInfo;
    @BindView(2131493966)
    TextView mTvPurchaseInfo;


    @BindView(2131493928)
    LinearLayout mLlProcedureInfo;

    @BindView(2131493456)
    LinearLayout mLlPurchaseInfo;

    /**
     * Values for editType. EDIT_COMMON enables configCarSourceViewLayoutWhenFache, every other
     * value enables configCarSourceViewLayoutWhenEdit, and EDIT_SYNC also changes what back()
     * returns to the caller.
     */
    public static final int EDIT_COMMON = 0;
    public static final int EDIT_MODIFY = 1;
    public static final int EDIT_SYNC = 2;
    public static final int EDIT_WHOLE_SALE_MANAGER = 3;

    /**
     * The model that every field reads from and writes to. It is the instance stored in
     * CarLibAppProxy's car info map, so it is shared with any screen that reads that entry, and
     * onDestroy swaps in an empty model.
     */
    private CarInforModel carInfo;

    /**
     * Lets the VIN watcher skip the first 17-character change in edit mode. That change comes from
     * fillExistingCarRecord setting the stored VIN, not from the user typing.
     */
    private boolean isFirstVinLoad = true;
    private boolean isEditCarIn = false;
    /**
     * Channel-supplied loader obtained in initCarData. It handles VIN lookup, scanning, the
     * default wholesale contact and the final submit.
     */
    private CarLibRecordCarLoadOrShowListener loadOrShowListener;
    private UploadCarService uploadService;
    private FCDialog partialFailDialog;
    private DynamicConfigShowFragment configFragment;
    /**
     * Records whether vinReceiver is currently registered, so that onDestroy and the scan callback
     * each unregister it at most once.
     */
    private boolean isScanReceiverRegistered = false;
    private VinBroadcastReceiver vinReceiver;
    private Dialog loadingDialog;
    private TimeSelectDialog timeSelectDialog;
    private Calendar calendar;
    private int currentMonth;
    private String modelYear;

    /**
     * Opaque code taken from the launching intent and forwarded unchanged to
     * recordCarSubmitCarInfo.
     */
    private int rnRequestCode;

    /**
     * Request code returned by Router.start for the contact chooser. onActivityResult compares
     * against it after its switch over the fixed request codes.
     */
    private int contactRequestCode;

    private boolean isDfcDealer;
    private boolean isVinRequired = false;
    private String recordTitle;
    /**
     * Set only when a VIN arrives from the scan broadcast; trackVinSave reports a save event only
     * in that case.
     */
    private boolean isVinScanned = false;
    /**
     * A one-element array, so its reference can be handed to recordCarLoadCarInfo and its slot
     * read later by validateAndSave. No code in this class writes the slot, so it stays false
     * unless the listener changes it.
     */
    private final boolean[] isVinDuplicate = new boolean[]{false};
    private RecordCarHelper recordCarHelper;
    private SelectWindow selectWindow;
    /**
     * Starts true so new records always get the wholesale contact and price controls;
     * checkTrandeMarketPermission recomputes it only in edit mode.
     */
    private boolean hasTradeMarketPermission = true;

    /**
     * 编辑类型
     */
    private int editType = 0;
    /**
     * Singleton holding the car, license and other picture lists plus the video. It outlives this
     * activity, which is why onDestroy clears its cache.
     */
    private RecordCarListManager pictureListManager;

    /**
     * 选择照片
     */
    @OnClick({2131493943, 2131493944, 2131493945})
    void onPictureClick(View v) {
        // Each thumbnail opens the photo manager with index 0, 1 or 2, matching the car, license
        // and other thumbnails. The counts are refreshed afterwards by the
        // REQUEST_CODE_CAR_PICTURE case in onActivityResult and by TotalUploadProgressEvent.
        int viewId = v.getId();
        if (viewId == R.id.record_car_sdv_car) {
            CarLibCommonLogic.goPhotoManager(this, 0, true);
        } else if (viewId == R.id.record_car_sdv_license) {
            CarLibCommonLogic.goPhotoManager(this, 1, true);
        } else if (viewId == R.id.record_car_sdv_other) {
            CarLibCommonLogic.goPhotoManager(this, 2, true);
        }
    }

    /**
     * 基本信息区域点击
     */
    @OnClick({2131493932, 2131493931, 2131493913, 2131493925, 2131493921, 2131493915, 2131493916, 2131493914,
            2131493918, 2131493929, 2131493933, 2131493518, 2131493537, 2131493920, 2131494026, 2131494027})
    void onBasicInfoClick(View v) {
        int viewId = v.getId();
        // Sale type and use property open the shared SelectWindow, and the choice returns through
        // selectWindowComfirm keyed by this view id. Sale type passes canCancel false so a value
        // must stay selected; use property passes true so it can be cleared.
        if (viewId == R.id.record_car_ll_sale_type) {
            showDictSelectWindow(viewId, "售卖类型", getDict(DictType.SALE_TYPE), carInfo.getSaleType(), false);
        } else if (viewId == R.id.record_car_ll_repertory_state) {
            // Stock status, body color and interior color all reuse ColorSelectActivity. Each
            // passes a different enter type, the current dictionary code, the user's free-text
            // alias and the full dictionary list. The result returns DICT_CODE, DICT_NAME and
            // USER_INPUT_TEXT to onActivityResult.
            Intent intent2 = new Intent(this, ColorSelectActivity.class);
            intent2.putExtra("ACTIVITY_TITLE", "库存状态");
            intent2.putExtra("ACTIVITY_ENTER_TYPE", "ENTER_TYPE_USER_DEFINE_STATUS");
            intent2.putExtra("DICT_CODE", carInfo.getUserDefinedStatus());
            intent2.putExtra("IS_SELECT_CAN_CANCEL", false);
            intent2.putExtra("USER_INPUT_TEXT", carInfo.getUserDefinedStatusRemark());
            List<DictModel> dataList2 = new ArrayList<>();
            // The list is copied into a new ArrayList because putParcelableArrayListExtra takes an
            // ArrayList, whatever list type getDict returns.
            dataList2.addAll(getDict(DictType.USER_CAR_STATUS));
            intent2.putParcelableArrayListExtra("DICT_MODEL_LIST", (ArrayList<? extends Parcelable>) dataList2);
            startActivityForResult(intent2, CarLibConstant.REQUEST_CODE_USER_CAR_STATUS);
        } else if (viewId == R.id.record_car_ll_brand_type) {
            // Passes the current brand, series and model so the picker can preselect them. The
            // choice comes back as a SelectEvent under "car_type".
            Intent intent3 = new Intent(this, CarBrandSelectActivity.class);
            intent3.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 1);
            intent3.putExtra("car_brand", carInfo.getBrand());
            intent3.putExtra("car_series", carInfo.getSeries());
            intent3.putExtra("car_model", carInfo.getModel());
            startActivityForResult(intent3, CarLibConstant.REQUEST_CODE_CAR_BRAND);
        } else if (viewId == R.id.record_car_ll_param_config) {
            // The configuration screen needs a chosen model, so without a brand code this only
            // shows a toast.
            if (TextUtils.isEmpty(carInfo.getBrand())) {
                FCToast.toast(this, "请先选择品牌车型", Toast.LENGTH_SHORT, 0);
            } else {
                showParamConfigFragment(carInfo.getModel(), carInfo.mConfigParam);
            }
        } else if (viewId == R.id.record_car_ll_first_license) {
            // The placeholder text the view shows while empty is treated as no date, so the picker
            // opens without a preset value.
            String firstLicenseStr = mTvFirstLicense.getText().toString();
            if (TextUtils.equals("必填", mTvFirstLicense.getText().toString())) {
                firstLicenseStr = "";
            }
            initYearMonthPicker(viewId);
            timeSelectDialog.setMinValues(calendar.get(Calendar.YEAR) - 20, 1);
            showDatePicker(firstLicenseStr, viewId);
        } else if (viewId == R.id.record_car_ll_car_color) {
            Intent intent4 = new Intent(this, ColorSelectActivity.class);
            intent4.putExtra("ACTIVITY_TITLE", "车身颜色");
            intent4.putExtra("ACTIVITY_ENTER_TYPE", "ENTER_TYPE_COLOR");
            intent4.putExtra("DICT_CODE", carInfo.getColor());
            intent4.putExtra("IS_SELECT_CAN_CANCEL", false);
            intent4.putExtra("USER_INPUT_TEXT", carInfo.getColorNameAlias());
            List<DictModel> dataList3 = new ArrayList<>();
            dataList3.addAll(getDict(DictType.CAR_COLOR));
            intent4.putParcelableArrayListExtra("DICT_MODEL_LIST", (ArrayList<? extends Parcelable>) dataList3);
            startActivityForResult(intent4, CarLibConstant.REQUEST_CODE_CAR_COLOR);
        } else if (viewId == R.id.record_car_ll_car_location) {
            // Car location and registration place share the province/city picker and are told
            // apart only by their request codes.
            goToActivity(CarOrCustomerLoacationActivity.class, CarLibConstant.REQUEST_CODE_CAR_LOCATION);
        } else if (viewId == R.id.record_car_ll_car_belong) {
            goToActivity(CarOrCustomerLoacationActivity.class, CarLibConstant.REQUEST_CODE_CAR_BELONG);
        } else if (viewId == R.id.record_car_ll_decoration_color) {
            Intent intent5 = new Intent(this, ColorSelectActivity.class);
            intent5.putExtra("ACTIVITY_TITLE", "内饰颜色");
            intent5.putExtra("ACTIVITY_ENTER_TYPE", "ENTER_TYPE_INTERIOR_COLOR");
            intent5.putExtra("DICT_CODE", carInfo.getInteriorColor());
            intent5.putExtra("IS_SELECT_CAN_CANCEL", false);
            intent5.putExtra("USER_INPUT_TEXT", carInfo.getInnerColorNameAlias());
            List<DictModel> dataList4 = new ArrayList<>();
            dataList4.addAll(getDict(DictType.INTERIOR_COLOR));
            intent5.putParcelableArrayListExtra("DICT_MODEL_LIST", (ArrayList<? extends Parcelable>) dataList4);
            startActivityForResult(intent5, CarLibConstant.REQUEST_CODE_INTERIOR_COLOR);
        } else if (viewId == R.id.record_car_ll_product_date) {
            String produceDateStr = mTvProductionDate.getText().toString();
            // As with the first license date, the placeholder text is mapped to an empty input
            // before the picker opens.
            if (TextUtils.equals("请选择", mTvProductionDate.getText().toString())) {
                produceDateStr = "";
            }
            initYearMonthPicker(viewId);
            timeSelectDialog.setMinValues(calendar.get(Calendar.YEAR) - 20, 1);
            timeSelectDialog.setMaxYear(calendar.get(Calendar.YEAR));
            showDatePicker(produceDateStr, viewId);
        } else if (viewId == R.id.record_car_ll_use_property) {
            showDictSelectWindow(viewId, "使用性质", getDict(DictType.CAR_USE_TYPE), carInfo.getUseType(), true);
        } else if (viewId == R.id.ll_record_car_condition_des) { //进入车况描述
            Intent intent6 = new Intent(this, NoteActivity.class);
            intent6.putExtra("NOTE_ENTER_TYPE", 2);
            intent6.putExtra("NOTE_CONTENT", TextUtils.isEmpty(carInfo.getVehicleCondition()) ? "" : carInfo.getVehicleCondition());
            startActivityForResult(intent6, CarLibConstant.REQUEST_CODE_CAR_CONDITION);
        } else if (viewId == R.id.ll_transfer_time_content) {
            initYearMonthPicker(viewId);
            timeSelectDialog.setMinValues(calendar.get(Calendar.YEAR) - 20, 1);
            timeSelectDialog.setMaxYear(calendar.get(Calendar.YEAR));
            showDatePicker(mTvTransferTime.getText().toString(), viewId);
        } else if (viewId == R.id.record_car_ll_expire_date) {
            initYearMonthPicker(viewId);
            timeSelectDialog.setMinValues(calendar.get(Calendar.YEAR) - 20, 1);
            timeSelectDialog.setMaxYear(calendar.get(Calendar.YEAR) + 2);
            showDatePicker(mTvExpireDate.getText().toString(), viewId);
        } else if (viewId == R.id.rt_4s_schedular_maintence_has) {
            // The two 4S maintenance options are CheckBoxes, not RadioButtons, so exclusivity is
            // kept by hand: checking one unchecks the other. Both may end up unchecked, which
            // validateAndSave saves as an empty value.
            if (mRadio4SMaintenceHas.isChecked()) {
                mRadio4SMaintenceNo.setChecked(false);
            }
        } else if (viewId == R.id.rt_4s_schedular_maintence_no) {
            if (mRadio4SMaintenceNo.isChecked()) {
                mRadio4SMaintenceHas.setChecked(false);
            }
        }
    }

    /**
     * 更多基本信息的展开点击
     */
    @OnClick({2131493459})
    void onExpandClick() {
        // Reveals the extra basic-info block and hides the expander for the rest of the visit. The
        // DFC dealer channel starts in this state from onCreate.
        mClickShowMoreView.setVisibility(View.GONE);
        mMoreBaseInfoView.setVisibility(View.VISIBLE);
    }

    /**
     * 手续信息点击
     */
    @OnClick({2131493928})
    void onProcedureClick() {
        // The procedure info screen returns its item count as USER_INPUT_ITEM_COUNT, and that text
        // is shown directly as the summary.
        Intent intent7 = new Intent(this, ProcedureInfoActivity.class);
        intent7.putExtra("PRCEDURE_INFO_ENTER_TYPE", 1);
        startActivityForResult(intent7, CarLibConstant.REQUEST_CODE_PROCEDURE_INFO);
    }

    /**
     * 收车信息
     */
    @OnClick({2131493930})
    void onPurchaseClick() {
        // Passes the edit flag. On return, the summary, the assessor name and, for new records,
        // the price field visibility are refreshed, because initPriceFields depends on carInfo's
        // store.
        Intent intent8 = new Intent(this, AssessAndPurchaseActivity.class);
        intent8.putExtra("IS_EDIT_CAR_IN", isEditCarIn);
        startActivityForResult(intent8, CarLibConstant.REQUEST_CODE_ASSESS_AND_PURCHASE_INFO);
    }

    /**
     * 车辆描述
     */
    @OnClick({2131493911, 2131493919})
    void onDescriptionClick(View v) {
        int viewId = v.getId();
        //广告词
        if (viewId == R.id.record_car_ll_advertisement) {
            // Used cars ("0") get the auto-generating editors with brand, series and model
            // prefilled; new cars ("1") get the plain editors. Any other isNewCar value does
            // nothing.
            if (TextUtils.equals(carInfo.getIsNewCar(), "0")) {
                Intent intent = new Intent(this, AutoAdvertisementActivity.class);
                intent.putExtra("CAR_BRAND", carInfo.getBrand());
                intent.putExtra("CAR_SERIES", carInfo.getSeries());
                intent.putExtra("CAR_MODEL", carInfo.getModel());
                intent.putExtra("CONTENT", carInfo.getAdvertisingWords());
                startActivityForResult(intent, CarLibConstant.REQUEST_CODE_AUTO_ADVERTISEMENT);
            } else if (TextUtils.equals(carInfo.getIsNewCar(), "1")) {
                goToActivity(AdvertisementActivity.class, CarLibConstant.REQUEST_CODE_ADVERTISEMENT);
            }
        //车辆描述
        } else if (viewId == R.id.record_car_ll_descripement) {
            if (TextUtils.equals(carInfo.getIsNewCar(), "0")) {
                // Copies the mileage field into the model first, so the description editor gets
                // the value currently typed rather than the last saved one.
                carInfo.setMileage(mEtMillage.getText().toString());
                Intent intent = new Intent(this, AutoDescribeActivity.class);
                intent.putExtra("CAR_BRAND", carInfo.getBrand());
                intent.putExtra("CAR_SERIES", carInfo.getSeries());
                intent.putExtra("CAR_MODEL", carInfo.getModel());
                intent.putExtra("CAR_MILE", carInfo.getMileage());
                intent.putExtra("CAR_FIRST_PLATE_DATE", carInfo.getFirstLicensePlateDate());
                intent.putExtra("CONTENT", carInfo.getSummary());
                startActivityForResult(intent, CarLibConstant.REQUEST_CODE_CAR_AUTO_DESCRIPTION);
            } else if (TextUtils.equals(carInfo.getIsNewCar(), "1")) {
                goToActivity(DescribeActivity.class, CarLibConstant.REQUEST_CODE_CAR_DESCRIPTION);
            }
        }
    }

    /**
     * 联系人
     */
    @OnClick({2131493464})
    void onContactClick() {
        // Passes the seller phone when one exists. The code returned by the route is kept so
        // onActivityResult can recognise the chooser's result.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(carInfo.getSellerPhone())) {
            params.put("CONTACT_PHONE", carInfo.getSellerPhone());
        }
        contactRequestCode = Router.start(this, RouteIntent.createWithParams("tradeMarket_contactchoose", "open", params));
    }

    /**
     * 提交保存
     */
    @OnClick({2131493498})
    void onSaveClick() {
        // The button is clickable only when refreshSubmitButton allows it; all checks and the copy
        // from views into the model happen in validateAndSave.
        validateAndSave();
    }


    /**
     * 评估师
     */
    @OnClick({2131493912})
    void onAssessorClick() {
        // With the centralized purchasing permission an empty shop id is sent instead of the car's
        // store. The list comes back through getAssessorSuccss.
        if (CarLibAppProxy.hasPermission("ACCREDIT-CAR-CENTRALIZED_PURCHASING")) {
            recordCarHelper.getEvalutorByShopId("");
        } else {
            recordCarHelper.getEvalutorByShopId(carInfo.getStore());
        }
    }


    @OnCheckedChanged({2131493034, 2131493035})
    void onSourceTypeCheckedChanged(CompoundButton view, boolean isChecked) {
        // Only the newly checked button acts, so the uncheck event from the other button cannot
        // overwrite the value. 1 means inner and 2 means outer; validateAndSave rejects any other
        // value while the source row is visible.
        if (isChecked) {
            int viwId = view.getId();
            if (viwId == R.id.car_source_type_rb_inner) {
                carInfo.outerSourceTypeDTO.carSourceType = 1;
            } else if (viwId == R.id.car_source_type_rb_outer) {
                carInfo.outerSourceTypeDTO.carSourceType = 2;
            }
        }
    }

    @Override
    protected void onCreate(Bundle saveInstance) {
        // setContentView and ButterKnife.bind must run first because every later step touches
        // bound views, including initCarData through initPriceFields.
        super.onCreate(saveInstance);

        setContentView(R.layout.carlib_activity_record_car);
        ButterKnife.bind(this);

        ChannelBinding.bind(this);
        calendar = Calendar.getInstance();
        // Registration is guarded because EventBus throws when the same subscriber registers
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //判断渠道号
        isDfcDealer = ChannelFactory.getInstance(this).getChannel().equals("CHANNEL_DFC_DEALER");
        if (isDfcDealer) {
            mClickShowMoreView.setVisibility(View.GONE);
            mMoreBaseInfoView.setVisibility(View.VISIBLE);
            mTvCarLocation.setHint("必填 ");
            mTvCarLocation.setHintTextColor(ContextCompat.getColor(this, R.color.base_fc_c1));
        } else {
            mClickShowMoreView.setVisibility(View.VISIBLE);
            mMoreBaseInfoView.setVisibility(View.GONE);
        }
        // The order matters. The helper must exist before initListeners uses it, and initCarData
        // must load carInfo before the title, views and form values are set up.
        recordCarHelper = new RecordCarHelper(this);
        initCarData();
        initTitleBar();
        initViews();
        initListeners();
        bindUploadService();
    }

    /**
     * Binding is asynchronous, so uploadService stays null until connect runs; onRestart checks
     * for that null before reading upload totals.
     */
    private void bindUploadService() {
        ServiceUtils.bindService(this, new ServiceUtils.BindServiceListener() {
            @Override
            public void connect(IBinder service) {
                uploadService = ((UploadCarService.DownBinder) service).getService();
            }
        });
    }

    /**
     * 更新新车、进口车的切换布局等的显隐
     *
     * @param model
     */
    public void updateCarinfo(CarInforModel model) {
        // Copies only the accident and import codes from the given model, then recomputes the
        // layout.
        carInfo.setHasAccidentRecordCode(model.getHasAccidentRecordCode());
        carInfo.setImportTypeCode(model.getImportTypeCode());
        refreshCarTypeLayout();
    }

    /**
     * 更新新车、进口车、二手车的切换布局
     */
    private void refreshCarTypeLayout() {
        if (carInfo == null) {
            return;
        }

        // The new-car type and accident rows apply only to insured stores on the DFC enterprise
        // channel; anywhere else this method changes nothing.
        if (carInfo.isInsurance() && ChannelFactory.getInstance(this).getChannel().equals("CHANNEL_DFC_ENTERPRISE")) {

            if (TextUtils.equals(carInfo.getIsNewCar(), "1")) {
                llNewCarType.setVisibility(View.VISIBLE);
            }

            if (TextUtils.equals(carInfo.getImportTypeCode(), "1")) {
                llAccident.setVisibility(View.VISIBLE);
                mLlUseProperty.setVisibility(View.VISIBLE);
            }

            // checkRadioByValue checks the first button for "1" and the second for "0". So an
            // accident code of "1" selects the second button of rgAccident, and anything else
            // selects the first. Import code "0" selects the first button of rgNewCarType; any
            // other value selects the second and sets the quality tips text.
            if (TextUtils.equals(carInfo.getHasAccidentRecordCode(), "1")) {
                checkRadioByValue(rgAccident, "0");
            } else {
                checkRadioByValue(rgAccident, "1");
            }

            if (TextUtils.equals(carInfo.getImportTypeCode(), "0")) {
                checkRadioByValue(rgNewCarType, "1");
            } else {
                mTvQualityPrompt.setText(getResources().getString(R.string.carlib_quality_tips));
                checkRadioByValue(rgNewCarType, "0");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared entry to a blank model so that the next launch of this screen does not
        // pick up this car.
        CarLibAppProxy.getCarInfoMap().put("RECORD_CAR", new CarInforModel());
        // The VIN receiver may already have unregistered itself after delivering a code. The flag
        // prevents a second unregisterReceiver, which would throw IllegalArgumentException.
        if (vinReceiver != null && isScanReceiverRegistered) {
            unregisterReceiver(vinReceiver);
            vinReceiver = null;
            isScanReceiverRegistered = false;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        ServiceUtils.unBinder(RecordCarActivity.this);

        // Clears the picture singleton and re-arms the static fail-dialog flag, which the fail
        // dialog's cancel button turns off.
        pictureListManager.clearCache();
        PhotoManagerActivity.shouldShowFailDialog = true;
    }

    /**
     * EventBus delivers this on the main thread, so views can be changed directly. Each event
     * updates the bar and re-reads the picture counts.
     */
    public void onEventMainThread(TotalUploadProgressEvent event) {
        updateUploadProgress(event);
        refreshPictureCounts();
    }

    private void updateUploadProgress(TotalUploadProgressEvent event) {
        // 100 percent success maps to state 2. Below that, exeAll means every task has run, so
        // some failed: the bar gets state 4 and the retry dialog opens. Otherwise the upload is
        // still running (state 1) and the bar shows the percentage. changeStateView then applies
        // whichever state was set.
        int successProcess = event.successProgress;
        if (successProcess == 100) {
            mPhotoProgressBar.changeState(2);
        } else {
            if (event.exeAll) {
                mPhotoProgressBar.changeState(4);
                showPartialUploadFailDialog();
            } else {
                mPhotoProgressBar.changeState(1);
            }
            mPhotoProgressBar.setProgress(successProcess);
        }
        mPhotoProgressBar.changeStateView();
    }

    @Override
    protected void onRestart() {
        // Recomputes the bar when the screen comes back. No tasks gives state 3. Failures with all
        // tasks executed give state 4 and the dialog, unless cancel turned the dialog off.
        // Unfinished tasks rebuild a progress event from the service totals. Otherwise everything
        // completed, so the service is cleared and state 3 is shown.
        super.onRestart();
        if (uploadService != null) {
            if (uploadService.getTotal().getTotalTaskCount() == 0) {
                mPhotoProgressBar.changeState(3);
                mPhotoProgressBar.changeStateView();
            } else {
                if (uploadService.getTotal().getFailTaskCount() != 0 && uploadService.hasAllTaskExecuted()) {
                    if (!PhotoManagerActivity.shouldShowFailDialog) return;

                    mPhotoProgressBar.changeState(4);
                    mPhotoProgressBar.changeStateView();
                    showPartialUploadFailDialog();
                } else if (uploadService.getTotal().getCompleteTaskCount() + uploadService.getTotal().getFailTaskCount() != uploadService.getTotal().getTotalTaskCount()) {
                    TotalUploadProgressEvent event = new TotalUploadProgressEvent();
                    event.exeAll = false;
                    event.failTaskCount = uploadService.getTotal().getFailTaskCount();
                    event.successProgress = uploadService.getTotal().getSuccessPrecent();
                    updateUploadProgress(event);
                } else {
                    uploadService.clear();
                    mPhotoProgressBar.changeState(3);
                    mPhotoProgressBar.changeStateView();
                }
            }
        }
    }

    private void showPartialUploadFailDialog() {
        // Static flag shared with PhotoManagerActivity. Once the user cancels here it stays false
        // until onDestroy, so later progress events do not reopen the dialog.
        if (!PhotoManagerActivity.shouldShowFailDialog) return;

        // The dialog object is created once and reused; its title and buttons are set again on
        // each call.
        if (partialFailDialog == null) {
            partialFailDialog = new FCDialog(this);
        }
        partialFailDialog.withTitle("部分内容上传失败")
                .withLeftButton("取消", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        // Cancel abandons the failed items: it clears the service's tasks and
                        // returns the bar to state 3.
                        PhotoManagerActivity.shouldShowFailDialog = false;
                        uploadService.clear();
                        mPhotoProgressBar.changeState(3);
                        mPhotoProgressBar.changeStateView();
                        partialFailDialog.dismiss();
                    }
                })
                .withRightButton("重试", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        // Retry moves the bar back to state 1 before asking the service to upload
                        // every failed item again.
                        partialFailDialog.dismiss();
                        mPhotoProgressBar.changeState(1);
                        mPhotoProgressBar.changeStateView();
                        uploadService.uploadAllFailMedia();
                    }
                });
        partialFailDialog.show();
    }

    /**
     * 初始化车辆请求数据
     */
    private void initCarData() {
        // The picture manager is fetched before the intent check so that onDestroy always has an
        // instance to clear.
        pictureListManager = RecordCarListManager.getInstance();
        Intent intent = getIntent();
        if (intent == null) return;

        // The car model is shared through CarLibAppProxy's map under "RECORD_CAR", so a launcher
        // can place a prepared model there. When none exists, a new empty one is stored so that
        // later readers of that entry see this same instance.
        carInfo = (CarInforModel) CarLibAppProxy.getCarInfoMap().get("RECORD_CAR");
        rnRequestCode = getIntent().getIntExtra(RN_REQUEST_CODE, 0);

        if (carInfo == null) {
            carInfo = new CarInforModel();
            CarLibAppProxy.getCarInfoMap().put("RECORD_CAR", carInfo);
        }
        // Cast to the record-car listener interface. The init object must supply that type, or
        // this line throws ClassCastException.
        loadOrShowListener = (CarLibRecordCarLoadOrShowListener) CarLibAppProxy.sCarLibInit.getHttpLoadListener();
        currentMonth = Calendar.getInstance().get(Calendar.MONTH);

        recordTitle = intent.getStringExtra("RECORD_CAR_TITLE");
        isEditCarIn = intent.getBooleanExtra("IS_EDIT_CAR_IN", false);
        // Missing extras default to no title override, a new record (not editing) and an editType
        // of -1.
        editType = intent.getIntExtra(EDIT_TYPE, -1);
        // Price field visibility depends on permissions only on the DFC enterprise channel.
        if (ChannelFactory.getInstance(this).getChannel().equals("CHANNEL_DFC_ENTERPRISE")) {
            initPriceFields();
        }
    }

    /**
     * 初始化价格
     */
    private void initPriceFields() {
        // The sale floor, manager and wholesale price rows each have one single permission and one
        // group permission.
        setPriceFieldVisibility("APP-CAR_DETAIL-SELLER_PRICE", "APP-CAR_DETAIL-SELLER_PRICE_GROUP", mLlSalePrice, mEtSalePrice);
        setPriceFieldVisibility("APP-CAR_DETAIL-MANAGER_PRICE", "APP-CAR_DETAIL-MANAGER_PRICE_GROUP", mLlManagerPrice, mEtManagerPrice);
        setPriceFieldVisibility("APP-CAR_DETAIL-BATCH_PRICE", "APP-CAR_DETAIL-BATCH_PRICE_GROUP", mLlTradePrice, mEtTradePrice);
    }

    /**
     * 设置价格输入框可见性
     *
     * @param priceType       价格权限
     * @param permissionGroup 价格组权限
     * @param priceTitle      价格所在行
     * @param priceInput      价格输入框
     */
    private void setPriceFieldVisibility(String priceType, String permissionGroup, View priceTitle, EditText priceInput) {
        // The row is shown when the user has the group permission, or has the single permission
        // and the car belongs to no store or to the user's own store. Otherwise the row is hidden
        // and, for new records, its input is cleared.
        if (CarLibAppProxy.hasPermission(permissionGroup) || (CarLibAppProxy.hasPermission(priceType) && (TextUtils.isEmpty(carInfo.getStore()) || TextUtils.equals(carInfo.getStore(), CarLibAppProxy.getStoreId())))) {
            priceTitle.setVisibility(View.VISIBLE);
        } else {
            priceTitle.setVisibility(View.GONE);
            if (!isEditCarIn) {
                priceInput.setText("");
            }
        }
    }

    /**
     * 初始化titileBar
     */
    private void initTitleBar() {
        // Reuses the title bar's submit button as a scan button, with an icon and no text;
        // restoreTitle returns it to this state after the configuration screen.
        enableNormalTitle();
        if (!TextUtils.isEmpty(recordTitle)) {
            mTitle.setText(recordTitle);
        }
        mTitleSubmit.setVisibility(View.VISIBLE);
        mTitleSubmit.setText("");
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baselib_scan_icon, 0, 0, 0);
        // The hint appears only on the first visit; see showScanHint.
        showScanHint();
    }

    private void initViews() {
        // The loading dialog and select window are created once here and reused by every price
        // request and dictionary choice.
        loadingDialog = LoadingDialogCompat.dialog(this);
        selectWindow = new SelectWindow(this);
        selectWindow.setComfirmListener(this);
        if (!TextUtils.isEmpty(recordTitle)) {
            mTitle.setText(recordTitle);
        }
        bindTextWatchers();
        setInputFilters();
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        // The permission must be computed before fillExistingCarRecord reads
        // hasTradeMarketPermission.
        checkTrandeMarketPermission();
        if (isEditCarIn) {
            fillExistingCarRecord();
        } else {
            fillNewCarRecord();
        }
        // isJXShop is queried with the logged-in store, while propmt below uses the car's store.
        recordCarHelper.isJXShop(CarLibAppProxy.getStoreId());
        refreshSubmitButton();
        recordCarHelper.propmt(carInfo.getStore());
        // RequireController.checkRequire(3) decides whether VIN is mandatory. When it is, the hint
        // says so, and validateAndSave refuses an empty VIN.
        isVinRequired = RequireController.checkRequire(3);
        if (isVinRequired) {
            mEtVinCode.setHint("必填");
            mEtVinCode.setHintTextColor(ContextCompat.getColor(this, R.color.base_fc_c1));
        }

        // Leaving the network price copies it into the exhibition price when that is still empty.
        // If installment is "1", it also requests the mortgage figures; the loading dialog stays
        // up until updateProvideInfo dismisses it.
        mEtNetworkPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String webPrice = mEtNetworkPrice.getText().toString();
                    String exhibitionPrice = mEtExhibitionPrice.getText().toString();
                    if (!TextUtils.isEmpty(webPrice) && TextUtils.isEmpty(exhibitionPrice)) {
                        mEtExhibitionPrice.setText(webPrice);
                        String price = mEtExhibitionPrice.getText().toString();
                        if (TextUtils.equals(carInfo.getFenqi(), "1") && !TextUtils.isEmpty(price)) {
                            loadingDialog.show();
                            recordCarHelper.getRecordPrice(CarLibAppProxy.getStoreId(), price);
                        }
                    }

                }
            }
        });
        // Every time the exhibition price loses focus with a value, the mortgage figures are
        // requested again, whatever the installment choice.
        mEtExhibitionPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String price = mEtExhibitionPrice.getText().toString();
                if (!hasFocus && !TextUtils.isEmpty(price)) {
                    loadingDialog.show();
                    recordCarHelper.getRecordPrice(CarLibAppProxy.getStoreId(), price);
                }
            }
        });
        // The mortgage details block shows only for the installment-yes button outside the dealer
        // channel. validateAndSave reads the loan fields only while this block is visible.
        mRgFenQi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.record_car_rg_installment_yes && !isDfcDealer) {
                    ll_give_price_timely_info_layout.setVisibility(View.VISIBLE);
                } else {
                    ll_give_price_timely_info_layout.setVisibility(View.GONE);
                }
            }
        });
        // The assessor row exists only on the enterprise channel. In edit mode, changing the
        // assessor requires CHANGE_ASSESS_OWNER, and the disabled state is also shown by greying
        // both texts.
        if (ChannelFactory.getInstance(this).getChannel().equals("CHANNEL_DFC_ENTERPRISE")) {
            mLlAssessor.setVisibility(View.VISIBLE);
            if (CarLibAppProxy.hasPermission("ACCREDIT-CAR-CHANGE_ASSESS_OWNER") || !isEditCarIn) {
                mLlAssessor.setEnabled(true);
                mTvAssessor.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c3));
                mTvAssessorName.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c3));
            } else {
                mLlAssessor.setEnabled(false);
                mTvAssessor.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c7));
                mTvAssessorName.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c7));
            }
        } else {
            mLlAssessor.setVisibility(View.GONE);
        }
    }


    /**
     * 标题栏右侧按钮：扫码，或在参数配置界面保存配置
     */
    @Override
    protected void submit() {
        // The same title button scans while the form is shown but saves while the configuration
        // fragment is visible. The light config value is passed in first, taken from the model's
        // default map.
        if (!isConfigFragmentShown()) {
            goScanFromAssess();
        } else {
            if (configFragment != null && configFragment.isAdded()) {
                configFragment.saveSpecialInfo(carInfo.mConfigParam.getDefaultValue().get("lightConfig"));
                configFragment.saveConfigInfo();
            }
        }
    }

    private void goScanFromAssess() {
        // Both receivers are registered before scanning starts, so the VIN result and the license
        // result each have a listener waiting. Without a loader listener nothing happens.
        if (loadOrShowListener != null) {
            CarLibAppProxy.toBury(this, CarLibConstant.Bury.ERP_APP_VIN_NEWCAR);

            registerVinReceiver();
            registerScanReceiver();
            loadOrShowListener.go2ScanFromAssess(this);
        }
    }

    private boolean isConfigFragmentShown() {
        // Counts as shown when the fragment exists and is not hidden; hideConfigFragment hides the
        // fragment instead of removing it.
        return configFragment != null && !configFragment.isHidden();
    }

    /**
     * 参数设置任务完成
     *
     * @param event
     */
    public void onEventMainThread(SaveConfigParamInfoDto event) {
        // The fragment is hidden and the title restored even when the event is null. Only a
        // non-null event updates the summary and reloads the cached configuration.
        if (configFragment != null && !configFragment.isHidden()) {
            hideConfigFragment();
        }
        if (event == null) return;

        updateConfigSummary(event);

        loadCachedConfig();
    }

    /**
     * 在选择品牌，车型后，更新车辆参数
     */
    public void onEvent(CarlibBrandConfirmEvent confirmEvent) {
        // With EventBus, onEvent runs on the posting thread. Events without a brand code are
        // ignored. Otherwise brand, series, model and first license date replace the current ones,
        // the summary switches to its filled style, and both parameter and configuration requests
        // are sent for the new model.
        if (TextUtils.isEmpty(confirmEvent.getBrandCode())) {
            return;
        }
        carInfo.setBrand(confirmEvent.getBrandCode());
        carInfo.setBrandName(confirmEvent.getBrandName());
        carInfo.setSeries(confirmEvent.getSeriesCode());
        carInfo.setSeriesName(confirmEvent.getSeriesName());
        carInfo.setModel(confirmEvent.getModelCode());
        carInfo.setModelName(confirmEvent.getModelName());
        carInfo.setFirstLicensePlateDate(confirmEvent.getFirstLicensePlateDate());
        mTvBrandType.setText(carInfo.getModelName());
        mTvFirstLicense.setText(carInfo.getFirstLicensePlateDate());
        mTvParamConfigInfo.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c3));
        mTvParamConfigInfo.setGravity(Gravity.RIGHT);
        requestCarConfig(carInfo.getModel());
        recordCarHelper.loadConfigInfoByModelCode(carInfo.getModel(), carInfo.getModelConfigUuid());
        refreshSubmitButton();
    }

    private void loadCachedConfig() {
        if (recordCarHelper != null) {
            recordCarHelper.onEditLoadConfigInfoByCacheUUID(carInfo.getModelConfigUuid());
        }
    }

    /**
     * 更新参数配置信息的汇总信息
     *
     * @param event
     */
    private void updateConfigSummary(SaveConfigParamInfoDto event) {
        // Shows matched/total configuration items, for example 12 matched of 40 as "12/40".
        mTvParamConfigInfo.setText(event.getCarConfigMatch() + "/" + event.getTotalCarConfig());
    }

    /**
     * 注册扫描行驶证的广播接收器
     */
    private void registerScanReceiver() {
        // Local broadcast carrying the driving license scan result. The receiver unregisters
        // itself on first delivery, so each scan click registers a fresh one.
        IntentFilter intentFilter = new IntentFilter("CreateAssess.DRIVING_LICENCE_ASSESS");
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Unregistering first means a repeated broadcast is not applied twice.
                broadcastManager.unregisterReceiver(this);

                // 将扫描结果应用到CarInfoModel中
                applyScanLicenseResult(intent);
                // 在本界面显示
                refreshAfterScan();
            }
        }, intentFilter);
    }

    /**
     * 在本Activity中显示GoScan的结果
     */
    private void refreshAfterScan() {
        // Only a few fields are displayed here; the rest of the scan result was already stored in
        // the model by applyScanLicenseResult.
        fillFirstLicenseInfo();
        refreshLicensePictures();
    }

    /**
     * 显示扫描后车辆所有图片的证件照，并更新计数
     */
    private void refreshLicensePictures() {
        // When the scan brought pictures, they replace the whole license picture list instead of
        // being appended.
        if (!carInfo.getPictures().isEmpty()) {
            pictureListManager.getmLicencePictureList().clear();
            pictureListManager.getmLicencePictureList().addAll(carInfo.getPictures());
            refreshPictureCounts();
        }
    }

    /**
     * 显示扫描后车辆初次上牌日期和年检有效期到，其余信息为静默存储。
     */
    private void fillFirstLicenseInfo() {
        String firstLicenseDate = carInfo.getFirstLicensePlateDate();
        if (!TextUtils.isEmpty(firstLicenseDate)) {
            mTvFirstLicense.setText(firstLicenseDate);
            mTvFirstLicense.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c3));
            // 自动计算年检到期日期
            try {
                // Expects the "yyyy-MM" shape. Any other shape skips the expiry calculation, and
                // unparsable numbers are caught, leaving the expiry untouched.
                String datePair[] = firstLicenseDate.split("-");
                if (datePair.length == 2) {
                    int year = Integer.parseInt(datePair[0]);
                    int monthIndex = Integer.parseInt(datePair[1]);
                    String expireDate = calcExpireDate(year, monthIndex, Calendar.getInstance());
                    mTvExpireDate.setText(expireDate);
                    carInfo.setAnnualExpiresDate(expireDate);
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }

        // 填写车牌号
        if (!TextUtils.isEmpty(carInfo.getPlateNumber())) {
            mEtCarPlateNumber.setText(carInfo.getPlateNumber());
        }
        // Each scanned value overwrites its view only when the scan supplied it.
        if (!TextUtils.isEmpty(carInfo.getEngineNumber())) {
            mEtCarEngineNumber.setText(carInfo.getEngineNumber());
        }
        if (!TextUtils.isEmpty(carInfo.getVinNumber())) {
            mEtVinCode.setText(carInfo.getVinNumber());
        }
        if (!TextUtils.isEmpty(carInfo.getUseTypeName())) {
            mTvUseProperty.setText(carInfo.getUseTypeName());
        }
    }

    /**
     * 从扫描结果的Model中更新carInfo的信息
     */
    private void applyScanLicenseResult(Intent intent) {
        if (intent != null) {
            // The recognised data writes itself into carInfo; a missing extra leaves the model
            // unchanged.
            RecognizeInfoConvertModel recInfo = intent.getParcelableExtra("CreateAssess.MODEL_INFO_FROM_SCAN_LICENCE");
            if (recInfo != null) {
                recInfo.updateCarModelInfoByRecInfo(carInfo);
            }
        }
    }

    /**
     * initYearMonthPicker rebuilds the dialog so that its listener is bound to this viewId; the
     * input then presets the shown date.
     */
    private void showDatePicker(String dateInput, int viewId) {
        initYearMonthPicker(viewId);
        timeSelectDialog.setDate(dateInput);
        try {
            // Date.getYear counts from 1900, hence the addition.
            int currentYear = Calendar.getInstance().getTime().getYear() + 1900;
            if (!TextUtils.isEmpty(dateInput)) {
                // The first four characters of the input are taken as the year. The upper bound is
                // the current year, or two years ahead for the inspection expiry, raised to the
                // selected year when that is later. For example, a stored expiry three years ahead
                // raises the expiry maximum from current+2 to current+3.
                int selectedYear = Integer.parseInt(dateInput.substring(0, 4));
                if (viewId == R.id.record_car_ll_expire_date) {
                    currentYear = currentYear + 2;
                    if (selectedYear > currentYear) {
                        timeSelectDialog.setMaxYear(selectedYear);
                    } else {
                        timeSelectDialog.setMaxYear(currentYear);
                    }
                } else {
                    if (selectedYear > currentYear) {
                        timeSelectDialog.setMaxYear(selectedYear);
                    } else {
                        timeSelectDialog.setMaxYear(currentYear);
                    }
                }
            } else {
                if (viewId == R.id.record_car_ll_expire_date) {
                    timeSelectDialog.setMaxYear(currentYear + 2);
                }
            }
        } catch (NumberFormatException | StringIndexOutOfBoundsException ignored) {
            ignored.printStackTrace();
        }

        timeSelectDialog.show();
    }

    private void initYearMonthPicker(final int viewId) {
        // A new dialog is built on every open, so nothing from a previous pick carries over.
        timeSelectDialog = new TimeSelectDialog(this);
        timeSelectDialog.setBirthdayListener(new FCBaseTimeSelectDialog.OnFinishListener() {
            @Override
            public void onClick(int startYear, int startMonth, int startDay) {
                Calendar calendar1 = Calendar.getInstance();
                // The month is zero padded: month 3 becomes "03" and month 11 stays "11".
                String str = startYear + "-" + (startMonth >= 10 ? startMonth : "0" + startMonth);
                if (viewId == R.id.record_car_ll_expire_date) {
                    mTvExpireDate.setText(str);
                    carInfo.setAnnualExpiresDate(str);
                } else if (viewId == R.id.record_car_ll_first_license) {
                    mTvFirstLicense.setText(str);
                    carInfo.setFirstLicensePlateDate(str);
                    String expireDate = calcExpireDate(startYear, startMonth, calendar1);
                    mTvExpireDate.setText(expireDate);
                    carInfo.setAnnualExpiresDate(expireDate);
                } else if (viewId == R.id.ll_transfer_time_content) {
                    mTvTransferTime.setText(str);
                    carInfo.setTransferDate(str);
                } else if (viewId == R.id.record_car_ll_product_date) {
                    mTvProductionDate.setText(str);
                    carInfo.setProductionDate(str);
                }
                calendar1.set(startYear, (startMonth - 1), startDay);
                // Re-evaluated because the first license date is one of the fields that enable
                // submit.
                refreshSubmitButton();
                timeSelectDialog.dismiss();
            }
        });
    }

    /**
     * 根据上牌日期计算年检到期日期
     *
     * @param inputYear       上牌年份
     * @param inputMonthIndex 上牌月份
     * @param calendar1       当前时间
     * @return 年检到期日期，格式 yyyy-MM
     */
    private String calcExpireDate(int inputYear, int inputMonthIndex, Calendar calendar1) {
        // Counts the months from the first plate month to now, then moves to the next inspection
        // due: a 24-month cycle while the car is at most 72 months old, and a 12-month cycle after
        // that. For example, monthDis 30 gives 24 - 30 % 24 = 18 months ahead, and monthDis 80
        // gives 12 - 80 % 12 = 4. An exact multiple yields a full period, never zero.
        int nowYear = calendar1.get(Calendar.YEAR);
        int nowMonthIndex = calendar1.get(Calendar.MONTH) + 1;
        int monthDis = (nowYear - inputYear) * 12 + (nowMonthIndex - inputMonthIndex);
        int expireMonth = monthDis > 72 ? 12 - (monthDis % 12) : 24 - (monthDis % 24);
        // The calendar passed in is reset to the first of the current month and then advanced, so
        // the caller's Calendar object is modified.
        calendar1.set(nowYear, nowMonthIndex - 1, 1);
        calendar1.add(Calendar.MONTH, expireMonth);
        int expireMonthIndex = calendar1.get(Calendar.MONTH) + 1;
        String formatTemp = "0";
        String str = calendar1.get(Calendar.YEAR)
                + "-"
                + (expireMonthIndex >= 10 ? expireMonthIndex
                : (formatTemp + expireMonthIndex));
        return str;
    }

    /**
     * 标题改为“参数配置”
     */
    private void showConfigTitle() {
        // Switches the title bar into configuration mode, where a text label replaces the scan
        // icon on the same button.
        mTitle.setText("参数配置");
        mTitleSubmit.setText("保存");
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    /**
     * 显示车辆参数配置
     */
    private void showParamConfigFragment(String carModel, CarLibDefaultModelConfigParam param) {
        // Nothing opens until the model's configuration parameters have been fetched.
        if (param == null) return;
        // 先显示标题
        showConfigTitle();
        //若为进口车将tip设置为文案
        if (TextUtils.equals(carInfo.getImportTypeCode(), "1")) {
            param.setTip(getResources().getString(R.string.carlib_quality_tips));
        } else {
            param.setTip(getResources().getString(R.string.no_quality));
        }
        // Without default values the fragment is not shown. Instead a load starts, from the cached
        // uuid if one exists or else by model code, and a toast asks the user to wait, so the row
        // has to be tapped again after loading.
        if (carInfo.isDefaultValueMapIsNull()) {
            //配置重置后有缓存uuid
            if (!TextUtils.isEmpty(carInfo.getModelConfigUuid())) {
                loadCachedConfig();
            } else {
                recordCarHelper.loadConfigInfoByModelCode(carInfo.getModel(), carInfo.getModelConfigUuid());
            }
            Toast.makeText(this, "参数配置正在加载...", Toast.LENGTH_SHORT).show();
        } else {
            // A new fragment replaces whatever sits in R.id.parent; commitAllowingStateLoss avoids
            // an exception if this runs after the state was saved.
            configFragment = DynamicConfigShowFragment.getInstance(param);
            getSupportFragmentManager().beginTransaction().replace(R.id.parent, configFragment).commitAllowingStateLoss();
        }
    }

    /**
     * 隐藏参数配置Fragment
     *
     * @return 是否隐藏Fragment成功
     */
    private boolean hideConfigFragmentIfShown() {
        // Returns true only when it actually hid the fragment, which lets back() consume the
        // press.
        if (configFragment != null && !configFragment.isHidden()) {
            hideConfigFragment();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 隐藏参数配置Fragment
     */
    private void hideConfigFragment() {
        // The fragment is hidden, not removed, which is why isConfigFragmentShown checks isHidden.
        getSupportFragmentManager().beginTransaction().hide(configFragment).commitAllowingStateLoss();
        // 恢复标题
        restoreTitle();
    }

    /**
     * 显示记车界面的标题
     */
    private void restoreTitle() {
        mTitle.setText(recordTitle);
        mTitleSubmit.setText("");
        mTitleSubmit.setVisibility(View.VISIBLE);
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baselib_scan_icon, 0, 0, 0);
    }

    @Override
    public void onYeadMonthSelect(DateMaxMinPicker dialog, int selectId, String result) {
        // Only the production date row uses this picker callback; other select ids are ignored.
        if (selectId == R.id.record_car_ll_product_date) {
            mTvProductionDate.setText(result);
            carInfo.setProductionDate(result);
        }
    }

    @Override
    public void selectWindowComfirm(int selectKeyId, String selectCode, String selectText) {
        // selectKeyId is the view id passed to showDictSelectWindow, and it tells the three
        // callers apart.
        if (selectKeyId == R.id.record_car_ll_sale_type) {
            // 设置售卖类型
            mTvSaleType.setText(selectText);
            carInfo.setSaleType(selectCode);
        } else if (selectKeyId == R.id.record_car_ll_use_property) {
            // 设置使用性质
            mTvUseProperty.setText(selectText);
            carInfo.setUseType(selectCode);
        } else if (selectKeyId == R.id.record_car_ll_assessor) {
            // Choosing an assessor also seeds purchase data. An empty purchase type name gets the
            // purchase default and today's contract date from TimeUnitUtil. An empty purchase type
            // or contract date is filled again below, with the date formatted yyyy-MM-dd and the
            // month made one-based, so Calendar.MONTH 0 becomes "01".
            if (TextUtils.isEmpty(carInfo.getPurchaseTypeName())) {
                carInfo.setPurchaseTypeName("收购");
                carInfo.setPurchaseType("PURCHASE");
                carInfo.setContractSignDate(TimeUnitUtil.getCurrentData());
            }
            mTvAssessor.setText(selectText);
            carInfo.setAssessor(selectCode);
            carInfo.setAssessorName(selectText);
            // 收购类型设置为收购，合同签署日期设为当前日期
            if (TextUtils.isEmpty(carInfo.getPurchaseType())) {
                carInfo.setPurchaseTypeName("收购");
                carInfo.setPurchaseType("PURCHASE");
            }

            if (TextUtils.isEmpty(carInfo.getContractSignDate())) {
                Calendar c = Calendar.getInstance();
                int y = c.get(Calendar.YEAR);
                int m = c.get(Calendar.MONTH);
                int d = c.get(Calendar.DAY_OF_MONTH);
                String contractSignDate = String.format("%d-%02d-%02d", y, m + 1, d);
                carInfo.setContractSignDate(contractSignDate);
            }
            // Assessor, purchase type and contract date all count toward the purchase summary.
            refreshPurchaseCount();
        }
    }

    /**
     * 根据录车的四个基本信息设置发布按钮的可点击性和透明度
     */
    private void refreshSubmitButton() {
        // Submit is enabled only when the brand, mileage text and color are all set and the car is
        // either new or has a first license date. Any missing condition falls through to the
        // faded, unclickable state.
        if (!TextUtils.isEmpty(carInfo.getBrand())) {
            if (!TextUtils.isEmpty(mEtMillage.getText().toString())) {
                if (!TextUtils.isEmpty(carInfo.getColor())) {
                    if (TextUtils.equals(carInfo.getIsNewCar(), "1") || !TextUtils.isEmpty(carInfo.getFirstLicensePlateDate())) {
                        tv_submit.setAlpha(1.0F);
                        rl_submit.setClickable(true);
                        return;
                    }
                }
            }
        }
        tv_submit.setAlpha(0.4F);
        rl_submit.setClickable(false);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // 不要再次执行父类自动的标题栏逻辑。
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled child returns 0 and is ignored.
        if (resultCode == 0 || resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case CarLibConstant.REQUEST_CODE_PROCEDURE_INFO:
                mTvProcedureInfo.setText(data.getStringExtra("USER_INPUT_ITEM_COUNT"));
                break;
            case CarLibConstant.REQUEST_CODE_ASSESS_AND_PURCHASE_INFO:
                mTvPurchaseInfo.setText(data.getStringExtra("USER_INPUT_ITEM_COUNT"));
                // The assessor name is read from carInfo, not from the result intent, so it
                // reflects what was written into the shared model.
                mTvAssessor.setText(carInfo.getAssessorName());
                if (!isEditCarIn) {
                    initPriceFields();
                }
                break;
            case CarLibConstant.REQUEST_CODE_ADVERTISEMENT:
                mTvAdvertisement.setText(data.getStringExtra("EDIT_CONTENT"));
                break;
            case CarLibConstant.REQUEST_CODE_CAR_DESCRIPTION:
                mTvCarDescripe.setText(data.getStringExtra("EDIT_CONTENT"));
                break;
            case CarLibConstant.REQUEST_CODE_CAR_BRAND:
                // The picker returns a code and a name for each of brand, series and model; a null
                // SelectEvent leaves everything as it was.
                SelectEvent carModel = data.getExtras().getParcelable("car_type");
                if (carModel != null) {
                    carInfo.setBrand(carModel.getBrand().getCode());
                    carInfo.setBrandName(carModel.getBrand().getName());
                    carInfo.setSeries(carModel.getSeries().getCode());
                    carInfo.setSeriesName(carModel.getSeries().getName());
                    carInfo.setModel(carModel.getModel().getCode());
                    carInfo.setModelName(carModel.getModel().getName());
                    mTvBrandType.setText(carModel.getModel().getName());

                    // Old defaults are cleared before the new model's configuration is requested,
                    // so showParamConfigFragment waits for fresh values instead of showing the
                    // previous model's.
                    carInfo.clearOldDefaultValueMap();
                    requestCarConfig(carInfo.getModel());
                    recordCarHelper.loadConfigInfoByModelCode(carInfo.getModel(), carInfo.getModelConfigUuid());
                }
                break;
            case CarLibConstant.REQUEST_CODE_CAR_BELONG:
                String carBelongCode = data.getStringExtra("province_code");
                String carBelong = data.getStringExtra("province_name");
                String carCityCode = data.getStringExtra("city_code");
                String carCity = data.getStringExtra("city_name");
                // The display joins province and city with a space; codes and names are stored
                // separately.
                mTvCarBelong.setText(carBelong + " " + carCity);
                carInfo.setRegisterProvince(carBelongCode);
                carInfo.setRegisterProvinceName(carBelong);
                carInfo.setRegisterCity(carCityCode);
                carInfo.setRegisterCityName(carCity);
                break;
            case CarLibConstant.REQUEST_CODE_CAR_PICTURE:
                refreshPictureCounts();
                break;
            case CarLibConstant.REQUEST_CODE_CAR_COLOR:
                // A user alias, when given, is shown instead of the dictionary name, but the
                // stored color is still the dictionary code.
                carInfo.setColor(data.getStringExtra("DICT_CODE"));
                mTvCarColor.setText(data.getStringExtra("DICT_NAME"));
                String colorAlias = data.getStringExtra("USER_INPUT_TEXT");
                carInfo.setColorNameAlias(colorAlias);
                if (!TextUtils.isEmpty(colorAlias)) {
                    mTvCarColor.setText(colorAlias);
                }
                break;
            case CarLibConstant.REQUEST_CODE_INTERIOR_COLOR:
                carInfo.setInteriorColor(data.getStringExtra("DICT_CODE"));
                mTvDecorationColor.setText(data.getStringExtra("DICT_NAME"));
                String interiorColorAlias = data.getStringExtra("USER_INPUT_TEXT");
                carInfo.setInnerColorNameAlias(interiorColorAlias);
                if (!TextUtils.isEmpty(interiorColorAlias)) {
                    mTvDecorationColor.setText(interiorColorAlias);
                }
                break;
            case CarLibConstant.REQUEST_CODE_USER_CAR_STATUS:
                carInfo.setUserDefinedStatus(data.getStringExtra("DICT_CODE"));
                mTvRepertoryState.setText(data.getStringExtra("DICT_NAME"));
                String statusRemark = data.getStringExtra("USER_INPUT_TEXT");
                // A missing remark is stored as an empty string, not null.
                if (TextUtils.isEmpty(statusRemark)) {
                    carInfo.setUserDefinedStatusRemark("");
                } else {
                    carInfo.setUserDefinedStatusRemark(statusRemark);
                }
                break;
            case CarLibConstant.REQUEST_CODE_CAR_LOCATION:
                String provinceCodeStr = data.getStringExtra("province_code");
                String provinceStr = data.getStringExtra("province_name");
                String cityCodeStr = data.getStringExtra("city_code");
                String cityStr = data.getStringExtra("city_name");
                mTvCarLocation.setText(provinceStr + " " + cityStr);
                carInfo.setProvince(provinceCodeStr);
                carInfo.setProvinceName(provinceStr);
                carInfo.setCity(cityCodeStr);
                carInfo.setCityName(cityStr);
                break;
            case CarLibConstant.REQUEST_CODE_VIN_RESULT:
                // VIN scan results carry a CarLibScanInfoVO. Its brand data is applied and the
                // configuration requested just as for a manual model pick.
                CarLibScanInfoVO carLibScanInfoVO = (CarLibScanInfoVO) data.getExtras().getParcelable("scanInfoVO");
                mTvBrandType.setText(carLibScanInfoVO.getModelName());
                carInfo.setBrand(carLibScanInfoVO.getBrandCode());
                carInfo.setBrandName(carLibScanInfoVO.getBrandName());
                carInfo.setSeries(carLibScanInfoVO.getSeriesCode());
                carInfo.setSeriesName(carLibScanInfoVO.getSeriesName());
                carInfo.setModel(carLibScanInfoVO.getModelCode());
                carInfo.setModelName(carLibScanInfoVO.getModelName());

                mTvParamConfigInfo.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c3));
                mTvParamConfigInfo.setGravity(Gravity.RIGHT);
                requestCarConfig(carLibScanInfoVO.getModelCode());
                recordCarHelper.loadConfigInfoByModelCode(carInfo.getModel(), carInfo.getModelConfigUuid());
                break;
            case CarLibConstant.REQUEST_CODE_CAR_CONDITION:
                String content = data.getStringExtra("EDIT_CONTENT");
                // Empty text clears the condition and shows the placeholder in the lighter color.
                if (TextUtils.isEmpty(content)) {
                    mTvCarCondition.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c6));
                    carInfo.setVehicleCondition("");
                    mTvCarCondition.setText("仅内部可见");
                } else {
                    mTvCarCondition.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c3));
                    carInfo.setVehicleCondition(content);
                    mTvCarCondition.setText(content);
                }
                break;
            case CarLibConstant.REQUEST_CODE_AUTO_ADVERTISEMENT:
                mTvAdvertisement.setText(data.getStringExtra("EDIT_CONTENT"));
                break;
            case CarLibConstant.REQUEST_CODE_CAR_AUTO_DESCRIPTION:
                mTvCarDescripe.setText(data.getStringExtra("EDIT_CONTENT"));
                break;
            default:
                break;
        }
        // Runs after every OK result, since several cases change fields that enable submit.
        refreshSubmitButton();

        // Contact results are matched against the code from Router.start, after the fixed request
        // codes have been tried.
        if (requestCode == contactRequestCode) {
            String jsonString = data.getStringExtra("CONTACT_MODEL");
            try {
                // CONTACT_MODEL is a JSON object with nickname and phone. getString throws
                // JSONException for a missing key, and that is caught, leaving the contact
                // unchanged. An empty name or phone clears the seller; otherwise only the phone is
                // stored, and both are shown.
                JSONObject jsonObject = new JSONObject(jsonString);
                String name = jsonObject.getString("nickname");
                String phone = jsonObject.getString("phone");
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(name)) {
                    tvContact.setText("");
                    carInfo.setSellerName("");
                    carInfo.setSellerPhone("");

                } else {
                    if (carInfo != null) {
                        carInfo.setSellerPhone(phone);
                    }
                    tvContact.setText(name + " " + phone);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    private void refreshPictureCounts() {
        // The car cover is the first car picture's large image. If that is empty, the cover of the
        // first entry in the combined video and picture list is used instead. The car count comes
        // from getVideoAndImageSize, so it includes the video.
        if (!pictureListManager.carPictureListIsEmpty()) {
            //当车辆照片为空的时候展示视频的封面
            String cover = "";
            if (TextUtils.isEmpty(pictureListManager.getmCarPictureList().get(0).getPictureBig())) {
                cover = pictureListManager.getVideoAndPictureList().get(0).getCover();
            } else {
                cover = pictureListManager.getmCarPictureList().get(0).getPictureBig();
            }
            if (!TextUtils.isEmpty(cover)) {
                mSdvCar.setImageURI(Uri.parse(cover));
            }
            mTvCarCount.setText("(" + String.valueOf(pictureListManager.getVideoAndImageSize()) + "张)");
        } else {
            //车辆图片显示(0张)
            mTvCarCount.setText("(0张)");
            mSdvCar.setImageURI("");
        }

        // The license and other thumbnails show their first item's large image and the list size;
        // an empty list clears the image and shows zero.
        if (!pictureListManager.carLicenseIsEmpty()) {
            String imageUrl = pictureListManager.getmLicencePictureList().get(0).getPictureBig();
            if (!TextUtils.isEmpty(imageUrl)) {
                mSdvLicence.setImageURI(Uri.parse(imageUrl));
            }
            mTvLicenseCount.setText("(" + String.valueOf(pictureListManager.getmLicencePictureList().size()) + "张)");
        } else {
            mTvLicenseCount.setText("(0张)");
            mSdvLicence.setImageURI("");
        }

        if (!pictureListManager.carOtherIsEmpty()) {
            String imageUrl = pictureListManager.getmOtherPictureList().get(0).getPictureBig();
            if (!TextUtils.isEmpty(imageUrl)) {
                mSdvOther.setImageURI(Uri.parse(imageUrl));
            }
            mTvOtherCount.setText("(" + String.valueOf(pictureListManager.getmOtherPictureList().size()) + "张)");
        } else {
            mTvOtherCount.setText("(0张)");
            mSdvOther.setImageURI("");
        }
    }

    @Override
    protected void back() {
        // Back first closes the configuration fragment if it is open, and otherwise asks before
        // leaving. Only EDIT_SYNC passes a confirm callback, which returns success "0" with
        // RESULT_OK and finishes.
        if (!hideConfigFragmentIfShown()) {
            if (isEditCarIn) {
                if (this.editType == EDIT_SYNC) {
                    showPopWindow(mSvRootView, "放弃本次编辑?", new CommonPromptWindow.OnResult() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent();
                            intent.putExtra("success", "0");
                            setResult(Activity.RESULT_OK, intent);
                            finish();

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    showPopWindow(mSvRootView, "放弃本次编辑?");
                }
            } else {
                showPopWindow(mSvRootView, "放弃本次发车?");
            }
        }
    }

    public void checkTrandeMarketPermission() {

        // Only edit mode restricts these controls; new records keep the default true.
        if (!isEditCarIn) {
            return;
        }

        // Allowed when the car has no seller phone, when the seller phone equals the login name,
        // or with the BATCH_PRICE_NET_MANAGE permission.
        hasTradeMarketPermission =
                TextUtils.isEmpty(carInfo.getSellerPhone()) ||
                        (!TextUtils.isEmpty(carInfo.getSellerPhone()) && (TextUtils.equals(CarLibAppProxy.getLoginName(), carInfo.getSellerPhone()))) ||
                        CarLibAppProxy.hasPermission("APP-CAR_DETAIL-BATCH_PRICE_NET_MANAGE");
    }

    private void bindTextWatchers() {
        mEtMillage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mileage is one of the submit conditions, so every edit re-checks the button.
                refreshSubmitButton();
            }
        });

        //新旧车区分点击事件
        mRadioGroupRecordCarType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The old-car button maps to "0" and any other checked id to "1", and the new/used
                // rows switch immediately.
                if (checkedId == R.id.rb_create_record_car_old_type_2) {
                    carInfo.setIsNewCar("0");
                    updateNewCarVisibility("0");
                } else {
                    carInfo.setIsNewCar("1");
                    updateNewCarVisibility("1");
                }

            }
        });
        /**
         * 记录新旧车、进口车
         */
        rgNewCarType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Acts only while one of the two buttons reports isPressed. That holds for a touch
                // but not for the checkRadioByValue calls in refreshCarTypeLayout and
                // updateNewCarVisibility, so those programmatic checks do not reset the accident
                // or use type values.
                if (rbNewCarTypeImport.isPressed() || rbNewCarTypeMiddle.isPressed()) {
                    if (checkedId == R.id.rb_newcar_type_import) {
                        // Import type "1" shows the accident row, defaulting to no accident ("0"),
                        // and also shows the use property row.
                        carInfo.setImportTypeCode("1");
                        llAccident.setVisibility(View.VISIBLE);
                        rgAccident.check(R.id.rg_accident_no);
                        carInfo.setHasAccidentRecordCode("0");
                        mTvQualityPrompt.setText(getResources().getString(R.string.carlib_quality_tips));
                        mLlUseProperty.setVisibility(View.VISIBLE);
                    } else {
                        // Any other type clears the accident code and the use type and hides both
                        // rows, so no stale values remain in the model.
                        carInfo.setImportTypeCode("0");
                        llAccident.setVisibility(View.GONE);
                        carInfo.setHasAccidentRecordCode(null);
                        mTvQualityPrompt.setText(getResources().getString(R.string.no_quality));
                        mLlUseProperty.setVisibility(View.GONE);
                        carInfo.setUseTypeName(null);
                        carInfo.setUseType(null);
                        mTvUseProperty.setText("");
                    }
                }

            }
        });
        rgAccident.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The no-accident button maps to "0" and any other button to "1".
                if (checkedId == R.id.rg_accident_no) {
                    carInfo.setHasAccidentRecordCode("0");
                } else {
                    carInfo.setHasAccidentRecordCode("1");
                }
            }
        });
        mEtTransferTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A positive transfer count shows the transfer date row, and an empty field hides
                // it. Zero or non-numeric text leaves the row as it is.
                if (s != null && s.length() > 0) {
                    try {
                        int total = Integer.parseInt(s.toString());
                        if (total > 0) {
                            mLlTransferContent.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {

                    }
                } else {
                    mLlTransferContent.setVisibility(View.GONE);
                }
            }
        });
        mEtVinCode.addTextChangedListener(new TextWatcher() {

            private final String vinLabel = "VIN码";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // VIN码满17位时自动识别并填写各属性；编辑已有VIN的车辆时，跳过首次自动加载
                if (isEditCarIn && !TextUtils.isEmpty(carInfo.getVinNumber())) {
                    // Lookups fire only at exactly 17 characters. They pass the current car id
                    // (empty when the model is null) and the isVinDuplicate holder.
                    if (s.toString().length() == 17) {
                        if (loadOrShowListener != null && !isFirstVinLoad) {
                            String carId = carInfo != null ? carInfo.getCarId() : "";
                            loadOrShowListener.recordCarLoadCarInfo(RecordCarActivity.this, mEtVinCode.getText().toString(), carId, isVinDuplicate, mSvRootView);
                        }
                        // Cleared at the first 17-character change even when the listener is null,
                        // so only that single load is skipped.
                        isFirstVinLoad = false;
                    }
                } else {
                    if (s.toString().length() == 17) {
                        String carId = carInfo != null ? carInfo.getCarId() : "";
                        if (loadOrShowListener != null) {
                            loadOrShowListener.recordCarLoadCarInfo(RecordCarActivity.this, mEtVinCode.getText().toString(), carId, isVinDuplicate, mSvRootView);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trims one trailing character if the text ever exceeds 17, in addition to the
                // LengthFilter set in setInputFilters.
                if (mEtVinCode.getText().length() > 17) {
                    s.delete(mEtVinCode.getText().length() - 1, mEtVinCode.getText().length());
                }
                //输入VIN码的时候，自动显示已经输入的字数
                mTvScanVinTitle.setText(vinLabel + "(" + s.length() + "/17)");
            }
        });
        mEtCarEngineNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener is removed around setText, because setText would call
                // afterTextChanged again and recurse. The cursor is then moved to the end of the
                // replaced text.
                mEtCarEngineNumber.removeTextChangedListener(this);
                String newStr = s.toString();
                mEtCarEngineNumber.setText(newStr.toUpperCase());
                mEtCarEngineNumber.setSelection(newStr.length());
                mEtCarEngineNumber.addTextChangedListener(this);

            }
        });
        mEtCarPlateNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same remove/re-add pattern for upper-casing. Every part of this pattern is
                // optional, so partial input passes while typing and only impossible text triggers
                // the toast; validateAndSave applies the strict form.
                if (s != null && s.length() > 0) {
                    mEtCarPlateNumber.removeTextChangedListener(this);
                    try {
                        String str = s.toString();
                        mEtCarPlateNumber.setText(str.toUpperCase());
                        mEtCarPlateNumber.setSelection(str.length());
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                    mEtCarPlateNumber.addTextChangedListener(this);
                    if (!s.toString().matches("[京|沪|浙|粤|鲁|晋|龚|豫|冀|皖|苏|川|渝|辽|吉|黑|鄂|湘|赣|闽|陕|甘|宁|蒙|津|贵|云|桂|琼|青|新|藏]?[a-zA-Z]?[a-zA-Z_0-9]{0,5}[领a-zA-Z_0-9]?")) {
                        // 如果输入内容不是车牌格式，就提示填写正确的车牌号
                        Toast.makeText(RecordCarActivity.this, "请输入正确的车牌号", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        mRgFactoryTrust.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Factory certified "yes" marks warranty time and mileage as required through
                // their hints, and validateAndSave enforces that; "no" clears the hints.
                if (checkedId == R.id.factory_trust_rb_yes) {
                    mEtQualityMile.setHint("必填");
                    mEtQualityTime.setHint("必填");
                } else if (checkedId == R.id.factory_trust_rb_no) {
                    mEtQualityMile.setHint("");
                    mEtQualityTime.setHint("");
                }
            }
        });
    }

    /**
     * 过滤输入
     */
    private void setInputFilters() {
        //设置显示长度的限制
        KeyBoardUtil.setDecimalFilter(mEtMillage, 2, 4);
        // Each numeric field gets KeyBoardUtil's decimal filter with its own pair of limits. The
        // VIN field gets letters and digits only, forced upper case and at most 17 characters.
        KeyBoardUtil.setDecimalFilter(mEtMarketPrice, 4, 2);
        KeyBoardUtil.setDecimalFilter(mEtRetrofitPrice, 8, 0);
        KeyBoardUtil.setDecimalFilter(mEtTransferTime, 8, 0);
        KeyBoardUtil.setDecimalFilter(mEtNetworkPrice, 4, 2);
        KeyBoardUtil.setDecimalFilter(mEtJXLeaguePrice, 4, 2);
        KeyBoardUtil.setDecimalFilter(mEtActivePrice, 4, 2);
        KeyBoardUtil.setDecimalFilter(mEtExhibitionPrice, 4, 2);
        KeyBoardUtil.setDecimalFilter(mEtSalePrice, 4, 2);
        KeyBoardUtil.setDecimalFilter(mEtManagerPrice, 4, 2);
        KeyBoardUtil.setDecimalFilter(mEtTradePrice, 4, 2);
        KeyBoardUtil.setDecimalFilter(et_tradeprice, 4, 2);
        KeyBoardUtil.setDecimalFilter(mEtQualityTime, 4, 4);
        KeyBoardUtil.setDecimalFilter(mEtQualityMile, 4, 4);
        KeyBoardUtil.setDecimalFilter(mEtLoadFee, 4, 2);
        KeyBoardUtil.setDecimalFilter(mEtFristPay, 4, 4);


        // VIN码只允许字母数字，自动大写，最多17位
        mEtVinCode.setFilters(new InputFilter[]{new LetterOrDigitInputFilter(), new InputFilter.AllCaps(), new InputFilter.LengthFilter(17)});

        // 过滤长度不超过20个字符
        mEtCarNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // Remarks are limited by LimitLengthTextWatcher with a cap of 1000 and mTvRemarksHint
        // passed in.
        mEtRemarks.addTextChangedListener(new LimitLengthTextWatcher(1000, mTvRemarksHint));

    }

    /**
     * 手续信息-汇总
     */
    private void refreshProcedureCount() {
        // Twelve is the base total. Each of the three "is expired" flags, once set to 0 or 1, adds
        // one to the done count and to the total, and the commercial insurance flag adds two to
        // the total. For example, four filled items plus a compulsory insurance flag of "0" gives
        // 5/13.
        int completeCount = 0;
        int totalCount = 12;

        // 强制险
        completeCount = countIfNotEmpty(carInfo.getInsuranceExpiresDate(), completeCount);
        // 商业险
        completeCount = countIfNotEmpty(carInfo.getCommercialInsuranceExpiresDate(), completeCount);
        // 商业险金额
        completeCount = countIfNotEmpty(carInfo.getCommercialInsurancePayment(), completeCount);
        // 车船舶税
        completeCount = countIfNotEmpty(carInfo.getVehicleAndVesselTaxExpiresDate(), completeCount);
        // 购置税
        completeCount = countIfValidNumber(carInfo.getPurchaseTax(), completeCount);
        // 行驶证
        completeCount = countIfValidNumber(carInfo.getDrivingLicense(), completeCount);
        // 登记证书
        completeCount = countIfValidNumber(carInfo.getRegistrationCertificate(), completeCount);
        // 原购车人身份证
        completeCount = countIfValidNumber(carInfo.getOriginalPeopleIdCard(), completeCount);
        // 原车牌照
        completeCount = countIfValidNumber(carInfo.getOriginalicensePlate(), completeCount);
        // 新车发票
        completeCount = countIfValidNumber(carInfo.getNewCarReceipt(), completeCount);
        // 整车质保
        completeCount = countIfValidNumber(carInfo.getOutOfWarranty(), completeCount);
        // 新车保养手册
        completeCount = countIfValidNumber(carInfo.getNewCarMaintenanceManual(), completeCount);
        // 车辆维修保养手册
        completeCount = countIfValidNumber(carInfo.getVehicleInstructions(), completeCount);

        // 车险是否过期已填写时，完成数和总数都加一
        if (completeCount != countIfValidNumber(carInfo.getIsInsuranceExpired(), completeCount)) {
            ++completeCount;
            ++totalCount;
        }

        // 商业险是否过期已填写时，完成数加一，总数加二
        if (completeCount != countIfValidNumber(carInfo.getIsCommercialInsuranceExpired(), completeCount)) {
            ++completeCount;
            ++totalCount;
            ++totalCount;
        }

        // 车船税是否过期已填写时，完成数和总数都加一
        if (completeCount != countIfValidNumber(carInfo.getIsVehicleAndVesselTaxExpired(), completeCount)) {
            ++completeCount;
            ++totalCount;
        }
        mTvProcedureInfo.setText(completeCount + "/" + totalCount);
    }

    /**
     * 基本数字范围，当为0,1值时
     *
     * @param key      这里要请求的key
     * @param oldCount 在原值进行数字自增
     * @return 调整后的值
     */
    private int countIfValidNumber(String key, int oldCount) {
        // Counts a value only when it is non-empty, numeric by StringUtils.isNumeric and parses to
        // 0 or 1: "0" and "1" count, "2" does not. The procedure summary compares this method's
        // input and output to test whether a flag is set.
        if (!TextUtils.isEmpty(key) && StringUtils.isNumeric(key) && (Integer.parseInt(key) >= 0) && (Integer.parseInt(key) < 2)) {
            return ++oldCount;
        }
        return oldCount;
    }

    /**
     * 更新按揭信息
     */
    public void updateProvideInfo(CarPriceInfo carPriceInfo) {
        // Closes the loading dialog opened before getRecordPrice and copies the four mortgage
        // values into their fields as they are.
        loadingDialog.dismiss();
        mEtLoadFee.setText(carPriceInfo.getMortgage());
        mEtFristPay.setText(carPriceInfo.getDownPayment());
        mEtmotageMonthly.setText(carPriceInfo.getMonthlyPayment());
        mEtLoadPeriod.setText(carPriceInfo.getLoanPeriod());
    }

    /**
     * 更新车辆配置相关信息
     */
    public void updateCarConfigInfo(CarLibDefaultModelConfigParam paramInfo) {
        // A null parameter hides the configuration row. Otherwise it stores the cache uuid used by
        // later cached loads, shows matched/total, fills the production date only while its view
        // is empty, and sets the guide price field.
        this.carInfo.mConfigParam = paramInfo;
        if (paramInfo != null) {
            carInfo.setModelConfigUuid(paramInfo.getCacheUuid());
            mLlParamConfigInfo.setVisibility(View.VISIBLE);
            mTvParamConfigInfo.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c3));
            mTvParamConfigInfo.setGravity(Gravity.END);
            mTvParamConfigInfo.setText(paramInfo.getMatchNumber() + "/" + paramInfo.getTotalNumber());
            if (TextUtils.isEmpty(mTvProductionDate.getText().toString())) {
                carInfo.setProductionDate(paramInfo.getModelYearFormat());
            }
            mEtMarketPrice.setText(paramInfo.getCarNewPrice());
        } else {
            mLlParamConfigInfo.setVisibility(View.GONE);

        }
    }

    /**
     * 更新参数配置的默认值
     */
    public void updateCarConfigValueMap(HashMap<String, String> configValueMap) {
        // Nothing happens when there is neither a map nor a parameter object. Otherwise a
        // parameter object is created if needed and given the map and the model's cache uuid, and
        // the row is shown once a summary text exists.
        if (configValueMap == null && carInfo.mConfigParam == null) {
            return;
        }
        if (carInfo.mConfigParam == null) {
            carInfo.mConfigParam = CarLibDefaultModelConfigParam.getInstance();
        }
        carInfo.mConfigParam.setDefaultValue(configValueMap);
        carInfo.mConfigParam.setCacheUuid(carInfo.getModelConfigUuid());
        if (!TextUtils.isEmpty(mTvParamConfigInfo.getText().toString())) {
            mLlParamConfigInfo.setVisibility(View.VISIBLE);
        }
    }

    private void refreshParamConfigDisplay() {
        // Without a model name the row shows the choose-brand prompt in grey, left-aligned. With
        // one, it shows the model and the matched/total counts.
        String modelName = carInfo.getModelName();
        if (TextUtils.isEmpty(modelName)) {
            mTvParamConfigInfo.setText("请先选择品牌车型");
            mTvParamConfigInfo.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c7));
            mTvParamConfigInfo.setGravity(Gravity.START);
        } else {
            mTvBrandType.setText(modelName);
            refreshParamConfigSummary();
        }
    }

    private void refreshParamConfigSummary() {
        // Starts a cached configuration load, then shows the counts currently stored on carInfo.
        loadConfigFromCache();
        mTvParamConfigInfo.setText(carInfo.getCarConfigMatch() + "/" + carInfo.getTotalCarConfig());
        mTvParamConfigInfo.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c3));
        mTvParamConfigInfo.setGravity(Gravity.END);
    }

    /**
     * 根据收车类型[直接收购/合作收购]更新收车信息的填写数量
     */
    private void refreshPurchaseCount() {
        int completeCount = 0;
        // Compares the done count with getPurchaseTotalCount. Cooperation purchases add two items,
        // one item is counted unconditionally, and every other item counts when it is non-empty.
        int totalCount = getPurchaseTotalCount();
        //合作收购下的信息项
        if (carInfo.isOnPurchaseTypeCooperation()) {
            // 按项点： 合作收车
            completeCount = countIfNotEmpty(carInfo.getCooperationCompany(), completeCount);
            // 按项点： 合作收车报价金额
            completeCount = countIfNotEmpty(carInfo.getCooperationMoney(), completeCount);
        }
        // 按项点： 评估师
        completeCount = countIfNotEmpty(carInfo.getAssessor(), completeCount);
        // 按项点： 评估师报价金额
        completeCount = countIfNotEmpty(carInfo.getBuyPrice(), completeCount);
        // 按项点： 整备费用金额
        completeCount = countIfNotEmpty(carInfo.getEstimateFixPrice(), completeCount);
        // 按项点： 收购类型
        completeCount = countIfNotEmpty(carInfo.getPurchaseType(), completeCount);
        // 按项点： 收购金额
        completeCount = countIfNotEmpty(carInfo.getPurchasePrice(), completeCount);
        // 按项点： 收购门店
        completeCount = countIfNotEmpty(carInfo.getStoreName(), completeCount);
        // 按项点： 合同签约日期
        completeCount = countIfNotEmpty(carInfo.getContractSignDate(), completeCount);
        // Counted with no check, so the done count is always at least one.
        completeCount++;
        // 按项点： 卖方姓名
        completeCount = countIfNotEmpty(carInfo.getSellerName(), completeCount);
        // 按项点： 卖方手机号
        completeCount = countIfNotEmpty(carInfo.getPhone(), completeCount);
        // 按项点： 卖方心理价格
        completeCount = countIfNotEmpty(carInfo.getMentalPrice(), completeCount);
        // 按项点： 卖方本人信誉度
        completeCount = countIfNotEmpty(carInfo.getLevel(), completeCount);
        // 按项点： 卖方信息来源
        completeCount = countIfNotEmpty(carInfo.getSellerSource(), completeCount);
        // 按项点： 卖方身份证
        completeCount = countIfNotEmpty(carInfo.getSellerIdNumber(), completeCount);
        // 按项点： 卖方地址
        completeCount = countIfNotEmpty(carInfo.getAddress(), completeCount);
        // 按项点： 收款人
        completeCount = countIfNotEmpty(carInfo.getPayee(), completeCount);
        // 按项点： 收款人银行名称
        completeCount = countIfNotEmpty(carInfo.getBankName(), completeCount);
        // 按项点： 收款人银行账号
        completeCount = countIfNotEmpty(carInfo.getBankAccount(), completeCount);
        // 按项点： 收款人其他账号
        completeCount = countIfNotEmpty(carInfo.getOtherAccount(), completeCount);

        mTvPurchaseInfo.setText(completeCount + "/" + totalCount);
    }

    /**
     * 若key不为空，则总数加一
     *
     * @param key          关键字
     * @param completeSize 累计大小
     * @return 调整后的大小
     */
    private int countIfNotEmpty(String key, int completeSize) {
        if (!TextUtils.isEmpty(key)) {
            return ++completeSize;
        }
        return completeSize;
    }

    /**
     * 获取总的收车信息条目数
     *
     * @return 总条目数，和权限[收购出价]、[合作收购]有关
     */
    private int getPurchaseTotalCount() {

        // In edit mode the total is 18, plus 1 with the BUY_PRICE permission and plus 2 for
        // cooperation, so between 18 and 21. New records use 21 for COOPERATION and 19 otherwise.
        String purchaseType = carInfo.getPurchaseType();
        if (isEditCarIn) {
            int total = 0;
            //收购金额需要收购出价的权限才能看到
            if (CarLibAppProxy.hasPermission("APP-CAR_DETAIL-BUY_PRICE")) {
                total += 1;
            }
            if (carInfo.isOnPurchaseTypeCooperation()) {
                total += 2;
            }
            return total + 18;
        } else {
            return (!TextUtils.isEmpty(purchaseType) && TextUtils.equals(purchaseType, "COOPERATION")) ? 21 : 19;
        }
    }

    private void showDictSelectWindow(int selectKeyId, String title, List<DictModel> dictModelList, String selectedCode, boolean canCancel) {
        // Hides the keyboard, loads this data and selection into the shared window, and tags it
        // with selectKeyId for selectWindowComfirm.
        hideSoftKeyboard(this);
        selectWindow.setData(dictModelList);
        selectWindow.setSelectedCode(selectedCode);
        //判断是否可以清空
        selectWindow.setCanCancel(canCancel);
        selectWindow.setSelectKeyId(selectKeyId);
        selectWindow.setTitle(title);
        try {
            // showAtLocation throws BadTokenException when the activity's window token is no
            // longer valid; in that case the window is simply not shown.
            selectWindow.showAtLocation(mSvRootView, Gravity.CENTER, 0, 0);
        } catch (WindowManager.BadTokenException e) {
        }
    }

    public void getAssessorSuccss(List<DictModel> dictModelList) {
        // Opens the assessor list with the current assessor code preselected; the choice arrives
        // in selectWindowComfirm.
        showDictSelectWindow(R.id.record_car_ll_assessor, "评估师", dictModelList, carInfo.getAssessor(), false);
    }


    /**
     * 显示或隐藏活动价
     */
    public void updateJiaXuanInfo(boolean is) {
        // The flag is also stored on the model because validateAndSave checks the activity price
        // against the network price only when it is true.
        mActivePricePad.setVisibility(is ? View.VISIBLE : View.GONE);
        mActivePriceLl.setVisibility(is ? View.VISIBLE : View.GONE);
        this.carInfo.setShowJxActivityPrice(is);
    }

    public void configCarSourceViewLayoutWhenFache(boolean visibleble) {
        // Applies only in record mode; the edit variant below handles every other editType.
        if (this.editType != EDIT_COMMON) return;

        carSourceTypeView.setVisibility(visibleble ? View.VISIBLE : View.GONE);
    }

    public void configCarSourceViewLayoutWhenEdit(boolean visible) {
        if (this.editType == EDIT_COMMON) return;

        carSourceTypeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void configCarSourceViewEditable(boolean editable) {
        // The row, the group and both buttons are each toggled, since disabling a RadioGroup does
        // not disable its children.
        carSourceTypeView.setEnabled(editable);
        carSourceTypeRg.setEnabled(editable);
        carSourceTypeInner.setEnabled(editable);
        carSourceTypeOuter.setEnabled(editable);
    }

    public void updateCarSourceValue(int carSourceValue) {
        // Stores the value and mirrors it on the buttons: 1 checks inner, 2 checks outer, and
        // anything else clears both, which validateAndSave treats as no choice while the row is
        // visible.
        carInfo.outerSourceTypeDTO.carSourceType = carSourceValue;
        if (carSourceValue == 1) {
            carSourceTypeInner.setChecked(true);
            carSourceTypeOuter.setChecked(false);
        } else if (carSourceValue == 2) {
            carSourceTypeInner.setChecked(false);
            carSourceTypeOuter.setChecked(true);
        } else {
            carSourceTypeInner.setChecked(false);
            carSourceTypeOuter.setChecked(false);
        }
    }

    /**
     * 根据车辆条件更新显隐
     *
     * @param newCarType "0" 二手车，"1" 新车
     */
    private void updateNewCarVisibility(String newCarType) {
        // Used cars ("0") show the license, registration, plate, ownership, use and procedure
        // rows, and drop the new-car and accident rows along with their codes. New cars ("1") hide
        // those rows; on insured enterprise stores they also show the new-car type row with import
        // code "0". Other values change nothing.
        if (TextUtils.equals(newCarType, "0")) {
            mLlFisrtLicence.setVisibility(View.VISIBLE);
            mLlCarBelong.setVisibility(View.VISIBLE);
            mLlPlateNumber.setVisibility(View.VISIBLE);
            mLlCarProperty.setVisibility(View.VISIBLE);
            mLlUseProperty.setVisibility(View.VISIBLE);
            mLlProcedureInfo.setVisibility(View.VISIBLE);
            mLine4.setVisibility(View.VISIBLE);
            mLine8.setVisibility(View.VISIBLE);
            // 当选择旧车，这几个选项都应该是消失的
            llNewCarType.setVisibility(View.GONE);
            llAccident.setVisibility(View.GONE);
            carInfo.setImportTypeCode(null);
            carInfo.setHasAccidentRecordCode(null);
            mTvQualityPrompt.setText(getResources().getString(R.string.no_quality));
        } else if (TextUtils.equals(newCarType, "1")) {
            mLlFisrtLicence.setVisibility(View.GONE);
            mLlCarBelong.setVisibility(View.GONE);
            mLlPlateNumber.setVisibility(View.GONE);
            mLlCarProperty.setVisibility(View.GONE);
            mLlUseProperty.setVisibility(View.GONE);
            mLlProcedureInfo.setVisibility(View.GONE);
            mLine4.setVisibility(View.GONE);
            mLine8.setVisibility(View.GONE);
            if (carInfo.isInsurance() && ChannelFactory.getInstance(this).getChannel().equals("CHANNEL_DFC_ENTERPRISE")) {
                llNewCarType.setVisibility(View.VISIBLE);
                carInfo.setImportTypeCode("0");
                checkRadioByValue(rgNewCarType, "1");
            }
        }
    }

    /**
     * 展示解析后的车辆信息
     *
     * @param carModelList
     */
    public void showAssessCarModelsByVin(List<CarLibCarModelVO> carModelList) {
        // An empty list only shows the no-match toast. Otherwise a sentinel entry with the fixed
        // "以上都不是" model name is appended, and picking it just closes the dialog.
        if (carModelList.size() == 0) {
            Toast.makeText(this, R.string.carlib_create_error_vin_match, Toast.LENGTH_SHORT).show();
            return;
        }

        CarLibCarModelVO car = new CarLibCarModelVO();
        car.setModelName("以上都不是");
        carModelList.add(car);
        // The dialog is skipped once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        final CarModelListDialog carModelListDialog = new CarModelListDialog(carModelList, this);
        carModelListDialog.show("查询到匹配的vin码数据");
        carModelListDialog.setListener(new CarModelListDialog.onItemClickListener() {
            @Override
            public void onItemClick(CarLibCarModelVO carLibCarModelVO) {
                carModelListDialog.closeDialog();

                if (TextUtils.equals("以上都不是", carLibCarModelVO.getModelName())) return;

                if (carLibCarModelVO != null) {
                    // A real pick applies brand, series and model and requests the model's
                    // parameters and configuration, the same steps setCarInfo takes for a single
                    // match.
                    modelYear = carLibCarModelVO.getModelYear();
                    carInfo.setBrand(carLibCarModelVO.getBrand());
                    carInfo.setBrandName(carLibCarModelVO.getBrandName());
                    carInfo.setSeries(carLibCarModelVO.getSeries());
                    carInfo.setSeriesName(carLibCarModelVO.getSeriesName());
                    carInfo.setModel(carLibCarModelVO.getModel());
                    carInfo.setModelName(carLibCarModelVO.getModelName());
                    mTvBrandType.setText(carLibCarModelVO.getModelName());
                    //更新车辆参数配置
                    requestCarConfig(carLibCarModelVO.getModel());
                    recordCarHelper.loadConfigInfoByModelCode(carInfo.getModel(), carInfo.getModelConfigUuid());
                }
            }
        });
    }

    /**
     * 更新车辆品牌车型相关信息
     */

    public void setCarInfo(CarLibCarModelVO carLibCarModelVO) {
        // Single-match counterpart of showAssessCarModelsByVin; null means no match and only shows
        // a toast.
        if (carLibCarModelVO == null) {
            Toast.makeText(this, R.string.carlib_create_error_vin_match, Toast.LENGTH_SHORT).show();
            return;
        }
        modelYear = carLibCarModelVO.getModelYear();
        carInfo.setBrand(carLibCarModelVO.getBrand());
        carInfo.setBrandName(carLibCarModelVO.getBrandName());
        carInfo.setSeries(carLibCarModelVO.getSeries());
        carInfo.setSeriesName(carLibCarModelVO.getSeriesName());
        carInfo.setModel(carLibCarModelVO.getModel());
        carInfo.setModelName(carLibCarModelVO.getModelName());

        mTvBrandType.setText(carLibCarModelVO.getModelName());
        //更新车辆参数配置
        requestCarConfig(carLibCarModelVO.getModel());
        recordCarHelper.loadConfigInfoByModelCode(carInfo.getModel(), carInfo.getModelConfigUuid());
    }

    /**
     * 跳转后回调
     *
     * @param activityClazz
     * @param requestCode
     */
    private void goToActivity(Class activityClazz, int requestCode) {
        // Launches with no extras; the result is matched by requestCode in onActivityResult.
        Intent intent = new Intent(this, activityClazz);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 录入新车情况下，对页面内容进行初始化
     */
    private void fillNewCarRecord() {
        if (carInfo == null) return;
        // New records start with zero counts, a used car, sale type "1", status
        // IN_EXHIBITION_HALL, transfer price and installment set to "1", and the store from the
        // STORE_ID and STORE_NAME extras.
        mTvCarCount.setText("(0张)");
        mTvLicenseCount.setText("(0张)");
        mTvOtherCount.setText("(0张)");
        // 默认类型
        carInfo.setIsNewCar("0");
        mTvSaleType.setText("仅零售");
        carInfo.setSaleType("1");
        mTvRepertoryState.setText("在厅");
        carInfo.setUserDefinedStatus("IN_EXHIBITION_HALL");
        if (!TextUtils.isEmpty(carInfo.getVinNumber())) {
            mEtVinCode.setText(carInfo.getVinNumber());
        }

        // The second use type entry becomes the default; with fewer than two entries the use type
        // stays empty.
        List<DictModel> dictModels = getDict(DictType.CAR_USE_TYPE);
        if (dictModels != null && dictModels.size() > 1) {
            mTvUseProperty.setText(dictModels.get(1).getName());
            carInfo.setUseType(dictModels.get(1).getCode());
        }

        mTvParamConfigInfo.setText("请先选择品牌车型");
        mTvParamConfigInfo.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c7));
        mTvParamConfigInfo.setGravity(Gravity.START);

        // checkRadioByValue with "1" checks the first button of each group, and the model gets the
        // matching value.
        checkRadioByValue(mRgGuoHu, "1");
        carInfo.setGuohuPrice("1");
        checkRadioByValue(mRgFenQi, "1");
        carInfo.setFenqi("1");
        refreshProcedureCount();
        carInfo.setStore(getIntent().getStringExtra("STORE_ID"));
        carInfo.setStoreName(getIntent().getStringExtra("STORE_NAME"));
        refreshPurchaseCount();

        recordCarHelper.recordCarGetCurrentShop(true);
        // The default wholesale contact is filled only when both the name and the phone come back
        // non-empty.
        loadOrShowListener.getDefaultWholesaleContact(new GetDefaultWholesaleContact() {
            @Override
            public void onSuccess(String wholesaleName, String wholesalePhone) {

                if (!TextUtils.isEmpty(wholesaleName) && !TextUtils.isEmpty(wholesalePhone)) {
                    tvContact.setText(wholesaleName + " " + wholesalePhone);
                    carInfo.setSellerPhone(wholesalePhone);
                }

            }
        });
        // On the dealer channel the form is prefilled from whatever the shared model already
        // holds.
        if (isDfcDealer) {
            refreshParamConfigDisplay();
            mTvFirstLicense.setText(carInfo.getFirstLicensePlateDate());
            mEtMillage.setText(carInfo.getMileage());
            mEtVinCode.setText(carInfo.getVinNumber());
            if (!TextUtils.isEmpty(carInfo.getColor())) {
                mTvCarColor.setText(carInfo.getColorName());
            }
        }
        // The storage number row appears only for store types 1 and 2, as isSpecialStoreType
        // reports.
        if (isSpecialStoreType()) {
            mLlStorageNumber.setVisibility(View.VISIBLE);
        } else {
            mLlStorageNumber.setVisibility(View.GONE);
        }
    }

    /**
     * 根据接口返回结果显示或隐藏联盟价格和分割线
     */
    public void setJXLeaguePriceVisibility(boolean isShowJxDevops) {
        // The league price row and its divider always change together.
        mLlJXLeaguePrice.setVisibility(isShowJxDevops ? View.VISIBLE : View.GONE);
        mJXLeagueUnderline.setVisibility(isShowJxDevops ? View.VISIBLE : View.GONE);
    }

    /*
     * 点击车辆进行车况编辑时，对所有控件进行初始化
     */
    private void fillExistingCarRecord() {
        if (carInfo == null) return;

        // updateNewCarVisibility runs here directly. The radio check below fires the group
        // listener again whenever it changes the selection.
        loadExistingPictures();
        updateNewCarVisibility(carInfo.getIsNewCar());
        // 设置售卖类型
        if (!TextUtils.isEmpty(carInfo.getSaleType())) {
            setDictText(mTvSaleType, carInfo.getSaleType(), DictType.SALE_TYPE);
        } else {
            mTvSaleType.setText("仅零售");
            carInfo.setSaleType("1");
        }
        // 设置是为二手车还是新车
        if (TextUtils.equals(carInfo.getIsNewCar(), "1")) {
            mRadioGroupRecordCarType.check(R.id.rb_create_record_car_new_type_2);
        } else {
            mRadioGroupRecordCarType.check(R.id.rb_create_record_car_old_type_2);
        }
        // 外事车，公户，私户辩别
        if (TextUtils.equals(carInfo.getOwnership(), "1")) {
            mRadioGroupCarProperty.check(R.id.car_lib_baseinfo_bt_car_property_pub);
        } else if (TextUtils.equals(carInfo.getOwnership(), "2")) {
            mRadioGroupCarProperty.check(R.id.car_lib_baseinfo_bt_car_property_self);
        } else if (TextUtils.equals(carInfo.getOwnership(), "3")) {
            mRadioGroupCarProperty.check(R.id.car_lib_baseinfo_bt_car_property_out);
        }

        // Fetches the current shop with false, where fillNewCarRecord passes true.
        recordCarHelper.recordCarGetCurrentShop(false);

        // 设置过户日期
        mTvTransferTime.setText(carInfo.getTransferDate());
        // 设置车辆的库存状态
        if (!TextUtils.isEmpty(carInfo.getUserDefinedStatus())) {
            setDictText(mTvRepertoryState, carInfo.getUserDefinedStatus(), DictType.USER_CAR_STATUS);
        } else {
            mTvRepertoryState.setText("在厅");
            carInfo.setUserDefinedStatus("IN_EXHIBITION_HALL");
        }
        // Setting the VIN fires the VIN watcher; isFirstVinLoad stops this first 17-character
        // change from starting a lookup.
        mEtVinCode.setText(carInfo.getVinNumber());
        refreshParamConfigDisplay();
        mEtMillage.setText(carInfo.getMileage());
        mTvFirstLicense.setText(carInfo.getFirstLicensePlateDate());
        mTvExpireDate.setText(carInfo.getAnnualExpiresDate());
        mEtKey.setText(carInfo.getKeysNumber());
        // 车身颜色：没有别名时按字典显示
        if (TextUtils.isEmpty(carInfo.getColorNameAlias())) {
            setDictText(mTvCarColor, carInfo.getColor(), DictType.CAR_COLOR);
        } else {
            mTvCarColor.setText(carInfo.getColorNameAlias());
        }
        if (!TextUtils.isEmpty(carInfo.getAssessorName())) {
            mTvAssessor.setText(carInfo.getAssessorName());
        }
        mEtWarningDay.setText(carInfo.getEarlyWarningAge());
        if (!TextUtils.isEmpty(carInfo.getProvinceName()) && !TextUtils.isEmpty(carInfo.getCityName())) {
            mTvCarLocation.setText(carInfo.getProvinceName() + " " + carInfo.getCityName());
        }
        if (!TextUtils.isEmpty(carInfo.getRegisterProvinceName()) && !TextUtils.isEmpty(carInfo.getRegisterCityName())) {
            mTvCarBelong.setText(carInfo.getRegisterProvinceName() + " " + carInfo.getRegisterCityName());
        }
        if (TextUtils.isEmpty(carInfo.getInnerColorNameAlias())) {
            setDictText(mTvDecorationColor, carInfo.getInteriorColor(), DictType.INTERIOR_COLOR);
        } else {
            mTvDecorationColor.setText(carInfo.getInnerColorNameAlias());
        }
        mEtCarPlateNumber.setText(carInfo.getPlateNumber());
        mEtCarEngineNumber.setText(carInfo.getEngineNumber());
        mTvProductionDate.setText(carInfo.getProductionDate());
        mEtTransferTime.setText(carInfo.getTransferTotal());
        // 使用性质
        setDictText(mTvUseProperty, carInfo.getUseType(), DictType.CAR_USE_TYPE);
        mEtCarNumber.setText(carInfo.getUserDefinedNumber());

        mEtMarketPrice.setText((carInfo.getPriceGuide()));
        mEtRetrofitPrice.setText((carInfo.getRetrofitPrice()));
        mEtMaintenanceRecord.setText((carInfo.getMaintenanceRecord()));
        mEtNetworkPrice.setText(carInfo.getNewLanvitorPrice());
        // 联盟价格
        mEtJXLeaguePrice.setText(carInfo.getJiaxuanLeaguePrice());

        mEtActivePrice.setText(carInfo.getJxActivityPrice());

        mEtExhibitionPrice.setText(carInfo.getExhibitionPrice());

        mEtSalePrice.setText(carInfo.getSaleFloorPrice());
        mEtManagerPrice.setText(carInfo.getManagerPrice());

        // The online wholesale price is filled only for users who pass the trade-market check.
        if (hasTradeMarketPermission) {
            et_tradeprice.setText(carInfo.getOnlineWholesalePrice());
        }
        mEtTradePrice.setText(carInfo.getWholesalePrice());

        // Empty transfer price or installment values get a default that is also written back: "1"
        // for transfer price, "0" for installment.
        if (!TextUtils.isEmpty(carInfo.getGuohuPrice())) {
            checkRadioByValue(mRgGuoHu, carInfo.getGuohuPrice());
        } else {
            checkRadioByValue(mRgGuoHu, "1");
            carInfo.setGuohuPrice("1");
        }

        if (!TextUtils.isEmpty(carInfo.getFenqi())) {
            checkRadioByValue(mRgFenQi, carInfo.getFenqi());
            // Stored down payment and loan amount are divided by 10000 and shown with two
            // decimals, so 35000 becomes "3.50". validateAndSave multiplies by 10000 again.
            if (TextUtils.equals(carInfo.getFenqi(), "1") && !isDfcDealer) {
                ll_give_price_timely_info_layout.setVisibility(View.VISIBLE);
                // 转换成万，并且保留两位小数

                DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                mEtFristPay.setText(carInfo.getDownPayment() == null ? "" : String.valueOf(decimalFormat.format((new BigDecimal(carInfo.getDownPayment()).divide(new BigDecimal(10000))))));
                mEtLoadPeriod.setText(carInfo.getLoanPeriod() == null ? "" : String.valueOf(carInfo.getLoanPeriod()));
                mEtmotageMonthly.setText(carInfo.getMonthlyPayment() == null ? "" : String.valueOf(carInfo.getMonthlyPayment()));
                mEtLoadFee.setText(carInfo.getMortgage() == null ? "" : String.valueOf(decimalFormat.format((new BigDecimal(carInfo.getMortgage()).divide(new BigDecimal(10000))))));
            } else {
                ll_give_price_timely_info_layout.setVisibility(View.GONE);
            }
        } else {
            checkRadioByValue(mRgFenQi, "0");
            carInfo.setFenqi("0");
            ll_give_price_timely_info_layout.setVisibility(View.GONE);
        }

        //设置手续信息个数
        refreshProcedureCount();
        //设置收车信息个数
        refreshPurchaseCount();

        mEtStorePhone.setText(carInfo.getContactPhone());
        mTvAdvertisement.setText(carInfo.getAdvertisingWords());
        mTvCarDescripe.setText(carInfo.getSummary());
        // 备注
        String remarkContent = carInfo.getCarRemark();
        mEtRemarks.setText(remarkContent);
        // The contact row shows the wholesale name and the seller phone together.
        if (!TextUtils.isEmpty(carInfo.getSellerPhone())) {
            tvContact.setText(carInfo.getWholesaleName() + " " + carInfo.getSellerPhone());
        }
        // withWholesaleTransferPrice 1 checks yes; any other value checks no.
        if (carInfo.getWithWholesaleTransferPrice() == 1) {
            grouptrade.check(R.id.trade_market_yes);
        } else {
            grouptrade.check(R.id.trade_market_no);
        }
        // Without trade-market permission, the contact row, the online wholesale price and its fee
        // radios are greyed out and made unclickable or unfocusable, and validateAndSave does not
        // write them.
        if (!hasTradeMarketPermission) {
            tvContact.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c5));
            ll_contact.setClickable(false);
            et_tradeprice.setHint("无权限查看");
            et_tradeprice.setHintTextColor(ContextCompat.getColor(this, R.color.base_fc_c5));
            et_tradeprice.setFocusable(false);
            et_tradeprice.setFocusableInTouchMode(false);
            radio_wholemarketcontain_fee_yes.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.carlib_selector_radio_button_novalide));
            radio_wholemarketcontain_fee_no.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.carlib_selector_radio_button_novalide));
            radio_wholemarketcontain_fee_yes.setClickable(false);
            radio_wholemarketcontain_fee_no.setClickable(false);
        }

        checkRadioByValue(mRg4SMaintence, carInfo.getMaintenanceFrom4S());

        // Vendor authentication is a nullable Boolean; null leaves the factory trust radios
        // unchecked.
        if (carInfo.isVendorAuthentication() != null) {
            if (carInfo.isVendorAuthentication()) {
                checkRadioByValue(mRgFactoryTrust, "1");
            } else {
                checkRadioByValue(mRgFactoryTrust, "0");
            }
        }

        // 设置网络挂牌价格
        String webPrice = mEtNetworkPrice.getText().toString();

        // Syncs the model's network price with the field, turning a missing value into an empty
        // string.
        if (!TextUtils.isEmpty(webPrice)) {
            carInfo.setNewLanvitorPrice(webPrice);
        } else {
            carInfo.setNewLanvitorPrice("");
        }

        mEtQualityTime.setText(carInfo.getWarrantyMonths());
        mEtQualityMile.setText(carInfo.getWarrantyMileage());

        // 车况
        String carCondition = carInfo.getVehicleCondition();
        mTvCarCondition.setText(carCondition);
        // An empty condition is drawn right-aligned in the placeholder color; a filled one is
        // drawn left-aligned in the normal color.
        if (TextUtils.isEmpty(carCondition)) {
            mTvCarCondition.setGravity(Gravity.END);
            mTvCarCondition.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c6));
        } else {
            mTvCarCondition.setGravity(Gravity.START);
            mTvCarCondition.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c3));
        }

        if (isSpecialStoreType()) {
            mLlStorageNumber.setVisibility(View.VISIBLE);
            mEtStorageNumber.setText(carInfo.getStockPositionId());
        } else {
            mLlStorageNumber.setVisibility(View.GONE);
        }
        // Finally loads any configuration cached under the model's uuid.
        loadConfigFromCache();
    }

    private void loadConfigFromCache() {
        // Skipped when the model has no cache uuid.
        if (!TextUtils.isEmpty(carInfo.getModelConfigUuid())) {
            recordCarHelper.onEditLoadConfigInfoByCacheUUID(carInfo.getModelConfigUuid());
        }
    }

    /**
     * Load pictures into the record car lists
     **/
    private void loadExistingPictures() {
        // Server pictures are sorted into the manager's lists by type: "zaishou" to car,
        // "vehicle_licence" to license, "other" to other. Unknown types are dropped. Each one gets
        // upload state 3, the same value given to the video entry below.
        List<CarPictureVO> carPictureVOList = carInfo.getPictures();
        CarPictureVO carPictureVO = carInfo.getCarVideoVO();
        if (carPictureVOList != null) {
            for (CarPictureVO carPicture : carPictureVOList) {
                String type = carPicture.getType();
                carPicture.setUploadState(3);
                if (TextUtils.equals(type, "zaishou")) {
                    pictureListManager.addCarPictureModel(carPicture);
                } else if (TextUtils.equals(type, "vehicle_licence")) {
                    pictureListManager.addLicenseModel(carPicture);
                } else if (TextUtils.equals(type, "other")) {
                    pictureListManager.addOtherModel(carPicture);
                }
            }
        }
        //添加视频
        if (carPictureVO != null) {
            // Only the first video is kept. It becomes a picture entry whose large image and cover
            // are the video cover, so the thumbnail code can display it.
            if (carPictureVO.getVideos() != null && carPictureVO.getVideos().size() > 0) {
                VideoModel videoModel = carPictureVO.getVideos().get(0);
                CarPictureVO newCarPicture = new CarPictureVO();
                newCarPicture.setPictureBig(videoModel.getCover());
                newCarPicture.setMediaUrl(videoModel.getMediaUrl());
                newCarPicture.setUploadState(3);
                // 视频加载出来之后要显示封面
                newCarPicture.setCover(videoModel.getCover());
                newCarPicture.setFileType(MimeType.ofVideo());
                pictureListManager.setmVideo(newCarPicture);
            }
        }

        refreshPictureCounts();
    }

    private void collectPictures() {
        // Builds one new list from the car, license and other lists, in that order, for the model.
        // The video goes separately into carVideoVO.
        ArrayList<CarPictureVO> pictureList = new ArrayList<>();
        collectVideo();
        pictureList.addAll(pictureListManager.getmCarPictureList());
        pictureList.addAll(pictureListManager.getmLicencePictureList());
        pictureList.addAll(pictureListManager.getmOtherPictureList());
        carInfo.setPictures(pictureList);
    }

    private void collectVideo() {
        // Only a video with a media URL is written; otherwise carVideoVO keeps whatever it held
        // before.
        if (RecordCarListManager.getInstance().getmVideo() != null && !TextUtils.isEmpty(RecordCarListManager.getInstance().getmVideo().getMediaUrl())) {
            CarPictureVO carPictureVO = new CarPictureVO();
            ArrayList<VideoModel> videoModelList = new ArrayList<>();
            VideoModel videoModel = new VideoModel();
            videoModel.setCover(RecordCarListManager.getInstance().getmVideo().getCover());
            videoModel.setMediaUrl(RecordCarListManager.getInstance().getmVideo().getMediaUrl());
            videoModelList.add(videoModel);
            carPictureVO.setVideos(videoModelList);
            carInfo.setCarVideoVO(carPictureVO);
        }
    }

    /**
     * 从字典表中获取汉字代码，进行显示
     *
     * @param targetTextView 希望显示的textView
     * @param inputKey　从服务器接口返回的带用显示的code
     * @param dictType 字典表中该code的描述，一般为查找该code的汉字
     */
    private void setDictText(TextView targetTextView, String inputKey, DictType dictType) {
        // Shows the dictionary name for the code. An empty code, or a code not in the dictionary,
        // leaves the view's text unchanged.
        if (!TextUtils.isEmpty(inputKey)) {
            List<DictModel> modelsList = getDict(dictType);
            for (DictModel dictModel : modelsList) {
                if (TextUtils.equals(inputKey, dictModel.getCode())) {
                    targetTextView.setText(dictModel.getName());
                    return;
                }
            }
        }
    }

    /**
     * 校验并收集录入的车辆信息，然后保存
     */
    private void validateAndSave() {
        // Checks run in a fixed order, and the first failure shows a toast and stops. The order
        // is: VIN presence, VIN length and duplicates, unfinished uploads, mileage, first license
        // date, color, dealer location, plate, engine number, activity price, loan inputs,
        // listed-car rules, warranty, car source. Values are copied into carInfo along the way, so
        // a stopped save can leave the model partly updated.
        hideSoftKeyboard(this);

        if (carInfo == null) return;

        if (isVinRequired && TextUtils.isEmpty(mEtVinCode.getText().toString())) {
            Toast.makeText(this, "请填写VIN码", Toast.LENGTH_LONG).show();
            return;
        }

        // A VIN is optional unless required, but a non-empty one must be exactly 17 characters
        // long.
        if (!TextUtils.isEmpty(mEtVinCode.getText().toString()) && mEtVinCode.getText().toString().length() != 17) {
            Toast.makeText(this, "VIN码长度必须是17位", Toast.LENGTH_LONG).show();
            return;
        }

        //检查是否是本店在售车辆
        if (!TextUtils.isEmpty(mEtVinCode.getText().toString())) {
            if (isVinDuplicate[0]) {
                Toast.makeText(this, "该VIN码已是本店在售车辆", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        //车辆照片的上传状态判断
        for (CarPictureVO carPictureVO : (List<CarPictureVO>) pictureListManager.getWithFailVideoAndPictureList()) {
            // A car item counts as unfinished when it has no large image, or when it is a video
            // without a media URL; the list also includes failed items.
            if (TextUtils.isEmpty(carPictureVO.getPictureBig()) || (carPictureVO.getFileType() == MimeType.ofVideo() && TextUtils.isEmpty(carPictureVO.getMediaUrl()))) {
                Toast.makeText(this, "有车辆照片还未上传成功", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        //证件照的上传状态判断
        for (CarPictureVO carPictureVO : (List<CarPictureVO>) pictureListManager.getmLicencePictureList()) {
            if (TextUtils.isEmpty(carPictureVO.getPictureBig())) {
                Toast.makeText(this, "有证件照片还未上传成功", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        //其他照片的上传状态判断
        for (CarPictureVO carPictureVO : (List<CarPictureVO>) pictureListManager.getmOtherPictureList()) {
            if (TextUtils.isEmpty(carPictureVO.getPictureBig())) {
                Toast.makeText(this, "其他照片还未上传成功", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        /**
         * 记车类型[旧车 or 新车]
         */
        if (mRadioGroupRecordCarType.getCheckedRadioButtonId() == R.id.rb_create_record_car_old_type_2) {
            carInfo.setIsNewCar("0");
        } else {
            carInfo.setIsNewCar("1");
        }

        String vinCode = mEtVinCode.getText().toString();        //VIN码
        if (!TextUtils.isEmpty(vinCode)) {
            carInfo.setVinNumber(vinCode);
        } else {
            carInfo.setVinNumber("");
        }

        if (TextUtils.isEmpty(carInfo.getBrand())) {
            Toast.makeText(this, "请选择品牌车型", Toast.LENGTH_SHORT).show();
        }

        String millageStr = mEtMillage.getText().toString(); //行驶里程
        if (TextUtils.isEmpty(millageStr)) {
            Toast.makeText(this, "请输入表显里程", Toast.LENGTH_SHORT).show();
            return;
        }

        //限制不能输入大于99的值
        if (Double.valueOf(millageStr) > 99) {
            Toast.makeText(this, "表显里程最大值为99, 请重新输入", Toast.LENGTH_SHORT).show();
            return;
        }

        carInfo.setMileage(millageStr); //设置表显里程
        // 只有初次上牌日期可见时才校验
        if (mLlFisrtLicence.isShown()) {
            if (TextUtils.isEmpty(carInfo.getFirstLicensePlateDate())) {
                Toast.makeText(this, "请输入初次上牌日期", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            carInfo.setFirstLicensePlateDate("");
        }
        //钥匙数，选填
        String keysNum = mEtKey.getText().toString();
        if (!TextUtils.isEmpty(keysNum)) {
            carInfo.setKeysNumber(keysNum);
        } else {
            carInfo.setKeysNumber("");
        }

        // 如果车身颜色没有选择，提示重新定义
        if (TextUtils.isEmpty(carInfo.getColor())) {
            Toast.makeText(this, "请输入车身颜色", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!isDfcDealer) {
            // 库存预警天数
            String warningDay = mEtWarningDay.getText().toString();
            if (!TextUtils.isEmpty(warningDay)) {
                carInfo.setEarlyWarningAge(warningDay);
            } else {
                carInfo.setEarlyWarningAge("");
            }
        }
        // Ownership is copied here; an unchecked group leaves the model's previous ownership.
        collectOwnership();
        //车辆所在地信息
        if (isDfcDealer) {
            if (TextUtils.isEmpty(mTvCarLocation.getText().toString())) {
                Toast.makeText(this, "请填写车辆所在地", Toast.LENGTH_LONG).show();
                return;
            }
        }

        String plateNumber = mEtCarPlateNumber.getText().toString();        //车牌号
        if (plateNumber.length() > 0) {
            // Strict plate form: one province character from the set, one letter, four or five
            // letters, digits or underscores, then one final letter, digit, underscore or 领, for 7
            // or 8 characters in total. Valid plates are stored upper-cased.
            if (plateNumber.matches("[京|沪|浙|粤|鲁|晋|龚|豫|冀|皖|苏|川|渝|辽|吉|黑|鄂|湘|赣|闽|陕|甘|宁|蒙|津|贵|云|桂|琼|青|新|藏]{1}[a-zA-Z]{1}[a-zA-Z_0-9]{4,5}[领a-zA-Z_0-9]{1}")) {
                //如果车牌号为车牌格式，将其设置为车牌号
                carInfo.setPlateNumber(plateNumber.toUpperCase());
            } else {
                // 如果车牌号不为空，又不符合格式，就提示填写正确的车牌号
                Toast.makeText(this, "请输入正确车牌号", Toast.LENGTH_SHORT).show();
                return;
            }

        } else {
            carInfo.setPlateNumber("");
        }

        //发动机号，如果是渠道车间，不进行验证。
        if (!isDfcDealer) {
            // The dealer channel skips engine number validation and does not copy the field into
            // the model.
            if (!StringInfoUtil.validEnginNumber(mEtCarEngineNumber.getText().toString())) {
                FCToast.toast(getApplicationContext(), "发动机号含仅能包含:字母数字-/", Toast.LENGTH_SHORT, 0);
                return;
            } else {
                carInfo.setEngineNumber(mEtCarEngineNumber.getText().toString());
            }
        }

        // The production date is copied from the view text as displayed.
        carInfo.setProductionDate(mTvProductionDate.getText().toString());

        String userNumber = mEtCarNumber.getText().toString();    /**    车辆编号*/
        if (!TextUtils.isEmpty(userNumber)) {
            carInfo.setUserDefinedNumber(userNumber);
        } else {
            carInfo.setUserDefinedNumber("");
        }

        // Pictures are gathered only after the upload checks above have passed.
        collectPictures();

        // Transfer data, guide price, retrofit price and maintenance record are saved only outside
        // the dealer channel.
        if (!isDfcDealer) {
            carInfo.setTransferTotal(mEtTransferTime.getText().toString());
            carInfo.setTransferDate(mTvTransferTime.getText().toString());
            String priceForMarket = mEtMarketPrice.getText().toString();
            if (!TextUtils.isEmpty(priceForMarket)) {
                carInfo.setPriceGuide(priceForMarket);
            } else {
                carInfo.setPriceGuide("");
            }

            String retrofitPrice = mEtRetrofitPrice.getText().toString();
            if (!TextUtils.isEmpty(retrofitPrice)) {
                carInfo.setRetrofitPrice(retrofitPrice);
            } else {
                carInfo.setRetrofitPrice("");
            }
            String maintain = mEtMaintenanceRecord.getText().toString();
            if (!TextUtils.isEmpty(maintain)) {
                carInfo.setMaintenanceRecord(maintain);
            } else {
                carInfo.setMaintenanceRecord("");
            }
        }

        String networkPrice = mEtNetworkPrice.getText().toString();    /**网络挂牌价*/
        if (!TextUtils.isEmpty(networkPrice)) {
            carInfo.setNewLanvitorPrice(networkPrice);
        } else {
            carInfo.setNewLanvitorPrice("");
        }
        String jxLeaguePrice = mEtJXLeaguePrice.getText().toString();
        if (!TextUtils.isEmpty(jxLeaguePrice)) {
            carInfo.setJiaxuanLeaguePrice(jxLeaguePrice);
        } else {
            carInfo.setJiaxuanLeaguePrice("");
        }

        String activeValue = "";
        //显示活动价时，活动价必须低于网络挂牌价
        if (carInfo.isShowJxActivityPrice()) {
            activeValue = mEtActivePrice.getText().toString();
            if (!TextUtils.isEmpty(activeValue) && Float.valueOf(activeValue) >= Float.valueOf(networkPrice)) {
                FCToast.toast(getApplicationContext(), getString(R.string.carlib_recordcar_activity_price_too_high), Toast.LENGTH_SHORT, 0);
                return;
            }
        }

        carInfo.setJxActivityPrice(activeValue);

        if (!isDfcDealer) {
            String exhibitionPrice = mEtExhibitionPrice.getText().toString();
            if (!TextUtils.isEmpty(exhibitionPrice)) {
                carInfo.setExhibitionPrice(exhibitionPrice);
            } else {
                carInfo.setExhibitionPrice("");
            }

            // Each restricted price is written only with its group permission, or with its single
            // permission for a new record or a car of the user's own store. Otherwise the model
            // keeps its previous value.
            if (CarLibAppProxy.hasPermission("APP-CAR_DETAIL-SELLER_PRICE_GROUP") || (CarLibAppProxy.hasPermission("APP-CAR_DETAIL-SELLER_PRICE") && (!isEditCarIn || (isEditCarIn && TextUtils.equals(carInfo.getStore(), CarLibAppProxy.getStoreId()))))) {
                String salePrice = mEtSalePrice.getText().toString();
                if (!TextUtils.isEmpty(salePrice)) {
                    carInfo.setSaleFloorPrice(salePrice);
                } else {
                    carInfo.setSaleFloorPrice("");
                }
            }

            if (CarLibAppProxy.hasPermission("APP-CAR_DETAIL-MANAGER_PRICE_GROUP") || (CarLibAppProxy.hasPermission("APP-CAR_DETAIL-MANAGER_PRICE") && (!isEditCarIn || (isEditCarIn && TextUtils.equals(carInfo.getStore(), CarLibAppProxy.getStoreId()))))) {
                String managerPrice = mEtManagerPrice.getText().toString();

                if (!TextUtils.isEmpty(managerPrice)) {
                    carInfo.setManagerPrice(managerPrice);
                } else {
                    carInfo.setManagerPrice("");
                }
            }

            if (CarLibAppProxy.hasPermission("APP-CAR_DETAIL-BATCH_PRICE_GROUP") || (CarLibAppProxy.hasPermission("APP-CAR_DETAIL-BATCH_PRICE") && (!isEditCarIn || (isEditCarIn && TextUtils.equals(carInfo.getStore(), CarLibAppProxy.getStoreId()))))) {
                String wholesalePrice = mEtTradePrice.getText().toString();

                if (!TextUtils.isEmpty(wholesalePrice)) {
                    carInfo.setWholesalePrice(wholesalePrice);
                } else {
                    carInfo.setWholesalePrice("");
                }
            }

        }


        // getRadioValue reads the checked button's label, so these fields store "1", "0" or "".
        carInfo.setGuohuPrice(getRadioValue(mRgGuoHu));
        carInfo.setFenqi(getRadioValue(mRgFenQi));

        //分期信息
        if (ll_give_price_timely_info_layout.getVisibility() == View.VISIBLE) {


            Double firstPay = null, loanFee = null;
            Integer motageMonthly = null, loanPeriod = null;

            try {
                // 四舍五入保留两位小数后换算成元
                firstPay = TextUtils.isEmpty(mEtFristPay.getText().toString()) ? null : Double.parseDouble(String.format(Locale.CHINA, "%.2f", Double.parseDouble(mEtFristPay.getText().toString()))) * 10000;
                loanFee = TextUtils.isEmpty(mEtLoadFee.getText().toString()) ? null : Double.parseDouble(String.format(Locale.CHINA, "%.2f", Double.parseDouble(mEtLoadFee.getText().toString()))) * 10000;
            } catch (NumberFormatException ignored) {
                Toast.makeText(this, "数值不能包含两个.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // The loan period must be an integer; "12.5" stops the save.
                loanPeriod = TextUtils.isEmpty(mEtLoadPeriod.getText().toString()) ? null : Integer.parseInt(mEtLoadPeriod.getText().toString());
            } catch (NumberFormatException ignoredex) {
                Toast.makeText(this, "按揭期数不能是小数", Toast.LENGTH_SHORT).show();
                return;
            }
            motageMonthly = !TextUtils.isEmpty(mEtmotageMonthly.getText().toString()) ? Integer.parseInt(mEtmotageMonthly.getText().toString()) : null;
            carInfo.setDownPayment(firstPay);
            carInfo.setLoanPeriod(loanPeriod);
            carInfo.setMonthlyPayment(motageMonthly);
            carInfo.setMortgage(loanFee);
        }
        String contactPhone = mEtStorePhone.getText().toString();
        if (!TextUtils.isEmpty(contactPhone)) {
            carInfo.setContactPhone(contactPhone);
        } else {
            carInfo.setContactPhone("");
        }

        // A missing action source is set to "app_entering"; an existing one is kept.
        if (TextUtils.isEmpty(carInfo.getActionSource())) {
            carInfo.setActionSource("app_entering");
        }

        /**
         * hasTradeMarketPermission 为true时才记录批发相关的三个控件的值
         */
        if (hasTradeMarketPermission) {
            if (grouptrade.getCheckedRadioButtonId() == R.id.trade_market_yes) {
                carInfo.setWithWholesaleTransferPrice(1);
            } else {
                carInfo.setWithWholesaleTransferPrice(0);
            }

            if (TextUtils.isEmpty(et_tradeprice.getText().toString())) {
                carInfo.setOnlineWholesalePrice("");
            } else {
                carInfo.setOnlineWholesalePrice(et_tradeprice.getText().toString());
            }
        }

        // In edit mode, a car on the shelves ("1") must keep a color, a province and city, and at
        // least one picture.
        if (isEditCarIn) {
            /**
             * 车辆上架后，车身颜色、车辆所在地（省市）、车辆照片不可为空
             */
            if (TextUtils.equals(carInfo.getShelves(), "1")) {
                if (TextUtils.isEmpty(carInfo.getColor())) {
                    Toast.makeText(RecordCarActivity.this, "车辆已上架，车身颜色信息不可为空。", Toast.LENGTH_SHORT).show();
                    return;
                }
                String province = carInfo.getProvince(), city = carInfo.getCity();
                if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
                    Toast.makeText(RecordCarActivity.this, "车辆已上架，车辆所在地（省市）信息不可为空。", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<CarPictureVO> carPictureList = carInfo.getPictures();
                if ((carPictureList == null || carPictureList.isEmpty())) {
                    Toast.makeText(RecordCarActivity.this, "车辆已上架，车辆照片信息不可为空。", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        if (!isDfcDealer) {
            // Vendor authentication follows the factory trust radio; with nothing checked, the
            // model keeps its earlier value.
            if ("1".equals(getRadioValue(mRgFactoryTrust))) {
                carInfo.setVendorAuthentication(true);
            } else if ("0".equals(getRadioValue(mRgFactoryTrust))) {
                carInfo.setVendorAuthentication(false);
            }

            // With neither box checked an empty value is saved; otherwise "1" for has and "0" for
            // no.
            if (!mRadio4SMaintenceNo.isChecked() && !mRadio4SMaintenceHas.isChecked()) {
                carInfo.setMaintenanceFrom4S("");
            } else {
                carInfo.setMaintenanceFrom4S(mRadio4SMaintenceHas.isChecked() ? "1" : "0");
            }

            String qualityTime = mEtQualityTime.getText().toString();
            carInfo.setWarrantyMonths(qualityTime);

            String qualityMile = mEtQualityMile.getText().toString();
            carInfo.setWarrantyMileage(qualityMile);
            // 厂家认证时，质保时间和里程必填
            if ("1".equals(getRadioValue(mRgFactoryTrust))) {
                if (TextUtils.isEmpty(qualityTime)) {
                    FCToast.toast(this, "请填写质保时间", Toast.LENGTH_SHORT, 0);
                    return;

                } else if (TextUtils.isEmpty(qualityMile)) {
                    FCToast.toast(this, "请填写质保里程", Toast.LENGTH_SHORT, 0);
                    return;
                }
            }
        }


        //如果网络挂牌价不为空，且展厅价格为空时，网络挂牌价的价格赋予展厅价格
        if (!isDfcDealer) {
            // An empty exhibition price inherits the network price, as the network price focus
            // listener already does in the view.
            if (!TextUtils.isEmpty(networkPrice) && TextUtils.isEmpty(carInfo.getExhibitionPrice())) {
                carInfo.setExhibitionPrice(networkPrice);
            }
        }

        // The car source choice is mandatory only while its row is visible. The value comes from
        // onSourceTypeCheckedChanged or updateCarSourceValue.
        if (carSourceTypeView.getVisibility() == View.VISIBLE) {
            int checkedValue = carInfo.outerSourceTypeDTO.carSourceType;
            if (checkedValue != 1 && checkedValue != 2) {
                FCToast.toast(this, "请选择车源类型", Toast.LENGTH_SHORT, 0);
                return;
            }
        }

        carInfo.setCarRemark(mEtRemarks.getText().toString());

        if (isSpecialStoreType()) {
            carInfo.setStockPositionId(mEtStorageNumber.getText().toString());
        }
        // When isHaveTGCFinPlan is set, saving needs an extra confirmation; cancelling leaves the
        // collected data in the model unsaved.
        if (carInfo.isHaveTGCFinPlan()) {
            final FCDialog dialog = new FCDialog(this);
            dialog.withContent("您修改了弹个车相关信息，保存后此车将需要您重新设置弹个车，确认保存吗？")
                    .withRightButton("确认", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            dialog.dismiss();
                            doSave();
                        }
                    })
                    .withLeftButton("取消", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            dialog.dismiss();
                        }
                    })
                    .withContentGravity(Gravity.CENTER)
                    .show();
        } else {
            doSave();
        }
    }

    private void collectOwnership() {
        // Maps the three ownership buttons to codes 1, 2 and 3 with their display names; with none
        // checked, nothing is written.
        if (mRadioGroupCarProperty.getCheckedRadioButtonId() == R.id.car_lib_baseinfo_bt_car_property_pub) {
            carInfo.setOwnership("1");
            carInfo.setOwnershipName("公户");
        } else if (mRadioGroupCarProperty.getCheckedRadioButtonId() == R.id.car_lib_baseinfo_bt_car_property_self) {
            carInfo.setOwnership("2");
            carInfo.setOwnershipName("私户");
        } else if (mRadioGroupCarProperty.getCheckedRadioButtonId() == R.id.car_lib_baseinfo_bt_car_property_out) {
            carInfo.setOwnership("3");
            carInfo.setOwnershipName("外事车");
        }
    }

    public void toAlertDialog(CarLibPopupVO carLibPopupVO) {
        // When the popup flag is set, a confirmation with the server message appears before
        // saving; without it, saving starts at once.
        if (carLibPopupVO.isPopup()) {
            final FCDialog dialog = new FCDialog(this);
            dialog.withTitle("重新提交审核")
                    .withContent(carLibPopupVO.getMessage())
                    .withRightButton("确定", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            dialog.dismiss();
                            saveRecordInfo();
                        }
                    })
                    .withLeftButton("取消", new OnButtonClickListener() {
                        @Override
                        public void onButtonClick() {
                            dialog.dismiss();
                        }
                    })
                    .withContentGravity(Gravity.CENTER)
                    .show();
        } else {
            saveRecordInfo();
        }
    }

    private void doSave() {
        // Edit mode first asks for a save tip by car id, while new records save directly. The VIN
        // tracking event is sent immediately in both cases, before the save result is known.
        if (isEditCarIn) {
            recordCarHelper.getSaveTip(carInfo.getCarId());
        } else {
            saveRecordInfo();
        }
        trackVinSave();
    }

    /**
     * 发车方式上传车辆信息
     */
    public void saveRecordInfo() {
        // The loading dialog stays up until SaveResultCallback reports back. clearRedundancyData
        // runs before Gson serialises the whole model, which is then submitted with editType and
        // rnRequestCode.
        loadingDialog.show();
        carInfo.clearRedundancyData();
        String carInfoJson = SingleInstanceUtils.getGsonInstance().toJson(carInfo);
        loadOrShowListener.recordCarSubmitCarInfo(this, carInfoJson, editType, rnRequestCode, new SaveResultCallback());
    }

    /**
     * Check the radio button in the radio group by radio value. "1" in yes, "0" in no.
     */
    private void checkRadioByValue(RadioGroup radioGroup, String radioValue) {
        // Works by child position, so each group must list its yes option first and its no option
        // second. "1" checks child 0, "0" checks child 1, null clears all, and any other value
        // changes nothing. Every child is cast to CompoundButton.
        if (radioValue == null) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                CompoundButton rb = (CompoundButton) radioGroup.getChildAt(i);
                rb.setChecked(false);
            }
        } else if (TextUtils.equals(radioValue, "0")) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                CompoundButton rb = (CompoundButton) radioGroup.getChildAt(i);
                if (i == 1) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }
            }
        } else if (TextUtils.equals(radioValue, "1")) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                CompoundButton rb = (CompoundButton) radioGroup.getChildAt(i);
                if (i == 0) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }
            }
        }
    }

    /**
     * Return radio value by checked radio button in the radio group. "1" in yes, "0" in no.
     *
     * @return "1", "0" or "" when nothing matches
     */
    private String getRadioValue(RadioGroup radioGroup) {
        // Decides by the checked button's visible text: 否 or 无 give "0", 是 or 有 give "1". No
        // selection, a missing view or any other label gives "".
        int checkedId = radioGroup.getCheckedRadioButtonId();
        if (checkedId == -1) {
            return "";
        }
        RadioButton rb = (RadioButton) findViewById(checkedId);
        if (rb == null) {
            return "";
        }
        String text = rb.getText().toString();

        if (TextUtils.equals(text, "否") || TextUtils.equals(text, "无")) {
            return "0";
        } else if (TextUtils.equals(text, "是") || TextUtils.equals(text, "有")) {
            return "1";
        } else {
            return "";
        }
    }

    /**
     * Close softbord
     *
     * @param activity
     */
    private void hideSoftKeyboard(Activity activity) {
        // Does nothing when no view has focus, since the window token comes from the focused view.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private boolean isSpecialStoreType() {
        // Store types 1 and 2 enable the storage number field in both fill paths and in
        // validateAndSave.
        return CarLibAppProxy.getStoreType() == 1 || CarLibAppProxy.getStoreType() == 2;
    }

    private void requestCarConfig(String modelId) {
        recordCarHelper.recordCarGetConfig(modelId);
    }

    /**
     * Converts a numeric price by dividing by 10000 and keeping two decimals, so "123456" gives
     * "12.35". Empty or non-numeric input gives "".
     */
    public String getRealPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        if (StringUtils.isNumeric(price)) {
            // 价格换算成万元
            return String.format("%.2f", Double.parseDouble(price) / 10000);
        } else {
            return "";
        }
    }

    private void registerVinReceiver() {
        IntentFilter vinIntentFilter = new IntentFilter("intent.action.record_car");
        // A new receiver is created only when none exists. The callback unregisters it after the
        // first VIN and drops the reference, so the next scan builds a new one.
        if (vinReceiver == null && !isScanReceiverRegistered) vinReceiver = new VinBroadcastReceiver();
        registerReceiver(vinReceiver, vinIntentFilter);
        isScanReceiverRegistered = true;

        vinReceiver.setCallback(new VinBroadCastCallback() {
            @Override
            public void showVinCode(Intent data) {
                String vinCode = data.getStringExtra("vinCode");
                // An empty vinCode is ignored, but the receiver is still unregistered.
                if (!TextUtils.isEmpty(vinCode)) {
                    mEtVinCode.setText(vinCode);
                    isVinScanned = true;
                }
                unregisterReceiver(vinReceiver);
                vinReceiver = null;
                isScanReceiverRegistered = false;
            }

        });
    }

    public void updateConfigparameters(CarLibCarParameter carParameter) {
        // Copies the model's technical parameters into carInfo and converts the guide price with
        // getRealPrice before showing it.
        modelYear = carParameter.getModelYear();
        carInfo.setEngine(carParameter.getEngineVolumeName());
        carInfo.setIntakeType(carParameter.getIntakeType());
        carInfo.setFuelType(carParameter.getFuelType());
        carInfo.setEmissionStandard(carParameter.getEmissionStandard());
        carInfo.setGearboxType(carParameter.getGearboxType());
        carInfo.setDriveType(carParameter.getDriveType());
        carInfo.setBody(carParameter.getBody());
        carInfo.setConfigs(carParameter.getConfigs());
        carInfo.setSeetNumber(carParameter.getSeetNumber());
        carInfo.setPriceGuide(getRealPrice(carParameter.getPriceGuide()));

        // The snackbar is pushed below the toolbar by setting its top margin to the toolbar's
        // height; its layout params are cast to FrameLayout.LayoutParams.
        final TSnackbar snackbar = TSnackbar.make(mLlContent, "系统根据车型为您匹配了参数配置！", -1);
        TSnackbar.SnackbarLayout snackbarLayout = (TSnackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.setBackgroundColor(Color.parseColor("#FFF2BD"));
        TextView textView = (TextView) snackbarLayout.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.parseColor("#FF571A"));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        params.topMargin = mToolbar.getHeight();
        snackbarLayout.setLayoutParams(params);
        snackbar.show();
        mEtMarketPrice.setText(getRealPrice(carParameter.getPriceGuide()));
    }

    public void updateInsurance(Store entity) {
        // A shop insurance value of 1 sets the flag. In edit mode, the car details are then
        // fetched by car id.
        carInfo.setInsurance(entity.getShop().getInsurance() == 1);
        if (isEditCarIn) {
            recordCarHelper.getCarInfo(carInfo.getCarId());
        }
    }

    public void updateStoreInfo(Store entity) {
        // Fills the contact phone, location and user number from the shop. The location codes go
        // into the model, while the view shows the area text.
        mEtStorePhone.setText(entity.getPhone());
        carInfo.setContactPhone(entity.getPhone());
        mTvCarLocation.setText(entity.getShop().getArea());
        carInfo.setCity(entity.getShop().getCityCode());
        carInfo.setProvince(entity.getShop().getProvinceCode());

        mEtCarNumber.setText(entity.getUserDefinedNumber());
        carInfo.setUserDefinedNumber(entity.getUserDefinedNumber());
    }

    public void updateQualityPrompt(Prompt prompt) {
        // Detection 0 shows the quality prompt and 1 hides it; other values leave it as it is.
        if (prompt.getDetection() == 0) {
            mTvQualityPrompt.setVisibility(View.VISIBLE);
        } else if (prompt.getDetection() == 1) {
            mTvQualityPrompt.setVisibility(View.GONE);
        }
    }

    private void trackVinSave() {
        // Sent only for VINs that came from the scanner.
        if (isVinScanned) {
            Map params = new HashMap<>();
            params.put(CarLibConstant.CAR_BRAND_CODE, carInfo.getBrand());
            params.put(CarLibConstant.CAR_MODEL_CODE, carInfo.getModel());
            params.put(CarLibConstant.CAR_SERIES_CODE, carInfo.getSeries());
            params.put(CarLibConstant.CAR_VIN_CODE, carInfo.getVinNumber());
            params.put(CarLibConstant.IS_VIN_SCAN, String.valueOf(isVinScanned));
            CarLibAppProxy.toBury(this, CarLibConstant.Bury.ERP_APP_VIN_NEWCAR_SAVE, params);
        }
    }

    /**
     * 首次进入时在扫码按钮处显示扫码提示
     */
    private void showScanHint() {
        // The preference flag is written before the hint is displayed, so the hint appears only
        // once even if the screen is left early.
        final SharedPreferences preferences = getSharedPreferences("ScanLicenceHint", MODE_PRIVATE);
        if (preferences.getBoolean("RecordCarActivity.scanHintView", false)) {
            return;
        }
        preferences.edit().putBoolean("RecordCarActivity.scanHintView", true).apply();

        final Animation fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.carlib_fade_in);
        final ScanHintView scanHintView = new ScanHintView(this);
        ((ViewGroup) getWindow().getDecorView()).addView(scanHintView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        // The hint is added hidden, then positioned in a post to the title button, which runs
        // after layout so getLocationOnScreen and the button size are real.
        scanHintView.setVisibility(View.GONE);
        mTitleSubmit.post(new Runnable() {
            @Override
            public void run() {
                int[] loc = new int[2];
                mTitleSubmit.getLocationOnScreen(loc);
                scanHintView.setCircleLocation(loc, mTitleSubmit.getWidth(), mTitleSubmit.getHeight());
                scanHintView.setAnimation(fadeInAnim);
                scanHintView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Submit callback. It always closes the loading dialog; a Boolean entity skips the success
     * toast, and a failure shows the server message when there is one.
     */
    class SaveResultCallback implements OnHttpCallbackListener {
        @Override
        public void onSuccess(Object entity) {
            loadingDialog.dismiss();
            if (!(entity instanceof Boolean))
                Toast.makeText(RecordCarActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFaild(String msg, String code) {
            loadingDialog.dismiss();
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(RecordCarActivity.this, msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 点击亮点配置项，打开H5页面进行设置，并回写结果
     */
    public void onEvent(LightConfigEvent lightConfigEvent) {
        // Opens the H5 editor for the tapped highlight item, URL-encoding its current value (empty
        // when unset) and the car id into the route. The result map's entry for the same item name
        // is written into the default values and passed to the fragment, then the selection is
        // reset. configFragment and mConfigParam must already exist.
        String defaultValue = TextUtils.isEmpty(carInfo.mConfigParam.getDefaultValue().get(lightConfigEvent.getItemData().getName())) ? "" : carInfo.mConfigParam.getDefaultValue().get(lightConfigEvent.getItemData().getName());
        configFragment.setCurrentSelectItemName(lightConfigEvent.getItemData().getName());
        Router.parse("dfc://open/webv?url=" + URLEncoder.encode(String.format(SCConfig.with().getHostMap().get("H5Page") + "/projects/fis-projects/dafengche-financial-account-setting-h5/index.html#/light?lightConfig=%s&carId=%s", defaultValue, TextUtils.isEmpty(carInfo.getCarId()) ? "" : carInfo.getCarId()))).call(this, new com.lanvitor.android.router.core.Callback() {
            @Override
            public void onResult(Map<String, Object> result) {
                carInfo.mConfigParam.getDefaultValue().put(lightConfigEvent.getItemData().getName(), (String) result.get(lightConfigEvent.getItemData().getName()));
                configFragment.setHightLight((String) result.get(lightConfigEvent.getItemData().getName()));
                configFragment.resetSelectItemName();
            }
        });
    }

    /**
     * Callback for getDefaultWholesaleContact, supplied by fillNewCarRecord.
     */
    public interface GetDefaultWholesaleContact {
        /**
         * @param wholesaleName  默认批发联系人名称
         * @param wholesalePhone 默认批发联系人电话
         */
        void onSuccess(String wholesaleName, String wholesalePhone);
    }
}
