package com.lanvitor.fengche.lib.detecting.ui.typing;

import android.app.Activity;
import com.lanvitor.fengche.lib.detecting.model.DetectingModel;

public class DetectingActivity extends Activity {
    private DetectingModel detectingModel;
    private boolean hasLoadedRemarkData;
    public DetectingModel getDetectingModel() {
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
