package com.lanvitor.fengche.marketing.base;

import android.os.Bundle;

import com.lanvitor.fengche.lib.base.FCBaseActivity;

/**
 * Activity base of the marketing screens: creates its presenter and attaches itself as the view.
 */
public abstract class MVPBaseActivity<V, T extends BasePresenter<V>> extends FCBaseActivity {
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
