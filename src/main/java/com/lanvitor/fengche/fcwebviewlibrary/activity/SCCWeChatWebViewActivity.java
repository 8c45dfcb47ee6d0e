/*
 * Runs the full SCCTowerActivity setup, then subscribes the custom keyboard, action sheet and edit
 * completion bridges and watches the soft keyboard. sInstance exposes the live instance
 * statically, and getTower exposes its fragment. Each time the keyboard opens, its height is sent
 * to the "dfcWeChatMgr" route as "updateCustomKeyboard".
 */
package com.lanvitor.fengche.fcwebviewlibrary.activity;

import android.os.Bundle;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.EditCompletionBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.ShowActionSheetBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.bridge.other.ShowCustomKeyboardBridgeImpl;
import com.lanvitor.fengche.fcwebviewlibrary.utils.KeyboardWatcher;

import java.util.HashMap;
import java.util.Map;

public class SCCWeChatWebViewActivity extends SCCTowerActivity implements KeyboardWatcher.OnKeyboardToggleListener {

    public static final String TAG = "WeChatTower";
    /**
     * Set only between onCreate and onDestroy; a newer instance overwrites it, and an instance's
     * onDestroy clears it only while it still refers to that instance.
     */
    public static SCCWeChatWebViewActivity sInstance;

    /**
     * Still 0 when handed to ShowCustomKeyboardBridgeImpl in onCreate; later values from
     * onKeyboardShown reach the page only through the router call.
     */
    private int keyboardSize = 0;

    private KeyboardWatcher keyboardWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra bridges are subscribed after the base setup, so they are added after the base
        // page load has been started.
        super.onCreate(savedInstanceState);
        sInstance = this;
        mTowerFragment.subscribeBridge(new ShowCustomKeyboardBridgeImpl(this, keyboardSize));
        mTowerFragment.subscribeBridge(new ShowActionSheetBridgeImpl(this, mTowerFragment));
        mTowerFragment.subscribeBridge(new EditCompletionBridgeImpl());
        keyboardWatcher = new KeyboardWatcher(this);
        keyboardWatcher.setListener(this);
    }

    @Override
    protected void onDestroy() {
        if (sInstance == this) {
            sInstance = null;
        }
        // The watcher is released before the base teardown runs.
        keyboardWatcher.destroy();
        super.onDestroy();
    }

    @Override
    public void onKeyboardShown(int keyboardSize) {
        this.keyboardSize = keyboardSize;
        Map<String, Object> result = new HashMap<>();
        // The map passed to the route carries the new height under "keyboardSize".
        result.put("keyboardSize", this.keyboardSize);
        //通知更新自定义键盘
        Router.start(this, RouteIntent.createWithParams("dfcWeChatMgr", "updateCustomKeyboard", result));
    }

    @Override
    public void onKeyboardClosed() {
    }

    public BasicWebViewFragment getTower(){
        return mTowerFragment;
    }

}
