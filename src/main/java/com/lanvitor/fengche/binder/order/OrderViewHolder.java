/*
 * Displays one car order in a list row and opens its detail when the row is tapped. bind stores
 * the entity and activity and maps the business type to an integer order type. bindCommonInfo then
 * fills the fields all orders share and hands off to the sales, operator or leasing filler for
 * types 0, 1 and 2. Rows are recycled, so each filler sets both the visibility and the text of the
 * views the three fillers toggle; a row switching among these types does not keep an earlier
 * layout. The tap handler reads the entity from the last bind.
 */
package com.lanvitor.fengche.binder.order;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.fengche.ui.activity.BaseActivity;
import com.lanvitor.fengche.util.ProtocolJumpUtil;

import java.util.Locale;

class OrderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.order_item_order_status_txt)
    TextView mOrderItemOrderStatusTxt;
    @BindView(R.id.order_item_creat_time_and_type)
    TextView mOrderItemCreatTimeAndType;
    @BindView(R.id.order_item_car_image)
    SimpleDraweeView mOrderItemCarImage;
    @BindView(R.id.order_item_car_plate)
    TextView mOrderItemCarPlate;
    @BindView(R.id.order_item_car_brand_txt)
    TextView mOrderItemCarBrandTxt;
    @BindView(R.id.order_item_car_date_and_mile)
    TextView mOrderItemCarDateAndMile;
    @BindView(R.id.order_item_car_price_online)
    TextView mOrderItemCarPriceOnline;
    @BindView(R.id.order_item_order_info_txt)
    TextView mOrderItemOrderInfoTxt;
    @BindView(R.id.order_item_car_store_txt)
    TextView mOrderItemCarStoreTxt;
    @BindView(R.id.order_item_price_info_txt)
    TextView mOrderItemPriceInfoTxt;
    @BindView(R.id.order_item_deal_price_txt)
    TextView mOrderItemDealPriceTxt;
    @BindView(R.id.order_leasing_item_car_brand_txt)
    TextView mOrderLeasingItemTxt;
    @BindView(R.id.item_click_view)
    LinearLayout mItemClickLayout;
    /**
     * Set by bind and read by the fillers and the click handler; these stay null or zero until the
     * first bind.
     */
    private CarOrderEntity entity;
    private BaseActivity activity;
    private int orderType;

    OrderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(CarOrderEntity entity, BaseActivity activity) {
        this.entity = entity;
        this.activity = activity;
        // getOrderType comes from a different CarOrderEntity class than the sdk entity held here.
        // Only its results 0, 1 and 2 select a filler below.
        this.orderType = com.lanvitor.fengche.model.customer.order.CarOrderEntity.getOrderType(entity.getBusiness_type());
        bindCommonInfo();
    }

    private void bindCommonInfo() {
        //创建时间及订单类型
        if (TextUtils.isEmpty(entity.getBusiness_type_name())) {
            mOrderItemCreatTimeAndType.setText(entity.getDate_create_format());
        } else {
            mOrderItemCreatTimeAndType.setText(String.format(Locale.CHINA, "%s | %s", entity.getDate_create_format(), entity.getBusiness_type_name()));
        }
        //车牌
        if (TextUtils.isEmpty(entity.getUser_defined_number())) {
            // INVISIBLE rather than GONE keeps the plate's space in the row, so neighbouring views
            // don't shift when a plate is absent.
            mOrderItemCarPlate.setVisibility(View.INVISIBLE);
        } else {
            mOrderItemCarPlate.setVisibility(View.VISIBLE);
            mOrderItemCarPlate.setText(entity.getUser_defined_number());
        }

        mOrderItemCarImage.setImageURI(entity.getMain_picture());
        mOrderItemOrderStatusTxt.setText(entity.getSeller_biz_status_text());
        // Any other order type stops after the shared fields, leaving the type-specific views as
        // the last bind set them.
        if (orderType == 0) {
            bindSalesInfo();
        } else if (orderType == 1) {
            bindOperatorInfo();
        } else if (orderType == 2) {
            bindLeasingInfo();
        }
    }

    /**
     * Leasing rows show the model name in the leasing text view and hide the brand,
     * date-and-mileage and online-price views. The deal-price text is emptied, and the price line
     * shows the down payment (首付款) instead of a deposit.
     */
    private void bindLeasingInfo() {
        mOrderLeasingItemTxt.setVisibility(View.VISIBLE);
        mOrderLeasingItemTxt.setText(entity.getModel_name());
        mOrderItemCarBrandTxt.setVisibility(View.GONE);
        mOrderItemCarBrandTxt.setText(null);
        mOrderItemCarDateAndMile.setVisibility(View.GONE);
        mOrderItemCarDateAndMile.setText(null);
        mOrderItemCarPriceOnline.setVisibility(View.GONE);
        mOrderItemCarPriceOnline.setText(null);
        mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  销售员:  %s", entity.getBuyer_name(), entity.getSales_name()));
        mOrderItemCarStoreTxt.setText(entity.getSeller_name());
        mOrderItemDealPriceTxt.setText(null);
        mOrderItemPriceInfoTxt.setText(String.format(Locale.CHINA, "首付款:  %s", entity.getDown_payment_format()));
    }

    /**
     * Sales rows show the model name, the online list price and the first-plate date with mileage;
     * date D and mileage M give "D | M". The order line lists the buyer plus whichever of
     * salesperson and evaluator are present, and the price lines show deposit and deal price.
     */
    private void bindSalesInfo() {
        mOrderLeasingItemTxt.setVisibility(View.GONE);
        mOrderLeasingItemTxt.setText(null);
        mOrderItemCarBrandTxt.setVisibility(View.VISIBLE);
        mOrderItemCarBrandTxt.setText(entity.getModel_name());
        mOrderItemCarPriceOnline.setVisibility(View.VISIBLE);
        mOrderItemCarPriceOnline.setText(String.format(Locale.CHINA, "%s%s", "网络标价:  ", entity.getSale_price_format()));
        mOrderItemCarDateAndMile.setVisibility(View.VISIBLE);
        mOrderItemCarDateAndMile.setText(String.format(Locale.CHINA, "%s | %s", entity.getFirst_license_plate_date_format(), entity.getMileage_format()));

        // The four branches cover both names, salesperson only, evaluator only and neither; with
        // only an evaluator, buyer B and evaluator E give "买家:  B  |  评估师:  E".
        if (entity.isHaveEvaluatorName() && entity.isHavaSalesName()) {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  销售员:  %s  |  评估师:  %s", entity.getBuyer_name(), entity.getSales_name(), entity.getEvaluator_name()));
        } else if (entity.isHavaSalesName()) {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  销售员:  %s", entity.getBuyer_name(), entity.getSales_name()));
        } else if (entity.isHaveEvaluatorName()) {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  评估师:  %s", entity.getBuyer_name(), entity.getEvaluator_name()));
        } else {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s", entity.getBuyer_name()));
        }
        mOrderItemCarStoreTxt.setText(entity.getSeller_name());
        mOrderItemPriceInfoTxt.setText(String.format(Locale.CHINA, "定金:  %s", entity.getEarnest_format()));
        mOrderItemDealPriceTxt.setText(String.format(Locale.CHINA, "成交价:  %s", entity.getStrike_price_format()));
    }

    /**
     * Operator rows share the sales layout and price lines, but the order line puts the operator
     * name under the buyer label (买家) and shows 无 for a missing one.
     */
    private void bindOperatorInfo() {
        mOrderLeasingItemTxt.setVisibility(View.GONE);
        mOrderLeasingItemTxt.setText(null);
        mOrderItemCarBrandTxt.setVisibility(View.VISIBLE);
        mOrderItemCarBrandTxt.setText(entity.getModel_name());
        mOrderItemCarPriceOnline.setVisibility(View.VISIBLE);
        mOrderItemCarPriceOnline.setText(String.format(Locale.CHINA, "%s%s", "网络标价:  ", entity.getSale_price_format()));
        mOrderItemCarDateAndMile.setVisibility(View.VISIBLE);
        mOrderItemCarDateAndMile.setText(String.format(Locale.CHINA, "%s | %s", entity.getFirst_license_plate_date_format(), entity.getMileage_format()));

        // Both names present: operator O and evaluator E give "买家:  O  |  评估师:  E". Evaluator only
        // gives "买家:  无  |  评估师:  E", and neither gives "买家:  无".
        if (entity.isHaveEvaluatorName() && entity.isHaveOperatorName()) {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  评估师:  %s", entity.getOperator_name(), entity.getEvaluator_name()));
        } else if (entity.isHaveEvaluatorName()) {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  评估师:  %s", "无", entity.getEvaluator_name()));
        } else if (entity.isHaveOperatorName()) {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s", entity.getOperator_name()));
        } else {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s", "无"));
        }
        mOrderItemCarStoreTxt.setText(entity.getSeller_name());
        mOrderItemPriceInfoTxt.setText(String.format(Locale.CHINA, "定金:  %s", entity.getEarnest_format()));
        mOrderItemDealPriceTxt.setText(String.format(Locale.CHINA, "成交价:  %s", entity.getStrike_price_format()));
    }

    /**
     * Opens the order's detail link only when the user holds the order-detail permission, or when
     * the logged-in id matches the order's salesperson or evaluator id. Anyone else gets a toast
     * saying they lack permission to view details. Reached through the debounced listener the view
     * binding attaches, and it needs bind to have run first.
     */
    @OnClick(R.id.item_click_view)
    void goToItemDetail() {
        if (FengCheAppLike.hasPermission("APP-CAR-ORDER_DETAIL")
                || TextUtils.equals(entity.getSales_id(), FengCheAppLike.getLoginInfo().getId())
                || TextUtils.equals(entity.getEvaluator_id(), FengCheAppLike.getLoginInfo().getId())) {
            ProtocolJumpUtil.parseProtocolLogicalUtil(activity, entity.getDetail_url());
        } else {
            FengCheAppLike.toast("暂无查看订单详情的权限");
        }
    }
}
