/*
 * Runs a form for booking or selling a car, or for editing an existing sale order. loadData asks
 * the presenter for the customized-field count and the order detail of carId.
 * getOrderDetailByCarIdSuccess picks submitType from entryType, isBook and any existing order
 * serial, then fills the car, order, customer, rebate, photo and extended-parameter views.
 * Pickers, router pages and child activities write their results into the shared orderVO, which
 * stays null until the detail arrives, so most clicks and submit do nothing before then. submit
 * reads the form back into orderVO, validates it, serializes it to JSON with the photos, rebates
 * and extended parameters, and calls the presenter method that matches submitType. Presenter
 * callbacks dismiss loadingDialog and then report the error, open the order detail page, or finish
 * with a result.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.page;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCDatePicker;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.FCOptionPicker;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.model.PickerModel;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.base.model.CustomizedFields;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.util.MaxNumDecimalInputFilter;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.util.PhoneUtil;
import com.lanvitor.fengche.lib.car.util.PhotoManagerBuilder;
import com.lanvitor.fengche.sdk.fcorderlibrary.FcOrderRouterUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CustomerBriefInfo;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CustomerInfo;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.lanvitor.fengche.widget.picker.FCPickerUtils;
import com.lanvitor.fengche.sdk.fcorderlibrary.utils.UnitUtils;
import com.lanvitor.fengche.sdk.fcorderlibrary.view.CarBookingFinancialLayout;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;
import com.lanvitor.takephoto.utils.DateUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 车辆预定
 */
public class CarBookingActivity extends FCBaseActivity implements View.OnClickListener, CarBookingContract.View {
    /**
     * Intent extra key for the entry type, read once in onCreate. A missing extra yields 0, which
     * is ENTRY_TYPE_CAR_DETAIL_BY_CAR_ID.
     */
    public static final String ENTRY_TYPE = "ENTRY_TYPE";
    public static final String ALL_PHOTO_PATH = "ALL_PHOTO_PATH";

    /**
     * 车辆一车多源入口
     */
    public static final int ENTRY_TYPE_CAR_DETAIL_BY_CAR_ID = 0;
    /**
     * 订单列表入口
     */
    public static final int ENTRY_TYPE_SALE_ORDER_BY_EDIT = 1;
    // 车辆详情 售卖
    public static final int ENTER_TYPE_CAR_DETAIL_BY_SELL = 2;
    /**
     * For this entry, submit skips phone validation while the loaded order's status equals
     * ORDER_STATUS_READY_PAY.
     */
    public static final int ENTER_TYPE_SALE_ORDER_BY_SELL = 3;
    // 在售车辆 售卖
    public static final int ENTER_TYPE_CAR_SOURCE_BY_SELL = 4;
    /**
     * This entry and the next are "new" entries: like the two sell entries, they let the price
     * keep four decimals, and onFinalPriceChange skips its two-decimal trim for them.
     */
    public static final int ENTER_TYPE_CAR_SOURCE_BY_BOOK = 5;
    public static final int ENTER_TYPE_CAR_DETAIL_BY_BOOK = 6;

    public static final int FAIL = 236;

    // 提交类型,提交预定  保存编辑
    public static final int SUBMIT_TYPE_EDIT_ORDER = 273;
    /**
     * Chosen in getOrderDetailByCarIdSuccess whenever isBook is true and the entry is not an order
     * edit.
     */
    public static final int SUBMIT_TYPE_RESERVER = 274;
    // 提交类型,预定转成销售
    public static final int SUBMIT_TYPE_REDEREVER_TO_SOLD = 276;
    /**
     * Chosen when the entry is not an edit, isBook is false and the detail carries no order serial
     * number. With an order serial present, SUBMIT_TYPE_REDEREVER_TO_SOLD is chosen instead.
     */
    public static final int SUBMIT_TYPE_SOLD = 275;
    /**
     * Request codes tell child-screen results apart in onActivityResult. Photo, note, other-charge
     * and contact results are handled there, along with a literal 11 that returns the customer
     * info.
     */
    public static final int REQUEST_CODE_ORDER_PHOTO = 17;
    public static final int REQUEST_CODE_ORDER_NOTE = 18;
    public static final int REQUEST_CODE_OTHER_CHARGE = 19;
    public static final int REQUEST_CODE_REBATE_POLICY = 20;
    public static final int REQUEST_CODE_IMPORT_CONTACT = 21;
    public static final int REQUEST_CODE_SELECT_SALESMAN_OR_CONSULTANT = 22;

    //订单状态 已取消
    public static final int ORDER_STATUS_CANCELED = 1100;
    //订单状态 待支付
    public static final int ORDER_STATUS_READY_PAY = 1000;
    //订单状态 取档完毕
    public static final int ORDER_STATUS_RETIREMENT_CAR_FINISHED = 1800;
    //订单状态 成交完毕
    public static final int ORDER_STATUS_TRADE_FINISHED = 1700;
    //订单状态 收款中
    public static final int ORDER_STATUS_COLLECTING = 1900;
    //订单状态 已备车
    public static final int ORDER_STATUS_PREPARATION = 2400;
    /**
     * Bound to the main looper so that router callbacks arriving on another thread can post their
     * view updates back to the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @BindView(2131493146)
    TextView carStatusTxt;
    @BindView(2131493047)
    EditText mEtCustomerPhone;
    @BindView(2131493044)
    EditText mEtCustomerName;
    @BindView(2131493098)
    RadioButton mRbPaymentType1;
    @BindView(2131493099)
    RadioButton mRbPaymentType2;
    @BindView(2131493049)
    LinearLayout mLlSource;
    @BindView(2131493055)
    TextView mTvSource;
    @BindView(2131493043)
    EditText mCustomerIdCardEdit;
    @BindView(2131493040)
    EditText mCustomerAdressEdit;
    @BindView(2131493048)
    ImageView mIvCustomerPhone;
    @BindView(2131493057)
    LinearLayout mLlMoreCustomerInfo;
    @BindView(2131493096)
    LinearLayout mLlSaleType;
    @BindView(2131493108)
    TextView mTvSaleType;
    @BindView(2131493097)
    LinearLayout mLlSaleConsultant;
    @BindView(2131493109)
    TextView mTvSaleConsultant;
    @BindView(2131493110)
    TextView mTvSaleConsultantLeft;
    @BindView(2131493093)
    LinearLayout mLlBookingDate;
    @BindView(2131493104)
    TextView mTvBookingDate;
    @BindView(2131493105)
    TextView mTvBookingDateName;
    @BindView(2131493094)
    LinearLayout mLlOtherCharge;
    @BindView(2131493107)
    TextView mTvOtherCharge;
    @BindView(2131493100)
    RadioButton mRbTransferType1;
    @BindView(2131493101)
    RadioButton mRbTransferType2;
    @BindView(2131493082)
    EditText mEtInsuranceCompany;
    @BindView(2131493059)
    LinearLayout mLlPhoto;
    @BindView(2131493058)
    LinearLayout mLlNote;
    @BindView(2131493113)
    TextView mTvPhoto;
    @BindView(2131493112)
    TextView mTvNote;
    @BindView(2131493125)
    SimpleDraweeView mCarImage;
    @BindView(2131493115)
    TextView mCarBrand;
    @BindView(2131493134)
    TextView mCarNumber;
    @BindView(2131493136)
    TextView mCarOnlinePriceTxt;
    @BindView(2131493078)
    EditText mEtRealPriceAccount;
    @BindView(2131493077)
    EditText mEtEarnest;
    @BindView(2131493102)
    RadioGroup mRgPaymentType;
    /**
     * Shown only while the first payment radio is checked. It receives the final price on focus
     * loss and on load, and writes its own fields into orderVO during submit.
     */
    @BindView(2131493714)
    CarBookingFinancialLayout mFinancialLayout;
    @BindView(2131493103)
    RadioGroup mRgTransferType;
    @BindView(2131493052)
    RadioGroup mRgCustomerType;
    @BindView(2131493046)
    EditText mEtPayer;
    @BindView(2131493042)
    EditText mEtBankName;
    @BindView(2131493041)
    EditText mEtBankAccount;
    @BindView(2131493045)
    EditText mEtOtherAccount;
    @BindView(2131493062)
    EditText mEtChannelName;
    @BindView(2131493061)
    EditText mEtAuctionHighestPrice;
    @BindView(2131493063)
    EditText mEtInnerAuctionHighestPrice;
    @BindView(2131493064)
    EditText mEtRebateCost;
    @BindView(2131493069)
    LinearLayout mLlSystemDate;
    @BindView(2131493065)
    LinearLayout mLlRebatePolicy;
    @BindView(2131493066)
    LinearLayout mLlSaleChannel;
    @BindView(2131493071)
    TextView mTvSaleChannel;
    @BindView(2131493074)
    TextView mTvSystemDate;
    @BindView(2131493070)
    TextView mTvRebatePolicy;
    @BindView(2131493072)
    TextView mTvSaleReference;
    @BindView(2131493073)
    TextView mTvRefenceTitle;
    @BindView(2131493060)
    LinearLayout mLlUnfoldMoreCustomerInfo;
    @BindView(2131493056)
    LinearLayout mLlOtherInfo;
    @BindView(2131493763)
    LinearLayout ll_insDate;
    @BindView(2131493764)
    LinearLayout ll_saliDate;
    @BindView(2131493076)
    TextView insDate;
    @BindView(2131493092)
    TextView saliDate;
    @BindView(2131493759)
    LinearLayout ll_bonusLayout;
    @BindView(2131493758)
    LinearLayout llBonusInfo;
    @BindView(2131493000)
    View bonusDivide;

    /**
     * greyC5 colors locked or disabled text and hints, and orange colors the consultant hint for
     * non-wholesale orders.
     */
    @BindColor(2131099883)
    int grey;
    @BindColor(2131099697)
    int greyC5;
    @BindColor(2131099944)
    int orange;

    @BindView(2131493348)
    EmptyLayout mEmptyLayout;

    /**
     * Created at the end of initListeners. It is shown before every presenter request started from
     * this screen, except loadData's own requests, and is dismissed in the matching success or
     * failed callback.
     */
    FCLoadingDialog loadingDialog;
    /**
     * 预定或者销售，预定转销售，编辑订单, 区分子类，用来判断保存提交的方式，子类主要有7种，可以参考记录的常量定义
     */
    private int entryType;
    //是否是预定车辆
    private boolean isBook;
    //是否来做客户管理
    private boolean fromCustomerInfo;
    /**
     * Router callback id taken from "rn_request_code". It is passed to Router.invokeCallback when
     * a reserve or sale succeeds from the customer-info flow.
     */
    private int requestCode;
    //跟单车辆信息,控制显示内容分别是预定或者销售，预定转销售，编辑订单
    private int submitType;
    /**
     * Car identifier from the "car_id" extra. An empty value makes loadData show the error layout
     * without sending any request.
     */
    private String carId;
    /**
     * Photos attached to the order. The list is refilled from the detail and from the photo
     * manager result, and serialized as carPhotoData on submit.
     */
    private List<SaleOrderDetail.ResourcesBean> resources = new ArrayList<>();
    /**
     * Rebate policy items. The detail response loads them, and the rebate policy page replaces the
     * whole list. The filled count over customizedFieldCount is shown in mTvRebatePolicy.
     */
    private ArrayList<SaleOrderDetail.RebateListBean> rebatePolicyList = new ArrayList<>();
    /**
     * Kept for its extended-parameter list, which submit serializes. It is set in the same
     * callback that sets orderVO, so it is non-null whenever orderVO is.
     */
    private SaleOrderDetail saleOrderDetail;
    /**
     * The order being edited. Every picker and child screen writes into it, and submit serializes
     * it. It is null until getOrderDetailByCarIdSuccess runs.
     */
    private SaleOrderDetail.OrderVOBean orderVO;
    /**
     * Store type from the detail. The values 1 and 2 show the other-info section and make submit
     * copy the channel, auction, rebate-cost and referrer fields.
     */
    private int storeType;
    /**
     * 审核中状态
     */
    private boolean isAuditing;
    /**
     * 审核是否通过
     *
     * 使用条件：此字段仅使用在 {@link #submitType}为{@link #SUBMIT_TYPE_SOLD} 或者
     * {@link #SUBMIT_TYPE_REDEREVER_TO_SOLD} 类型时使用。
     * {@link #isAuditing} 为true的情况下
     *
     * {@link #hasAudited} 为true，按钮显示保存
     *
     * {@link #hasAudited} 为false，按钮显示提交审批
     */
    private boolean hasAudited;

    /**
     * 控制订单编辑时成交价、销售顾问和日期是否可以编辑
     * editable为true：可以编辑
     * editable为false：不可以编辑
     */
    private boolean editable;

    /**
     * Set only when the user picks a sales type. Until then it is null, so the phone focus lookup
     * and the seller picker treat the order as non-wholesale even when orderVO already holds
     * "WHOLESALE".
     */
    private String saleType;
    private CarBookingContract.Presenter presenter;
    /**
     * Denominator of the rebate label "filled/total". It stays 0 until getCustomizedFieldsSuccess
     * returns a non-null list.
     */
    private int customizedFieldCount = 0;
    /**
     * Filled by the phone lookup. When non-empty, submit refuses a non-wholesale order whose
     * salesId differs from it.
     */
    private String salerId;//客户归属的经纪人id
    private String salerName;//客户归属的经纪人name
    private String store;
    /**
     * Value of the "IS_REVERSE" extra. When it equals 1 under ENTER_TYPE_CAR_DETAIL_BY_SELL,
     * submit skips phone validation.
     */
    private int isReverse = 0;
    /**
     * Customer passed in the intent when fromCustomerInfo is set. If it carries a salerName,
     * updateSalesConsultantByType locks the consultant row to that name.
     */
    private CustomerInfo customerInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the submit title to "保存" first; applyStatusUi may later change it to "提交审批".
        enableNormalTitle("保存");
        setContentView(R.layout.ordermodule_activity_car_booking);
        ButterKnife.bind(this);
        // entryType has to be read before initListeners, which picks the price and phone input
        // filters from it.
        entryType = getIntent().getIntExtra(ENTRY_TYPE, 0);
        initListeners();
        // The presenter reports back through the CarBookingContract.View methods of this activity.
        // onDestroy detaches it.
        presenter = new CarBookingPresenter(this);
        carId = getIntent().getStringExtra("car_id");
        isBook = getIntent().getBooleanExtra("is_book", false);
        isReverse = getIntent().getIntExtra("IS_REVERSE", 0);
        fromCustomerInfo = getIntent().getBooleanExtra("isFromCustomerInfo", false);
        requestCode = getIntent().getIntExtra("rn_request_code", 0);
        // Runs last, after carId and every other extra have been read.
        loadData();
    }

    /**
     * Parses date with the given pattern and returns epoch milliseconds. Text that cannot be
     * parsed, such as "abc", prints the stack trace and returns 0.
     */
    private long parseTime(String date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            return simpleDateFormat.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Opens the customer choice page through the router. A null result is ignored. Because the
        // callback may run off the main thread, fillCustomerFromRouter is called directly on the
        // UI thread or posted through mainHandler.
        if (v.getId() == R.id.car_booking_customer_info_iv_phone) {
            //客户名单
            Router.parse("dfc://open/reactnative?module=customerChoice&props={\"route\":\"/Container\"}")
                    .call(this, new Callback() {

                        @Override
                        public void onResult(final Map<String, Object> params) {
                            if (params == null) {
                                return;
                            }
                            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                                fillCustomerFromRouter(params);
                            } else {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        fillCustomerFromRouter(params);
                                    }
                                });
                            }
                        }
                    });
            return;
        }
        // Swaps the "unfold" row for the full customer-info block. Nothing in this screen folds it
        // again.
        if (R.id.car_booking_ll_unfold_more_customer_info == v.getId()) {//展开客户信息

            mLlUnfoldMoreCustomerInfo.setVisibility(View.GONE);
            mLlMoreCustomerInfo.setVisibility(View.VISIBLE);
            return;
        }
        // Passes the current rebate list to the rebate page and replaces the field with the list
        // it returns. Items with a non-empty rebate price are counted for the label; with 2 of 5
        // filled it reads "2/5".
        if (R.id.car_booking_other_info_ll_rebate_policy == v.getId()) {// 返点政策
            FcOrderRouterUtil.toReBatePolicyPage(CarBookingActivity.this, rebatePolicyList, new Callback() {

                @Override
                public void onResult(Map<String, Object> params) {
                    rebatePolicyList = (ArrayList<SaleOrderDetail.RebateListBean>) params.get("REBATE_POLICY_LIST");
                    if (rebatePolicyList != null) {
                        int count = 0;
                        for (SaleOrderDetail.RebateListBean item : rebatePolicyList) {
                            if (!TextUtils.isEmpty(item.getRebatePrice())) {
                                count++;
                            }
                        }
                        mTvRebatePolicy.setText(count + "/" + customizedFieldCount);
                    }
                }
            });
            return;
        }
        // Builds a CarPictureVO for each stored photo, keeping its index and using the URL as the
        // big picture, then opens the photo manager with a 30-picture limit. The result is handled
        // under REQUEST_CODE_ORDER_PHOTO.
        if (R.id.car_booking_ll_photo == v.getId()) {//照片
            ArrayList<CarPictureVO> param = new ArrayList<>(resources.size());
            for (int i = 0; i < resources.size(); i++) {
                CarPictureVO carPictureVO = new CarPictureVO();
                carPictureVO.setDindex(i);
                carPictureVO.setPictureBig(resources.get(i).getUrl());
                param.add(carPictureVO);
            }
            new PhotoManagerBuilder().entryType(5).sHasControl(false).tabCount(1).suportVideo(false).choosePicMode(true)
                    .carId(carId).limit(30).pictureVOS(param).startActivityForResult(this, REQUEST_CODE_ORDER_PHOTO);
            return;
        }
        // Every branch below reads or writes orderVO, so these clicks do nothing until the order
        // detail has loaded.
        if (orderVO == null) {
            return;
        }
        // The picker always starts from the reserve time. The picked string goes to reserveTime or
        // payTime depending on the label that applyStatusUi set, and is shown in the date row.
        if (v.getId() == R.id.car_booking_sale_info_ll_booking_date) {//预定或者出售日期
            FCDatePicker fcDatePicker = new FCDatePicker(this).withPickedDate(orderVO.getReserveTime()).withDatePickedListener(new FCDatePicker.OnDatePickedListener() {
                @Override
                public void onDatePicked(long timeInMillis, String dateStr) {
                    if (TextUtils.equals(mTvBookingDateName.getText().toString(), "预定日期")) {
                        orderVO.setReserveTime(dateStr);

                    } else if (TextUtils.equals(mTvBookingDateName.getText().toString(), "出售日期")) {
                        orderVO.setPayTime(dateStr);
                    }
                    mTvBookingDate.setText(dateStr);
                }

                @Override
                public void onDatePickFailed() {

                }
            });
            fcDatePicker.show();
            return;
        }

        // Commercial insurance deadline, limited to the current year ±20. It starts from the
        // stored "yyyy/MM/dd" text, or from now when that is empty. The pick is stored both as a
        // millisecond string and as "yyyy/MM/dd" text.
        if (R.id.ll_car_booking_sale_info_et_busniess_ins_date == v.getId()) {//商业险截止日期
            String currentYear = DateUtils.getTime("yyyy", System.currentTimeMillis());
            FCDatePicker fcDatePicker = new FCDatePicker(this)
                    .withType(0)
                    .withMinYear(Integer.parseInt(currentYear) - 20)
                    .withMaxYear(Integer.parseInt(currentYear) + 20)
                    .withPickedDate(TextUtils.isEmpty(orderVO.getCommercialInsuranceDeadlineFormat()) ? System.currentTimeMillis() : parseTime(orderVO.getCommercialInsuranceDeadlineFormat(), "yyyy/MM/dd"))
                    .withDatePickedListener(new FCDatePicker.OnDatePickedListener() {
                        @Override
                        public void onDatePicked(long timeInMillis, String dateStr) {
                            insDate.setText(DateUtils.date2Str(new Date(timeInMillis), "yyyy/MM/dd"));
                            orderVO.setCommercialInsuranceDeadline(String.valueOf(timeInMillis));
                            orderVO.setCommercialInsuranceDeadlineFormat(DateUtils.date2Str(new Date(timeInMillis), "yyyy/MM/dd"));
                        }

                        @Override
                        public void onDatePickFailed() {
                        }
                    });

            fcDatePicker.show();
            return;
        }
        // Compulsory insurance deadline, built the same way as the commercial one: a ±20-year
        // range, a "yyyy/MM/dd" preset, and storage as both a millisecond string and formatted
        // text.
        if (R.id.ll_car_booking_sale_info_et_sali_date == v.getId()) {//交强险截止日期
            String currentYear = DateUtils.getTime("yyyy", System.currentTimeMillis());
            FCDatePicker fcDatePicker = new FCDatePicker(this)
                    .withType(0)
                    .withMinYear(Integer.parseInt(currentYear) - 20)
                    .withMaxYear(Integer.parseInt(currentYear) + 20)
                    .withPickedDate(TextUtils.isEmpty(orderVO.getCompulsoryInsuranceDeadlineFormat()) ? System.currentTimeMillis() : parseTime(orderVO.getCompulsoryInsuranceDeadlineFormat(), "yyyy/MM/dd"))
                    .withDatePickedListener(new FCDatePicker.OnDatePickedListener() {
                        @Override
                        public void onDatePicked(long timeInMillis, String dateStr) {
                            saliDate.setText(DateUtils.date2Str(new Date(timeInMillis), "yyyy/MM/dd"));
                            orderVO.setCompulsoryInsuranceDeadline(String.valueOf(timeInMillis));
                            orderVO.setCompulsoryInsuranceDeadlineFormat(DateUtils.date2Str(new Date(timeInMillis), "yyyy/MM/dd"));
                        }

                        @Override
                        public void onDatePickFailed() {
                        }
                    });

            fcDatePicker.show();
            return;
        }

        // Picks from the "salesType" customized fields. The code and display name go into orderVO,
        // the code also becomes saleType, and updateSalesConsultantByType then relabels or resets
        // the consultant row.
        if (R.id.car_booking_sale_info_ll_sale_type == v.getId()) {//销售类型
            FCPickerUtils.pickFromCustomizedFields(this, "salesType", new PickerModel(orderVO.getSaleType(), orderVO.getSaleTypeFormat()), new FCOptionPicker.OnOptionPickedListener() {
                @Override
                public void onOptionPicked(String option, String optionName) {
                    orderVO.setSaleType(option);
                    orderVO.setSaleTypeFormat(optionName);
                    mTvSaleType.setText(optionName);
                    saleType = option;
                    updateSalesConsultantByType(saleType);
                }
            });
            return;
        }
        // The second argument is false only for wholesale. The returned "itemId" and "name" become
        // the order's sales id and name.
        if (R.id.car_booking_sale_info_ll_sales_consultant == v.getId()) {//销售顾问
            FcOrderRouterUtil.toSellerSelect(this, !"WHOLESALE".equals(saleType), orderVO.getSalesId(),
                    new Callback() {
                        @Override
                        public void onResult(Map<String, Object> params) {
                            String salerNameStr = (String) params.get("name");
                            orderVO.setSalesId((String) params.get("itemId"));
                            orderVO.setSalesName(salerNameStr);
                            mTvSaleConsultant.setText(salerNameStr);
                        }
                    });
            return;
        }
        // Customer source options are scoped by store, which fillCarInfo takes from the car. The
        // code and name go into orderVO.
        if (R.id.car_booking_customer_info_ll_source == v.getId()) {//客户来源
            FCPickerUtils.pickSellerSource(this, store, new PickerModel(orderVO.getCustomerSource(), orderVO.getCustomerSourceName()), new FCOptionPicker.OnOptionPickedListener() {
                @Override
                public void onOptionPicked(String s, String s1) {
                    orderVO.setCustomerSource(s);
                    orderVO.setCustomerSourceName(s1);
                    mTvSource.setText(s1);
                }
            });
            return;
        }
        // Passes orderVO to OtherChargeActivity. Its result is merged back under
        // REQUEST_CODE_OTHER_CHARGE.
        if (R.id.car_booking_sale_info_ll_other_charge == v.getId()) {//其他费用
            Intent intent = new Intent(this, OtherChargeActivity.class);
            intent.putExtra("saleOrderInfo", orderVO);
            startActivityForResult(intent, REQUEST_CODE_OTHER_CHARGE);
            return;
        }
        // The picked name goes to saleChannelFormat, not saleChannelName; submit fills
        // saleChannelName from the typed channel-name field.
        if (R.id.car_booking_other_info_ll_sale_channel == v.getId()) {//销售渠道
            FCPickerUtils.pickFromCustomizedFields(this, "salesChannels", new PickerModel(orderVO.getSaleChannel(), orderVO.getSaleChannelName()), new FCOptionPicker.OnOptionPickedListener() {

                @Override
                public void onOptionPicked(String saleChannel, String saleChannelName) {
                    orderVO.setSaleChannel(saleChannel);
                    orderVO.setSaleChannelFormat(saleChannelName);
                    mTvSaleChannel.setText(saleChannelName);
                }
            });
            return;
        }
        // Referrer code and name go into orderVO. For store types 1 and 2, submit later overwrites
        // the name with the text shown in mTvSaleReference.
        if (R.id.car_booking_other_info_tv_sale_reference == v.getId()) {//销售推荐人
            FCPickerUtils.pickSaleRefecence(this, new PickerModel(orderVO.getSaleReferrer(), orderVO.getSaleReferrerName()), new FCOptionPicker.OnOptionPickedListener() {

                @Override
                public void onOptionPicked(String s, String s1) {
                    orderVO.setSaleReferrer(s);
                    orderVO.setSaleReferrerName(s1);
                    mTvSaleReference.setText(s1);
                }
            });
            return;
        }
        // Referrer post code and name go into orderVO. For store types 1 and 2, submit overwrites
        // the name with the text shown in mTvRefenceTitle.
        if (R.id.car_booking_other_info_tv_sale_reference_title == v.getId()) {//销售推荐人职称
            FCPickerUtils.pickSaleRefecenceTitles(this, new PickerModel(orderVO.getReferrerPost(), orderVO.getReferrerPostName()), new FCOptionPicker.OnOptionPickedListener() {

                @Override
                public void onOptionPicked(String s, String s1) {
                    orderVO.setReferrerPost(s);
                    orderVO.setReferrerPostName(s1);
                    mTvRefenceTitle.setText(s1);
                }
            });
            return;
        }
        // Manufacturer system date. The picker starts from the stored value, and the picked string
        // is stored and shown.
        if (R.id.car_booking_other_info_ll_system_date == v.getId()) {//厂家系统日期
            FCDatePicker fcDatePicker = new FCDatePicker(this)
                    .withPickedDate(orderVO.getManufacturerSystemDate())
                    .withDatePickedListener(new FCDatePicker.OnDatePickedListener() {
                        @Override
                        public void onDatePicked(long timeInMillis, String dateStr) {
                            orderVO.setManufacturerSystemDate(dateStr);
                            mTvSystemDate.setText(dateStr);
                        }

                        @Override
                        public void onDatePickFailed() {

                        }
                    });
            fcDatePicker.show();
            return;
        }
        // The note editor gets the current comments. Its result is written back under
        // REQUEST_CODE_ORDER_NOTE.
        if (R.id.car_booking_ll_note == v.getId()) {//添加备注
            Intent intent = new Intent(this, OrderNoteActivity.class);
            intent.putExtra("enterType", "noteEdit");
            intent.putExtra("NOTE_CONTENT", orderVO.getComments());
            startActivityForResult(intent, REQUEST_CODE_ORDER_NOTE);
        }
    }

    @Override
    protected void submit() {
        // Without a loaded order there is nothing to submit, so the tap is ignored silently.
        if (orderVO == null) {
            return;
        }
        // A non-empty carId from the intent takes precedence over the car id in the loaded order.
        if (!TextUtils.isEmpty(carId)) {
            orderVO.setCarId(carId);
        }
        String realPriceStr = mEtRealPriceAccount.getText().toString();
        if (TextUtils.isEmpty(realPriceStr)) {
            BasicToast.toast("请填写成交价");
            return;
        }
        // The price is entered in units of ten thousand, while the other income is stored in plain
        // units. Price "12.5" with income "3000" gives 125000.0 + 3000 = "128000.0".
        if (!TextUtils.isEmpty(orderVO.getNewDeriveIncome())) {
            BigDecimal totalPrice = new BigDecimal(orderVO.getNewDeriveIncome()).add(new BigDecimal(realPriceStr).multiply(new BigDecimal("10000")));
            orderVO.setTotalSaleMoney(totalPrice.toString());
        } else {
            // With no other fees, the total is the price converted from units of ten thousand.
            orderVO.setTotalSaleMoney(new BigDecimal(realPriceStr).multiply(new BigDecimal("10000")).toString());
        }
        String realPrice = realPriceStr;
        // The real pay amount is stored as typed, still in units of ten thousand.
        orderVO.setRealPayAmount(realPrice);
        String earnest = mEtEarnest.getText().toString();
        orderVO.setEarnest(earnest);
        // The first payment radio maps to pay type 3 and anything else to 2, the same mapping
        // fillOrderInfo uses when loading.
        int payType = mRgPaymentType.getCheckedRadioButtonId() == R.id.car_booking_sale_info_rb_payment_type_1 ? 3 : 2;
        orderVO.setPayType(payType);
        // Lets the financial layout copy its inputs into orderVO before the order is serialized.
        mFinancialLayout.assignData(orderVO);
        String insuranceCompany = mEtInsuranceCompany.getText().toString();
        orderVO.setInsuranceCompany(insuranceCompany);
        String transferType = mRgTransferType.getCheckedRadioButtonId() == R.id.car_booking_sale_info_rb_transfer_type_1 ? "LOCAL" : "MIGRATION";
        orderVO.setTransfer(transferType);

        // A consultant is mandatory except for wholesale orders.
        if (!"WHOLESALE".equals(orderVO.getSaleType())) {
            if (TextUtils.isEmpty(orderVO.getSalesId())) {
                BasicToast.toast("请选择销售顾问");
                return;
            }
        }

        // 如果有salerId 需要判断客户归属
        //批发单 经纪人信息不做校验
        if (!TextUtils.equals("WHOLESALE", orderVO.getSaleType()) && !TextUtils.isEmpty(salerId)) {
            // salerId comes from the phone lookup. If it differs from the selected sales id,
            // submission stops with a toast naming the owning salesperson.
            if (!TextUtils.equals(orderVO.getSalesId(), salerId)) {
                BasicToast.toast("您输入的客户的归属是" + salerName + "，和您当前选择的销售不一致，请重新选择销售顾问");
                return;
            }
        }

        // Which date is required follows the label that applyStatusUi set: reserve time for
        // bookings, pay time for sales.
        if (TextUtils.equals(mTvBookingDateName.getText().toString(), "预定日期")) {
            if (TextUtils.isEmpty(orderVO.getReserveTime())) {
                BasicToast.toast("请选择预定日期");
                return;
            }
        } else if (TextUtils.equals(mTvBookingDateName.getText().toString(), "出售日期")) {
            if (TextUtils.isEmpty(orderVO.getPayTime())) {
                BasicToast.toast("请选择出售日期");
                return;
            }
        }

        String buyerType = mRgCustomerType.getCheckedRadioButtonId() == R.id.car_booking_customer_info_rb_customer_type_1 ? "PRIVATE" : "COMPANY";
        orderVO.setBuyerType(buyerType);

        String phone = mEtCustomerPhone.getText().toString();
        // Entries 1, 4 and 5 skip the check. Entry 2 checks unless isReverse is 1, entry 3 checks
        // unless the order status is 1000, and every other entry always checks.
        if (entryType != ENTRY_TYPE_SALE_ORDER_BY_EDIT && entryType != ENTER_TYPE_CAR_SOURCE_BY_BOOK && entryType != ENTER_TYPE_CAR_SOURCE_BY_SELL) {
            if (entryType == ENTER_TYPE_CAR_DETAIL_BY_SELL) {
                if (isReverse != 1) {
                    if (!isValidPhone(phone)) {
                        return;
                    }
                }
            } else if (entryType == ENTER_TYPE_SALE_ORDER_BY_SELL) {
                if (ORDER_STATUS_READY_PAY != orderVO.getOrderStatus()) {
                    if (!isValidPhone(phone))
                        return;
                }
            } else {
                if (!isValidPhone(phone)) {
                    return;
                }
            }
        }
        // Validation counted any spaces, but the stored phone has them removed.
        orderVO.setBuyerPhone(phone.replaceAll(" ", ""));
        String customerName = mEtCustomerName.getText().toString();
        // The name is the last mandatory field. Later fields are copied as typed, even when empty.
        if (TextUtils.isEmpty(customerName)) {
            BasicToast.toast("请填写姓名");
            return;
        }
        orderVO.setBuyerName(customerName);
        orderVO.setIdentityCard(mCustomerIdCardEdit.getText().toString());
        orderVO.setCustomerAddress(mCustomerAdressEdit.getText().toString());
        orderVO.setPayMan(mEtPayer.getText().toString());
        orderVO.setBankName(mEtBankName.getText().toString());
        orderVO.setBankAccount(mEtBankAccount.getText().toString());
        orderVO.setOtherPayAccount(mEtOtherAccount.getText().toString());
        // These fields belong to the other-info section, which is shown only for store types 1 and
        // 2.
        if (storeType == 1 || storeType == 2) {
            orderVO.setSaleChannelName(mEtChannelName.getText().toString());
            orderVO.setAuctionHighestPrice(mEtAuctionHighestPrice.getText().toString());
            orderVO.setInternalAuctionHighestPrice(mEtInnerAuctionHighestPrice.getText().toString());
            orderVO.setManufacturerRebateCost(mEtRebateCost.getText().toString());
            orderVO.setSaleReferrerName(mTvSaleReference.getText().toString());
            orderVO.setReferrerPostName(mTvRefenceTitle.getText().toString());
        }
        // Every order submitted from this screen is tagged with order source "8".
        orderVO.setOrderSource("8");
        Gson gson = SingleInstanceUtils.getGsonInstance();
        String orderData = gson.toJson(orderVO);
        String carPhotoData = gson.toJson(resources);
        String policyData = gson.toJson(rebatePolicyList);
        // The extended list is serialized only when present; otherwise extendData stays null.
        String extendData = (saleOrderDetail.getOrderExtendParamList() == null ? null : gson.toJson
                (saleOrderDetail.getOrderExtendParamList()));
        // If submitType is still 0, which only happens for an entryType outside 0–6, no case
        // matches and nothing is sent.
        switch (submitType) {
            case SUBMIT_TYPE_EDIT_ORDER:
                submitEditOrderRequest(orderData, carPhotoData, policyData, extendData);
                break;
            case SUBMIT_TYPE_RESERVER:
                // Records an approval-request event before the booking is sent, but only while the
                // store is auditing.
                if (isAuditing) {
                    FcOrderRouterUtil.bury("ERP-APP-SALE-ORDER-APPROVAL-REQUEST-SUBMIT");
                }
                submitReserverRequest(orderData, carPhotoData, policyData, extendData);
                break;
            case SUBMIT_TYPE_SOLD:
                submitSoldRequest(orderData, carPhotoData, policyData, extendData);
                break;
            case SUBMIT_TYPE_REDEREVER_TO_SOLD:
                submitChangeReserveToSoldRequest(orderData, carPhotoData, policyData, extendData);
                break;
        }
    }

    /**
     * Checks only that the phone is non-empty and exactly 11 characters long. It shows a toast and
     * returns false otherwise.
     */
    private boolean isValidPhone(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            BasicToast.toast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Asks for confirmation before leaving. Only the right button finishes the activity.
     */
    @Override
    protected void back() {
        FCDialog dialog = new FCDialog(this);
        dialog.withTitle("确定退出编辑吗？").withRightButton("确定", new OnButtonClickListener() {
            @Override
            public void onButtonClick() {
                dialog.dismiss();
                finish();
            }
        }).show();
    }

    /**
     * Shows the loading dialog first; getUserByPhoneSuccess or getUserByPhoneFailed dismisses it.
     * The store used comes from the logged-in user, not from the car.
     */
    private void queryUserByPhone(String phone) {
        loadingDialog.show();
        presenter.getUserByPhone(phone, FcOrderRouterUtil
                .getUserInfo().getStore());
    }

    private void initListeners() {
        // Each row's clicks go through a delegate built from this activity; onClick then
        // dispatches on the view id.
        mLlSaleType.setOnClickListener(Zeus.newEventDelegate(this));
        mLlSource.setOnClickListener(Zeus.newEventDelegate(this));

        mLlUnfoldMoreCustomerInfo.setOnClickListener(Zeus.newEventDelegate(this));
        mLlOtherCharge.setOnClickListener(Zeus.newEventDelegate(this));
        mLlSaleChannel.setOnClickListener(Zeus.newEventDelegate(this));
        mLlSystemDate.setOnClickListener(Zeus.newEventDelegate(this));
        mLlRebatePolicy.setOnClickListener(Zeus.newEventDelegate(this));
        mLlPhoto.setOnClickListener(Zeus.newEventDelegate(this));
        mLlNote.setOnClickListener(Zeus.newEventDelegate(this));
        mIvCustomerPhone.setOnClickListener(Zeus.newEventDelegate(this));
        mTvRefenceTitle.setOnClickListener(Zeus.newEventDelegate(this));
        mTvSaleReference.setOnClickListener(Zeus.newEventDelegate(this));
        ll_insDate.setOnClickListener(Zeus.newEventDelegate(this));
        ll_saliDate.setOnClickListener(Zeus.newEventDelegate(this));
        // When the price field loses focus, a numeric value of at most 1000 updates the financial
        // layout. "1200" only shows a warning toast and leaves the plan unchanged.
        mEtRealPriceAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String finalPrice = mEtRealPriceAccount.getText().toString();
                    if (!TextUtils.isEmpty(finalPrice) && StringUtils.isNumeric(finalPrice)) {
                        //大于1000时提示再做确认，不更新金融方案
                        if (Double.valueOf(finalPrice) > 1000) {
                            BasicToast.toast("注意，您输入的成交价金额过大，请您再次确认");
                        } else {
                            mFinancialLayout.setFinalPrice(Double.parseDouble(finalPrice));
                        }
                    }
                }
            }
        });

        mEtRealPriceAccount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // New book or sell entries accept up to 9999.9999 with four decimals. Order entries accept
        // up to 9999.99 with two.
        if (entryType == ENTER_TYPE_CAR_DETAIL_BY_SELL || entryType == ENTER_TYPE_CAR_DETAIL_BY_BOOK || entryType == ENTER_TYPE_CAR_SOURCE_BY_SELL ||
                entryType == ENTER_TYPE_CAR_SOURCE_BY_BOOK) {
            mEtRealPriceAccount.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 9999.9999, 4, false)});
        } else {
            mEtRealPriceAccount.setFilters(new InputFilter[]{new MaxNumDecimalInputFilter(this, 9999.99, 2, false)});
        }

        // The financial plan is visible only for the first payment type.
        mRgPaymentType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.car_booking_sale_info_rb_payment_type_1) {
                    mFinancialLayout.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.car_booking_sale_info_rb_payment_type_2) {
                    mFinancialLayout.setVisibility(View.GONE);
                }
            }
        });

        //客户手机号失去焦点后查询手机号
        mEtCustomerPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !TextUtils.isEmpty(mEtCustomerPhone.getText().toString())
                        && !"WHOLESALE".equals(saleType)) {
                    queryUserByPhone(mEtCustomerPhone.getText().toString());
                }
            }
        });

        // The 11-character length limit applies to entries 0 and 6, and to entry 2 when isReverse
        // is not 1. The entries that skip phone validation get no limit.
        if (entryType != ENTER_TYPE_CAR_SOURCE_BY_BOOK &&
                entryType != ENTER_TYPE_CAR_SOURCE_BY_SELL &&
                entryType != ENTER_TYPE_SALE_ORDER_BY_SELL &&
                entryType != ENTRY_TYPE_SALE_ORDER_BY_EDIT) {
            if (entryType != ENTER_TYPE_CAR_DETAIL_BY_SELL) {
                // 限制可输入手机号长度
                mEtCustomerPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else if (isReverse != 1) {
                mEtCustomerPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            }
        }

        // Retrying from the error layout reloads only the order detail, not the customized fields.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getOrderDetailByCarId(carId, FcOrderRouterUtil.getUserInfo().getStore());
            }
        });
        // Must exist before the first request that shows it, so it is created here during
        // onCreate.
        loadingDialog = new FCLoadingDialog(this);
    }

    private void loadData() {
        // Without a car id nothing can be loaded, so the error layout is shown at once.
        if (TextUtils.isEmpty(carId)) {
            mEmptyLayout.showError();
            return;
        }
        // The two requests run independently. The rebate label uses whatever customizedFieldCount
        // holds at the moment it is drawn.
        presenter.getCustomizedFields();
        presenter.getOrderDetailByCarId(carId, FcOrderRouterUtil.getUserInfo().getStore());
    }

    /**
     * Called once after the detail loads with isAuditing false, and again when the audit status
     * arrives. today is "yyyy/MM/dd" text, used as the default reserve or pay date.
     */
    private void applyStatusUi(int submitType, boolean isAuditing) {//根据不同的提交类型,显示不同视图
        String today = com.lanvitor.fengche.sdk.addcustomerlibrary.utils.DateUtils
                .parseDate(System.currentTimeMillis(), "yyyy/MM/dd");
        switch (submitType) {
            case SUBMIT_TYPE_EDIT_ORDER:
                enableNormalTitle("保存");
                mTitle.setText("销售订单");
                // Status 1700 is ORDER_STATUS_TRADE_FINISHED, so finished trades edit the sale
                // date and all other statuses edit the booking date.
                if (orderVO.getOrderStatus() == 1700) {
                    mTvBookingDateName.setText("出售日期");
                } else {
                    mTvBookingDateName.setText("预定日期");
                }

                //不可变更付款方式
                if (editable) {//editable为true时，可以变更成交价、销售顾问和日期
                    mEtRealPriceAccount.setEnabled(true);
                    mLlSaleConsultant.setEnabled(true);
                    mTvSaleConsultant.setEnabled(true);
                    mTvSaleConsultant.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c3));
                    mLlSaleConsultant.setOnClickListener(Zeus.newEventDelegate(this));
                    mLlBookingDate.setEnabled(true);
                    mTvBookingDate.setEnabled(true);
                    mTvBookingDate.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c3));
                    mLlBookingDate.setOnClickListener(Zeus.newEventDelegate(this));
                } else {
                    mEtRealPriceAccount.setEnabled(false);
                    mLlSaleConsultant.setEnabled(false);
                    mTvSaleConsultant.setEnabled(false);
                    mTvSaleConsultant.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c5));
                    mLlSaleConsultant.setOnClickListener(Zeus.newEventDelegate(null));
                    mLlBookingDate.setEnabled(false);
                    mTvBookingDate.setEnabled(false);
                    mTvBookingDate.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c5));
                    mLlBookingDate.setOnClickListener(Zeus.newEventDelegate(null));
                }
                // When editing an order, the payment method, financial plan, customer phone,
                // customer picker and sales type are always locked.
                mFinancialLayout.setModifyState(false);
                mRbPaymentType1.setEnabled(false);
                mRbPaymentType2.setEnabled(false);
                mEtRealPriceAccount.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c5));
                mEtCustomerPhone.setEnabled(false);
                mEtCustomerPhone.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c5));
                mIvCustomerPhone.setEnabled(false);
                mIvCustomerPhone.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ordermodule_ic_customer_choice_disable));
                mTvBookingDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mTvSaleConsultant.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mTvSaleType.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c5));
                mTvSaleType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mLlSaleType.setEnabled(false);//编辑订单时不可以编辑销售类型
                break;
            case SUBMIT_TYPE_RESERVER:
                // The title changes only while auditing; otherwise the "保存" set in onCreate stays.
                if (isAuditing) {
                    enableNormalTitle("提交审批");
                }
                mTitle.setText("车辆预定");
                mTvBookingDateName.setText("预定日期");
                mLlBookingDate.setOnClickListener(Zeus.newEventDelegate(this));
                // An empty reserve time defaults to today, in both orderVO and the date row.
                if (TextUtils.isEmpty(orderVO.getReserveTime())) {
                    orderVO.setReserveTime(today);
                    mTvBookingDate.setText(today);//设置默认时间
                }
                mLlSaleConsultant.setOnClickListener(Zeus.newEventDelegate(this));
                break;
            case SUBMIT_TYPE_SOLD:
                // "提交审批" appears only while auditing and before the order has been audited;
                // otherwise the title is "保存".
                if (isAuditing && !hasAudited) {
                    enableNormalTitle("提交审批");
                } else {
                    enableNormalTitle("保存");
                }
                mTitle.setText("车辆销售");
                mTvBookingDateName.setText("出售日期");
                mLlBookingDate.setOnClickListener(Zeus.newEventDelegate(this));
                if (TextUtils.isEmpty(orderVO.getPayTime())) {
                    orderVO.setPayTime(today);
                    mTvBookingDate.setText(today);//设置默认时间
                }
                mLlSaleConsultant.setOnClickListener(Zeus.newEventDelegate(this));
                break;


            case SUBMIT_TYPE_REDEREVER_TO_SOLD:

                // Same title rule as a direct sale: "提交审批" only while auditing and not yet
                // audited.
                if (isAuditing && !hasAudited) {
                    enableNormalTitle("提交审批");
                } else {
                    enableNormalTitle("保存");
                }
                //预定转销售，不能变更成交价
                mTitle.setText("车辆销售");
                mTvBookingDateName.setText("出售日期");
                mLlBookingDate.setOnClickListener(Zeus.newEventDelegate(this));
                if (TextUtils.isEmpty(orderVO.getPayTime())) {
                    orderVO.setPayTime(today);
                    mTvBookingDate.setText(today);//设置默认时间
                }
                // Converting a booking keeps the agreed price, the customer phone and picker, the
                // sales type and the consultant fixed, so all of them are disabled and greyed.
                mEtRealPriceAccount.setEnabled(false);
                mEtRealPriceAccount.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c5));
                mEtCustomerPhone.setEnabled(false);
                mEtCustomerPhone.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c5));
                mIvCustomerPhone.setEnabled(false);
                mIvCustomerPhone.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ordermodule_ic_customer_choice_disable));

                mTvSaleConsultant.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c5));
                mTvSaleConsultant.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                //预定转销售的时候，销售类型不能变更
                mTvSaleType.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c5));
                mTvSaleType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mLlSaleType.setEnabled(false);
                //预定转销售后不能编辑销售顾问
                mLlSaleConsultant.setEnabled(false);
                break;
        }
    }

    /**
     * Called after orderVO is set, so the status line may read its sales name. A missing car is
     * replaced by an empty CarVOBean before this call, so the null return applies only to direct
     * callers.
     */
    private void fillCarInfo(SaleOrderDetail.CarVOBean carVO) {
        if (carVO == null) {
            return;
        }
        store = carVO.getStore();
        // The audit-status answer calls applyStatusUi again with the real isAuditing value.
        presenter.queryAuditStatus(store, "SALE", "INTERNAL");
        mCarImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(carVO.getCarPicture())));
        // Brand and model are joined with no separator.
        mCarBrand.setText(carVO.getBrandName() + carVO.getModelName());
        // 管家编号显示 或 隐藏
        if (TextUtils.isEmpty(carVO.getUserDefinedNumber())) {
            mCarNumber.setVisibility(View.GONE);
        } else {
            mCarNumber.setText(carVO.getUserDefinedNumber());
            mCarNumber.setVisibility(View.VISIBLE);
        }
        // Summary line showing the first licence date and the mileage, each run through
        // UnitUtils.formatEmptyString.
        mCarOnlinePriceTxt.setText(new StringBuilder().append(UnitUtils.formatEmptyString(carVO
                .getFirstLicensePlateDateFormat()))
                .append(" | ").append(UnitUtils.formatEmptyString(carVO
                        .getMileageStr())));
        // Edit and booking-to-sale modes show the buyer, salesperson and appraiser; new orders
        // show the owner and appraiser.
        if (submitType == SUBMIT_TYPE_EDIT_ORDER || submitType == SUBMIT_TYPE_REDEREVER_TO_SOLD) {
            // 编辑模式 显示买家 销售 评估师
            carStatusTxt.setText(new StringBuilder().append("买家：")
                    .append(UnitUtils.formatEmptyString(carVO.getCarOldOwner()))
                    .append(" | ").append("销售员：")
                    .append(UnitUtils.formatEmptyString(orderVO.getSalesName()))
                    .append(" | ").append("评估师：")
                    .append(UnitUtils.formatEmptyString(carVO.getAppraiserName())));
        } else {
            carStatusTxt.setText(new StringBuilder().append("车主：")
                    .append(UnitUtils.formatEmptyString(carVO.getCarOldOwner()))
                    .append(" | ").append("评估师：")
                    .append(UnitUtils.formatEmptyString(carVO.getAppraiserName())));
        }
    }

    /**
     * The parameter shadows the field, though the caller passes the same object. The date label
     * must already be set by applyStatusUi, because the date row is chosen from it below.
     */
    private void fillOrderInfo(SaleOrderDetail.OrderVOBean orderVO) {
        if (orderVO == null) {
            return;
        }
        mEtRealPriceAccount.setText(orderVO.getRealPayAmount());
        // The financial layout gets the price only when it parses as a double, so an empty or
        // non-numeric amount leaves it untouched.
        if (StringUtils.isDouble(orderVO.getRealPayAmount())) {
            mFinancialLayout.setFinalPrice(Double.parseDouble(orderVO.getRealPayAmount()));
        }
        mEtEarnest.setText(orderVO.getEarnest());
        // Pay type 3 checks the first radio and 2 the second. Any other value leaves the group as
        // it was.
        int payType = orderVO.getPayType();
        if (payType == 3) {
            mRgPaymentType.check(R.id.car_booking_sale_info_rb_payment_type_1);
        } else if (payType == 2) {
            mRgPaymentType.check(R.id.car_booking_sale_info_rb_payment_type_2);
        }
        mFinancialLayout.initData(orderVO);
        mEtInsuranceCompany.setText(orderVO.getInsuranceCompany());
        String transferType = orderVO.getTransfer();
        if (TextUtils.equals(transferType, "LOCAL")) {
            mRgTransferType.check(R.id.car_booking_sale_info_rb_transfer_type_1);
        } else if (TextUtils.equals(transferType, "MIGRATION")) {
            mRgTransferType.check(R.id.car_booking_sale_info_rb_transfer_type_2);
        }
        // An order without a sales type defaults to RESALE with its display name. The saleType
        // field is not updated here.
        if (TextUtils.isEmpty(orderVO.getSaleType())) {
            orderVO.setSaleType("RESALE");
            orderVO.setSaleTypeFormat("零售");
            mTvSaleType.setText(orderVO.getSaleTypeFormat());
        } else {
            mTvSaleType.setText(orderVO.getSaleTypeFormat());
        }

        if ("WHOLESALE".equals(orderVO.getSaleType())) {
            mTvSaleConsultantLeft.setText("业务员");
        } else {
            mTvSaleConsultantLeft.setText("销售顾问");
        }
        mTvSaleConsultant.setText(orderVO.getSalesName());
        if (TextUtils.equals(mTvBookingDateName.getText().toString(), "预定日期")) {

            String dateString = orderVO.getReserveTimeFormat();
            if (!TextUtils.isEmpty(dateString)) {
                mTvBookingDate.setText(dateString);
            }
        } else if (TextUtils.equals(mTvBookingDateName.getText().toString(), "出售日期")) {
            String dateString = orderVO.getPayTimeFormat();
            if (!TextUtils.isEmpty(dateString)) {
                mTvBookingDate.setText(dateString);
            }
        }

        // Counts the non-empty fee fields; for example, premium and other fee set gives 2.
        boolean isNotEmpty1 = !TextUtils.isEmpty(orderVO.getMortgageHandling());
        int count1 = 0;
        if (isNotEmpty1) {
            count1++;
        }
        boolean isNotEmpty2 = !TextUtils.isEmpty(orderVO.getPremium());//商业保费
        if (isNotEmpty2) {
            count1++;
        }
        boolean isNotEmpty3 = !TextUtils.isEmpty(orderVO.getCompulsoryLiability());//交强保费
        if (isNotEmpty3) {
            count1++;
        }
        boolean isNotEmpty4 = !TextUtils.isEmpty(orderVO.getBoutiqueInstallation());//精品安装
        if (isNotEmpty4) {
            count1++;
        }
        boolean isNotEmpty5 = !TextUtils.isEmpty(orderVO.getQualityAssurance());//品质保障
        if (isNotEmpty5) {
            count1++;
        }
        boolean isNotEmpty6 = !TextUtils.isEmpty(orderVO.getOtherFee());//其他费用
        if (isNotEmpty6) {
            count1++;
        }
        boolean isNotEmpty7 = !TextUtils.isEmpty(orderVO.getOtherRemark());//其他费用备注不为空
        if (isNotEmpty7) {
            count1++;
        }
        // The label shows newDeriveIncome, so the count has no effect on the text.
        updateOtherCharge(count1, orderVO);

        String buyerType = orderVO.getBuyerType();

        if (TextUtils.equals(buyerType, "PRIVATE")) {
            mRgCustomerType.check(R.id.car_booking_customer_info_rb_customer_type_1);
        } else if (TextUtils.equals(buyerType, "COMPANY")) {
            mRgCustomerType.check(R.id.car_booking_customer_info_rb_customer_type_2);
        }

        // The stored phone is run through PhoneUtil.getPhoneNumber before display.
        mEtCustomerPhone.setText(PhoneUtil.getPhoneNumber(orderVO.getBuyerPhone()));
        mEtCustomerName.setText(orderVO.getBuyerName());
        mTvSource.setText(orderVO.getCustomerSourceName());
        mCustomerIdCardEdit.setText(orderVO.getIdentityCard());
        mCustomerAdressEdit.setText(orderVO.getCustomerAddress());
        mEtPayer.setText(orderVO.getPayMan());
        mEtBankName.setText(orderVO.getBankName());
        mEtBankAccount.setText(orderVO.getBankAccount());
        mEtOtherAccount.setText(orderVO.getOtherPayAccount());

        if (storeType == 1 || storeType == 2) {
            mLlOtherInfo.setVisibility(View.VISIBLE);
        }

        if (storeType == 1 || storeType == 2) {
            mTvSaleReference.setText(orderVO.getSaleReferrerName());
            mTvRefenceTitle.setText(orderVO.getReferrerPostName());
            mTvSaleChannel.setText(orderVO.getSaleChannelFormat());
            mEtChannelName.setText(orderVO.getSaleChannelName());
            mEtAuctionHighestPrice.setText(orderVO.getAuctionHighestPrice());
            mEtInnerAuctionHighestPrice.setText(orderVO.getInternalAuctionHighestPrice());
            mTvSystemDate.setText(orderVO.getManufacturerSystemDateFormat());
            mEtRebateCost.setText(orderVO.getManufacturerRebateCost());
            // rebatePolicyList was refilled from the detail before this call, so the count
            // reflects the server data.
            int count = 0;
            // rebatePolicyList has already been filled from the detail before fillOrderInfo runs.
            for (SaleOrderDetail.RebateListBean item : rebatePolicyList) {
                if (!TextUtils.isEmpty(item.getRebatePrice())) {
                    count++;
                }
            }
            mTvRebatePolicy.setText(count + "/" + customizedFieldCount);
        }
        // The photo label is refreshed again after getOrderDetailByCarIdSuccess copies the
        // detail's photos.
        mTvPhoto.setText(resources.size() + "张");
        mTvNote.setText(orderVO.getComments());
    }

    /**
     * Fires after each edit of the price field. Order entries are trimmed to two decimals here,
     * while new entries rely only on the input filter.
     */
    @OnTextChanged(value = 2131493078, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onFinalPriceChange(Editable editable) {
        // New sale or booking entries allow 4 decimals, which the input filter already limits.
        if (entryType == ENTER_TYPE_CAR_DETAIL_BY_SELL || entryType == ENTER_TYPE_CAR_DETAIL_BY_BOOK || entryType == ENTER_TYPE_CAR_SOURCE_BY_SELL ||
                entryType == ENTER_TYPE_CAR_SOURCE_BY_BOOK) {
            return;
        }
        limitDecimalPlaces(editable);
    }

    /**
     * The earnest amount is always trimmed to two decimals.
     */
    @OnTextChanged(value = 2131493077, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onEarnestMoneyChange(Editable editable) {
        limitDecimalPlaces(editable);
    }

    /**
     * Does nothing when there is no point or it is the first character, so ".123" stays. For
     * "12.345" the point is at 2 and diff is 3, so index 5 is deleted, giving "12.34". Each
     * deletion fires the watcher again, so a longer pasted fraction is trimmed one digit at a
     * time.
     */
    void limitDecimalPlaces(Editable editable) {
        String content = editable.toString();
        int pointPosition = content.indexOf(".");
        if (pointPosition <= 0) {
            return;
        }
        int diff = (content.length() - pointPosition - 1);
        if (diff > 2) {
            editable.delete(pointPosition + 3, pointPosition + 4);
        }
    }

    /**
     * @param count 收费的项数
     * @param orderVO
     */
    private void updateOtherCharge(int count, SaleOrderDetail.OrderVOBean orderVO) {
        // Shows newDeriveIncome followed by "元", or "0元" when it is empty. A null order changes
        // nothing.
        if (orderVO != null) {
            String charge;
            if (TextUtils.isEmpty(orderVO.getNewDeriveIncome())) {
                charge = "0";
            } else {
                charge = orderVO.getNewDeriveIncome();
            }
            mTvOtherCharge.setText(charge + "元");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled child screen leaves the form untouched.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CODE_ORDER_PHOTO: {
                        // Rebuilds the photo list from the returned pictures and drops any whose
                        // big URL is empty.
                        List<CarPictureVO> dataList = data.getParcelableArrayListExtra("car_photo_list");
                        resources.clear();
                        if (dataList != null) {
                            for (CarPictureVO carPictureVO : dataList) {
                                SaleOrderDetail.ResourcesBean photoItem = new SaleOrderDetail.ResourcesBean();
                                if (!TextUtils.isEmpty(carPictureVO.getPictureBig())) {
                                    photoItem.setUrl(carPictureVO.getPictureBig());
                                    resources.add(photoItem);
                                }
                            }
                        }
                        if (resources != null) {
                            mTvPhoto.setText(resources.size() + "张");
                        }
                        break;
                    }
                    // The returned note text goes to both the note row and orderVO.
                    case REQUEST_CODE_ORDER_NOTE: {
                        mTvNote.setText(data.getStringExtra("NOTE_CONTENT"));
                        orderVO.setComments(data.getStringExtra("NOTE_CONTENT"));
                        break;
                    }
                    case REQUEST_CODE_OTHER_CHARGE: {
                        if (orderVO == null) {
                            return;
                        }
                        SaleOrderDetail.OrderVOBean saleOrderInfo = data.getParcelableExtra("saleOrderInfo");

                        if (saleOrderInfo == null) {
                            return;
                        }

                        orderVO.setCarCostIncomeDetailBeen(saleOrderInfo.getCarCostIncomeDetailBeen());
                        orderVO.setOtherRemark(saleOrderInfo.getOtherRemark());
                        // Adds up the returned fee amounts, counting an empty amount as 0: "500",
                        // "" and "1200.5" give 1700.5. submit adds this to the price when
                        // computing the total.
                        BigDecimal totalOtherFee = new BigDecimal(0);
                        for (SaleOrderDetail.OrderVOBean.IncomeDetailBeen item : saleOrderInfo.getCarCostIncomeDetailBeen()) {
                            totalOtherFee = totalOtherFee.add(new BigDecimal(TextUtils.isEmpty(item.getAmount()) ? "0" : item.getAmount()));
                        }
                        orderVO.setNewDeriveIncome(totalOtherFee.toString());

                        updateOtherCharge(data.getIntExtra("OTHER_CHARGE_PARAM_COUNT", 0), orderVO);
                        break;
                    }
                    // Fills the name and phone from the chosen contact, then looks the phone up to
                    // load the customer's details.
                    case REQUEST_CODE_IMPORT_CONTACT: {
                        mEtCustomerName.setText(data.getStringExtra("user_name"));
                        mEtCustomerPhone.setText(PhoneUtil.getPhoneNumber(data.getStringExtra("saler_phone")));
                        queryUserByPhone(mEtCustomerPhone.getText().toString());
                        break;
                    }
                    case 11: {
                        // Result code 11 returns the current customer straight to the caller.
                        returnCustomerInfo();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Builds the result from the form fields. Both saler and salerName come from the consultant's
     * displayed text. Finishes with RESULT_OK.
     */
    private void returnCustomerInfo() {
        Intent intent = new Intent();
        CustomerInfo info = new CustomerInfo();

        info.phone = mEtCustomerPhone.getText().toString();
        info.name = mEtCustomerName.getText().toString();
        info.salerName = mTvSaleConsultant.getText().toString();
        info.identity = mCustomerIdCardEdit.getText().toString();
        info.address = mCustomerAdressEdit.getText().toString();
        info.saler = mTvSaleConsultant.getText().toString();
        intent.putExtra("user_info", info);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The whole string must match: a prefix of 13, 14, 15, 17 or 18 followed by eight digits, 11
     * digits in total. A number starting with 16 fails.
     */
    public static boolean isMobileNO(String mobiles) {

        Pattern p = Pattern
                .compile("(13[0-9]|15[0-9]|17[0-9]|18[0-9]|14[0-9])[0-9]{8}$");

        Matcher m = p.matcher(mobiles);

        return m.matches();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter when the activity is destroyed.
        presenter.detachView();
    }

    /**
     * 提交过程
     *
     * @param orderData
     * @param carPhotoData
     */
    private void submitEditOrderRequest(String orderData, String carPhotoData, String policyData, String extendData) {
        // Each submit helper shows the loading dialog, then passes the four JSON strings on; the
        // matching success or failed callback dismisses it.
        loadingDialog.show();
        presenter.submitEditOrder(orderData, carPhotoData, policyData, extendData);
    }

    private void submitReserverRequest(String orderData, String carPhotoData, String policyData, String extendData) {
        loadingDialog.show();
        presenter.submitReserver(orderData, carPhotoData, policyData, extendData);
    }

    private void submitSoldRequest(String orderData, String carPhotoData, String policyData, String extendData) {
        loadingDialog.show();
        presenter.submitSold(orderData, carPhotoData, policyData, extendData);
    }

    private void submitChangeReserveToSoldRequest(String orderData, String carPhotoData, String policyData, String extendData) {
        loadingDialog.show();
        presenter.submitChangeReserveToSold(orderData, carPhotoData, policyData, extendData);
    }

    /**
     * @param customerInfo 填充用户数据
     */
    private void fillCustomerInfo(CustomerInfo customerInfo) {
        mEtCustomerPhone.setText(PhoneUtil.getPhoneNumber(customerInfo.phone));//客户手机号
        mEtCustomerName.setText(customerInfo.name);//客户姓名;
        mCustomerIdCardEdit.setText(customerInfo.identity);
        mCustomerAdressEdit.setText(customerInfo.address);
        mTvSource.setText(customerInfo.sourceName);

        mEtCustomerPhone.setEnabled(false);
        mIvCustomerPhone.setEnabled(false);
        mIvCustomerPhone.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ordermodule_ic_customer_choice_disable));
        mEtCustomerPhone.setTextColor(greyC5);
        if (!TextUtils.isEmpty(customerInfo.saler) && !TextUtils.equals("none", customerInfo.saler)) {
            mTvSaleConsultant.setText(customerInfo.salerName);
            mTvSaleConsultant.setTag(customerInfo.saler);

            // Whether the consultant row stays enabled follows editable, but its text is greyed
            // either way.
            if (editable) {
                mTvSaleConsultant.setEnabled(true);
                mLlSaleConsultant.setEnabled(true);
            } else {
                mTvSaleConsultant.setEnabled(false);
                mLlSaleConsultant.setEnabled(false);
            }
            mTvSaleConsultant.setTextColor(greyC5);
            mTvSaleConsultant.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public void getCustomizedFieldsSuccess(List<CustomizedFields> customizedFields) {
        // A null list leaves the count at 0. The failed callback below does nothing.
        if (customizedFields != null) {
            customizedFieldCount = customizedFields.size();
        }
    }

    @Override
    public void getCustomizedFieldsFailed(ResponseError error) {

    }

    @Override
    public void getOrderDetailByCarIdSuccess(SaleOrderDetail saleOrderDetail) {
        if (saleOrderDetail == null) {
            return;
        }

        // storeType must be set before fillOrderInfo, which reads it to decide whether to fill the
        // other-info fields.
        hasAudited = saleOrderDetail.isHasAudited();
        storeType = saleOrderDetail.getStoreType();
        this.saleOrderDetail = saleOrderDetail;
        // An order edit always saves the edit. Otherwise isBook means a booking, an existing order
        // serial means converting a booking to a sale, and anything else is a new sale. For
        // example, entry 4 with isBook false and a serial gives 276.
        if (entryType == ENTRY_TYPE_SALE_ORDER_BY_EDIT) {
            submitType = SUBMIT_TYPE_EDIT_ORDER;
        } else if (entryType == ENTRY_TYPE_CAR_DETAIL_BY_CAR_ID || entryType == ENTER_TYPE_CAR_DETAIL_BY_SELL || entryType == ENTER_TYPE_SALE_ORDER_BY_SELL
                || entryType == ENTER_TYPE_CAR_SOURCE_BY_SELL || entryType == ENTER_TYPE_CAR_SOURCE_BY_BOOK
                || entryType == ENTER_TYPE_CAR_DETAIL_BY_BOOK) {
            if (isBook) {
                submitType = SUBMIT_TYPE_RESERVER;
            } else {
                if (saleOrderDetail.getOrderVO() != null && !TextUtils.isEmpty(saleOrderDetail.getOrderVO().getOrderSn())) {
                    submitType = SUBMIT_TYPE_REDEREVER_TO_SOLD;
                } else {
                    submitType = SUBMIT_TYPE_SOLD;
                }
            }
        }

        //新建订单,无car信息,需new
        SaleOrderDetail.CarVOBean carVO = saleOrderDetail.getCarVO();
        // A new order has no car data, so an empty car object keeps the reads below safe.
        if (carVO == null) {
            carVO = new SaleOrderDetail.CarVOBean();
        }
        //检查订单
        orderVO = saleOrderDetail.getOrderVO();
        if (orderVO == null) {
            orderVO = new SaleOrderDetail.OrderVOBean();
        }
        if (!TextUtils.isEmpty(orderVO.getCommercialInsuranceDeadlineFormat())) {
            insDate.setText(orderVO.getCommercialInsuranceDeadlineFormat());
        }
        if (!TextUtils.isEmpty(orderVO.getCompulsoryInsuranceDeadlineFormat())) {
            saliDate.setText(orderVO.getCompulsoryInsuranceDeadlineFormat());
        }
        // The seller code defaults to the car's store.
        if (TextUtils.isEmpty(orderVO.getSellerCode())) {
            orderVO.setSellerCode(carVO.getStore());
        }
        // Without a chosen salesperson, a non-wholesale order defaults to the current user, but
        // only for users with the individual sales report permission.
        if (TextUtils.isEmpty(orderVO.getSalesId()) && !TextUtils.equals("WHOLESALE", orderVO.getSaleType())) {//销售ID为空,并且不是批发
            if (FcOrderRouterUtil.hasPermission("APP-DATAREPORT-SALE_INDIVIDUAL")) {//当有销售权限时
                orderVO.setSalesId(FcOrderRouterUtil.getUserInfo().getId());//copy一份我的ID到销售id里面
                orderVO.setSalesName(FcOrderRouterUtil.getUserInfo().getNickName());//copy一份我的昵称到销售顾问姓名里面
            }
        }
        mFinancialLayout.init(saleOrderDetail.getSolutionsVO(), carVO.getStore());

        // editable must be set before applyStatusUi, which enables or locks the price, consultant
        // and date rows from it.
        editable = orderVO.outPurchaseOrder;
        // Runs before fillOrderInfo because the date label it sets decides which date
        // fillOrderInfo shows.
        applyStatusUi(submitType, false);

        //获取返点政策
        List<SaleOrderDetail.RebateListBean> rebateList = saleOrderDetail.getRebatePolicy();
        // Loaded before fillOrderInfo so that the rebate count there sees the server data.
        if (rebateList != null) {
            rebatePolicyList.clear();
            rebatePolicyList.addAll(rebateList);
        }

        //定单详情数据
        fillOrderInfo(orderVO);
        //车辆详情数据
        fillCarInfo(carVO);

        // Prefills the customer when the screen was opened from customer management. Entry 6 is
        // not in this list.
        if ((entryType == ENTRY_TYPE_CAR_DETAIL_BY_CAR_ID || entryType == ENTER_TYPE_CAR_DETAIL_BY_SELL
                || entryType == ENTER_TYPE_SALE_ORDER_BY_SELL || entryType == ENTER_TYPE_CAR_SOURCE_BY_SELL || entryType == ENTER_TYPE_CAR_SOURCE_BY_BOOK) &&
                fromCustomerInfo) {//车详,订单,客管
            //客户信息
            customerInfo = getIntent().getParcelableExtra("user_info");
            if (customerInfo != null) {
                fillCustomerInfo(customerInfo);
                // The customer's owning salesperson replaces the default set above.
                if (!TextUtils.isEmpty(customerInfo.saler)) {
                    orderVO.setSalesId(customerInfo.saler);
                    orderVO.setSalesName(customerInfo.salerName);
                }
                //填充客户来源
                if (!TextUtils.isEmpty(customerInfo.source)) {
                    orderVO.setCustomerSource(customerInfo.source);
                    orderVO.setCustomerSourceName(customerInfo.sourceName);
                }
            }
            // An existing order serial means the car already has a valid order, so the submit
            // button is greyed and disabled.
            if (saleOrderDetail.getOrderVO() != null && !TextUtils.isEmpty(saleOrderDetail.getOrderVO().getOrderSn())) {//系统已存在有效订单
                FCToast.toast(this, "该车辆已经存在有效订单", 0, 0);
                mTitleSubmit.setTextColor(greyC5);
                mTitleSubmit.setEnabled(false);
            }
        }

        // This list is copied into the existing field, so later edits never touch the server
        // response list directly.
        List<SaleOrderDetail.ResourcesBean> resourcesBeen = saleOrderDetail.getResources();
        // Replaces the contents of the existing photo list rather than the list itself.
        if (resourcesBeen != null) {
            resources.clear();
            resources.addAll(resourcesBeen);
        }
        mTvPhoto.setText(resources.size() + "张");

        // One editable row is added per extended parameter. Each row's watcher writes into the
        // element at its index, and submit serializes saleOrderDetail.getOrderExtendParamList().
        final List<SaleOrderDetail.OrderExtendParamList> extendParams = saleOrderDetail.getOrderExtendParamList();
        if (extendParams != null && extendParams.size() > 0) {
            bonusDivide.setVisibility(View.GONE);
            ll_bonusLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < extendParams.size(); i++) {
                SaleOrderDetail.OrderExtendParamList bonus = extendParams.get(i);
                View bonusView = LayoutInflater.from(this).inflate(R.layout.ordermodule_view_car_book, llBonusInfo, false);
                TextView title = (TextView) bonusView.findViewById(R.id.bonus_title);
                final EditText content = (EditText) bonusView.findViewById(R.id.bonus_value);
                title.setText(bonus.getOrderParam());
                content.setText(bonus.getOrderValue());

                final int index = i;
                content.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        extendParams.get(index).setOrderValue(s.toString());
                    }
                });

                llBonusInfo.addView(bonusView);
            }
        } else {
            ll_bonusLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOrderDetailByCarIdFailed(ResponseError error) {
        // Shows the error layout, whose click retries the detail request.
        mEmptyLayout.showError();
        FcOrderRouterUtil.onResponseError(this, error);
    }

    @Override
    public void queryAuditStatusSuccess(int auditStatus) {
        // Status 1 means the store is auditing. The UI is rebuilt so the submit title reflects it.
        isAuditing = auditStatus == 1;
        applyStatusUi(submitType, isAuditing);
    }

    @Override
    public void queryAuditStatusFailed(ResponseError error) {
        FcOrderRouterUtil.onResponseError(this, error);
    }

    @Override
    public void submitEditOrderSuccess() {
        loadingDialog.dismiss();
        setResult(RESULT_OK);
        // Notifies the router caller whose id came in "__RouterId__"; -1 is used when that extra
        // is absent.
        Router.invokeCallback(getIntent().getIntExtra("__RouterId__", -1), new MapBuilder());
        finish();
    }

    @Override
    public void submitEditOrderFailed(ResponseError error) {
        loadingDialog.dismiss();
        FcOrderRouterUtil.onResponseError(this, error);
    }

    @Override
    public void submitReserverSuccess(final long orderId) {
        loadingDialog.dismiss();
        // Outside the customer-info flow, opens the new order's detail page and, once that page
        // returns, finishes through returnCustomerInfo. From customer info it finishes at once and
        // invokes the router callback with requestCode.
        if (!fromCustomerInfo) {
            IntellijCall.create("SaleOrderDetailActivity", "open")
                    .put("order_id", orderId)
                    .put("enterType", "orderEdit")
                    .call(this, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> params) {
                            returnCustomerInfo();
                        }
                    });
        } else {
            setResult(RESULT_OK, new Intent());
            Router.invokeCallback(requestCode, new MapBuilder());
            finish();
        }
    }

    @Override
    public void submitReserverFailed(ResponseError error) {
        loadingDialog.dismiss();
        FcOrderRouterUtil.onResponseError(this, error);
    }

    @Override
    public void submitSoldSuccess(final long orderId) {
        loadingDialog.dismiss();
        // Same flow as a booking: the order detail page first, or an immediate finish when opened
        // from customer info.
        if (!fromCustomerInfo) {
            IntellijCall.create("SaleOrderDetailActivity", "open")
                    .put("order_id", orderId)
                    .put("enterType", "orderEdit")
                    .call(this, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> params) {
                            returnCustomerInfo();
                        }
                    });
        } else {
            setResult(RESULT_OK, new Intent());
            Router.invokeCallback(requestCode, new HashMap<String, Object>());
            finish();
        }
    }

    @Override
    public void submitSoldFailed(ResponseError error) {
        loadingDialog.dismiss();
        FcOrderRouterUtil.onResponseError(this, error);
    }

    @Override
    public void submitChangeReserveToSoldSuccess(final long orderId) {
        loadingDialog.dismiss();
        // Always opens the order detail page, whatever fromCustomerInfo is, and finishes through
        // returnCustomerInfo when it returns.
        IntellijCall.create("SaleOrderDetailActivity", "open")
                .put("order_id", orderId)
                .put("enterType", "orderEdit")
                .call(this, new Callback() {
                    @Override
                    public void onResult(Map<String, Object> params) {
                        returnCustomerInfo();
                    }
                });
    }

    @Override
    public void submitChangeReserverToSoldFailed(ResponseError error) {
        loadingDialog.dismiss();
        FcOrderRouterUtil.onResponseError(this, error);
    }

    @Override
    public void getUserByPhoneSuccess(CustomerBriefInfo customerBriefInfo) {
        loadingDialog.dismiss();
        // The name is filled only when empty. The id card, address and source are always
        // overwritten.
        if (TextUtils.isEmpty(mEtCustomerName.getText())) {
            mEtCustomerName.setText(customerBriefInfo.getName());
        }
        // Kept so that submit can still block a mismatched consultant after this warning.
        salerId = customerBriefInfo.getSalerId();
        salerName = customerBriefInfo.getSalerName();

        mCustomerIdCardEdit.setText(customerBriefInfo.getIdentity());
        mCustomerAdressEdit.setText(customerBriefInfo.getAddress());
        mTvSource.setText(customerBriefInfo.getSourceName());
        // A mismatch only warns here. A match copies the owning salesperson and the source code
        // into the order.
        if (!TextUtils.isEmpty(customerBriefInfo.getSalerId()) && orderVO != null) {
            if (!TextUtils.equals(customerBriefInfo.getSalerId(), orderVO.getSalesId())) {
                BasicToast.toast("您输入的客户的归属是" + customerBriefInfo.getSalerName() + "，和您当前选择的销售不一致，请重新选择销售顾问");
            } else {
                mTvSaleConsultant.setText(customerBriefInfo.getSalerName());
                orderVO.setSalesId(customerBriefInfo.getSalerId());
                orderVO.setSalesName(customerBriefInfo.getSalerName());
                orderVO.setCustomerSource(customerBriefInfo.getSource());
            }
        }
    }

    @Override
    public void getUserByPhoneFailed(ResponseError error) {
        loadingDialog.dismiss();
        FcOrderRouterUtil.onResponseError(this, error);
    }

    /**
     * Wholesale relabels the row and leaves the sales fields as they are. Non-wholesale locks to
     * the passed-in customer's salesperson, or else assigns the current user with "SHIELD-SALES",
     * or else clears the sales id so submit will demand a choice.
     */
    private void updateSalesConsultantByType(String saleType) {
        if ("WHOLESALE".equals(saleType)) {
            mTvSaleConsultantLeft.setText("业务员");
            mTvSaleConsultant.setHintTextColor(greyC5);
            mTvSaleConsultant.setHint("请选择");
        } else {
            mTvSaleConsultantLeft.setText("销售顾问");
            mTvSaleConsultant.setHintTextColor(orange);
            if (customerInfo != null && !TextUtils.isEmpty(customerInfo.salerName)) {
                mTvSaleConsultant.setEnabled(false);
                mLlSaleConsultant.setEnabled(false);
                mTvSaleConsultant.setTextColor(greyC5);
                mTvSaleConsultant.setCompoundDrawables(null, null, null, null);
                mTvSaleConsultant.setText(customerInfo.salerName);
            } else {
                if (FcOrderRouterUtil.hasPermission("SHIELD-SALES")) {
                    mTvSaleConsultant.setText(FcOrderRouterUtil.getUserInfo().getNickName());
                    orderVO.setSalesId(FcOrderRouterUtil.getUserInfo().getId());
                    orderVO.setSalesName(FcOrderRouterUtil.getUserInfo().getNickName());
                } else {
                    mTvSaleConsultant.setHint("必填");
                    mTvSaleConsultant.setText("");
                    orderVO.setSalesId(null);
                    orderVO.setSalesName(null);
                }
            }
        }
    }


    /**
     * Copies only the keys present in the router result. The source code goes into orderVO only
     * once it has loaded, and the phone is shown as returned, without PhoneUtil formatting.
     */
    private void fillCustomerFromRouter(final Map<String, Object> params) {
        if (params.get("customerName") != null) {
            mEtCustomerName.setText(((String) params.get("customerName")));
        }
        if (params.get("sourceName") != null) {
            mTvSource.setText(((String) params.get("sourceName")));
        }
        if (orderVO != null && params.get("source") != null) {
            orderVO.setCustomerSource((String) params.get("source"));
        }
        if (params.get("phone") != null) {
            mEtCustomerPhone.setText(((String) params.get("phone")));
        }
    }

}
