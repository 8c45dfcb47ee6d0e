/*
 * Gives callers a single shared instance whose init ignores both arguments and whose inject hands
 * back the view it receives, while Interface lists the build details and environment callback a
 * caller supplies.
 */
package com.lanvitor.android.sdk.hex;

import android.app.Application;
import android.view.View;

public class Hex {

    private static final Hex sInstance = new Hex();

    public static Hex getInstance() {
        return sInstance;
    }

    public static void init(Application app, Interface interFace) {

    }

    public abstract static class Interface {
        public abstract String getBuildType();

        public abstract String getBuildVersionName();

        public abstract String getBuildVersionCode();

        public abstract boolean isDebug();

        public abstract String getAppName();

        public abstract void afterChangeEnv();
    }


    /**
     * No wrapping happens here; the same view object is returned.
     */
    public View inject(View contentView) {
        return contentView;
    }
}
