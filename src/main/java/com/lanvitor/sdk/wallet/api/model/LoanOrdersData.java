/*
 * Models one page of a loan order listing read from JSON. fromJson turns the given JSONObject into
 * a string and hands it to a default Gson, which builds a new LoanOrdersData by matching JSON keys
 * to field names. The result holds the paging counters and then the items list of LoanOrder, each
 * of which can hold a nested LoanFeeDetail. LoanOrder also defines order state codes from 100 to
 * 900 in steps of 100, and the outer class exposes two string keys for order id and order flow.
 */
package com.lanvitor.sdk.wallet.api.model;

import com.lanvitor.android.sdk.wallet.api.model.JsonConvertable;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

public class LoanOrdersData implements JsonConvertable {
    /**
     * Paging counters are stored exactly as the JSON gives them, and nothing here derives one from
     * another. A key missing from the JSON simply leaves its counter at 0.
     */
    private int nextIndex;
    private int currentIndex;
    private int pageSize;
    private int preIndex;
    private int totalNumber;
    private int totalPage;
    /**
     * Gson reads the element type from this field's generic declaration and fills it with
     * LoanOrder objects. The field stays null when the JSON has no items key, so callers of
     * getItems must allow for null.
     */
    private ArrayList<LoanOrder> items;

    public static final String KEY_ORDER_ID = "ORDER_ID";
    public static final String KEY_ORDER_FLOW = "ORDER_FLOW";

    /**
     * Declared static, so Gson can build it with the no-argument constructor below and no
     * enclosing LoanOrdersData instance.
     */
    public static class LoanOrder {
        /**
         * Because these state codes are static, Gson leaves them out of parsing.
         */
        public static final int STATE_BAD_ORDER = 100;
        public static final int STATE_UPLOADING_INFO = 200;
        public static final int STATE_UPDATEING_INFO1 = 300;
        public static final int STATE_UPDATEING_INFO2 = 400;
        public static final int STATE_REVIEWING_INFO = 500;
        public static final int STATE_SIGNING_INFACE = 600;
        public static final int STATE_TRANSFER_MORTGAGE = 700;//过户抵押
        public static final int STATE_LOAN_SUCCESS = 800;//放款
        public static final int STATE_LOAN_CLOSE = 900;

        private String name;
        /**
         * price is an int while carPrice is a String; they come from separate JSON keys and
         * nothing here keeps them in step.
         */
        private int price;
        private String orderId;

        private String carName;

        /**
         * This flag-like int, like allAuditRefuse and the confirmation fields, reads 0 whenever
         * the JSON omits it, so 0 can mean either absent or an explicit zero.
         */
        private int autoClose;

        //提车款
        private String payment;
        //这个是贷款总额
        private String loanAmountStr;
        //证件照是否全部审核未通过
        private int allAuditRefuse;

        //首付金额
        private String downPayment;
        //工单状态代码
        private int orderFlow;
        //订单号
        private String orderNumb;
        /**
         * dateCreate and createTime are separate String fields bound to different JSON keys. Both
         * are kept as raw text with no date parsing.
         */
        private String dateCreate;

        //买家名字
        private String buyerName;
        //买家电话
        private String buyerPhone;

        //车架号
        private String vinNumber;
        private String createTime;
        private int confirmCollection;
        private int sellerConfirm;
        private int successToSeller;
        //提车款的总额
        private String totalAmount;
        //贷款期数
        private int loanPeriodNumber;
        //贷款手续费
        private String loanFee;

        /**
         * Filled from a nested JSON object under the key loanFeeDetail, and null when that key is
         * absent or null.
         */
        private LoanFeeDetail loanFeeDetail;

        private String imgUrl;

        private String carPrice;

        //买车人个性化支付方式
        private String customPayment;

        //提车款金额
        private String receiveLoanAmount;

        //提供服务方的id
        private String seller;
        private String message;
        private String orderFlowName;
        /**
         * status is independent of orderFlow; each is set from its own key.
         */
        private int status;

        @Override
        public String toString() {
            // Reports only the flow code, flow name, order number and name, leaving out buyer
            // contact details and amounts. A null field prints as the text null.
            return "orderFlow: " + orderFlow + " orderFlowName: " + orderFlowName
                    + " orderNumb: " + orderNumb + " name: " + name;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public String getOrderId() {
            return orderId;
        }

        /**
         * Gson uses this no-argument constructor when building each list element, so every field
         * absent from the JSON keeps its default.
         */
        public LoanOrder() {

        }

        /**
         * Sets only the buyer's name and phone and leaves every other field at its default. For
         * example, getOrderFlow returns 0 and getOrderNumb returns null.
         */
        public LoanOrder(String buyerName, String buyerPhone) {
            this.buyerName = buyerName;
            this.buyerPhone = buyerPhone;
        }

        public String getDownPayment() {
            return downPayment;
        }

        public void setDownPayment(String downPayment) {
            this.downPayment = downPayment;
        }

        public int getAllAuditRefuse() {
            return allAuditRefuse;
        }

        public void setAllAuditRefuse(int allAuditRefuse) {
            this.allAuditRefuse = allAuditRefuse;
        }

        public int getAutoClose() {
            return autoClose;
        }

        public void setAutoClose(int autoClose) {
            this.autoClose = autoClose;
        }

        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public String getBuyerPhone() {
            return buyerPhone;
        }

        public void setBuyerPhone(String buyerPhone) {
            this.buyerPhone = buyerPhone;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getCarPrice() {
            return carPrice;
        }

        public void setCarPrice(String carPrice) {
            this.carPrice = carPrice;
        }

        public int getConfirmCollection() {
            return confirmCollection;
        }

        public void setConfirmCollection(int confirmCollection) {
            this.confirmCollection = confirmCollection;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCustomPayment() {
            return customPayment;
        }

        public void setCustomPayment(String customPayment) {
            this.customPayment = customPayment;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public int getLoanPeriodNumber() {
            return loanPeriodNumber;
        }

        public void setLoanPeriodNumber(int loanPeriodNumber) {
            this.loanPeriodNumber = loanPeriodNumber;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getOrderFlow() {
            return orderFlow;
        }

        public void setOrderFlow(int orderFlow) {
            this.orderFlow = orderFlow;
        }

        public String getOrderFlowName() {
            return orderFlowName;
        }

        public void setOrderFlowName(String orderFlowName) {
            this.orderFlowName = orderFlowName;
        }

        public String getOrderNumb() {
            return orderNumb;
        }

        public void setOrderNumb(String orderNumb) {
            this.orderNumb = orderNumb;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getReceiveLoanAmount() {
            return receiveLoanAmount;
        }

        public void setReceiveLoanAmount(String receiveLoanAmount) {
            this.receiveLoanAmount = receiveLoanAmount;
        }

        /**
         * Declared here among the accessors, but Gson still maps it from the loanAmount key like
         * any other field. It is separate from loanAmountStr, which has its own key.
         */
        private String loanAmount;

        public String getSeller() {
            return seller;
        }

        public void setSeller(String seller) {
            this.seller = seller;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getVinNumber() {
            return vinNumber;
        }

        public void setVinNumber(String vinNumber) {
            this.vinNumber = vinNumber;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSuccessToSeller() {
            return successToSeller;
        }

        public void setSuccessToSeller(int successToSeller) {
            this.successToSeller = successToSeller;
        }

        public int getSellerConfirm() {
            return sellerConfirm;
        }

        public void setSellerConfirm(int sellerConfirm) {
            this.sellerConfirm = sellerConfirm;
        }

        public LoanFeeDetail getLoanFeeDetail() {
            return loanFeeDetail;
        }

        public void setLoanFeeDetail(LoanFeeDetail loanFeeDetail) {
            this.loanFeeDetail = loanFeeDetail;
        }

        public String getLoanFee() {
            return loanFee;
        }

        public void setLoanFee(String loanFee) {
            this.loanFee = loanFee;
        }

        public String getLoanAmountStr() {
            return loanAmountStr;
        }

        public void setLoanAmountStr(String loanAmountStr) {
            this.loanAmountStr = loanAmountStr;
        }

        public String getDateCreate() {
            return dateCreate;
        }

        public void setDateCreate(String dateCreate) {
            this.dateCreate = dateCreate;
        }

        /**
         * Breaks the fee down into counter, guarantee, assessment and notary fees held as text,
         * plus a loanFee int. It has only the implicit no-argument constructor, which Gson uses.
         */
        public static class LoanFeeDetail {
            private String counterFee;
            private String guaranteeFee;
            private String assessmentFee;
            private String notaryFee;
            /**
             * An int, unlike the String loanFee on LoanOrder. A fractional JSON number such as
             * 12.5 under this key makes Gson fail the whole parse with a JsonSyntaxException.
             */
            private int loanFee;

            public String getCounterFee() {
                return counterFee;
            }

            public void setCounterFee(String counterFee) {
                this.counterFee = counterFee;
            }

            public String getGuaranteeFee() {
                return guaranteeFee;
            }

            public void setGuaranteeFee(String guaranteeFee) {
                this.guaranteeFee = guaranteeFee;
            }

            public String getAssessmentFee() {
                return assessmentFee;
            }

            public void setAssessmentFee(String assessmentFee) {
                this.assessmentFee = assessmentFee;
            }

            public String getNotaryFee() {
                return notaryFee;
            }

            public void setNotaryFee(String notaryFee) {
                this.notaryFee = notaryFee;
            }

            public int getLoanFee() {
                return loanFee;
            }

            public void setLoanFee(int loanFee) {
                this.loanFee = loanFee;
            }
        }

    }

    /**
     * Ignores both the receiver and context and returns a brand-new LoanOrdersData, so callers
     * must use the return value rather than expect this object to be filled. A null json throws
     * NullPointerException at toString. A value of the wrong type, such as text under nextIndex,
     * surfaces as a Gson JsonSyntaxException.
     */
    @Override
    public JsonConvertable fromJson(Context context, JSONObject json) {
        // A default Gson has no custom naming policy, so JSON keys must match the Java field names
        // exactly (for example orderNumb), and unknown keys are ignored.
        Gson gson = new Gson();
        // Going through json.toString() lets Gson parse the org.json tree as plain text.
        return gson.fromJson(json.toString(), LoanOrdersData.class);
    }

    public int getNextIndex() {
        return nextIndex;
    }

    public void setNextIndex(int nextIndex) {
        this.nextIndex = nextIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPreIndex() {
        return preIndex;
    }

    public void setPreIndex(int preIndex) {
        this.preIndex = preIndex;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the list itself, so adding or removing orders through it changes this object;
     * setItems likewise stores the given list by reference and accepts null.
     */
    public ArrayList<LoanOrder> getItems() {
        return items;
    }

    public void setItems(ArrayList<LoanOrder> items) {
        this.items = items;
    }

}
