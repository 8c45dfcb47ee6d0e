/*
 * Carries a final token string that can be written to and restored from a Parcel.
 * hasValidTokenInfo reports whether that token is present.
 */
package com.lanvitor.fengche.eventlibrary;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class NativeCheckLoginEvent implements Parcelable {
    private final String strToken;

    public NativeCheckLoginEvent(String token) {
        this.strToken = token;
    }

    /**
     * TextUtils.isEmpty treats both null and zero-length strings as empty, so a null token gives
     * false.
     */
    public boolean hasValidTokenInfo() {
        return !TextUtils.isEmpty(strToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the token as the only value, and the Parcel constructor must read back exactly
        // this one string.
        dest.writeString(this.strToken);
    }

    protected NativeCheckLoginEvent(Parcel in) {
        // Restores the token written by writeToParcel, so a null token survives the round trip as
        // null.
        this.strToken = in.readString();
    }

    /**
     * CREATOR is the static field Android's Parcelable mechanism looks up to rebuild instances
     * from a Parcel.
     */
    public static final Creator<NativeCheckLoginEvent> CREATOR = new Creator<NativeCheckLoginEvent>() {
        @Override
        public NativeCheckLoginEvent createFromParcel(Parcel source) {
            return new NativeCheckLoginEvent(source);
        }

        @Override
        public NativeCheckLoginEvent[] newArray(int size) {
            return new NativeCheckLoginEvent[size];
        }
    };

    public String getStrToken() {
        return strToken;
    }

}
