/*
 * Bundles a customer's base info, buy and sell car demands and extra data into one object that
 * Android can pass between components as a Parcelable. writeToParcel writes the four nested
 * objects in a fixed order, and the Parcel constructor reads them back in that same order, each
 * with its own class loader. CREATOR lets the framework call that constructor. The nested
 * OtherBean does the same for three strings: a shop code and the text and URL of an audio item.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model.router;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBaseInfo;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;

public class CustomerToFollowBean implements Parcelable {

    private BuyCarDemand buyDemand;
    private CustomerBaseInfo customer;
    private SellCarDemand sellDemand;
    /**
     * Extra data that belongs to neither the customer nor the demands; like the other three fields
     * it may be null, which writeParcelable and readParcelable carry through.
     */
    private OtherBean other;

    public BuyCarDemand getBuyDemand() {
        return buyDemand;
    }

    public void setBuyDemand(BuyCarDemand buyDemand) {
        this.buyDemand = buyDemand;
    }

    public CustomerBaseInfo getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBaseInfo customer) {
        this.customer = customer;
    }

    public SellCarDemand getSellDemand() {
        return sellDemand;
    }

    public void setSellDemand(SellCarDemand sellDemand) {
        this.sellDemand = sellDemand;
    }

    public OtherBean getOther() {
        return other;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly;
        // swapping two lines would hand one field's bytes to another type's reader.
        dest.writeParcelable(this.buyDemand, flags);
        dest.writeParcelable(this.customer, flags);
        dest.writeParcelable(this.sellDemand, flags);
        dest.writeParcelable(this.other, flags);
    }

    public CustomerToFollowBean() {
    }

    protected CustomerToFollowBean(Parcel in) {
        // Each nested object is read with its own class's loader so the framework can find that
        // class's CREATOR.
        this.buyDemand = in.readParcelable(BuyCarDemand.class.getClassLoader());
        this.customer = in.readParcelable(CustomerBaseInfo.class.getClassLoader());
        this.sellDemand = in.readParcelable(SellCarDemand.class.getClassLoader());
        this.other = in.readParcelable(OtherBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CustomerToFollowBean> CREATOR = new Parcelable.Creator<CustomerToFollowBean>() {
        @Override
        public CustomerToFollowBean createFromParcel(Parcel source) {
            return new CustomerToFollowBean(source);
        }

        @Override
        public CustomerToFollowBean[] newArray(int size) {
            return new CustomerToFollowBean[size];
        }
    };

    /**
     * A static nested class, so it has no link to an outer instance and can be rebuilt from a
     * parcel alone.
     */
    public static class OtherBean implements Parcelable {
        private String shopCode;

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        private String audioText;

        private String audioUrl;

        public String getAudioText() {
            return audioText;
        }

        public void setAudioText(String audioText) {
            this.audioText = audioText;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings are written in the same order that OtherBean(Parcel) reads them; a new field
            // must go at the same position in both.
            dest.writeString(this.shopCode);
            dest.writeString(this.audioText);
            dest.writeString(this.audioUrl);
        }

        public OtherBean() {
        }

        protected OtherBean(Parcel in) {
            this.shopCode = in.readString();
            this.audioText = in.readString();
            this.audioUrl = in.readString();
        }

        public static final Parcelable.Creator<OtherBean> CREATOR = new Parcelable.Creator<OtherBean>() {
            @Override
            public OtherBean createFromParcel(Parcel source) {
                return new OtherBean(source);
            }

            @Override
            public OtherBean[] newArray(int size) {
                return new OtherBean[size];
            }
        };
    }
}
