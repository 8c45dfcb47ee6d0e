package com.lanvitor.fengche.sdk.fcorderlibrary.model;

/**
 * The order states the server answers, by order type (sale, booking...).
 */
public class OrderStateMsg {

    /**
     * One order state: its code and name.
     */
    public static class OrderBean implements android.os.Parcelable {

        private String code;
        private String name;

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

        /** The state picked when the caller gives none. */
        public static final OrderBean EMPTY_ORDER_BEAN = new OrderBean();
        /** The "no limit" entry put first in every list. */
        public static final OrderBean NO_LIMIT = new OrderBean();
        
        public OrderBean() {
        }
        
        protected OrderBean(android.os.Parcel in) {
        code = in.readString();
        name = in.readString();
        }
        
        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        }
        
        @Override
        public int describeContents() {
        return 0;
        }
        
        public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(android.os.Parcel in) {
        return new OrderBean(in);
        }
        
        @Override
        public OrderBean[] newArray(int size) {
        return new OrderBean[size];
        }
        };
    }
}
