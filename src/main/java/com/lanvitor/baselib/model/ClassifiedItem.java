/*
 * Pairs an Option with a catalog string and a payload of any type, and supports cloning through
 * the superclass clone.
 */
package com.lanvitor.baselib.model;

import java.io.Serializable;

public class ClassifiedItem<T> extends Option implements Serializable, Cloneable {

    private String catalog;
    private T obj;

    public ClassifiedItem() {

    }


    /**
     * Delegates to the superclass clone and casts the result; if CloneNotSupportedException is
     * thrown, it prints the stack trace and returns null.
     */
    public Object clone() {
        ClassifiedItem<T> o = null;
        try {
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
