package com.lanvitor.fengche.lib.multipic.entity.gson;

import java.util.List;

public class OnlineTemplatePic {
    private List<String> newPicUrls;
    public List<String> getNewPicUrls() {
        return newPicUrls;
    }
}
