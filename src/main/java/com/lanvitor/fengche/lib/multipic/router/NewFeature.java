package com.lanvitor.fengche.lib.multipic.router;

import android.app.Activity;
import android.content.Context;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.article.NewFeatureDialog;

/**
 * 新功能引导 of the car detail (route "dfcCarDetailFeature", "showShareGuideView"): the picture
 * that shows where the car's share is.
 */
public class NewFeature {
    public static class NewFeatureRouter {
        /**
         * Shows the guide only over an Activity, since a dialog window needs its token.
         */
        public static void start(Context context, int requestCode) {
            if (context instanceof Activity) {
                NewFeatureDialog dialog = new NewFeatureDialog(context, R.style.NewFeatureDialog);
                dialog.showDialog(R.drawable.new_feature_car_detail_share);
            }
        }
    }
}
