/*
 * Generic holder for a single value of type T, null until set.
 */
package com.lanvitor.fengche.model.marketing.allperson;

public class PagerContainer<T> {
    private T pager;

    public T getPager() {
        return pager;
    }

    public void setPager(T pager) {
        this.pager = pager;
    }
}
