package com.lanvitor.fengche.lib.pic.model.picstore;

import com.google.gson.annotations.SerializedName;
import com.lanvitor.fengche.lib.pic.model.Msg;

import java.util.List;

public class ThemeMsg extends Msg {

    @SerializedName("data")
    private List<Theme> result;

    public List<Theme> getResult() {
        return result;
    }

    public void setResult(List<Theme> result) {
        this.result = result;
    }
}
