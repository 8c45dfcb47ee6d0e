/*
 * Nests a ThemeDetailData under data and exposes that object's list as the result.
 */
package com.lanvitor.fengche.lib.pic.model.picstore;

import com.lanvitor.fengche.lib.pic.model.Msg;

import java.util.List;

/**
 * 为兼容使用同一个接口的map处理逻辑
 */
public class ThemeDetailMsg extends Msg {

    private ThemeDetailData data;

    /**
     * Needs data to be set first, for example by Gson. While data is null, both getResult and
     * setResult throw NullPointerException.
     */
    public List<MallThemeModelDetail> getResult() {
        return data.getData();
    }

    public void setResult(List<MallThemeModelDetail> list) {
        data.setData( list);
    }

}
