/*
 * Models a loan order detail: the seller's order with its nested fee breakdown, plus the list of
 * order flow steps. The top-level fromJson gives Gson the whole JSON text, and Gson fills
 * sellerOrderDetailDto, its loanFeeDetailDto and each orderFlows entry by matching keys to field
 * names. Because of this, the nested classes' own fromJson methods are not used on that path. Each
 * class implements JsonConvertable as a raw type, so fromJson returns a plain JsonConvertable and
 * callers must cast it. After parsing, every class is read-only: there are getters but no setters.
 */
package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

public class LoanDetail implements JsonConvertable {

    /**
     * Null when the response lacks sellerOrderDetailDto; orderFlows likewise stays null, not
     * empty, when it is absent.
     */
    private SellerDetail sellerOrderDetailDto;

    private List<OrderFlows> orderFlows;

    public SellerDetail getSellerOrderDetailDto() {
        return sellerOrderDetailDto;
    }

    public List<OrderFlows> getOrderFlows() {
        return orderFlows;
    }

    @Override
    public JsonConvertable fromJson(Context context, JSONObject obj) {
        return new Gson().fromJson(obj.toString(), LoanDetail.class);
    }

    /**
     * Flat seller order record. Its int fields, such as loanAmount, price and orderId, default to
     * 0 when absent, and Gson rejects a fractional number for them with JsonSyntaxException.
     */
    public static class SellerDetail implements JsonConvertable {

        private String companyName;
        private String msg;
        private int orderFlow;
        private String orderFlowName;
        private LoanFeeDetail loanFeeDetailDto;
        private String vinNumber;
        private String idB;
        /**
         * Fields without getters, such as assessmentFee, notaryFee or status, are filled by Gson
         * but cannot be read from outside the class.
         */
        private String assessmentFee;
        private String interviewAmount;
        private int loanAmount;
        private int star;
        private String phone;
        private String guaranteeFeeRate;
        private String carName;
        private String counterFeeRate;
        private int approvalLoanAmount;
        private String sellerEvaluateTime;
        private int buyerLoanAmount;
        private String notaryFee;
        private int price;
        private String registrationTime;
        private String carDrivingLicense;
        private String idA;
        private String name;
        private String dateCreate;
        private int orderId;
        private String status;

        public String getPhone() {
            return phone;
        }

        public String getOrderFlowName() {
            return orderFlowName;
        }

        public String getDateCreate() {
            return dateCreate;
        }

        public String getCarDrivingLicense() {
            return carDrivingLicense;
        }

        public String getSellerEvaluateTime() {
            return sellerEvaluateTime;
        }

        public String getName() {
            return name;
        }

        public String getCarName() {
            return carName;
        }

        public String getIdA() {
            return idA;
        }

        public String getIdB() {
            return idB;
        }

        public int getStar() {
            return star;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getOrderFlow() {
            return orderFlow;
        }

        public String getMsg() {
            return msg;
        }

        public int getPrice() {
            return price;
        }

        public String getVinNumber() {
            return vinNumber;
        }

        public LoanFeeDetail getLoanFeeDetailDto() {
            return loanFeeDetailDto;
        }

        public int getOrderId() {
            return orderId;
        }

        @Override
        public JsonConvertable fromJson(Context context, JSONObject obj) {
            return new Gson().fromJson(obj.toString(), SellerDetail.class);
        }
    }

    /**
     * Fee breakdown nested in SellerDetail under the key loanFeeDetailDto. Only loanAmount and
     * loanFee have getters; the other fields are set by Gson and are not read anywhere in this
     * file.
     */
    public static class LoanFeeDetail implements JsonConvertable {

        private String assessmentFee;
        private String counterFee;
        private String guaranteeFee;
        private int loanFee;
        private int loanAmount;
        private String counterFeeRate;
        private String guaranteeFeeRate;
        private String notaryFee;

        public int getLoanAmount() {
            return loanAmount;
        }

        public int getLoanFee() {
            return loanFee;
        }

        @Override
        public JsonConvertable fromJson(Context context, JSONObject obj) {
            return new Gson().fromJson(obj.toString(), LoanFeeDetail.class);
        }
    }

    /**
     * One step of the order's flow history, as listed under orderFlows; id, orderId, flow and
     * dateDelete have no getters.
     */
    public static class OrderFlows implements JsonConvertable {

        private int id;//状态id
        private String msg;//状态描述
        private int orderId;//订单id
        private String dateCreate;
        private String name;//名称
        private int flow;
        private String dateUpdate;
        private String dateDelete;

        public String getDateUpdate() {
            return dateUpdate;
        }

        public String getDateCreate() {
            return dateCreate;
        }

        public String getMsg() {
            return msg;
        }

        public String getName() {
            return name;
        }

        @Override
        public JsonConvertable fromJson(Context context, JSONObject obj) {
            return new Gson().fromJson(obj.toString(), OrderFlows.class);
        }
    }
}
