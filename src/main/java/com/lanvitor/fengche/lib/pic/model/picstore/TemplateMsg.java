/*
 * Response message that Gson fills with a single template detail taken from the JSON key data.
 */
package com.lanvitor.fengche.lib.pic.model.picstore;

import com.google.gson.annotations.SerializedName;
import com.lanvitor.fengche.lib.pic.model.Msg;

/**
 * 单个模板实体
 */
public class TemplateMsg extends Msg {

    @SerializedName("data")
    private MallThemeModelDetail result;

    public MallThemeModelDetail getResult() {
        return result;
    }

    public void setResult(MallThemeModelDetail result) {
        this.result = result;
    }
}
