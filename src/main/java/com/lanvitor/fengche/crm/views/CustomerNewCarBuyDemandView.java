/*
 * Fetches a customer's passed order over the network and shows it as either a new-car card or a
 * used-car card, hiding itself when there is no order or the request fails. init inflates the
 * layout, binds the views, wires the order button and starts hidden. setData sends the request on
 * an IO thread and delivers the result on the main thread to bindOrder, which picks bindNewCar or
 * bindUsedCar. The window attach and detach callbacks cancel a pending request and repeat it with
 * the saved customer data. Both click handlers read the shared newCarOrder field when clicked.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.order.OrderApiService;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.crm.model.CustomerDetailVM;
import com.lanvitor.fengche.crm.model.NewCarOrder;
import com.lanvitor.fengche.crm.rx.DefaultSubscription;
import com.lanvitor.fengche.crm.rx.StandRespIFunc;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 新车购买需求的客户
 * 显示客户的购车订单信息,没有订单或请求失败则隐藏
 */
public class CustomerNewCarBuyDemandView extends LinearLayout {
    /**
     * Created once in init and reused by every setData call.
     */
    private OrderApiService orderApi;
    @BindView(R.id.new_car_buy_demand_order_status)
    TextView orderStatus;
    @BindView(R.id.new_car_buy_demand_car_image)
    SimpleDraweeView carImage;
    @BindView(R.id.new_car_demand_car_name)
    TextView carName;
    @BindView(R.id.new_car_demand_car_price)
    TextView carPrice;
    @BindView(R.id.new_car_demand_order_btn)
    Button orderBtn;
    @BindView(R.id.new_car_demand_action_layout)
    LinearLayout createOrderLayout;
    @BindView(R.id.rl_shot_new_car_info)
    RelativeLayout mRlShotNewCarInfo;
    @BindView(R.id.new_car_buy_demand_layout)
    LinearLayout mNewCarBuyDemandLayout;
    @BindView(R.id.used_car_buy_demand_car_image)
    SimpleDraweeView mUsedCarBuyDemandCarImage;
    @BindView(R.id.used_car_demand_car_name)
    TextView mUsedCarDemandCarName;
    @BindView(R.id.used_car_car_info)
    TextView mUsedCarCarInfo;
    @BindView(R.id.used_car_demand_car_price)
    TextView mUsedCarDemandCarPrice;
    @BindView(R.id.used_car_number)
    TextView mUsedCarNumber;
    @BindView(R.id.rl_shot_used_car_info)
    RelativeLayout mRlShotUsedCarInfo;

    /**
     * The most recently delivered order. The click listeners read it at click time, so they always
     * act on the latest order. It is null until the first response arrives.
     */
    private NewCarOrder newCarOrder;
    /**
     * The latest request. onAttachedToWindow checks whether it was unsubscribed to decide whether
     * to reload.
     */
    private Subscription orderSubscription;
    /**
     * Saved so that a reload on reattach can repeat the same request.
     */
    private CustomerDetailVM lastCustomerDetailVM;

    public CustomerNewCarBuyDemandView(Context context) {
        super(context);
        init();
    }

    public CustomerNewCarBuyDemandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomerNewCarBuyDemandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * The layout must be inflated into this view before ButterKnife.bind, because binding looks up
     * the ids among the inflated children. The view starts GONE, so nothing shows until bindOrder
     * finds an order.
     */
    private void init() {
        inflate(getContext(), R.layout.customer_new_car_buy_demand, this);
        ButterKnife.bind(this);
        orderBtn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any order arrives, a click on the button does nothing.
                if (newCarOrder != null) {
                    String createOrderRnUrl = newCarOrder.getCreateOrderRnUrl();
                    ProtocolJumpUtil.parseProtocolLogicalUtil(getContext(), createOrderRnUrl);
                }
            }
        }));
        setVisibility(GONE);
        orderApi = RetrofitFactory.getOrderInstance().create(OrderApiService.class);
    }

    /**
     * Starts one network request per call and keeps only the latest subscription, so calling it again can let
     * an older response arrive later and overwrite a newer one. customerDetailVM and its base info
     * must not be null.
     */
    public void setData(CustomerDetailVM customerDetailVM) {
        String userId = customerDetailVM.getCustomerBaseInfo().getCrmUserId();
        String storeCode = customerDetailVM.getCustomerBaseInfo().getShopCode();
        lastCustomerDetailVM = customerDetailVM;
        // map sits after observeOn, so StandRespIFunc, onNext and onError all run on the main
        // thread, where touching views is allowed.
        orderSubscription = orderApi.getUserAccessPassedOder(userId, storeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new StandRespIFunc<NewCarOrder>())
                .subscribe(new DefaultSubscription<NewCarOrder>() {
                    @Override
                    public void onNext(NewCarOrder newCarOrder) {
                        bindOrder(newCarOrder);
                    }

                    @Override
                    protected void onError(ResponseError e) {
                        hideOnError(e);
                    }
                });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (orderSubscription != null && orderSubscription.isUnsubscribed()) {
            setData(lastCustomerDetailVM);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A request still pending at detach is unsubscribed but kept, so a later reattach repeats
        // it with lastCustomerDetailVM. A subscription that already reports unsubscribed is set to
        // null instead, so reattaching does not reload it.
        if (orderSubscription != null && !orderSubscription.isUnsubscribed()) {
            orderSubscription.unsubscribe();
        } else {
            orderSubscription = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * The error detail is ignored. Any failure hides the whole view, and content bound earlier
     * stays in its views.
     */
    private void hideOnError(ResponseError responseError) {
        setVisibility(GONE);
    }

    /**
     * The order is stored before the visibility check, so the order button uses it even when the
     * view ends up hidden. The view is hidden when the views are unbound (orderStatus null) or
     * when the order has no leasing order. Otherwise isNewCarType chooses which card to fill.
     */
    private void bindOrder(NewCarOrder newCarOrder) {
        this.newCarOrder = newCarOrder;
        if (orderStatus == null || newCarOrder.getUserLeasingOrderVO() == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            if (newCarOrder.isNewCarType()) {
                bindNewCar(newCarOrder);
            } else {
                bindUsedCar(newCarOrder);
            }
        }
    }

    /**
     * Shows the used-car block and hides the new-car block. The status text gets one color for
     * ACCESS_COMPLETELY_PASSED and another for every other status, including null. The photo is
     * set only when non-empty, so an earlier image stays when the new order has none. The card
     * click listener is installed only when a leasing car exists.
     */
    private void bindUsedCar(NewCarOrder newCarOrder) {
        mRlShotNewCarInfo.setVisibility(GONE);
        mRlShotUsedCarInfo.setVisibility(VISIBLE);
        this.orderStatus.setText(newCarOrder.getOrderStatusName());
        String orderStatus = newCarOrder.getUserLeasingOrderVO().getOrderStatus();
        if (TextUtils.equals(orderStatus, "ACCESS_COMPLETELY_PASSED")) {
            this.orderStatus.setTextColor(0xFF1DBF6E);
        } else {
            this.orderStatus.setTextColor(0xFFFF4040);
        }
        NewCarOrder.LeasingCar leasingCar = newCarOrder.getUserLeasingOrderVO().getLeasingCar();
        if (leasingCar != null) {
            if (!TextUtils.isEmpty(leasingCar.getPhoto())) {
                mUsedCarBuyDemandCarImage.setImageURI(leasingCar.getPhoto());
            }
            if (!TextUtils.isEmpty(leasingCar.getCustomLable())) {
                mUsedCarNumber.setVisibility(View.VISIBLE);
                mUsedCarNumber.setText(leasingCar.getCustomLable());
            } else {
                mUsedCarNumber.setVisibility(GONE);
            }
            mUsedCarDemandCarName.setText(leasingCar.getModelName());
            // Joins the formatted first-plate date and mileage with " | ". For example, values A
            // and B give "A | B".
            mUsedCarCarInfo.setText(StringsUtil.localFormat("%s | %s", newCarOrder.getFirstLicensePlateDateFormat(), newCarOrder.getMileageFormat()));
            mUsedCarDemandCarPrice.setText(buildPriceText(getContext(), newCarOrder.getSalePriceFormat()));
            setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProtocolJumpUtil.parseProtocolLogicalUtil(getContext(), CustomerNewCarBuyDemandView.this.newCarOrder.getDetailUrl());
                }
            }));
        }
        // Runs even when leasingCar is null, so the create-order section always follows the
        // status.
        updateCreateOrderLayout(orderStatus);
    }

    /**
     * The span starts after the label and the single space, so only the price is colored. The
     * label has 5 characters, so with a 5-character price the span covers indices 6 to 11. When
     * the price is empty, no span is added and the text keeps its default color.
     */
    private static SpannableStringBuilder buildPriceText(Context context, String salePriceFormat) {
        SpannableStringBuilder builder = new SpannableStringBuilder(StringsUtil.localFormat("%s %s", "网络标价:", salePriceFormat));
        if (!TextUtils.isEmpty(salePriceFormat)) {
            builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.fcprompt_fc_c1)),
                    "网络标价:".length() + 1,
                    "网络标价:".length() + 1 + salePriceFormat.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Mirrors bindUsedCar for the new-car block. The photo check here tests only for null, not for
     * emptiness. The price line is a fixed label followed by the guidance price rather than a
     * colored sale price.
     */
    private void bindNewCar(NewCarOrder newCarOrder) {
        mRlShotNewCarInfo.setVisibility(VISIBLE);
        mRlShotUsedCarInfo.setVisibility(GONE);
        this.orderStatus.setText(newCarOrder.getOrderStatusName());
        String orderStatus = newCarOrder.getUserLeasingOrderVO().getOrderStatus();
        if (TextUtils.equals(orderStatus, "ACCESS_COMPLETELY_PASSED")) {
            this.orderStatus.setTextColor(0xFF1DBF6E);
        } else {
            this.orderStatus.setTextColor(0xFFFF4040);
        }
        NewCarOrder.LeasingCar leasingCar = newCarOrder.getUserLeasingOrderVO().getLeasingCar();
        if (leasingCar != null) {
            if (leasingCar.getPhoto() != null) {
                carImage.setImageURI(leasingCar.getPhoto());
            }
            carName.setText(leasingCar.getModelName());
            carPrice.setText("指导价 " + newCarOrder.getGuidancePriceFormat());
            setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProtocolJumpUtil.parseProtocolLogicalUtil(getContext(), CustomerNewCarBuyDemandView.this.newCarOrder.getDetailUrl());
                }
            }));
        }
        updateCreateOrderLayout(orderStatus);
    }

    /**
     * The section is visible only for ACCESS_COMPLETELY_PASSED. A null status compares unequal in
     * TextUtils.equals, so it hides the section.
     */
    private void updateCreateOrderLayout(String orderStatus) {
        if (TextUtils.equals(orderStatus, "ACCESS_COMPLETELY_PASSED")) {
            createOrderLayout.setVisibility(VISIBLE);
        } else {
            createOrderLayout.setVisibility(GONE);
        }
    }
}
