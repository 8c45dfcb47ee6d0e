package com.lanvitor.baselib.util;

/**
 * The base library's preference helpers: the same store and methods as the subscription
 * library's (joined, one copy).
 */
public class SharedPreferencesUtils extends com.lanvitor.subscribe.fragment.base.SharedPreferencesUtils {
}
