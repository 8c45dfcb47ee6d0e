/*
 * Declares the presenter side: a view is attached and detached, and Rx subscriptions are handed
 * over to it.
 */
package com.lanvitor.fengche.lib.basemvp;

import rx.Subscription;

public interface MvpPresenter<V extends MvpView, K extends MvpRepository> {

    void attachView(V mvpView);

    void detachView();

    void addSubscription(Subscription subscription);
}
