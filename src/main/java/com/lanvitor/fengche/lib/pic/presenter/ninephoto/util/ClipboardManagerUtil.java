/*
 * Copies a piece of text to the system clipboard as a plain-text clip, replacing whatever clip was
 * there before.
 */
package com.lanvitor.fengche.lib.pic.presenter.ninephoto.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardManagerUtil {


    public static void putContentToClipboard(Context context,String content){
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("描述", content);
        cm.setPrimaryClip(mClipData);
    }
}
