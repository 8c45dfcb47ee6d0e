/*
 * Connects two web plugins, the poster plugin and the capture plugin, to the hosting fragment's JS
 * bridges. Each plugin gets an AbsTowerEmulation whose subscribe registers a bridge name with the
 * fragment, as a LogicBridge on a BasicWebViewFragment or through TowerFragment.subscribe. When
 * the page calls that bridge, the Tower is stored under its name with addT and the request data
 * goes to the plugin's callback. The plugin answers later through setResult, which finds the Tower
 * by name with getT and returns the map as JSON. protocolOfPosterBridge names the poster bridges,
 * and onDestroy tears both plugins down.
 */
package com.lanvitor.fengche.webview.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.lanvitor.android.sdk.library.poster.PosterTowerPlugin;
import com.lanvitor.sdk.webv.capture.tower.AbsTowerEmulation;
import com.lanvitor.sdk.webv.capture.tower.interfaces.SubscribeCallback;
import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.TowerFragment;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerActionFactory;
import com.lanvitor.fengche.fcwebviewlibrary.manager.ITowerPosterPluginAction;
import com.lanvitor.fengche.fcwebviewlibrary.utils.JsonUtil;
import com.lanvitor.fengche.fcwebviewlibrary.utils.PosterH5DataUtil;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.sdk.webv.capture.CaptureTowerPlugin;

import java.util.Map;

public class TowerPosterActionImp implements ITowerActionFactory<ITowerPosterPluginAction>, ITowerPosterPluginAction {

    @Override
    public ITowerPosterPluginAction createActionImp() {
        return new TowerPosterActionImp();
    }

    @Override
    public void posterPluginCreate(final Context context, final Fragment fragment, View layoutImageStyle, View layoutStyle, @NonNull WebView mWebView, @NonNull View posterBottomView, Intent intent) {
        // The edit mode from getPosterEditMode is read once, here at creation.
        PosterTowerPlugin.onCreate(new AbsTowerEmulation<Tower<Map<String, String>, Object>>() {

            @Override
            public void subscribe(final String bridgeName, final SubscribeCallback subscribeCallback) {
                // Fragments of any other type subscribe nothing, so the plugin never receives
                // calls for this bridge.
                if (fragment instanceof BasicWebViewFragment) {
                    ((BasicWebViewFragment) fragment).subscribeBridge(new LogicBridge() {
                        @NonNull
                        @Override
                        public String nameOfBridge() {
                            return bridgeName;
                        }

                        @NonNull
                        @Override
                        public Callback bridgeCallback() {
                            return new Callback<Map<String, String>>() {
                                @Override
                                public void call(Tower<Map<String, String>, Object> mapObjectTower) {
                                    // Stores the tower before handing the data on, so a setResult
                                    // for this bridge name can find it.
                                    addT(bridgeName, mapObjectTower);
                                    subscribeCallback.call(mapObjectTower.getData());
                                }
                            };
                        }
                    });
                } else if (fragment instanceof TowerFragment) {
                    ((TowerFragment) fragment).subscribe(bridgeName, new Callback<Map<String, String>>() {
                        @Override
                        public void call(Tower<Map<String, String>, Object> mapObjectTower) {
                            addT(bridgeName, mapObjectTower);
                            subscribeCallback.call(mapObjectTower.getData());
                        }
                    });
                }
            }

            @Override
            public void setResult(String bridgeName, Map<String, Object> stringObjectMap) {
                // If no tower was stored for the bridge name, the result is dropped.
                Tower<Map<String, String>, Object> tower = getT(bridgeName);
                if (null != tower) {
                    // The map is serialized with the shared Gson instance and passed through
                    // JsonUtil.stringToJson before being set on the tower.
                    tower.setResult(JsonUtil.stringToJson(SingleInstanceUtils.getGsonInstance().toJson(stringObjectMap), true));
                }
            }
        }, layoutImageStyle, layoutStyle, mWebView, posterBottomView, getPosterEditMode(fragment, intent));

        // Same subscribe and setResult handling as the poster plugin, but built on the capture
        // package's AbsTowerEmulation and SubscribeCallback and given only the WebView.
        CaptureTowerPlugin.onCreate(mWebView, new com.lanvitor.sdk.webv.capture.tower.AbsTowerEmulation<Tower<Map<String, String>, Object>>() {

            @Override
            public void subscribe(final String bridgeName, final com.lanvitor.sdk.webv.capture.tower.interfaces.SubscribeCallback subscribeCallback) {
                if (fragment instanceof BasicWebViewFragment) {
                    ((BasicWebViewFragment) fragment).subscribeBridge(new LogicBridge() {
                        @NonNull
                        @Override
                        public String nameOfBridge() {
                            return bridgeName;
                        }

                        @NonNull
                        @Override
                        public Callback bridgeCallback() {
                            return new Callback<Map<String, String>>() {
                                @Override
                                public void call(Tower<Map<String, String>, Object> mapObjectTower) {
                                    addT(bridgeName, mapObjectTower);
                                    subscribeCallback.call(mapObjectTower.getData());
                                }
                            };
                        }
                    });
                } else if (fragment instanceof TowerFragment) {
                    ((TowerFragment) fragment).subscribe(bridgeName, new Callback<Map<String, String>>() {
                        @Override
                        public void call(Tower<Map<String, String>, Object> mapObjectTower) {
                            addT(bridgeName, mapObjectTower);
                            subscribeCallback.call(mapObjectTower.getData());
                        }
                    });
                }
            }

            @Override
            public void setResult(String bridgeName, Map<String, Object> stringObjectMap) {
                Tower<Map<String, String>, Object> tower = getT(bridgeName);
                if (null != tower) {
                    tower.setResult(JsonUtil.stringToJson(SingleInstanceUtils.getGsonInstance().toJson(stringObjectMap), true));
                }
            }
        });
    }

    @Override
    public boolean protocolOfPosterBridge(String bridgeName) {
        // Exact, case-sensitive match against six names; null or any other name gives false.
        return TextUtils.equals(bridgeName, "posterCarSelection") ||
                TextUtils.equals(bridgeName, "posterSaveImage") ||
                TextUtils.equals(bridgeName, "posterShareImage") ||
                TextUtils.equals(bridgeName, "newPosterShareImage") ||
                TextUtils.equals(bridgeName, "campaignQRCodeSelection") ||
                TextUtils.equals(bridgeName, "carBrandSelection");
    }


    @Override
    public void onDestroy(Activity activity) {
        // Both plugins are torn down through static calls, not through this instance.
        PosterTowerPlugin.onDestroy();
        CaptureTowerPlugin.onDestroy();
    }

    /**
     * 获取编辑模式：0 或 1，其余情况为 -1
     */
    private static int getPosterEditMode(Fragment fragment, Intent intent) {
        // The H5 value is parsed as a double first, so "1" and "1.0" both give 1, and "1.9" also
        // gives 1 because intValue truncates.
        String posterEditModeParam = PosterH5DataUtil.getValue(fragment, "isPosterEdit");
        int mode = -1;
        int posterEditMode = -1;
        //解析h5参数
        try {
            // A null or non-numeric value throws here and is swallowed, leaving -1 so the intent
            // extra is tried.
            posterEditMode = Double.valueOf(posterEditModeParam).intValue();
        } catch (Exception e) {
        }
        //h5参数解析失败尝试intent获取参数
        if (posterEditMode == -1) {
            // The intent extra counts only when the H5 value is missing, unparseable or itself -1.
            // E.g. H5 "2" skips this and yields mode -1 even if the extra is 1.
            posterEditMode = intent.getIntExtra("SCCTowerActivity.EXTRA_IS_POSTER_EDIT_PAGE", -1);
        }
        //根据参数值给定模式
        if (posterEditMode == 0) {
            mode = 0;
        } else if (posterEditMode == 1) {
            mode = 1;
        }
        return mode;
    }
}
