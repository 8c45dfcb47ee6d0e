// Stand-in for the QQ open SDK's Tencent (com.tencent.tauth, not served by the registry).
// Like the real one it hands a share to the QQ app: it opens an mqqapi:// address holding the
// share (values Base64-encoded) for QQ to take; QQ's answer comes back through
// onActivityResultData. Without QQ on the device the listener gets an error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import java.util.ArrayList;

public class Tencent {
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;

    private static IUiListener sPendingListener;

    private final String mAppId;

    private Tencent(String appId) {
        mAppId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public String getAppId() {
        return mAppId;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        open(activity, "to_fri", params, REQUEST_QQ_SHARE, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        open(activity, "to_qzone", params, REQUEST_QZONE_SHARE, listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        open(activity, "to_qzone", params, REQUEST_QZONE_SHARE, listener);
    }

    /** QQ's answer to a share: OK completes it, anything else cancels it. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE) {
            return false;
        }
        IUiListener target = listener != null ? listener : sPendingListener;
        sPendingListener = null;
        if (target != null) {
            if (resultCode == Activity.RESULT_OK) {
                target.onComplete(data != null ? data.getExtras() : null);
            } else {
                target.onCancel();
            }
        }
        return true;
    }

    private void open(Activity activity, String target, Bundle params, int requestCode, IUiListener listener) {
        Uri.Builder uri = new Uri.Builder().scheme("mqqapi").authority("share").appendPath(target)
                .appendQueryParameter("src_type", "app")
                .appendQueryParameter("version", "1")
                .appendQueryParameter("share_id", mAppId);
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value instanceof ArrayList) {
                StringBuilder joined = new StringBuilder();
                for (Object item : (ArrayList<?>) value) {
                    joined.append(joined.length() > 0 ? ";" : "").append(item);
                }
                value = joined.toString();
            }
            if (value != null) {
                uri.appendQueryParameter(key, Base64.encodeToString(String.valueOf(value).getBytes(), Base64.NO_WRAP));
            }
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.setPackage("com.tencent.mobileqq");
        try {
            sPendingListener = listener;
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            sPendingListener = null;
            if (listener != null) {
                listener.onError(new UiError(-6, "QQ is not installed", null));
            }
        }
    }
}
