/*
 * Wraps one PagerInfo page under the field pager.
 */
package com.lanvitor.fengche.lib.article.model.base;

public class Pager<T> {
    public PagerInfo<T> pager;
}
