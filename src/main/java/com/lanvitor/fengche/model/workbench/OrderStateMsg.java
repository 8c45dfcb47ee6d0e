package com.lanvitor.fengche.model.workbench;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The order states the server answers, one list per order type (fengche_offline_order,
 * straight_pay_order, leasing_order).
 */
public class OrderStateMsg {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<OrderBean> fengcheOfflineOrder;
        private List<OrderBean> straightPayOrder;
        private List<OrderBean> leasingOrder;

        public List<OrderBean> getFengcheOfflineOrder() {
            return fengcheOfflineOrder;
        }

        public void setFengcheOfflineOrder(List<OrderBean> fengcheOfflineOrder) {
            this.fengcheOfflineOrder = fengcheOfflineOrder;
        }

        public List<OrderBean> getStraightPayOrder() {
            return straightPayOrder;
        }

        public void setStraightPayOrder(List<OrderBean> straightPayOrder) {
            this.straightPayOrder = straightPayOrder;
        }

        public List<OrderBean> getLeasingOrder() {
            return leasingOrder;
        }

        public void setLeasingOrder(List<OrderBean> leasingOrder) {
            this.leasingOrder = leasingOrder;
        }

        /**
         * One order state: its code (sent as the search's state) and its name.
         */
        public static class OrderBean implements Parcelable {

            /** No state picked: an empty code. */
            public static final OrderBean EMPTY_ORDER_BEAN = new OrderBean();

            private String code;
            private String name;

            public OrderBean() {
            }

            protected OrderBean(Parcel in) {
                code = in.readString();
                name = in.readString();
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(code);
                dest.writeString(name);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
                @Override
                public OrderBean createFromParcel(Parcel in) {
                    return new OrderBean(in);
                }

                @Override
                public OrderBean[] newArray(int size) {
                    return new OrderBean[size];
                }
            };
        }
    }
}
