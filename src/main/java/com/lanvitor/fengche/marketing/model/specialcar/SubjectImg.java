/*
 * Parcelable holder for an image id, a subject id, a brand code, a logo URL and a new flag.
 * writeToParcel writes the two ints, then the two strings, then the flag as a byte. The Parcel
 * constructor reads them back in the same order.
 */
package com.lanvitor.fengche.marketing.model.specialcar;

import android.os.Parcel;
import android.os.Parcelable;

public class SubjectImg implements Parcelable {
    public int id;//图片ID
    public int subject;//唐格专题id
    public String brandCode;//副品牌Code
    public String img;//副品牌logo
    public boolean newFlag;

    public SubjectImg() {
    }

    protected SubjectImg(Parcel in) {
        // Both ints come first, both here and in writeToParcel, so swapping id and subject on only
        // one side would exchange their values with no error.
        id = in.readInt();
        subject = in.readInt();
        brandCode = in.readString();
        img = in.readString();
        newFlag = in.readByte() != 0;
    }

    public static final Creator<SubjectImg> CREATOR = new Creator<SubjectImg>() {
        @Override
        public SubjectImg createFromParcel(Parcel in) {
            return new SubjectImg(in);
        }

        @Override
        public SubjectImg[] newArray(int size) {
            return new SubjectImg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(subject);
        dest.writeString(brandCode);
        dest.writeString(img);
        dest.writeByte((byte) (newFlag ? 1 : 0));
    }
}
