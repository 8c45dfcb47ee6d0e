package com.lanvitor.fengche.lib.pic.model.picstore;

import com.google.gson.annotations.SerializedName;
import com.lanvitor.fengche.lib.pic.model.Msg;

import java.util.List;

public class BannerMsg extends Msg {

    @SerializedName("data")
    private List<Banner> result;

    public List<Banner> getResult() {
        return result;
    }

    public void setResult(List<Banner> result) {
        this.result = result;
    }
}
