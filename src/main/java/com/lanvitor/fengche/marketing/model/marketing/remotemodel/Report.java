package com.lanvitor.fengche.marketing.model.marketing.remotemodel;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * A report chart of the official account (粉丝/阅读...): its title, the y axis range and labels, and one point a day.
 */
public class Report implements Parcelable {
    private String title;
    private int min;
    private int max;
    private List<String> values;
    private List<Data> data;

    public Report() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    protected Report(Parcel in) {
        title = in.readString();
        min = in.readInt();
        max = in.readInt();
        values = new ArrayList<>();
        in.readList(values, String.class.getClassLoader());
        data = new ArrayList<>();
        in.readList(data, Data.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(min);
        dest.writeInt(max);
        dest.writeList(values);
        dest.writeList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Report> CREATOR = new Creator<Report>() {
        @Override
        public Report createFromParcel(Parcel in) {
            return new Report(in);
        }

        @Override
        public Report[] newArray(int size) {
            return new Report[size];
        }
    };
    /**
     * One point of a report: the date label under it, its value and the text its marker shows.
     */
    public static class Data implements Parcelable {
        private String dateIndexStr;
        private int num;
        private String showToast;
        private boolean hidden;

        public Data() {
        }

        public String getDateIndexStr() {
            return dateIndexStr;
        }

        public void setDateIndexStr(String dateIndexStr) {
            this.dateIndexStr = dateIndexStr;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getShowToast() {
            return showToast;
        }

        public void setShowToast(String showToast) {
            this.showToast = showToast;
        }

        public boolean isHidden() {
            return hidden;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        protected Data(Parcel in) {
            dateIndexStr = in.readString();
            num = in.readInt();
            showToast = in.readString();
            hidden = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(dateIndexStr);
            dest.writeInt(num);
            dest.writeString(showToast);
            dest.writeByte((byte) (hidden ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
