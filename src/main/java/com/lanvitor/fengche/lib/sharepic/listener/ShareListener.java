package com.lanvitor.fengche.lib.sharepic.listener;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ShareListener {
    void onComplete();
    void onFailure(String p0);
    void onSaveOnlineTpl(String p0, String p1);
    boolean onShare(String p0, String p1, String p2);
    void onShareDuoTu(Map<String, String> p0);
    void onShareDuoTuComplete(String p0, String p1);
    void onShareDuotuMultiCar(List<String> p0, Map<String, String> p1);
    void onStart(ArrayList<Uri> p0);
    void onSuccess(ArrayList<Uri> p0);
}
