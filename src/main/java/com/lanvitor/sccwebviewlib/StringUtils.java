package com.lanvitor.sccwebviewlib;

/**
 * String helpers of the web view library: the cheniu base library's (joined, one copy).
 */
public class StringUtils extends com.lanvitor.cheniubaselib.util.StringUtils {
}
