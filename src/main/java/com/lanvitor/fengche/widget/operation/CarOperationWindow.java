/*
 * Builds and runs the bottom pop-up of car actions for a car detail screen. A builder copies its
 * settings into the package-private constructor, which creates the operation container, its popup
 * window and a shared confirm prompt, then fills the "more" list from the car status, the user's
 * permission codes and a set of flags. Taps come back through onItemClick. When the RN detail flag
 * is set, every type goes to a shared handler; otherwise each type dismisses the popup, starts an
 * activity for result, posts an EventBus event or sends a network call. The policy link state can
 * change after a network answer, and then the list is rebuilt.
 */
package com.lanvitor.fengche.widget.operation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.android.sdk.fcprompt.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCDialog;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.adapter.operation.OperationFactory;
import com.lanvitor.fengche.api.audit.AuditApi;
import com.lanvitor.fengche.api.carlib.CarLibErpApi;
import com.lanvitor.fengche.api.findcar.FindCarApi;
import com.lanvitor.fengche.api.insquery.InsQueryService;
import com.lanvitor.fengche.api.maintenancea.MaintenanceService;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.common.OperationType;
import com.lanvitor.fengche.event.findcar.CarDetailRefreshEvent;
import com.lanvitor.fengche.event.findcar.DismissOperationWindowEvent;
import com.lanvitor.fengche.event.findcar.SwitchToAuctionEvent;
import com.lanvitor.fengche.event.order.CancelOrderEvent;
import com.lanvitor.fengche.event.order.ReturnEvent;
import com.lanvitor.fengche.eventlibrary.webview.WebViewRefreshEvent;
import com.lanvitor.fengche.fcwebviewlibrary.FCWebView;
import com.lanvitor.fengche.fcwebviewlibrary.FengCheH5PageHost;
import com.lanvitor.fengche.interfaces.INormalClickListener;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.pic.widget.CommonPromptWindow;
import com.lanvitor.fengche.lib.base.widget.dialog.Effectstype;
import com.lanvitor.fengche.lib.base.widget.dialog.FengCheDialog;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.interfaces.OnHttpCallbackListener;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.lib.detecting.DetectingSDK;
import com.lanvitor.fengche.model.WeiBaoParams;
import com.lanvitor.fengche.model.findcar.CarSimpleParams;
import com.lanvitor.fengche.model.operation.Operation;
import com.lanvitor.fengche.model.upkeep.UpkeepCarConnect;
import com.lanvitor.fengche.router.ProtocolProcess;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.CarBookingActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarTransationShopActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarUpdateDefinedStatusActivity;
import com.lanvitor.fengche.ui.activity.workbench.appraiser.AppraiserChoiceActivity;
import com.lanvitor.fengche.ui.components.cargiveprice.CarGivePriceChannel;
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
 * The window is its own item-click listener: initOperations passes this to the OperationFactory,
 * and every entry it creates reports taps to onItemClick.
 */
public class CarOperationWindow implements Operation.OnItemClickListener {
    private final Activity mContext;
    private final View mLayout;
    private final String title;
    private final String content;
    private final String url;
    private final String imageUrl;
    /**
     * Most entries require this flag; several accept hasCrossShop in its place, through an
     * "(hasOpertaion || hasCrossShop)" test.
     */
    private final boolean hasOpertaion;
    private final String tagStatus;
    private final boolean isShowShelf;
    /**
     * Assigned only in the constructor in the shown code; every network call, analytics event and
     * intent extra that names the car takes its id from here.
     */
    private String mCarId;
    /**
     * Compared as a raw string against the codes tested in initOptionCarList ("zaishou", "tuihuo",
     * "tuiku", "yishou", "assessing" and others); a null or unknown status matches none of them,
     * so only the blocks that don't test status can add entries.
     */
    private final String carStatus;
    private final boolean isAssessByMe;
    private final String mStoreId;
    private final String mAssesor;
    private final boolean hasChangeAppraiser;
    private final boolean isOrder;
    private final boolean isCancelOrder;
    private final boolean isSell;
    private final String mStoreName;
    private final boolean isPurchase;
    /**
     * Can be replaced after construction by setUserDefinedStatusRemark; the value held at tap time
     * is what the stock-status screen receives.
     */
    private String mUserDefinedStatusRemark;
    private String mSuggestPriceStr;
    /**
     * Sent to the price screen as "make_price_car_params"; setParams can replace it after
     * construction, and the value held at tap time is the one sent.
     */
    private CarSimpleParams mParams;
    private boolean isUpkeepRequery;
    private boolean isUpkeepRelieve;
    /**
     * Chooses the service in enKeepCar: exactly "2" picks the warranty relateCar call, and any
     * other value, null included, picks the insurance one.
     */
    private String entryType;
    /**
     * Formatted into the upkeep web page address whose refresh upkeepRelieve requests after a
     * successful unlink.
     */
    private String orderId;
    private final boolean isReturnCar;
    /**
     * Compared with 1 to hide the transfer-shop entry, and forwarded unchanged as the "IS_REVERSE"
     * extra of the sell screen.
     */
    private int isReserve;
    private boolean isChangeTag;
    private final boolean hasCrossShop;
    private boolean isTanGeCheOrder;
    private boolean isEdit;
    private boolean isCancelStock;
    private String purchaseAuditStatus;
    /**
     * Read only when isSupportSwitchToAuction is set and the auction permission is held; it then
     * picks WHOLESALED_MARKET (already switched) over TO_WHOLESALE_MARKET.
     */
    boolean isSwitchToAuction;
    boolean isSupportSwitchToAuction;
    private boolean isDetect;
    /**
     * Adds the JIAXUAN_ORDER entry; it is tested after the option count is taken, so it never
     * changes isHaveOptions.
     */
    private final boolean jxOrderBtnShow;
    /**
     * String state: "0" or "2" offers the upshelf entry, "1" offers its reverse, and any other
     * value, null included, offers neither.
     */
    private final String upShelfJiaxuan;
    /**
     * String state: "1" offers the refresh entry, "2" offers the already-refreshed entry, and
     * anything else offers neither.
     */
    private final String jiaxuanRefresh;
    /**
     * String state: "1" offers signing a contract, "2" offers viewing it, and anything else offers
     * neither.
     */
    private final String eContractBtnStatus;

    private INormalClickListener mClickListener;
    /**
     * Owns the popup and both operation rows; it is created once in the constructor, and
     * initOptionCarList replaces its "more" list each time it runs.
     */
    private OperationContainer mOperationContainer;
    /**
     * One prompt is shared by the unshelve, cancel-stock and restock flows, so each of them sets
     * its own title, content and listener before showing it.
     */
    private CommonPromptWindow mConfirmWindow;
    /**
     * Taken from the container once; show, dismiss and every tap handler act on this same
     * instance.
     */
    private PopupWindow mPopupWindow;
    /**
     * Used only on the RN path, where it is passed to the shared detail handler along with the
     * tapped operation.
     */
    private int mRouterRequestCode;
    /**
     * Set by setCarDetail and never cleared; while true, onItemClick skips its own switch
     * entirely.
     */
    private boolean isRNCarDetail = false;
    /**
     * Stays true until initOptionCarList counts the list, so it is only meaningful after
     * construction, which always runs that count.
     */
    private boolean mIsHaveOptions = true;
    /**
     * The value "audit" hides the update-appraisal entry, whatever the other conditions say.
     */
    private final String bannerType;
    private boolean purchaseApproval = false;
    private boolean inStock = false;
    /**
     * Compared with the builder's NOSHOW and LINK_CAR constants; it is the only per-window state
     * that a network answer rewrites, in enKeepCar.
     */
    private int carLinkState; //关联保单状态
    /**
     * Sent both to the policy search route and to every relateCar call, so link and unlink always
     * name the same record.
     */
    private final String recordId; //保单id

    /**
     * Caches the loaded car info under "CREATE_CAR" and opens the assessment screen for a result.
     * The snapShot flag picks request code 8, with no extra, or request code 9, with the optional
     * rnRequestCode extra.
     */
    public static class AssessGetCarInfoCallBack implements OnHttpCallbackListener {
        private Context context;
        private boolean snapShot;
        /**
         * -1 means "don't forward"; the two-argument constructor passes 0 instead, so on the
         * non-snapshot path an "rnRequestCode" extra of 0 is still put on the intent.
         */
        private int rnRequestCode = -1;

        public AssessGetCarInfoCallBack(Context context, boolean snapShot) {
            this(context, 0/*不需要处理*/, snapShot);
        }

        public AssessGetCarInfoCallBack(Context context, int rnRequestCode, boolean snapShot) {
            this.context = context;
            this.snapShot = snapShot;
            this.rnRequestCode = rnRequestCode;
        }

        @Override
        public void onSuccess(Object responses) {
            // When the host is the car detail screen, that screen is finished here; the same
            // activity instance is then used below to start the assessment screen.
            if (context instanceof CarDetailActivity) {
                ((Activity) context).finish();
            }
            // Both branches cache the data before starting the screen, so the cache entry is in
            // place by the time the intent is sent.
            if (snapShot) {
                CarInforModel data = (CarInforModel) responses;
                // The data travels through the shared car-info map rather than the intent; this
                // entry replaces any earlier one under the same key.
                CarLibAppProxy.getCarInfoMap().put("CREATE_CAR", data);
                //跳转到快照
                Intent intent = new Intent(context, CreateAssessActivity.class);
                ((Activity) context).startActivityForResult(intent, 8);

            } else {
                CarInforModel data = (CarInforModel) responses;
                CarLibAppProxy.getCarInfoMap().put("CREATE_CAR", data);
                Intent intent = new Intent(context, CreateAssessActivity.class);
                // Example: the constructor with rnRequestCode 5 adds the extra 5 and uses request
                // code 9; only the value -1 leaves the extra off.
                if (rnRequestCode != -1) {
                    intent.putExtra("rnRequestCode", rnRequestCode);
                }
                ((Activity) context).startActivityForResult(intent, 9);

            }
        }

        /**
         * Failures are shown as a toast. Network errors never reach this method anyway, because
         * getCarInfoByCarId reports them itself.
         */
        @Override
        public void onFaild(String message, String code) {
            FengCheAppLike.toast(message);
        }
    }

    /**
     * Caches the loaded car info under "RECORD_CAR" and opens the car record screen in edit mode.
     * The sync flag picks between a start-for-result with editType 2 and a plain start with
     * editType 1 that forwards rnRequestCode.
     */
    public static class GetCarInfoCallBack implements OnHttpCallbackListener {
        private Context mContext;
        private boolean mSync;
        private int mRnRequestCode;

        /**
         * Example: this constructor passes 0 and false, so the screen opens with editType 1 and
         * rnRequestCode 0 through a plain startActivity, and no result comes back.
         */
        public GetCarInfoCallBack(Activity activity) {
            this(activity, 0/*不需要处理*/, false);
        }

        public GetCarInfoCallBack(Context context, int rnRequestCode, boolean sync) {
            mContext = context;
            mSync = sync;
            mRnRequestCode = rnRequestCode;
        }

        @Override
        public void onSuccess(Object responses) {
            // The cast holds because getCarInfoByCarId passes the CarInforModel taken from the
            // response body.
            CarInforModel data = (CarInforModel) responses;
            //Map集合缓存数据
            CarLibAppProxy.getCarInfoMap().put("RECORD_CAR", data);
            Intent intent = new Intent(mContext, RecordCarActivity.class);
            // The title and the edit flag are set on both paths; only editType and the way the
            // screen is started differ.
            intent.putExtra("RECORD_CAR_TITLE", "编辑车辆");
            intent.putExtra("IS_EDIT_CAR_IN", true);

            // This path casts the context to Activity for startActivityForResult with request code
            // 4, so a caller that sets sync must pass an Activity.
            if (mSync) {
                intent.putExtra("editType", 2);
                ((Activity) mContext).startActivityForResult(intent, 4);
            } else {
                intent.putExtra("editType", 1);
                intent.putExtra("rnRequestCode", mRnRequestCode);
                // A plain start sends no result back, so the host learns of edits only through
                // whatever the started screen does itself.
                mContext.startActivity(intent);
            }
        }

        @Override
        public void onFaild(String message, String code) {
            FengCheAppLike.toast(message);
        }
    }

    /**
     * Loads one car's info from the ERP service behind a loading dialog, and routes the outcome to
     * one of three places: onSuccess with the parsed data, onFaild for a server error that has a
     * body, or the shared error handler for an error with no body and for network failures.
     * Exactly one of these runs for each request.
     */
    public static void getCarInfoByCarId(final Context context, String carId, final OnHttpCallbackListener callbackListener) {
        final FCLoadingDialog fcLoadingDialog = new FCLoadingDialog(context);
        fcLoadingDialog.show();
        FindCarApi findCarApi = RetrofitFactory.getErpInstance().create(FindCarApi.class);
        findCarApi.getCarInfo(carId).enqueue(new Callback<StandRespS<CarInforModel>>() {
            @Override
            public void onResponse(Call<StandRespS<CarInforModel>> call, Response<StandRespS<CarInforModel>> response) {
                // The dialog is dismissed first in every branch, so it never outlives the request,
                // whatever the outcome.
                fcLoadingDialog.dismiss();
                // A null result is taken as success, and only then is the body's data read.
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    CarInforModel data = response.body().getData();
                    callbackListener.onSuccess(data);
                } else if (response.body() == null) {
                    ErrorHandler.commonError(context, error);
                } else {
                    // The error path reads message and code from the response body when there is one.
                    callbackListener.onFaild(response.body().getMessage(), response.body().getCode().toString());
                }
            }

            @Override
            public void onFailure(Call<StandRespS<CarInforModel>> call, Throwable t) {
                fcLoadingDialog.dismiss();
                // The listener is not called on a network failure; the shared handler reports the
                // error against the given context instead.
                ErrorHandler.commonError(context, ResponseError.networkError());
            }
        });
    }

    /**
     * The builder as callers name it, CarOperationWindow.Builder.
     */
    public static class Builder extends CarOperationWindowBuilder {
        /**
         * Passes the activity and the anchor layout up to the base builder; the window's
         * constructor reads all of its values from that builder's fields.
         */
        public Builder(Activity context, View layout) {
            super(context, layout);
        }
    }

    /**
     * Handler of the picture-editor ("美图") and multi-picture ("多图") share choices.
     */
    public interface IBeauty {
        void clickMeitu();

        void clickDuotu();
    }

    /**
     * Copies every builder value once, then creates the container, the popup and the confirm
     * prompt, and builds the lists. The order matters: initOperations reads the copied fields and
     * the container, so it must run last.
     */
    CarOperationWindow(CarOperationWindowBuilder carOperationWindowBuilder) {
        mContext = carOperationWindowBuilder.mContext;
        mLayout = carOperationWindowBuilder.mLayout;
        title = carOperationWindowBuilder.title;
        content = carOperationWindowBuilder.content;
        url = carOperationWindowBuilder.url;
        imageUrl = carOperationWindowBuilder.imageUrl;
        hasOpertaion = carOperationWindowBuilder.hasOpertaion;
        tagStatus = carOperationWindowBuilder.tagStatus;
        isShowShelf = carOperationWindowBuilder.isShowShelf;
        mCarId = carOperationWindowBuilder.mCarId;
        carStatus = carOperationWindowBuilder.carStatus;
        isAssessByMe = carOperationWindowBuilder.isAssessByMe;
        mStoreId = carOperationWindowBuilder.storeId;
        mAssesor = carOperationWindowBuilder.assesor;
        hasChangeAppraiser = carOperationWindowBuilder.hasChangeAppraiser;
        isOrder = carOperationWindowBuilder.isOrder;
        isCancelOrder = carOperationWindowBuilder.isCancelOrder;
        isSell = carOperationWindowBuilder.isSell;
        mStoreName = carOperationWindowBuilder.storeName;
        isPurchase = carOperationWindowBuilder.isPurchase;
        mUserDefinedStatusRemark = carOperationWindowBuilder.userDefinedStatusRemark;
        mSuggestPriceStr = carOperationWindowBuilder.suggestPriceStr;
        mParams = carOperationWindowBuilder.params;
        isUpkeepRequery = carOperationWindowBuilder.isUpkeepRequery;
        isUpkeepRelieve = carOperationWindowBuilder.isUpkeepRelieve;
        entryType = carOperationWindowBuilder.entryType;
        orderId = carOperationWindowBuilder.orderId;
        isReturnCar = carOperationWindowBuilder.isReturnCar;
        isReserve = carOperationWindowBuilder.isReserve;
        isChangeTag = carOperationWindowBuilder.isChangeTag;
        hasCrossShop = carOperationWindowBuilder.hasCrossShop;
        isTanGeCheOrder = carOperationWindowBuilder.isTanGeCheOrder;
        isEdit = carOperationWindowBuilder.isEdit;
        isCancelStock = carOperationWindowBuilder.isCancelStock;
        purchaseAuditStatus = carOperationWindowBuilder.purchaseAuditStatus;
        bannerType = carOperationWindowBuilder.bannerType;
        isSwitchToAuction = carOperationWindowBuilder.isSwitchToAuction;
        isSupportSwitchToAuction = carOperationWindowBuilder.isSupportSwitchToAuction;
        isDetect = carOperationWindowBuilder.isDetect;
        eContractBtnStatus = carOperationWindowBuilder.eContractBtnStatus;
        purchaseApproval = carOperationWindowBuilder.purchaseApproval;
        inStock = carOperationWindowBuilder.inStock;
        carLinkState = carOperationWindowBuilder.carLinkState;
        recordId = carOperationWindowBuilder.recordId;
        jiaxuanRefresh = carOperationWindowBuilder.jiaxuanRefresh;
        upShelfJiaxuan = carOperationWindowBuilder.upShelfJiaxuan;
        jxOrderBtnShow = carOperationWindowBuilder.jxOrderBtnShow;

        // The container is created with the activity, and the popup is taken from it on the next
        // lines; show and dismiss therefore act on this container's window.
        mOperationContainer = new OperationContainer(mContext);
        mConfirmWindow = new CommonPromptWindow(mContext);
        mPopupWindow = mOperationContainer.getWindow();

        // Fills the container before anyone can call show, so the popup never appears empty of the
        // entries the flags allow.
        initOperations();
    }

    /**
     * Counts only the entries added before the trailing group (detect, auction, purchase approval,
     * in stock, order). Example: with only isDetect set, the list holds CAR_DETECT, yet this
     * returns false.
     */
    public boolean isHaveOptions() {
        return mIsHaveOptions;
    }

    /**
     * Kept in a field so that the asynchronous enKeepCar callbacks can rebuild the list with the
     * same factory.
     */
    private OperationFactory operationFactory;

    private void initOperations() {
        // The factory receives this window, which is how the operations it creates route their
        // taps back to onItemClick.
        operationFactory = new OperationFactory(this);
        initShareOptions(operationFactory);
        initOptionCarList(operationFactory);
    }

    private void initShareOptions(OperationFactory operationFactory) {
        mOperationContainer.setOperation(null);
    }

    /**
     * Runs from the constructor and again after each successful link change. Each call builds a
     * fresh list, and the block order here is the order passed to the container; 8 is only the
     * initial capacity.
     */
    private void initOptionCarList(OperationFactory operationFactory) {
        List<Operation> list = new ArrayList<Operation>(8);
        // The price entry needs the "zaishou" status, the set-price permission and hasOpertaion.
        if (TextUtils.equals(carStatus, "zaishou") && (FengCheAppLike.hasPermission("APP-CAR_DETAIL-SET_PRICE"))
                && hasOpertaion) {
            Operation operation = operationFactory.createOperation(OperationType.PRICE);
            list.add(operation);
        }

        // The else-if chain adds at most one EDIT entry. Example: a car assessed by the user whose
        // viewer also holds the base permission gets one EDIT, from the first branch.
        if ((TextUtils.equals(carStatus, "zaishou") || TextUtils.equals(carStatus, "tuihuo")
                || TextUtils.equals(carStatus, "tuiku")) && isEdit) {
            if (isAssessByMe) {
                Operation operation = operationFactory.createOperation(OperationType.EDIT);
                list.add(operation);
            } else if (FengCheAppLike.hasPermission("APP-CAR_DETAIL-BASE") && hasOpertaion) {
                Operation operation = operationFactory.createOperation(OperationType.EDIT);
                list.add(operation);
            } else if (FengCheAppLike.hasPermission("APP-CAR_DETAIL-BASE") && hasCrossShop) {
                Operation operation = operationFactory.createOperation(OperationType.EDIT);
                list.add(operation);
            }
        }

        // isShowShelf decides between unshelve here and shelve in the next block, so at most one
        // of the two is ever offered.
        if (TextUtils.equals(carStatus, "zaishou") && FengCheAppLike.hasPermission("APP-CAR_DETAIL-BASE")
                && isShowShelf && (hasOpertaion || hasCrossShop)) {
            Operation operation = operationFactory.createOperation(OperationType.UNSHELVE);
            list.add(operation);
        }

        if (TextUtils.equals(carStatus, "zaishou") && FengCheAppLike.hasPermission("APP-CAR_DETAIL-BASE") && !isShowShelf && (hasOpertaion || hasCrossShop)) {
            Operation operation = operationFactory.createOperation(OperationType.SHELVE);
            list.add(operation);

        }

        //上架至甲选
        if (TextUtils.equals(upShelfJiaxuan, "0") || TextUtils.equals(upShelfJiaxuan, "2")) {
            list.add(operationFactory.createOperation(OperationType.UPSHELF_JIAXUAN));
        } else if (TextUtils.equals(upShelfJiaxuan, "1")) {
            list.add(operationFactory.createOperation(OperationType.UNUPSHELF_JIAXUAN));
        }
        //刷新精选
        if (TextUtils.equals(jiaxuanRefresh, "1")) {
            list.add(operationFactory.createOperation(OperationType.JIAXUAN_REFRESH));
        } else if (TextUtils.equals(jiaxuanRefresh, "2")) {
            list.add(operationFactory.createOperation(OperationType.JIAXUAN_REFRESHED));
        }
        //仓位管理
        if (TextUtils.equals(carStatus, "zaishou")
                && (FengCheAppLike.hasPermission("APP-CAR_DETAIL-BASE") || FengCheAppLike.hasPermission("ACCREDIT-CAR-LABEL"))
                && isChangeTag && (hasOpertaion || hasCrossShop)) {
            Operation operation = operationFactory.createOperation(OperationType.MODIFY_STOCK_STATUS);
            list.add(operation);
        }


        //买车
        if (isTanGeCheOrder) {
            Operation operation = operationFactory.createOperation(OperationType.FLIP_CAR);
            list.add(operation);
        }

        if (TextUtils.equals(carStatus, "zaishou") && isOrder && hasOpertaion) {
            Operation operation = operationFactory.createOperation(OperationType.ORDER);
            list.add(operation);
        }

        // Cancel order needs the full-amount-cancel permission together with the flag and
        // hasOpertaion.
        if (TextUtils.equals(carStatus, "zaishou") && FengCheAppLike.hasPermission("ORDER-FULL_AMOUNT_CANCLE") && isCancelOrder && hasOpertaion) {
            Operation operation = operationFactory.createOperation(OperationType.CANCEL_ORDER);
            list.add(operation);
        }

        // Sell tests the same permission code as cancel order, so a user who lacks it sees neither
        // entry.
        if (TextUtils.equals(carStatus, "zaishou") && FengCheAppLike.hasPermission("ORDER-FULL_AMOUNT_CANCLE") && isSell && hasOpertaion) {
            Operation operation = operationFactory.createOperation(OperationType.SELL);
            list.add(operation);
        }

        if (TextUtils.equals(carStatus, "zaishou") && FengCheAppLike.hasPermission("APP-CAR_DETAIL-BASE")
                && (hasOpertaion || hasCrossShop) && isCancelStock) {
            Operation operation = operationFactory.createOperation(OperationType.CANCEL_STOCK);
            list.add(operation);
        }

        // Return car is the only entry tied to the "yishou" status, and it needs both the base and
        // the full-amount-cancel permissions.
        if (TextUtils.equals(carStatus, "yishou") && FengCheAppLike.hasPermission("APP-CAR_DETAIL-BASE")
                && FengCheAppLike.hasPermission("ORDER-FULL_AMOUNT_CANCLE") && isReturnCar && hasOpertaion) {
            Operation operation = operationFactory.createOperation(OperationType.TUI_CHE);
            list.add(operation);
        }

        //修改评估信息
        if (TextUtils.equals(carStatus, "assessing") || TextUtils.equals(carStatus, "zaishou")
                || TextUtils.equals(carStatus, "assess_not_passed") || TextUtils.equals(carStatus, "potential_follow")
                || TextUtils.equals(carStatus, "reserve_buy")) {
            setAppraisalBtn(operationFactory, list);
        }

        //更改评估归属权
        if (hasOpertaion || hasCrossShop) {
            initChangeAppraiser(operationFactory, list);
        }

        //关联保单
        initInsurance(list, operationFactory);

        // The transfer-shop entry is hidden only when isReserve is exactly 1; any other value lets
        // it show.
        if (TextUtils.equals(carStatus, "zaishou") && FengCheAppLike.hasPermission("ACCREDIT-CAR-TRANSITIONS")
        && isReserve != 1 && (hasOpertaion || hasCrossShop)) {
            Operation operation = operationFactory.createOperation(OperationType.TRANSLATION_SHOP);
            list.add(operation);
        }

        // Restock applies to returned or withdrawn stock, the same two statuses that also allow
        // the EDIT entry.
        if ((TextUtils.equals(carStatus, "tuihuo") || TextUtils.equals(carStatus, "tuiku"))
                && FengCheAppLike.hasPermission("APP-CAR_DETAIL-BASE") && (hasOpertaion || hasCrossShop)) {
            Operation operation = operationFactory.createOperation(OperationType.RESTOCK);
            list.add(operation);
        }

        //签署合同
        if (TextUtils.equals(eContractBtnStatus, "1")) {
            list.add(operationFactory.createOperation(OperationType.SIGN_CONTRACT));
        } else if (TextUtils.equals(eContractBtnStatus, "2")) {
            list.add(operationFactory.createOperation(OperationType.LOOK_CONTRACT));
        }

        // Both upkeep entries can show together, and neither is offered without hasOpertaion.
        if (hasOpertaion) {
            //我自己车辆才有操作权限
            if (isUpkeepRequery) {
                list.add(operationFactory.createOperation(OperationType.UPKEEP_REQUERY));
            }

            if (isUpkeepRelieve) {
                list.add(operationFactory.createOperation(OperationType.UPKEEP_RELIEVE));
            }

        }

        // The count is taken here, before the trailing group below, which is why isHaveOptions
        // ignores those entries.
        mIsHaveOptions = list.size() == 0 ? false : true;

        if (isDetect) {
            list.add(operationFactory.createOperation(OperationType.CAR_DETECT));
        }

        // 有拍卖权限才有转拍卖
        if (isSupportSwitchToAuction && FengCheAppLike.hasPermission("ACCREDIT-CAR-AUCTION")) {
            if (isSwitchToAuction) {
                list.add(operationFactory.createOperation(OperationType.WHOLESALED_MARKET));
            } else {
                list.add(operationFactory.createOperation(OperationType.TO_WHOLESALE_MARKET));
            }
        }

        if (purchaseApproval) {
            list.add(operationFactory.createOperation(OperationType.PURCHASE_APPROVAL));
        }

        if (inStock) {
            list.add(operationFactory.createOperation(OperationType.CAR_IN_STOCK));
        }

        if (jxOrderBtnShow) {
            list.add(operationFactory.createOperation(OperationType.JIAXUAN_ORDER));
        }

        // Replaces the container's whole "more" list, so a rebuild after a link change doesn't
        // duplicate entries.
        mOperationContainer.setMoreOperation(list);
    }

    /**
     * Adds nothing without hasOpertaion or when the state is NOSHOW. LINK_CAR adds EN_UPKEEP_CAR,
     * which unlinks when tapped, and any other state adds EN_KEEP_CAR, which opens the policy
     * search first.
     */
    private void initInsurance(List<Operation> list, OperationFactory operationFactory) {
        if (hasOpertaion) {
            if (carLinkState == CarOperationWindowBuilder.NOSHOW) {
                return;
            }
            if (carLinkState == CarOperationWindowBuilder.LINK_CAR) {
                list.add(operationFactory.createOperation(OperationType.EN_UPKEEP_CAR));
            } else {
                list.add(operationFactory.createOperation(OperationType.EN_KEEP_CAR));
            }
        }
    }

    /**
     * Needs both the hasChangeAppraiser flag and the change-owner permission; missing either one
     * adds nothing.
     */
    private void initChangeAppraiser(OperationFactory operationFactory, List<Operation> list) {
        if (!hasChangeAppraiser) {
            return;
        }
        if (FengCheAppLike.hasPermission("ACCREDIT-CAR-CHANGE_ASSESS_OWNER")) {
            list.add(operationFactory.createOperation(OperationType.CHANGE_APPRAISAL_BELONG));
        }
    }

    /**
     * Adds the update-appraisal entry only outside the "audit" banner, for a car assessed by the
     * user, when it is not a purchase and its purchase audit is not in the pending-approval state
     * ("待审批").
     */
    private void setAppraisalBtn(OperationFactory operationFactory, List<Operation> list) {
        if (!TextUtils.equals(bannerType, "audit")) {
            if (isAssessByMe && !isPurchase && !TextUtils.equals(purchaseAuditStatus, "待审批")) {
                list.add(operationFactory.createOperation(OperationType.UPDATE_APPRAISAL_INFO));
            }
        }
    }

    /**
     * Anchored at the bottom of mLayout's window; skipped once the activity is finishing, since a
     * popup can't be attached to a window that is being torn down.
     */
    public void show() {
        if (!mContext.isFinishing()) mPopupWindow.showAtLocation(mLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same guard as show; while the activity is finishing, the popup is left as it is.
     */
    public void dismiss() {
        if (!mContext.isFinishing()) mPopupWindow.dismiss();
    }

    /**
     * Called back after a successful unshelve, cancel stock or restock; it may stay null, and each
     * callback checks for that.
     */
    public void setClickListener(INormalClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    public void setUserDefinedStatusRemark(String userDefinedStatusRemark) {
        mUserDefinedStatusRemark = userDefinedStatusRemark;
    }

    /**
     * Needed only on the RN path; set it before any tap, because it is read when the tap happens.
     */
    public void setRouterRequestCode(int routerRequestCode) {
        mRouterRequestCode = routerRequestCode;
    }

    /**
     * Sends every later tap to the shared RN handler; the list's contents are already built and
     * don't change.
     */
    public void setCarDetail() {
        isRNCarDetail = true;
    }

    /**
     * Takes effect for later taps only; the list was built before this call and is not rebuilt.
     */
    public void setParams(CarSimpleParams params) {
        mParams = params;
    }

    /**
     * Opens the upkeep react-native module with the car id serialized to JSON by the shared Gson
     * instance and appended as the props value.
     */
    private void upkeepRequery(Context context) {
        WeiBaoParams params = new WeiBaoParams();
        params.setCarId(mCarId);
        ProtocolJumpUtil.parseProtocolLogicalUtil(context, "dfc://open/reactnative?module=dfc_weibao&props="
                + SingleInstanceUtils.getGsonInstance().toJson(params));
    }

    /**
     * Asks for confirmation and then unlinks the car from its report. Success needs both a parsed
     * response and a data status of "ok"; only then is a refresh of the order's web page posted.
     * Server errors and network failures go to the shared handler with the window's activity.
     */
    private void upkeepRelieve(final Context context, final String carId) {
        final FCLoadingDialog fcLoadingDialog = new FCLoadingDialog(context);
        final FengCheDialog fengCheDialog = new FengCheDialog(context, 1);
        fengCheDialog.withTips("要解除该车辆与当前报告的关联吗？").withEffect(Effectstype.SlideBottom)
                .withLeftButton("解除", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The loading dialog is shown before the confirm dialog closes and the
                        // request is sent, so a wait indicator is visible the whole time.
                        fcLoadingDialog.show();
                        fengCheDialog.dismiss();
                        FindCarApi findCarApi = RetrofitFactory.getErpInstance().create(FindCarApi.class);
                        findCarApi.disconnectCar(carId).enqueue(new Callback<StandRespS<UpkeepCarConnect>>() {
                            @Override
                            public void onResponse(Call<StandRespS<UpkeepCarConnect>> call, Response<StandRespS<UpkeepCarConnect>> response) {
                                fcLoadingDialog.dismiss();
                                ResponseError error = StandRespS.parseResponse(response);
                                if (error == null) {
                                    // A parsed success with any other status string is still shown
                                    // as an unlink failure.
                                    if (TextUtils.equals(response.body().getData().getStatus(), "ok")) {
                                        // The web page address is built from the MAINTAIN_ORDER
                                        // template with orderId and the literal "orderId"; the
                                        // event carries that address to whichever web views listen
                                        // for it.
                                        String finalString = String.format(FengCheH5PageHost.URLS_UPKEEP.MAINTAIN_ORDER, orderId, "orderId");
                                        EventBus.getDefault().post(new WebViewRefreshEvent(finalString));
                                        FengCheAppLike.toast("解除关联成功");
                                    } else {
                                        FengCheAppLike.toast("解除关联失败");
                                    }
                                } else {
                                    ErrorHandler.commonError(mContext, error);
                                }
                            }

                            @Override
                            public void onFailure(Call<StandRespS<UpkeepCarConnect>> call, Throwable e) {
                                fcLoadingDialog.dismiss();
                                ErrorHandler.commonError(mContext, ResponseError.networkError());
                            }
                        });
                    }
                })
                .withRightButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fengCheDialog.dismiss();
                    }
                }).show();
    }


    /**
     * Confirms, then asks the audit service to withdraw the purchase audit for this car and store.
     * Success posts a detail refresh; a body reporting failure, a parsed error and a network
     * failure each end in a toast.
     */
    private void undoAudit() {
        final FCLoadingDialog fcLoadingDialog = new FCLoadingDialog(mContext);
        final FCDialog fcDialog = new FCDialog(mContext);
        fcDialog.withTitle("确认撤销审批")
                .withRightButton("确定", new OnButtonClickListener() {
                    @Override
                    public void onButtonClick() {
                        // The confirm dialog closes before loading starts, so the two dialogs are
                        // never on screen together.
                        fcDialog.dismiss();
                        fcLoadingDialog.show();
                        AuditApi auditApi = RetrofitFactory.getAuditInstance().create(AuditApi.class);
                        auditApi.canclePrucaseAudit(mCarId, mStoreId).enqueue(new Callback<StandRespS<Object>>() {
                            @Override
                            public void onResponse(Call<StandRespS<Object>> call, Response<StandRespS<Object>> response) {
                                fcLoadingDialog.dismiss();
                                ResponseError responseError = StandRespS.parseResponse(response);
                                if (responseError == null) {
                                    if (response.body().isSuccess()) {
                                        EventBus.getDefault().post(new CarDetailRefreshEvent());
                                    } else {
                                        FengCheAppLike.toast("撤销审批失败");
                                    }
                                } else {
                                    // Parsed errors show the server's message rather than going to
                                    // the shared error handler used elsewhere.
                                    FengCheAppLike.toast(responseError.serveErrorMsg);
                                }
                            }

                            @Override
                            public void onFailure(Call<StandRespS<Object>> call, Throwable t) {
                                fcLoadingDialog.dismiss();
                                FengCheAppLike.toast(t.getMessage());
                            }
                        });
                    }
                });
        // Shown only after the title and button are set on the dialog.
        fcDialog.show();
    }

    /**
     * Dispatches one tapped entry. The RN path hands every type to the shared handler; otherwise
     * each case logs its analytics event where it has one, usually dismisses the popup, and then
     * acts.
     */
    @Override
    public void onItemClick(Operation operation) {
        if (isRNCarDetail) {
            //rn 跳转是通用的
            CarDetailShareUtils.doCarDetailOperation(mContext, mCarId, mRouterRequestCode, operation);
            mPopupWindow.dismiss();
        } else {
            switch (operation.getType()) {
                // The price screen's class is looked up through the channel factory; the result
                // comes back to the activity with request code 3.
                case PRICE:
                    FengCheAppUtil.addBury("car_operate_price", mCarId);
                    mPopupWindow.dismiss();
                    CarGivePriceChannel channel = ChannelFactory.getInstance(mContext).get(CarGivePriceChannel.class);
                    Intent intent = new Intent(mContext, channel.getComponentClass());
                    intent.putExtra("car_id", mCarId);
                    intent.putExtra("make_price_car_params", mParams);
                    mContext.startActivityForResult(intent, 3);
                    break;
                case EDIT:
                    FengCheAppUtil.addBury("car_operate_info", mCarId);
                    mPopupWindow.dismiss();
                    // Uses the ProtocolProcess callback for the loaded info, not this file's
                    // GetCarInfoCallBack.
                    CarOperationWindow.getCarInfoByCarId(mContext, mCarId, new ProtocolProcess.GetCarInfoCallBack(mContext));
                    break;
                // The current tag status, the remark and the car id go to the status screen; its
                // result comes back with request code 2.
                case MODIFY_STOCK_STATUS:
                    FengCheAppUtil.addBury("car_operate_state", mCarId);
                    Intent intentStock = new Intent(mContext, CarUpdateDefinedStatusActivity.class);
                    intentStock.putExtra("tagStatus", tagStatus);
                    intentStock.putExtra("userDefinedStatusRemark", mUserDefinedStatusRemark);
                    intentStock.putExtra("car_id", mCarId);
                    mPopupWindow.dismiss();
                    mContext.startActivityForResult(intentStock, 2);
                    break;

                // Unshelve asks first; on confirm it sends operate with action 2. Listener, title
                // and content are all reset here, so the shared prompt never fires another flow's
                // listener.
                case UNSHELVE:
                    FengCheAppUtil.addBury("car_operate_added", mCarId);
                    mPopupWindow.dismiss();
                    mConfirmWindow.setTitle("下架");
                    mConfirmWindow.setContent("是否将这辆车下架？");
                    mConfirmWindow.setOnResultListener(new CommonPromptWindow.OnResult() {
                        @Override
                        public void onConfirm() {
                            CarLibErpApi carLibErpApi = RetrofitFactory.getErpInstance().create(CarLibErpApi.class);
                            carLibErpApi.operate(mCarId, 2).enqueue(new Callback<StandRespS<String>>() {
                                @Override
                                public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                                    ResponseError error = StandRespS.parseResponse(response);
                                    // The listener is called only on success, so the host
                                    // refreshes only after a change that the server accepted.
                                    if (error == null) {
                                        if (mClickListener != null) {
                                            mClickListener.onClick();
                                        }
                                        FengCheAppLike.toast("下架成功");
                                    } else {
                                        FengCheAppLike.toast("下架失败");
                                    }
                                }

                                @Override
                                public void onFailure(Call<StandRespS<String>> call, Throwable e) {
                                    ErrorHandler.commonError(mContext, ResponseError.networkError());
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    // The prompt is shown only while the activity is alive, with the same guard as
                    // show.
                    if (!mContext.isFinishing()) {
                        mConfirmWindow.showAtLocation(mLayout, Gravity.CENTER, 0, 0);
                    }
                    break;

                // Shelving has no prompt: the car is validated first, and the on-store web page
                // opens only when validation passes.
                case SHELVE:
                    FengCheAppUtil.addBury("car_operate_added", mCarId);
                    mPopupWindow.dismiss();

                    CarLibErpApi carLibErpApi = RetrofitFactory.getErpInstance().create(CarLibErpApi.class);
                    carLibErpApi.carValidate(mCarId).enqueue(new Callback<StandRespS<String>>() {
                        @Override
                        public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                            ResponseError error = StandRespS.parseResponse(response);
                            if (error == null) {
                                Intent intent = new Intent(mContext, FCWebView.getSCCTowerActivity());
                                // The page address is the ON_STORE prefix with the car id appended
                                // directly.
                                intent.putExtra("url", FengCheH5PageHost.URLS_SYNC.ON_STORE + mCarId);
                                mContext.startActivity(intent);
                            } else {
                                ErrorHandler.commonError(mContext, error);
                            }
                        }

                        @Override
                        public void onFailure(Call<StandRespS<String>> call, Throwable e) {
                            ErrorHandler.commonError(mContext, ResponseError.networkError());
                        }
                    });
                    break;

                // Same prompt flow as unshelve, but it sends operate with action 3.
                case CANCEL_STOCK:
                    FengCheAppUtil.addBury("car_operate_cancel", mCarId);
                    mPopupWindow.dismiss();
                    mConfirmWindow.setTitle("退库");
                    mConfirmWindow.setContent("是否将这辆车退库？");
                    mConfirmWindow.setOnResultListener(new CommonPromptWindow.OnResult() {
                        @Override
                        public void onConfirm() {
                            CarLibErpApi carLibErpApi = RetrofitFactory.getErpInstance().create(CarLibErpApi.class);
                            carLibErpApi.operate(mCarId, 3).enqueue(new Callback<StandRespS<String>>() {
                                @Override
                                public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                                    ResponseError error = StandRespS.parseResponse(response);
                                    if (error == null) {
                                        if (mClickListener != null) {
                                            mClickListener.onClick();
                                        }
                                        FengCheAppLike.toast("退库成功");
                                    } else {
                                        FengCheAppLike.toast("退库失败");
                                    }
                                }

                                @Override
                                public void onFailure(Call<StandRespS<String>> call, Throwable e) {
                                    ErrorHandler.commonError(mContext, ResponseError.networkError());
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    if (!mContext.isFinishing()) {
                        mConfirmWindow.showAtLocation(mLayout, Gravity.CENTER, 0, 0);
                    }
                    break;

                // Opens the booking screen in booking mode ("is_book" true); the result comes back
                // with request code 4.
                case ORDER:
                    FengCheAppUtil.addBury("car_operate_order", mCarId);
                    mPopupWindow.dismiss();
                    Intent orderIntent = new Intent(mContext, CarBookingActivity.class);
                    orderIntent.putExtra("car_id", mCarId);
                    orderIntent.putExtra("is_book", true);
                    mContext.startActivityForResult(orderIntent, 4);
                    break;

                // No screen or request here; the host that listens for the event does the
                // cancelling.
                case CANCEL_ORDER:
                    mPopupWindow.dismiss();
                    EventBus.getDefault().post(new CancelOrderEvent());
                    break;

                // Opens the same booking screen in selling mode, with the reserve flag and entry
                // type 2, for request code 5; two analytics events are logged.
                case SELL:
                    FengCheAppUtil.addBury("car_operate_sell", mCarId);
                    Intent sellIntent = new Intent(mContext, CarBookingActivity.class);
                    sellIntent.putExtra("car_id", mCarId);
                    sellIntent.putExtra("is_book", false);
                    sellIntent.putExtra("IS_REVERSE", isReserve);
                    sellIntent.putExtra("ENTRY_TYPE", 2);
                    mPopupWindow.dismiss();
                    mContext.startActivityForResult(sellIntent, 5);
                    FengCheAppUtil.addBury("ERP-APP-CAR-SELL");
                    break;

                // Like cancel order, this only posts an event for the host to act on.
                case TUI_CHE:
                    FengCheAppUtil.addBury("car_operate_return", mCarId);
                    mPopupWindow.dismiss();
                    EventBus.getDefault().post(new ReturnEvent());
                    break;

                // Same prompt flow again, with action 5; it logs the same analytics key as cancel
                // stock.
                case RESTOCK:
                    FengCheAppUtil.addBury("car_operate_cancel", mCarId);
                    mPopupWindow.dismiss();
                    mConfirmWindow.setTitle("重新入库");
                    mConfirmWindow.setContent("是否将这辆车重新入库？");
                    mConfirmWindow.setOnResultListener(new CommonPromptWindow.OnResult() {
                        @Override
                        public void onConfirm() {
                            CarLibErpApi carLibErpApi = RetrofitFactory.getErpInstance().create(CarLibErpApi.class);
                            carLibErpApi.operate(mCarId, 5).enqueue(new Callback<StandRespS<String>>() {
                                @Override
                                public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                                    ResponseError error = StandRespS.parseResponse(response);
                                    if (error == null) {
                                        if (mClickListener != null) {
                                            mClickListener.onClick();
                                        }
                                        FengCheAppLike.toast("重新入库成功");
                                    } else {
                                        FengCheAppLike.toast("重新入库失败");
                                    }
                                }

                                @Override
                                public void onFailure(Call<StandRespS<String>> call, Throwable e) {
                                    ErrorHandler.commonError(mContext, ResponseError.networkError());
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    if (!mContext.isFinishing()) {
                        mConfirmWindow.showAtLocation(mLayout, Gravity.CENTER, 0, 0);
                    }
                    break;

                case CHANGE_APPRAISAL_BELONG:
                    FengCheAppUtil.addBury("car_operate_assessor", mCarId);
                    Intent intA = new Intent(mContext, AppraiserChoiceActivity.class);
                    intA.putExtra("car_id", mCarId);
                    intA.putExtra("assesor", mAssesor);
                    // Holders of the centralized-purchasing permission get an empty store id, and
                    // everyone else gets the car's store.
                    intA.putExtra("store_id", FengCheAppLike.hasPermission("ACCREDIT-CAR-CENTRALIZED_PURCHASING") ? "" : mStoreId);
                    mPopupWindow.dismiss();
                    mContext.startActivityForResult(intA, 1);
                    break;

                case UPDATE_APPRAISAL_INFO:
                    FengCheAppUtil.addBury("car_operate_assess", mCarId);
                    mPopupWindow.dismiss();
                    // snapShot is false, so the assessment screen opens with request code 9 and an
                    // "rnRequestCode" extra of 0.
                    CarOperationWindow.getCarInfoByCarId(mContext, mCarId, new CarOperationWindow.AssessGetCarInfoCallBack(mContext, false));
                    break;
                // Unlike most cases, this leaves the popup open; the result comes back with
                // request code 17.
                case TRANSLATION_SHOP:
                    Intent intent1 = new Intent(mContext, CarTransationShopActivity.class);
                    intent1.putExtra("car_id", mCarId);
                    intent1.putExtra("store_id", mStoreId);
                    mContext.startActivityForResult(intent1, 17);
                    break;

                case UPKEEP_REQUERY:
                    FengCheAppUtil.addBury("WBBG_RENEW", mCarId);
                    mPopupWindow.dismiss();
                    upkeepRequery(mContext);
                    break;

                case UPKEEP_RELIEVE:
                    FengCheAppUtil.addBury("WBBG_CANCEL", mCarId);
                    mPopupWindow.dismiss();
                    upkeepRelieve(mContext, mCarId);
                    break;

                // Opens the react-native policy search page for this record; the link request is
                // sent only if the page returns a non-empty "carId".
                case EN_KEEP_CAR:
                    mPopupWindow.dismiss();
                    Map<String, Object> params = new HashMap<>();
                    params.put("route", "/SearchPage");
                    params.put("recordId", recordId);
                    params.put("fromOuter", true);
                    // This props JSON comes from the splash SDK's Gson holder, not the one
                    // upkeepRequery uses.
                    Router.parse("dfc://open/reactnative?module=dfc_weibao&props="
                            + com.lanvitor.android.sdk.splash.util.SingleInstanceUtils.getGsonInstance().toJson(params))
                            .call(mContext, new com.lanvitor.android.router.core.Callback() {
                                @Override
                                public void onResult(Map<String, Object> map) {
                                    // A null or empty car id from the page ends the flow without a
                                    // request or a message.
                                    String carId = (String) map.get("carId");
                                    if (!TextUtils.isEmpty(carId)) {
                                        enKeepCar(carId, recordId);
                                    }
                                }
                            });
                    break;

                case EN_UPKEEP_CAR:
                    mPopupWindow.dismiss();
                    // Offered only when the state is LINK_CAR, so this branch always starts from a
                    // linked record.
                    enUnKeepCar(recordId);
                    break;

                case FLIP_CAR:
                    // The popup stays open while the order page opens.
                    go2FlipCarOrder(mContext, mCarId);
                    break;

                case UNDO_AUDIT:
                    FengCheAppUtil.addBury("WBBG_CANCEL", mCarId);
                    mPopupWindow.dismiss();
                    undoAudit();
                    break;
                case TO_WHOLESALE_MARKET:
                    mPopupWindow.dismiss();
                    // The host that listens for this event performs the switch to auction.
                    EventBus.getDefault().post(new SwitchToAuctionEvent());
                    break;
                case WHOLESALED_MARKET:
                    // The car is already switched, so this only informs the user, closes the popup
                    // and posts a dismiss event for the host.
                    FengCheAppLike.toast("已转拍卖");
                    mPopupWindow.dismiss();
                    EventBus.getDefault().post(new DismissOperationWindowEvent());
                    break;
                case CAR_DETECT:
                    // The popup stays open; the inspect-edit permission is checked at tap time and
                    // passed along with isAssessByMe.
                    DetectingSDK.goDetecting(mContext, mCarId, isAssessByMe, FengCheAppLike.hasPermission("APP-CAR_DETAIL-INSPECT_EDIT"));
                    break;
                // Any type without a case above ends here with no action, and the popup stays
                // open.
                default:
                    break;
            }
        }
    }

    /**
     * Opens the order page through a dfc open protocol named "placeOrder" that carries the car id
     * as its only parameter.
     */
    public static void go2FlipCarOrder(Context context, String carId) {
        ProtocolJumpUtil.parseProtocolLogicalUtil(context, RouterUrlMaker.makeDfcProtocolOpen("placeOrder", new ApiParams().with("carId", carId)));
    }

    /**
     * A relateCar answer that is an HTTP error, has no body or reports failure; the failure is
     * toasted for the link or unlink that was asked.
     */
    private boolean relateRefused(Response<com.lanvitor.fengche.fcnetwork.res.StandRespS<Void>> response) {
        // All three checks must pass: HTTP success, a body, and the body's own success flag.
        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
            return false;
        }
        // The message follows the state at answer time: LINK_CAR means an unlink was asked, so its
        // failure text is shown.
        FengCheAppLike.toast(carLinkState == CarOperationWindowBuilder.LINK_CAR ? "解除关联失败" : "关联失败");
        return true;
    }

    /**
     * Links a car to the policy record. entryType "2" uses the warranty service, and any other
     * value uses the insurance service. On a successful response the local link state flips between
     * LINK_CAR and UNLINK_CAR, and the whole "more" list is rebuilt.
     */
    private void enKeepCar(String carId, String recordId) {
        // One dialog covers both services and is dismissed in every callback.
        final FCLoadingDialog fcLoadingDialog = new FCLoadingDialog(mContext);
        fcLoadingDialog.show();
        //延保
        if (TextUtils.equals("2", entryType)) {
            RetrofitFactory.getMirrorInstance().create(MaintenanceService.class).relateCar(carId, recordId).enqueue(new Callback<com.lanvitor.fengche.fcnetwork.res.StandRespS<Void>>() {
                @Override
                public void onResponse(Call<com.lanvitor.fengche.fcnetwork.res.StandRespS<Void>> call, Response<com.lanvitor.fengche.fcnetwork.res.StandRespS<Void>> response) {
                    fcLoadingDialog.dismiss();
                    // The state flips from the previous state, and only after a successful response.
                    if (relateRefused(response)) {
                        return;
                    }
                    if (carLinkState == CarOperationWindowBuilder.LINK_CAR) {
                        carLinkState = CarOperationWindowBuilder.UNLINK_CAR;
                        FCToast.toast(mContext, "解除关联成功", 500, 1);
                    } else {
                        carLinkState = CarOperationWindowBuilder.LINK_CAR;
                        FCToast.toast(mContext, "关联成功", 500, 1);
                    }
                    // The rebuild swaps the policy entry. Example: LINK_CAR with a success becomes
                    // UNLINK_CAR, so initInsurance now adds EN_KEEP_CAR. isHaveOptions is counted
                    // again as well.
                    initOptionCarList(operationFactory);
                }

                @Override
                public void onFailure(Call<com.lanvitor.fengche.fcnetwork.res.StandRespS<Void>> call, Throwable t) {
                    fcLoadingDialog.dismiss();
                    // Only the throwable's message is shown here; nothing goes to the shared error
                    // handler.
                    if (t != null) {
                        FengCheAppLike.toast(t.getMessage());
                    }
                }
            });
        } else {
            //车险
            RetrofitFactory.getMirrorInstance().create(InsQueryService.class).relateCar(carId, recordId).enqueue(new Callback<com.lanvitor.fengche.fcnetwork.res.StandRespS<Void>>() {
                @Override
                public void onResponse(Call<com.lanvitor.fengche.fcnetwork.res.StandRespS<Void>> call, Response<com.lanvitor.fengche.fcnetwork.res.StandRespS<Void>> response) {
                    fcLoadingDialog.dismiss();
                    if (relateRefused(response)) {
                        return;
                    }
                    if (carLinkState == CarOperationWindowBuilder.LINK_CAR) {
                        carLinkState = CarOperationWindowBuilder.UNLINK_CAR;
                        FCToast.toast(mContext, "解除关联成功", 500, 1);
                    } else {
                        carLinkState = CarOperationWindowBuilder.LINK_CAR;
                        FCToast.toast(mContext, "关联成功", 500, 1);
                    }
                    // Rebuilt exactly as in the warranty branch.
                    initOptionCarList(operationFactory);
                }

                @Override
                public void onFailure(Call<com.lanvitor.fengche.fcnetwork.res.StandRespS<Void>> call, Throwable t) {
                    fcLoadingDialog.dismiss();
                    if (t != null) {
                        FengCheAppLike.toast(t.getMessage());
                    }
                }
            });
        }

    }

    /**
     * Reuses the link request with an empty car id and the same record id; the failure text, the
     * success toast and the state flip all follow from carLinkState.
     */
    private void enUnKeepCar(String recordId) {
        enKeepCar("", recordId);
    }
}
