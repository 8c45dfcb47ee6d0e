package com.lanvitor.fengche.marketing.base;

import android.os.Bundle;

import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * Activity base of the marketing screens: creates its presenter and attaches itself as the view.
 * On the app's BaseActivity, so the pick screens opened through the router have its request code.
 */
public abstract class MVPBaseActivity<V, T extends BasePresenter<V>> extends BaseActivity {
    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
        super.onCreate(savedInstanceState);
    }

    protected abstract T createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
