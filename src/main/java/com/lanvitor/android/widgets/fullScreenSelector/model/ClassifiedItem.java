/*
 * A display entry that pairs an optional payload object with the catalog name of the section it
 * belongs to.
 */
package com.lanvitor.android.widgets.fullScreenSelector.model;

import java.io.Serializable;

/**
 * Description:  可分类项的JavaBean
 */
public class ClassifiedItem<T> extends Option implements Serializable, Cloneable {
    /**
     * 显示内容对应的对象
     */
    private T obj;
    /**
     * 目录
     */
    private String catalog;

    /**
     * Copies through super.clone. If that throws CloneNotSupportedException, the trace is printed
     * and null is returned.
     */
    @Override
    public Object clone() {
        ClassifiedItem item = null;
        try {
            item = (ClassifiedItem) super.clone();
        } catch (CloneNotSupportedException e) {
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
