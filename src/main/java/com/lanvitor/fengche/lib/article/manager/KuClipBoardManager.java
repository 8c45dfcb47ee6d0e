/*
 * Process-wide singleton that copies text to and reads text from the system clipboard. getInstance
 * must run before either method, since both use the Context it stores.
 */
package com.lanvitor.fengche.lib.article.manager;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

/**
 * 描述: 剪切板管理者
 */
public class KuClipBoardManager {
    /**
     * Static context set by each getInstance call; the application Context of the last caller is
     * used by every later copy or read.
     */
    private static Context context;
    private static final KuClipBoardManager instance = new KuClipBoardManager();

    private KuClipBoardManager() {
    }

    public static KuClipBoardManager getInstance(Context c) {
        // The application Context is kept rather than the caller's, so the static field does not
        // hold an Activity.
        context = c.getApplicationContext();
        return instance;
    }

    /**
     * 实现文本复制功能
     */
    public void copyToClipBoard(String str) {
        // android.os.Build.VERSION_CODES.HONEYCOMB = 11
        if (Build.VERSION.SDK_INT < 11) {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // setText replaces whatever the clipboard held before.
            cm.setText(str);
        } else {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setText(str);
        }
    }

    /**
     * 实现粘贴功能
     */
    public String readFromClipBoard() {
        // 得到剪切板管理器
        String ret = "";
        // android.os.Build.VERSION_CODES.HONEYCOMB = 11
        if (Build.VERSION.SDK_INT < 11) {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // A null getText leaves the empty-string default, so callers never receive null.
            if (cmb.getText() != null) {
                // toString flattens styled clipboard text to plain characters.
                ret = cmb.getText().toString();
            }

        } else {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager.getText() != null) {
                ret = clipboardManager.getText().toString();
            }
        }
        return ret;
    }
}
