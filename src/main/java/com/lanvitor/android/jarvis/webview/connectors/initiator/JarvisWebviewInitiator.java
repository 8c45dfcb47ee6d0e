package com.lanvitor.android.jarvis.webview.connectors.initiator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanvitor.android.jarvis.webview.core.JarvisWebviewActivity;

import java.util.HashMap;

/**
 * Opens the container's pages; the router's "jarvisWebview" module calls it.
 */
public final class JarvisWebviewInitiator {

    private JarvisWebviewInitiator() {
    }

    public static final class JarvisActivityPage {

        private JarvisActivityPage() {
        }

        public static void openJarvisWebviewActivity(Context context, Integer routerId, String url, HashMap nav,
                                                     String bundleName, Boolean refreshEnable,
                                                     String refreshProtocol, Boolean autoPlay) {
            Intent intent = new Intent(context, JarvisWebviewActivity.class);
            intent.putExtra(JarvisWebviewActivity.EXTRA_URL, url);
            intent.putExtra(JarvisWebviewActivity.EXTRA_NAV, nav);
            intent.putExtra(JarvisWebviewActivity.EXTRA_BUNDLE_NAME, bundleName);
            intent.putExtra(JarvisWebviewActivity.EXTRA_REFRESH_ENABLE, refreshEnable != null && refreshEnable);
            intent.putExtra(JarvisWebviewActivity.EXTRA_REFRESH_PROTOCOL, refreshProtocol);
            intent.putExtra(JarvisWebviewActivity.EXTRA_AUTO_PLAY, autoPlay != null && autoPlay);
            intent.putExtra(JarvisWebviewActivity.EXTRA_ROUTER_ID, routerId == null ? -1 : routerId);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
