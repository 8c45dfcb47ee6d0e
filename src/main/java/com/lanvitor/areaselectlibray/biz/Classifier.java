/*
 * Abstract strategy that turns one raw object into a ClassifiedItem.
 */
package com.lanvitor.areaselectlibray.biz;

import android.support.annotation.Keep;

@Keep
public abstract class Classifier<T> {
    public abstract ClassifiedItem<T> classify(T obj);
}
