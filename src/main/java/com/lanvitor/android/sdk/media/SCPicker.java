package com.lanvitor.android.sdk.media;

import com.lanvitor.android.sdk.media.core.PhoenixOption;

/**
 * Entry of the media picker: SCPicker.with() gives a fresh option set to configure and start.
 */
public final class SCPicker {
    private SCPicker() {
    }

    public static PhoenixOption with() {
        return new PhoenixOption();
    }
}
