package com.lanvitor.fengche.crm.model.message;

/**
 * The body of a customer track message (UserRoad); its class is named by the message's structure field (UserRoadGsonAdapter).
 */
public class MessageBody {
}
