package com.lanvitor.fengche.model.stock;

/**
 * The answer to saving one key of the stock settings: msg is "ok" when it was saved.
 */
public class SaveStockSettings {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
