/*
 * Holds the keyword, brand code, vehicle type and price range of a new-car search. Each starts as
 * an empty string, and the object travels between Android components as a Parcelable.
 */
package com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class NewCarSearch implements Parcelable {
    public String keyWord = "";
    public String brandCode = ""; //品牌code
    public String vehicleType = "";
    public String priceRange = "";

    public boolean isSelectBrandInfo(){
        return !TextUtils.isEmpty(brandCode);
    }

    /**
     * Picks the share scene from whether a brand is chosen: a brandCode of "" or null gives "A",
     * and any other value gives "B".
     */
    public String getCarListShareScene() {
        return isSelectBrandInfo() ? "B" : "A";
    }


    public NewCarSearch() {
    }


    /**
     * Reads the four strings in the same order writeToParcel writes them; changing one order
     * without the other would swap fields.
     */
    protected NewCarSearch(Parcel in) {
        keyWord = in.readString();
        brandCode = in.readString();
        vehicleType = in.readString();
        priceRange = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyWord);
        dest.writeString(brandCode);
        dest.writeString(vehicleType);
        dest.writeString(priceRange);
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
