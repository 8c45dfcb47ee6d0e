package com.lanvitor.android.sdk.wallet.activity;

import android.support.v4.app.FragmentActivity;
import android.view.View;

/** The wallet screens' base: a FragmentActivity with a typed view lookup. */
public abstract class BaseActivity extends FragmentActivity {

    @SuppressWarnings("unchecked")
    protected <T extends View> T findById(int id) {
        return (T) findViewById(id);
    }
}
