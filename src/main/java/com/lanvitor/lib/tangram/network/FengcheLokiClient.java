/*
 * Supplies the fixed app name that LokiClient sends as appType in its requests.
 */
package com.lanvitor.lib.tangram.network;

public class FengcheLokiClient extends LokiClient {
    @Override
    protected String getAppName() {
        return "dafengche";
    }

}
