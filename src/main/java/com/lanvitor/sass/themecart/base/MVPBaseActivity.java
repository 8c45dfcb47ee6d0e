package com.lanvitor.sass.themecart.base;

import android.os.Bundle;

import com.lanvitor.fengche.lib.base.FCBaseActivity;

/**
 * Activity base of the themed-car screens: creates its presenter and attaches itself as the view
 * after the base screen is set up; the presenter is detached when the screen goes.
 */
public abstract class MVPBaseActivity<V, T extends BasePresenter<V>> extends FCBaseActivity {
    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
    }

    protected abstract T createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
