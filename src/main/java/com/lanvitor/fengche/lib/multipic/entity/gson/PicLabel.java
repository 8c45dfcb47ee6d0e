package com.lanvitor.fengche.lib.multipic.entity.gson;

import com.lanvitor.fengche.lib.multipic.entity.Label;
import java.util.List;

public class PicLabel {
    private List<Label> items;
    public List<Label> getItems() {
        return items;
    }
}
