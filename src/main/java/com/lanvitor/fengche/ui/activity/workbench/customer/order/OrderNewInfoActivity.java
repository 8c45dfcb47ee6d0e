/*
 * Shows one order's details, fetched by the ID passed in the intent, and lets the user refresh it,
 * cancel or return it, manage its photos and open related car, customer and record screens.
 * onCreate checks the ID and wires pull-to-refresh and the empty-layout retry to loadOrder, which
 * fetches the order and hands it to bindOrder to fill every view and cache carId, customerId and
 * the picture list. Cancel and return open a shared OrderOperationDialog, and the confirmation
 * comes back as a SureCancelOrReturnOrderEvent while the page is between onStart and onStop.
 * onEvent then calls submitCancelOrReturn, and a success reloads the order. The fromBook and
 * dataChanged flags decide whether leaving the page reports RESULT_OK to the caller.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.order.OrderApiService;
import com.lanvitor.fengche.api.order.OrderDefaultApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.event.order.SureCancelOrReturnOrderEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.customer.order.OrderData;
import com.lanvitor.fengche.model.customer.order.list.Order;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.CarBookingActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.OrderOperationRecordActivity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.PhoneCallWindow;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.fengche.widget.OrderOperationDialog;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 订单详情
 */
public class OrderNewInfoActivity extends BaseActivity {
    //订单图片数据
    private ArrayList<String> pictures = new ArrayList<>();
    /**
     * Required intent extra "order_id". It is used for the fetch, shown as the order number, and
     * passed to the operation-record and photo pages.
     */
    private String orderId;
    /**
     * Set only in bindOrder, so it stays null until the first successful load. The booking,
     * car-detail and cancel/return calls read it.
     */
    private String carId;
    /**
     * Filled by bindOrder and read by goUserDetail, so tapping before the first load passes null.
     */
    private String customerId;
    /**
     * Comes from the order-specific Retrofit instance and serves only getOrder. Cancel and return
     * go through defaultApi instead.
     */
    private OrderApiService orderApi;
    private OrderDefaultApi defaultApi;
    /**
     * Created lazily on the first cancel or return tap and reused for both, since reset() switches
     * its title and type each time.
     */
    private OrderOperationDialog operationDialog;
    /* 是否修改了数据 */
    private boolean dataChanged;
    //是否从预订入口进的该页面
    private boolean fromBook;
    //loading
    private FCLoadingDialog loadingDialog;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmpty;
    //状态
    @BindView(R.id.order_info_order_status)
    TextView mOrderStatusTxt;
    //汽车信息布局
    @BindView(R.id.order_info_car_info_layout)
    RelativeLayout mCarInfoLayout;
    //查看更多信息布局
    @BindView(R.id.order_info_view_more_info_layout)
    LinearLayout mViewMoreInfoLayout;
    //查看交易订单布局
    @BindView(R.id.order_info_view_payed_order_layout)
    LinearLayout mViewPayedOrderLayout;
    //显示操作布局
    @BindView(R.id.order_info_operation_layout)
    LinearLayout mOperationLayout;
    /**
     * Opens the cancel-order dialog. bindOrder shows it for status 1000 or 1900 when the user has
     * the cancel permission.
     */
    @BindView(R.id.order_operation_orange)
    TextView mOperationOrange;
    @BindView(R.id.order_operation_gray)
    TextView mOperationGray;
    @BindView(R.id.order_operation_interval)
    View mOperationInterval;
    /**
     * Opens the return dialog. bindOrder shows it only for status 1700, where the cancel buttons
     * are hidden.
     */
    @BindView(R.id.order_item_operation_gray_return)
    TextView mOperationReturn;
    @BindView(R.id.order_info_operation_interval)
    LinearLayout mOperationIntervalLayout;
    //汽车图片
    @BindView(R.id.order_info_car_image)
    SimpleDraweeView mCarImage;
    //车品牌名称
    @BindView(R.id.order_info_car_brand_txt)
    TextView mCarBrandTxt;
    //网络标价
    @BindView(R.id.order_info_car_price_online_txt)
    TextView mCarPriceOnlineTxt;
    //车的状态
    @BindView(R.id.order_info_car_status_txt)
    TextView mCarStatusTxt;
    //成交价
    @BindView(R.id.order_info_trade_price_txt)
    TextView mTradePriceTxt;
    //预付款
    @BindView(R.id.order_info_pre_payment_txt)
    TextView mPrePaymentTxt;
    //收款（已付）
    @BindView(R.id.order_info_payed_money_txt)
    TextView mPayedMoneyTxt;
    //客资姓名
    @BindView(R.id.order_info_customer_name_txt)
    TextView mCustomerNameTxt;
    //销售顾问
    @BindView(R.id.order_info_saler_name_txt)
    TextView mSalerNameTxt;
    //入口
    @BindView(R.id.order_info_sale_type_txt)
    TextView mSaleTypeTxt;
    //地址
    @BindView(R.id.order_info_address_txt)
    TextView mAddressTxt;
    //电话
    @BindView(R.id.order_info_phone_num_txt)
    TextView mPhoneNumTxt;
    //身份证号
    @BindView(R.id.order_info_identity_num_txt)
    TextView mIdentityNumTxt;
    //付款类型
    @BindView(R.id.order_info_pay_type_txt)
    TextView mPayTypeTxt;
    //首付款
    @BindView(R.id.order_info_first_pay_txt)
    TextView mFirstPayTxt;
    //按揭成数
    @BindView(R.id.order_info_mortgage_pay_txt)
    TextView mMortgagePayTxt;
    //按揭期数
    @BindView(R.id.order_info_mortgage_periods_txt)
    TextView mMortgagePeriodsTxt;
    //每月还款
    @BindView(R.id.order_info_mouthly_pay_txt)
    TextView mMouthlyPayTxt;
    //订单编号
    @BindView(R.id.order_info_order_id_txt)
    TextView mOrderIdTxt;
    //预订日期
    @BindView(R.id.order_info_book_time_txt)
    TextView mBookTimeTxt;
    //销售日期
    @BindView(R.id.order_info_sale_time_txt)
    TextView mSaleTimeTxt;
    //查看结算订单
    @BindView(R.id.order_info_view_payed_order_txt)
    TextView mViewPayedOrderTxt;
    //操作
    @BindView(R.id.order_info_operation_txt)
    TextView mOperationTxt;
    //操作时间
    @BindView(R.id.order_info_time_txt)
    TextView mTimeTxt;
    //操作人员
    @BindView(R.id.order_info_operationer_txt)
    TextView mOperationerTxt;
    //车牌号（约定）
    @BindView(R.id.order_info_car_plate)
    TextView mCarPlate;
    //车辆动态信息
    @BindView(R.id.car_dynamic_info_layout)
    LinearLayout mCallLayout;
    //三张照片
    @BindView(R.id.order_info_photos_layout)
    LinearLayout mOrderInfoPhotosLayout;
    @BindView(R.id.order_info_photos_image_1)
    SimpleDraweeView mPhotosImage1;
    @BindView(R.id.order_info_photos_image_2)
    SimpleDraweeView mPhotosImage2;
    @BindView(R.id.order_info_photos_image_3)
    SimpleDraweeView mPhotosImage3;

    /**
     * Formats the booking and payment timestamps as year-month-day. It is used only in bindOrder.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();

        // The content view must be set before ButterKnife.bind, or the @BindView fields would have
        // no views to attach to.
        setContentView(R.layout.activity_order_new_info);
        ButterKnife.bind(this);
        loadingDialog = new FCLoadingDialog(this);
        orderId = getIntent().getStringExtra("order_id");
        // Records whether the caller is the booking flow. A true value makes every exit report
        // RESULT_OK.
        fromBook = getIntent().getBooleanExtra("isFromBook", false);

        // Without an order ID nothing can be fetched, so the page toasts and closes. The return
        // skips all listener and API setup.
        if (TextUtils.isEmpty(orderId)) {
            FengCheAppLike.toast("订单号错误");
            finish();
            return;
        }

        // A pull-to-refresh and a tap on the empty or error layout both rerun the same fetch.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOrder();
            }
        });
        mEmpty.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOrder();
            }
        });

        orderApi = RetrofitFactory.getOrderInstance().create(OrderApiService.class);
        defaultApi = RetrofitFactory.getDefault().create(OrderDefaultApi.class);
        // The full-screen loading state appears only for the first load. Later reloads show just
        // the swipe indicator or nothing.
        mEmpty.showLoading();
        loadOrder();
    }

    private void loadOrder() {
        // Each call enqueues a new request. Refresh, retry, a successful cancel or return, and
        // returning results all reuse it.
        Call<StandRespI<OrderData>> call = orderApi.getOrder(orderId);
        call.enqueue(new retrofit2.Callback<StandRespI<OrderData>>() {
            @Override
            public void onResponse(Call<StandRespI<OrderData>> call, Response<StandRespI<OrderData>> response) {
                // The swipe indicator is cleared before any branch, so it stops whether the order
                // binds or the empty state shows.
                mSwipe.setRefreshing(false);

                // A null result from parseResponse counts as success here. Any other result shows
                // the empty state with no extra message.
                if (StandRespI.parseResponse(response) == null) {
                    Order order = response.body().getData().getData();
                    // The payload is nested twice. A missing order shows the empty state and
                    // returns before hide(), so the layout keeps covering the content.
                    if (order == null) {
                        mEmpty.showEmpty();
                        return;
                    } else {
                        bindOrder(order);
                    }

                    mEmpty.hide();
                } else {
                    mEmpty.showEmpty();
                }
            }

            @Override
            public void onFailure(Call<StandRespI<OrderData>> call, Throwable t) {
                // The loading dialog is dismissed here in case it is still showing. The null
                // checks keep each step from failing on views that are not bound.
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                if (null != mEmpty) {
                    mEmpty.showError();
                }
                if (null != mSwipe) {
                    mSwipe.setRefreshing(false);
                }
                // Every transport failure is reported as a generic network error, whatever the
                // throwable was.
                ErrorHandler.commonError(OrderNewInfoActivity.this, ResponseError.networkError());
            }
        });
    }

    private void bindOrder(Order order) {
        this.carId = order.getCarId();
        // The list is cleared and refilled on every bind, so the photo-management page always
        // receives the latest server list.
        pictures.clear();

        // A null list hides the whole photo row. An empty list shows the row with all three slots
        // hidden.
        if (null != order.getPictures()) {
            pictures.addAll(order.getPictures());
            mOrderInfoPhotosLayout.setVisibility(View.VISIBLE);

            // All slots are hidden first, so a shorter list than last time leaves the unused slots
            // hidden. With two pictures, slots 1 and 2 show and slot 3 stays gone.
            mPhotosImage1.setVisibility(View.GONE);
            mPhotosImage2.setVisibility(View.GONE);
            mPhotosImage3.setVisibility(View.GONE);

            for (int i = 0; i < pictures.size(); i++) {
                if (i == 0) {
                    mPhotosImage1.setImageURI(Uri.parse(pictures.get(i)));
                    mPhotosImage1.setVisibility(View.VISIBLE);
                }
                if (i == 1) {
                    mPhotosImage2.setImageURI(Uri.parse(pictures.get(i)));
                    mPhotosImage2.setVisibility(View.VISIBLE);
                }
                if (i == 2) {
                    mPhotosImage3.setImageURI(Uri.parse(pictures.get(i)));
                    mPhotosImage3.setVisibility(View.VISIBLE);
                    // Only three slots exist, so the loop stops after index 2. With five pictures,
                    // only the first three appear.
                    break;
                }
            }
        } else {
            mOrderInfoPhotosLayout.setVisibility(View.GONE);
        }

        mViewMoreInfoLayout.setVisibility(View.VISIBLE);

        //信息
        this.customerId = order.getCustomerId();
        mCarPlate.setText(order.getLanvitorNumber() + "");//车牌号（约定）
        mOrderStatusTxt.setText(order.getStatusName());//状态
        mCarImage.setImageURI(Uri.parse(StringUtils.resizeImgURL(order.getCarPic())));//图片
        mCarBrandTxt.setText(order.getCarName());//品牌
        // A numeric price gets the unit appended, and anything else is shown as it is. For
        // example, "12.5" becomes "网络标价：12.5万".
        mCarPriceOnlineTxt.setText("网络标价：" + (StringUtils.isNumber(order.getCarPrice()) ? (order.getCarPrice() + "万") : order.getCarPrice()));//网络标价
        mCarStatusTxt.setText(order.getCarStatuName());//车状态
        // Unlike the listed price, non-numeric amounts are replaced by "暂无" rather than shown raw.
        mTradePriceTxt.setText(StringUtils.isNumber(order.getRealPay()) ? (order.getRealPay() + "万元") : "暂无");//成交价
        mPrePaymentTxt.setText(StringUtils.isNumber(order.getPrePay()) ? (order.getPrePay() + "万元") : "暂无");//预付款
        mPayedMoneyTxt.setText(StringUtils.isNumber(order.getAlreadyPayAmount()) ? (order.getAlreadyPayAmount() + "万元") : "暂无");//已付
        mCustomerNameTxt.setText(TextUtils.isEmpty(order.getBuyerName()) ? "暂无" : order.getBuyerName());//姓名
        mSalerNameTxt.setText(TextUtils.isEmpty(order.getSalerName()) ? "暂无" : order.getSalerName());
        mPhoneNumTxt.setText(TextUtils.isEmpty(order.getBuyerPhone()) ? "暂无" : order.getBuyerPhone());//号码
        mIdentityNumTxt.setText(TextUtils.isEmpty(order.getIdentCard()) ? "暂无" : order.getIdentCard());//身份证

        // The buttons depend first on the permission and then on the status. Without the
        // permission the whole operation row is hidden.
        if (FengCheAppLike.hasPermission("ORDER-FULL_AMOUNT_CANCLE")) {
            //操作布局控制
            switch (order.getStatus()) {
                case 1000:
                case 1900:
                    mOperationLayout.setVisibility(View.VISIBLE);
                    mOperationIntervalLayout.setVisibility(View.VISIBLE);
                    mOperationOrange.setVisibility(View.VISIBLE);
                    mOperationGray.setVisibility(View.VISIBLE);
                    mOperationInterval.setVisibility(View.VISIBLE);
                    mOperationReturn.setVisibility(View.GONE);
                    break;
                case 1800:
                    mOperationLayout.setVisibility(View.GONE);
                    break;
                case 1100:
                    mOperationLayout.setVisibility(View.GONE);
                    break;
                case 1700:
                    mOperationLayout.setVisibility(View.VISIBLE);
                    mOperationIntervalLayout.setVisibility(View.VISIBLE);
                    mOperationOrange.setVisibility(View.GONE);
                    mOperationGray.setVisibility(View.GONE);
                    mOperationInterval.setVisibility(View.GONE);
                    mOperationReturn.setVisibility(View.VISIBLE);
                    break;
                // Other status values leave the row and buttons as they were, either from the
                // layout or from an earlier bind.
                default:
                    break;
            }
        } else {
            mOperationLayout.setVisibility(View.GONE);
        }

        //订单所属门店与当前登录门店不一致时不显示操作按钮
        if (!TextUtils.equals(order.getStoreId(), AccountInfoManager.getLoginInfoWithExitAction().getStore())) {
            mOperationLayout.setVisibility(View.GONE);
        }
        //付款
        mAddressTxt.setText(formatValue(order.getBuyerAddress(), false, ""));//地址
        mPayTypeTxt.setText(order.getPayTypeName());//付款类型
        mFirstPayTxt.setText(formatValue(order.getDownPayments(), true, "万元"));//首付
        mMortgagePayTxt.setText(formatValue(order.getMortgage(), true, "万元"));//按揭成数
        mMortgagePeriodsTxt.setText(formatValue(order.getMortgagePeriod(), true, "期"));//按揭期数
        mMouthlyPayTxt.setText(formatValue(order.getMonthlyPaymentLoan(), true, " 元"));//月供
        mSaleTypeTxt.setText(order.getSellTypeName());//入口
        //订单
        mOrderIdTxt.setText(orderId);
        // Only positive timestamps are formatted as epoch milliseconds. Zero or negative values
        // show "暂无".
        mBookTimeTxt.setText(order.getBookingTime() > 0 ? dateFormat.format(order.getBookingTime()) : "暂无");
        mSaleTimeTxt.setText(order.getPayTime() > 0 ? dateFormat.format(order.getPayTime()) : "暂无");
        // When the order has no action record, these three fields keep whatever text they already
        // had.
        if (null != order.getOrderAction()) {
            mOperationTxt.setText(order.getOrderAction().getOperator());
            mTimeTxt.setText(order.getOrderAction().getCreateTime());
            mOperationerTxt.setText("操作员：" + order.getOrderAction().getOperator());
        }
    }

    @Override
    public void onStart() {
        // The page subscribes only while started, so confirmation events that arrive while it is
        // stopped are not handled here.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Returns "暂无" for null or empty input, the value with the unit appended when isAddUnit is
     * set, and the raw value otherwise.
     */
    private String formatValue(String src, boolean isAddUnit, String unit) {
        if (TextUtils.isEmpty(src)) {
            return "暂无";
        }
        if (isAddUnit) {
            return src + unit;
        }
        return src;
    }

    /**
     * 查看汽车信息
     */
    @OnClick(R.id.order_info_car_info_layout)
    void goBooking() {
        Intent intent = new Intent(this, CarBookingActivity.class);
        intent.putExtra("car_id", carId);
        intent.putExtra("is_book", false);
        // Request code 1 ties into onActivityResult, where an OK result closes this page and
        // passes OK back to its own caller.
        startActivityForResult(intent, 1);
    }

    /**
     * 订单操作-取消订单
     */
    @OnClick(R.id.order_operation_orange)
    void showCancle() {
        if (null == operationDialog) {
            operationDialog = new OrderOperationDialog(this);
        }
        operationDialog.show();
        // reset runs after show and sets the prompt text and type, which onEvent later uses to
        // pick cancel or return.
        operationDialog.reset("取消订单的原因", OrderOperationDialog.OperationType.Dialog_cancel_book);
    }

    @OnClick(R.id.order_item_operation_gray_return)
    void showReturn() {
        if (null == operationDialog) {
            operationDialog = new OrderOperationDialog(OrderNewInfoActivity.this);
        }
        operationDialog.show();
        operationDialog.reset("退车的原因", OrderOperationDialog.OperationType.Dialog_return);
    }

    public void onEvent(SureCancelOrReturnOrderEvent event) {
        // Only the cancel-booking type maps to cancelPreDeal. Any other dialog type is treated as
        // a return and calls cancelDeal.
        if (event.mDialogType.ordinal() == OrderOperationDialog.OperationType.Dialog_cancel_book.ordinal()) {
            submitCancelOrReturn(false, carId, event.mTypeStr, event.mRemark);
        } else {
            submitCancelOrReturn(true, carId, event.mTypeStr, event.mRemark);
        }
    }

    //isReturn 是否是退车
    private void submitCancelOrReturn(final boolean isReturn, String carId, String typeStr, String remark) {
        // The dialog shown here is dismissed in both callbacks. The dismissal is guarded by
        // attachedWindow, which the base class supplies.
        loadingDialog.show();
        Call<StandRespI<Object>> call = isReturn ? defaultApi.cancelDeal(carId, typeStr, remark) : defaultApi.cancelPreDeal(carId, typeStr, remark);
        call.enqueue(new retrofit2.Callback<StandRespI<Object>>() {
            @Override
            public void onResponse(Call<StandRespI<Object>> call, Response<StandRespI<Object>> response) {
                if (attachedWindow) {
                    loadingDialog.dismiss();
                }
                // On success the page toasts, marks dataChanged and reloads, so the status and
                // buttons update. Any other result leaves the page unchanged with no message here.
                if (StandRespI.parseResponse(response) == null) {
                    if (isReturn) {
                        FengCheAppLike.toast("已退车");
                    } else {
                        FengCheAppLike.toast("已取消订单");
                    }
                    dataChanged = true;
                    loadOrder();
                }
            }

            @Override
            public void onFailure(Call<StandRespI<Object>> call, Throwable t) {
                if (attachedWindow) {
                    loadingDialog.dismiss();
                }
                ErrorHandler.commonError(OrderNewInfoActivity.this, ResponseError.networkError());
            }
        });
    }

    /**
     * This base-class hook resets the UI the same way as loadOrder's failure path: it dismisses
     * the dialog, shows the error state and stops the swipe indicator.
     */
    @Override
    public void onNetError() {
        if (loadingDialog != null && attachedWindow) {
            loadingDialog.dismiss();
        }
        if (mEmpty != null) {
            mEmpty.showError();
        }
        if (null != mSwipe) {
            mSwipe.setRefreshing(false);
        }
    }

    /**
     * 操作记录
     */
    @OnClick(R.id.order_info_view_more_info_layout)
    void goOperationRecord() {
        Intent intent = new Intent(this, OrderOperationRecordActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    /**
     * 管理照片
     */
    @OnClick(R.id.order_info_photos_layout)
    void goOrderPhoto() {
        Intent intent = new Intent(this, OrderPhotosManagerActivity.class);
        intent.putStringArrayListExtra("pictures", pictures);
        intent.putExtra("order_id", orderId);
        // Request code 0 makes onActivityResult reload the order after an OK result, so photo
        // changes appear here.
        startActivityForResult(intent, 0);
    }

    PhoneCallWindow phoneCallWindow;

    /**
     * 拨号
     */
    @OnClick(R.id.car_dynamic_info_layout)
    void callNumber() {
        // The number is read from the shown text; when no phone exists the text is "暂无" and
        // nothing is dialed.
        String phone = mPhoneNumTxt.getText().toString();
        if (TextUtils.isEmpty(phone) || "暂无".equals(phone)) {
            return;
        }
        // A new window is built on each tap with the displayed number. It anchors to the view with
        // id parent.
        phoneCallWindow = new PhoneCallWindow(this, phone, "拨号");
        phoneCallWindow.showPop(findViewById(R.id.parent));
    }

    /**
     * 查看车辆详情
     */
    @OnClick(R.id.car_dynamic_info_layout_cardetail)
    void goCarDetail() {
        // The callback ignores the map's contents. Any result reloads the order and marks data as
        // changed.
        ProtocolJumpUtil.toDfcCarDetailWithCallBack(this, carId, new com.lanvitor.android.router.core.Callback() {
            @Override
            public void onResult(Map<String, Object> map) {
                loadOrder();
                dataChanged = true;
            }
        });
    }

    /**
     * 前往用户详情
     */
    @OnClick(R.id.order_info_view_payed_order_layout)
    void goUserDetail() {
        Navigator.toCustomerDetail(this, customerId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, the OK result is set before the superclass handles the key, so the caller sees
        // it when this page closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //当点击返回键时，修正订单列表
            if (fromBook || dataChanged) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results act. Codes 0 and 3 reload the order, with 3 also marking data as
        // changed, while 1 and 2 pass OK to the caller and close the page.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //照片更新
                case 0:
                    loadOrder();
                    break;
                //从预订页面来 or 从修改预订订单页面来
                case 1:
                case 2:
                    setResult(RESULT_OK, new Intent());
                    finish();
                    break;
                case 3:
                    loadOrder();
                    this.dataChanged = true;
                    break;
            }
        }
    }

    @Override
    protected void back() {
        // Uses the same rule as the back key: booking-flow entry or any change reports RESULT_OK
        // before closing.
        if (fromBook || dataChanged) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }
}
