/*
 * Activity base that creates its presenter in onCreate and attaches itself as the view; onDestroy
 * closes any Realm it opened and detaches the presenter, cancelling its subscriptions.
 */
package com.lanvitor.fengche.lib.article.base;

import android.os.Bundle;

import com.lanvitor.fengche.lib.base.FCBaseActivity;

import io.realm.Realm;

public abstract class MVPBaseActivity<V, T extends BasePresenter<V>> extends FCBaseActivity {
    protected T mPresenter;
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        // Unchecked cast; the subclass must implement V.
        mPresenter.attachView((V) this);
    }

    protected abstract T createPresenter();

    @Override
    protected void onDestroy() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
        mPresenter.detachView();
    }

    public Realm getRealm() {
        // Opened once on first use; later calls return the same instance.
        if (realm == null) realm = ArticleHelper.getArticleRealm();
        return realm;
    }


}
