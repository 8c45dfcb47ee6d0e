package com.lanvitor.android.sdk.scanguy.view;

import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.scanguy.SGUtils;
import com.lanvitor.android.sdk.scanguy.camera.CameraManager;

import java.io.IOException;

/**
 * The live QR scanner: shows the camera preview and decodes its frames until one holds a code,
 * which goes to the AnalyzeCallback.
 */
public class ScanFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private SGUtils.AnalyzeCallback analyzeCallback;
    private SurfaceView surfaceView;
    private boolean hasSurface;
    private boolean decoded;

    public void setAnalyzeCallback(SGUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraManager.init(getActivity().getApplication());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        surfaceView = new SurfaceView(inflater.getContext());
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        decoded = false;
        SurfaceHolder holder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraManager manager = CameraManager.get();
        if (manager != null && manager.getCamera() != null) {
            manager.getCamera().setPreviewCallback(null);
            manager.stopVinPreview();
            manager.closeDriver();
        }
    }

    private void initCamera(SurfaceHolder holder) {
        try {
            CameraManager.get().openDriver(holder);
            Camera camera = CameraManager.get().getCamera();
            if (camera != null) {
                camera.setPreviewCallback(this);
            }
            CameraManager.get().startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            FCToast.toast(getContext(), "无法打开相机,请检查相机权限", 0, 0);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (decoded || data == null || analyzeCallback == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        String result = SGUtils.decode(data, size.width, size.height);
        if (result != null) {
            decoded = true;
            analyzeCallback.onAnalyzeSuccess(null, result);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
}
