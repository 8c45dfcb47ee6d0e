package com.lanvitor.android.widgets.fullScreenSelector.model;

/**
 * Title:JavaBean分类
 */
public abstract class Classifier<T> {

    /**
     * 对传入的每一项进行分类
     */
    public abstract ClassifiedItem<T> classify(T item);

}
