package com.lanvitor.fengche.lib.pic.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivityOpenHelper {

    public static final int FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP;

    /**
     * Adds FLAGS only when context is not an Activity; setFlags replaces any flags the caller
     * already set on the intent.
     */
    public static void startActivitySafe(Intent intent, Context context) {
        // a non-Activity context needs a new task to start an activity
        if (!(context instanceof Activity)) {
            intent.setFlags(FLAGS);
        }
        context.startActivity(intent);
    }

}
