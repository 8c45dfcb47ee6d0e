/*
 * Abstract strategy that turns one T value into a ClassifiedItem of T.
 */
package com.lanvitor.sdk.wallet.adapter;

import com.lanvitor.android.sdk.wallet.api.model.ClassifiedItem;

public abstract  class Classifier<T> {

    public abstract ClassifiedItem<T> classify(T  items);


    }
