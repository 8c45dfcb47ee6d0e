/*
 * A page of items plus its paging numbers: per-page size, total pages and next page.
 */
package com.lanvitor.fengche.lib.article.model.base;

public class PagerInfo<T> extends Items<T> {
    public int page;    //当前页
    public int total;   //当前总数
    public int per_page;

    public int next_page; //下一页

    public int total_pages;
}
