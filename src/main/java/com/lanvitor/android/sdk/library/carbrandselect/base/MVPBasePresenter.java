/*
 * Base presenter that holds its view weakly and tracks RxJava subscriptions by tag, so detachView
 * both drops the view and unsubscribes everything still registered. Subclasses call attachView,
 * then add each subscription they start, and check isViewAttached before using getView.
 */
package com.lanvitor.android.sdk.library.carbrandselect.base;

import android.support.annotation.NonNull;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import rx.Subscription;

public abstract class MVPBasePresenter<T>{
    /**
     * Weak so a presenter that outlives its view does not keep it in memory; null before
     * attachView and after detachView.
     */
    protected Reference<T> mViewRef;
    private HashMap<String,Subscription> map = new HashMap<>(3);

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
        return mViewRef.get();
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    /**
     * A repeated tag replaces the earlier entry, so only the latest subscription under that tag is
     * reached by unsubscribe or unsubscribeAll.
     */
    public void add(String tag, @NonNull Subscription subscription){
        map.put(tag,subscription);
    }

    public void unsubscribe(String tag){
        Subscription subscription = map.get(tag);
        if (subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        map.remove(tag);
    }

    public void unsubscribeAll(){
        Set<Map.Entry<String, Subscription>> entries = map.entrySet();
        Iterator<Map.Entry<String, Subscription>> iterator = entries.iterator();
        while(iterator.hasNext()){
            Map.Entry<String, Subscription> next = iterator.next();
            Subscription subscription = next.getValue();
            if (!subscription.isUnsubscribed()){
                subscription.unsubscribe();
            }
        }
        map.clear();
    }
}
