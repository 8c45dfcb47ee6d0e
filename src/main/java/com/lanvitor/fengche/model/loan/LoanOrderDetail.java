/*
 * Describes one loan order in two parts: the seller-side detail with its nested fee breakdown, and
 * the list of flow steps the order has gone through. The numeric STATE constants name order stages
 * from 100 to 900. The KEY constants are string keys whose values equal their names. There are no
 * setters and no constructors with arguments, so the fields are filled only by reflective
 * deserialization such as Gson, whose @Expose marks the two outer fields.
 */
package com.lanvitor.fengche.model.loan;

import com.google.gson.annotations.Expose;

import java.util.List;

public class LoanOrderDetail {

    /**
     * The stage constants are declared out of numeric order. Sorted by value they run 100, 200,
     * 300, 400, 500, 600, 700, 800, 900, so code that orders stages must use the numbers, not the
     * order of declaration.
     */
    public static final int STATE_BAD_ORDER = 100;
    public static final int STATE_LOAN_SUCCESS = 800;
    public static final int STATE_LOAN_CLOSE = 900;

    public static final int STATE_UPLOADING_INFO = 200;

    //存在两种更新资料状态
    public static final int STATE_UPDATEING_INFO1 = 300;
    public static final int STATE_UPDATEING_INFO2 = 400;

    public static final int STATE_REVIEWING_INFO = 500;
    public static final int STATE_SIGNING_INFACE = 600;

    public static final int STATE_TRANSFER_MORTGAGE = 700;

    /**
     * Flow steps of the order, in the order the reply lists them. The field stays null if the
     * reply leaves the list out.
     */
    @Expose
    private List<OrderFlows> orderFlows;

    @Expose
    private SellerDetail sellerOrderDetailDto;

    /**
     * Each key string equals its own constant name. These keys are fixed labels and have no link
     * to the fields above.
     */
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    public static final String KEY_ORDER_FLOW = "KEY_ORDER_FLOW";

    public SellerDetail getSellerOrderDetailDto() {
        return sellerOrderDetailDto;
    }

    public List<OrderFlows> getOrderFlows() {
        return orderFlows;
    }

    /**
     * Fee breakdown nested in SellerDetail. Fees and rates are kept as strings, while loanAmount
     * and loanFee are ints that read 0 when the data leaves them out.
     */
    public static class LoanFeeDetail{
        private String assessmentFee;
        private String counterFee;
        private String guaranteeFee;
        private int loanAmount;
        private int loanFee;
        private String guaranteeFeeRate;
        private String counterFeeRate;
        private String notaryFee;

        public int getLoanAmount() {
            return loanAmount;
        }
        public int getLoanFee() {
            return loanFee;
        }

    }

    public static class SellerDetail {
        private String assessmentFee;
        private int approvalLoanAmount;
        private int buyerLoanAmount;
        private String carDrivingLicense;
        private String counterFeeRate;
        private String dateCreate;
        private String guaranteeFeeRate;
        private String interviewAmount;
        private LoanFeeDetail loanFeeDetailDto;
        private int loanAmount;
        private String name;//公司名
        private String notaryFee;
        private int orderFlow;//签约状态
        private String carName;
        private String status; //是否评价
        private String orderFlowName;
        /**
         * This id is an int here, but LoanOrderList.LoanOrder holds orderId as a String, so
         * comparing ids across the two needs a conversion.
         */
        private int orderId;
        private String msg;
        private String idA;
        private int price;
        private int star;//评价星级
        private String vinNumber;
        private String sellerEvaluateTime;
        private String phone;
        private String companyName;
        private String registrationTime;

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
    }

    /**
     * One step in the order's flow history. It carries its own ids, a numeric flow value, a name,
     * a message, and created, updated and deleted dates kept as strings.
     */
    public static class OrderFlows {
        private String dateCreate;
        private String dateUpdate;
        private String dateDelete;

        private String msg;
        private String name;
        private int id;
        private int flow;
        private int orderId;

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
    }
}
