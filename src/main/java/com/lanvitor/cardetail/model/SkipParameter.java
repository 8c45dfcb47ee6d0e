/*
 * Groups the values one screen hands to another into five nested Parcelable holders; SkipParameter
 * itself has no fields and only serves as their namespace. Each holder is filled through setters
 * and flattened by writeToParcel into a Parcel in a fixed field sequence. On the receiving side
 * Android calls the holder's CREATOR, which passes the Parcel to the protected constructor. That
 * constructor reads the fields back in exactly the sequence they were written, so a holder's two
 * methods must always change together. Nullable boxed numbers go through writeValue/readValue so
 * that null survives the trip.
 */
package com.lanvitor.cardetail.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * Description : 跳转所需要的参数类
 *
 */
@Keep
public final class SkipParameter {

    /**
     * Carries two ids, an int flag and a boolean; on the Parcel they travel as string, string, int
     * and one byte.
     */
    @Keep
    public static final class DetectParameterPart implements Parcelable {

        private String carId;
        private String ownerId;
        /**
         * A primitive int, so a flag that was never set arrives as 0 rather than null.
         */
        private int myCarFlag;
        private boolean carBeCheck;

        public boolean isCarBeCheck() {
            return carBeCheck;
        }

        public void setCarBeCheck(boolean carBeCheck) {
            this.carBeCheck = carBeCheck;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public int getMyCarFlag() {
            return myCarFlag;
        }

        public void setMyCarFlag(int myCarFlag) {
            this.myCarFlag = myCarFlag;
        }

        public String getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }


        /**
         * Returns 0 because none of the fields is a file descriptor, so no
         * CONTENTS_FILE_DESCRIPTOR bit is needed.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes carId, ownerId, myCarFlag, carBeCheck in that order. The Parcel constructor below
         * depends on this order because a Parcel stores values by position, not by name.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.carId);
            dest.writeString(this.ownerId);
            dest.writeInt(this.myCarFlag);
            // The boolean is stored as a single byte, 1 for true and 0 for false.
            dest.writeByte(this.carBeCheck ? (byte) 1 : (byte) 0);
        }

        public DetectParameterPart() {
        }

        /**
         * The class is final, so this protected constructor is reachable only from this package,
         * such as from CREATOR; other callers use the no-argument constructor and the setters.
         */
        protected DetectParameterPart(Parcel in) {
            this.carId = in.readString();
            this.ownerId = in.readString();
            this.myCarFlag = in.readInt();
            // Any nonzero byte reads back as true, which matches the 1 written for true.
            this.carBeCheck = in.readByte() != 0;
        }

        /**
         * Android looks up this public static field by name when it unmarshals a
         * DetectParameterPart from an Intent or Bundle; without it, reading the object back fails
         * with an exception.
         */
        public static final Creator<DetectParameterPart> CREATOR = new Creator<DetectParameterPart>() {
            @Override
            public DetectParameterPart createFromParcel(Parcel source) {
                return new DetectParameterPart(source);
            }

            @Override
            public DetectParameterPart[] newArray(int size) {
                // Used by the framework to build typed arrays; every slot starts as null.
                return new DetectParameterPart[size];
            }
        };
    }

    /**
     * Carries message data about a car. Its parcel order is message, carPrice, carModel,
     * huanXinId, carId, which differs from the declaration order; only the match between write and
     * read matters.
     */
    @Keep
    public static final class SendMsgParameterPart implements Parcelable {

        private String huanXinId;
        private String carId;
        private String carModel;
        /**
         * A boxed Double, so a missing price can be held as null.
         */
        private Double carPrice;
        private String message;

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCarModel() {
            return carModel;
        }

        public void setCarModel(String carModel) {
            this.carModel = carModel;
        }

        public Double getCarPrice() {
            return carPrice;
        }

        public void setCarPrice(Double carPrice) {
            this.carPrice = carPrice;
        }

        public String getHuanXinId() {
            return huanXinId;
        }

        public void setHuanXinId(String huanXinId) {
            this.huanXinId = huanXinId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.message);
            // writeValue writes a type tag before the value, so a null carPrice is stored as a
            // null marker. An unboxed writeDouble would throw on null.
            dest.writeValue(this.carPrice);
            dest.writeString(this.carModel);
            dest.writeString(this.huanXinId);
            dest.writeString(this.carId);
        }

        public SendMsgParameterPart() {
        }

        protected SendMsgParameterPart(Parcel in) {
            this.message = in.readString();
            // readValue reads the tag back and returns either null or a Double. The loader
            // argument matters only for types the framework cannot build itself, and Double is not
            // one of them.
            this.carPrice = (Double) in.readValue(Double.class.getClassLoader());
            this.carModel = in.readString();
            this.huanXinId = in.readString();
            this.carId = in.readString();
        }

        public static final Creator<SendMsgParameterPart> CREATOR = new Creator<SendMsgParameterPart>() {
            @Override
            public SendMsgParameterPart createFromParcel(Parcel source) {
                return new SendMsgParameterPart(source);
            }

            @Override
            public SendMsgParameterPart[] newArray(int size) {
                return new SendMsgParameterPart[size];
            }
        };
    }

    /**
     * Holds nine String values describing a car and its seller. Mileage and price are Strings as
     * well, so no number parsing happens while parceling.
     */
    @Keep
    public static final class NewAccessPart implements Parcelable {

        private String brand;
        /**
         * The field is spelled millage, and its getter and setter use the same spelling, so
         * callers must too.
         */
        private String millage;
        private String model;
        private String modelName;
        private String firstLicense;
        private String buyPrice;
        private String sellerName;
        private String phone;
        private String series;

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public void setBuyPrice(String buyPrice) {
            this.buyPrice = buyPrice;
        }

        public String getFirstLicense() {
            return firstLicense;
        }

        public void setFirstLicense(String firstLicense) {
            this.firstLicense = firstLicense;
        }

        public String getMillage() {
            return millage;
        }

        public void setMillage(String millage) {
            this.millage = millage;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSellerName() {
            return sellerName;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public String getSeries() {
            return series;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nine strings in the order sellerName, phone, millage, firstLicense, brand,
         * series, model, modelName, buyPrice. A new field must be added at the same position here
         * and in the constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sellerName);
            dest.writeString(this.phone);
            dest.writeString(this.millage);
            dest.writeString(this.firstLicense);
            dest.writeString(this.brand);
            dest.writeString(this.series);
            dest.writeString(this.model);
            dest.writeString(this.modelName);
            dest.writeString(this.buyPrice);
        }

        public NewAccessPart() {
        }

        /**
         * Performs one read for each write above, in the same order. Reading one field fewer would
         * shift every later value into the wrong field.
         */
        protected NewAccessPart(Parcel in) {
            this.sellerName = in.readString();
            this.phone = in.readString();
            this.millage = in.readString();
            this.firstLicense = in.readString();
            this.brand = in.readString();
            this.series = in.readString();
            this.model = in.readString();
            this.modelName = in.readString();
            this.buyPrice = in.readString();
        }

        public static final Creator<NewAccessPart> CREATOR = new Creator<NewAccessPart>() {
            @Override
            public NewAccessPart createFromParcel(Parcel source) {
                return new NewAccessPart(source);
            }

            @Override
            public NewAccessPart[] newArray(int size) {
                return new NewAccessPart[size];
            }
        };
    }

    /**
     * Holds brand, series, model and province codes and names, plus a price kept as a String;
     * mFirstInitial is the only field that is not a String.
     */
    public static final class EvaPriceAssPart implements Parcelable {
        private String mBrandCode;
        private String mSeriesCode;
        private String mModelCode;
        private String mModelName;
        private String mCarPrice;
        private String mProvinceName;
        private String mProvinceCode;
        /**
         * A boxed Long so that it can be null, which is why it is parceled with writeValue.
         */
        private Long mFirstInitial;

        public String getmBrandCode() {
            return mBrandCode;
        }

        public void setmBrandCode(String mBrandCode) {
            this.mBrandCode = mBrandCode;
        }

        public String getmCarPrice() {
            return mCarPrice;
        }

        public void setmCarPrice(String mCarPrice) {
            this.mCarPrice = mCarPrice;
        }

        public Long getmFirstInitial() {
            return mFirstInitial;
        }

        public void setmFirstInitial(Long mFirstInitial) {
            this.mFirstInitial = mFirstInitial;
        }

        public String getmModelCode() {
            return mModelCode;
        }

        public void setmModelCode(String mModelCode) {
            this.mModelCode = mModelCode;
        }

        public String getmModelName() {
            return mModelName;
        }

        public void setmModelName(String mModelName) {
            this.mModelName = mModelName;
        }

        public String getmProvinceCode() {
            return mProvinceCode;
        }

        public void setmProvinceCode(String mProvinceCode) {
            this.mProvinceCode = mProvinceCode;
        }

        public String getmProvinceName() {
            return mProvinceName;
        }

        public void setmProvinceName(String mProvinceName) {
            this.mProvinceName = mProvinceName;
        }

        /**
         * The accessor pair is named getmSeriesCoede/setmSeriesCoede, but it reads and writes
         * mSeriesCode.
         */
        public String getmSeriesCoede() {
            return mSeriesCode;
        }

        public void setmSeriesCoede(String mSeriesCode) {
            this.mSeriesCode = mSeriesCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order is brand, series, model code, model name, price, mFirstInitial, province
         * name, province code. Because mFirstInitial sits in the middle, the reader must take it
         * as the sixth value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mBrandCode);
            dest.writeString(this.mSeriesCode);
            dest.writeString(this.mModelCode);
            dest.writeString(this.mModelName);
            dest.writeString(this.mCarPrice);
            dest.writeValue(this.mFirstInitial);
            dest.writeString(this.mProvinceName);
            dest.writeString(this.mProvinceCode);
        }

        public EvaPriceAssPart() {
        }

        protected EvaPriceAssPart(Parcel in) {
            this.mBrandCode = in.readString();
            this.mSeriesCode = in.readString();
            this.mModelCode = in.readString();
            this.mModelName = in.readString();
            this.mCarPrice = in.readString();
            // The cast succeeds both for null and for a Long, since writeValue stored the tag that
            // makes readValue return a Long.
            this.mFirstInitial = (Long) in.readValue(Long.class.getClassLoader());
            this.mProvinceName = in.readString();
            this.mProvinceCode = in.readString();
        }

        public static final Creator<EvaPriceAssPart> CREATOR = new Creator<EvaPriceAssPart>() {
            @Override
            public EvaPriceAssPart createFromParcel(Parcel source) {
                return new EvaPriceAssPart(source);
            }

            @Override
            public EvaPriceAssPart[] newArray(int size) {
                return new EvaPriceAssPart[size];
            }
        };
    }

    /**
     * Holds a car id, a model, an array of image URLs, an int sale mode and two nullable prices.
     */
    public static final class OrderPart implements Parcelable {
        private String carId;
        private String model;
        private String[] imgUrls;
        private int saleWay;
        private Double wholePrice;
        private Double retailPrice;

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        /**
         * Returns the stored array itself, so changes a caller makes to its elements show up in
         * this object.
         */
        public String[] getImgUrls() {
            return imgUrls;
        }

        /**
         * Keeps a reference to the caller's array without copying it, so later changes the caller
         * makes to it are shared.
         */
        public void setImgUrls(String[] imgUrls) {
            this.imgUrls = imgUrls;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public Double getRetailPrice() {
            return retailPrice;
        }

        public void setRetailPrice(Double retailPrice) {
            this.retailPrice = retailPrice;
        }

        public int getSaleWay() {
            return saleWay;
        }

        public void setSaleWay(int saleWay) {
            this.saleWay = saleWay;
        }

        public Double getWholePrice() {
            return wholePrice;
        }

        public void setWholePrice(Double wholePrice) {
            this.wholePrice = wholePrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.carId);
            dest.writeString(this.model);
            // writeStringArray records the length first and writes -1 for a null array, so a null
            // image list survives the trip.
            dest.writeStringArray(this.imgUrls);
            dest.writeInt(this.saleWay);
            // Both prices use writeValue, so either one can be null independently of the other.
            dest.writeValue(this.wholePrice);
            dest.writeValue(this.retailPrice);
        }
        public OrderPart() {
        }
        protected OrderPart(Parcel in) {
            this.carId = in.readString();
            this.model = in.readString();
            // createStringArray returns null when it reads the -1 length and otherwise a new
            // array; an empty array stays empty.
            this.imgUrls = in.createStringArray();
            this.saleWay = in.readInt();
            this.wholePrice = (Double) in.readValue(Double.class.getClassLoader());
            this.retailPrice = (Double) in.readValue(Double.class.getClassLoader());
        }
        public static final Creator<OrderPart> CREATOR = new Creator<OrderPart>() {
            @Override
            public OrderPart createFromParcel(Parcel source) {
                return new OrderPart(source);
            }
            @Override
            public OrderPart[] newArray(int size) {
                return new OrderPart[size];
            }
        };
    }
}
