/*
 * Base of the rewrite chain: bizProtocol holds the route, process returns its rewrite.
 */
package com.lanvitor.biz_router;

public abstract class ProtocolProcessor {

    public String bizProtocol;

    public abstract String process() throws Exception;

}
