package com.lanvitor.fengche.lib.pic.router;

import android.content.Context;

/**
 * The picture library's name for the car detail's share guide (route "_dfcCarDetailFeature_");
 * the guide itself is the multi-picture library's.
 */
public class NewFeature {
    public static class NewFeatureRouter {
        public static void start(Context context, int requestCode) {
            com.lanvitor.fengche.lib.multipic.router.NewFeature.NewFeatureRouter.start(context, requestCode);
        }
    }
}
