/*
 * Base for presenters that hold their view through a weak reference and track Rx subscriptions by
 * tag. attachView must come before getView. detachView drops the reference and cancels every
 * tracked subscription, and manageNetSubscription replaces any earlier subscription stored under
 * the same tag.
 */
package com.lanvitor.sass.themecart.base;

import android.support.annotation.NonNull;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

public abstract class BasePresenter<T> {

    protected Reference<T> mViewRef; //View接口类型的弱引用
    /**
     * Holds one subscription per tag; a plain put replaces the old entry without unsubscribing it.
     */
    private HashMap<String, Subscription> subscriptions = new HashMap<>(3);

    /**
     * 建立连接
     */
    public void attachView(T view) {
        mViewRef = new WeakReference<T>(view);
    }

    /**
     * 解除连接
     */
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }

        unsubscribeAll();
    }

    /**
     * 获取View
     */
    protected T getView() {
        // mViewRef is null before attachView and after detachView, so this call then throws a
        // NullPointerException. It can also return null once the view has been collected, so
        // callers check isViewAttached first.
        return mViewRef.get();
    }

    /**
     * 判断是否与View建立连接
     */
    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public void add(String tag, @NonNull Subscription subscription) {
        // A null subscription throws a RuntimeException before anything is stored.
        LocalException.throwNotNullException(subscription);

        subscriptions.put(tag, subscription);
    }

    public void unsubscribe(String tag) {
        Subscription subscription = subscriptions.get(tag);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // The tag is removed even when its subscription was already unsubscribed or was never
        // stored.
        subscriptions.remove(tag);
    }

    public void unsubscribeAll() {
        for (Map.Entry<String, Subscription> entry : subscriptions.entrySet()) {
            Subscription subscription = entry.getValue();
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        // The map is cleared after the loop rather than inside it, so it is never modified while
        // being iterated.
        subscriptions.clear();
    }

    /**
     * 取消同一标签下的旧订阅，再保存新订阅
     */
    protected void manageNetSubscription(String tag, Subscription subscription){
        unsubscribe(tag);
        add(tag, subscription);
    }
}
