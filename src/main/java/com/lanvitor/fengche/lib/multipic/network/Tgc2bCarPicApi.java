package com.lanvitor.fengche.lib.multipic.network;

import java.util.HashMap;

public class Tgc2bCarPicApi {
    public Object getCarShareContent(String p0, String p1) {
        return null;
    }
    public Object getDuotuTemplateList(HashMap<String, String> p0) {
        return null;
    }
    public String getMultiCarsShareContent(String p0, int p1, String p2, String p3) {
        return null;
    }
    public Object getOnlineTemplatePics(HashMap<String, String> p0) {
        return null;
    }
}
