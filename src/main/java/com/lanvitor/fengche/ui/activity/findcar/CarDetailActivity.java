/*
 * Shows and manages the detail page of one car, whose id arrives in the "car_id" intent extra.
 * reloadAll starts five independent Retrofit requests (detail, overview, license, pictures,
 * quality), and each callback fills its own part of the page, so they may land in any order. The
 * detail callback then chains the suggested-price, share and detecting requests, and the share
 * callback chains the valuation banner. Fields such as carDetail, carOverviewIns, carShare and
 * actionHidden are written by one callback and read by helpers that more than one callback calls,
 * so those helpers check that the other side has arrived. Between onStart and onStop, EventBus
 * delivers order, quality, refresh and auction events; onActivityResult reloads the page and sets
 * resultChanged, so going back returns RESULT_OK.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.pureshare.ShareConstructorParam;
import com.lanvitor.android.sdk.pureshare.ShareSocialWindowDelegate;
import com.lanvitor.android.sdk.pureshare.model.MiniProgramModel;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareClickListenerImp;
import com.lanvitor.android.sdk.pureshare.open.shareimp.ShareResultCallBackImp;
import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.carlib.CarLibErpApi;
import com.lanvitor.fengche.api.carlib.FCShareSingleCarApi;
import com.lanvitor.fengche.api.detecting.DetectingApi;
import com.lanvitor.fengche.api.findcar.FindCarApi;
import com.lanvitor.fengche.api.findcar.ShareCarApi;
import com.lanvitor.fengche.api.order.OrderApiService;
import com.lanvitor.fengche.api.quality.QualityApi;
import com.lanvitor.fengche.api.valuation.ValuationApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.sdk.fcorderlibrary.utils.UnitUtils;
import com.lanvitor.fengche.event.UpkeepRefreshEvent;
import com.lanvitor.fengche.event.findcar.CarDetailRefreshEvent;
import com.lanvitor.fengche.event.findcar.DismissOperationWindowEvent;
import com.lanvitor.fengche.event.findcar.SwitchToAuctionEvent;
import com.lanvitor.fengche.event.order.CancelOrderEvent;
import com.lanvitor.fengche.event.order.ReturnEvent;
import com.lanvitor.fengche.event.order.SureCancelOrReturnOrderEvent;
import com.lanvitor.fengche.eventlibrary.webview.quality.QualityRefreshEvent;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.interfaces.INormalClickListener;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.model.assess.AssessFollowVO;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.util.PhoenixUtil;
import com.lanvitor.fengche.lib.car.view.FollowUpActivity;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.ShowCarConfigListActivity;
import com.lanvitor.fengche.lib.detecting.DetectingSDK;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.common.PriceLibConstant;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.detail.ValuateReportData;
import com.lanvitor.fengche.lib.price.service.MakePriceDetailApi;
import com.lanvitor.fengche.model.WeiBaoParams;
import com.lanvitor.fengche.model.carlib.CarPictures;
import com.lanvitor.fengche.model.carlib.CarPicturesData;
import com.lanvitor.fengche.model.carlib.MiniProgramData;
import com.lanvitor.fengche.model.carlib.Share;
import com.lanvitor.fengche.model.findcar.AssessDetail;
import com.lanvitor.fengche.model.findcar.CarDetail;
import com.lanvitor.fengche.model.findcar.CarOverview;
import com.lanvitor.fengche.model.findcar.CarPrice;
import com.lanvitor.fengche.model.findcar.CarSimpleParams;
import com.lanvitor.fengche.model.quality.QualityOrderStatus;
import com.lanvitor.fengche.model.valuation.ValuationBanner;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.PurchaseOrderDetailActivity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.imagviewer.ImageViewer;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.imagviewer.ImageViewerAdapter;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.PhoneCallWindow;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;
import com.lanvitor.fengche.ui.activity.findcar.salenote.NewCarNoteActivity;
import com.lanvitor.fengche.ui.activity.valuation.ValuationEditActivity;
import com.lanvitor.fengche.ui.activity.valuation.ValuationHistoryActivity;
import com.lanvitor.fengche.ui.activity.workbench.prepare.PrepareDetailActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.fengche.widget.OrderOperationDialog;
import com.lanvitor.fengche.widget.operation.CarOperationWindow;
import com.lanvitor.fengche.widget.operation.CarOperationWindowBuilder;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apmem.tools.layouts.FlowLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车详情
 */
@Deprecated
public class CarDetailActivity extends BaseActivity {

    /**
     * Display-text forms of the purchase audit states. carDetail.getPurchaseAuditStatus() is
     * compared against these text values, not the lower-case codes, in buildOperationWindow and
     * updateFollowVisibility.
     */
    public static final String PURCHASE_AUDIT_STATUS_UNDO_VALUE = "审批撤销";
    public static final String PURCHASE_AUDIT_STATUS_PENGING_VALUE = "待审批";
    public static final String PURCHASE_AUDIT_STATUS_AGREE_VALUE = "审批通过";
    public static final String PURCHASE_AUDIT_STATUS_DISAGREE_VALUE = "审批不通过";
    /**
     * Code forms of the same four audit states, in the same order as the text values above.
     */
    public static final String PURCHASE_AUDIT_STATUS_UNDO = "undo";
    public static final String PURCHASE_AUDIT_STATUS_PENGING = "pending";
    public static final String PURCHASE_AUDIT_STATUS_AGREE = "agree";
    public static final String PURCHASE_AUDIT_STATUS_DISAGREE = "disagree";

    /**
     * 来自网站的寄售入库审批通知
     */
    public final static String BANNER_TYPE_PURCHASE_INSIDE_PURCHASE_AUDIT = "purchaseAudit";
    /**
     * 来自网站的寄售车出售审批提醒
     */
    public final static String BANNER_TYPE_PURCHASE_INSIDE_SALE_AUDIT = "saleAudit";
    /**
     * 来自网站的外检审批完成提醒
     */
    public final static String BANNER_TYPE_EXTERNAL_AUDIT = "audit";
    /**
     * 来自网站的已售、已预订提醒
     */
    public final static String BANNER_TYPE_ORDER = "order";
    /**
     * 来自网站的已约看提醒
     */
    public final static String BANNER_TYPE_VISIT = "visit";

    /**
     * Banner type for the quick-auction card. updateBanner gives it an icon and a link to
     * detailUrl. updateSnapShot compares the same literal text and hides this banner when the user
     * may not see the snapshot row.
     */
    public final static String BANNER_TYPE_QUICK_AUCTION = "quickAuction";

    /**
     * Request codes passed to startActivityForResult. onActivityResult treats all of these,
     * together with 16, 18, 19 and QUICK_ACTION, as "reload the page and mark the result changed".
     * Codes 7, 20 and 21 have their own handling.
     */
    public static final int CHANGE_ASSESS = 1;//评估师变更
    public static final int MODIFY_STOCK_STATUS = 2;//车辆变更状态
    public static final int SET_PRICE = 3;//商跟车设置
    public static final int BOOK = 4;//发起预定
    public static final int SELL = 5;//已售
    public static final int ORDER_INFO = 6;//修改交易信息
    public static final int GO_FOLLOW_UP = 8;//跳转添加跟进
    public static final int GO_ASSESS_EDIT = 9;//跳转评估
    public static final int GO_EDIT = 34;//跳转编辑

    /**
     * TRANSLATION_LOCATION returns RESULT_OK and closes this page instead of reloading it.
     * QUICK_ACTION is the request code of goSnapShotDetail.
     */
    public static final int TRANSLATION_LOCATION = 17;//转场
    public static final int QUICK_ACTION = 22;//转拍卖

    /**
     * Turns epoch milliseconds into a Chinese year-month label, e.g. a first plate time in March
     * 2018 renders as "2018年03月". It is used only for the header line in loadCarDetail, where a
     * time of 0 is shown as " - " instead.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);

    /**
     * Created once in onCreate. It is shown before user-triggered requests (follow, valuation
     * apply, auction switch, refund/cancel) and dismissed in both the success and the failure
     * callback of each.
     */
    private FCLoadingDialog loadingDialog;

    /**
     * Key for almost every request on this page; it is read once from the intent. carType defaults
     * to 0 and is sent only to getCarShare.
     */
    private String carId;
    private int carType = 0;//点击详情进入车辆类型

    /**
     * Phone icon next to the owner line. fillBelongInfo shows it only when the assess detail has a
     * phone number, and callPhone handles the tap.
     */
    @BindView(R.id.car_detail_dynamic_info)IconTextView callImg;
    @BindView(R.id.car_detail_parent) LinearLayout mParent;
    @BindView(R.id.car_detail_car_brand) TextView mCarBrand;
    @BindView(R.id.car_detail_lanvitor_num) TextView mLanvitorNum;
    @BindView(R.id.car_detail_belong_value_more) TextView mBelongMore;
    @BindView(R.id.car_detail_saller) TextView mBelongSellerTxt;
    @BindView(R.id.car_detail_belong_value) TextView mBelong;
    @BindView(R.id.car_detail_belong) TextView mBelongText;
    @BindView(R.id.car_detail_purchase_value) TextView mPurchase;
    @BindView(R.id.car_detail_purchase) RelativeLayout mPurchaseLayout;
    @BindView(R.id.car_detail_upkeep_value) TextView mUpkeep;
    @BindView(R.id.car_detail_upkeep) RelativeLayout mUpkeepLayout;
    @BindView(R.id.car_detail_upkeep_line) View mUpkeepLine;
    @BindView(R.id.car_detail_order_value) TextView mOrder;
    @BindView(R.id.car_detail_order) RelativeLayout mOrderLayout;
    @BindView(R.id.car_detail_track) RelativeLayout mTrackLayout;
    @BindView(R.id.car_detail_reorganize_value) TextView mReorganize;
    @BindView(R.id.car_detail_reorganize) RelativeLayout mReorganizeLayout;
    @BindView(R.id.car_detail_arrow_detecting) TextView mDetectingArrowTv;
    @BindView(R.id.car_detail_detecting_value) TextView mDetectingTv;
    @BindView(R.id.car_detail_detecting) RelativeLayout mDetectingRl;
    @BindView(R.id.car_detail_certificate_value) TextView mCertificate;
    @BindView(R.id.car_detail_certificate_line) View mCertificateLine;
    @BindView(R.id.car_detail_evaluate_value) TextView mEvaluate;
    @BindView(R.id.car_detail_evaluate) RelativeLayout mEvaluateLayout;
    @BindView(R.id.car_detail_evaluate_line) View mEvaluateLine;
    @BindView(R.id.car_detail_snap_shot) RelativeLayout mSnapShotLayout;
    @BindView(R.id.car_detail_snap_shot_value) TextView mSnapShot;
    @BindView(R.id.car_detail_snap_shot_line) View mSnapShotLine;
    @BindView(R.id.car_detail_attention_value) TextView mAttention;
    @BindView(R.id.car_detail_attention) RelativeLayout mAttentionLayout;
    @BindView(R.id.car_detail_attention_line) View mAttentionLine;
    @BindView(R.id.car_detail_describe_value) TextView mDescribe;
    @BindView(R.id.car_detail_remark_value) TextView mRemark;
    @BindView(R.id.car_detail_order_price) TextView mCarOrderPrice;
    @BindView(R.id.car_detail_sell_price) TextView mCarSellPrice;
    @BindView(R.id.car_detail_sync) RelativeLayout mRlSyncManage;
    @BindView(R.id.car_detail_sync_value) TextView mSycManage;
    @BindView(R.id.car_detail_record_value) TextView mRecord;
    @BindView(R.id.car_detail_match_customer) RelativeLayout mMatchCustomerLayout;
    @BindView(R.id.car_detail_match_customer_value) TextView mMatchCustomerValue;
    @BindView(R.id.car_detail_match_customer_line) View mMatchCustomerLine;
    @BindView(R.id.car_detail_car_status) FlowLayout mStatusLayout;
    @BindView(R.id.car_detail_match_business_data_value) TextView mBusinessData;
    @BindView(R.id.car_detail_business_data)RelativeLayout mBusinessDataLayout;
    @BindView(R.id.car_detail_business_data_line) View mBusinessDataLine;
    @BindView(R.id.car_detail_offer_order) RelativeLayout mRlOfferOrder;
    @BindView(R.id.car_detail_offer_order_line) View mOfferOrderLine;
    @BindView(R.id.car_detail_license_management_value) TextView mLicenseMt;
    @BindView(R.id.car_detail_license_management) RelativeLayout mLicenseMtLayout;
    @BindView(R.id.car_detail_time_and_mile) TextView mCarDetailTimeAndMile;
    @BindView(R.id.car_detail_vin_and_store) TextView mCarDetailVinStore;
    @BindView(R.id.car_detail_tax_info) TextView mCarTaxInfo;
    @BindView(R.id.car_detail_sale_price) TextView mCarSalePrice;
    @BindView(R.id.car_detail_price_and_tax) TextView mPriceTax;
    @BindView(R.id.car_detail_stage_info) TextView mStageInfo;
    @BindView(R.id.car_detail_stage_info_layout) LinearLayout mStageInfoLayout;
    @BindView(R.id.car_detail_buy_price) TextView mBuyPrice;
    @BindView(R.id.car_detail_host_price) TextView mHostPrice;
    @BindView(R.id.car_detail_internal_all_price_value) TextView mInternalAllPrice;//需要根据权限显示或隐藏
    @BindView(R.id.car_detail_internal_all_price) TextView mInternalAllPriceName;//需要根据权限显示或隐藏
    @BindView(R.id.car_detail_internal_wholesale_price_value) TextView mWholeSalePrice;//需要根据权限显示或隐藏
    @BindView(R.id.car_detail_internal_wholesale_price) TextView mWholeSalePriceName;//需要根据权限显示或隐藏
    @BindView(R.id.car_detail_internal_procurement_price_value) TextView mProcurementPrice;//需要根据权限显示或隐藏
    @BindView(R.id.car_detail_internal_procurement_price) TextView mProcurementPriceName;//需要根据权限显示或隐藏
    @BindView(R.id.car_detail_internal_manager_min_price_value) TextView mManagerMinPrice;//需要根据权限显示或隐藏
    @BindView(R.id.car_detail_internal_manager_min_price) TextView mManagerMinPriceName;//需要根据权限显示或隐藏
    /**
     * Toggles mInternalPriceLayout open and closed. It is hidden for 评估中 and 战败 cars and made
     * visible only after loadInnerPrices succeeds.
     */
    @BindView(R.id.car_detail_internal_price) IconTextView mInternalPriceBtn;
    @BindView(R.id.car_detail_internal_price_layout) RelativeLayout mInternalPriceLayout;
    @BindView(R.id.car_detail_internal_sale_min_price_value) TextView mSaleMinPrice;//需要根据权限显示或隐藏
    @BindView(R.id.car_detail_internal_sale_min_price) TextView mSaleMinPriceName;//需要根据权限显示或隐藏
    @BindView(R.id.car_detail_internal_online_wholesale_price_value) TextView mOnlineWholeSalePrice;//需要根据权限显示或隐藏
    @BindView(R.id.car_detail_internal_online_wholesale_price) TextView mOnlineWholeSalePriceName;//需要根据权限显示或隐藏
    @BindView(R.id.car_detail_internal_exhibition_value) TextView mExhibitionPrice;
    /**
     * Collapsible appraisal section with its arrow icon. loadCarDetail expands it for 评估中 and 战败
     * cars and collapses it for other statuses; showAppraisalReuslt toggles it afterwards.
     */
    @BindView(R.id.car_detail_appraisal_result_layout) RelativeLayout mAppraisalResultLayout;
    @BindView(R.id.car_detail_appraisal_result_arrow) IconTextView mAppraisalResultArrow;
    @BindView(R.id.car_detail_appraisal_result) LinearLayout mAppraisalLayout;
    /**
     * After loadCarPictures finishes, exactly one of mImageViewer and mCarDetailDefaultImg is
     * visible: the viewer when at least one usable URL exists, the placeholder otherwise.
     */
    @BindView(R.id.car_detail_image_viewer) ImageViewer mImageViewer;
    @BindView(R.id.car_detail_ll_flip_quality) LinearLayout mLlFlipAndQuality;
    @BindView(R.id.car_detail_tv_flip_car_status) TextView mTvFlipCarStatus;
    @BindView(R.id.car_detail_status_remark) TextView mTvStatusRemark;
    @BindView(R.id.car_detail_ll_flip_car) RelativeLayout mRlFlipCar;
    @BindView(R.id.car_detail_ll_quality_guarantee) LinearLayout mLlQuality;
    @BindView(R.id.car_detail_tv_quality_status) TextView mTvQualityStatus;
    @BindView(R.id.car_detail_tv_quality_msg) TextView mTvQualityMsg;
    @BindView(R.id.car_detail_image_num) TextView mImageNum;
    @BindView(R.id.car_detail_default_img) ImageView mCarDetailDefaultImg;
    /**
     * Pull-to-refresh runs reloadAll. Only loadCarDetail's two callbacks turn the spinner off, so
     * it stops when the main detail returns, even if other sections are still loading.
     */
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipe;
    /**
     * Shows loading on create, is hidden when the detail succeeds, and shows an error state when
     * it fails. A tap on it runs reloadAll.
     */
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.car_detail_desc) TextView mCarDetailDesc;
    @BindView(R.id.order_price_arrow_right) IconTextView mCarDetailDescArrow;
    @BindView(R.id.car_detail_desc_layout) RelativeLayout mCarDetailDescLayout;
    @BindView(R.id.car_detail_consume_loan)View mConsumeLoanView;
    @BindView(R.id.car_detail_consume_loan_state)TextView mConsumeLoanState;
    @BindView(R.id.car_detail_follow) TextView mFollow;
    @BindView(R.id.car_detail_apply_valuation) TextView mValuationTv;
    @BindView(R.id.car_detail_valuation_note) TextView mValuationNoteTv;
    @BindView(R.id.car_detail_valuation_arrow) TextView mValuationArrowTv;
    @BindView(R.id.car_detail_valuation_record) TextView mValuationRecordTv;
    @BindView(R.id.car_detail_wholesale_attention) LinearLayout rl_wholesale;
    @BindView(R.id.car_detail_wholesale_value) TextView tv_wholesale_value;

    @BindView(R.id.car_detail_tv_substitution_Carvin)TextView mTvSubstitutionCarvin;
    @BindView(R.id.car_detail_tv_recommended_person)TextView mTvRecommendedPerson;
    @BindView(R.id.car_detail_tv_dcheck_person)TextView mTvDcheckPerson;
    @BindView(R.id.car_detail_substitution_car_model)TextView mSubstitutionCarModel;
    @BindView(R.id.car_detail_is_substitution)TextView mIsSubstitution;
    @BindView(R.id.car_detail_ll_4s_more_info)LinearLayout mLl4sMoreInfo;

    /**
     * Colours resolved by ButterKnife. setStatusColoredText, setDetectingText and updateSnapShot
     * use them to mark missing, neutral or highlighted values.
     */
    @BindColor(R.color.base_fc_c1)int orange;
    @BindColor(R.color.base_fc_c5)int grey;
    @BindColor(R.color.base_fc_c3)int black;

    /**
     * Built asynchronously by prepareShareWindow once the mini-program request answers. Until then
     * it is null, and options() does nothing.
     */
    private ShareSocialWindowDelegate shareWindow;
    /**
     * Built by buildOperationWindow after each successful share response, replacing the previous
     * one. It is null until the first share response, so submit() and loadCarDetail check it
     * first.
     */
    private CarOperationWindow operationWindow;

    /**
     * Cached from the last detail response. vin feeds openUpkeepH5, where a length other than 17
     * counts as no usable VIN. storeName is passed to the operation window builder.
     */
    private String vin;
    private String storeName;
    private String reportId;

    /**
     * User-defined status remark. It is shown under the status tags when not empty and handed to
     * the operation window, both at build time and on later reloads.
     */
    private String statusRemark = "";
    /**
     * Copied from share.getIsPurchase() in updateFollowByShare. A value of 1 hides the follow
     * button and, for the car's own assessor, the "申请报价" button.
     */
    private int purchaseFlag = 0;//看车跟进判断是否采购
    private boolean isMyStore = false;
    /**
     * Last share response. It is kept so refreshShareUi can run again when the overview arrives
     * later and changes actionHidden.
     */
    private Share carShare;//浮层信息
    /**
     * These six valuation flags are written together only by a successful loadValuationBanner and
     * read by updateValuationButton, updateValuationViews, applyValuation and goValuationHistory.
     * A failed banner request keeps the previous values.
     */
    private boolean firstApply = false; //是否第一次申请报价 (true,是； false，不是)
    private String applyId = ""; //申请报价ID
    private boolean applyStatus; //申请报价状态(true,已申请； false，未申请)
    private boolean hasValuationPermission; //是否有报价权限(true,有； false，无)

    private boolean shopSupportsValuation; //是否启用报价功能(true,启用； false，未启用)
    private boolean valuationDone; //是否已经报价(true,已报价； false，未报价)

    /**
     * Filled by loadQualityStatus. qualityGuarantee does nothing while qualityCode is still null,
     * and qaId is the id that the order-detail pages open.
     */
    private String qaId;
    private String qualityCode; //质保状态编码
    private String qualityMessage;//质保状态说明
    /**
     * Maintenance code from the overview. goUpkeep does nothing while it is null, starts
     * openUpkeepH5 for "-1", and opens the report page for any other value.
     */
    private String maintenanceStatus; //维保状态

    /**
     * Retrofit services created in onCreate before the first reloadAll, which depends on them
     * being set. findCarApi and shareSingleCarApi come from the ERP instance, and shareCarApi
     * comes from the site instance.
     */
    private FindCarApi findCarApi;
    /**
     * True only when the last mini-program response said the entrance is opened. options() uses it
     * to decide whether the one-time guide may appear.
     */
    private boolean miniProgramOpened = false;//是否打开小程序
    private FCShareSingleCarApi shareSingleCarApi;
    /**
     * Set only by a successful detail response and replaced on every reload. Most render helpers
     * and several click handlers read it, and updateSnapShot and showDetectingIfNewCar check it
     * for null first.
     */
    private CarDetail carDetail;//车辆信息

    /**
     * phoneNumber and hasPhone are set together by fillBelongInfo. callPhone dials only when
     * hasPhone is true.
     */
    private String phoneNumber = "";
    /**
     * Created lazily by the first CancelOrderEvent or ReturnEvent and reused afterwards; reset()
     * switches its title and operation type each time.
     */
    private OrderOperationDialog orderDialog;// 订单相关操作Dialog
    /**
     * A single instance kept for the activity's lifetime. fillSimpleParams refills it in place on
     * every detail load, and loadSuggestPrice adds suggestPriceStr. The same reference goes to the
     * operation window.
     */
    private CarSimpleParams priceParams = new CarSimpleParams();
    /**
     * Last flip-car status from the detail. goFlipCarH5 switches on it to pick which page the
     * status label opens.
     */
    private int tanGeCheStatus;
    private boolean hasPhone = false;
    private ShareCarApi shareCarApi;

    /**
     * From the overview's isActionHideStatus. When true, updateShareButton makes the
     * share/operation button invisible and updateFollowByShare hides the follow button.
     */
    private boolean actionHidden;

    private boolean windowFocused = false;

    /**
     * Set after a successful activity result that reloaded the page. back() and onKeyDown then
     * return RESULT_OK, so the caller can refresh its own list.
     */
    private boolean resultChanged;

    /**
     * Shared reload hook. The operation window receives it, and onActivityResult calls it after
     * photo saves and other successful results.
     */
    private INormalClickListener refreshClickListener = new INormalClickListener() {
        @Override
        public void onClick() {
            reloadAll();
        }
    };

    /**
     * Views must be bound before listeners are attached, and the Retrofit services must exist
     * before reloadAll issues its requests. The tip is shown last because it anchors to the title
     * option view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ADJUST_PAN the window pans instead of resizing when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        enableMoreOptionsTitle();
        setContentView(R.layout.activity_car_detail);
        // ButterKnife can bind only after setContentView has inflated the layout.
        ButterKnife.bind(this);
        loadingDialog = new FCLoadingDialog(this);
        Intent intent = getIntent();
        // carId stays null when the extra is missing. loadDetectingLevel checks it for emptiness
        // and skips its request in that case.
        carId = intent.getStringExtra("car_id");
        carType = intent.getIntExtra("car_type", 0);
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadAll();
            }
        });
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadAll();
            }
        });
        // The loading state covers the page until loadCarDetail either hides it or switches it to
        // an error.
        mEmptyLayout.showLoading();
        // Detail and share calls go to the ERP instance, while the mini-program share data comes
        // from the site instance.
        findCarApi = RetrofitFactory.getErpInstance().create(FindCarApi.class);
        shareSingleCarApi = RetrofitFactory.getErpInstance().create(FCShareSingleCarApi.class);
        shareCarApi = RetrofitFactory.getSiteInstance().create(ShareCarApi.class);
        // The first load runs the same path as pull-to-refresh and the empty-layout tap.
        reloadAll();
        showNinePhotoTip();
    }

    /**
     * Sets windowFocused the first time the window gains focus; later focus changes leave it true.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!windowFocused && hasFocus) {
            windowFocused = true;
        }
    }

    /**
     * The first-launch preference defaults to true, so the tip appears until the user closes it
     * with its close button. Closing it by tapping outside leaves the flag set, and the tip
     * returns on the next visit.
     */
    private void showNinePhotoTip() {
        if (FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("pic_lib_nine_photo_feature", true)) {

            // Anchored below the title option (share) view, with a dark title colour.
            SCTip.with(this, new SCTip.Builder()
                    .withTarget(mTitleOption, SCTip.Gravity.BOTTOM)
                    .withTitleText("多图朋友圈文案改版啦！\n支持隐藏价格哦～", Color.parseColor("#1A1A1A"))
                    .withCallback(new SCTip.Callback() {
                        @Override
                        public void onTooltipFailed(SCTip.TipView tipView) {

                        }

                        @Override
                        public void onTooltipShown(SCTip.TipView tipView) {

                        }

                        @Override
                        public void onTooltipHidden(SCTip.TipView tipView) {

                        }

                        // Only viaCloseButton is acted on; viaOutside is ignored.
                        @Override
                        public void onTooltipClose(boolean viaCloseButton, boolean viaOutside) {
                            if (viaCloseButton) {
                                FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("pic_lib_nine_photo_feature", false);
                            }
                        }
                    })).show();
        }
    }

    /**
     * Main detail request. On success it caches fields, renders the header, price text, watermark,
     * status tags and the permission-gated sections, then starts the suggested-price, share and
     * detecting requests. On an error response or a network failure it shows the error layout and
     * a generic network error.
     */
    private void loadCarDetail() {
        findCarApi.getCarDetail(carId).enqueue(new Callback<StandRespS<CarDetail>>() {
            @Override
            public void onResponse(Call<StandRespS<CarDetail>> call, Response<StandRespS<CarDetail>> response) {
                // Runs before the error check, so the pull-to-refresh spinner stops whether or not
                // the request succeeded.
                mSwipe.setRefreshing(false);
                ResponseError responseError = StandRespS.parseResponse(response);
                if (responseError == null) {
                    carDetail = response.body().getData();
                    // These fields are cached before any helper runs, because fillSimpleParams,
                    // updateSnapShot and the share callbacks read them.
                    isMyStore = carDetail.isMyStore();
                    reportId = carDetail.getReportId();
                    storeName = carDetail.getStoreName();
                    mLanvitorNum.setText(carDetail.getLanvitorNumber());
                    statusRemark = carDetail.getUserDefinedStatusRemark();
                    vin = carDetail.getVin();
                    // fillSimpleParams must run before priceParams is handed to the operation
                    // window below. The updateSnapShot call after it also needs carOverviewIns, so
                    // loadCarOverview calls it too, and whichever of the two responses lands
                    // second draws the snapshot row.
                    fillSimpleParams();
                    //调用updateSnapShot()更新"拍卖中" .显示隐藏标记
                    updateSnapShot();
                    //isNewCar为0时调用实时估值接口，否则展示暂无
                    if (TextUtils.equals(carDetail.getIsNewCar(), "0")) {
                        // Only an isNewCar of "0" requests a suggested price. Any other value,
                        // including null, shows "暂无".
                        loadSuggestPrice(carDetail);
                    } else {
                        mEvaluate.setText("暂无");
                    }

                    // The wholesale entry follows hasWholeMarketPermission, which reads the
                    // carDetail that was just set.
                    if (hasWholeMarketPermission()){
                        rl_wholesale.setVisibility(View.VISIBLE);
                    } else {
                        rl_wholesale.setVisibility(View.GONE);
                    }

                    // An empty or null remark hides the line. Otherwise the text reads e.g.
                    // "状态说明:待整备" for a remark of "待整备".
                    if (!TextUtils.isEmpty(statusRemark)) {
                        mTvStatusRemark.setVisibility(View.VISIBLE);
                        mTvStatusRemark.setText(String.format("状态说明:%s", statusRemark));
                    } else {
                        mTvStatusRemark.setVisibility(View.GONE);
                    }


                    // On a reload the old window still exists until the new share response
                    // rebuilds it, so it gets the fresh remark and params now.
                    if (operationWindow != null) {
                        operationWindow.setUserDefinedStatusRemark(statusRemark);
                        operationWindow.setParams(priceParams);
                    }

                    mCarBrand.setText(carDetail.getName());
                    // A first plate time of 0 means unknown and is shown as " - ". Any other value
                    // goes through dateFormat.
                    String date = carDetail.getFirstPlateTime() == 0 ? " - " : dateFormat.format(carDetail.getFirstPlateTime());

                    // The resource is a format string with four %s slots: date, mileage, emission
                    // level and detection level. It is rendered with Html.fromHtml, so it may
                    // carry markup. For example, a mile of "3.2" gives "3.2万公里", while a null or
                    // "null" mile gives "-万公里" through nonEmptyOrDash.
                    String timeAndMileStr = getResources().getString(R.string.car_detail_time_and_mile_level);
                    timeAndMileStr = String.format(timeAndMileStr, date, String.format("%s万公里", nonEmptyOrDash(carDetail.getMile())),
                            nonEmptyOrDash(carDetail.getEmissionLevel()), nonEmptyOrDash(carDetail.getDetectionLevel()));
                    mCarDetailTimeAndMile.setText(Html.fromHtml(timeAndMileStr));

                    // VIN and store name are joined with a spaced bar, e.g. "VIN：LXXX  |  Store
                    // A".
                    String vinStore = String.format("VIN：%s  |  %s", carDetail.getVin(), carDetail.getStoreName());
                    mCarDetailVinStore.setText(vinStore);

                    // The transfer tax info that follows is wrapped in parentheses, e.g. "(含过户费)"
                    // for a value of "含过户费".
                    mCarSalePrice.setText(carDetail.getSalePrice());
                    //车辆过户信息显示
                    mCarTaxInfo.setText("(".concat(carDetail.getTransferTaxInfo()).concat(")"));
                    // A car that is 战败 or 评估中 has no sale price to show, so both the price and the
                    // tax note are hidden; every other status shows them.
                    if (TextUtils.equals("战败", carDetail.getCarStatus()) || TextUtils.equals("评估中", carDetail.getCarStatus())) {
                        mCarSalePrice.setVisibility(View.GONE);
                        mCarTaxInfo.setVisibility(View.GONE);
                    } else {
                        mCarSalePrice.setVisibility(View.VISIBLE);
                        mCarTaxInfo.setVisibility(View.VISIBLE);
                    }

                    //阶段信息
                    if(TextUtils.isEmpty(carDetail.getStageInfo())){
                        // An empty stage info hides the whole row rather than showing a blank
                        // label.
                        mStageInfoLayout.setVisibility(View.GONE);
                    }else{
                        mStageInfo.setText(carDetail.getStageInfo());
                        mStageInfoLayout.setVisibility(View.VISIBLE);
                    }

                    //处理"保价&售价逻辑"，如果售价为未定价或保价为0.00，不显示省多少
                    StringBuilder sb = new StringBuilder();
                    // A car with no price yet (the sale price contains "未定价") or a save price of
                    // exactly "0.00" gets no savings part. Four cases then cover which of tax and
                    // retrofit are empty, e.g. new 20, tax 1.5, no retrofit gives "新车价：20万 +
                    // 1.5万购置税".
                    if (carDetail.getSalePrice().contains("未定价") || TextUtils.equals(carDetail.getSavePrice(), "0.00")){
                        if (TextUtils.isEmpty(carDetail.getTaxPrice()) && TextUtils.isEmpty(carDetail.getRetrofitPrice())){
                            //购置税和加装价都为空
                            sb.append(String.format("新车价：%s万", carDetail.getNewPrice()));
                        } else if (!TextUtils.isEmpty(carDetail.getTaxPrice()) && !TextUtils.isEmpty(carDetail.getRetrofitPrice())){
                            //购置税和加装价都不为空
                            sb.append(String.format("新车价：%s万 + %s万购置税 + %s万加装", carDetail.getNewPrice(), carDetail.getTaxPrice(),carDetail.getRetrofitPrice()));
                        } else if (TextUtils.isEmpty(carDetail.getTaxPrice())){
                            //购置税为空
                            sb.append(String.format(String.format("新车价：%s万 + %s万加装", carDetail.getNewPrice(), carDetail.getRetrofitPrice())));
                        } else {
                            //加装为空
                            sb.append(String.format("新车价：%s万 + %s万购置税", carDetail.getNewPrice(), carDetail.getTaxPrice()));
                        }
                    //售价已定价且保价不为0.00时，显示省多少
                    } else {
                        // Priced branch, which appends the savings. For example, new 20, tax 1.5,
                        // empty retrofit and save 2 takes the last case and gives "新车价：20万 +
                        // 1.5万购置税 + 省2万".
                        if (TextUtils.isEmpty(carDetail.getTaxPrice()) && TextUtils.isEmpty(carDetail.getRetrofitPrice())){
                            //购置税和加装价都为空
                            sb.append(String.format("新车价：%s万 + 省%s万", carDetail.getNewPrice(), carDetail.getSavePrice()));
                        } else if (!TextUtils.isEmpty(carDetail.getTaxPrice()) && !TextUtils.isEmpty(carDetail.getRetrofitPrice())){
                            //购置税和加装价都不为空
                            sb.append(String.format("新车价：%s万 + %s万购置税 + %s万加装，省%s万", carDetail.getNewPrice(), carDetail.getTaxPrice(),carDetail.getRetrofitPrice(), carDetail.getSavePrice()));
                        } else if (TextUtils.isEmpty(carDetail.getTaxPrice())){
                            //购置税为空
                            sb.append(String.format("新车价：%s万 + %s万加装，省%s万", carDetail.getNewPrice(), carDetail.getRetrofitPrice(), carDetail.getSavePrice()));
                        } else {
                            //加装为空
                            sb.append(String.format("新车价：%s万 + %s万购置税 + 省%s万", carDetail.getNewPrice(), carDetail.getTaxPrice(), carDetail.getSavePrice()));
                        }
                    }

                    //处理是否有显示"+xx万豪车税" 逻辑
                    if (!TextUtils.isEmpty(carDetail.getLuxuryTaxPrice())){
                        // Appended after either branch whenever a luxury tax is present, e.g. " +
                        // 3万豪车税" for a value of "3".
                        sb.append(String.format(" + %s万豪车税", carDetail.getLuxuryTaxPrice()));
                    }
                    mPriceTax.setText(sb.toString());

                    //车辆车价格显示
                    if (TextUtils.equals(carDetail.getCarStatus(), "已售")) {
                        // Sold watermark. The order price is printed when the car belongs to the
                        // user's store and the user holds APP-CAR-ORDER_PRICE, or, for another
                        // store, when the user also holds the group inner-price permission.
                        // Otherwise the text is cleared and a watermark without a price is used.
                        if (carDetail.isMyStore() && FengCheAppLike.hasPermission("APP-CAR-ORDER_PRICE")) {
                            mCarSellPrice.setBackgroundResource(R.drawable.car_watermark);
                            mCarSellPrice.setText(carDetail.getOrderPrice());
                        } else {
                            if (FengCheAppLike.hasPermission("ACCREDIT-DETAIL-GROUP-INNER-PRICE") && FengCheAppLike.hasPermission("APP-CAR-ORDER_PRICE")) {
                                mCarSellPrice.setBackgroundResource(R.drawable.car_watermark);
                                mCarSellPrice.setText(carDetail.getOrderPrice());
                            } else {
                                mCarSellPrice.setText("");
                                mCarSellPrice.setBackgroundResource(R.drawable.car_watermark_no_price);
                            }
                        }
                        mCarSellPrice.setVisibility(View.VISIBLE);
                    } else if (TextUtils.equals(carDetail.getCarStatus(), "已预订")) {
                        //预定价格
                        if (carDetail.isMyStore() && FengCheAppLike.hasPermission("APP-CAR-ORDER_PRICE")) {
                            // Same permission rule as for sold cars, but using the booked
                            // watermark drawables.
                            mCarSellPrice.setBackgroundResource(R.drawable.car_watermark_booked);
                            mCarSellPrice.setText(carDetail.getOrderPrice());
                        } else {
                            if (FengCheAppLike.hasPermission("ACCREDIT-DETAIL-GROUP-INNER-PRICE") && FengCheAppLike.hasPermission("APP-CAR-ORDER_PRICE")) {
                                mCarSellPrice.setBackgroundResource(R.drawable.car_watermark_booked);
                                mCarSellPrice.setText(carDetail.getOrderPrice());
                            } else {
                                mCarSellPrice.setText("");
                                mCarSellPrice.setBackgroundResource(R.drawable.car_watermark_booked_no_price);
                            }
                        }
                        mCarSellPrice.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the space the watermark occupies in the
                        // layout.
                        mCarSellPrice.setVisibility(View.INVISIBLE);
                    }

                    // Both helpers may reveal mLlFlipAndQuality, which reloadAll hid at the start
                    // of this load. loadQualityStatus can reveal it as well.
                    updateConsumeLoan();
                    updateFlipCarStatus();

                    // Cleared so that repeated loads do not stack duplicate tag chips; reloadAll
                    // clears it too.
                    mStatusLayout.removeAllViews();
                    if (carDetail.getTags() != null) {
                        for (String type : carDetail.getTags()) {
                            // 规避空状态
                            if (type == null) {
                                // A switch on a null String throws NullPointerException, so null
                                // tags become "" and are then skipped like empty ones.
                                type = "";
                            }
                            View status;
                            switch (type) {
                                // Empty tags and 已预订 are not drawn as chips; continue moves on to
                                // the next tag.
                                case "":
                                case "已预订":
                                    continue;
                                case "整备中":
                                case "在途":
                                case "网络在售":
                                case "在厅":
                                case "外借":
                                case "转场":
                                    status = LayoutInflater.from(mStatusLayout.getContext()).inflate(R.layout.view_car_detail_status_orange, mStatusLayout, false);
                                    break;
                                case "采购潜客":
                                case "评估中":
                                case "采购预定":
                                    // With a visit time, these states use the layout with an extra
                                    // info line that holds the time text; without one they use the
                                    // plain orange chip.
                                    if (TextUtils.isEmpty(carDetail.getVisitTimeStr())) {
                                        status = LayoutInflater.from(mStatusLayout.getContext()).inflate(R.layout.view_car_detail_status_orange, mStatusLayout, false);
                                    } else {
                                        status = LayoutInflater.from(mStatusLayout.getContext()).inflate(R.layout.view_car_detail_status_orange_with_info, mStatusLayout, false);
                                        TextView info = ButterKnife.findById(status, R.id.car_type_label_info);
                                        info.setText(carDetail.getVisitTimeStr());
                                    }
                                    break;
                                case "待审批":
                                case "审批通过":
                                case "审批不通过":
                                    status = LayoutInflater.from(mStatusLayout.getContext()).inflate(R.layout.view_car_detail_status_orange, mStatusLayout, false);
                                    break;
                                case "已售":
                                    status = LayoutInflater.from(mStatusLayout.getContext()).inflate(R.layout.view_car_detail_status_green, mStatusLayout, false);
                                    break;
                                case "退库":
                                case "退货":
                                    status = LayoutInflater.from(mStatusLayout.getContext()).inflate(R.layout.view_car_detail_status_grey, mStatusLayout, false);
                                    break;
                                case "确认采购":
                                case "审批撤销":
                                    status = LayoutInflater.from(mStatusLayout.getContext()).inflate(R.layout.view_car_detail_status_black, mStatusLayout, false);
                                    break;
                                case "战败":
                                    if (TextUtils.isEmpty(carDetail.getVisitTimeStr())) {
                                        status = LayoutInflater.from(mStatusLayout.getContext()).inflate(R.layout.view_car_detail_status_grey, mStatusLayout, false);
                                    } else {
                                        status = LayoutInflater.from(mStatusLayout.getContext()).inflate(R.layout.view_car_detail_status_grey_with_info, mStatusLayout, false);
                                        TextView info = ButterKnife.findById(status, R.id.car_type_label_info);
                                        info.setText(carDetail.getVisitTimeStr());
                                    }
                                    break;
                                // Any tag not listed above is drawn as a black chip.
                                default:
                                    status = LayoutInflater.from(mStatusLayout.getContext()).inflate(R.layout.view_car_detail_status_black, mStatusLayout, false);
                                    break;
                            }
                            // Every chip layout used above provides car_type_label, which receives
                            // the raw tag text.
                            TextView label = ButterKnife.findById(status, R.id.car_type_label);
                            label.setText(type);
                            mStatusLayout.addView(status);
                        }
                    }

                    // Assessor and purchase date come from getAssessDetail() directly, e.g.
                    // "评估师：张三  |  采购时间：2020-01-01".
                    mBelongText.setText(String.format("评估师：%s  |  采购时间：%s", carDetail.getAssessName(),
                            carDetail.getAssessDetail().getPurchaseDate()));
                    mBelongSellerTxt.setText(String.format("销售：%s ",carDetail.getSalerName()));

                    String carStatus = carDetail.getCarStatus();
                    // Reads the status once and passes it to showOrderPrice; the branches below
                    // use the same value.
                    showOrderPrice(carDetail, carStatus);
                    mRemark.setText(carDetail.getCarMark());
                    //收售对比
                    updateAppraisalVisibility(carDetail);
                    //internal price
                    if (TextUtils.equals(carStatus, "评估中")
                            || TextUtils.equals(carStatus, "战败")) {
                        // Branch for cars still 评估中 or 战败: no internal prices, the appraisal
                        // result is expanded, and the attention and reorganize rows are hidden.
                        // The purchase entry is evaluated only when the assess result is 确认采购.
                        mInternalPriceBtn.setVisibility(View.GONE);
                        mAppraisalResultArrow.setText("{arrow_up_thin}");
                        mAppraisalResultLayout.setVisibility(View.VISIBLE);
                        mAttentionLayout.setVisibility(View.GONE);
                        mAttentionLine.setVisibility(View.GONE);
                        mReorganizeLayout.setVisibility(View.GONE);
                        if (TextUtils.equals(carDetail.getAssessResult(), "确认采购")) {
                            //采购按钮
                            updatePurchaseVisibility(carDetail);
                        }
                    } else {
                        // Branch for all other statuses: the appraisal result collapses, and
                        // updatePriceVisibility both starts loadInnerPrices and applies the price
                        // permissions.
                        mAppraisalResultArrow.setText("{arrow_down_thin}");
                        mAppraisalResultLayout.setVisibility(View.GONE);
                        updatePriceVisibility(carDetail);
                        //采购按钮
                        updatePurchaseVisibility(carDetail);
                        // These are set visible first, and the ACCREDIT-DETAIL-CAR-RECORD check
                        // below then has the final word on the attention row.
                        mAttentionLayout.setVisibility(View.VISIBLE);
                        mAttentionLine.setVisibility(View.VISIBLE);
                        mReorganizeLayout.setVisibility(View.GONE);
                        // Reorganize record requires the reorganize permission. For a car from
                        // another store it also requires ACCREDIT-DETAIL-GROUP-WORK-RESULT.
                        if (FengCheAppLike.hasPermission("ACCREDIT-DETAIL-REORGANIZE-RECORD")) {
                            if (carDetail.isMyStore()) {
                                mReorganizeLayout.setVisibility(View.VISIBLE);
                            } else {
                                if (FengCheAppLike.hasPermission("ACCREDIT-DETAIL-GROUP-WORK-RESULT")) {
                                    mReorganizeLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // Overrides the unconditional VISIBLE set a few lines above.
                        if (FengCheAppLike.hasPermission("ACCREDIT-DETAIL-CAR-RECORD")) {
                            mAttentionLayout.setVisibility(View.VISIBLE);
                            mAttentionLine.setVisibility(View.VISIBLE);
                        } else {
                            mAttentionLayout.setVisibility(View.GONE);
                            mAttentionLine.setVisibility(View.GONE);
                        }
                    }
                    //车辆关注度购买入口
                    mMatchCustomerLayout.setVisibility(View.VISIBLE);
                    mMatchCustomerLine.setVisibility(View.VISIBLE);
                    //营销数据
                    if (FengCheAppLike.hasPermission("ACCREDIT-DETAIL-PLATFORM-BROWSE")) {
                        mBusinessDataLayout.setVisibility(View.VISIBLE);
                        mBusinessDataLine.setVisibility(View.VISIBLE);
                    } else {
                        mBusinessDataLayout.setVisibility(View.GONE);
                        mBusinessDataLine.setVisibility(View.GONE);
                    }
                    // The sync row depends only on APP-CAR_DETAIL-BASE.
                    if (FengCheAppLike.hasPermission("APP-CAR_DETAIL-BASE")) {
                        mRlSyncManage.setVisibility(View.VISIBLE);
                    } else {
                        mRlSyncManage.setVisibility(View.GONE);
                    }
                    // Track starts hidden. It is shown for the user's own store or with the group
                    // work-result permission, and the age-block permission checked last forces it
                    // hidden again, so the order of these checks decides the outcome.
                    mTrackLayout.setVisibility(View.GONE);
                    if (carDetail.isMyStore()) {
                        mTrackLayout.setVisibility(View.VISIBLE);
                    } else {
                        if (FengCheAppLike.hasPermission("ACCREDIT-DETAIL-GROUP-WORK-RESULT")) {
                            mTrackLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // The age-block permission check comes after the visibility grants, so it wins
                    // over them.
                    if (FengCheAppLike.hasPermission("APP-CAR_DETAIL-AGE-BLOCK")){
                        mTrackLayout.setVisibility(View.GONE);
                    }
                    // Must run after the tag chips are drawn, because the external-audit banner
                    // case removes all of mStatusLayout's children.
                    updateBanner(carDetail);
                    // Chained here rather than in reloadAll because buildOperationWindow and
                    // prepareShareWindow read carDetail.
                    loadCarShare();

                    // The detecting request is sent only when showDetectingIfNewCar has made the
                    // row visible.
                    if (showDetectingIfNewCar()) {
                        loadDetectingLevel();
                    }

                    // The offer-order entry is hidden for sold and booked cars, together with its
                    // divider line.
                    if (TextUtils.equals(carStatus, "已售") || TextUtils.equals(carStatus, "已预订")) {
                        mRlOfferOrder.setVisibility(View.GONE);
                        mOfferOrderLine.setVisibility(View.GONE);
                    } else {
                        mRlOfferOrder.setVisibility(View.VISIBLE);
                        mOfferOrderLine.setVisibility(View.VISIBLE);
                    }
                    // The empty layout is hidden only after every view above has been filled, so a
                    // partly rendered page is never shown.
                    mEmptyLayout.hide();
                } else {
                    // An error response shows the generic network error rather than the parsed
                    // responseError.
                    mEmptyLayout.showError();
                    ErrorHandler.commonError(CarDetailActivity.this, ResponseError.networkError());
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarDetail>> call, Throwable t) {
                mSwipe.setRefreshing(false);
                mEmptyLayout.showError();
                ErrorHandler.commonError(CarDetailActivity.this, ResponseError.networkError());
            }
        });
    }
    //判定是否有整备市场&批发市场权限

    public boolean hasWholeMarketPermission() {
        //或者您有批发市场“管理”的权限，可发起批发。
        if (TextUtils.equals("在售", carDetail.getCarStatus()) || TextUtils.equals("评估中",carDetail.getCarStatus())) {
            // Only 在售 and 评估中 cars can qualify; every other status returns false. Within those, an
            // empty seller phone grants access outright. Otherwise the user needs the
            // batch-price-net-manage permission or a login name equal to the seller phone. It
            // reads carDetail, so it must run after the detail has loaded.
            if (TextUtils.isEmpty(carDetail.getSellerPhone())){
                return true;
            }
            if (FengCheAppLike.hasPermission("APP-CAR_DETAIL-BATCH_PRICE_NET_MANAGE")||
                    TextUtils.equals(carDetail.getSellerPhone(), AccountInfoManager.getLoginInfoWithExitAction().getLoginName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the valuation banner for a car id. It is called after each successful share response
     * and after a valuation is applied or committed. On success it stores all six flags and then
     * redraws the button and the note views.
     */
    private void loadValuationBanner(String carId) {
        RetrofitFactory.getEpcInstance().create(ValuationApi.class)
                .getValuationBanner(carId)
                .enqueue(new Callback<StandRespS<ValuationBanner>>() {
                    @Override
                    public void onResponse(Call<StandRespS<ValuationBanner>> call, Response<StandRespS<ValuationBanner>> response) {
                        ResponseError responseError = StandRespS.parseResponse(response);
                        // response.body() is read only after the error check, so a body-less
                        // error response falls through to the else branch.
                        ValuationBanner banner = responseError == null ? response.body().getData() : null;
                        if (responseError == null && banner != null) {
                            firstApply = banner.isFirstApply();
                            // Normalised to "", so ValuationEditActivity never receives a null
                            // applyId from this page.
                            applyId = TextUtils.isEmpty(banner.getApplyId()) ? "" : banner.getApplyId();
                            hasValuationPermission = banner.isHasPermission();
                            shopSupportsValuation = banner.isShopSupport();
                            applyStatus = banner.isApplyStatus();
                            valuationDone = banner.isDone();
                            mValuationNoteTv.setText(banner.getBanner());
                            // updateValuationButton reads purchaseFlag, which refreshShareUi set
                            // earlier in the same share callback that started this request.
                            updateValuationButton();
                            updateValuationViews();
                        } else {
                            // An error response or a missing banner only changes the note text.
                            // The flags and button keep their previous state.
                            mValuationNoteTv.setText("暂无报价信息");
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<ValuationBanner>> call, Throwable t) {
                        mValuationNoteTv.setText("暂无报价信息");
                    }
                });
    }

    /**
     * Posts a valuation application. The loading dialog shown by applyValuation is dismissed in
     * both callbacks. On success the banner is reloaded so the button and note reflect the new
     * state.
     */
    private void applyValuationRequest(String vehicleId, String desc) {
        RetrofitFactory.getEpcInstance().create(ValuationApi.class)
                .applyValuation(vehicleId, desc)
                .enqueue(new Callback<StandRespS<String>>() {
                    @Override
                    public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                        loadingDialog.dismiss();
                        ResponseError responseError = StandRespS.parseResponse(response);
                        if (responseError == null) {
                            // Reloading the banner updates applyStatus and the other flags, which
                            // decide whether the button still reads "申请报价".
                            loadValuationBanner(vehicleId);
                            FCToast.toast(CarDetailActivity.this, "申请报价成功", 1, 1);
                        } else {
                            ErrorHandler.commonError(CarDetailActivity.this, ResponseError.networkError());
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                        loadingDialog.dismiss();
                        ErrorHandler.commonError(CarDetailActivity.this, ResponseError.networkError());
                    }
                });
    }

    /**
     * Renders the flip-car row from getTanGeCheStat. Values -3 and -4 hide the row. Any other
     * value shows the label, and its colour and arrow depend on the set-price permission (with own
     * store or cross-store control) and on the value. Values not listed, such as 1, keep their
     * previous styling.
     */
    private void updateFlipCarStatus() {
        tanGeCheStatus = carDetail.getTanGeCheStat();
        // mLlFlipAndQuality is revealed only when the row itself is shown, so a hidden flip row
        // does not open an empty container.
        if (carDetail.getTanGeCheStat() == -3 || carDetail.getTanGeCheStat() == -4) {
            mRlFlipCar.setVisibility(View.GONE);
        } else {
            mRlFlipCar.setVisibility(View.VISIBLE);
            mLlFlipAndQuality.setVisibility(View.VISIBLE);
            mTvFlipCarStatus.setText(carDetail.getTanGeCheLabel());
            // With permission: -2, -1 and 3 get an orange label with an arrow, 0 is grey with no
            // arrow, 2 is grey with an arrow, and 4 uses base_fc_c16 with an arrow.
            if (FengCheAppLike.hasPermission("APP-CAR_DETAIL-SET_PRICE") && (isMyStore || FengCheAppLike.hasPermission("ACCREDIT-CAR-GROUP-CONTROL"))) {
                switch (carDetail.getTanGeCheStat()) {
                    case -2:
                    case -1:
                    case 3:
                        mTvFlipCarStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.dashboard_arrow_right), null);
                        mTvFlipCarStatus.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c1));
                        break;
                    case 0:
                        mTvFlipCarStatus.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c5));
                        mTvFlipCarStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        break;
                    case 2:
                        mTvFlipCarStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.dashboard_arrow_right), null);
                        mTvFlipCarStatus.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c5));
                        break;
                    case 4:
                        mTvFlipCarStatus.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c16));
                        mTvFlipCarStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.dashboard_arrow_right), null);
                        break;
                    default:
                        break;
                }
            } else {
                // Without permission, only 3 stays orange with an arrow, because goFlipCarH5 still
                // opens the set-plan page for 3. The other listed values turn grey with no arrow.
                switch (carDetail.getTanGeCheStat()) {
                    case -2:
                    case -1:
                    case 2:
                    case 4:
                    case 0:
                        mTvFlipCarStatus.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c5));
                        mTvFlipCarStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        break;
                    case 3:
                        mTvFlipCarStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.dashboard_arrow_right), null);
                        mTvFlipCarStatus.setTextColor(ContextCompat.getColor(this, R.color.base_fc_c1));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Only 在售 cars show the consumer-loan row. For other statuses, and for loan values other than
     * 0, 1 and 2, the row stays hidden as reloadAll left it.
     */
    private void updateConsumeLoan(){
        // 0 hides the row, 1 shows it disabled with "不符合消费贷标准", and 2 shows an ordering entry
        // whose state depends on SHIELD-SALES.
        if ("在售".equals(carDetail.getCarStatus())){
            switch (carDetail.getConsumerLoan()){
                case 0://隐藏
                    mConsumeLoanView.setVisibility(View.GONE);
                    break;
                // setCompoundDrawables with nulls removes any arrow left from an earlier load when
                // the value was 2.
                case 1://不符合消费贷标准
                    mLlFlipAndQuality.setVisibility(View.VISIBLE);
                    mConsumeLoanView.setVisibility(View.VISIBLE);
                    mConsumeLoanView.setEnabled(false);
                    mConsumeLoanState.setText("不符合消费贷标准");
                    mConsumeLoanState.setTextColor(getResources().getColor(R.color.base_fc_c5));
                    mConsumeLoanState.setCompoundDrawables(null,null,null,null);
                    break;
                case 2://符合消费贷标准
                    mLlFlipAndQuality.setVisibility(View.VISIBLE);
                    mConsumeLoanView.setVisibility(View.VISIBLE);
                    // With SHIELD-SALES the row becomes a clickable, orange "下单" entry with an
                    // arrow. Without it the row is disabled and reads "无下单权限".
                    if (FengCheAppLike.hasPermission("SHIELD-SALES")) {
                        mConsumeLoanView.setEnabled(true);
                        mConsumeLoanState.setText("下单");
                        mConsumeLoanState.setTextColor(getResources().getColor(R.color.base_fc_c1));
                        mConsumeLoanState.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.dashboard_arrow_right), null);
                        mConsumeLoanView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FengCheAppUtil.addBury("ERP_APP_CAR_DETAIL_LOAN");
                                // The loan URL is handed to the protocol jump utility, which
                                // decides how to open it.
                                ProtocolJumpUtil.parseProtocolLogicalUtil(CarDetailActivity.this, carDetail.getConsumerLoanURL());
                            }
                        }));
                    } else {
                        mConsumeLoanView.setEnabled(false);
                        mConsumeLoanState.setText("无下单权限");
                        mConsumeLoanState.setTextColor(getResources().getColor(R.color.base_fc_c5));
                        mConsumeLoanState.setCompoundDrawables(null,null,null, null);
                    }
                    break;
            }
        }
    }

    /**
     * 探个车状态点击的跳转
     */
    @OnClick(R.id.car_detail_tv_flip_car_status)void goFlipCarH5(){
        // Same permission rule as updateFlipCarStatus. With permission, -2 and 1 open the
        // edit-plan page and -1, 2, 3 and 4 open the set-plan page; other values do nothing.
        if (FengCheAppLike.hasPermission("APP-CAR_DETAIL-SET_PRICE") && (isMyStore || FengCheAppLike.hasPermission("ACCREDIT-CAR-GROUP-CONTROL"))) {
            switch (tanGeCheStatus) {
                case -2:
                case 1:
                    openEditPlanH5();
                    break;
                case -1:
                case 2:
                case 3:
                case 4:
                    openSetPlanH5();
                    break;
                default:
                    break;
            }
        }else {
            // Without permission, 3 still opens the set-plan page, while -2, -1, 2 and 4 only show
            // a toast asking the user to contact a colleague who has the permission.
            switch (tanGeCheStatus) {
                case -2:
                case -1:
                case 2:
                case 4:
                    Toast.makeText(this,"您没有权限设置  请联系有权限的同事",Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    openSetPlanH5();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * The URL is the SET_PLAN prefix followed by carId. Request code 18 is one of the codes that
     * onActivityResult treats as "reload and mark changed".
     */
    private void openSetPlanH5() {
        Intent intent = new Intent(CarDetailActivity.this, FCWebView.getSCCTowerActivity());
        intent.putExtra("url", FengCheH5PageHost.URLS_FLIPCAR.SET_PLAN + carId);
        startActivityForResult(intent, 18);
    }

    /**
     * Same as openSetPlanH5, but with the EDIT_PLAN prefix and request code 19.
     */
    private void openEditPlanH5() {
        Intent intent = new Intent(CarDetailActivity.this, FCWebView.getSCCTowerActivity());
        intent.putExtra("url", FengCheH5PageHost.URLS_FLIPCAR.EDIT_PLAN + carId);
        startActivityForResult(intent, 19);
    }

    /**
     * Requests a suggested retail price for the car's model, city, province, first plate month and
     * mileage. The first entry of the returned list decides the text. The result is shown in
     * mEvaluate and also stored in priceParams for the operation window.
     */
    private void loadSuggestPrice(CarDetail carDetail){

        String firstPlateDate="";
        // A first plate time of 0 or less sends an empty date string instead of a formatted month.
        if (carDetail.getFirstPlateTime()>0){
           firstPlateDate= PriceLibConstant.FORMAT_M.format(new Date(carDetail.getFirstPlateTime()));
        }
        RetrofitFactory.getErpInstance()
                .create(MakePriceDetailApi.class)
                .getValuateReportData(carDetail.getModelCode(),carDetail.getCityCode(),
                        carDetail.getProvinceCode(),firstPlateDate,carDetail.getMile(), true)
                .enqueue(new Callback<StandRespS<List<ValuateReportData>>>() {
                    @Override
                    public void onResponse(Call<StandRespS<List<ValuateReportData>>> call, Response<StandRespS<List<ValuateReportData>>> response) {
                        ResponseError error=StandRespS.parseResponse(response);
                        String priceText;
                        if (error==null){
                            // A null or empty list, or a first entry whose sale price is "暂无",
                            // shows "暂无". Otherwise the text is prefixed, e.g. "12.50" becomes
                            // "推荐零售价12.50".
                            if (response.body().getData()!=null
                                    &&response.body().getData().size()!=0) {
                                if (TextUtils.equals(response.body().getData().get(0).getSalePrice(),"暂无")){
                                    priceText="暂无";
                                }else{
                                    priceText ="推荐零售价"+response.body().getData().get(0).getSalePrice();
                                }
                            }else{
                                priceText="暂无";
                            }
                            mEvaluate.setText(priceText);
                            // Only the success path writes suggestPriceStr, so a failed request
                            // keeps the value from the previous load.
                            priceParams.suggestPriceStr = priceText;
                        }else{
                            // An error response toasts the server message when one is present and
                            // otherwise changes nothing on screen.
                            if (response!=null&&response.body()!=null&&response.body().getMessage()!=null) {
                                FengCheAppLike.toast(response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<List<ValuateReportData>>> call, Throwable t) {
                        ErrorHandler.commonError(CarDetailActivity.this,ResponseError.networkError());
                    }
                });
    }

    /**
     * Draws the site-message banner card from bannerDesc and bannerType. The left icon is cleared
     * first, because only the quick-auction case sets one and the same view is reused across
     * reloads. An empty description hides the card and returns before the type switch.
     */
    private void updateBanner(CarDetail carDetail) {
        //hide drawables of the head label
        mCarDetailDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // 来自网站的未读消息植入卡片
        if (TextUtils.isEmpty(carDetail.getBannerDesc())) {
            // An early return here means no type-specific handling happens when there is no banner
            // text.
            mCarDetailDescLayout.setVisibility(View.GONE);
            return;
        } else {
            mCarDetailDescLayout.setVisibility(View.VISIBLE);
            mCarDetailDesc.setText(carDetail.getBannerDesc());
        }
        // Unlisted banner types keep the card visible with its text but get no type-specific arrow
        // or click handling.
        switch (carDetail.getBannerType()) {
            case BANNER_TYPE_VISIT:
                //看车单独处理-隐藏箭头
                mCarDetailDescArrow.setVisibility(View.GONE);
                break;
            case BANNER_TYPE_ORDER:
                // Order banners are handled only when an order id exists. mOrderLayout is shown
                // for the user's own orders, or with order-detail permission plus all-orders
                // permission, and a car from another store also needs group work-result.
                if (!TextUtils.isEmpty(carDetail.getOrderId())) {
                    //订单权限隐藏&显示
                    if (carDetail.isOrderByMe()) {
                        // The order row appears for orders placed by the user, regardless of the
                        // other order permissions.
                        mOrderLayout.setVisibility(View.VISIBLE);
                    } else if (FengCheAppLike.hasPermission("APP-CAR-ORDER_DETAIL")) {
                        if (carDetail.isMyStore() && FengCheAppLike.hasPermission("ACCREDIT-DETAIL-SELL-ORDER-ALL")) {
                            mOrderLayout.setVisibility(View.VISIBLE);
                        } else if (!carDetail.isMyStore() && FengCheAppLike.hasPermission("ACCREDIT-DETAIL-SELL-ORDER-ALL")) {
                            if (FengCheAppLike.hasPermission("ACCREDIT-DETAIL-GROUP-WORK-RESULT")) {
                                mOrderLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    //订单查看权限隐藏&显示
                    if (carDetail.isOrderByMe() || FengCheAppLike.hasPermission("APP-CAR-ORDER_DETAIL")) {
                        // Users who placed the order or hold APP-CAR-ORDER_DETAIL get an arrow,
                        // and tapping the card opens goOrder.
                        mCarDetailDescArrow.setVisibility(View.VISIBLE);
                        mCarDetailDescLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                goOrder();
                            }
                        }));
                    } else {
                        // Everyone else sees the card without an arrow, and a tap only shows the
                        // "暂无权限查看" toast.
                        mCarDetailDescLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                FCToast.toast(CarDetailActivity.this, "暂无权限查看", 0, 0);
                            }
                        }));
                        mCarDetailDescArrow.setVisibility(View.GONE);
                    }
                    mCarDetailDescLayout.setVisibility(View.VISIBLE);
                }
                break;
            case BANNER_TYPE_EXTERNAL_AUDIT:
                //外检审批一定会带这个类型入口,需要隐藏箭头和左边状态栏
                mCarDetailDescArrow.setVisibility(View.GONE);
                //隐藏本身就不需要的状态栏
                mStatusLayout.removeAllViews();
                // For external audit this both removes the tag chips that loadCarDetail drew just
                // before and keeps the banner visible.
                mCarDetailDescLayout.setVisibility(View.VISIBLE);
                break;
            case BANNER_TYPE_PURCHASE_INSIDE_PURCHASE_AUDIT:
                //寄售入库审批-隐藏箭头
                mCarDetailDescArrow.setVisibility(View.GONE);
                mCarDetailDescLayout.setVisibility(View.VISIBLE);
                break;
            case BANNER_TYPE_PURCHASE_INSIDE_SALE_AUDIT:
                //寄售车出售审批-隐藏箭头
                mCarDetailDescArrow.setVisibility(View.GONE);
                mCarDetailDescLayout.setVisibility(View.VISIBLE);
                break;
            case BANNER_TYPE_QUICK_AUCTION:
                // The quick-auction banner gets a left icon with 15px padding. updateSnapShot may
                // hide the card again when the user lacks the snapshot permission.
                mCarDetailDesc.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_snap_shot_orange, 0, 0, 0);
                mCarDetailDesc.setCompoundDrawablePadding(15);

                // A tap opens the car's detailUrl through the protocol jump utility.
                mCarDetailDescLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProtocolJumpUtil.parseProtocolLogicalUtil(CarDetailActivity.this, carDetail.getDetailUrl());
                    }
                }));

                break;
            default:
                break;
        }
    }

    /**
     * 展示成交价
     *
     * @param carDetail
     */
    private void showOrderPrice(CarDetail carDetail, String carStatus) {
        // Hidden first, so only a matching status, a non-empty price and the right permissions
        // make it visible.
        mCarOrderPrice.setVisibility(View.GONE);
        //成交价
        if ((TextUtils.equals(carStatus, "已售")
                || TextUtils.equals(carDetail.getTagStatus(), "已预订"))
                && !TextUtils.isEmpty(carDetail.getOrderPrice())) {
            // Sold status or a 已预订 tag status, combined with a non-empty order price, sets text
            // such as "成交价12.80" for a price of "12.80".
            mCarOrderPrice.setText("成交价".concat(carDetail.getOrderPrice()));

            // Same permission pair as the watermark: own store with APP-CAR-ORDER_PRICE, or for
            // another store the group inner-price permission as well.
            if (carDetail.isMyStore() && FengCheAppLike.hasPermission("APP-CAR-ORDER_PRICE")) {
                mCarOrderPrice.setVisibility(View.VISIBLE);
            } else {
                if (FengCheAppLike.hasPermission("ACCREDIT-DETAIL-GROUP-INNER-PRICE") && FengCheAppLike.hasPermission("APP-CAR-ORDER_PRICE")) {
                    mCarOrderPrice.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Starts loadInnerPrices asynchronously, then sets the visibility of four internal price
     * groups. Each group first needs own store or ACCREDIT-DETAIL-GROUP-INNER-PRICE and then its
     * own specific permission. The exhibition and online wholesale prices are not gated here.
     */
    private void updatePriceVisibility(CarDetail carDetail) {
        // The request runs in the background, so the rows are made visible or hidden now and
        // filled with values when the response arrives.
        loadInnerPrices();
        //售价权限
        if (carDetail.isMyStore() || FengCheAppLike.hasPermission("ACCREDIT-DETAIL-GROUP-INNER-PRICE")) {
            // Sale floor price requires APP-CAR_DETAIL-SELLER_PRICE once the store gate has
            // passed.
            if (FengCheAppLike.hasPermission("APP-CAR_DETAIL-SELLER_PRICE")) {
                mSaleMinPriceName.setVisibility(View.VISIBLE);
                mSaleMinPrice.setVisibility(View.VISIBLE);
            } else {
                mSaleMinPriceName.setVisibility(View.GONE);
                mSaleMinPrice.setVisibility(View.GONE);
            }
        } else {
            mSaleMinPriceName.setVisibility(View.GONE);
            mSaleMinPrice.setVisibility(View.GONE);
        }
        //经理底价权限
        if (carDetail.isMyStore() || FengCheAppLike.hasPermission("ACCREDIT-DETAIL-GROUP-INNER-PRICE")) {
            if (FengCheAppLike.hasPermission("APP-CAR_DETAIL-MANAGER_PRICE")) {
                mManagerMinPriceName.setVisibility(View.VISIBLE);
                mManagerMinPrice.setVisibility(View.VISIBLE);
            } else {
                mManagerMinPriceName.setVisibility(View.GONE);
                mManagerMinPrice.setVisibility(View.GONE);
            }
        } else {
            mManagerMinPriceName.setVisibility(View.GONE);
            mManagerMinPrice.setVisibility(View.GONE);
        }
        //批发价权限
        if (carDetail.isMyStore() || FengCheAppLike.hasPermission("ACCREDIT-DETAIL-GROUP-INNER-PRICE")) {
            if (FengCheAppLike.hasPermission("APP-CAR_DETAIL-BATCH_PRICE")) {
                mWholeSalePriceName.setVisibility(View.VISIBLE);
                mWholeSalePrice.setVisibility(View.VISIBLE);
            } else {
                mWholeSalePriceName.setVisibility(View.GONE);
                mWholeSalePrice.setVisibility(View.GONE);
            }
        } else {
            mWholeSalePriceName.setVisibility(View.GONE);
            mWholeSalePrice.setVisibility(View.GONE);
        }
        //采购价和总成本价权限
        if (carDetail.isMyStore() || FengCheAppLike.hasPermission("ACCREDIT-DETAIL-GROUP-INNER-PRICE")) {
            // One permission, APP-CAR_DETAIL-BUY_PRICE, controls both the purchase price and the
            // total cost rows.
            if (FengCheAppLike.hasPermission("APP-CAR_DETAIL-BUY_PRICE")) {
                mProcurementPriceName.setVisibility(View.VISIBLE);
                mProcurementPrice.setVisibility(View.VISIBLE);
                mInternalAllPriceName.setVisibility(View.VISIBLE);
                mInternalAllPrice.setVisibility(View.VISIBLE);
            } else {
                mProcurementPriceName.setVisibility(View.GONE);
                mProcurementPrice.setVisibility(View.GONE);
                mInternalAllPriceName.setVisibility(View.GONE);
                mInternalAllPrice.setVisibility(View.GONE);
            }
        } else {
            mProcurementPriceName.setVisibility(View.GONE);
            mProcurementPrice.setVisibility(View.GONE);
            mInternalAllPriceName.setVisibility(View.GONE);
            mInternalAllPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Decides whether the purchase-order entry is shown, with the checks in priority order:
     * assessed by the user wins outright; otherwise the user needs the all-purchase-orders
     * permission, and a car from another store also needs group work-result. The license row is
     * then always shown.
     */
    private void updatePurchaseVisibility(CarDetail carDetail) {
        //采购权限
        //如果是我收的车或具有查看全部采购单的权限,才可显示采购入口
        if (carDetail.isAssessByMe()) {
            // The assessor of the car sees the purchase entry regardless of any permission.
            mPurchaseLayout.setVisibility(View.VISIBLE);
        } else if (carDetail.isMyStore() && FengCheAppLike.hasPermission("ACCREDIT-DETAIL-PURCHASE-ORDER-ALL")) {
            mPurchaseLayout.setVisibility(View.VISIBLE);
        } else if (!carDetail.isMyStore() && FengCheAppLike.hasPermission("ACCREDIT-DETAIL-PURCHASE-ORDER-ALL")) {
            if (FengCheAppLike.hasPermission("ACCREDIT-DETAIL-GROUP-WORK-RESULT")) {
                mPurchaseLayout.setVisibility(View.VISIBLE);
            } else {
                mPurchaseLayout.setVisibility(View.GONE);
            }
        } else {
            mPurchaseLayout.setVisibility(View.GONE);
        }
        // Runs on every call, whatever the purchase result was.
        mLicenseMtLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the owner and price rows, then decides whether the appraisal comparison is shown,
     * using the same priority as updatePurchaseVisibility but with
     * ACCREDIT-DETAIL-ASSESS-RESULT-ALL.
     */
    private void updateAppraisalVisibility(CarDetail carDetail) {
        // Runs first, so the owner phone state is set no matter which visibility branch follows.
        fillBelongInfo(carDetail.getAssessDetail(), carDetail);
        //收售对比权限
        if (carDetail.isAssessByMe()) {
            mAppraisalLayout.setVisibility(View.VISIBLE);
        } else if (carDetail.isMyStore() && FengCheAppLike.hasPermission("ACCREDIT-DETAIL-ASSESS-RESULT-ALL")) {
            mAppraisalLayout.setVisibility(View.VISIBLE);
        } else if (!carDetail.isMyStore() && FengCheAppLike.hasPermission("ACCREDIT-DETAIL-ASSESS-RESULT-ALL")) {
            if (FengCheAppLike.hasPermission("ACCREDIT-DETAIL-GROUP-WORK-RESULT")) {
                mAppraisalLayout.setVisibility(View.VISIBLE);
            } else {
                mAppraisalLayout.setVisibility(View.GONE);
            }
        } else {
            mAppraisalLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the owner, buy and hosting prices, the follow record and the phone state from the
     * assess detail. A null detail shows placeholder texts and clears the phone, so callPhone does
     * nothing.
     */
    private void fillBelongInfo(AssessDetail assessDetail, CarDetail carDetail) {
        // The null branch also resets phoneNumber, so no number left over from an earlier load can
        // be dialled.
        if (assessDetail == null) {
            hasPhone = false;
            phoneNumber = "";
            mBuyPrice.setText("暂无");
            mHostPrice.setText("暂无");
            mBelong.setText("暂无车主信息");
            mRecord.setText("暂无跟进记录");
            callImg.setVisibility(View.GONE);
        } else {
            mBuyPrice.setText(assessDetail.getBuyPrice());
            mHostPrice.setText(assessDetail.getHostlingPrice());
            mBelong.setText(assessDetail.getName() + " " + assessDetail.getPhone());
            // Store types 1 and 2 show the extra block with recommender, checker, substitution
            // flag, model and VIN. Each text goes through UnitUtils.formatEmptyString.
            if (carDetail.getStoreType()==1 || carDetail.getStoreType() == 2){
                mLl4sMoreInfo.setVisibility(View.VISIBLE);
                mTvRecommendedPerson.setText(UnitUtils.formatEmptyString(carDetail.getRecommendedPerson()));
                mTvDcheckPerson.setText(UnitUtils.formatEmptyString(carDetail.getCheckPerson()));
                if (carDetail.isSubstitution()){
                    mIsSubstitution.setText("是");
                }else {
                    mIsSubstitution.setText("否");
                }
                mSubstitutionCarModel.setText(UnitUtils.formatEmptyString(carDetail.getSubstitutionCarModel()));
                mTvSubstitutionCarvin.setText(UnitUtils.formatEmptyString(carDetail.getSubstitutionCarVin()));
            }else {
                mLl4sMoreInfo.setVisibility(View.GONE);
            }
            // Joins level, source and mental price with "  |  ", skipping empty parts. For
            // example, level "A", no source and mental price "10" give "A  |  10"; level "A" alone
            // gives "A  |  " with the separator kept.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(assessDetail.getLevel())) {
                sb.append(assessDetail.getLevel());
                sb.append("  |  ");
            }
            if (!TextUtils.isEmpty(assessDetail.getSource())) {
                sb.append(assessDetail.getSource());
                sb.append("  |  ");
            }
            if (!TextUtils.isEmpty(assessDetail.getMentalPrice())) {
                sb.append(assessDetail.getMentalPrice());
            }
            mBelongMore.setText(sb.toString());
            // The row is hidden when all three parts were empty.
            if (TextUtils.isEmpty(mBelongMore.getText())) {
                mBelongMore.setVisibility(View.GONE);
            } else {
                mBelongMore.setVisibility(View.VISIBLE);
            }
            mRecord.setText(assessDetail.getFollowRecord());
            // An empty phone hides the call icon and clears hasPhone but leaves phoneNumber as it
            // was; callPhone checks only hasPhone.
            if (!TextUtils.isEmpty(assessDetail.getPhone())) {
                callImg.setVisibility(View.VISIBLE);
                hasPhone = true;
                phoneNumber = assessDetail.getPhone();
            } else {
                callImg.setVisibility(View.GONE);
                hasPhone = false;
            }
        }
    }

    /**
     * Copies the car's model and location fields into the shared priceParams in place, so the
     * operation window and loadSuggestPrice see the current car.
     */
    private void fillSimpleParams() {
        priceParams.brandCode=carDetail.getBrandCode();
        priceParams.seiresCode=carDetail.getSeiresCode();
        priceParams.modelCode=carDetail.getModelCode();
        priceParams.modelName=carDetail.getModelName();
        priceParams.isNewCar=carDetail.getIsNewCar();
        priceParams.provinceCode=carDetail.getProvinceCode();
        // nonEmptyOrDash maps null, "" and "null" to "-", so all three become "". A real mileage
        // such as "3.2" is kept as given.
        priceParams.mile=TextUtils.equals("-", nonEmptyOrDash(carDetail.getMile())) ? "" : carDetail.getMile();
        // With no city name and a province name containing a space, only the text before the first
        // space is kept, e.g. "浙江 杭州" becomes "浙江". Otherwise the province name is copied
        // unchanged.
        if (TextUtils.isEmpty(carDetail.getCityName()) && !TextUtils.isEmpty(carDetail.getProvinceName()) && carDetail.getProvinceName().contains(" ")) {
            int index = carDetail.getProvinceName().indexOf(" ");
            priceParams.provinceName=index != -1 ? carDetail.getProvinceName().substring(0, index).trim() :  carDetail.getProvinceName();
        }else{
            priceParams.provinceName=carDetail.getProvinceName();
        }
    }

    /**
     * Loads share and operation info and builds the UI that depends on it. The order matters: the
     * operation window must exist before refreshShareUi checks its options, and updateShareOption
     * reads the submit button visibility that refreshShareUi just set. The valuation banner is
     * requested last.
     */
    private void loadCarShare() {
        shareSingleCarApi.getCarShare(carId, carType).enqueue(new Callback<StandRespS<Share>>() {
            @Override
            public void onResponse(Call<StandRespS<Share>> call, Response<StandRespS<Share>> response) {
                ResponseError responseError = StandRespS.parseResponse(response);
                if (responseError == null) {
                    final Share share = response.body().getData();
                    carShare = share;
                    // The new window replaces any window from an earlier load.
                    buildOperationWindow(share);
                    // Also sets purchaseFlag, which updateValuationButton needs when the banner
                    // request below answers.
                    refreshShareUi();
                    // Shows the share option only when sharing is enabled and a share URL exists.
                    updateShareOption(share);
                    prepareShareWindow(share);
                    // Uses the id from the loaded detail rather than the intent's carId.
                    loadValuationBanner(carDetail.getId());
                } else {
                    ErrorHandler.commonError(CarDetailActivity.this, responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Share>> call, Throwable t) {
                ErrorHandler.commonError(CarDetailActivity.this, ResponseError.networkError());
            }
        });

    }

    /**
     * 转拍卖
     */
    private void switchToAuction() {
        // The window is closed before the request. The loading dialog was shown by the
        // SwitchToAuctionEvent handler and is dismissed in both callbacks.
        operationWindow.dismiss();
        findCarApi.switchToAuction(carId).enqueue(new Callback<StandRespS<Object>>() {
            @Override
            public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                ResponseError responseError = StandRespS.parseResponse(response);
                loadingDialog.dismiss();
                if (responseError == null) {
                    FengCheAppLike.toast("转拍卖成功");
                    // On success only the share info is reloaded, which rebuilds the operation
                    // window, not the whole page.
                    loadCarShare();
                } else {
                    ErrorHandler.commonError(CarDetailActivity.this, ResponseError.networkError());
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                loadingDialog.dismiss();
                ErrorHandler.commonError(CarDetailActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * Requests the detecting level for this car in the user's current store and renders the text
     * and tap state. A missing store id or car id shows "暂无信息" with the row disabled, without
     * sending a request.
     */
    private void loadDetectingLevel() {
        String storeId = AccountInfoManager.getLoginInfoWithExitAction().getStore();
        // Both ids are needed, because each becomes the single element of a JSON array below.
        if (TextUtils.isEmpty(storeId) || TextUtils.isEmpty(carId)) {
            disableDetecting();
            mDetectingTv.setText("暂无信息");
            return;
        }
        Gson gson = SingleInstanceUtils.getGsonInstance();
        // Gson turns the ids into one-element arrays, e.g. store id "12" becomes ["12"] and car id
        // "345" becomes ["345"].
        String stores = gson.toJson(new String[]{storeId});
        String carIds = gson.toJson(new String[]{carId});
        RetrofitFactory.getErpInstance().create(DetectingApi.class).
                getDetectingLevel(stores, carIds).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object data) {
                // The response is cast to a map keyed by car id, whose inner map holds "text" and
                // "code".
                parseDetectingLevel((Map<String, Map<String, String>>) data);
            }

            protected void parseDetectingLevel(Map<String, Map<String, String>> response) {
                // A null response or no entry for this car id disables the row and shows "暂无信息".
                if (response != null && response.get(carId) != null) {
                    Map<String, String> data = response.get(carId);
                    String text = data.get("text");
                    String code = data.get("code");
                    updateDetectingState(code);
                    setDetectingText(mDetectingTv, text, code);
                } else {
                    disableDetecting();
                    mDetectingTv.setText("暂无信息");
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                disableDetecting();
                mDetectingTv.setText("暂无信息");
            }
        });
    }

    /**
     * Enabling makes the row tappable and shows its arrow. disableDetecting reverses both, keeping
     * the arrow's space with INVISIBLE.
     */
    private void enableDetecting() {
        mDetectingRl.setEnabled(true);
        mDetectingArrowTv.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the arrow's space, so the value text does not shift when the row is
     * disabled.
     */
    private void disableDetecting() {
        mDetectingRl.setEnabled(false);
        mDetectingArrowTv.setVisibility(View.INVISIBLE);
    }

    /**
     * @return isNewCar为"0"时显示检测入口并返回true，否则隐藏并返回false
     */
    private boolean showDetectingIfNewCar() {
        // Also covers a detail that has not loaded yet: a null carDetail hides the row and returns
        // false.
        if (carDetail != null && TextUtils.equals(carDetail.getIsNewCar(), "0")) {
            mDetectingRl.setVisibility(View.VISIBLE);
            return true;
        } else {
            mDetectingRl.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * 检测状态码为5时可进入检测；否则需有检测权限或本人评估才可进入。
     */
    private void updateDetectingState(String code) {
        // Code "5" makes the row tappable for everyone. Any other code needs the CAR-INSPECT
        // permission or the user being the car's assessor.
        if (TextUtils.equals(code, "5")) {
            enableDetecting();
        } else if (FengCheAppLike.hasPermission("CAR-INSPECT") || carDetail.isAssessByMe()) {
            enableDetecting();
        } else {
            disableDetecting();
        }
    }

    /**
     * Does nothing until an operation window exists, leaving the button as reloadAll set it
     * (GONE). Once the window exists, the button is visible only when sharing is enabled, the
     * window has options and actions are not hidden; otherwise it is INVISIBLE.
     */
    private void updateShareButton(Share share) {
        if (operationWindow != null) {
            // All three conditions must hold for the button to appear.
            if (share.isShowShare() && operationWindow.isHaveOptions() && !actionHidden) {
                mTitleSubmit.setVisibility(View.VISIBLE);
            } else {
                mTitleSubmit.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Called from both the share and the overview callbacks, so the actionHidden value from the
     * overview applies whichever response lands last. It does nothing until a share has loaded.
     */
    private void refreshShareUi() {
        if (carShare != null) {
            updateShareButton(carShare);
            updateFollowByShare(carShare);
        }
    }

    /**
     * Hidden actions hide the follow button outright. Otherwise purchaseFlag is refreshed before
     * updateFollowVisibility reads it.
     */
    private void updateFollowByShare(Share share) {
        if (!actionHidden) {
            purchaseFlag = share.getIsPurchase();
            updateFollowVisibility();
        } else {
            mFollow.setVisibility(View.GONE);
        }
    }

    /**
     * Only a share with sharing enabled and a non-empty URL reveals the option button. Otherwise
     * it stays as reloadAll set it.
     */
    private void updateShareOption(Share share) {
        if (share.isShowShare() && !TextUtils.isEmpty(share.getShareUrl())) {
            mTitleOption.setVisibility(View.VISIBLE);
            // GONE here means updateShareButton ran without an operation window. The option button
            // is then moved to the right edge so it does not align to a missing sibling.
            if (mTitleSubmit.getVisibility() == View.GONE) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTitleOption.getLayoutParams();
                // addRule with 0 removes the ALIGN_LEFT rule before ALIGN_PARENT_RIGHT is added.
                params.addRule(RelativeLayout.ALIGN_LEFT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                mTitleOption.setLayoutParams(params);
            }
        }
    }

    /**
     * Prepares the share window's parameters from the share response and the detail, then asks for
     * mini-program data to decide which share window to build. Every path builds a window, with
     * mini-program sharing off when the request fails.
     */
    private void prepareShareWindow(Share share) {
        final String savePrice = carDetail.getSavePrice();
        final String photoSavePrice;
        // 如果保价为零，则显示空字符串。
        if (savePrice.equals("0.00") || savePrice.equals("0.0") || savePrice.equals("0")) {
            // "0.00", "0.0" and "0" all count as zero and become "", so no zero savings appear on
            // shared photos. Any other value, e.g. "1.50", is passed unchanged.
            photoSavePrice = "";
        } else {
            photoSavePrice = savePrice;
        }

        // Common settings for every path below. Each branch adds its mini-program choice before
        // calling build().
        final ShareConstructorParam.Builder builder = new ShareConstructorParam.Builder()
                .setTitle(share.getTitle())
                .setUrl(share.getShareUrl())
                .setImgUrl(share.getPicUrl())
                .setContent(share.getContent())
                .setShareType(0)
                .setScene("C")
                .setCarId(carId)
                .setShareCarNum(String.valueOf(1))
                .setCarModelName(priceParams.modelName)
                .setSavePrice(photoSavePrice)
                .hasMeiTu(true);

        // The site service supplies the mini-program card data for this car.
        shareCarApi.getCarDetailShare(carId).enqueue(new Callback<StandRespS<MiniProgramData>>() {
            @Override
            public void onResponse(Call<StandRespS<MiniProgramData>> call, Response<StandRespS<MiniProgramData>> response) {
                ResponseError responseError = StandRespS.parseResponse(response);
                ShareConstructorParam shareConstructorParam;
                if (responseError == null) {
                    MiniProgramData data = response.body().getData();
                    MiniProgramModel miniProgramModel = new MiniProgramModel();
                    miniProgramModel.setTitle(data.title);
                    miniProgramModel.setDescription(data.desc);
                    miniProgramModel.setImgUrl(data.imgUrl);
                    miniProgramModel.setWebpageUrl(data.shareUrl);
                    miniProgramModel.setUserName(data.userName);
                    miniProgramModel.setPath(data.path);
                    builder.setMiniProgramModel(miniProgramModel);
                    // The mini-program option follows isEntranceOpened, and the click listener is
                    // told whether a mini app is bound.
                    shareConstructorParam = builder.hasMiniProgram(data.isEntranceOpened()).build();
                    shareWindow = ShareSocialWindowDelegate.getShareSocialInstance(CarDetailActivity.this, mParent, shareConstructorParam,
                            new ShareClickListenerImp(data.isMiniAppBinded(), new ShareResultCallBackImp()));
                    // Recorded so options() can decide whether to show the one-time guide.
                    miniProgramOpened = data.isEntranceOpened();
                } else {
                    ErrorHandler.commonError(CarDetailActivity.this, ResponseError.networkError());

                    // An error response still builds a usable share window, only without the
                    // mini-program option.
                    shareConstructorParam = builder.hasMiniProgram(false).build();
                    shareWindow = ShareSocialWindowDelegate.getShareSocialInstance(CarDetailActivity.this, mParent, shareConstructorParam,
                            new ShareClickListenerImp(new ShareResultCallBackImp()));
                    miniProgramOpened = false;
                }
            }

            @Override
            public void onFailure(Call<StandRespS<MiniProgramData>> call, Throwable t) {
                ErrorHandler.commonError(CarDetailActivity.this, ResponseError.networkError());

                // A network failure takes the same fallback as an error response.
                ShareConstructorParam shareConstructorParam = builder.hasMiniProgram(false).build();
                shareWindow = ShareSocialWindowDelegate.getShareSocialInstance(CarDetailActivity.this, mParent, shareConstructorParam,
                        new ShareClickListenerImp(new ShareResultCallBackImp()));
                miniProgramOpened = false;
            }
        });
    }

    /**
     * Builds the operation window from the share flags and some detail fields. Operations are
     * allowed only when the banner type is not "audit" and the share marks the car as the user's
     * store. Changing the appraiser needs an "assess" source and a purchase audit status other
     * than 待审批.
     */
    private void buildOperationWindow(final Share share) {
        operationWindow = new CarOperationWindowBuilder(this, mParent).hasOpertaion(!TextUtils.equals(carDetail.getBannerType(), "audit") && share.getIsMyStore() > 0)
                .tagStatus(share.getTagStatus())
                .isShowShelf(share.getIsUpShelf() > 0)
                .carStatus(share.getCarStatus())
                .carId(carId)
                .storeId(share.getCarStore())
                .assessByMe(share.isAssessByMe())
                .assesor(share.getAssessor())
                .hasChangeAppraiser(TextUtils.equals("assess", share.getSource()) && !TextUtils.equals(carDetail.getPurchaseAuditStatus(), PURCHASE_AUDIT_STATUS_PENGING_VALUE))
                .order(share.getIsOrder() > 0)
                .cancelOrder(share.getIsCancelOrder() > 0)
                .sell(share.getIsSell() > 0)
                .purchase(share.getIsPurchase() > 0)
                .storeName(storeName)
                .statusRemark(statusRemark)
                .params(priceParams)
                .isReserve(share.getIsReserve())
                .isReturnCar(share.getIsRefund() > 0)
                .isChangeTag(share.getIsChangeTag() == 1)
                .hasCrossShop(FengCheAppLike.hasPermission("ACCREDIT-CAR-GROUP-CONTROL"))
                .isTanGeCheOrder(share.getIsTanGeCheOrder() == 1)
                .isEdit(share.getIsEdit()==1)
                .isCancelStock(share.getIsCancelStock()==1)
                .hasCrossShop(!TextUtils.equals(carDetail.getBannerType(), "audit")&&FengCheAppLike.hasPermission("ACCREDIT-CAR-GROUP-CONTROL"))
                .purchaseAuditStatus(carDetail.getPurchaseAuditStatus())//采购审批状态
                .bannerType(carDetail.getBannerType())
                .isSwitchToAuction(share.getIsSwitchToAuction()==1)
                .isSupportSwitchToAuction(share.getIsSupportSwitchToAuction() == 1)
                .isDetect(share.getIsShowDetect()==1)
                 .build();

        // The window gets the same reload hook that onActivityResult uses.
        operationWindow.setClickListener(refreshClickListener);
    }

    /**
     * Decides whether the follow button shows. External audit hides it, and so does a purchase
     * audit status of 待审批 or 审批通过. Otherwise it shows only for the car's assessor, when the car is
     * not 已售 and purchaseFlag is not 1.
     */
    private void updateFollowVisibility() {
        //外检审批-需要隐藏看车跟进入口
        if (TextUtils.equals(carDetail.getBannerType(), BANNER_TYPE_EXTERNAL_AUDIT)) {
            // The external-audit check comes first, so it hides the button whatever the audit
            // status.
            mFollow.setVisibility(View.GONE);
        } else if (TextUtils.equals(carDetail.getPurchaseAuditStatus(), PURCHASE_AUDIT_STATUS_PENGING_VALUE) || TextUtils.equals(carDetail.getPurchaseAuditStatus(), PURCHASE_AUDIT_STATUS_AGREE_VALUE)) {
            // Pending and agreed purchase audits hide the button; undo and disagree fall through
            // to the normal rule.
            mFollow.setVisibility(View.GONE);
        } else {
            // All three conditions must hold, e.g. an assessor looking at an unsold car whose
            // share reports isPurchase 0 sees the button.
            mFollow.setVisibility(carDetail.isAssessByMe() && !TextUtils.equals(carDetail.getCarStatus(), "已售")
                    && purchaseFlag != 1 ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * 更新报价按钮: 是否显示, 以及显示"申请报价"还是"报价"
     */
    private void updateValuationButton() {
        // A shop without valuation support never shows the button. The car's assessor sees "申请报价"
        // unless purchaseFlag is 1. Other users see "报价" only with permission, an existing
        // application and no valuation done yet.
        if (shopSupportsValuation) {
            if (carDetail.isAssessByMe()) {
                if (purchaseFlag != 1) {
                    mValuationTv.setVisibility(View.VISIBLE);
                    mValuationTv.setText("申请报价");
                } else {
                    mValuationTv.setVisibility(View.GONE);
                }
            } else {
                // For example, a user with permission looking at an applied car that is not yet
                // valued sees "报价"; once valuationDone turns true the button hides.
                if (hasValuationPermission && applyStatus && !valuationDone) {
                    mValuationTv.setVisibility(View.VISIBLE);
                    mValuationTv.setText("报价");
                } else {
                    mValuationTv.setVisibility(View.GONE);
                }
            }
        } else {
            mValuationTv.setVisibility(View.GONE);
        }

        // When the follow button is not on screen but this button is, it is restyled as the orange
        // primary button with white text.
        if (!mFollow.isShown() && mValuationTv.isShown()) {
            mValuationTv.setBackgroundResource(R.color.base_fc_c1);
            mValuationTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * The note, arrow and history entry show or hide together, following shopSupportsValuation
     * alone.
     */
    private void updateValuationViews() {
        if (shopSupportsValuation) {
            mValuationNoteTv.setVisibility(View.VISIBLE);
            mValuationArrowTv.setVisibility(View.VISIBLE);
            mValuationRecordTv.setVisibility(View.VISIBLE);
        } else {
            mValuationNoteTv.setVisibility(View.GONE);
            mValuationArrowTv.setVisibility(View.GONE);
            mValuationRecordTv.setVisibility(View.GONE);
        }
    }


    /**
     * 刷新页面 | 重新加载页面.
     */
    private void reloadAll() {
        //隐藏质保
        mLlFlipAndQuality.setVisibility(View.GONE);
        // Resets optional blocks that the callbacks reveal, so a section whose new response hides
        // it or never arrives does not keep stale content.
        mRlFlipCar.setVisibility(View.GONE);
        mLlQuality.setVisibility(View.GONE);
        mTitleSubmit.setVisibility(View.GONE);
        mTitleOption.setVisibility(View.GONE);
        mConsumeLoanView.setVisibility(View.GONE);
        //清空
        mStatusLayout.removeAllViews();
        // The five requests run in parallel and their callbacks may land in any order. Helpers
        // shared between them, such as updateSnapShot and refreshShareUi, allow for that order.
        loadCarDetail();
        loadCarOverview();
        loadLicenseInfo();
        loadCarPictures();
        // Quality status also reveals mLlFlipAndQuality for most codes.
        loadQualityStatus();//质保
    }

    /**
     * Loads videos and pictures into the header image viewer and the counters. Videos come first,
     * followed by one picture list: the zaishou pictures when present, otherwise the general
     * picture list. Each item is tagged with its media type before being merged.
     */
    private void loadCarPictures() {
        findCarApi.getCarPictures(carId).enqueue(new Callback<StandRespS<CarPictures>>() {
            @Override
            public void onResponse(Call<StandRespS<CarPictures>> call, Response<StandRespS<CarPictures>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    CarPictures carPictures = response.body().getData();

                    // A null data object shows zero counts and the placeholder image.
                    if (carPictures != null) {
                        int totalImageSize = 0;
                        final List<CarPictureVO> allCarPicture = new ArrayList<>();
                        // Videos are tagged as video so the loop below can find their covers.
                        if (carPictures.getVideos() != null) {
                            for (CarPictureVO carPictureVO : carPictures.getVideos()) {
                                carPictureVO.setFileType(MimeType.ofVideo());
                            }
                            allCarPicture.addAll(carPictures.getVideos());
                        }
                        // Only one picture list is used; the general list is a fallback when the
                        // zaishou list is null. totalImageSize counts the chosen list, e.g. 8
                        // zaishou pictures give 8 even if the general list holds 12.
                        if (carPictures.getZaishouPictures() != null) {
                            totalImageSize = carPictures.getZaishouPictures().size();
                            for (CarPictureVO carPictureVO : carPictures.getZaishouPictures()) {
                                carPictureVO.setFileType(MimeType.ofImage());
                            }
                            allCarPicture.addAll(carPictures.getZaishouPictures());
                        } else if (carPictures.getPicture() != null) {
                            totalImageSize = carPictures.getPicture().size();
                            for (CarPictureVO carPictureVO : carPictures.getPicture()) {
                                carPictureVO.setFileType(MimeType.ofImage());
                            }
                            allCarPicture.addAll(carPictures.getPicture());
                        }
                        // mCertificate uses the server's getPictureNum, while mImageNum uses the
                        // size of the list actually shown, so the two can differ.
                        int imageSize = totalImageSize;
                        // A video count of 0 shows only images, e.g. "共8张图"; otherwise both, e.g.
                        // "共2个视频，8张图".
                        if (carPictures.getVideoNum() == 0) {
                            mCertificate.setText(String.format(Locale.CHINA, "%d张图", carPictures.getPictureNum()));
                            mImageNum.setText(String.format(Locale.CHINA, "共%d张图", imageSize));
                        } else {
                            mCertificate.setText(String.format(Locale.CHINA, "%d个视频，%d张图", carPictures.getVideoNum(), carPictures.getPictureNum()));
                            mImageNum.setText(String.format(Locale.CHINA, "共%d个视频，%d张图", carPictures.getVideoNum(), imageSize));
                        }

                        // Builds the viewer's URL list and keeps previewPictures parallel to it,
                        // leaving out items whose cover or big-picture URL is empty.
                        if (allCarPicture.size() != 0) {
                            final List<String> images = new ArrayList<String>();
                            Set<Integer> videoPositionSet = new HashSet<>();
                            final List<CarPictureVO> previewPictures = new ArrayList<>();
                            for (CarPictureVO carPictureVO : allCarPicture) {
                                if (carPictureVO.getFileType() == MimeType.ofVideo()) {
                                    String cover = StringUtils.resizeImgURL(carPictureVO.getCover());
                                    if (!TextUtils.isEmpty(cover)) {
                                        // Records the index a video cover will take in images, so
                                        // the viewer can mark it. For example, videos [v1] plus
                                        // pictures [p1 with empty URL, p2] give images [cover,
                                        // p2], positions {0} and previews [v1, p2].
                                        videoPositionSet.add(images.size());
                                        images.add(cover);
                                        previewPictures.add(carPictureVO);
                                    }
                                } else {
                                    String url = StringUtils.resizeImgURL(carPictureVO.getPictureBig());
                                    if (!TextUtils.isEmpty(url)) {
                                        images.add(url);
                                        previewPictures.add(carPictureVO);
                                    }
                                }

                            }
                            // Positions must be set along with the URLs, because both refer to the
                            // same index order.
                            mImageViewer.setVideoPos(videoPositionSet);
                            mImageViewer.setImageUrls(images);
                            mImageViewer.setOnItemClickListener(new ImageViewerAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, final int position) {
                                    FengCheAppUtil.addBury("ERP_APP_CAR_DETAIL_PHOTO", carId);
                                    // Preview uses the filtered picture list, so the position
                                    // matches the image list even when a URL was empty.
                                    PhoenixUtil.goPreviewMedia(CarDetailActivity.this, position, false, previewPictures, new OnPickerListener() {
                                        @Override
                                        public void onPickFailed(String cause) {

                                        }

                                        @Override
                                        public void onPickSuccess(List<MediaEntity> results) {

                                        }
                                    }, false, false, false);
                                }
                            });
                            mCarDetailDefaultImg.setVisibility(View.GONE);
                            mImageViewer.setVisibility(View.VISIBLE);

                        } else {
                            mCarDetailDefaultImg.setVisibility(View.VISIBLE);
                            mImageViewer.setVisibility(View.GONE);
                        }
                    } else {
                        // Both counters read "0张图" in this case, without the "共" prefix used
                        // above.
                        mCertificate.setText(String.format(Locale.CHINA, "%d张图", 0));
                        mImageNum.setText(String.format(Locale.CHINA, "%d张图", 0));
                        mCarDetailDefaultImg.setVisibility(View.VISIBLE);
                        mImageViewer.setVisibility(View.GONE);
                    }
                } else {
                    ErrorHandler.commonError(CarDetailActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarPictures>> call, Throwable t) {
                ErrorHandler.commonError(CarDetailActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * Treats null, an empty string and the literal text "null" alike, e.g. "null" becomes "-"
     * while "3.5" is returned unchanged.
     */
    private String nonEmptyOrDash(String src) {
        if (src == null || TextUtils.isEmpty(src) || TextUtils.equals(src, "null")) {
            return "-";
        } else {
            return src;
        }
    }

    /**
     * The title submit button records a tap and opens the operation window. It does nothing until
     * a share response has built the window.
     */
    @Override
    protected void submit() {
        FengCheAppUtil.addBury("dfc_share_entry_xiangqing", carId);
        // operationWindow is null until loadCarShare succeeds once.
        if (operationWindow != null) {
            operationWindow.show();
        }
    }

    /**
     * The title option button opens the share window. On the first opening after the mini-program
     * entrance is enabled, it also shows a centred guide once.
     */
    @Override
    protected void options() {
        if (shareWindow != null) {
            shareWindow.show();
            // The flag is cleared before the guide is shown, so it appears only once even if the
            // window is reopened quickly.
            if (miniProgramOpened && FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("mini_program_guide_shown", true)) {
                FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("mini_program_guide_shown", false);
                new ConditionWindow(this, R.layout.view_mini_program_guide_imag).showAtLocation(mRootLayout, Gravity.CENTER, 0, 0);
            }

        }
    }

    /**
     * Records the tap for 评估中 cars, fetches fresh follow-up data for this car, and opens
     * FollowUpActivity. A RESULT_OK from there reloads the page via onActivityResult.
     */
    @OnClick(R.id.car_detail_follow)
    void goFollow() {
        loadingDialog.show();
        if (carDetail != null && TextUtils.equals(carDetail.getCarStatus(), "评估中")) {
            FengCheAppUtil.addBury("ERP_APP_APPRAISE_DETAIL_GENJIN");
        }
        // A fresh request is used so the follow-up screen starts from the server's current values
        // rather than the detail shown.
        findCarApi.getCarInfo(carId).enqueue(new Callback<StandRespS<CarInforModel>>() {
            @Override
            public void onResponse(Call<StandRespS<CarInforModel>> call, Response<StandRespS<CarInforModel>> response) {
                loadingDialog.dismiss();
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    CarInforModel carInforModel = response.body().getData();
                    // Copies the follow-up fields one by one into the value object that
                    // FollowUpActivity expects under "FOLLOW_UP".
                    AssessFollowVO assessFollowVO = new AssessFollowVO();
                    assessFollowVO.setAssessResult(carInforModel.getAssessResult());
                    assessFollowVO.setVisitTime(carInforModel.getVisitTime());
                    assessFollowVO.setPurchaseType(carInforModel.getPurchaseType());
                    assessFollowVO.setPurchasePrice(carInforModel.getPurchasePrice());
                    assessFollowVO.setCooperationCompany(carInforModel.getCooperationCompany());
                    assessFollowVO.setCooperationMoney(carInforModel.getCooperationMoney());
                    assessFollowVO.setContractSignDate(carInforModel.getContractSignDate());
                    assessFollowVO.setStore(carInforModel.getStore());
                    assessFollowVO.setCarId(carId);

                    Intent intent = new Intent(CarDetailActivity.this, FollowUpActivity.class);
                    intent.putExtra("STORE_NAME", carInforModel.getStoreName());
                    intent.putExtra("FOLLOW_UP", assessFollowVO);
                    intent.putExtra(FollowUpActivity.KEY_CAR_ID, carId);
                    // GO_FOLLOW_UP is handled by the generic reload branch of onActivityResult.
                    startActivityForResult(intent, GO_FOLLOW_UP);
                } else {
                    ErrorHandler.commonError(CarDetailActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarInforModel>> call, Throwable t) {
                loadingDialog.dismiss();
                ErrorHandler.commonError(CarDetailActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * Dispatches on the button text set by updateValuationButton. Any other text does nothing.
     */
    @OnClick(R.id.car_detail_apply_valuation)
    void applyValuation() {
        String valuation = mValuationTv.getText().toString();
        if ("申请报价".equals(valuation)) {
            if (carDetail != null && TextUtils.equals(carDetail.getCarStatus(), "评估中")) {
                FengCheAppUtil.addBury("ERP_APP_APPRAISE_DETAIL_SHENQINGBAOJIA");
            }
            // A first application is sent straight to the server with an empty description. Later
            // applications go through the edit screen, passing the stored applyId.
            if (firstApply) {//第一次申请报价 , 点击申请,直接发送请求到服务器
                loadingDialog.show();
                applyValuationRequest(carDetail.getId(), "");
            } else {
                // Request code 21 shows the "申请报价发送成功" toast and reloads the banner on return.
                ValuationEditActivity.startValuationEditActivityForResult(CarDetailActivity.this, carDetail.getId(), applyId, carDetail.getName(), "applyValuation", 21);
            }
        } else if ("报价".equals(valuation)) {
            // Request code 20 reloads the banner, sets RESULT_OK for the caller and shows "报价成功".
            ValuationEditActivity.startValuationEditActivityForResult(CarDetailActivity.this, carDetail.getId(), applyId, carDetail.getName(), "commitValuation", 20);
        }
    }

    /**
     * Both the note and the arrow open the history page, which also receives whether an
     * application exists.
     */
    @OnClick({R.id.car_detail_valuation_note, R.id.car_detail_valuation_arrow})
    void goValuationHistory() {
        Intent intent = new Intent(this, ValuationHistoryActivity.class);
        intent.putExtra("CAR_BRAND", carDetail.getName());
        intent.putExtra("car_id", carDetail.getId());
        intent.putExtra("applyStatus", applyStatus);
        startActivity(intent);
    }

    @OnClick({R.id.car_detail_record_value, R.id.car_detail_record})
    void goRecord() {
        Intent i = new Intent(this, FCWebView.getSCCTowerActivity());
        i.putExtra("title", "跟进记录");
        i.putExtra("url", FengCheH5PageHost.URLS_CAR_DETAIL.FOLLOW_TRACK + carId);
        startActivity(i);
    }

    /**
     * Toggles the internal price panel and swaps the arrow icon in the button text to match.
     */
    @OnClick(R.id.car_detail_internal_price)
    void showInternalPrice() {
        if (mInternalPriceLayout.isShown()) {
            mInternalPriceLayout.setVisibility(View.GONE);
            mInternalPriceBtn.setText("内部价{arrow_down_thin}");
        } else {
            mInternalPriceLayout.setVisibility(View.VISIBLE);
            mInternalPriceBtn.setText("内部价{arrow_up_thin}");
        }
    }

    /**
     * Same toggle pattern for the appraisal result section, using isShown to decide the direction.
     */
    @OnClick(R.id.car_detail_appraisal_result_layout)
    void showAppraisalReuslt() {
        if (mAppraisalResultLayout.isShown()) {
            mAppraisalResultLayout.setVisibility(View.GONE);
            mAppraisalResultArrow.setText("{arrow_down_thin}");
        } else {
            mAppraisalResultLayout.setVisibility(View.VISIBLE);
            mAppraisalResultArrow.setText("{arrow_up_thin}");
        }
    }

    @OnClick(R.id.car_detail_match_customer)
    void goMatchCustomer() {
        FengCheAppUtil.addBury("ERP_APP_CAR_DETAIL_PIPEIKEHU", carId);
        Intent intent = new Intent(this, CarIdMatchedActivity.class);
        intent.putExtra("car_id", carId);
        startActivity(intent);
    }

    /**
     * The offer-order URL is a format filled with carId and "2".
     */
    @OnClick(R.id.car_detail_offer_order)
    void goOfferOrder() {
        FengCheAppUtil.addBury("ERP_CAR_LOAN_CALCULATOR_USE", carId);
        Intent intent = new Intent(this, FCWebView.getSCCTowerActivity());
        intent.putExtra("url", String.format(FengCheH5PageHost.URLS_CAR_DETAIL.OFFER_ORDER, carId, "2"));
        startActivity(intent);
    }

    @OnClick(R.id.car_detail_business_data)
    void goAttention() {
        FengCheAppUtil.addBury("ERP_APP_CAR_DETAIL_YINGXIAOSHUJU", carId);
        Intent i = new Intent(this, FCWebView.getSCCTowerActivity());
        i.putExtra("title", "营销数据");
        i.putExtra("url", FengCheH5PageHost.URLS_CAR_DETAIL.VIEW_FLOW + carId);
        startActivity(i);
    }

    @OnClick(R.id.car_detail_attention)
    void goFocus() {
        FengCheAppUtil.addBury("ERP_APP_CAR_DETAIL_KANCHE", carId);
        Intent intent = new Intent(this, NewCarNoteActivity.class);
        intent.putExtra("car_id", carId);
        startActivity(intent);
    }

    /**
     * Builds pricing parameters from the detail and opens the new-car or used-car pricing flow.
     * Only an isNewCar of exactly "1" takes the new-car path, and any other value is priced as a
     * used car with the first plate time.
     */
    @OnClick(R.id.car_detail_evaluate)
    void goEvaluate() {
        FengCheAppUtil.addBury("ERP_APP_PRICING_CARDETAIL", carId);

        ChoiceParamsBean choiceParams = new ChoiceParamsBean();
        choiceParams.mBrandCode = carDetail.getBrandCode();
        choiceParams.mSeriesCode = carDetail.getSeiresCode();
        choiceParams.mModelCode = carDetail.getModelCode();
        choiceParams.mModelName = carDetail.getModelName();
        choiceParams.mProvinceCode = carDetail.getProvinceCode();
        // Unlike fillSimpleParams, this checks only for an empty city. A province name without a
        // space is kept whole because indexOf returns -1.
        if (TextUtils.isEmpty(carDetail.getCityName()) && !TextUtils.isEmpty(carDetail.getProvinceName())) {
            int index = carDetail.getProvinceName().indexOf(" ");
            choiceParams.mProvinceName = index != -1 ? carDetail.getProvinceName().substring(0, index).trim() : carDetail.getProvinceName();
        } else {
            choiceParams.mProvinceName = carDetail.getProvinceName();
        }
        // Same mileage rule as fillSimpleParams: null, "" and "null" become "".
        choiceParams.mMile = TextUtils.equals("-", nonEmptyOrDash(carDetail.getMile())) ? "" : carDetail.getMile();
        // Only the used-car path also receives the first plate time.
        if (TextUtils.equals("1", carDetail.getIsNewCar())) {
            // 新车估价
            PriceLibAppProxy.DFC.fromDfcNewCar(this, choiceParams);
        } else {
            // 二手车估价
            choiceParams.setPlateTime(carDetail.getFirstPlateTime());
            PriceLibAppProxy.DFC.fromDfcUsedCar(this, choiceParams);
        }

    }

    /**
     * Records the tap, then does nothing while maintenanceStatus is null. "-1" starts
     * openUpkeepH5, and any other status opens the maintenance report page.
     */
    @OnClick(R.id.car_detail_upkeep)
    void goUpkeep() {
        FengCheAppUtil.addBury("CAR_OPERATE_WBCX", carId);
        // The intent is created up front but started only in the default branch.
        Intent intent = new Intent(this, FCWebView.getSCCTowerActivity());
        if (maintenanceStatus != null) {

            // The report URL is a format filled with carId and the literal "carId".
            switch (maintenanceStatus) {
                case "-1":
                    openUpkeepH5();
                    break;
                default:
                    intent.putExtra("url", String.format(FengCheH5PageHost.URLS_UPKEEP.MAINTAIN_DETAIL, carId, "carId"));
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Loads the car's resources, builds a JSON parameter object with the VIN, car id and first
     * vehicle licence picture, and opens it as a protocol link. Error responses and failures go to
     * ErrorHandler.
     */
    private void openUpkeepH5() {//跳转到微保
        findCarApi.loadCarResource(carId).enqueue(new Callback<StandRespS<CarPictures>>() {
            @Override
            public void onResponse(Call<StandRespS<CarPictures>> call, Response<StandRespS<CarPictures>> response) {
                ResponseError responseError = StandRespS.parseResponse(response);
                if (responseError == null) {
                    StringBuilder protocol = new StringBuilder("dfc://open/reactnative?module=dfc_weibao&props=");
                    WeiBaoParams params = new WeiBaoParams();
                    params.setVinCode(vin);
                    params.setCarId(carId);
                    // Only the first licence picture is used, and it is set only when the list is
                    // non-empty.
                    ArrayList<CarPictureVO> vehicleLicence = response.body().getData().getVehicleLicence();
                    if (vehicleLicence != null && vehicleLicence.size() > 0) {
                        params.setVehicleLicencePicture(vehicleLicence.get(0).getPictureBig());
                    }
                    // 无有效VIN且无行驶证图片时进入首页
                    if ((TextUtils.isEmpty(vin) || vin.length() != 17) && (vehicleLicence == null || vehicleLicence.size() == 0)) {
                        // A VIN that is empty or not exactly 17 characters, combined with no
                        // licence picture, routes to "/Home"; e.g. vin "ABC" with no licence sets
                        // the route.
                        params.setRoute("/Home");
                    }
                    // The JSON is appended after "props=" as it is, and the full string goes to
                    // the protocol jump utility.
                    protocol = protocol.append(SingleInstanceUtils.getGsonInstance().toJson(params));
                    ProtocolJumpUtil.parseProtocolLogicalUtil(CarDetailActivity.this, protocol.toString());
                } else {
                    ErrorHandler.commonError(CarDetailActivity.this, responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarPictures>> call, Throwable t) {
                ErrorHandler.commonError(CarDetailActivity.this, ResponseError.networkError());
            }
        });
    }

    @OnClick(R.id.car_detail_sync)
    void goSyncManage() {
        FengCheAppUtil.addBury("ERP_APP_CAR_DETAIL_TONGBU", carId);
        Intent intent = new Intent(this, FCWebView.getSCCTowerActivity());
        intent.putExtra("url", FengCheH5PageHost.URLS_SYNC.SYNC_MANAGE + carId);
        startActivity(intent);
    }


    @OnClick(2131826915)
    void goBasicConfigInfo() {
        FengCheAppUtil.addBury("ERP_APP_CAR_DETAIL_JIBENXINXI", carId);
        Intent intent = new Intent(this, FCWebView.getSCCTowerActivity());
        intent.putExtra("title", "基本信息");
        intent.putExtra("url", FengCheH5PageHost.URLS_CAR_DETAIL.BASIC_INFO_V2 + carId);
        startActivity(intent);
    }

    @OnClick({R.id.car_detail_detailed_config_info})
    void goDetailCarConfigInfo() {
        String carId = this.carId;
        Intent intent = new Intent(this, ShowCarConfigListActivity.class);
        intent.putExtra("EXTRA_CONFIG_CAR_ID", carId);
        startActivity(intent);
    }

    @OnClick(R.id.car_detail_describe)
    void goDescribe() {
        FengCheAppUtil.addBury("ERP_APP_CAR_DETAIL_CHELIANGMIAOSHU", carId);
        Intent intent = new Intent(this, FCWebView.getSCCTowerActivity());
        intent.putExtra("title", "车辆描述");
        intent.putExtra("url", FengCheH5PageHost.URLS_CAR_DETAIL.DESCRIBE + carId);
        startActivity(intent);
    }

    /**
     * Passes whether the user assessed the car and whether they hold the inspect-edit permission,
     * so the detecting flow can limit editing. It reads carDetail directly.
     */
    @OnClick(R.id.car_detail_detecting)
    void goDetectingActivity() {
        FengCheAppUtil.addBury("ERP_APP_CAR_DETAIL_JIANCE", carId);
        DetectingSDK.goDetecting(this, carId, carDetail.isAssessByMe(), FengCheAppLike.hasPermission("APP-CAR_DETAIL-INSPECT_EDIT"));
    }

    @OnClick(2131826924)
    void goJudge() {
        FengCheAppUtil.addBury("ERP_APP_CAR_DETAIL_KOUBEI", carId);
        Intent intent = new Intent(this, FCWebView.getSCCTowerActivity());
        intent.putExtra("title", "网络口碑");
        intent.putExtra("url", FengCheH5PageHost.URLS_CAR_DETAIL.WEB_JUDGE + carId);
        startActivity(intent);
    }

    /**
     * Records the tap and requests the car's resources. Error responses and network failures are
     * reported through ErrorHandler.
     */
    @OnClick(R.id.car_detail_certificate)
    void goCertificate() {
        FengCheAppUtil.addBury("ERP_APP_CAR_DETAIL_ZHAOPIANGUANLI", carId);
        findCarApi.loadCarResource(carId).enqueue(new Callback<StandRespS<CarPictures>>() {
            @Override
            public void onResponse(Call<StandRespS<CarPictures>> call, Response<StandRespS<CarPictures>> response) {
                ResponseError responseError = StandRespS.parseResponse(response);
                if (responseError != null) {
                    ErrorHandler.commonError(CarDetailActivity.this, responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarPictures>> call, Throwable t) {
                ErrorHandler.commonError(CarDetailActivity.this, ResponseError.networkError());
            }
        });

    }

    @OnClick(R.id.car_detail_reorganize)
    void goReorganize() {
        FengCheAppUtil.addBury("ERP_APP_REORGANIZE_DETAIL", carId);
        Intent intent = new Intent(this, PrepareDetailActivity.class);
        intent.putExtra("title", "整备记录");
        intent.putExtra("car_id", carId);
        startActivity(intent);
    }

    /**
     * The order banner uses this too. It opens the car's detailUrl through the protocol jump
     * utility.
     */
    @OnClick(R.id.car_detail_order)
    void goOrder() {
        //兼容展示新旧的webview
        ProtocolJumpUtil.parseProtocolLogicalUtil(this, carDetail.getDetailUrl());
    }

    @OnClick(R.id.car_detail_purchase)
    void goPurchase() {
        FengCheAppUtil.addBury("ERP_APP_CAR_DETAIL_CAIGOU", carId);
        Intent intent = new Intent(this, PurchaseOrderDetailActivity.class);
        intent.putExtra("car_id", carId);
        startActivity(intent);
    }

    @OnClick(R.id.car_detail_license_management)
    void goLicenseManagement() {
        FengCheAppUtil.addBury("ERP_APP_CAR_DETAIL_PAIZHENG", carId);
        Intent i = new Intent(this, FCWebView.getSCCTowerActivity());
        i.putExtra("title", "牌证详情");
        i.putExtra("url", FengCheH5PageHost.URLS_CAR_DETAIL.LICENDE_MT + carId);
        startActivity(i);
    }

    @OnClick(R.id.car_detail_track)
    void goCarTrack() {
        Intent i = new Intent(this, FCWebView.getSCCTowerActivity());
        i.putExtra("title", "车辆轨迹");
        i.putExtra("url", FengCheH5PageHost.URLS_CAR_DETAIL.CAR_HISTORY + carId);
        startActivity(i);
    }

    /**
     * Dials only when fillBelongInfo found a phone. The call window is anchored to the page's root
     * layout.
     */
    @OnClick(R.id.car_detail_dynamic_info)
    void callPhone() {
        if (hasPhone) {
            new PhoneCallWindow(this, phoneNumber, "拨号").showPop(findViewById(R.id.car_detail_parent));
        }
    }

    /**
     * Opens the wholesale manager route with carId as its only parameter, then records the tap.
     */
    @OnClick(R.id.car_detail_wholesale_attention)
    void gotoWholeSaleManager() {
        Map<String, Object> params = new HashMap<>();
        params.put("carId", carId);
        Router.start(this, RouteIntent.createWithParams("tradeMarket_wholemanger", "open", params));
        FengCheAppUtil.addBury("CHENIU_ERP_APP_PIFAGUANLI");
    }

    /**
     * QUICK_ACTION is a reload code in onActivityResult, so returning from the snapshot page with
     * RESULT_OK refreshes the detail.
     */
    @OnClick(R.id.car_detail_snap_shot)
    void goSnapShotDetail() {
        Intent intent = new Intent(this, FCWebView.getSCCTowerActivity());
        intent.putExtra("url", FengCheH5PageHost.URLS_CAR_DETAIL.QUICKACTION + carId);
        startActivityForResult(intent, QUICK_ACTION);
    }

    /**
     * Returns RESULT_OK only when an activity result changed the page; otherwise the result is
     * left unset.
     */
    @Override
    protected void back() {
        if (resultChanged) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    /**
     * Loads the transfer info for the license row, which is coloured orange when it reads "未录入".
     */
    private void loadLicenseInfo(){
        findCarApi.getLicenseInfo(carId).enqueue(new Callback<StandRespS<CarOverview>>() {
            @Override
            public void onResponse(Call<StandRespS<CarOverview>> call, Response<StandRespS<CarOverview>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    CarOverview carOverview=response.body().getData();
                    setStatusColoredText(mLicenseMt,carOverview.getTransferInfo());
                }else{
                    ErrorHandler.commonError(CarDetailActivity.this, error);
                }
            }
            @Override
            public void onFailure(Call<StandRespS<CarOverview>> call, Throwable t) {
                ErrorHandler.commonError(CarDetailActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * Loads overview counters, statuses and the actionHidden flag. A null data object returns
     * without touching the views. It ends by re-running updateSnapShot and refreshShareUi so they
     * pick up whichever of detail and share arrived first.
     */
    private void loadCarOverview() {
       RetrofitFactory.getErpInstance().create(CarLibErpApi.class).overView(carId).enqueue(new Callback<StandRespS<CarOverview>>() {
            @Override
            public void onResponse(Call<StandRespS<CarOverview>> call, Response<StandRespS<CarOverview>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    CarOverview carOverview = response.body().getData();
                    // An empty success leaves every overview field, including carOverviewIns, from
                    // the previous load.
                    if (carOverview==null){
                        return;
                    }
                    // Cached for updateSnapShot, which also needs carDetail.
                    carOverviewIns = carOverview;
                    mMatchCustomerValue.setText(carOverview.getMatchUser());
                    mBusinessData.setText(carOverview.getAttention());
                    mAttention.setText(carOverview.getViewCar());
                    mSycManage.setText(carOverview.getSyncResult());
                    maintenanceStatus = carOverview.getMaintenance();

                    // Read before refreshShareUi at the end, so the share button and follow button
                    // follow the new value.
                    actionHidden = carOverview.isActionHideStatus();

                    // Maps the maintenance code to a label, e.g. "1" shows "查看报告". Codes not
                    // listed keep the previous text.
                    if (maintenanceStatus != null) {
                        switch (maintenanceStatus) {
                            case "0":
                                mUpkeep.setText("查询中");
                                break;
                            case "1":
                                mUpkeep.setText("查看报告");
                                break;
                            case "2":
                                mUpkeep.setText("查询失败");
                                break;
                            case "-1":
                                mUpkeep.setText("未查询");
                                break;
                            case "3":
                                mUpkeep.setText("查无记录");
                                break;
                        }
                    }
                    tv_wholesale_value.setText(carOverview.getWholesaleMarket());
                    setStatusColoredText(mDescribe, carOverview.getCarDescription());
                    setStatusColoredText(mReorganize, carOverview.getReorganize());
                    setStatusColoredText(mOrder, carOverview.getSaleOrder());
                    setStatusColoredText(mPurchase, carOverview.getPurchaseOrder());
                    // Called here as well as in loadCarDetail, so whichever response lands second
                    // draws the snapshot row.
                    updateSnapShot();
                    refreshShareUi();
                } else {
                    ErrorHandler.commonError(CarDetailActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarOverview>> call, Throwable t) {
                ErrorHandler.commonError(CarDetailActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * Shows the snapshot row when both the overview and the detail are present, the user holds the
     * union-kuaipai permission and the status text is not empty. Otherwise it hides the row and
     * any quick-auction banner.
     */
    private void updateSnapShot() {
        // Returns quietly until both responses have arrived; the second caller completes the work.
        if (carOverviewIns==null||carDetail==null){
            return;
        }
        // The status text comes from the overview, while the banner type below comes from the
        // detail.
        if (FengCheAppLike.hasPermission("ACCREDIT-DETAIL-UNION-KUAIPAI") && !TextUtils.isEmpty(carOverviewIns.getKuaipaiStatus())) {
            mSnapShotLayout.setVisibility(View.VISIBLE);
            mSnapShotLine.setVisibility(View.VISIBLE);
            mSnapShot.setText(carOverviewIns.getKuaipaiStatus());
            // Codes 130 and 140 are greyed; every other code uses black.
            switch (carOverviewIns.getKuaipaiStatusCode()) {
                case 130:
                case 140:
                    mSnapShot.setTextColor(grey);
                    break;
                default:
                    mSnapShot.setTextColor(black);
                    break;
            }
        } else {
            //无快拍查看权限时,不显示快拍入口
            if (TextUtils.equals(carDetail.getBannerType(), "quickAuction")) {
                // Hides the banner card that updateBanner may have shown for this type.
                mCarDetailDescLayout.setVisibility(View.GONE);
            }
            mSnapShotLayout.setVisibility(View.GONE);
            mSnapShotLine.setVisibility(View.GONE);

        }

    }
    /**
     * Cached overview read by updateSnapShot. reloadAll does not clear it, so after a reload a new
     * detail can be paired with the previous overview until the new overview arrives.
     */
    private CarOverview carOverviewIns;

    //内部价
    private void loadInnerPrices(){
        // Fills the internal price rows, each as the value followed by "万" with a dash when empty,
        // e.g. a null sale floor price shows "-万". The internal price button appears only after a
        // successful response.
        RetrofitFactory.getErpInstance().create(CarLibErpApi.class).getInnerPrices(carId).enqueue(new Callback<StandRespS<CarPrice>>() {
            @Override
            public void onResponse(Call<StandRespS<CarPrice>> call, Response<StandRespS<CarPrice>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    CarPrice data = response.body().getData();
                    // The exhibition and online wholesale values are set regardless of the
                    // permission-based visibility applied in updatePriceVisibility.
                    mExhibitionPrice.setText(String.format("%s万",nonEmptyOrDash(data.getInfo().getExhibitionPrice())));
                    mSaleMinPrice.setText(String.format("%s万",nonEmptyOrDash(data.getInfo().getSaleFloorPrice())));
                    mManagerMinPrice.setText(String.format("%s万",nonEmptyOrDash(data.getInfo().getManagerFloorPrice())));
                    mWholeSalePrice.setText(String.format("%s万",nonEmptyOrDash(data.getInfo().getWholesalePrice())));
                    mOnlineWholeSalePrice.setText(String.format("%s万",nonEmptyOrDash(data.getInfo().getOnlineWholesalePrice())));
                    //采购价和总成本
                    mProcurementPrice.setText(String.format("%s万",nonEmptyOrDash(data.getPurchasePriceByW())));
                    mInternalAllPrice.setText(String.format("%s万", nonEmptyOrDash(data.getTotalCost())));
                    //展示
                    mInternalPriceBtn.setVisibility(View.VISIBLE);
                } else {
                    ErrorHandler.commonError(CarDetailActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarPrice>> call, Throwable t) {
                ErrorHandler.commonError(CarDetailActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * Event handlers receive events only between onStart and onStop, so events posted while the
     * page is stopped are not handled here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);

    }

    /**
     * Unregistering before super.onStop ends delivery before the activity stops.
     */
    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Ignores any result other than RESULT_OK. The generic request codes reload the page and set
     * resultChanged. Code 7 saves returned photos, TRANSLATION_LOCATION closes the page, and 20
     * and 21 refresh only the valuation banner.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed child screens leave the page and resultChanged untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // These cases break out of the switch to the shared reload at the end.
                case CHANGE_ASSESS:
                case MODIFY_STOCK_STATUS:
                case SET_PRICE:
                case BOOK:
                case SELL:
                case ORDER_INFO:
                case GO_FOLLOW_UP:
                case GO_ASSESS_EDIT:
                case 16:
                case 18:
                case 19:
                case QUICK_ACTION:
                    break;
                // Photo-management result with three lists: car photos, which may include videos,
                // licence photos and other photos. Videos are split out of the car photo list
                // before the whole set is saved as JSON.
                case 7: {
                    ArrayList<CarPictureVO> carPhotos = data.getParcelableArrayListExtra("car_photo_list");
                    ArrayList<CarPictureVO> licensedPhotos = data.getParcelableArrayListExtra("car_licensed_list");
                    ArrayList<CarPictureVO> otherPhotos = data.getParcelableArrayListExtra("car_other_list");
                    // Videos are collected first and removed in a second loop, because removing
                    // from the list while iterating over it with for-each throws
                    // ConcurrentModificationException.
                    final List<CarPictureVO> video = new ArrayList<CarPictureVO>();
                    for(CarPictureVO carPictureVO : carPhotos) {
                        if(carPictureVO.getFileType() == MimeType.ofVideo()) {
                            video.add(carPictureVO);
                        }
                    }
                    // After this loop carPhotos holds only images, e.g. [img1, vid1, img2] becomes
                    // [img1, img2] with video [vid1].
                    for(CarPictureVO carPictureVO : video) {
                        carPhotos.remove(carPictureVO);
                    }
                    // Pictures from all three lists and the videos are added separately to the
                    // save payload.
                    CarPicturesData carPictures = new CarPicturesData(carId);
                    carPictures.addPictures(carPhotos);
                    carPictures.addPictures(licensedPhotos);
                    carPictures.addPictures(otherPhotos);
                    carPictures.addVideos(video);
                    findCarApi.saveCarResource(SingleInstanceUtils.getGsonInstance().toJson(carPictures)).enqueue(new Callback<StandRespS<String>>() {
                        @Override
                        public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                            ResponseError error = StandRespS.parseResponse(response);
                            if (error == null) {
                                if (refreshClickListener != null) {
                                    refreshClickListener.onClick();
                                    FengCheAppLike.toast("车辆相关照片保存成功");
                                }
                            } else {
                                ErrorHandler.commonError(CarDetailActivity.this, error);
                            }
                        }

                        @Override
                        public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                            ErrorHandler.commonError(CarDetailActivity.this, ResponseError.error_2(t));
                        }
                    });
                    // Returns early so the generic reload below does not also run. The save
                    // callback reloads by itself on success.
                    return;
                }
                // Closes this page with RESULT_OK instead of reloading it.
                case TRANSLATION_LOCATION:
                    setResult(RESULT_OK);
                    finish();
                    return;
                // After a committed valuation the caller is told of a change at once, and the
                // banner is reloaded to update the button.
                case 20://报价
                    loadValuationBanner(carDetail.getId());
                    setResult(RESULT_OK);
                    FCToast.toast(CarDetailActivity.this, "报价成功", 1, 1);
                    return;
                // Only the banner is reloaded; resultChanged is not set on this path.
                case 21://申请报价
                    FCToast.toast(CarDetailActivity.this, "申请报价发送成功", 1, 1);
                    loadValuationBanner(carDetail.getId());
                    return;
                // Unknown request codes return without reloading.
                default:
                    return;
            }
            // Shared tail of the generic codes: reload everything and remember that back should
            // return RESULT_OK.
            if (refreshClickListener != null) {
                refreshClickListener.onClick();
                resultChanged = true;
            }
        }
    }

    /**
     * "未录入" marks missing data in orange; every other value, including null, is grey.
     */
    private void setStatusColoredText(TextView textView, String value) {
        if (TextUtils.equals("未录入", value)) {
            textView.setTextColor(orange);
        } else {
            textView.setTextColor(grey);
        }
        textView.setText(value);
    }

    /**
     * Colours and sizes the detecting text by code. "3" is grey and "4" is orange, both as plain
     * text. Any other code is orange with the first line at 16dip and the rest at 12dip, which
     * relies on the value containing a line break.
     */
    private void setDetectingText(TextView textView, String value, String code) {
        if (TextUtils.equals(code, "3")) {
            textView.setTextColor(grey);
            textView.setText(value);
        } else if (TextUtils.equals(code, "4")) {
            textView.setTextColor(orange);
            textView.setText(value);
        } else {
            // For example, "良好\n详情" gets "良好" in 16dip and the line break plus "详情" in 12dip.
            textView.setTextColor(orange);
            // The index of the first line break is both the end of the large span and the start of
            // the small one.
            int lineNum = value.indexOf("\n");
            int strLen = value.length();
            Spannable span = new SpannableString(value);
            AbsoluteSizeSpan bigSpan = new AbsoluteSizeSpan(16, true);
            span.setSpan(bigSpan, 0, lineNum, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            AbsoluteSizeSpan smallSpan = new AbsoluteSizeSpan(12, true);
            span.setSpan(smallSpan, lineNum, strLen, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            textView.setText(span);
        }
    }

    /**
     * Shows the shared order dialog set up for a cancel-booking reason. The confirmation comes
     * back as SureCancelOrReturnOrderEvent.
     */
    public void onEvent(CancelOrderEvent event) {
        if (orderDialog == null) {
            orderDialog = new OrderOperationDialog(this);
        }
        orderDialog.show();
        orderDialog.reset("取消订单的原因", OrderOperationDialog.OperationType.Dialog_cancel_book);
    }

    /**
     * Same dialog, reset for a return-car reason.
     */
    public void onEvent(ReturnEvent event) {
        if (orderDialog == null) {
            orderDialog = new OrderOperationDialog(this);
        }
        orderDialog.show();
        orderDialog.reset("退车的原因", OrderOperationDialog.OperationType.Dialog_return);
    }

    /**
     * Turns the dialog's confirmation into the matching order request, passing the chosen reason
     * type and remark.
     */
    public void onEvent(SureCancelOrReturnOrderEvent event) {
        // Only the cancel-booking type calls cancelReserve; any other type is treated as a return
        // and calls refund.
        if (event.mDialogType.ordinal() == OrderOperationDialog.OperationType.Dialog_cancel_book.ordinal()) {
            refundOrCancelReserve(false, event.mTypeStr, event.mRemark);
        } else {
            refundOrCancelReserve(true, event.mTypeStr, event.mRemark);
        }
    }

    /**
     * 质保界面返回刷新事件
     *
     * @param event
     */
    public void onEvent(QualityRefreshEvent event) {
        // Only events of type 1 reload the quality status; other types are ignored.
        if (event.getType() == 1)
            loadQualityStatus();
    }

    /**
     * 维保界面返回刷新事件
     *
     * @param event
     */
    public void onEvent(UpkeepRefreshEvent event) {
        // A maintenance change affects only the overview, so only the overview request runs again.
        loadCarOverview();
    }

    /**
     * 刷新车详情
     */
    public void onEvent(CarDetailRefreshEvent event) {
        // Reloads the whole page, the same as pull-to-refresh.
        reloadAll();
    }

    /**
     * 转拍卖
     */
    public void onEvent(SwitchToAuctionEvent event) {
        // The dialog is dismissed in switchToAuction's callbacks.
        loadingDialog.show();
        switchToAuction();

    }

    /**
     * 关闭操作入口浮层
     */
    public void onEvent(DismissOperationWindowEvent event) {
        // Closes the operation window without rebuilding it.
        operationWindow.dismiss();
    }

    /**
     * 取消预定和退车事件
     *
     * @param bool
     * @param statusId
     * @param remark
     */
    private void refundOrCancelReserve(boolean bool, String statusId, String remark) {
        // Sends a refund when bool is true and a booking cancellation otherwise. Both report
        // success with a toast and reload the whole page, and both dismiss the loading dialog in
        // every callback.
        loadingDialog.show();
        OrderApiService orderApi = RetrofitFactory.getOrderInstance().create(OrderApiService.class);
        // true comes from any dialog type other than cancel-booking; see the
        // SureCancelOrReturnOrderEvent handler.
        if (bool) {
            orderApi.refund(carId, statusId, remark).enqueue(new Callback<StandRespS<Object>>() {
                @Override
                public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                    loadingDialog.dismiss();
                    ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        FengCheAppLike.toast("已退车");
                        //刷新
                        reloadAll();
                    } else {
                        ErrorHandler.commonError(CarDetailActivity.this, error);
                    }
                }

                @Override
                public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                    loadingDialog.dismiss();
                    ErrorHandler.commonError(CarDetailActivity.this, ResponseError.error_2(t));
                }
            });
        } else {
            orderApi.cancelReserve(carId, statusId, remark).enqueue(new Callback<StandRespS<Object>>() {
                @Override
                public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                    loadingDialog.dismiss();
                    ResponseError error = StandRespS.parseResponse(response);
                    if (error == null) {
                        FengCheAppLike.toast("已取消预定");
                        //刷新
                        reloadAll();
                    } else {
                        ErrorHandler.commonError(CarDetailActivity.this, error);
                    }
                }

                @Override
                public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                    loadingDialog.dismiss();
                    ErrorHandler.commonError(CarDetailActivity.this, ResponseError.error_2(t));
                }
            });
        }
    }

    /**
     * Acts on the last quality code. 3000 and 2001 expand or collapse the message, and 3001 shows
     * an explanatory dialog. 2000, 2002 and 2003 open the order detail for qaId, and 1000 records
     * the tap and opens the ordering page; other codes do nothing.
     */
    @OnClick(R.id.car_detail_ll_quality_guarantee)
    void qualityGuarantee() {
        // Nothing to do before loadQualityStatus has answered successfully.
        if (qualityCode == null) return;
        switch (qualityCode) {
            case "3000":
                // The arrow drawable is swapped to match the expanded or collapsed message.
                if (mTvQualityMsg.isShown()) {
                    mTvQualityStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.fcwidget_ic_down_arrow_grey, 0);
                    mTvQualityMsg.setVisibility(View.GONE);
                } else {
                    mTvQualityStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dashboard_arrow_up, 0);
                    mTvQualityMsg.setVisibility(View.VISIBLE);
                }
                break;
            case "3001":
                // Code 3001 shows a one-button dialog instead of opening a page.
                new FCDialog(this).withCenterButton("我知道了").withContent("车辆已超过30天检测有效期, 请联系大风车实施顾问安排检测").show();
                break;
            case "2000":
                // Orders shown as 待支付, 待开启 and 已开启 all open the same order-detail page.
                openQualityOrderDetail(qaId);
                break;
            case "2001":
                if (mTvQualityMsg.isShown()) {
                    mTvQualityStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.fcwidget_ic_down_arrow_grey, 0);
                    mTvQualityMsg.setVisibility(View.GONE);
                } else {
                    mTvQualityStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dashboard_arrow_up, 0);
                    mTvQualityMsg.setVisibility(View.VISIBLE);
                }
                break;
            case "2002":
                openQualityOrderDetail(qaId);
                break;
            case "2003":
                openQualityOrderDetail(qaId);
                break;
            case "1000":
                // Code 1000 is the "下单" state, which opens the ordering page for this car.
                FengCheAppUtil.addBury("DFC_CAR_WARRANTY_ORDER", carId);
                openQualityIdea(carId);
                break;
        }
    }

    /**
     * The order-detail URL is a format filled with the quality id and "2".
     */
    private void openQualityOrderDetail(String qualityId) {
        Intent i = new Intent(this, FCWebView.getSCCTowerActivity());
        i.putExtra("url", String.format(FengCheH5PageHost.URLS_QUALITY.QUALITY_H5_ORDER_DETAIL, qualityId, "2"));
        startActivity(i);
    }

    /**
     * The ordering page URL is a format filled with the car id and "2".
     */
    private void openQualityIdea(String carId) {
        Intent i = new Intent(this, FCWebView.getSCCTowerActivity());
        i.putExtra("url", String.format(FengCheH5PageHost.URLS_QUALITY.QUALITY_H5_IDEA, carId, "2"));
        startActivity(i);
    }

    /**
     * Loads the quality status through the StandRespI response type and maps its code to the
     * quality row. 5000, 4000 and unknown codes hide the row, and every other listed code reveals
     * the container and sets a label. qualityGuarantee later reads the stored code.
     */
    private void loadQualityStatus() {
        RetrofitFactory.getQualityInstance().create(QualityApi.class).queryQaInfo(carId).enqueue(new Callback<StandRespI<QualityOrderStatus>>() {
            @Override
            public void onResponse(Call<StandRespI<QualityOrderStatus>> call, Response<StandRespI<QualityOrderStatus>> response) {
                // StandRespI has its own parser, which is used instead of
                // StandRespS.parseResponse.
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    qaId = response.body().getData().getQaId();
                    qualityCode = response.body().getData().getCode();
                    qualityMessage = response.body().getData().getMsg();
                    // Codes 3001 and 1000 both show "下单", but qualityGuarantee treats them
                    // differently: 3001 shows a dialog, while 1000 opens the ordering page.
                    switch (qualityCode) {
                        case "5000":
                            mLlQuality.setVisibility(View.GONE);
                            break;
                        case "4000":
                            mLlQuality.setVisibility(View.GONE);
                            break;
                        case "3000":
                            mLlFlipAndQuality.setVisibility(View.VISIBLE);
                            mLlQuality.setVisibility(View.VISIBLE);
                            mTvQualityStatus.setText("不符合质保");
                            mTvQualityStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.fcwidget_ic_down_arrow_grey, 0);
                            mTvQualityMsg.setText(qualityMessage);
                            // The message is preloaded so qualityGuarantee only has to toggle it
                            // open.
                            mTvQualityMsg.setVisibility(View.GONE);//需要被手动点击才展开控件
                            break;
                        case "3001":
                            mLlFlipAndQuality.setVisibility(View.VISIBLE);
                            mLlQuality.setVisibility(View.VISIBLE);
                            mTvQualityStatus.setText("下单");
                            break;
                        case "2000":
                            mLlFlipAndQuality.setVisibility(View.VISIBLE);
                            mLlQuality.setVisibility(View.VISIBLE);
                            //待支付状态
                            mTvQualityStatus.setText("待支付");
                            break;
                        case "2001":
                            mLlFlipAndQuality.setVisibility(View.VISIBLE);
                            mLlQuality.setVisibility(View.VISIBLE);
                            mTvQualityStatus.setText("信息不全");
                            mTvQualityStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.fcwidget_ic_down_arrow_grey, 0);
                            mTvQualityMsg.setText(qualityMessage);
                            mTvQualityMsg.setVisibility(View.GONE);//需要被手动点击才展开控件
                            break;
                        case "2002":
                            mLlFlipAndQuality.setVisibility(View.VISIBLE);
                            mLlQuality.setVisibility(View.VISIBLE);
                            //待开启
                            mTvQualityStatus.setText("待开启");
                            break;
                        case "2003":
                            mLlFlipAndQuality.setVisibility(View.VISIBLE);
                            mLlQuality.setVisibility(View.VISIBLE);
                            mTvQualityStatus.setText("已开启");
                            break;
                        case "1000":
                            mLlFlipAndQuality.setVisibility(View.VISIBLE);
                            mLlQuality.setVisibility(View.VISIBLE);
                            mTvQualityStatus.setText("下单");
                            break;
                        // Unknown codes hide only the row and leave the shared container as other
                        // sections set it.
                        default:
                            mLlQuality.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    ErrorHandler.commonError(CarDetailActivity.this, error);
                }
            }
            @Override
            public void onFailure(Call<StandRespI<QualityOrderStatus>> call, Throwable t) {
                ErrorHandler.commonError(CarDetailActivity.this, ResponseError.error_2(t));
            }
        });
    }

    /**
     * The hardware back key gets the same RESULT_OK rule as back() before the default key handling
     * runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && resultChanged) {
            setResult(RESULT_OK, new Intent());
        }
        return super.onKeyDown(keyCode, event);
    }
}
