/*
 * Fragment base that creates its presenter in onCreateView and attaches itself as the view, then
 * detaches it in onDestroyView, which cancels its subscriptions. The Realm follows the start and
 * stop cycle instead: getRealm opens it on demand and onStop closes it.
 */
package com.lanvitor.fengche.lib.article.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.lib.base.FCBaseFragment;

import io.realm.Realm;

public abstract class MVPBaseFragment<V, T extends BasePresenter<V>> extends FCBaseFragment {
    protected T mPresenter;
    private Realm realm;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter();
        // Unchecked cast; the subclass must implement V, and a new presenter is made each time the
        // view is recreated.
        mPresenter.attachView((V) this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected abstract T createPresenter();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    public void onStart() {
        // Only defers to the superclass; no Realm is opened here.
        super.onStart();
    }

    @Override
    public void onStop() {
        // The Realm is closed in onStop, not onDestroyView; the field keeps the closed instance,
        // and getRealm opens a new one after a restart.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onStop();
    }

    public Realm getRealm() {
        if (realm == null || realm.isClosed()) realm = ArticleHelper.getArticleRealm();
        return realm;
    }

}
