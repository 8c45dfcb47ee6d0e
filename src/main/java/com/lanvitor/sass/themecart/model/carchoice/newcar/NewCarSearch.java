/*
 * Carries new-car search filters (keyword, brand code, vehicle type and price range) as strings
 * that default to "". It passes them between Android components as a Parcelable, and the Parcel
 * constructor reads the fields in the same order writeToParcel writes them.
 */
package com.lanvitor.sass.themecart.model.carchoice.newcar;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class NewCarSearch implements Parcelable {

    public String keyWord = "";
    public String brandCode = "";
    public String vehicleType = "";
    public String priceRange = "";

    public NewCarSearch() {

    }

    protected NewCarSearch(Parcel in) {
        keyWord = in.readString();
        brandCode = in.readString();
        vehicleType = in.readString();
        priceRange = in.readString();
    }

    public boolean isSelectBrandInfo() {
        return !TextUtils.isEmpty(brandCode);
    }
    /**
     * Returns "B" when a brand code is set and "A" otherwise. A null brandCode, which can arrive
     * through the Parcel, also gives "A" because TextUtils.isEmpty treats null as empty.
     */
    public String getCarListShareScene() {
        return isSelectBrandInfo() ? "B" : "A";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyWord);
        dest.writeString(brandCode);
        dest.writeString(vehicleType);
        dest.writeString(priceRange);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewCarSearch> CREATOR = new Creator<NewCarSearch>() {
        @Override
        public NewCarSearch createFromParcel(Parcel in) {
            return new NewCarSearch(in);
        }

        @Override
        public NewCarSearch[] newArray(int size) {
            return new NewCarSearch[size];
        }
    };
}
