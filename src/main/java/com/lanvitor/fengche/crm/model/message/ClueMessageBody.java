package com.lanvitor.fengche.crm.model.message;

/**
 * A track message of a customer clue.
 */
public class ClueMessageBody extends MessageBody {
}
