package com.lanvitor.fengche.model.customer;

/**
 * The dictionary's province (code and name) as the customer screens and the dictionary api name it.
 */
public class Province extends com.lanvitor.fengche.lib.base.model.Province {
}
