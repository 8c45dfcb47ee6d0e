/*
 * Holds the analytics event key the activity logs when the source-market entry is tapped.
 */
package com.lanvitor.fengche.trademarket;

public class TDConstants {

    /**
     * 货源
     */
    public static final String CHENIU_ERP_APP_PIFAGUANLI_SHICHANG = "CHENIU_ERP_APP_PIFAGUANLI_SHICHANG";
}
