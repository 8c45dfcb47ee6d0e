/*
 * Wraps a value of type T with a catalog string, an icon URL and a summary, extends Option, and
 * adds a clone that copies field references only.
 */
package com.lanvitor.android.sdk.wallet.api.model;

import java.io.Serializable;

/**
 * 需要按分组显示的元素的包装类
 */
public class ClassifiedItem<T> extends Option implements Serializable, Cloneable {


    /**
     * May hold any value, including null; the class only stores and returns it.
     */
    private T obj;

    private String catalog;

    private String iconUrl;

    private String summary;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * A shallow copy: obj and catalog are shared with the original, not copied. Returns null if
     * super.clone throws.
     */
    @Override
    public Object clone() {
        ClassifiedItem<T> o = null;
        try {
            // The cast is unchecked because T is erased, so the copy's obj keeps whatever object
            // the original held.
            o = (ClassifiedItem<T>) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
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
