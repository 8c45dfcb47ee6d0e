/*
 * Shows a list of photo URLs full screen in a ViewPager, with optional deletion and saving to
 * DCIM/dfc. The URLs arrive as a JSON string array in "car_pic_data", and the starting page comes
 * from "car_pic_index". showPage keeps currentIndex, currentUrl and currentFileName in step with
 * the visible page, and the delete and save buttons act on those fields. A deletion removes the
 * URL from photoUrls and records its position in originalPhotoUrls, a copy taken at startup.
 * onBackPressed hands those original positions back through setResult and, when a router callback
 * id is present, through Router.invokeCallback. Saving fetches the decoded bitmap through Fresco,
 * writes it as JPEG, asks the media scanner to index it and reports the outcome through
 * SaveResultHandler.
 */
package com.lanvitor.fengche.ui.activity.findcar;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.zoomable.ShowPopevent;
import com.lanvitor.fengche.lib.pic.widget.zoomable.ZoomableDraweeView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CarPhotoActivity extends BaseActivity {

    /**
     * Map key under which the router callback receives the same deletedIndexes list that is sent
     * under EXTRA_INDEX_DELETE_LIST.
     */
    public static final String KEY_RESULT_DELETE_INDEXS = "CarPhotoActivity_RESULT_DELETE_INDEXS";


    public static final String EXTRA_INDEX_DELETE_LIST = "BROWSE_DELETE_INDEX_LIST";


    @BindView(R.id.car_photo_index)
    TextView     mIndexLabel;
    @BindView(R.id.view_pager)
    ViewPager    mPhotoPager;
    @BindView(R.id.find_car_save)
    ImageView    mImageView;
    @BindView(R.id.parent)
    RelativeLayout mParent;

    @BindColor(R.color.grey)
    int mGrey;
    @BindColor(R.color.white)
    int mWhite;
    @BindColor(R.color.orange)
    int mOrange;

    /**
     * The path is computed when the activity is constructed; onCreate creates the directory if it
     * does not exist.
     */
    private final String     saveDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/dfc";
    private final File           saveDir     = new File(saveDirPath);
    /**
     * Created during activity construction, so it posts to the looper of the thread that built the
     * activity.
     */
    private final SaveResultHandler  saveHandler = new SaveResultHandler(this);//用于保存图片handler事件
    private final Drawable placeholderDrawable = new ColorDrawable(0x55000000);
    /**
     * A copy of the starting list, so that recorded indexes refer to positions in the caller's
     * list and not in the shrinking photoUrls.
     */
    private List<String> originalPhotoUrls = new ArrayList<>();//原始数据
    private ArrayList<Integer> deletedIndexes = new ArrayList<>();//删除的图片索引
    private FCLoadingDialog loadingDialog;
    private List<String> photoUrls;
    private String    currentUrl;
    private int        currentIndex;
    private String currentFileName;
    /**
     * volatile because saveBitmap writes it on the thread that delivers Fresco's result, and the
     * same callback reads it straight afterwards.
     */
    private volatile boolean lastSaveOk;
    private boolean    deleteEnabled;//是否能删除图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("查看大图");

        setContentView(R.layout.activity_findcar_photo);
        ButterKnife.bind(this);

        String title = getIntent().getStringExtra("title");
        // Defaults to 0; it is not clamped to the list size.
        int index = getIntent().getExtras().getInt("car_pic_index", 0);
        String car_pic_data = getIntent().getExtras().getString("car_pic_data");
        if (!TextUtils.isEmpty(car_pic_data)) {
            // Gson parses the extra as a JSON array of strings; malformed JSON makes fromJson
            // throw.
            photoUrls = new Gson().fromJson(car_pic_data, new TypeToken<List<String>>() {
            }.getType());
        } else {
            photoUrls = new ArrayList<>();
        }

        // boolean paramter
        deleteEnabled = getIntent().getBooleanExtra("browse_pic_enable_delete", false);

        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }

        // With no photos the activity finishes at once, and the return skips all pager setup.
        if (photoUrls.size() == 0) {
            finish();
            return;
        }

        originalPhotoUrls.addAll(photoUrls);


        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }

        // The toolbar submit view shows a delete icon only when deletion is enabled, while the
        // save icon is always set.
        updateDeleteUi(deleteEnabled);

        loadingDialog = new FCLoadingDialog(this);
        mPhotoPager.setAdapter(new PhotoPagerAdapter());


        // The listener is added after setCurrentItem, so the first page does not trigger
        // onPageSelected; the direct showPage call fills the current fields instead. For example,
        // 3 URLs with index 1 give "2/3".
        mIndexLabel.setText(String.format("%d/%d", index + 1, photoUrls.size()));
        showPage(index);
        mPhotoPager.setCurrentItem(index, false);
        mPhotoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void updateDeleteUi(boolean deleteEnabled) {
        if (deleteEnabled) {
            mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_delete, 0, 0, 0);
            mTitleSubmit.setText("");
        }

        mImageView.setImageResource(R.drawable.ic_pic_download);
    }

    /**
     * Out-of-range positions leave every field unchanged. The file name is the text after the last
     * "/", for example "a/b.jpg" gives "b.jpg"; with no "/" the whole string is used.
     */
    private void showPage(int position) {
        if (position < 0 || position >= photoUrls.size()) {
            return;
        }
        mIndexLabel.setText(String.format("%d/%d", position + 1, photoUrls.size()));
        currentIndex = position;
        currentUrl = photoUrls.get(position);
        if (!TextUtils.isEmpty(currentUrl)) {
            currentFileName = currentUrl.substring(currentUrl.lastIndexOf("/") + 1);
        }
    }


    /**
     * The original position is recorded before anything is removed. getNextIndex is used only to
     * tell whether another photo remains. If one does, the URL is removed and, because the adapter
     * returns POSITION_NONE, every page is rebuilt before showPage refreshes the fields from the
     * pager's current item. With a single photo left, the URL is not removed, but its index is
     * still recorded, and the activity goes back with the result.
     */
    void deletePhoto(int index) {

        int originalIndex = findOriginalIndex(index);
        deletedIndexes.add(originalIndex);

        int nextIndex = getNextIndex(index);
        if (nextIndex >= 0) {
            photoUrls.remove(index);
            mPhotoPager.getAdapter().notifyDataSetChanged();
            showPage(mPhotoPager.getCurrentItem());
            FengCheAppLike.toast("已删除");
        } else {
            onBackPressed();
        }
    }

    /**
     * Matches by string equality and returns the first hit, so duplicate URLs all map to the
     * position of their first occurrence; it returns -1 when there is no match.
     */
    private int findOriginalIndex(int index) {
        for (int i = 0; i < originalPhotoUrls.size(); i++) {
            if (TextUtils.equals(photoUrls.get(index), originalPhotoUrls.get(i))) {
               Logger.w(i+"");
                return i;
            }
        }
        return -1;
    }

    /**
     * For size 3, index 2 gives 1 and index 0 gives 1; any list of size 1 or less gives -1.
     */
    int getNextIndex(Integer index) {
        if (photoUrls.size() > 1) {
            if (index == photoUrls.size() - 1) {
                return photoUrls.size() - 2;
            } else {
                return index + 1;
            }
        } else {
            return -1;
        }
    }

    @Override
    public void onBackPressed() {

        // A result is set only when deletion was enabled and at least one photo was deleted;
        // otherwise the activity goes back without one.
        if (deleteEnabled && deletedIndexes.size() > 0) {
            Intent data = new Intent();
            data.putIntegerArrayListExtra(EXTRA_INDEX_DELETE_LIST, deletedIndexes);
            setResult(RESULT_OK, data);

            int callbackIdExtra = getIntent().getIntExtra("__RouterId__", -1);

            // Only a positive router id triggers the callback; the default of -1 skips it.
            if (callbackIdExtra > 0) {
                Router.invokeCallback(callbackIdExtra,new MapBuilder().and(KEY_RESULT_DELETE_INDEXS,deletedIndexes));
            }

        }


        super.onBackPressed();
    }

    @OnClick(R.id.find_car_save)
    void onIconClickEvent() {
        saveCurrentImage();
    }

    @OnClick(R.id.base_toolbar_submit)
    void onIconClick() {
        // Clicks on the submit view are ignored unless the "browse_pic_enable_delete" extra was
        // true.
        if (deleteEnabled) {
            deletePhoto(currentIndex);
        }
    }


    void saveCurrentImage() {
        // Nothing happens and no dialog is shown when the current page has no URL.
        if (TextUtils.isEmpty(currentUrl)) return;
        final String fileName = currentFileName;
        loadingDialog.show();
        // The request is built from currentUrl at the time of the click.
        ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(currentUrl)).build();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);

        //异步取图片，再保存
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                // Uses the file name taken when the save was requested.
                saveBitmap(bitmap, fileName);
                Message message = new Message();
                // A "what" of 0 means the file was written and 1 means it was not;
                // SaveResultHandler picks the toast from this.
                message.what = lastSaveOk ? 0 : 1;
                saveHandler.sendMessage(message);
            }

            @Override
            protected void onFailureImpl(DataSource dataSource) {
                Message message = new Message();
                message.what = 1;
                saveHandler.sendMessage(message);
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * Writes JPEG at quality 100 and replaces any file with the same name. A null bitmap throws
     * inside the try and is caught, so lastSaveOk becomes false. The media scan runs whether or
     * not the write succeeded.
     */
    private void saveBitmap(Bitmap bitmap, String fileName) {

        File file = new File(saveDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                lastSaveOk = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            lastSaveOk = false;
            FengCheAppUtil.putCrashLog(e.getMessage());
        }

        scanMediaFile(file.getAbsolutePath());
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE for the file's Uri so that the gallery can index
     * the saved picture.
     */
    private void scanMediaFile(String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        sendBroadcast(intent);
    }


    @Override
    public void onStart() {
        // Registered from onStart to onStop, so ShowPopevent events reach the empty handler below
        // only while the activity is started.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ShowPopevent event) {

    }

    /**
     * Builds a new ZoomableDraweeView for every position, and returns POSITION_NONE so that
     * notifyDataSetChanged after a deletion rebuilds every page from the current photoUrls.
     */
    class PhotoPagerAdapter extends PagerAdapter {

        private ProgressBarDrawable loadingDrawable;

        public PhotoPagerAdapter() {
            // One progress drawable is shared by every page. mOrange is already bound at this
            // point because ButterKnife.bind runs before the adapter is created in onCreate.
            loadingDrawable = new ProgressBarDrawable();
            loadingDrawable.setBarWidth(8);
            loadingDrawable.setColor(mOrange);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ZoomableDraweeView draweeView = new ZoomableDraweeView(container.getContext());


            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(TextUtils.isEmpty(photoUrls.get(position)) ? "empty" : photoUrls.get(position)))
                    .build();
            draweeView.setController(controller);
            GenericDraweeHierarchy hierarchy =
                    new GenericDraweeHierarchyBuilder(container.getResources())
                            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                            .setProgressBarImage(loadingDrawable)
                            .build();
            draweeView.setHierarchy(hierarchy);

            // Each page is added to fill the pager and is returned as the page key, which
            // isViewFromObject compares by identity.
            container.addView(draweeView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);

            return draweeView;
        }

        @Override
        public int getCount() {
            return photoUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    //保存图片handleler
    static class SaveResultHandler extends Handler {

        private final WeakReference<CarPhotoActivity> activityRef;

        public SaveResultHandler(CarPhotoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            CarPhotoActivity activity = activityRef.get();

            if (activity != null) {
                // The dialog is dismissed before the toast, which shows the save directory on
                // success.
                activity.loadingDialog.dismiss();

                if (msg.what == 0) {
                    FengCheAppLike.toast("成功保存图片至\n" + activity.saveDir.getAbsolutePath());
                } else {
                    FengCheAppLike.toast("图片保存失败");
                }
            }
        }
    }
}
