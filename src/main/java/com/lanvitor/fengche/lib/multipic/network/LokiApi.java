package com.lanvitor.fengche.lib.multipic.network;

public class LokiApi {
    public Object getComressionStrategy(String p0) {
        return null;
    }
}
