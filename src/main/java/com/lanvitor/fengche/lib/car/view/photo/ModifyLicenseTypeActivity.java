package com.lanvitor.fengche.lib.car.view.photo;

import android.app.Activity;

public class ModifyLicenseTypeActivity extends Activity {
    public static boolean isModifyTags;
}
