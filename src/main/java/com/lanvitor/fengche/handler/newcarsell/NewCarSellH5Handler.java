/*
 * Declares an empty class with no fields or methods.
 */
package com.lanvitor.fengche.handler.newcarsell;

public class NewCarSellH5Handler {
}
