package com.lanvitor.fengche.lib.basemvp;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the repository the subclass creates; detachView drops the view,
 * unsubscribes what was added and cancels the repository's calls.
 */
public abstract class MvpBasePresenter<V extends MvpView, K extends MvpRepository> implements MvpPresenter<V, K> {

    private V mvpView;
    private K mvpRepository;
    private CompositeSubscription compositeSubscription;

    protected abstract K createRepository();

    @Override
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void detachView() {
        mvpView = null;
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
        if (mvpRepository != null) {
            mvpRepository.cancelWork();
        }
    }

    @Override
    public void addSubscription(Subscription subscription) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public V getMvpView() {
        return mvpView;
    }

    public K getMvpRepository() {
        if (mvpRepository == null) {
            mvpRepository = createRepository();
        }
        return mvpRepository;
    }
}
