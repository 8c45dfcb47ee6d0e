/*
 * One page of loan orders from a paged reply, with the paging counters (current, next and previous
 * index, page size, total number and total pages) kept beside the list of LoanOrder items. Each
 * LoanOrder is a read-only summary row for one order. Every field in both classes is marked
 * @Expose.
 */
package com.lanvitor.fengche.model.loan;

import com.google.gson.annotations.Expose;

import java.util.List;

public class LoanOrderList {
    @Expose
    private int currentIndex;

    @Expose
    private int nextIndex;

    @Expose
    private int preIndex;

    @Expose
    private int pageSize;

    @Expose
    private int totalNumber;

    @Expose
    private int totalPage;

    /**
     * The list is read through getLoanOrders, not a getter named after the field. It stays null if
     * the reply leaves it out.
     */
    @Expose
    private List<LoanOrder> items;

    public List<LoanOrder> getLoanOrders() {
        return items;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Summary of one order as shown in a list. Unlike SellerDetail, its orderId is a String.
     */
    public static class LoanOrder {
        @Expose
        private String carName;
        @Expose
        private String dateCreate;
        @Expose
        private String name;
        @Expose
        private int orderFlow;
        @Expose
        private String orderFlowName;
        @Expose
        private String orderId;
        @Expose
        private int price;
        @Expose
        private String vinNumber;

        public String getCarName() {
            return carName;
        }

        public String getDateCreate() {

            return dateCreate;
        }

        //公司名
        public String getName() {
            return name;
        }

        public int getOrderFlow() {
            return orderFlow;
        }

        public String getOrderFlowName() {
            return orderFlowName;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getPrice() {
            return price;
        }

        public String getVinNumber() {
            return vinNumber;
        }

        /**
         * Shows only the stage and the id. For example, orderFlow 300 with orderId "12" gives
         * orderFlow: 300 orderId: 12, and a null orderId prints as null.
         */
        @Override
        public String toString() {
                return "orderFlow: " + orderFlow +" orderId: " + orderId;
        }
    }
}
