/*
 * Represents one row on the order list page and is filled from JSON by Gson. Through IOrder it
 * offers the same getters as the detail model. Its status constants split buyer-side codes (1–20)
 * from seller-side codes (100–119). Unlike the detail model, it derives the status code from a
 * nested status object, always reports no evaluator, and is not Parcelable.
 */
package com.lanvitor.sdk.transaction.model;

import android.content.Context;

import com.google.gson.Gson;
import com.lanvitor.baselib.common.JsonConvertable;

import org.json.JSONObject;

/**  订单列表页使用的model
 *
 */
public class CommonOrderListModel implements JsonConvertable<CommonOrderListModel> ,IOrder{
    /**
     * Buyer-side codes run from 1 to 20. Values 4 and 5 have no constant, so compare against the
     * named constants rather than ranges.
     */
    public static final int BUYER_CLOSED = 1;
    public static final int BUYER_PAYING = 2;          //支付中
    public static final int BUYER_PAID = 3;            //买方已支付
    public static final int BUYER_WAIT_CONFIRM = 6;    //买方待确认
    public static final int BUYER_FINISH_CONFIRM = 7;  //买方订单已确认
    public static final int BUYER_FINISH_COM = 8;      //买方订单完成
    public static final int BUYER_CANCEL = 9;          //买方取消订单
    public static final int BUYER_AGREE = 10;          //买方同意取消
    public static final int BUYER_CANCEL_SUCCESS = 11; //买方取消订单成功
    public static final int BUYER_CANCEL_FAIL = 12;    //买方取消订单失败
    public static final int BUYER_SELLER_CLOSE = 13;   //卖方关闭（待退款）
    public static final int BUYER_CLOSE_SUCCESS = 14;  //买方关闭订单成功
    public static final int BUYER_CLOSE_FAIL = 15;     //买方关闭订单失败
    public static final int BUYER_NOT_PAY_CLOSE = 16;  //未支付关闭订单成功
    public static final int BUYER_CLOSE_BY_SERVICE = 17;  //客服撤单
    public static final int BUYER_CLOSE_NOT_PAY = 18;  //客服撤单,未支付
    public static final int BUYER_PAY_SOME = 19;       //部分已支付
    public static final int BUYER_DOIND = 20;          //处理中

    /**
     * Seller-side codes start at 100, which keeps them apart from the buyer-side codes. Values 103
     * and 104 have no constant.
     */
    public static final int SELLER_CLOSED=100;
    public static final int SELLER_WAIT_PAY=101; //卖方待支付
    public static final int SELLER_WAIT_TRANSFER=102;//预付款
    public static final int SELLER_WAIT_CONFIRM=105;// 订单完成(待确认)
    public static final int SELLER_FINISH=106;// 订单完成
    public static final int SELLER_HAVE_COMMET=107;// 已经评论
    public static final int SELLER_CLOSE_ORDRE=108;
    public static final int SELLER_CLOSE_SUCCESS=109;
    public static final int SELLER_CLOSE_NOPAY=110;
    public static final int SELLER_CLOSE_FAIL=111;
    public static final int SELLER_WAIT_AGREE=112;

    /**
     * Declared out of numeric order, before 113–115. Each seller value from 100 to 119 is still
     * used at most once.
     */
    public static final int SELLER_CANCEL_ORDER=116;// 订单取消待确认
    public static final int SELLER_AGREE=113;// 同意取消
    public static final int SELLER_DISAGREE=114;// 不同意取消
    public static final int SELLER_DIRECT_CLOSE=115;

    public static final int SELLER_NOT_PAY=117;// 未支付
    public static final int SELLER_PAY_SOME=118;// 部分已支付
    public static final int SELLER_DOING=119;// 处理中

    /**
     * Package-private fields, which Gson fills by name regardless of access. Gson's default
     * settings skip the static constants above.
     */
    String order_code;
    int order_id;
    String order_type_value;
    String order_type_text;
    String status;
    String item_id;
    String item_type;
    String item_amount;
    String amount;
    String created_at;
    String updated_at;
    String seller_id;
    String buyer_id;
    OrderListSellInfo seller_info;
    OrderListBuyInfo buyer_info;
    OrderListCarInfo car_info;
    /**
     * The only source of getStatus_code. This model has no separate status code field.
     */
    OrderListStatusInfo status_info;

    private EmployeeInfo car_sale_info; //销售人员信息
    private EmployeeInfo order_creator_info; //订单创建者信息
    private String real_amount;  // 实际成交价格

    @Override
    public String getReal_amount() {
        return real_amount;
    }

    public void setReal_amount(String real_amount) {
        this.real_amount = real_amount;
    }

    @Override
    public EmployeeInfo getCar_sale_info() {
        return car_sale_info;
    }

    public void setCar_sale_info(EmployeeInfo car_sale_info) {
        this.car_sale_info = car_sale_info;
    }

    @Override
    public EmployeeInfo getOrder_creator_info() {
        return order_creator_info;
    }

    public void setOrder_creator_info(EmployeeInfo order_creator_info) {
        this.order_creator_info = order_creator_info;
    }

    @Override
    public int getOrder_id() {
        return order_id;
    }

    @Override
    public String getOrder_code() {
        return order_code;
    }

    @Override
    public String getOrder_type_value() {
        return order_type_value;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public int getStatus_code() {
        // Delegates to the nested status object. If it reports 101, the result is 101
        // (SELLER_WAIT_PAY). A row parsed without status_info yields 0, which matches no buyer or
        // seller constant.
        if(status_info != null){
            return status_info.getStatus_code();
        }
        return 0;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_type() {
        return item_type;
    }

    public String getItem_amount() {
        return item_amount;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    @Override
    public OrderListSellInfo getSeller_info() {
        return seller_info;
    }

    @Override
    public OrderListBuyInfo getBuyer_info() {
        return buyer_info;
    }

    @Override
    public OrderListCarInfo getCar_info() {
        return car_info;
    }

    public OrderListStatusInfo getStatus_info() {
        return status_info;
    }

    @Override
    public String getAmount() {
        return amount;
    }

    @Override
    public String getCreated_at() {
        return created_at;
    }

    @Override
    public String getUpdated_at() {
        return updated_at;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public void setOrder_type_value(String order_type_value) {
        this.order_type_value = order_type_value;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public void setItem_amount(String item_amount) {
        this.item_amount = item_amount;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setSeller_info(OrderListSellInfo seller_info) {
        this.seller_info = seller_info;
    }

    public void setBuyer_info(OrderListBuyInfo buyer_info) {
        this.buyer_info = buyer_info;
    }

    public void setCar_info(OrderListCarInfo car_info) {
        this.car_info = car_info;
    }

    public void setStatus_info(OrderListStatusInfo status_info) {
        this.status_info = status_info;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setOrder_type_text(String order_type_text) {
        this.order_type_text = order_type_text;
    }

    @Override
    public String getOrder_type_text() {
        return order_type_text;
    }

    @Override
    public CommonOrderListModel fromJson(Context context, JSONObject jsonObject) {
         return new Gson().fromJson(jsonObject.toString(),CommonOrderListModel.class);
    }

    /**
     * Always returns null because the list row holds no evaluator, so callers going through IOrder
     * must handle null.
     */
    @Override
    public EmployeeInfo getEvaluator_info() {
        return null;
    }
}
