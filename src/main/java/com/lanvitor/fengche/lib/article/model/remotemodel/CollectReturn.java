package com.lanvitor.fengche.lib.article.model.remotemodel;

public class CollectReturn {
    private boolean success;
    public boolean isSuccess() {
        return success;
    }
}
