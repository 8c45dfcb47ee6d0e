/*
 * Shows the car pictures passed in the intent as a swipeable, zoomable gallery. The user can
 * delete pages or save the visible picture to a folder under the public DCIM directory, and the
 * edited list is returned as the activity result. The picture list is shared by the pager adapter,
 * the page listener and the delete handler, and currentIndex, currentUrl and currentFileName track
 * the visible page so that save knows what to fetch. While the activity is started, a ShowPopevent
 * from EventBus opens the save/cancel popup. Saving fetches the decoded bitmap through Fresco,
 * writes it as JPEG, requests a media scan and reports back through a main-thread handler.
 */
package com.lanvitor.fengche.ui.activity.workbench.appraiser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.zoomable.ShowPopevent;
import com.lanvitor.fengche.lib.pic.widget.zoomable.ZoomableDraweeView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PhotoGalleryActivity extends BaseActivity {
    @BindView(R.id.gallery_view_pager)
    ViewPager galleryViewPager;
    @BindView(R.id.tv_page_no)
    TextView tvPageNo;
    @BindView(R.id.parent)
    RelativeLayout mParent;

    /**
     * Picture count taken once in initData and used only by the first counter text; later counts
     * come from the adapter.
     */
    private int pageCount;

    /**
     * Page requested by the caller, applied to the pager once in onCreate.
     */
    private int initialIndex;

    /**
     * Index that resolvePictureUrl reads; set on page selection and after deleting the first page.
     */
    private int currentIndex;

    /**
     * Backing list for the adapter; deletions edit it directly, and it is what gets returned to
     * the caller.
     */
    private ArrayList<CarPictureVO> pictures;

    public static final String KEY_CURRENT_INDEX = "CURRENT_INDEX";
    /**
     * Intent extra key under which the caller passes the CarPictureVO list.
     */
    public static final String KEY_URLS = "URLS";

    /**
     * Result extra key for the edited list.
     */
    public static final String PHOTO_PATHS = "PHOTO_PATHS";

    /**
     * URI string of the visible picture, read when save is tapped.
     */
    private String currentUrl;
    /**
     * Text after the last slash of currentUrl, used as the saved file's name, e.g. a URL ending in
     * /a/b.jpg gives b.jpg.
     */
    private String currentFileName;

    private PopupWindow operationPopup;

    /**
     * 弹出popupwindow的底部阴影color
     */
    private final Drawable popupBackground = new ColorDrawable(0x55000000);

    private GalleryPagerAdapter pagerAdapter;

    /**
     * Save target is a dfc subfolder of the public DCIM directory, created in initData if absent.
     */
    private final String saveDirPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM).getAbsolutePath() + "/dfc";

    private final File saveDir = new File(saveDirPath);

    /**
     * Built during construction on the main thread, so its messages are handled there even when
     * posted from a Fresco callback thread.
     */
    private final SaveResultHandler handler = new SaveResultHandler(this);

    /**
     * Used by the adapter for screen-size lookups.
     */
    private Activity activity;
    private FCLoadingDialog loadingDialog;

    /**
     * Set by saveBitmap and read right after in the same callback to choose the message code;
     * volatile because that callback may run off the main thread.
     */
    private volatile boolean saveFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNoTitle();
        // initData must run before initPageNo and setAdapter because it builds the list, count and
        // adapter they read.
        setContentView(R.layout.activity_photo_gallery);
        ButterKnife.bind(this);

        activity = this;

        initData();

        initPageNo();

        loadingDialog = new FCLoadingDialog(this);

        setupPopupWindow();

        galleryViewPager.setAdapter(pagerAdapter);
        //设置当前页面
        galleryViewPager.setCurrentItem(initialIndex);
        // Keeps up to three pages on each side alive, so swiping back does not rebuild nearby
        // images.
        galleryViewPager.setOffscreenPageLimit(3);

        galleryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Must be set before resolvePictureUrl, which reads currentIndex rather than
                // taking the position.
                currentIndex = position;
                updatePageNo();

                currentUrl = resolvePictureUrl(pictures);

                currentFileName = currentUrl.substring(currentUrl.lastIndexOf("/") + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initPageNo() {
        // One-based counter, e.g. index 2 of 5 pictures shows 3/5.
        tvPageNo.setText((currentIndex + 1) + "/" + pageCount);
    }

    /**
     * A missing list becomes empty and resets currentIndex to 0, while initialIndex keeps the
     * requested value.
     */
    private void initData() {
        pictures = getIntent().getParcelableArrayListExtra(KEY_URLS);
        // The default index is 0 when the extra is absent.
        currentIndex = initialIndex = getIntent().getIntExtra(KEY_CURRENT_INDEX, 0);
        if (pictures == null) {
            currentIndex = 0;
            pictures = new ArrayList<>();
        }
        pageCount = pictures.size();
        pagerAdapter = new GalleryPagerAdapter();

        // If the folder cannot be created, the later FileOutputStream throws and saveBitmap
        // reports a failure.
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }

        // no picture to resolve when the list is empty
        if (!pictures.isEmpty()) {
            currentUrl = resolvePictureUrl(pictures);
            currentFileName = currentUrl.substring(currentUrl.lastIndexOf("/") + 1);
        }
    }

    private String resolvePictureUrl(ArrayList<CarPictureVO> pictures) {
        String url;
        CarPictureVO carPictureVO = pictures.get(currentIndex);
        if (TextUtils.isEmpty(carPictureVO.getLocalPath())) {
            url = carPictureVO.getPictureBig();
        } else if (carPictureVO.getLocalPath().startsWith("http")) {
            url = carPictureVO.getLocalPath();
        } else if (carPictureVO.getLocalPath().startsWith("file")) {
            url = carPictureVO.getLocalPath();
        } else {
            url = Uri.fromFile(new File(carPictureVO.getLocalPath())).toString();
        }
        return url;
    }

    /**
     * Removes the visible picture from the shared list. Removing the last one returns the empty
     * list and finishes. Otherwise the adapter rebuilds every page (getItemPosition returns
     * POSITION_NONE) and the pager steps back one page or stays at 0.
     */
    @OnClick(R.id.tv_delete)
    public void deleteClick() {
        int position = galleryViewPager.getCurrentItem();
        pictures.remove(position);
        if (pictures.isEmpty()) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(PHOTO_PATHS, pictures);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        galleryViewPager.getAdapter().notifyDataSetChanged();

        // Example: with 4 pictures and index 2 deleted, 3 remain and the pager moves to 1, whose
        // selection event updates the save target; with index 0 deleted, it stays on 0, now
        // showing the former second picture.
        if (position > 0) {
            galleryViewPager.setCurrentItem(position - 1, true);
        } else if (position < galleryViewPager.getAdapter().getCount() - 1) {
            galleryViewPager.setCurrentItem(position, true);
        }
        if (position == 0 && !pictures.isEmpty()) {
            // No page selection event fires when the pager stays at index 0.
            currentIndex = 0;
            currentUrl = resolvePictureUrl(pictures);
            currentFileName = currentUrl.substring(currentUrl.lastIndexOf("/") + 1);
        }
        // Read from the pager and live adapter count, so it reflects the shortened list.
        updatePageNo();
    }

    private void updatePageNo() {
        tvPageNo.setText((galleryViewPager.getCurrentItem() + 1) + "/" + pagerAdapter.getCount());
    }

    /**
     * Renumbers each picture's dindex to its position in the edited list, then returns the list
     * under PHOTO_PATHS and finishes.
     */
    @OnClick(R.id.tv_back)
    public void backClick() {
        int len = pictures.size();
        for (int i = 0; i < len; i++) {
            pictures.get(i).setDindex(i);
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(PHOTO_PATHS, pictures);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same path, so it also returns the edited list.
        backClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the bottom popup with save and cancel actions. Save dismisses the popup, shows the
     * loading dialog and asks Fresco for the decoded image at currentUrl as it stands at tap time.
     * The subscriber posts code 0 for success or 1 for failure to the handler, which closes the
     * dialog.
     */
    private void setupPopupWindow() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popview_pic_operation, null);
        // Focusable full-width popup; the background drawable together with outside-touchable lets
        // a touch outside dismiss it.
        operationPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        operationPopup.setBackgroundDrawable(popupBackground);
        operationPopup.setOutsideTouchable(true);
        operationPopup.setAnimationStyle(R.style.PopupAnimation);


        ButterKnife.findById(popupView, R.id.pop_pic_operation_save).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationPopup.dismiss();
                loadingDialog.show();
                ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(currentUrl))
                        .build();

                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                DataSource<CloseableReference<CloseableImage>> dataSource =
                        imagePipeline.fetchDecodedImage(imageRequest, this);
                // CallerThreadExecutor runs the callbacks on whatever thread delivers the result,
                // so the file write may happen off the main thread; the handler carries the
                // outcome back.
                dataSource.subscribe(new BaseBitmapDataSubscriber() {

                    @Override
                    public void onNewResultImpl(@Nullable Bitmap bitmap) {
                        // The bitmap is only valid during this callback, so it is written out
                        // here; a null bitmap makes compress throw, which saveBitmap records as
                        // failure.
                        saveBitmap(bitmap, currentFileName);
                        Message message = new Message();
                        message.what = saveFailed ? 1 : 0;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailureImpl(DataSource dataSource) {
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                }, CallerThreadExecutor.getInstance());
            }
        }));
        ButterKnife.findById(popupView, R.id.pop_pic_operation_cancel).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operationPopup.dismiss();
            }
        }));
    }

    /**
     * Static with a weak reference so a pending save message does not hold a finished activity; if
     * the activity is gone the message is dropped.
     */
    static class SaveResultHandler extends Handler {
        private final WeakReference<PhotoGalleryActivity> activityRef;

        public SaveResultHandler(PhotoGalleryActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PhotoGalleryActivity activity = activityRef.get();
            if (activity != null) {
                activity.loadingDialog.dismiss();
                // Code 0 shows a toast naming the save directory; any other code shows the failure
                // toast.
                if (msg.what == 0) {
                    FengCheAppLike.toast("成功保存图片至\n" + activity.saveDir.getAbsolutePath());
                } else {
                    FengCheAppLike.toast("图片保存失败");
                }
            }
        }
    }

    /**
     * Writes the bitmap as full-quality JPEG into saveDir under the given name, replacing any file
     * with that name. Any exception sets saveFailed and is logged, and the media scan is requested
     * either way.
     */
    private void saveBitmap(Bitmap bitmap, String currentFileName) {
        File file = new File(saveDir, currentFileName);
        // Reset first so an earlier failed save does not affect this one's result.
        saveFailed = false;
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (Exception e) {
            saveFailed = true;
            FengCheAppUtil.putCrashLog(e.getMessage());
        }
        scanMediaFile(file.getAbsolutePath());
    }

    /**
     * Broadcasts a media scanner request so the saved image appears in gallery apps.
     */
    private void scanMediaFile(String path) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(path)));
        sendBroadcast(scanIntent);
    }

    /**
     * EventBus calls this on the main thread while the activity is registered between onStart and
     * onStop; the popup is anchored to the bottom of the root layout.
     */
    public void onEventMainThread(ShowPopevent showPopevent) {
        if (operationPopup != null) {
            operationPopup.showAtLocation(mParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    @Override
    public void onStart() {
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Creates one ZoomableDraweeView per picture, requesting its image resized to the screen width
     * by the screen height less 100dp, fit-centered with a shared orange progress bar and
     * tap-to-retry on failure.
     */
    final class GalleryPagerAdapter extends PagerAdapter {
        private ProgressBarDrawable progressDrawable = new ProgressBarDrawable();

        public GalleryPagerAdapter() {
            progressDrawable.setBarWidth(8);
            progressDrawable.setColor(getResources().getColor(R.color.orange));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Same URL rules as resolvePictureUrl, but applied to the page position instead of
            // currentIndex.
            String url = "";
            if (TextUtils.isEmpty(pictures.get(position).getLocalPath())) {
                url = pictures.get(position).getPictureBig();
            } else if (pictures.get(position).getLocalPath().startsWith("http")) {
                url = pictures.get(position).getLocalPath();
            } else if (pictures.get(position).getLocalPath().startsWith("file")) {
                url = pictures.get(position).getLocalPath();
            } else {
                url = Uri.fromFile(new File(pictures.get(position).getLocalPath())).toString();
            }
            ZoomableDraweeView draweeView = new ZoomableDraweeView(container.getContext());
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(TextUtils.isEmpty(url) ? "" : url))
                    .setResizeOptions(new ResizeOptions(DisplayUtils.getScreenWidth(activity) , (int)(DisplayUtils.getScreenHeight(activity) - DisplayUtils.dp2Px(activity, 100))))
                    .build();
            AbstractDraweeController gifController = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setOldController(draweeView.getController())
                    .setTapToRetryEnabled(true)
                    .build();
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(container.getResources())
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setProgressBarImage(progressDrawable)
                    .build();
            draweeView.setController(gifController);
            draweeView.setHierarchy(hierarchy);
            // Uses the same width and height as the resize hint, so the decoded image matches the
            // page size.
            container.addView(draweeView, DisplayUtils.getScreenWidth(activity), (int)(DisplayUtils.getScreenHeight(activity) - DisplayUtils.dp2Px(activity, 100)));
            return draweeView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view that instantiateItem added.
            container.removeView((ImageView) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged after a delete destroy and
            // recreate all live pages, keeping them matched to the shortened list.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key.
            return view == object;
        }
    }
}
