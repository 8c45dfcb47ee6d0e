/*
 * Ties one observer to a single parameter named by prefix, key and type in AutoInitCore. refresh
 * reads the current value from the core and passes it to the observer; it does nothing while no
 * observer is set.
 */
package com.lanvitor.android.core.autoinit;

import java.lang.reflect.Type;

import unnamed.AutoInitCore;

public class AutoInitParamObservable<T> {

    private AutoInitCore source;
    private Observer<T> observer;
    private String prefix;
    private String key;
    private Type type;

    public AutoInitParamObservable(AutoInitCore source, String prefix, String key, Type type) {
        this.source = source;
        this.prefix = prefix;
        this.key = key;
        this.type = type;
    }

    public void setObserver(Observer<T> observer) {
        this.observer = observer;
    }

    public Observer<T> getObserver() {
        return observer;
    }

    public void refresh() {
        if (observer != null) {
            // The cast to T is unchecked, so a value of the wrong type only fails where the
            // observer uses it.
            observer.update((T) source.getParam(prefix, key, type));
        }
    }

    public String getKey() {
        return key;
    }

    public static interface Observer<T> {
        void update(T param);
    }
}
