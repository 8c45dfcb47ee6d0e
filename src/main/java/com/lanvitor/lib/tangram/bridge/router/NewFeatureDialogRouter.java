/*
 * Shows the new-feature dialog only once, and only when given an Activity context; a boolean in
 * SpUtil's shared preferences records that it was shown.
 */
package com.lanvitor.lib.tangram.bridge.router;

import android.app.Activity;
import android.content.Context;

import com.lanvitor.lib.tangram.R;
import com.lanvitor.lib.tangram.utils.SpUtil;
import com.lanvitor.fengche.lib.multipic.widget.NewFeatureDialog;

public class NewFeatureDialogRouter {

    private static final String KEY_TANGRAM_FLOAT_DIALOG = "key_tangram_float_dialog";

    public static void start(Context context) {

        if (context instanceof Activity) {
            if (SpUtil.getSharePref(context).getBoolean(KEY_TANGRAM_FLOAT_DIALOG, false)) {
                return;
            }
            // The flag is saved before the dialog is shown, so it is never shown again even if
            // dismissed at once; a non-Activity context leaves the flag unset.
            SpUtil.getSharePref(context).edit().putBoolean(KEY_TANGRAM_FLOAT_DIALOG, true).apply();
            NewFeatureDialog dialog = new NewFeatureDialog(context, R.style.TangramNewFeatureDialog);
            dialog.show();
        }
    }

}
