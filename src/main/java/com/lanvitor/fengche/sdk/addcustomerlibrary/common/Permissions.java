/*
 * Holds three permission codes as hyphenated string constants for callers to compare against.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.common;

public class Permissions {

    public static final String CRM_USER_DEMAND = "CRM-USER-DEMAND";

    public static final String SHIELD_SALES = "SHIELD-SALES";

    public static final String SHIELD_APPRAISER = "SHIELD-APPRAISER";
}
