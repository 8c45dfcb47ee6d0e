/*
 * Paging values matching those in Constant: ten rows per page, pages counted from 1.
 */
package com.lanvitor.sass.themecart.constant;

public class FengCheApi {
    /**
     * 分页参数
     */
    public static final int PAGE_SIZE = 10;
    public static final int FIRST_PAGE = 1;
}
