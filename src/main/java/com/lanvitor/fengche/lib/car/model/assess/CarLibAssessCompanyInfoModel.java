/*
 * Wraps one nullable CooperationModelDto in a public field so it can travel in an Android Parcel
 * as a nested Parcelable and be rebuilt with that class's loader.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import android.os.Parcel;
import android.os.Parcelable;

public class CarLibAssessCompanyInfoModel implements Parcelable{

    /**
     * Returns a new object on every call, not a shared one, so a change to one result is not seen
     * through another.
     */
    public static CarLibAssessCompanyInfoModel getInstance() {
        return new CarLibAssessCompanyInfoModel();
    }

    public CooperationModelDto mCooperationModelDto;

    public void resetCooperationModelDto() {
        mCooperationModelDto = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mCooperationModelDto, flags);
    }

    public CarLibAssessCompanyInfoModel() {
    }

    protected CarLibAssessCompanyInfoModel(Parcel in) {
        // readParcelable needs a class loader that can find CooperationModelDto. A null field
        // written by writeParcelable comes back as null.
        this.mCooperationModelDto = in.readParcelable(CooperationModelDto.class.getClassLoader());
    }

    public static final Parcelable.Creator<CarLibAssessCompanyInfoModel> CREATOR = new Parcelable.Creator<CarLibAssessCompanyInfoModel>() {
        @Override
        public CarLibAssessCompanyInfoModel createFromParcel(Parcel source) {
            return new CarLibAssessCompanyInfoModel(source);
        }

        @Override
        public CarLibAssessCompanyInfoModel[] newArray(int size) {
            return new CarLibAssessCompanyInfoModel[size];
        }
    };
}
