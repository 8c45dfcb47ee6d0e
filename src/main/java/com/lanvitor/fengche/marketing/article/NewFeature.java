/*
 * Shows the new-feature dialog with the article image, but only for an Activity context, since a
 * dialog needs an Activity window to attach to.
 */
package com.lanvitor.fengche.marketing.article;

import android.app.Activity;
import android.content.Context;

import com.lanvitor.fengche.R;

public class NewFeature {
  public static class NewFeatureRouter {
    public static void start(Context context, int type) {
        if(context instanceof Activity) {
            NewFeatureDialog newFeatureDialog = new NewFeatureDialog(context, R.style.NewFeatureDialog);
            newFeatureDialog.showDialog(R.drawable.new_feature_article);
        }
    }
  }
}
