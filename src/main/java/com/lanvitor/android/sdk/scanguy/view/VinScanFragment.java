/*
 * Runs a camera preview that recognizes a vehicle VIN and hands the result to a confirmation
 * screen. On creation it sets up the shared CameraManager and the recognition engine, and reads a
 * license in the background; the engine kernel is initialized only when that read reports success.
 * Once a surface exists, the camera is opened, preview started, the fragment registered for
 * preview frames, autofocus requested and the engine's region of interest set. Each frame goes to
 * recognition; a success stops preview, vibrates, and converts, rotates, crops and saves the frame
 * before launching the confirm activity. The hasSurface flag is shared by lifecycle and surface
 * callbacks to decide where the camera gets opened.
 */
package com.lanvitor.android.sdk.scanguy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.etop.vin.VINAPI;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.scanguy.R;
import com.lanvitor.android.sdk.scanguy.camera.CameraManager;
import com.lanvitor.android.sdk.scanguy.vin.camera.VinFocusHandler;
import com.lanvitor.android.sdk.scanguy.vin.utils.VinUtil;
import com.lanvitor.android.sdk.scanguy.vin.view.VinConfirmActivity;

import java.io.IOException;

public class VinScanFragment extends Fragment implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /**
     * 扫描界面的一些控件
     */
    private SurfaceView mSurfaceView;
    private VinViewfinderView mViewfinderView;
    private SurfaceHolder mSurfaceHolder;

    private VINAPI mVinApi;
    private boolean hasSurface;
    /**
     * Filled by setVinROI; onPreviewFrame uses entries 0 and 1 as the crop origin and entries 2
     * minus 0 and 3 minus 1 as the crop width and height.
     */
    private int[] borders;
    private Context mContext;

    // 震动时间
    private final int VIBRATE_TIME = 100;

    /**
     * Replaced in onCreate by the argument from the factory and passed unchanged to the confirm
     * activity; Bundle.getString yields null when the key is absent.
     */
    private String mFragmentType = "scan";
    private static final String TYPE_VIN_TAG = "VinScanFragmentType";

    /**
     * Puts the type in the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment.
     */
    public static VinScanFragment getInsance(String initFragmentType){
        VinScanFragment fragment = new VinScanFragment();
        Bundle extra = new Bundle();
        extra.putString(TYPE_VIN_TAG,initFragmentType);
        fragment.setArguments(extra);
        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            mFragmentType = getArguments().getString(TYPE_VIN_TAG);

        }
        //初始化CameraManager
        CameraManager.init(getActivity().getApplication());
        //VIN识别库
        mVinApi = new VINAPI();
        // The license is read off the main thread; the kernel is initialized in onPostExecute,
        // back on the main thread.
        new ReadLicAsyncTask().execute();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.lib_scanguy_vin_frag_capture, container, false);
        mSurfaceView = (SurfaceView) view.findViewById(R.id.lib_scanguy_vin_surface_view);
        mViewfinderView = (VinViewfinderView) view.findViewById(R.id.lib_scanguy_vin_finder_view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        mSurfaceHolder = mSurfaceView.getHolder();


    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(mSurfaceHolder);
            drawViewfinder();

        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            mSurfaceHolder.addCallback(this);

        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera once per surface lifetime; surfaceDestroyed clears the flag so the next
        // surface opens it again.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    /**
     * Order matters: requestPreviewCallback only registers while the camera is previewing, so it
     * must follow startPreview. Both IOException and RuntimeException from opening end in the same
     * permission toast.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
            //开始预览
            CameraManager.get().startPreview();
            requestPreviewCallback();
            //自动聚焦
            CameraManager.get().requestAutoFocus(new VinFocusHandler(), R.id.auto_focus);
            //设置VIN识别库的ROI区域
            setVinROI();
        } catch (IOException ioe) {
            ioe.printStackTrace();
            FCToast.toast(mContext, "无法打开相机,请检查相机权限", 0, 0);
        } catch (RuntimeException e) {
            e.printStackTrace();
            FCToast.toast(mContext, "无法打开相机,请检查相机权限", 0, 0);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        // Preview is stopped before the driver is closed, the same sequence used in onPause and
        // onDestroy.
        CameraManager.get().stopVinPreview();
        // 关闭摄像头
        CameraManager.get().closeDriver();
    }

    @Override
    public void onPause() {
        // Closing here releases the camera while paused; onResume reopens it through the
        // hasSurface branch if the surface survived.
        super.onPause();
        CameraManager.get().stopVinPreview();
        // 关闭摄像头
        CameraManager.get().closeDriver();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CameraManager.get().stopVinPreview();
        // 关闭摄像头
        CameraManager.get().closeDriver();
        // Releases the engine kernel and drops the reference, so a repeated onDestroy skips the
        // uninit call.
        if (mVinApi != null) {
            mVinApi.VinKernalUnInit();
            mVinApi = null;
        }
    }

    /**
     * true sets torch mode and false turns the flash off; nothing happens when no camera is open.
     */
    public void configFlashLight(boolean state) {
        Camera mCamera = CameraManager.get().getCamera();/*获取Camera*/
        if (mCamera != null) {
            Camera.Parameters mParameters;
            mParameters = mCamera.getParameters();  /*获取Camera当前参数配置*/
            if (state) {
                mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            } else {
                mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
            mCamera.setParameters(mParameters);
        }
    }

    private void requestPreviewCallback() {

        // Registers this fragment as the receiver of every preview frame, which drives
        // onPreviewFrame.
        if (CameraManager.get().getCamera() != null && CameraManager.get().isPreviewing()) {
            CameraManager.get().getCamera().setPreviewCallback(this);
        }

    }

    /**
     * The region comes from the framing rectangle in preview coordinates, together with the camera
     * resolution it is measured against.
     */
    private void setVinROI() {
        //计算ROI
        Point cameraResolution = CameraManager.get().getConfigManager().getCameraResolution();

        Rect rect = CameraManager.get().getFramingRectInPreview();
        borders = VinUtil.getBorders(rect);

        //设置ROI
        mVinApi.VinSetROI(borders, cameraResolution.x, cameraResolution.y);

    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(VIBRATE_TIME);

    }

    private void drawViewfinder() {
        mViewfinderView.drawViewfinder();
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {


        // The preview size is read from the camera on each frame and used both for recognition and
        // for decoding the NV21 bytes.
        Camera.Size size = camera.getParameters().getPreviewSize();

        boolean result = VinUtil.isRecognizedSuccess(mVinApi, bytes, size.width, size.height,true);

        if (result) {
            //停止预览
            CameraManager.get().stopVinPreview();
            //震动
            vibrate();

            //得到ARGB图像
            int[] m_plane_para = VinUtil.convertYUV420_NV21toARGB888(bytes, size.width , size.height);
            //创建Demo需要的Bitmap
            Bitmap bmp = Bitmap.createBitmap(m_plane_para, size.width , size.height, Bitmap.Config.ARGB_8888);
            //修正成复合屏幕的摆放方式
            Matrix matrix = new Matrix();
            // Rotation is about the frame centre, and createBitmap sizes its result to the rotated
            // bounds, so a 1280x720 frame becomes 720x1280. Borders of {100, 200, 620, 340} would
            // then crop a 520x140 region starting at (100, 200).
            matrix.setRotate(90, (float) (size.width / 2), (float) (size.height / 2));
            //旋转图像
            Bitmap bmpRot = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

            //裁剪图像
            Bitmap myBitmap2 = Bitmap.createBitmap(bmpRot, borders[0], borders[1], borders[2] - borders[0] , borders[3] - borders[1]);
            //调用vin结果确认 - sdk 外部模块调用内部模块
            String result1 = mVinApi.VinGetResult();

            VinConfirmActivity.startConfirmActivity(getActivity(),mFragmentType, result1, VinUtil.saveBitmap(mContext,myBitmap2));

        }
    }

    /**
     * Compares the string returned by readVinLic: "readSuccess" initializes the kernel,
     * "readFailure" shows a storage-permission toast, and any other value does nothing.
     */
    class ReadLicAsyncTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            return VinUtil.readVinLic(mContext, "YOUR_VIN_LICENSE_ID", VinUtil.LIC_PAH);
        }

        @Override
        protected void onPostExecute(String s) {
            if ("readSuccess".equals(s)) {
                // 初始化 Kernal
                VinUtil.vinKernalInit(mContext, mVinApi);
            } else if ("readFailure".equals(s)) {
                FCToast.toast(mContext, "无法正常扫描,请检查读写权限", 0, 0);
            }
        }
    }
}
