/*
 * Holds one grid cell made of a num value, a label, and optional protocol and trackName strings.
 * Only num is normalised when read.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model.car;

import android.text.TextUtils;

public class CarTitleGridModel {
    private String num;
    private String label;
    private String protocol;
    private String trackName;

    /**
     * The two-argument form sets protocol and trackName to empty strings rather than null.
     */
    public CarTitleGridModel(String num, String label) {
        this(num, label, "", "");
    }

    public CarTitleGridModel(String num, String label, String protocol, String trackName) {
        this.num = num;
        this.label = label;
        this.protocol = protocol;
        this.trackName = trackName;
    }

    /**
     * A null or empty num reads as "-", so the result is never empty. For example, "" gives "-"
     * and "0" gives "0".
     */
    public String getNum() {
        if (TextUtils.isEmpty(num)) {
            return "-";
        }
        return num;
    }

    public String getLabel() {
        return label;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getTrackName() {
        return trackName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }
}
