/*
 * Shows the live camera preview under a scan overlay and reacts to the outcome of recognising a
 * photographed licence. The overlay's take-photo button passes the frame's geometry to the
 * preview, which captures and hands the photo to a background worker. The worker reports progress
 * through a LicenceImageHandler that calls back into this fragment on the main thread: it shows or
 * cancels a loading dialog, toasts an error or resumes the preview, and opens the result screen.
 * onResume and onPause start and stop the preview.
 */
package com.lanvitor.fengche.android.sdk.scanlicence.ui.camera;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.android.sdk.scanlicence.R;
import com.lanvitor.fengche.android.sdk.scanlicence.ScanLicenceManager;
import com.lanvitor.fengche.android.sdk.scanlicence.model.RecognizeModel;
import com.lanvitor.fengche.android.sdk.scanlicence.ui.camera.view.CameraPreview;
import com.lanvitor.fengche.android.sdk.scanlicence.ui.camera.view.ScanBackgroundLayout;

public class CameraScanLicenceFragment extends Fragment implements ILicenceHandlerAction {

    /**
     * Request code passed to the result screen launch in handleResultData.
     */
    public static final int REQ_CODE = 0x111;
    private static final String NEXT_KEY = "CameraScanLicenceFragment.Next";


    private CameraPreview cameraPreview;
    private ScanBackgroundLayout scanBackgroundLayout;
    private String nextTarget;

    private FCLoadingDialog loadingDialog;

    /**
     * The target is stored in the arguments Bundle rather than a field, so the framework restores
     * it when it recreates the fragment and onCreate can read it back.
     */
    public static CameraScanLicenceFragment getInstance(String next) {
        CameraScanLicenceFragment f = new CameraScanLicenceFragment();
        Bundle b = new Bundle();
        b.putString(NEXT_KEY, next);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments nextTarget stays null, and it is still passed on as is to the result
        // screen.
        if (getArguments() != null) {
            nextTarget = getArguments().getString(NEXT_KEY);
        }
    }

    /**
     * Does nothing until the view is created and the preview exists.
     */
    public void onConfigScanLight(boolean open) {
        if (cameraPreview != null) {
            cameraPreview.configLight(open);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_camera_scan_licen, container, false);
        initScanLayout(v);
        return v;
    }

    private void initScanLayout(final View view) {
        scanBackgroundLayout = (ScanBackgroundLayout) view.findViewById(R.id.sll_scan_bg_layout);
        scanBackgroundLayout.setTakePhotoListener(new ScanBackgroundLayout.TakePhotoListener() {
            @Override
            public void onTakePhotoBtnClick(int viewWidth, int viewHeight, int photoWidth, int photoHeight, int photoLeft, int photoTop) {
                if (cameraPreview != null) {
                    cameraPreview.onTakePic(viewWidth, viewHeight, photoWidth, photoHeight, photoLeft, photoTop);
                }
            }
        });
        // The listener removes itself first, so it runs after the first layout only. The posted
        // re-layout makes the overlay measure again. Its onMeasure reads the centre frame's left
        // and top, which are only set once a layout pass has run.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        scanBackgroundLayout.requestLayout();
                        scanBackgroundLayout.postInvalidate();
                    }
                });
            }
        });

        initPreview(view);
    }

    private void initPreview(final View view) {
        cameraPreview = (CameraPreview) view.findViewById(R.id.camera_preview);
        // The handler is created here on the main thread, so messages the worker thread sends are
        // delivered on the main thread.
        cameraPreview.setHandler(new LicenceImageHandler(this));
    }

    private void resumeCamera() {
        if (cameraPreview != null) {
            cameraPreview.resumePreview();
        }
    }

    private void pauseCamera() {
        if (cameraPreview != null) {
            cameraPreview.onPausePreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseCamera();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // The dialog is built once and reused. It is not cancelable, and the key listener
            // returns true for the back key, so back cannot dismiss it while recognition runs.
            loadingDialog = new FCLoadingDialog(getContext(), "识别中,请耐心等待");
            loadingDialog.setCancelable(false);
            loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
        // Guards against a second show, because one capture sends the loading message twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void cancelLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    @Override
    public void showErrorInfo(String info) {
        // Handler messages can arrive after the fragment has been detached, so they are dropped
        // then.
        if (!isAdded()) {
            return;
        }
        // A non-empty message is only toasted. An empty or null one resumes the preview instead.
        if (!TextUtils.isEmpty(info)) {
            FCToast.toast(getContext(), info, 0, 0);
        } else {
            resumeCamera();
        }
    }

    @Override
    public void handleResultData(RecognizeModel dataObject) {
        if (!isAdded()) {
            return;
        }
        // A null result restarts the preview so the user can retake. Otherwise the result screen
        // opens with REQ_CODE and the stored target.
        if (dataObject == null) {
            resumeCamera();
        } else {
            if (getActivity() != null) {
                ScanLicenceManager.go2ResultInfoAct(getActivity(), REQ_CODE, dataObject, nextTarget);
            }
        }
    }

}
