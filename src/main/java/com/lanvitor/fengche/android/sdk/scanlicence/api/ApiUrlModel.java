/*
 * Holds the two base URLs. ScanLicenceManager reads and changes its public fields to add a
 * trailing slash.
 */
package com.lanvitor.fengche.android.sdk.scanlicence.api;

public class ApiUrlModel {
    public String sRecognizeBaseUrl;
    public String sDictUserTypeBaseUrl;

    private ApiUrlModel(String baseUrl1,String baseUrl2) {
        sRecognizeBaseUrl = baseUrl1;
        sDictUserTypeBaseUrl = baseUrl2;
    }

    public static ApiUrlModel getInstance(String baseUrl1, String baseUrl2) {
        return new ApiUrlModel(baseUrl1, baseUrl2);
    }
}
