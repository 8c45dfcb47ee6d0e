package com.lanvitor.fengche.lib.multipic.base;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * A picture screen: portrait, its view made by onCreateView, and its presenter started with the
 * screen's intent once the view is there and stopped when the screen goes.
 */
@SuppressLint("Registered")
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        onCreateView(savedInstanceState);
        IBasePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.onCreate(getIntent());
        }
    }

    /** Makes the screen's view (and its presenter). */
    protected abstract void onCreateView(Bundle savedInstanceState);

    protected abstract IBasePresenter getPresenter();

    @Override
    protected void onDestroy() {
        IBasePresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
