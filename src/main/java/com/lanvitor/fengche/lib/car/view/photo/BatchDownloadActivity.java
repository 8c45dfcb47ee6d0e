package com.lanvitor.fengche.lib.car.view.photo;

import android.app.Activity;

public class BatchDownloadActivity extends Activity {

    public static class ItemSelect {
    }
}
