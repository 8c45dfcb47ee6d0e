/*
 * Fills one order row of a RecyclerView list from a CarOrderEntity and opens that order's detail
 * page when the row is tapped. The constructor binds the annotated views through ButterKnife.
 * bindItem stores the order and the activity, maps the business type to an integer with
 * CarOrderEntity.getOrderType, and calls bindByOrderType. That method sets the fields every order
 * shares, then hands off to one type-specific binder. Each binder writes text, colour and
 * visibility only for the views it uses, so a reused holder keeps whatever an earlier binding left
 * in the views the current binder skips. goToItemDetail reads the stored order and activity, so
 * bindItem must run before the first tap.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcorderlibrary.FcOrderRouterUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;

import java.util.Locale;

/**
 * One instance is bound to many orders over its life as the list scrolls, and each bindItem call
 * overwrites the previous order's state.
 */
public class OrderViewHolder extends RecyclerView.ViewHolder {

    private boolean audit;

    public boolean isAudit() {
        return audit;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }

    /**
     * The annotations use R2 ids because ButterKnife needs compile-time constant ids inside a
     * library module. The binding class resolves the same views through R.
     */
    @BindView(R2.id.item_click_view)
    LinearLayout mItemClickLayout;
    @BindView(R2.id.order_item_creat_time_and_type)
    TextView mOrderItemCreatTimeAndType;
    @BindView(R2.id.order_item_order_status_txt)
    TextView mOrderItemOrderStatusTxt;
    @BindView(R2.id.order_item_car_image)
    SimpleDraweeView mOrderItemCarImage;
    @BindView(R2.id.order_item_car_plate)
    TextView mOrderItemCarPlate;
    @BindView(R2.id.order_item_car_brand_txt)
    TextView mOrderItemCarBrandTxt;
    @BindView(R2.id.order_item_car_date_and_mile)
    TextView mOrderItemCarDateAndMile;
    @BindView(R2.id.order_item_order_info_txt)
    TextView mOrderItemOrderInfoTxt;
    @BindView(R2.id.order_item_car_store_txt)
    TextView mOrderItemCarStoreTxt;
    @BindView(R2.id.order_item_price_info_txt)
    TextView mOrderItemPriceInfoTxt;
    @BindView(R2.id.order_item_deal_price_txt)
    TextView mOrderItemDealPriceTxt;
    /**
     * Shows the VIN. bindByOrderType hides it on every bind, and only the down-payment binder can
     * show it again.
     */
    @BindView(R2.id.order_item_car_v_number)
    TextView mOrderLeasingItemVNumber;
    @BindView(R2.id.order_item_car_price_online)
    TextView mOrderItemCarPriceOnline;

    /**
     * These fields hold the values from the latest bindItem call and are replaced each time the
     * holder is reused.
     */
    private CarOrderEntity order;
    private Activity activity;
    /**
     * Selects the binder branch in bindByOrderType.
     */
    private int orderType;

    public OrderViewHolder(View itemView) {
        super(itemView);
        // ButterKnife finds OrderViewHolder_ViewBinding for this class, fills the view fields and
        // attaches the row click listener. A missing view id in the item layout fails here.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The order must not be null, because its business type is read at once. The activity is kept
     * only for the detail navigation on tap.
     */
    public void bindItem(CarOrderEntity order, Activity activity) {
        this.order = order;
        this.activity = activity;
        orderType = CarOrderEntity.getOrderType(order.getBusiness_type());
        bindByOrderType();
    }

    @OnClick(R2.id.item_click_view)
    public void goToItemDetail() {
        // Relies on bindItem having run. Before that, order is null and this call throws.
        FcOrderRouterUtil.openRawNativeProtocol(activity, order.getDetail_url());
    }

    private void bindByOrderType() {
        // With an empty type name the header is the date alone. Otherwise it becomes "date | type
        // name", for example "05-01 10:00 | name".
        if (TextUtils.isEmpty(order.getBusiness_type_name())) {
            mOrderItemCreatTimeAndType.setText(order.getDate_create_format());
        } else {
            mOrderItemCreatTimeAndType.setText(String.format(Locale.CHINA, "%s | %s",
                    order.getDate_create_format(), order.getBusiness_type_name()));
        }

        if (TextUtils.isEmpty(order.getUser_defined_number())) {
            // INVISIBLE keeps the plate's space in the layout. The wholesale and licence-plate
            // binders use GONE instead, which collapses it.
            mOrderItemCarPlate.setVisibility(View.INVISIBLE);
        } else {
            mOrderItemCarPlate.setVisibility(View.VISIBLE);
            mOrderItemCarPlate.setText(order.getUser_defined_number());
        }
        mOrderItemCarImage.setImageURI(order.getMain_picture());
        mOrderItemOrderStatusTxt.setText(order.getDisplayStatus());
        // The VIN row is hidden up front, so a VIN shown for an earlier down-payment order does
        // not carry over to other types.
        mOrderLeasingItemVNumber.setVisibility(View.GONE);

        // order types as returned by CarOrderEntity.getOrderType
        if (orderType == 0) {
            bindOnlineSaleView();
        } else if (orderType == 7) {
            bindContractView();
        } else if (orderType == 1) {
            bindDealView();
        } else if (orderType == 2
                || orderType == 3
                || orderType == 4) {
            bindDownPaymentView();
        } else if (orderType == 5) {
            bindWholesaleView();
        } else if (orderType == 6) {
            bindLicensePlateView();
        } else if (orderType == 8
                || orderType == 9) {
            bindDefaultView();
        }
    }

    /**
     * Shows the model name, the buyer and salesperson, the seller and the down payment. It clears
     * the date/mileage and listed-price views and adds a VIN row when the order has one.
     */
    private void bindDownPaymentView() {
        mOrderItemCarBrandTxt.setVisibility(View.VISIBLE);
        mOrderItemCarBrandTxt.setText(order.getModel_name());
        mOrderItemCarDateAndMile.setVisibility(View.GONE);
        // The text is cleared as well as hidden, so stale content from another order type cannot
        // reappear if a later binder makes this view visible without setting its text.
        mOrderItemCarDateAndMile.setText(null);
        mOrderItemCarPriceOnline.setVisibility(View.GONE);
        mOrderItemCarPriceOnline.setText(null);
        mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  销售员:  %s", order.getBuyer_name(),
                order.getSales_name()));
        mOrderItemCarStoreTxt.setText(order.getSeller_name());
        // Only the text is cleared here. The view's visibility stays as the last binder left it.
        mOrderItemDealPriceTxt.setText(null);
        mOrderItemPriceInfoTxt.setText(String.format(Locale.CHINA, "首付款:  %s",
                order.getDown_payment_format()));
        // The colour is reset on every bind because the contract binder may have turned this same
        // view green.
        mOrderItemPriceInfoTxt.setTextColor(ContextCompat.getColor(mOrderItemCarBrandTxt.getContext(),
                R.color.color_999999));

        // An empty or null VIN keeps the row hidden. Otherwise it shows the VIN after its label.
        if (TextUtils.isEmpty(order.getVin_number())) {
            mOrderLeasingItemVNumber.setVisibility(View.GONE);
        } else {
            mOrderLeasingItemVNumber.setVisibility(View.VISIBLE);
            mOrderLeasingItemVNumber.setText(String.format("VIN码：%s", order.getVin_number()));
        }
    }

    /**
     * Fills the full car summary, the listed price, the first-registration date with mileage, the
     * people on the order, the deposit and the strike price.
     */
    private void bindOnlineSaleView() {
        mOrderItemCarBrandTxt.setVisibility(View.VISIBLE);
        mOrderItemCarBrandTxt.setText(order.getCarAllName());
        mOrderItemCarPriceOnline.setVisibility(View.VISIBLE);
        mOrderItemCarPriceOnline.setText(String.format(Locale.CHINA, "%s%s", "网络标价:  ",
                order.getSale_price_format()));
        mOrderItemCarDateAndMile.setVisibility(View.VISIBLE);
        mOrderItemCarDateAndMile.setText(String.format(Locale.CHINA, "%s | %s",
                order.getFirst_license_plate_date_format(), order.getMileage_format()));
        // The people line is picked from four cases. With both salesperson and evaluator it shows
        // three names. With only one of them it shows two. With neither it shows the buyer alone.
        if (order.isHaveEvaluatorName() && order.isHavaSalesName()) {
            // An order sale type of exactly "WHOLESALE" swaps the salesperson label for the 业务员
            // label. The names shown are the same.
            if (TextUtils.equals(order.getOrder_sale_type(), "WHOLESALE")) {
                mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  业务员:  %s  |  评估师:  %s",
                        order.getBuyer_name(), order.getSales_name(), order.getEvaluator_name()));
            } else {
                mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  销售员:  %s  |  评估师:  %s",
                        order.getBuyer_name(), order.getSales_name(), order.getEvaluator_name()));
            }
        } else if (order.isHavaSalesName()) {
            if (TextUtils.equals(order.getOrder_sale_type(), "WHOLESALE")) {
                mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  业务员:  %s", order.getBuyer_name(), order.getSales_name()));
            } else {
                mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  销售员:  %s", order.getBuyer_name(), order.getSales_name()));
            }
        } else if (order.isHaveEvaluatorName()) {
            // When only an evaluator name is present, the sale type plays no part.
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  评估师:  %s", order.getBuyer_name(), order.getEvaluator_name()));
        } else {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s", order.getBuyer_name()));
        }
        mOrderItemCarStoreTxt.setText(order.getSeller_name());
        mOrderItemPriceInfoTxt.setVisibility(View.VISIBLE);
        mOrderItemDealPriceTxt.setVisibility(View.VISIBLE);
        // Both price rows are set visible here because other binders hide them.
        mOrderItemPriceInfoTxt.setText(String.format(Locale.CHINA, "定金:  %s", order.getEarnest_format()));
        mOrderItemPriceInfoTxt.setTextColor(ContextCompat.getColor(mOrderItemCarBrandTxt.getContext(),
                R.color.color_999999));
        mOrderItemDealPriceTxt.setText(String.format(Locale.CHINA, "成交价:  %s",
                order.getStrike_price_format()));
    }

    /**
     * Shows the car summary and the strike price with the deposit. The price-info row shows the
     * electronic contract status instead of a deposit.
     */
    private void bindContractView() {
        mOrderItemCarBrandTxt.setVisibility(View.VISIBLE);
        mOrderItemCarBrandTxt.setText(order.getCarAllName());
        mOrderItemCarDateAndMile.setVisibility(View.VISIBLE);
        mOrderItemCarDateAndMile.setText(String.format(Locale.CHINA, "%s | %s", order.getFirst_license_plate_date_format(),
                order.getMileage_format()));
        // Only the text of the listed-price view is set, so its visibility is whatever the
        // previous binding left.
        mOrderItemCarPriceOnline.setText(String.format(Locale.CHINA, "成交价:%s  定金:%s",
                order.getStrike_price_format(), order.getEarnest_format()));

        if (order.isHaveEvaluatorName() && order.isHavaSalesName()) {
            if (TextUtils.equals(order.getOrder_sale_type(), "WHOLESALE")) {
                mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  业务员:  %s  " +
                                "|  评估师:  %s", order.getBuyer_name(),
                        order.getSales_name(), order.getEvaluator_name()));
            } else {
                mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  销售员:  %s  " +
                        "|  评估师:  %s", order.getBuyer_name(), order.getSales_name(), order.getEvaluator_name()));
            }
        } else if (order.isHavaSalesName()) {
            if (TextUtils.equals(order.getOrder_sale_type(), "WHOLESALE")) {
                mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  业务员:  %s", order.getBuyer_name(), order.getSales_name()));
            } else {
                mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  销售员:  %s", order.getBuyer_name(), order.getSales_name()));
            }
        } else if (order.isHaveEvaluatorName()) {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  评估师:  %s", order.getBuyer_name(), order.getEvaluator_name()));
        } else {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s", order.getBuyer_name()));
        }
        mOrderItemCarStoreTxt.setText(order.getSeller_name());

        mOrderItemDealPriceTxt.setVisibility(View.GONE);
        // Contract status 30 colours the status text with the color_1DBF6E resource. Every other
        // status uses the grey color_999999.
        if (order.getContractStatus() == 30) {
            mOrderItemPriceInfoTxt.setTextColor(ContextCompat.getColor(mOrderItemCarBrandTxt.getContext(),
                    R.color.color_1DBF6E));
        } else {
            mOrderItemPriceInfoTxt.setTextColor(ContextCompat.getColor(mOrderItemCarBrandTxt.getContext(),
                    R.color.color_999999));
        }
        mOrderItemPriceInfoTxt.setVisibility(View.VISIBLE);
        // Status 0 shows empty text. Any other status shows the contract label followed by
        // getContractStatusText.
        if (order.getContractStatus() != 0) {
            mOrderItemPriceInfoTxt.setText("电子合同:" + order.getContractStatusText());
        } else {
            mOrderItemPriceInfoTxt.setText("");
        }
    }

    /**
     * In the people line the buyer slot is filled from the operator name, and 无 stands in wherever
     * a name is missing.
     */
    private void bindDealView() {
        mOrderItemCarBrandTxt.setVisibility(View.VISIBLE);
        mOrderItemCarBrandTxt.setText(order.getCarAllName());
        mOrderItemCarPriceOnline.setVisibility(View.VISIBLE);
        mOrderItemCarPriceOnline.setText(String.format(Locale.CHINA, "%s%s", "网络标价:  ", order.getSale_price_format()));
        mOrderItemCarDateAndMile.setVisibility(View.VISIBLE);
        mOrderItemCarDateAndMile.setText(String.format(Locale.CHINA, "%s | %s",
                order.getFirst_license_plate_date_format(), order.getMileage_format()));
        // With an operator and an evaluator, both names appear. With only an evaluator, 无 takes
        // the buyer slot. With only an operator, the evaluator part is dropped. With neither, the
        // line reads "买家:  无".
        if (order.isHaveEvaluatorName() && order.isHaveOperatorName()) {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  评估师:  %s", order.getOperator_name(), order.getEvaluator_name()));
        } else if (order.isHaveEvaluatorName()) {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  评估师:  %s", "无", order.getEvaluator_name()));
        } else if (order.isHaveOperatorName()) {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s", order.getOperator_name()));
        } else {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s", "无")); /*买家为无*/
        }
        mOrderItemCarStoreTxt.setText(order.getSeller_name());

        mOrderItemDealPriceTxt.setVisibility(View.VISIBLE);
        mOrderItemPriceInfoTxt.setVisibility(View.VISIBLE);
        mOrderItemPriceInfoTxt.setTextColor(ContextCompat.getColor(mOrderItemCarBrandTxt.getContext(),
                R.color.color_999999));
        mOrderItemPriceInfoTxt.setText(String.format(Locale.CHINA, "定金:  %s",
                order.getEarnest_format()));
        mOrderItemDealPriceTxt.setText(String.format(Locale.CHINA, "成交价:  %s",
                order.getStrike_price_format()));
    }

    /**
     * Replaces several shared fields with seller-side values, and shows the purchase price,
     * deposit and latest delivery time in one view.
     */
    private void bindWholesaleView() {
        // This overwrites the header from bindByOrderType and drops the business type name.
        mOrderItemCreatTimeAndType.setText(order.getDate_create_format());
        mOrderItemOrderStatusTxt.setText(order.getSeller_biz_status_text());
        mOrderItemCarPlate.setVisibility(View.GONE);
        mOrderItemCarBrandTxt.setText(order.getProduct_main_title());
        // The three values are joined with newlines into one three-line block inside the
        // date/mileage view.
        mOrderItemCarDateAndMile.setText(String.format(Locale.CHINA, "采购价：%s\n定金：%s\n最晚交车：%s",
                order.getWholesale_price_format(), order.getEarnest_format(), order.getLatest_dilivery_time()));
        mOrderLeasingItemVNumber.setVisibility(View.GONE);
        mOrderItemOrderInfoTxt.setVisibility(View.GONE);

        // These settings let the store text wrap, capped at the screen width and two lines, which
        // fits the two-line buyer-plus-order-number text below.
        DisplayMetrics metrics = mOrderItemCarStoreTxt.getResources().getDisplayMetrics();
        mOrderItemCarStoreTxt.setMaxWidth(metrics.widthPixels);
        mOrderItemCarStoreTxt.setSingleLine(false);
        mOrderItemCarStoreTxt.setMaxLines(2);
        // Only null counts as a missing buyer. An empty name still gives the two-line form with an
        // empty buyer after the label.
        if (order.getBuyer_name() == null) {
            mOrderItemCarStoreTxt.setText(String.format(Locale.CHINA,
                    "订单编号：%s", order.getId()));
        } else {
            mOrderItemCarStoreTxt.setText(String.format(Locale.CHINA,
                    "综合经销商(采购方)：%s\n订单编号：%s", order.getBuyer_name(), order.getId()));
        }
        mOrderItemCarPriceOnline.setVisibility(View.GONE);
        mOrderItemPriceInfoTxt.setVisibility(View.GONE);
        mOrderItemDealPriceTxt.setVisibility(View.GONE);
    }

    private void bindLicensePlateView( ){
        // Unlike bindByOrderType, this always appends the type name, even when it is empty, giving
        // "date | ".
        mOrderItemCreatTimeAndType.setText(String.format(Locale.CHINA, "%s | %s",
                order.getDate_create_format(), order.getBusiness_type_name()));
        mOrderItemOrderStatusTxt.setText(order.getSeller_biz_status_text());
        mOrderItemCarBrandTxt.setText(order.getProduct_main_title());
        mOrderItemCarDateAndMile.setText(order.getProduct_sub_title());
        // The text colour is set from a literal here, not from a resource, and no other binder
        // resets it.
        mOrderItemCarDateAndMile.setTextColor(Color.parseColor("#1A1A1A"));
        mOrderItemOrderInfoTxt.setText(String.format(Locale.CHINA,"付款人:%s" +
                " | 上牌人:%s | 销售:%s", order.getBuyer_name(),order.getLicense_plate_user_name(), order.getSales_name()));
        mOrderItemPriceInfoTxt.setText(String.format(Locale.CHINA,"成交价:%s  定金:%s  上牌保证金:%s",
                order.getStrike_price_format(),order.getEarnest_format(), order.getLicense_plate_amount_fens_format()));
        mOrderItemPriceInfoTxt.setTextColor(ContextCompat.getColor(mOrderItemCarBrandTxt.getContext(),
                R.color.color_999999));
        mOrderItemCarPlate.setVisibility(View.GONE);
        mOrderLeasingItemVNumber.setVisibility(View.GONE);
        mOrderItemCarStoreTxt.setVisibility(View.GONE);
        mOrderItemDealPriceTxt.setVisibility(View.GONE);
        // The purchase price is written into the listed-price view without touching its
        // visibility.
        mOrderItemCarPriceOnline.setText(String.format(Locale.CHINA, "采购价：%s",
                order.getWholesale_price_format()));
    }

    /**
     * Used for types 8 and 9. It shows the car name, the people and the seller, and hides both
     * price rows. The date/mileage and listed-price views are left as before.
     */
    private void bindDefaultView() {
        mOrderItemCarBrandTxt.setVisibility(View.VISIBLE);
        mOrderItemCarBrandTxt.setText(order.getCarAllName());
        if (order.isHaveEvaluatorName() && order.isHavaSalesName()) {
            if (TextUtils.equals(order.getOrder_sale_type(), "WHOLESALE")) {
                mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  业务员:  %s  |  评估师:  %s",
                        order.getBuyer_name(), order.getSales_name(), order.getEvaluator_name()));
            } else {
                mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  销售员:  %s  |  评估师:  %s",
                        order.getBuyer_name(), order.getSales_name(), order.getEvaluator_name()));
            }
        } else if (order.isHavaSalesName()) {
            if (TextUtils.equals(order.getOrder_sale_type(), "WHOLESALE")) {
                mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  业务员:  %s", order.getBuyer_name(), order.getSales_name()));
            } else {
                mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  销售员:  %s", order.getBuyer_name(), order.getSales_name()));
            }
        } else if (order.isHaveEvaluatorName()) {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s  |  评估师:  %s", order.getBuyer_name(), order.getEvaluator_name()));
        } else {
            mOrderItemOrderInfoTxt.setText(String.format("买家:  %s", order.getBuyer_name()));
        }
        mOrderItemCarStoreTxt.setText(order.getSeller_name());
        mOrderItemPriceInfoTxt.setVisibility(View.GONE);
        mOrderItemDealPriceTxt.setVisibility(View.GONE);
    }

    /**
     * Passing false replaces the click listener attached during binding with one built by
     * Zeus.newEventDelegate from null. Passing true changes nothing, so it does not restore a
     * listener already replaced.
     */
    public void setOrderItemClickable(boolean isClick) {
        if (!isClick) {
            mItemClickLayout.setOnClickListener(Zeus.newEventDelegate(null));
        }
    }
}
