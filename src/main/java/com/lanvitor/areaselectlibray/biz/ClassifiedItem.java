package com.lanvitor.areaselectlibray.biz;

import android.support.annotation.Keep;

/**
 * Classified item is a kind of list item and also contains an object under test which can be element of
 * a classification.
 */
@Keep
public class ClassifiedItem<T> extends Item implements Cloneable {
    /**
     * the object under test.
     */

    private T obj;

    /**
     * the element that in-use to classify the items.
     */

    private String catalog;

    /**
     * create a replica of this instance.
     * @return a replica of this instance.
     */
    @Override
    public Object clone() {
        ClassifiedItem<T> item = null;
        try {
            // super.clone() is a shallow copy, so obj and catalog are shared with the original.
            item = (ClassifiedItem<T>) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not expected to run; if it did,
            // null would be returned.
            e.printStackTrace();
        }
        return item;
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }
}
