/*
 * Declares a class with no fields or methods; instances carry no data.
 */
package com.lanvitor.fengche.model.stock;

public class CycleSaleDetail {
}
