/*
 * Activity that only asks the shared manager's picker whether to show its icon.
 */
package com.lanvitor.fengche.lib.pic.ext.picselect;

import android.os.Bundle;

import com.lanvitor.fengche.lib.pic.BaseActivity;
import com.lanvitor.fengche.lib.pic.ext.MultiPicManagerImp;

public class PicSelectTestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getPicSelectImp may return null, so a picker must be registered first, for example by
        // defaultFCInit.
        MultiPicManagerImp.INSTANCE.getPicSelectImp().isShowPicSelectIcon();
    }
}
