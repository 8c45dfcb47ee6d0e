package com.lanvitor.InitLib;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;

/**
 * All fields except the base URL are optional.
 */
@Keep
public class HostModel {
    private String mBaseUrl;
    private String mBaseUrllol;
    private String mBaseUrlSquare;

    /**
     * The other two URLs stay null until their setters are called.
     */
    public HostModel(@NonNull String baseUrl) {
        this.mBaseUrl = baseUrl;
    }

    public String getmBaseUrl() {
        return mBaseUrl;
    }

    public void setmBaseUrl(String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
    }

    public String getmBaseUrllol() {
        return mBaseUrllol;
    }

    public void setmBaseUrllol(String mBaseUrllol) {
        this.mBaseUrllol = mBaseUrllol;
    }

    public String getmBaseUrlSquare() {
        return mBaseUrlSquare;
    }

    public void setmBaseUrlSquare(String mBaseUrlSquare) {
        this.mBaseUrlSquare = mBaseUrlSquare;
    }
}
