package com.lanvitor.android.sdk.media;

import com.lanvitor.android.sdk.media.core.PhoenixOption;

/**
 * Stand-in for the media SDK's entry point (the Phoenix picker): each call starts a new set of
 * picker, preview and upload options.
 */
public final class SCPicker {

    private SCPicker() {
    }

    public static PhoenixOption with() {
        return new PhoenixOption();
    }
}
