/*
 * Turns an AMap location fix into a plain event holding latitude/longitude, a
 * country/province/city address and the fix time, or builds a placeholder event when no fix
 * exists. The nested GPSInfo and AddressInfo hold public fields, and mapLocationEvent and
 * emptyEvent are the factories that fill them.
 */
package com.lanvitor.android.sdk.location.entity;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;

import java.util.Date;

/**
 * A event wrapped the LocationInfo
 *
 */
@Keep
public class SCLocationEvent {

    public GPSInfo mGPSInfo;

    public AddressInfo mAddressInfo;

    public Date mLocationTime;

    public static SCLocationEvent mapLocationEvent(AMapLocation amapLocation) {
        // Only the full address string is tested, so if it is empty EMPTY_ADDRESS is used even
        // when country, province or city are set.
        AddressInfo address = TextUtils.isEmpty(amapLocation.getAddress())
                ? AddressInfo.EMPTY_ADDRESS : new AddressInfo(amapLocation.getCountry(),
                amapLocation.getProvince(), amapLocation.getCity());

        SCLocationEvent.GPSInfo gpsInfo =
                new SCLocationEvent.GPSInfo(amapLocation.getLatitude(), amapLocation.getLongitude());

        // getTime() is passed to Date as epoch milliseconds.
        return new SCLocationEvent(gpsInfo, address, new Date(amapLocation.getTime()));
    }

    public static SCLocationEvent emptyEvent() {
        // Coordinates of -1, -1 and empty address parts mark the event as having no fix, and its
        // time is the moment of this call.
        return new SCLocationEvent(new GPSInfo(-1, -1), new AddressInfo("", "", ""),
                new Date(System.currentTimeMillis()));
    }

    public SCLocationEvent(GPSInfo GPSInfo, AddressInfo addressInfo, Date locationTime) {
        mGPSInfo = GPSInfo;
        mAddressInfo = addressInfo;
        mLocationTime = locationTime;
    }

    @Keep
    public static class GPSInfo {

        public double mLatitude;

        public double mLongitude;

        public GPSInfo(double latitude, double longitude) {
            this.mLatitude = latitude;
            this.mLongitude = longitude;
        }
    }

    @Keep
    public static class AddressInfo {

        public String mCountry;

        public String mProvince;

        public String mCity;

        public AddressInfo(String country, String province, String city) {
            mCountry = country;
            mProvince = province;
            mCity = city;
        }

        /**
         * mapLocationEvent hands this single instance to every event whose address string is
         * empty.
         */
        public static AddressInfo EMPTY_ADDRESS = new AddressInfo("", "", "");
    }
}
