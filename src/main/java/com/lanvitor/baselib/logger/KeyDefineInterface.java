package com.lanvitor.baselib.logger;

/**
 * The key defines interface, you can write your own keyDefine, just implements the class and rewrite the getKey method
 */
public interface KeyDefineInterface {
    /**
     * Key used both to find the callback and to look up the type id.
     */
    String getKey();
}
