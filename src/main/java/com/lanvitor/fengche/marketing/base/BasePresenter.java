/*
 * Base presenter that holds its view weakly and keeps Rx subscriptions under string keys.
 * attachView stores the view, and detachView drops it and unsubscribes everything. Subclasses use
 * manageNetSubscription so that a new request under a tag cancels and replaces the old one.
 */
package com.lanvitor.fengche.marketing.base;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.marketing.exception.LocalException;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * <pre>
 *     说明 : Presenter的基类
 * </pre>
 */
public abstract class BasePresenter<T> {
    /**
     * A weak reference, so the presenter does not keep the view alive. It is null before
     * attachView and after detachView.
     */
    protected Reference<T> mViewRef;
    private HashMap<String, Subscription> subscriptions = new HashMap<>(3);

    public void attachView(T view) {
        mViewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
        unsubscribeAll();
    }

    /**
     * Valid only between attachView and detachView, because mViewRef is null otherwise. Even then
     * the result can be null once the view is collected, which isViewAttached checks.
     */
    protected T getView() {
        return mViewRef.get();
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    /**
     * 将一个订阅加入器管理
     * @param key 订阅的key
     * @param s 订阅
     */
    public void add(String key, @NonNull Subscription s) {
        LocalException.throwNotNullException(s);
        // Reusing an existing key replaces the stored subscription without unsubscribing it;
        // manageNetSubscription unsubscribes first.
        subscriptions.put(key, s);
    }

    /**
     * 取消订阅
     * @param key 订阅的key
     */
    public void unsubscribe(String key) {
        Subscription s = subscriptions.get(key);
        if (s != null && !s.isUnsubscribed())
            s.unsubscribe();
        subscriptions.remove(key);
    }

    /**
     * 不允许订阅重复的jobTag,未退订的先退订，再订阅网络
     * @param jobTag
     * @param newSubscription
     */
    protected void manageNetSubscription(String jobTag, Subscription newSubscription) {
        unsubscribe(jobTag);
        add(jobTag,newSubscription);
    }

    public void unsubscribeAll() {
        for (Map.Entry<String, Subscription> entry : subscriptions.entrySet()) {
            Subscription s = entry.getValue();
            if (!s.isUnsubscribed())
                s.unsubscribe();
        }
        subscriptions.clear();
    }
}
