/*
 * Holds one shared constant, a default page size of 40, for network requests.
 */
package com.lanvitor.baselib.network.constant;

/**
 * 网络请求参数常量
 */
public class RequestParam {

    public static final int DEFAULT_PAGE_SIZE = 40;

}
