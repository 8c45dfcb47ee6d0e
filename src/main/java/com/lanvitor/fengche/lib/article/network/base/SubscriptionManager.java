/*
 * Process-wide holder that collects Rx subscriptions into one CompositeSubscription so they can
 * all be cancelled together. Callers add each Subscription returned by BusinessFactory and call
 * cancelAll when the results are no longer wanted.
 */
package com.lanvitor.fengche.lib.article.network.base;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.lib.article.exception.LocalException;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Rx 退订管理类
 */
public class SubscriptionManager {
    /**
     * 单例
     */
    private final static SubscriptionManager instance = new SubscriptionManager();

    /**
     * 存储订阅者的CompositeSubscription对象
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * 构造函数
     */
    private SubscriptionManager() {
    }

    /**
     * 获取单例
     *
     * @return {@link SubscriptionManager}
     */
    public static SubscriptionManager getInstance() {
        return SubscriptionManager.instance;
    }

    /***
     * 添加Subscription
     * @param subscription  被添加的Subscription
     * {@link Subscription}
     */
    public void add(@NonNull Subscription subscription) {
        // The argument goes through LocalException.throwNotNullException before it is stored in
        // the composite.
        LocalException.throwNotNullException(subscription);
        subscriptions.add(subscription);
    }

    /***
     * 取消订阅
     */
    public void cancelAll() {
        // clear() 会退订并移除全部订阅，同时保留容器以便后续继续添加
        if (!subscriptions.isUnsubscribed() && subscriptions.hasSubscriptions()) {
            // The guard skips the call when the composite is already unsubscribed or empty.
            // Because clear() leaves the composite usable, later add calls still track new
            // subscriptions.
            subscriptions.clear();
        }
    }
}
