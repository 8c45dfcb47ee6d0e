/*
 * Full-screen camera screen that reads a VIN from live preview frames and hands the result to
 * VinConfirmActivity. onCreate sets up the overlay views, starts reading the license in the
 * background and gets the shared VinCameraManager. Once the surface exists, surfaceCreated opens
 * the camera, starts the preview, installs a frame callback, requests autofocus and sets the
 * recognition region. Each preview frame is passed to the VINAPI engine. On the first success the
 * preview stops, the frame is cropped to the region, saved, and passed on with the VIN text. The
 * camera is stopped and closed in onPause, surfaceDestroyed and onDestroy, and the engine is
 * released in onDestroy.
 */
package com.lanvitor.android.sdk.scanguy.vin.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.etop.vin.VINAPI;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.scanguy.R;
import com.lanvitor.android.sdk.scanguy.vin.camera.VinCameraManager;
import com.lanvitor.android.sdk.scanguy.vin.camera.VinFocusHandler;
import com.lanvitor.android.sdk.scanguy.vin.utils.VinUtil;
import com.lanvitor.android.zeus.Zeus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 扫描界面
 */
public class VinScanActivity extends Activity implements SurfaceHolder.Callback, View.OnClickListener {
    private ImageView preBitmapIv;//扫描到识别前的bitmap
    private ImageView backIv;//返回
    private ImageView lightIv;//闪光灯

    private SurfaceHolder mHolder;
    /**
     * True once surfaceCreated has opened the camera for the current surface, which stops a second
     * open. surfaceDestroyed clears it, and onResume clears it before reopening after a pause.
     */
    private boolean hasSurface;
    /**
     * Static and assigned in onCreate from VinCameraManager.get() after init. Every camera call in
     * this class goes through it, so onCreate must run before any of them.
     */
    private static VinCameraManager mCameraManager;
    private SurfaceView mSurfaceView;
    private VinFocusHandler mHandler;
    private VinViewfinderView viewfinderView;//扫描框
    private RelativeLayout rootRl;

    private static final String USER_ID = "YOUR_VIN_USER_ID";
    private static final String BMP_PATH_VALUE = Environment.getExternalStorageDirectory().getAbsolutePath() + System.currentTimeMillis();
    private static final String LIC_PAH = Environment.getExternalStorageDirectory().toString() + "/" + USER_ID + ".lic";
    private VINAPI vinApi;
    /**
     * Recognition region in camera preview pixels as left, top, right, bottom, set by setVinROI.
     * The success path crops the frame with it, so it must be set before any frame is recognised.
     */
    private int[] borders;
    private int widthPixels;
    private int heightPixels;
    private String bmpPath;//保存图片的路径
    /**
     * enterType and requestCode come from the launching intent and are forwarded unchanged to the
     * confirm screen. requestCode defaults to 0.
     */
    private String enterType;
    private int requestCode;
    private final int VIBRATE_TIME = 100;//震动100毫秒

    private boolean isLight;//是否开启闪光灯
    /**
     * Set on the first recognised frame, so later frames that arrive before the preview has
     * stopped do not repeat the crop, save and navigation.
     */
    private boolean isRecognizSuccess;//是否识别成功

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.lib_scanguy_vin_scan_activity);

        enterType = getIntent().getStringExtra("vinEnterType");
        requestCode = getIntent().getIntExtra("requestCode", 0);
        assignView();
        setListener();

        // The engine object must exist before the license task finishes, because onPostExecute
        // initialises it and skips that step if it is null.
        vinApi = new VINAPI();
        new ReadLicAsyncTask().execute();

        // init must come before get. The manager obtained here is used by onResume and by the
        // surface callbacks that follow.
        VinCameraManager.init(this);
        mCameraManager = VinCameraManager.get();
    }

    /**
     * 初始化view
     */
    private void assignView() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        widthPixels = displayMetrics.widthPixels;
        heightPixels = displayMetrics.heightPixels;

        mSurfaceView = (SurfaceView) findViewById(R.id.lib_scanguy_vin_self_sv);
        rootRl = (RelativeLayout) findViewById(R.id.lib_scanguy_vin_root_rl);
        lightIv = (ImageView) findViewById(R.id.lib_scanguy_vin_light_iv);
        backIv = (ImageView) findViewById(R.id.lib_scanguy_vin_back_iv);

        //造一个和vin码大小一样的view用于加载成功后的bitmap
        int width = (int) (widthPixels / 2 + (heightPixels * 2 / 5) * 1.585);
        int height = heightPixels * 2 / 5;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // The anchor -1 equals RelativeLayout.TRUE, which these boolean rules expect.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        params.topMargin = (int) (heightPixels * 0.3);

        preBitmapIv = new ImageView(this);
        preBitmapIv.setLayoutParams(params);
        rootRl.addView(preBitmapIv);

        // Added after the image view, so the overlay is drawn on top of the captured bitmap.
        viewfinderView = new VinViewfinderView(this, widthPixels, heightPixels);
        rootRl.addView(viewfinderView);
    }

    /**
     * 设置点击事件
     */
    private void setListener() {
        lightIv.setOnClickListener(Zeus.newEventDelegate(this));
        backIv.setOnClickListener(Zeus.newEventDelegate(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.lib_scanguy_vin_back_iv) {
            finish();

        } else if (id == R.id.lib_scanguy_vin_light_iv) {
            // isLight tracks the torch state. Each tap flips it through VinUtil on the current
            // camera and swaps the icon to match.
            if (!isLight) {
                VinUtil.isLightEnable(mCameraManager.getCamera(), true);
                isLight = true;
                lightIv.setBackgroundResource(R.drawable.lib_scanguy_light_open_black_bg);
            } else {
                VinUtil.isLightEnable(mCameraManager.getCamera(), false);
                isLight = false;
                lightIv.setBackgroundResource(R.drawable.lib_scanguy_light_closed_black_bg);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera was closed in onPause, but hasSurface stays true if the surface itself was
        // kept.
        mHolder = mSurfaceView.getHolder();
        mHolder.addCallback(this);
        if (hasSurface) {
            // The surface survived the pause, so surfaceCreated will not be called again.
            hasSurface = false;
            surfaceCreated(mHolder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            try {
                // Opens with the mHolder field set in onResume, not the holder argument, so
                // onResume must run first.
                mCameraManager.openLandscapeDriver(mHolder);
                mCameraManager.startPreview();
                // requestPreviewCallback only installs the callback when the camera is open and
                // previewing, so it must follow startPreview.
                requestPreviewCallback();//设置预览回调

                mHandler = new VinFocusHandler();
                // 自动对焦
                mCameraManager.requestFocus(mHandler, R.id.auto_focus);

                // Reads the camera resolution, so it must run after the camera is open.
                setVinROI();
            } catch (IOException e) {
                // If opening fails, a toast asks the user to check the camera permission. Setting
                // the flag to true stops the viewfinder's redraw loop. hasSurface stays true, so
                // the camera is not reopened for this surface.
                FCToast.toast(this, "请检查是否有相机权限", Toast.LENGTH_SHORT, 0);
                viewfinderView.setRepeatDrawVinView(true);
                e.printStackTrace();
            } catch (RuntimeException e) {
                FCToast.toast(this, "请检查是否有相机权限", Toast.LENGTH_SHORT, 0);
                viewfinderView.setRepeatDrawVinView(true);
                e.printStackTrace();
            }


        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera while the activity is hidden. onResume reopens it only if the
        // surface survived.
        mCameraManager.stopPreview();
        mCameraManager.closeDriver();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mCameraManager.stopPreview();
        mCameraManager.closeDriver();
        // Cleared so the next surfaceCreated opens the camera again.
        hasSurface = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCameraManager.stopPreview();
        mCameraManager.closeDriver();

        // The engine is released once and nulled. A license task that finishes later then skips
        // initialisation.
        if (vinApi != null) {
            vinApi.VinKernalUnInit();
            vinApi = null;
        }
    }

    /**
     * 震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // VIBRATE_TIME is 100 ms.
        vibrator.vibrate(VIBRATE_TIME);
    }

    /**
     * 设置vin的ROI区域
     */
    private void setVinROI() {
        Point cameraResolution = mCameraManager.getConfigManager().getCameraResolution();
        // Computed from the camera preview resolution and the screen size. The engine gets it
        // together with the resolution, and it is kept in borders for cropping the matched frame.
        borders = VinUtil.getBorders(cameraResolution, widthPixels, heightPixels);
        vinApi.VinSetROI(borders, cameraResolution.x, cameraResolution.y);
    }

    /**
     * 异步获取lic授权文件
     */
    class ReadLicAsyncTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void[] params) {
            // Runs off the main thread. onPostExecute acts only on "readSuccess" and
            // "readFailure"; any other status is ignored.
            String status = VinUtil.readVinLic(VinScanActivity.this, USER_ID, LIC_PAH);
            return status;
        }

        @Override
        protected void onPostExecute(String status) {
            if ("readSuccess".equals(status)) {
                if (vinApi == null) return;
                TelephonyManager mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

                // Runs on the main thread after a successful read. Any non-zero result is reported
                // with a toast saying the scanning license has expired.
                int status1 = vinApi.VinKernalInit("", LIC_PAH, USER_ID, 1, 2, mTelephonyManager, VinScanActivity.this);

                if (status1 != 0) {
                    FCToast.toast(VinScanActivity.this, "扫码功能第三方权限到期了", Toast.LENGTH_SHORT, 0);
                }
            } else if ("readFailure".equals(status)) {
                FCToast.toast(VinScanActivity.this, "无法正常扫描,请检查读写权限", Toast.LENGTH_SHORT, 0);
            }
        }

    }

    /**
     * 设置数据回调
     */
    private void requestPreviewCallback() {
        Camera camera = mCameraManager.getCamera();
        // With no camera or no running preview, no callback is set and no frames are recognised.
        if (camera != null && mCameraManager.isPreview()) {
            camera.setPreviewCallback(new VinPreviewCallback());
        }

    }

    /**
     * 相机数据回调
     */
    class VinPreviewCallback implements Camera.PreviewCallback {

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // The preview size is read from the camera parameters on every frame. The same width
            // and height are used for recognition, colour conversion and bitmap creation.
            Camera.Size size = camera.getParameters().getPreviewSize();
            int width = size.width;
            int height = size.height;

            // Recognition is evaluated before the flag, so every frame still goes to the engine.
            // The flag only blocks repeating the success steps.
            if (VinUtil.isRecognizedSuccess(vinApi, data, width, height, false) && !isRecognizSuccess) {
                isRecognizSuccess = true;
                viewfinderView.setRepeatDrawVinView(isRecognizSuccess);//停止画扫描框
                // The overlay animation and the preview stop before the slower conversion and
                // save, so no new frames are shown.
                mCameraManager.stopPreview();//停止相机
                vibrate();//震动

                //创建bitmap
                int[] yuv2ARGB888 = VinUtil.convertYUV420_NV21toARGB888(data, width, height);
                Bitmap bitmapInit = Bitmap.createBitmap(yuv2ARGB888, width, height, Bitmap.Config.ARGB_8888);
                // Cropping uses borders in preview pixels. For example, {100, 200, 900, 400} gives
                // an 800x200 image starting at (100, 200). createBitmap throws if this rectangle
                // falls outside the frame.
                Bitmap bitmap = Bitmap.createBitmap(bitmapInit, borders[0], borders[1], borders[2] - borders[0], borders[3] - borders[1]);//截取图片

                //给动态view赋值bitmap
                preBitmapIv.setImageBitmap(bitmap);

                //保存图片
                bmpPath = VinUtil.saveBitmap(VinScanActivity.this, bitmap);
                // The VIN text is taken from the engine after the successful frame. bmpPath must
                // be set before this call because it is put into the intent.
                goConfirmActivity(vinApi.VinGetResult());
            }
        }
    }

    /**
     * 跳转到vin码确认
     */
    private void goConfirmActivity(String vinCode) {
        Intent intent = new Intent(this, VinConfirmActivity.class);
        intent.putExtra("vinEnterType", enterType);
        intent.putExtra("vinCode", vinCode);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("bmpPath", bmpPath);
        startActivity(intent);
        // The scanner finishes, so going back from the confirm screen does not return here.
        // onPause and onDestroy then close the camera.
        finish();
    }


    /**
     * 保存图片
     */
    private String saveBitmap(Bitmap mBitmap) {
        Context context = getApplicationContext();
        String path = context.getExternalCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis();
        FileOutputStream fos = null;
        try {
            File file = new File(path);
            fos = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (mBitmap != null && !mBitmap.isRecycled()) {
                mBitmap.recycle();
            }
        }
        return path;
    }

}
