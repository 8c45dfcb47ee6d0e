/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.lanvitor.fengche.model.marketing.allperson;

public class BelongBrokerModel {
}
