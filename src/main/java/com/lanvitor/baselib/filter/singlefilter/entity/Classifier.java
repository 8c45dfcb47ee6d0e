/*
 * Subclasses map an input value to a ClassifiedItem of that type.
 */
package com.lanvitor.baselib.filter.singlefilter.entity;

/**
 * 分类器
 *
 *
 */
public abstract class Classifier<T> {
    public abstract ClassifiedItem<T> classify(T t);
}
