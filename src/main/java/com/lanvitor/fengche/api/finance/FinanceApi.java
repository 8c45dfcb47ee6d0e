/*
 * Declares a class with no members beyond the implicit default constructor.
 */
package com.lanvitor.fengche.api.finance;

public class FinanceApi {
}
