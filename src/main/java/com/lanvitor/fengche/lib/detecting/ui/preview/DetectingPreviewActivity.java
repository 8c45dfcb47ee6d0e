package com.lanvitor.fengche.lib.detecting.ui.preview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.lib.detecting.common.DetectingConstant;
import com.lanvitor.fengche.lib.detecting.model.DetectingModel;


/**
 * Holds the car's detecting report (EXTRA_DETECTING) for its part fragments, which read it through
 * getDetectingModel, and shows the part at EXTRA_IDX.
 */
public class DetectingPreviewActivity extends FragmentActivity {
    private DetectingModel detectingModel;

    private FCLoadingDialog loadingDialog;
    /** The part fragments, in the order of EXTRA_IDX. */
    private static final String[] PARTS = {
            "com.lanvitor.fengche.lib.detecting.ui.preview.exterior.ExteriorPreviewFragment",
            "com.lanvitor.fengche.lib.detecting.ui.preview.skeleton.SkeletonPreviewFragment",
            "com.lanvitor.fengche.lib.detecting.ui.preview.electricity.ElectricityPreviewFragment",
            "com.lanvitor.fengche.lib.detecting.ui.preview.interior.InteriorPreviewFragment",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detectingModel = getIntent().getParcelableExtra(DetectingConstant.EXTRA_DETECTING);
        if (detectingModel == null) {
            detectingModel = new DetectingModel();
        }
        setContentView(R.layout.detecting_activity_preview);
        int idx = getIntent().getIntExtra("EXTRA_IDX", 0);
        showPart(Math.max(0, Math.min(idx, PARTS.length - 1)));
    }

    /**
     * Shows the part fragment at idx in the screen's container.
     */
    public void showPart(int idx) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.lib_detecting_index_content, Fragment.instantiate(this, PARTS[idx]))
                .commitAllowingStateLoss();
    }

    public DetectingModel getDetectingModel() {
        return detectingModel;
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new FCLoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
