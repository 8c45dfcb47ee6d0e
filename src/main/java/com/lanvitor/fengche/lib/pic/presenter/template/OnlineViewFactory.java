/*
 * Builds the Android views for one share-image template from layout models, filling them with the
 * car texts and the head, logo and contrast image URLs stored by init. init must run before
 * createView, since it stores the context, texts and scales, creates the handler and sizes the
 * bitmap cache. createView dispatches on each model's view type; most image slots load through
 * Fresco's SimpleDraweeView, while the contrast image is decoded on the executor, kept in the
 * shared LruCache by URL and passed back through ActivityHandler, which applies it to the view.
 * destroy drops pending messages and stops the workers.
 */
package com.lanvitor.fengche.lib.pic.presenter.template;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.model.photoshare.ImageViewModel;
import com.lanvitor.fengche.lib.pic.model.photoshare.TextViewModel;
import com.lanvitor.fengche.lib.pic.model.photoshare.ViewTypeAndLocationModel;
import com.lanvitor.fengche.lib.pic.util.BitmapUtils;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import uk.co.senab.photoview.PhotoViewAttacher;

public class OnlineViewFactory {

    /**
     * Bitmaps keyed by URL and sized in bytes; read and written from executor threads in
     * loadImageAsync.
     */
    private LruCache<String, Bitmap> cache;
    /**
     * Created in init with the no-argument Handler constructor, so it delivers finished
     * ImageLoadTasks on the looper of the thread that called init.
     */
    private ActivityHandler handler;
    /**
     * A cached pool adds threads as concurrent loads need them; after shutdownNow in destroy, any
     * later submit throws RejectedExecutionException.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Per-character width factor used only by the milegeline case, together with textScale and the
     * trimmed date length.
     */
    public static final int FIRSTPLATE_TEXTSIZE = 19;

    private Context context;

    private String headUrl;
    private String brandText;
    private String priceText;
    private String mileageText;
    private String firstPlateDateText;
    private String logoUrl;
    private String contrastUrl;

    /**
     * Multiplies the model text size for the price only.
     */
    private float priceScale;
    /**
     * Multiplies the model text size for every other text and scales the milegeline width.
     */
    private float textScale;

    public void init(Context context, String headUrl, String brandText, String priceText, String mileageText, String firstPlateDateText, String logoUrl, String contrastUrl, float priceScale, float textScale) {
        this.context = context;
        this.headUrl = headUrl;
        this.brandText = brandText;
        this.priceText = priceText;
        this.mileageText = mileageText;
        this.firstPlateDateText = firstPlateDateText;
        this.logoUrl = logoUrl;
        this.contrastUrl = contrastUrl;

        this.priceScale = priceScale;
        this.textScale = textScale;

        // The context is cast to Activity here, so passing any other Context fails with
        // ClassCastException.
        handler = new ActivityHandler((Activity) this.context);
        // Calling init again replaces the cache, so bitmaps cached earlier are dropped.
        this.initMemoryCache(context);

    }

    /**
     * Removes every queued message and interrupts running loads; the executor stays shut down, so
     * image loading cannot resume on this instance.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        executor.shutdownNow();
    }

    /**
     * 在线填充组件
     *
     * @param model 组件属性
     * @return 返回生成后的组件view
     */
    public View createView(ViewTypeAndLocationModel model) {

        // Width and height come from the model and become the layout size; the text cases later
        // replace the height with WRAP_CONTENT.
        final int targetWidth = model.getWidth();
        final int targetHeight = model.getHeight();

        RelativeLayout.LayoutParams relp = new RelativeLayout.LayoutParams(
                targetWidth, targetHeight);
        relp.topMargin = model.getOffsetToTop();
        relp.leftMargin = model.getOffsetToLeft();

        switch (model.getViewType()) {
            case background: {
                ImageViewModel mImageViewModel = (ImageViewModel) model;
                SimpleDraweeView curImg = new SimpleDraweeView(context);
                curImg.setImageURI(Uri.parse(mImageViewModel.getBitmap()));
                curImg.setLayoutParams(relp);

                return curImg;
            }

            case headIcon: {
                // 圆形头像
                SimpleDraweeView headImg = new SimpleDraweeView(context);
                headImg.setImageURI(Uri.parse(headUrl));
                // Rounds the head image to a circle and shows the bundled drawable if headUrl
                // fails to load.
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                        .setRoundingParams(RoundingParams.asCircle())
                        .setFailureImage(ContextCompat.getDrawable(context, R.drawable.piclib_setting_header), ScalingUtils.ScaleType.CENTER_INSIDE)
                        .build();
                headImg.setHierarchy(hierarchy);
                headImg.setLayoutParams(relp);
                return headImg;
            }
            case logoIcon: {
                // 卖车者logo
                SimpleDraweeView logoImg = new SimpleDraweeView(context);
                // FIT_CENTER keeps the whole logo visible inside the slot.
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                        .build();
                logoImg.setHierarchy(hierarchy);
                logoImg.setImageURI(Uri.parse(logoUrl));
                logoImg.setLayoutParams(relp);
                return logoImg;
            }
            case brand: {

                // 品牌
                final TextViewModel model1 = (TextViewModel) model;

                // The model height is ignored for text; the view is as tall as its single line.
                relp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                float textSize = model1.getSize() * textScale;
                // Caps the size at targetWidth divided by the character count: width 300, size 30,
                // textScale 1.2 and a 12-character brand give 36 > 25, so 25 px is used. An empty
                // brandText makes the cap infinite, so no clamp happens.
                if (textSize > (float) targetWidth / brandText.length()) {
                    textSize = (float) targetWidth / brandText.length();
                }
                TextView curTxt = new TextView(context);
                curTxt.setTextColor(Color.parseColor(model1.getTextColor()));
                curTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        textSize);
                curTxt.setSingleLine();
                curTxt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                curTxt.setText(brandText);
                curTxt.setLayoutParams(relp);

                return curTxt;
            }
            case price: {
                relp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                final TextViewModel model2 = (TextViewModel) model;


                float textSize = model2.getSize() * priceScale;
                // Same per-character cap as the brand but starting from priceScale: 8 characters
                // in a 200 px slot cap the size at 25 px.
                if (textSize > (float) targetWidth / priceText.length()) {
                    textSize = (float) targetWidth / priceText.length();
                }
                TextView priceTxt = new TextView(context);
                priceTxt.setTextColor(Color.parseColor(model2.getTextColor()));
                priceTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        textSize);
                priceTxt.setSingleLine();
                priceTxt.setText(priceText);
                // Fake bold draws the price heavier without needing a bold typeface.
                priceTxt.getPaint().setFakeBoldText(true);
                priceTxt.setLayoutParams(relp);

                return priceTxt;
            }
            case milege: {
                relp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                final TextViewModel model2 = (TextViewModel) model;

                TextView milegeTxt = new TextView(context);
                milegeTxt.setTextColor(Color.parseColor(model2.getTextColor()));
                // Unlike brand and price, no width cap applies; the size is simply the model size
                // times textScale.
                milegeTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        model2.getSize() * textScale);
                milegeTxt.setSingleLine();
                milegeTxt.setText(mileageText);
                milegeTxt.setLayoutParams(relp);

                return milegeTxt;
            }
            case firstPlateDate: {
                relp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                final TextViewModel model2 = (TextViewModel) model;

                TextView firstPlateDateTxt = new TextView(context);
                firstPlateDateTxt.setTextColor(Color
                        .parseColor(model2.getTextColor()));
                firstPlateDateTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        model2.getSize() * textScale);
                firstPlateDateTxt.setSingleLine();
                firstPlateDateTxt.setText(firstPlateDateText);
                firstPlateDateTxt.setLayoutParams(relp);

                return firstPlateDateTxt;
            }

            case orangeBg: {

                ImageView orangeBgImg = new ImageView(context);
                // A fixed fill color as background; the view has no image content.
                orangeBgImg.setBackgroundColor(Color.parseColor("#FCD70C"));
                orangeBgImg.setLayoutParams(relp);

                return orangeBgImg;
            }

            case line: {

                ImageView orangeBgImg = new ImageView(context);
                // The model gives the size and position; the grey line is drawn as the background
                // of an empty ImageView.
                orangeBgImg.setBackgroundResource(R.color.piclib_grey_line);
                orangeBgImg.setLayoutParams(relp);

                return orangeBgImg;

            }

            case Text: {
                final TextViewModel model3 = (TextViewModel) model;
                TextView compateIntroduction = new TextView(context);
                // Color and text are fixed; only size and position come from the model.
                compateIntroduction.setTextColor(Color.parseColor("#000000"));
                compateIntroduction.setGravity(Gravity.CENTER_HORIZONTAL);
                compateIntroduction.setTextSize(TypedValue.COMPLEX_UNIT_PX, model3.getSize() * textScale);
                compateIntroduction.setText("\u4e13\u6ce8\u4e3a\u60a8\u63d0\u4f9b\u4f18\u8d28\u4e8c\u624b\u8f66!");
                compateIntroduction.setLayoutParams(relp);

                return compateIntroduction;


            }
            case milegeline: {
                if (!TextUtils.isEmpty(firstPlateDateText)) {
                    // Width follows the date text instead of the model: a 7-character date with
                    // textScale 1.5 gives (int)(7*19*1.5) = 199 px. An empty or null date makes
                    // the line zero wide.
                    relp.width = (int) (firstPlateDateText.trim().length() * FIRSTPLATE_TEXTSIZE * textScale);
                } else {
                    relp.width = 0;
                }
                ImageView line1Img = new ImageView(context);
                line1Img.setBackgroundResource(R.color.piclib_grey_line);
                line1Img.setLayoutParams(relp);

                return line1Img;
            }

            case carIcon: {
                ImageView carIconImg = new ImageView(context);
                // The id tells ImageLoadTask.applyToView which branch to run once the bitmap
                // arrives.
                carIconImg.setId(R.id.piclib_contrast_image);
                // The view is returned empty and filled later on the handler's looper, with the
                // bitmap sampled for targetWidth by targetHeight.
                loadImageAsync(contrastUrl, carIconImg, R.id.piclib_contrast_image, targetWidth, targetHeight);
                carIconImg.setScaleType(ImageView.ScaleType.FIT_XY);
                carIconImg.setLayoutParams(relp);

                return carIconImg;
            }

            // Any other type gets a blank View with no layout params.
            default:
                return new View(context);
        }
    }

    /**
     * Always returns null; the bitmap reaches the view only through the handler message. On an
     * executor thread it checks the cache, otherwise decodes a sampled bitmap from the URL and
     * caches it, then posts the task.
     */
    private Bitmap loadImageAsync(final String url, final ImageView holder, final int holderViewId, final int width, final int height) {
        final ImageLoadTask imageLoadTask = new ImageLoadTask(holder, url, holderViewId, width, height);
        this.executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = getCachedBitmap(url);
                    if (bitmap == null) {
                        // A malformed URL throws before anything is posted, so the view stays
                        // empty; a null bitmap is not cached but is still posted and applied.
                        bitmap = BitmapUtils.decodeSampledBitmapFromUrl(new URL(url), width, height);
                        putCachedBitmap(url, bitmap);
                    }
                    imageLoadTask.setBitmap(bitmap);
                    // Sent from the worker thread; handleMessage runs on the looper where init
                    // created the handler.
                    android.os.Message msg = handler.obtainMessage();
                    msg.obj = imageLoadTask;
                    handler.sendMessage(msg);
                } catch (MalformedURLException ignore) {
                }
            }
        });
        return null;
    }

    private void initMemoryCache(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // One eighth of the app's memory class in bytes: a class of 64 gives 64*1024*1024/8 =
        // 8,388,608 bytes.
        final int cacheSize = activityManager.getMemoryClass() * 1024 * 1024 / 8;
        cache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return bitmapSize(key, value);
            }

            protected int bitmapSize(String key, Bitmap bitmap) {
                // Bytes per row times rows, so the budget counts pixel memory rather than entries.
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        };
    }

    private Bitmap getCachedBitmap(String url) {
        return cache.get(url);
    }

    private void putCachedBitmap(String url, Bitmap bitmap) {
        // Keeps the first bitmap stored for a URL when two loads race, and never stores null,
        // which LruCache.put rejects with NullPointerException.
        if (getCachedBitmap(url) == null && bitmap != null) {
            cache.put(url, bitmap);
        }
    }

    /**
     * Carries the target view, the id that selects how to apply, and the decoded bitmap from the
     * worker thread to ActivityHandler.
     */
    static class ImageLoadTask {
        private final ImageView imageView;
        private final String url;
        private final int viewId;
        private Bitmap bitmap;
        private final int width;
        private final int height;

        ImageLoadTask(ImageView imageView, String url, int viewId, int width, int height) {
            this.imageView = imageView;
            this.url = url;
            this.viewId = viewId;
            this.width = width;
            this.height = height;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void applyToView() {
            // Behavior depends only on the id passed in; any other id leaves the view untouched.
            if (viewId == R.id.piclib_contrast_image) {
                imageView.setImageBitmap(bitmap);
                // Attaching PhotoView makes the image zoomable, and its scale type is set to
                // center crop through the attacher.
                PhotoViewAttacher mAttacher = new PhotoViewAttacher(imageView);
                mAttacher.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else if (viewId == R.id.piclib_logo_image) {
                imageView.setBackgroundResource(R.drawable.piclib_round_corner_white_bg);
                imageView.setImageBitmap(bitmap);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
    }

    /**
     * Holds the activity weakly so queued messages do not keep it alive; once it has been
     * collected, arriving tasks are dropped.
     */
    static class ActivityHandler extends Handler {

        WeakReference<Activity> activityRef;

        public ActivityHandler(Activity activity) {
            super();
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            Activity activity = activityRef.get();
            if (activity != null) {
                // msg.obj is always the ImageLoadTask that loadImageAsync attached.
                ImageLoadTask messageObj = (ImageLoadTask) msg.obj;
                messageObj.applyToView();
            }
        }
    }
}
