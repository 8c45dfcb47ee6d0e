package com.lanvitor.fengche.lib.detecting.ui.typing;

import android.app.Activity;

public class DetectingActivity extends Activity {
    private String detectingModel;
    private boolean hasLoadedRemarkData;
    public String getDetectingModel() {
        return detectingModel;
    }
    public void hideLoading() {
    }
    public boolean isHasLoadedRemarkData() {
        return hasLoadedRemarkData;
    }
    public void setHasLoadedRemarkData(boolean p0) {
        this.hasLoadedRemarkData = p0;
    }
    public void showLoading() {
    }
}
