package com.lanvitor.sourcecar.utils;

/**
 * Screen size and unit conversions: the base library's (joined, one copy).
 */
public class DensityUtils extends com.lanvitor.baselib.util.DensityUtils {
}
