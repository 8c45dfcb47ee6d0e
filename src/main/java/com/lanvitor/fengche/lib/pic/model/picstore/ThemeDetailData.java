/*
 * Response message whose data field holds a list of template details, read by Gson under the key
 * data.
 */
package com.lanvitor.fengche.lib.pic.model.picstore;

import com.lanvitor.fengche.lib.pic.model.Msg;

import java.util.List;

public class ThemeDetailData extends Msg {

    private List<MallThemeModelDetail> data;

    public List<MallThemeModelDetail> getData() {
        return data;
    }

    public void setData(List<MallThemeModelDetail> data) {
        this.data = data;
    }
}
