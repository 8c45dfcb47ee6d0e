package com.lanvitor.android.sdk.shareaction.rxprocess.env;

import android.widget.Toast;

import com.lanvitor.android.sdk.shareaction.ShareEngine;

/**
 * Tells the user, on the main thread, why a channel cannot share.
 */
class EnvToast {
    static void show(final String message) {
        ShareEngine.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ShareEngine.getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
