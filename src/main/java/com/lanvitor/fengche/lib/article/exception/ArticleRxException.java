package com.lanvitor.fengche.lib.article.exception;

public class ArticleRxException extends RuntimeException {
    private String resp;
    public String getResp() {
        return resp;
    }
}
