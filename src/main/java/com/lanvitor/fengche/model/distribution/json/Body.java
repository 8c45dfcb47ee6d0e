package com.lanvitor.fengche.model.distribution.json;

/**
 * The body of a distributed message; its class follows the message's extType (see DistributedMessageGsonAdapter).
 */
public class Body {
}
