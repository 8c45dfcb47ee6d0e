package com.lanvitor.fengche.crm.model.message;

/**
 * A plain text track message about the customer.
 */
public class PlainUserMessageBody extends PlainMessageBody {
}
