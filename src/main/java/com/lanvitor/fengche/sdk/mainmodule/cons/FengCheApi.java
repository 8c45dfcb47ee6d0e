/*
 * Builds H5 page URLs from the H5Page entry of the host map. The value is read once, when the
 * class first loads, so a later change to the host environment is not reflected.
 */
package com.lanvitor.fengche.sdk.mainmodule.cons;

import com.lanvitor.fengche.envtype.HostEnvContext;

public class FengCheApi {
    public static final String H5_SERVER= HostEnvContext.getInstance().getHostMap().get("H5Page");
    public static final String H5_HOST = H5_SERVER + "/projects/dfc_app/template";

    /**
     *      H5网页
     */
    public static class URLS {
        /** 车源报告估分 **/
        public static final String REPORT_GET_SCORE = H5_HOST + "/report_v2/score.html?reportId=";
    }
}
