/*
 * Turns router calls into native UI and reports results back through the router's callback ids.
 * showActionSheet parses a JSON description into ActionSheet, numbers its items, shows a sheet
 * dialog and returns the clicked id and text through Router.invokeCallback. The floating custom
 * keyboard is one static instance tied to the Activity that last showed it. showCustomKeyboard
 * creates, replaces, shows or drops that instance. updateCustomKeyboard records an offset that
 * later shows reuse and moves a keyboard that is already visible.
 */
package com.lanvitor.wechat.mgr.route;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.wechat.mgr.component.CustomKeyboardFloat;
import com.lanvitor.wechat.mgr.component.SCSheetListDialogNew;

import java.util.HashMap;

public class WeChatMgrRouter {

    /**
     * Shared by both keyboard methods and bound to the Context it was built with; null after a
     * hide request.
     */
    private static CustomKeyboardFloat customKeyboard;

    /**
     * Last offset passed to updateCustomKeyboard; -1 means no update has happened yet.
     */
    private static int keyboardYOffset = -1;

    public static void showActionSheet(Context context, String param, final int callbackId) {
        // Gson fills the public items and cancelItem fields by name from the JSON text in param.
        ActionSheet actionSheet = new Gson().fromJson(param, ActionSheet.class);
        // Any id sent in the JSON is replaced by the item's index, so three items get "0", "1" and
        // "2", and the callback reports a position.
        for (int i = 0; i < actionSheet.items.length; i++) {
            actionSheet.items[i].id = String.valueOf(i);
        }
        // Only the cancel item's presence is used (it switches the cancel row on below); its text
        // is not passed to the dialog.
        if (actionSheet.cancelItem != null) {
            actionSheet.cancelItem.id = "cancel";
        }
        SCSheetListDialogNew dialog = new SCSheetListDialogNew(context);
        for (int i = 0; i < actionSheet.items.length; i++) {
            dialog.withAction(actionSheet.items[i].id, actionSheet.items[i].text);
        }
        dialog.withCancel(actionSheet.cancelItem != null ? true : false);
        dialog.withActionClickListener(new SCSheetListDialogNew.ActionClickListener() {
            @Override
            public void actionClick(String id, String title) {
                // The callback map always has the two keys "id" and "text", filled with the values
                // the dialog reports for the clicked row.
                HashMap<String, String> map = new HashMap<>();
                map.put("id", id);
                map.put("text", title);
                Router.invokeCallback(callbackId, map);
            }
        });
        dialog.show();
    }

    /**
     * Last show flag requested; updateCustomKeyboard moves the keyboard only while it is true.
     */
    private static boolean keyboardShowing;

    public static void showCustomKeyboard(Context context, int yOffset, boolean disableSafeKeyboard, boolean show) {
        // Recorded before the Activity check, so it changes even when the request is then ignored.
        keyboardShowing = show;
        if (context instanceof Activity) {
            if (customKeyboard == null) {
                customKeyboard = new CustomKeyboardFloat(context);
            } else if (customKeyboard.getContext() != context) {
                // A destroyed activity's window is gone; dismissing it would throw on older Android.
                if (!((Activity) customKeyboard.getContext()).isDestroyed()) {
                    customKeyboard.dismiss();
                }
                customKeyboard = new CustomKeyboardFloat(context);
            }
            Activity activity = (Activity) context;
            if (show) {
                // A yOffset of 0 means "reuse the stored offset": after updateCustomKeyboard(ctx,
                // 120), a call with yOffset 0 shows the keyboard at 120.
                if (yOffset == 0 && keyboardYOffset != -1) {
                    yOffset = keyboardYOffset;
                }
                customKeyboard.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, yOffset);
            } else {
                customKeyboard.dismiss();
                // Dropping the instance makes the next show build a fresh keyboard for whatever
                // Activity is passed.
                customKeyboard = null;
            }
        } else {
            Log.w("WeChatMgr", "context is not Activity");
        }
    }

    public static void updateCustomKeyboard(Context context, int yOffset) {
        // Stored even when nothing is shown, so a later show with yOffset 0 picks it up.
        keyboardYOffset = yOffset;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (customKeyboard != null && customKeyboard.isShowing() && keyboardShowing) {
                int width = customKeyboard.getContentView().getMeasuredWidth();
                int height = customKeyboard.getContentView().getMeasuredHeight();
                // The y passed is the offset plus the content's measured height, and the size is
                // kept: offset 100 with height 300 passes 400.
                customKeyboard.update(activity.getWindow().getDecorView(), 0, yOffset + height, width, height);
            }
        } else {
            Log.w("WeChatMgr", "context is not Activity");
        }
    }

    /**
     * JSON shape read by showActionSheet: an "items" array and an optional "cancelItem", each with
     * "id" and "text".
     */
    public static class ActionSheet {
        public ActionItem[] items;
        public ActionItem cancelItem;
    }

    public static class ActionItem {
        public String id;
        public String text;
    }
}
