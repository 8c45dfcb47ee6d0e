/*
 * Holds one classified value: an Option that also carries a catalog string and the wrapped object,
 * and can be copied through clone.
 */
package com.lanvitor.baselib.filter.singlefilter.entity;

public class ClassifiedItem <T> extends Option implements Cloneable {
    private String catalog;
    private T obj;

    @Override
    public Object clone() {
        ClassifiedItem<T> o = null;
        try {
            // If super.clone throws, this prints the trace and returns null.
            o = (ClassifiedItem<T>)super.clone();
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
