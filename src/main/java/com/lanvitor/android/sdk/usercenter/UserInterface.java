package com.lanvitor.android.sdk.usercenter;

/**
 * A user as the user center keeps it per channel.
 */
public interface UserInterface {
}
