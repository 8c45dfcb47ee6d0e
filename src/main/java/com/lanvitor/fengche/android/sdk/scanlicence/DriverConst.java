/*
 * Event identifier strings.
 */
package com.lanvitor.fengche.android.sdk.scanlicence;

public interface DriverConst {
    /**
     * The values mix '_' and '-' separators and must be kept exactly as written.
     */
    String BURY_ERP_APP_DRIVING_LICENSE_DISCERN = "ERP_APP_DRIVING_LICENSE_DISCERN";
    String BURY_ERP_APP_DRIVING_LICENSE_NEWCAR_SAVE = "ERP_APP_DRIVING-LICENSE-NEWCAR_SAVE";
    String BURY_ERP_APP_DRIVING_LICENSE_APPRAISE_SAVE = "ERP_APP_DRIVING-LICENSE-APPRAISE_SAVE";
    String BURY_ERP_APP_DRIVING_LICENSE_WBCX_SAVE = "ERP_APP_DRIVING-LICENSE-WBCX_SAVE";
}
