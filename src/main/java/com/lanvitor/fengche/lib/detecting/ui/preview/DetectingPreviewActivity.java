package com.lanvitor.fengche.lib.detecting.ui.preview;

import android.app.Activity;
import com.lanvitor.fengche.lib.detecting.model.DetectingModel;

public class DetectingPreviewActivity extends Activity {
    private DetectingModel detectingModel;
    public DetectingModel getDetectingModel() {
        return detectingModel;
    }
    public void hideLoading() {
    }
    public void showLoading() {
    }
}
