/*
 * Puts a string on the system clipboard as plain text under the label "input", replacing whatever
 * clip was there before.
 */
package com.lanvitor.fengche.lib.poster.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class PosterStringUtils {

    /**
     * 复制到剪切板
     */
    public static void copyToBroad(Context context, String content) {
        ClipData clipData = ClipData.newPlainText("input", content);
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
    }

}
