/*
 * Keeps a weak link to a view and cancels RxJava subscriptions stored under string tags. A screen
 * calls attachView, starts requests through initObservable or add, and detachView drops the view
 * and cancels every stored subscription.
 */
package com.lanvitor.fengche.lib.article.base;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.lib.article.exception.LocalException;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import rx.Subscription;

public abstract class BasePresenter<T> {

    private HashMap<String, Subscription> subscriptions = new HashMap<>();

    /**
     * Weak so a destroyed screen is not kept alive; null before attachView and after detachView.
     */
    protected Reference<T> mViewRef;

    public void attachView(T view) {
        mViewRef = new WeakReference<T>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
        unsubscribeAll();
    }

    protected T getView() {
        // Throws NullPointerException when no view is attached, and returns null once the view has
        // been collected.
        return mViewRef.get();
    }

    /**
     * Sets up the attached view; each screen calls it once its presenter is attached.
     */
    public abstract void init();

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    protected void initObservable(String subscriptionTag, Subscription subscription) {
        // Cancelling first keeps one live request per tag; add alone would replace the map entry
        // without cancelling the old one.
        unsubscribe(subscriptionTag);
        add(subscriptionTag, subscription);
    }

    /**
     * 根据Subscription唯一标识保存某个网络请求
     *
     * @param tag          标志某个请求
     * @param subscription 包装请求的rxjava
     */
    public void add(String tag, @NonNull Subscription subscription) {
        // A null subscription throws RuntimeException before anything is stored.
        LocalException.throwNotNullException(subscription);
        subscriptions.put(tag, subscription);
    }

    /**
     * 取消某个网络请求
     */
    public void unsubscribe(String tag) {
        Subscription subscription = subscriptions.get(tag);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Removed even if already unsubscribed; an unknown tag does nothing.
        subscriptions.remove(tag);
    }

    /**
     * 取消所有网络请求
     */
    public void unsubscribeAll() {
        Iterator<Map.Entry<String, Subscription>> iterator = subscriptions.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Subscription> entry = iterator.next();
            Subscription subscription = entry.getValue();
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        subscriptions.clear();
    }
}
