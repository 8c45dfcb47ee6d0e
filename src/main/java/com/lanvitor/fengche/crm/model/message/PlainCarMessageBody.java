package com.lanvitor.fengche.crm.model.message;

/**
 * A plain text track message about a car.
 */
public class PlainCarMessageBody extends PlainMessageBody {
}
