/*
 * Carries only the success flag of a user info update.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.mode;

public class UpdateUserInfo {

    public boolean success;
}
