/*
 * Same as the other LokiClient subclass, but with its own app name string.
 */
package com.lanvitor.lib.tangram.network;

public class MarsLokiClient extends LokiClient {
    @Override
    protected String getAppName() {
        return "mars";
    }
}
