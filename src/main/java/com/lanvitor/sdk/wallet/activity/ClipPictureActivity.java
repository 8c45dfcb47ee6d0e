/*
 * Full-screen crop screen. It loads the image whose path arrives in the intent. Once the image has
 * loaded, it places a highlight rectangle as wide as the screen minus small margins, with its
 * height set by the ratio extra. Completing saves the highlighted part to a local file and returns
 * that path under KEY_PHOTO_PATH with RESULT_OK. The photo attacher exists only after a successful
 * load, so completing before then does nothing.
 */
package com.lanvitor.sdk.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.lanvitor.android.sdk.wallet.R;
import com.lanvitor.android.sdk.wallet.utils.CommonUtils;
import com.lanvitor.android.widgets.fullScreenSelector.util.FileUtils;
import com.lanvitor.sdk.wallet.widgets.HighlightPhotoViewAttacher;
import com.lanvitor.sdk.wallet.widgets.ShadowView;
import com.umeng.analytics.MobclickAgent;

public class ClipPictureActivity extends Activity implements View.OnClickListener {

    /**
     * Intent key for the crop box's height-to-width ratio. The default of 1 gives a square box.
     */
    public static final String key_radio = "key_ratio";
    private final String tag = "ClipPictureActivity";
    public static final String KEY_PHOTO_PATH = "path";
    private HighlightPhotoViewAttacher photoAttacher;
    private DisplayImageOptions displayOptions;
    private View cancelView, completeView;
    @SuppressWarnings("deprecation")
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private float ratio;
    private String photoPath;
    private ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws at runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_crop_image);

        ratio = getIntent().getFloatExtra(key_radio, 1);

        // RGB_565 drops alpha and uses half the memory of ARGB_8888. IN_SAMPLE_INT downsamples by
        // a whole-number factor. considerExifParams applies the EXIF orientation.
        displayOptions = new DisplayImageOptions.Builder().considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

        // 取值
        photoPath = getIntent().getStringExtra(KEY_PHOTO_PATH);
        Log.d(tag, "path for Clip = " + photoPath);
        this.initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        completeView = findViewById(R.id.tv_complete);
        cancelView = findViewById(R.id.tv_cancel);

        completeView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        imageView = (ImageView) findViewById(R.id.imageview);

        // With a null or empty path nothing is loaded, so photoAttacher stays null and only cancel
        // has an effect.
        if (photoPath != null && !photoPath.equals("")) {
            imageLoader.displayImage("file:/" + photoPath, imageView,
                    displayOptions, new ImageLoadingListener() {

                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view,
                                                    FailReason failReason) {
                            Toast.makeText(ClipPictureActivity.this, "读取图片失败", Toast.LENGTH_SHORT).show();
                            // Finishing without setResult leaves the default RESULT_CANCELED for
                            // the caller.
                            finish();
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view,
                                                      Bitmap loadedImage) {
                            ShadowView shadowView = (ShadowView) ClipPictureActivity.this.findViewById(R.id.shadow_view);
                            // The attacher is created only here, once the bitmap is in the view,
                            // so the crop tools work on a loaded image.
                            photoAttacher = new HighlightPhotoViewAttacher(imageView);
                            DisplayMetrics dm = new DisplayMetrics();
                            ClipPictureActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
                            int widthPixel = dm.widthPixels;
                            int heightPixel = dm.heightPixels;
                            // Example: a 1080x1920 screen with ratio 1 gives height 1072. The top
                            // is (1920 - 1072) / 2 = 424, so the rect is (4, 424, 1076, 1496),
                            // with 4 px margins on the left and right, centred vertically.
                            float height = (widthPixel - 8) * ratio;
                            RectF rectF = new RectF(4, (heightPixel - height) / 2, widthPixel - 4, (heightPixel - height) / 2 + height);
                            photoAttacher.setHighlightRect(rectF);
                            photoAttacher.setShadowView(shadowView);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }

                    });
        }
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isFastDoubleClick(v)) {
            int id = v.getId();
            if (id == R.id.tv_cancel) {
                finish();
            } else if (id == R.id.tv_complete) {
                // photoAttacher is null until loading completes, so an early tap on complete is
                // ignored.
                if (photoAttacher != null) {
                    Bitmap highlightBitmap = photoAttacher.getHighlightBitmap();
                    // The cropped bitmap is written to a file, and only its path is returned to
                    // the caller, not the bitmap itself.
                    String path = FileUtils.saveBitmapToLocal(highlightBitmap);
                    Log.i("ClipPictureActivity", "path after clip=" + path);
                    Intent intent = new Intent();
                    intent.putExtra(KEY_PHOTO_PATH, path);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //---umeng
        MobclickAgent.onPageStart(tag); // 统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed, which finishes the activity. A result set
        // after finishing would not reach the caller.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
