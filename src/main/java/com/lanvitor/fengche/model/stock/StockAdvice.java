package com.lanvitor.fengche.model.stock;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 库存建议: the advice rows for one filter (brand, series, price or year). type tells whether the
 * data is usable: 0 too little data, 1 usable, 2 prices lag behind.
 */
public class StockAdvice {

    private int type;
    private List<DataBean> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One advice row: its label (brand, series, price band or age band), the figures behind it and
     * how many cars to add (negative: to cut). A price band runs from valueFrom to valueTo (9999: no
     * upper bound).
     */
    public static class DataBean implements Parcelable {
        private String label;
        private String pic;
        private String brandCode;
        private String seriesCode;
        private double valueFrom;
        private double valueTo;
        private int onsaleCount;
        private int solenCount;
        private double CRSCORE;
        private int adviceCount;
        private double profit_rate;
        private double profit_rate_year;
        private int turnoverdays;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            label = in.readString();
            pic = in.readString();
            brandCode = in.readString();
            seriesCode = in.readString();
            valueFrom = in.readDouble();
            valueTo = in.readDouble();
            onsaleCount = in.readInt();
            solenCount = in.readInt();
            CRSCORE = in.readDouble();
            adviceCount = in.readInt();
            profit_rate = in.readDouble();
            profit_rate_year = in.readDouble();
            turnoverdays = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(label);
            dest.writeString(pic);
            dest.writeString(brandCode);
            dest.writeString(seriesCode);
            dest.writeDouble(valueFrom);
            dest.writeDouble(valueTo);
            dest.writeInt(onsaleCount);
            dest.writeInt(solenCount);
            dest.writeDouble(CRSCORE);
            dest.writeInt(adviceCount);
            dest.writeDouble(profit_rate);
            dest.writeDouble(profit_rate_year);
            dest.writeInt(turnoverdays);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public String getLabel() {
            return label;
        }

        public String getPic() {
            return pic;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getSeriesCode() {
            return seriesCode;
        }

        public void setSeriesCode(String seriesCode) {
            this.seriesCode = seriesCode;
        }

        public double getValueFrom() {
            return valueFrom;
        }

        public double getValueTo() {
            return valueTo;
        }

        public int getOnsaleCount() {
            return onsaleCount;
        }

        public int getSolenCount() {
            return solenCount;
        }

        public double getCRSCORE() {
            return CRSCORE;
        }

        public int getAdviceCount() {
            return adviceCount;
        }

        public double getProfit_rate() {
            return profit_rate;
        }

        public double getProfit_rate_year() {
            return profit_rate_year;
        }

        public int getTurnoverdays() {
            return turnoverdays;
        }
    }
}
