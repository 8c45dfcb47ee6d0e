/*
 * Handles built-in events that arrive with a Tower. It reads the path after the scheme separator
 * and then opens a URL, copies text, reports device details, or decides whether video may play
 * over mobile data, writing a result map back into the Tower where the action gives one. The plain
 * interceptEvent(String) always declines, so these events are served only through the two-argument
 * overload. The Context is taken from the fragment once, at construction.
 */
package com.lanvitor.android.webview.component.handler;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AlertDialog;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.TowerFragment;
import com.lanvitor.android.webview.helper.utils.MapUtil;
import com.lanvitor.android.webview.helper.utils.NetTowerUtil;

import java.util.HashMap;
import java.util.Map;

import unnamed.BridgeHandler;

/**
 * 默认的模块处理类
 *
 */

public class ModuleHandler extends BridgeHandler {

    /**
     * Static, so once the user confirms mobile playback it holds for every ModuleHandler instance
     * in the process, and later checks skip the dialog.
     */
    private static boolean mobileDataAllowed;
    private Context context;

    ModuleHandler(TowerFragment fragment) {
        super(fragment);
        context = fragment.getContext();
    }

    /**
     * 对于需要传递tower参数的事件，只能使用该方法
     */
    public boolean interceptEvent(String event, Tower<Map, Object> towers) {
        String[] models = event.split("://");
        if (models.length <= 1)
            return false;
        switch (models[1]) {
            case "open/wirelessDeviceData":
                getDeviceInfo(towers);
                break;
            case "open/wirelessCheckPlayVideo":
                checkPlayVideo(towers);
                break;
            case "open/wirelessCopy":
                copyToClipboard(towers);
                break;
            case "open/systemUrl":
                openSystemUrl(towers);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Failures to start an activity, such as no app handling the URL, are caught and printed; no
     * result is set on the Tower on this path.
     */
    private void openSystemUrl(Tower<Map, Object> towers) {
        try {
            String url = MapUtil.optString(towers.getData(), "url", "");
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void copyToClipboard(Tower<Map, Object> towers) {
        String content = MapUtil.optString(towers.getData(), "content", "");
        Map map = new HashMap();
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, content);
            cmb.setPrimaryClip(clipData);
            // Result "0" means the text was copied and "1" means an exception was caught.
            map.put("result", "0");
        } catch (Exception e) {
            e.printStackTrace();
            map.put("result", "1");
        }
        towers.setResult(map);
    }

    private void getDeviceInfo(Tower<Map, Object> towers) {
        Map map = new HashMap();
        map.put("systemName", "Android");
        map.put("systemVersion", Build.VERSION.RELEASE);
        map.put("model", Build.MODEL);
        // Whatever getNetworkState returns is sent in its string form.
        map.put("network", String.valueOf(NetTowerUtil.getNetworkState(context)));
        towers.setResult(map);
    }

    private void checkPlayVideo(final Tower<Map, Object> towers) {
        boolean connectedWifi = NetTowerUtil.isWIFIConnected(context);
        final Map map = new HashMap();
        // Wi-Fi or an earlier confirmation answers "0" at once; otherwise a confirmation dialog
        // decides, and the result is written only when the user responds.
        if (connectedWifi || mobileDataAllowed) {
            map.put("result", "0");
            towers.setResult(map);
            return;
        }

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage("您正在使用非WiFi网络播放视频，将会产生流量费用，确定播放？");
        dialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //cancel
                map.put("result", "1");
                towers.setResult(map);
                dialog.dismiss();
            }
        }).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                map.put("result", "0");
                // Remembers consent so the dialog is not shown again.
                mobileDataAllowed = true;
                towers.setResult(map);
                dialog.dismiss();
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            // Dismissing the dialog by back key or an outside tap counts as declining and answers
            // "1".
            @Override
            public void onCancel(DialogInterface dialog) {
                map.put("result", "1");
                towers.setResult(map);
            }
        }).show();
    }

    @Override
    public boolean interceptEvent(String event) {
        return false;
    }
}
