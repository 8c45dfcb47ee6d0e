/*
 * Carries a car id, a car title and the car's remark flags between Android components as one
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order
 * (carId, carTit, then the remark model) because a Parcel is read back strictly in write order.
 * The remarkModel field uses the top-level RemarkModel class, not the nested RemarkModel declared
 * inside this class.
 */
package com.lanvitor.fengche.lib.detecting.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DetectingModel implements Parcelable {

    private String carId;

    private String carTit;

    /**
     * Starts as an empty top-level RemarkModel, so getRemarkModel returns non-null until
     * setRemarkModel is given null. In that case writeParcelable writes a null marker and the read
     * side gets null back.
     */
    private com.lanvitor.fengche.lib.detecting.model.RemarkModel remarkModel = new com.lanvitor.fengche.lib.detecting.model.RemarkModel();

    /**
     * Nested class, separate from the top-level RemarkModel held by remarkModel. It names its flag
     * isDrawnOut and its text remarks, and it parcels the text first and the four flags after. The
     * top-level class writes its flags first, so a parcel written by one of these classes can't be
     * read by the other.
     */
    public static class RemarkModel implements Parcelable {

        /**
         * remarks : string
         * isDrawnOut : true
         * isFire : true
         * isAccident : true
         * isStitching : true
         */

        private String remarks;
        private boolean isDrawnOut;
        private boolean isFire;
        private boolean isAccident;
        private boolean isStitching;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public boolean isDrawnOut() {
            return isDrawnOut;
        }

        public void setDrawnOut(boolean drawnOut) {
            isDrawnOut = drawnOut;
        }

        public boolean isFire() {
            return isFire;
        }

        public void setFire(boolean fire) {
            isFire = fire;
        }

        public boolean isAccident() {
            return isAccident;
        }

        public void setAccident(boolean accident) {
            isAccident = accident;
        }

        public boolean isStitching() {
            return isStitching;
        }

        public void setStitching(boolean stitching) {
            isStitching = stitching;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.remarks);
            // Each boolean goes out as one byte, 1 for true and 0 for false. The order here
            // (remarks, drawn-out, fire, accident, stitching) is the order the Parcel constructor
            // reads.
            dest.writeByte(this.isDrawnOut ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isFire ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isAccident ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isStitching ? (byte) 1 : (byte) 0);
        }

        public RemarkModel() {
        }

        protected RemarkModel(Parcel in) {
            this.remarks = in.readString();
            // Any non-zero byte reads as true, so the 1/0 written above round-trips exactly.
            this.isDrawnOut = in.readByte() != 0;
            this.isFire = in.readByte() != 0;
            this.isAccident = in.readByte() != 0;
            this.isStitching = in.readByte() != 0;
        }

        public static final Parcelable.Creator<RemarkModel> CREATOR = new Parcelable.Creator<RemarkModel>() {
            @Override
            public RemarkModel createFromParcel(Parcel source) {
                return new RemarkModel(source);
            }

            @Override
            public RemarkModel[] newArray(int size) {
                return new RemarkModel[size];
            }
        };

        @Override
        public String toString() {
            return "RemarkModel{" +
                    "remarks='" + remarks + '\'' +
                    ", isDrawnOut=" + isDrawnOut +
                    ", isFire=" + isFire +
                    ", isAccident=" + isAccident +
                    ", isStitching=" + isStitching +
                    '}';
        }
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarTit() {
        return carTit;
    }

    public void setCarTit(String carTit) {
        this.carTit = carTit;
    }

    public com.lanvitor.fengche.lib.detecting.model.RemarkModel getRemarkModel() {
        return remarkModel;
    }

    public void setRemarkModel(com.lanvitor.fengche.lib.detecting.model.RemarkModel remarkModel) {
        this.remarkModel = remarkModel;
    }

    public DetectingModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.carId);
        dest.writeString(this.carTit);
        // The remark model is written as a Parcelable, so it is read back with its own class
        // loader.
        dest.writeParcelable(this.remarkModel, flags);
    }

    /**
     * Reached through CREATOR, and reads in exactly the order writeToParcel wrote.
     */
    protected DetectingModel(Parcel in) {
        this.carId = in.readString();
        this.carTit = in.readString();
        this.remarkModel = in.readParcelable(com.lanvitor.fengche.lib.detecting.model.RemarkModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<DetectingModel> CREATOR = new Parcelable.Creator<DetectingModel>() {
        @Override
        public DetectingModel createFromParcel(Parcel source) {
            return new DetectingModel(source);
        }

        @Override
        public DetectingModel[] newArray(int size) {
            return new DetectingModel[size];
        }
    };

    @Override
    public String toString() {
        return "DetectingModel{" +
                "carId='" + carId + '\'' +
                ", carTit='" + carTit + '\'' +
                ", remarkModel=" + remarkModel +
                '}';
    }
}
