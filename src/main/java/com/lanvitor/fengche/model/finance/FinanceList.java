/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.lanvitor.fengche.model.finance;

public class FinanceList {
}
