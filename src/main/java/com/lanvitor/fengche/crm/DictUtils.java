/*
 * Declares an empty public class with no fields or methods.
 */
package com.lanvitor.fengche.crm;

public class DictUtils {
}
