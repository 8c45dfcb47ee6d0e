/*
 * Entry point for partner hosts: init stores the auth interface, initializes Fresco, Realm, the
 * dictionary and the web config, and goDetecting delegates with fixed flags.
 */
package com.lanvitor.fengche.lib.detecting;

import android.content.Context;
import android.support.annotation.NonNull;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lanvitor.android.webview.TowerConfig;

import io.realm.Realm;

/**
 * Spartner Detecting API
 *
 */

public class DetectingSpartnerSDK {

    public interface Interface {
        String getAuth();
        String getAppKey();

        // API授权过期时回调
        void authTimeout();
    }

    public static Interface sInterface;

    public static void goDetecting(Context context, String carId) {
        // Always opens as someone else's car with editing allowed.
        DetectingSDK.goDetecting(context, carId, false, true);
    }

    public static void init(Context context, @NonNull Interface i) {
        sInterface = i;


        // 初始化 fresco, realm
        if (Fresco.hasBeenInitialized() == false) {
            Fresco.initialize(context);
        }

        // Realm must be initialized before initDict, whose callback writes the dictionary through
        // Realm.
        Realm.init(context);
        DetectingSDK.initDict();

        if (TowerConfig.hasBeenInitialized() == false) {
            TowerConfig.builder()
                    .setUserAgent("spartner")
                    .installDefaultTower();
        }
    }
}
