/*
 * Shows a swipeable full-screen gallery of car pictures passed in through the intent, lets the
 * user save the current picture to public storage and, with edit permission, delete pictures. Each
 * page of the pager loads the picture's local file path if it has one, otherwise its large image
 * URL. Saving fetches a decoded bitmap through the Fresco pipeline, writes it as JPEG under
 * DCIM/dfc, asks the media scanner to index it, and reports the outcome through a handler that
 * dismisses the loading dialog and shows a toast. On back or when the last picture is deleted, the
 * remaining list is returned as the activity result.
 */
package com.lanvitor.fengche.lib.car.view.photo;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;
import com.lanvitor.fengche.lib.car.widget.MultiTouchViewPager;
import com.lanvitor.fengche.lib.car.widget.photodraweeview.PhotoDraweeView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 查看大图页
 */
public class PhotoGalleryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys: the incoming picture list, the index to open at, and the result list
     * returned to the caller.
     */
    public static final String KEY_PIC_DATA = "pic_data";
    public static final String KEY_PIC_INDEX = "pic_index";
    public static final String KET_PIC_PATHS = "pic_paths";
    private MultiTouchViewPager viewPager;
    private ArrayList<CarPictureVO> pictureList;
    private TextView deleteButton;
    private LinearLayout saveButton;
    private Dialog loadingDialog;
    /**
     * The handler is built during construction, so it binds to the looper of the thread that
     * creates the activity; save results are posted here so the dialog and toasts are touched on
     * that thread.
     */
    private final PhotoHandler handler = new PhotoHandler(this);
    /**
     * Saved pictures go into a "dfc" folder under the public DCIM directory, created on first
     * save.
     */
    private final String saveDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/dfc";
    private final File saveDir = new File(saveDirPath);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The opening index defaults to 0; the title shows it one-based, so index 0 of 5 pictures
        // reads "1/5".
        int selectedIndex = getIntent().getExtras().getInt(KEY_PIC_INDEX, 0);
        pictureList = getIntent().getExtras().getParcelableArrayList(KEY_PIC_DATA);
        enableNormalTitle(String.format("%d/%d", (selectedIndex + 1), pictureList.size()));
        mToolbar.setBackgroundResource(R.color.base_fc_c2);
        setContentView(R.layout.carlib_activity_photo_gallery);
        initViews();
        loadingDialog = LoadingDialogCompat.dialog(this);
        viewPager.setAdapter(new DraweePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTitleSubmit.setText(String.format("%d/%d", (position + 1), pictureList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Jumping without animation after the adapter is set opens the gallery directly on the
        // chosen picture.
        viewPager.setCurrentItem(selectedIndex, false);
    }

    private void initViews() {
        viewPager = (MultiTouchViewPager) findViewById(R.id.photo_gallery_view_pager);
        deleteButton = (TextView) findViewById(R.id.photo_gallery_delete);
        saveButton = (LinearLayout) findViewById(R.id.photo_gallery_save);
        saveButton.setOnClickListener(Zeus.newEventDelegate(this));
        // Deleting is offered only when the photo manager's static edit flag is set; INVISIBLE
        // keeps the button's layout space so the bar does not shift.
        if (PhotoManagerActivity.sHasEditPermission) {
            deleteButton.setOnClickListener(Zeus.newEventDelegate(this));
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.photo_gallery_delete) {
            int currentItem = viewPager.getCurrentItem();
            // Guards against removing from an empty list, which would throw on
            // remove(currentItem).
            if (pictureList.isEmpty()) {
                return;
            }
            pictureList.remove(currentItem);
            // When the last picture is removed, the empty list is returned as the result and the
            // activity finishes.
            if (pictureList.isEmpty()) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra(KET_PIC_PATHS, pictureList);
                setResult(RESULT_OK, intent);
                finish();
            }
            // Because the adapter reports POSITION_NONE for every page, this rebuilds all pages
            // from the shortened list.
            viewPager.getAdapter().notifyDataSetChanged();
            // Keeps the user near the removed picture: with 3 pictures and page 2 deleted, the
            // count drops to 2 and page 1 is shown; with page 0 deleted, page 0 stays selected and
            // now shows the former second picture.
            if (currentItem > 0) {
                viewPager.setCurrentItem(currentItem - 1, true);
            } else if (currentItem < viewPager.getAdapter().getCount() - 1) {
                viewPager.setCurrentItem(currentItem, true);
            }
            mTitleSubmit.setText(String.format("%d/%d", (viewPager.getCurrentItem() + 1), viewPager.getAdapter().getCount()));
        } else if (v.getId() == R.id.photo_gallery_save) {
            Uri uri = null;
            String fileName = null;
            int currentItem = viewPager.getCurrentItem();
            CarPictureVO carPictureVO = pictureList.get(currentItem);
            // Prefers the local file path over the remote URL, matching how the pager chooses what
            // to display.
            if (!TextUtils.isEmpty(carPictureVO.getFinalPath())) {
                uri = new Uri.Builder().scheme(ContentResolver.SCHEME_FILE).path(carPictureVO.getFinalPath()).build();
                fileName = carPictureVO.getFinalPath().substring(carPictureVO.getFinalPath().lastIndexOf("/") + 1);
            } else {
                String imgUrl = carPictureVO.getPictureBig();
                if (!TextUtils.isEmpty(imgUrl)) {
                    uri = Uri.parse(imgUrl);
                    fileName = imgUrl.substring(imgUrl.lastIndexOf("/") + 1);
                }
            }
            // The file name is the last path segment, lowercased, with ".jpg" appended unless it
            // already ends in .jpg, .jpeg or .png; "…/img123" becomes "img123.jpg" and "…/A.PNG"
            // becomes "a.png".
            if (fileName != null) {
                fileName = fileName.toLowerCase();
                if (!fileName.endsWith(".jpg") && !fileName.endsWith(".jpeg") && !fileName.endsWith(".png")) {
                    fileName += ".jpg";
                }
            }
            String finalFileName = fileName;
            saveImageFromUri(uri, finalFileName);
        }
    }

    private void saveImageFromUri(Uri uri, String fileName) {
        // Nothing is saved and no dialog appears when the picture has neither a local path nor a
        // URL.
        if (uri == null || fileName == null) {
            return;
        }
        loadingDialog.show();
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
        // Requests a decoded image from Fresco's pipeline; a cached copy can be reused instead of
        // loading again.
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, this);
        // The subscriber runs on whatever thread delivers the result, so it only writes the file
        // and posts what=0 for success or what=1 for failure to the handler.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable final Bitmap bitmap) {
                Message message = new Message();
                try {
                    saveBitmapToFile(bitmap, fileName);
                    message.what = 0;
                } catch (RuntimeException e) {
                    message.what = 1;
                }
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

    /**
     * mkdirs creates any missing parent folders as well; its return value is not checked, so a
     * failure shows up later when the file cannot be opened.
     */
    private void createSaveDir() {
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
    }

    private void saveBitmapToFile(Bitmap bitmap, String fileName) {
        createSaveDir();
        File file = new File(saveDir, fileName);
        // Write errors are passed on to the caller, so failure is reported and no scan runs
        // when the file was not written.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // The bitmap is always encoded as JPEG at full quality, whatever extension the file
            // name has.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            // IllegalStateException is unchecked, so the caller's RuntimeException handler catches
            // it.
            throw new IllegalStateException(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Runs only after a successful write, so the new file appears in the device's gallery
        // apps.
        scanMediaFile(file.getAbsolutePath());
    }

    private void scanMediaFile(String filePath) {
        // Broadcasts a single-file scan request for the saved path to the media scanner.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(new File(filePath)));
        sendBroadcast(scanIntent);
    }

    @Override
    protected void back() {
        // Before returning, each remaining picture gets a one-based display index in its current
        // list order, so after deletions the indices run 1, 2, 3 without gaps.
        int index = 0;
        for (CarPictureVO vo : pictureList) {
            vo.setDindex(++index);
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(KET_PIC_PATHS, pictureList);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Builds one page per picture in pictureList, reading the list live, so deletions are
     * reflected once the data set is reported changed.
     */
    public class DraweePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pictureList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page object is its own view, so identity comparison links a view to its page.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Each call creates a new zoomable drawee view and attaches a Fresco controller for the
         * picture at this position.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final PhotoDraweeView photoView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            CarPictureVO carPictureVO = pictureList.get(position);
            Uri uri = null;
            if (!TextUtils.isEmpty(carPictureVO.getFinalPath())) {
                uri = new Uri.Builder().scheme(ContentResolver.SCHEME_FILE).path(carPictureVO.getFinalPath()).build();
            } else {
                String imgUrl = carPictureVO.getPictureBig();
                if (!TextUtils.isEmpty(imgUrl)) {
                    uri = Uri.parse(imgUrl);
                } else {
                    // A picture with neither a local file nor a URL has not finished uploading;
                    // the user is told and the whole gallery closes.
                    Toast.makeText(PhotoGalleryActivity.this, "该图未完成上传", Toast.LENGTH_SHORT).show();
                    PhotoGalleryActivity.this.finish();
                }
            }
            controller.setUri(uri);
            // Passing the view's existing controller lets Fresco reuse it instead of starting from
            // scratch.
            controller.setOldController(photoView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    updateViewSize(id, imageInfo, animatable);
                }

                // After the final image is set, passes its pixel width and height to the zoom view
                // so scaling uses the real image size; a null ImageInfo leaves the view unchanged.
                public void updateViewSize(String id, ImageInfo imageInfo,
                                           Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (imageInfo == null) {
                        return;
                    }
                    photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            });
            photoView.setController(controller.build());
            try {
                // Errors while adding the page are only logged, and the view is still returned as
                // the page object.
                container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT,
                        ViewPager.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return photoView;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every existing page as gone, so the pager recreates all visible
            // pages after notifyDataSetChanged.
            return POSITION_NONE;
        }
    }

    /**
     * Static so it holds no implicit reference to the activity; the activity is reached only
     * through a weak reference.
     */
    static class PhotoHandler extends Handler {

        private final WeakReference<PhotoGalleryActivity> activityRef;

        public PhotoHandler(PhotoGalleryActivity activity) {
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, the result is dropped and no dialog or
            // toast is touched.
            PhotoGalleryActivity activity = activityRef.get();
            if (activity != null) {
                activity.loadingDialog.dismiss();
                // what=0 means the bitmap was written and the toast shows the save folder; any
                // other value shows a failure toast.
                if (msg.what == 0) {
                    Toast.makeText(activity, "成功保存图片至\n" + activity.saveDir.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
