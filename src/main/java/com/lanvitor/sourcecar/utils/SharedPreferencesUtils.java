package com.lanvitor.sourcecar.utils;

/**
 * Preference helpers of the source-car library: the car detail library's, which also keep
 * serialized objects (joined, one copy).
 */
public class SharedPreferencesUtils extends com.lanvitor.cardetail.utils.SharedPreferencesUtils {
}
