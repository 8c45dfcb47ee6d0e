/*
 * Holds one string constant whose value equals its own name.
 */
package com.lanvitor.fengche.opportunitylibrary.util;

public class Bury {

    public static final String CRM_APP_NEWCHANCE_SCRAMBLE = "CRM_APP_NEWCHANCE_SCRAMBLE";

}
