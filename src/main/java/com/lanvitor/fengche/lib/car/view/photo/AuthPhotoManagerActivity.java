package com.lanvitor.fengche.lib.car.view.photo;

import android.app.Activity;

public class AuthPhotoManagerActivity extends Activity {
    public static String desc;
}
