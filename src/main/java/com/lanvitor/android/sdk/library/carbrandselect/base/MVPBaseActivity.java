package com.lanvitor.android.sdk.library.carbrandselect.base;

import android.os.Bundle;

import com.lanvitor.android.sdk.library.fcbaseviewsupport.FCBaseViewSupportActivity;

/**
 * A page with its presenter: made by createPresenter and attached to the page on create, detached
 * (its requests dropped) on destroy.
 */
public abstract class MVPBaseActivity<V, P extends MVPBasePresenter<V>> extends FCBaseViewSupportActivity {
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribeAll();
        mPresenter.detachView();
    }
}
