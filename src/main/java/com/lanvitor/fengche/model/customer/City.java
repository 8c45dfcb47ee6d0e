package com.lanvitor.fengche.model.customer;

/**
 * The dictionary's city (code and name) as the customer screens and the dictionary api name it.
 */
public class City extends com.lanvitor.fengche.lib.base.model.City {
}
