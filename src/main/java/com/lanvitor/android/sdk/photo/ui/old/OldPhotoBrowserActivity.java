/*
 * Full-screen pager over a list of ImageItem entries passed in the intent: it shows photos through
 * Glide and videos through a video player, under an "n/total" title. Optional controls let the
 * user delete the current item, which rebuilds every page, or save the current photo to the public
 * DCIM directory. To save, Fresco decodes the photo, the bitmap is written as JPEG and registered
 * with the media scanner, and ImageSaveHandler then dismisses the loading dialog and shows a
 * result toast. On close, back or submit, the possibly shortened list goes to an
 * OnPhotoDeleteListener read from the intent as a Serializable.
 */
package com.lanvitor.android.sdk.photo.ui.old;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvitor.android.sdk.photo.R;
import com.lanvitor.android.sdk.photo.listener.OnPhotoDeleteListener;
import com.lanvitor.fengche.lib.car.widget.MultiTouchViewPager;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.widget.dialog.widget.SCLoadingDialog;
import com.lanvitor.android.sdk.widget.toast.SCToast;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.takephoto.imagepicker.GlidePresenter;
import com.lanvitor.takephoto.imagepicker.ImageItem;
import com.lanvitor.takephoto.widget.video.VideoPlayer;
import com.lanvitor.takephoto.widget.video.VideoPlayerStandard;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class OldPhotoBrowserActivity extends AppCompatActivity implements View.OnClickListener {

    private MultiTouchViewPager mTouchViewPager;
    private TextView mDelete;
    private LinearLayout mLlDownload;
    private ImageView mIvBack;
    private TextView mTvTitle;
    private TextView mTvSubmit;

    /**
     * The list that the pager, the title and delete all work on; it is replaced by the intent's
     * list in setupData and is never null after that.
     */
    private ArrayList<ImageItem> mPhotoList = new ArrayList<>();
    private DraweePagerAdapter mAdapter;
    /**
     * Read from the intent with a default of true; controls whether the delete and submit buttons
     * are shown.
     */
    private boolean enableDelete;

    private SCLoadingDialog mLoading;
    /**
     * Holds the activity only weakly, so a pending save result does not keep a finished activity
     * reachable.
     */
    private final ImageSaveHandler mHandler = new ImageSaveHandler(this);
    /**
     * The public DCIM directory, resolved when the activity is constructed; saved photos are
     * written here.
     */
    private final String mPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    private final File mPhotoDir = new File(mPath);
    private OnPhotoDeleteListener mOnPhotoDeleteListener;

    public static final String KEY_PHOTO_INDEX = "index";
    public static final String KEY_PHOTO_PICS = "pics";
    public static final String KET_PHOTO_DELETE = "enableDelete";
    public static final String KET_PHOTO_CALLBACK = "callback";

    /**
     * Message codes for ImageSaveHandler; any code other than COMPLETED is reported as a failure.
     */
    private static final int COMPLETED = 0;
    private static final int FAILED = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before downloadPhoto calls Fresco.getImagePipeline().
        Fresco.initialize(this);
        setContentView(R.layout.lanvitor_photo_old_activity_photo_broswer);
        setupView();
        setupData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the activity leaves the foreground.
        VideoPlayer.releaseAllVideos();
    }

    private void setupView() {
        mTouchViewPager = (MultiTouchViewPager) findViewById(R.id.photo_gallery_view_pager);
        mDelete = (TextView) findViewById(R.id.photo_gallery_delete);
        mLlDownload = (LinearLayout) findViewById(R.id.photo_gallery_download);
        mIvBack = (ImageView) findViewById(R.id.base_toolbar_close);
        mTvTitle = (TextView) findViewById(R.id.base_toolbar_title);
        mTvSubmit = (TextView) findViewById(R.id.base_toolbar_submit);
        // All four controls share onClick, which branches on the view id.
        mIvBack.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        mDelete.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        mLlDownload.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));
        mTvSubmit.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(this));

    }

    private void setupData() {
        mLoading = new SCLoadingDialog(this);
        // A missing list becomes an empty one, so with index 0 the title reads "1/0".
        mPhotoList = getIntent().getParcelableArrayListExtra(KEY_PHOTO_PICS);
        // getExtras() is dereferenced here, so the intent must carry extras.
        int currentPosition = getIntent().getExtras().getInt(KEY_PHOTO_INDEX, 0);
        enableDelete = getIntent().getBooleanExtra(KET_PHOTO_DELETE, true);
        // The callback may be null; back() and the final delete then only finish the activity.
        mOnPhotoDeleteListener = (OnPhotoDeleteListener) getIntent().getSerializableExtra(KET_PHOTO_CALLBACK);
        if (mPhotoList == null) {
            mPhotoList = new ArrayList<>();
        }
        mTvTitle.setText(String.format("%d/%d", currentPosition + 1, mPhotoList.size()));
        if (enableDelete) {
            mDelete.setVisibility(View.VISIBLE);
            mTvSubmit.setVisibility(View.VISIBLE);
        }
        // Save is always shown, unlike delete and submit, which depend on enableDelete.
        mLlDownload.setVisibility(View.VISIBLE);

        mAdapter = new DraweePagerAdapter(this);
        mTouchViewPager.setAdapter(mAdapter);
        mTouchViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting the third of five items shows "3/5".
                mTvTitle.setText(String.format("%d/%d", position + 1, mPhotoList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Jumps straight to the starting index without animation; the title for that index was
        // already set above.
        mTouchViewPager.setCurrentItem(currentPosition, false);

    }

    @Override
    public void onClick(View v) {
        // Close and submit both go through back(), which hands the list to the callback.
        if(v.getId() == R.id.base_toolbar_close || v.getId() == R.id.base_toolbar_submit){
            back();
        } else if (v.getId() == R.id.photo_gallery_delete) {
            int currentPosition = mTouchViewPager.getCurrentItem();
            if (mPhotoList.isEmpty()) {
                return;
            }

            // The index comes from the pager, so it lies within the list once the list is known to
            // be non-empty.
            mPhotoList.remove(currentPosition);
            // Removing the last item reports the empty list and closes the screen.
            if (mPhotoList.isEmpty()) {
                if (mOnPhotoDeleteListener != null) {
                    mOnPhotoDeleteListener.onPhotoDeleteDone(mPhotoList);
                }

                finish();
            }

            // Because getItemPosition returns POSITION_NONE, this rebuilds every page. ViewPager
            // then clamps its current item, so deleting item 5 of 5 leaves the title "4/4".
            mTouchViewPager.getAdapter().notifyDataSetChanged();
            mTvTitle.setText(String.format("%d/%d", mTouchViewPager.getCurrentItem() + 1, mTouchViewPager.getAdapter().getCount()));
        } else if (v.getId() == R.id.photo_gallery_download) {
            int position = mTouchViewPager.getCurrentItem();
            // Guards against an empty list.
            if (position < 0 || position >= mPhotoList.size()) {
                return;
            }
            ImageItem imageItem = mPhotoList.get(position);
            // type 3 is a video
            if (imageItem.type == 3) {
                //暂不支持视频
                SCToast.toast(this, null, "暂不支持保存视频到相册", 0);
                return;
            }

            String filename = null;
            Uri downLoadUri = null;
            String localPath = imageItem.localPath;

            // A local file takes precedence over the online copy. The saved file takes the last
            // path segment as its name, so "/a/b/c.jpg" gives "c.jpg".
            if (!TextUtils.isEmpty(localPath)) {
                downLoadUri = new Uri.Builder().scheme("file").path(localPath).build();
                filename = localPath.substring(localPath.lastIndexOf("/") + 1);
            } else {
                String onlinePath = imageItem.onlinePath;
                if (!TextUtils.isEmpty(onlinePath)) {
                    downLoadUri = Uri.parse(onlinePath);
                    filename = onlinePath.substring(onlinePath.lastIndexOf("/") + 1);
                }
            }

            // Both values stay null when neither path is set, and downloadPhoto then returns
            // without showing the dialog.
            downloadPhoto(downLoadUri, filename);
        }
    }

    /**
     * Fetches and decodes the image through Fresco's pipeline, then writes it into mPhotoDir under
     * the given name as a JPEG at quality 100, overwriting any file of the same name.
     */
    private void downloadPhoto(Uri downLoadUri, final String filename) {
        if (downLoadUri == null || filename == null) {
            return;
        }
        mLoading.show();
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(downLoadUri).build();
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);

        // CallerThreadExecutor runs the callbacks on whatever thread delivers the result. UI work
        // is therefore sent through mHandler, which was created on the activity's thread.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                File file = new File(mPhotoDir, filename);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    // The output is always JPEG, whatever the source format.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();

                    Message msg = new Message();
                    msg.what = COMPLETED;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();

                    Message msg = new Message();
                    msg.what = FAILED;
                    mHandler.sendMessage(msg);
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception ignored) {
                        }
                    }
                }

                // Asks the media scanner to index the written file so that gallery apps can list
                // it.
                galleryAddPhoto(file.getAbsolutePath());
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                // A fetch or decode failure produces the same failure toast as a write error.
                Message msg = new Message();
                msg.what = FAILED;
                mHandler.sendMessage(msg);
            }
        }, CallerThreadExecutor.getInstance());
    }

    private void galleryAddPhoto(String filename) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(filename);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Returns early if the list is null; otherwise it passes the current list, shortened by any
     * deletes, to the callback and then finishes.
     */
    protected void back() {
        if (mPhotoList == null) {
            return;
        }
        if (mOnPhotoDeleteListener != null) {
            mOnPhotoDeleteListener.onPhotoDeleteDone(mPhotoList);
        }

        finish();
    }

    /**
     * One page per entry of the outer mPhotoList, read directly, so changes to the list appear
     * after notifyDataSetChanged.
     */
    class DraweePagerAdapter extends PagerAdapter {
        private Context context;
        /**
         * Holds the player of the most recently instantiated page.
         */
        private VideoPlayerStandard videoPlayerStandard;

        public DraweePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return mPhotoList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page inflates a layout holding both an image view and a video frame, and fills
            // only the one that matches the item's type.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_imagepreview, container, false);
            final ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_photo_preview);
            final FrameLayout videoLayout = (FrameLayout) itemView.findViewById(R.id.fr_video_preview);
            videoPlayerStandard = (VideoPlayerStandard) itemView.findViewById(R.id.video_player);
            container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            String onlinePath = mPhotoList.get(position).onlinePath;
            // Items without an online path show their local file, such as a photo just taken; a
            // local file is loaded without the token header.
            String path = TextUtils.isEmpty(onlinePath) ? mPhotoList.get(position).localPath : onlinePath;
            if (!TextUtils.isEmpty(path)) {
                // type 1 is a photo, type 3 is a video
                if (mPhotoList.get(position).type == 1) {
                    String token = null;

                    if (Sdk.getLazyPattern() != null) {
                        token = Sdk.getLazyPattern().getAccountInfo().getToken();
                    }
                    //无token不用加自定义请求头
                    if (token == null || TextUtils.isEmpty(onlinePath)) {
                        Glide.with(context).load(path).fitCenter().crossFade().into(imageView);
                    } else {
                        // An online photo with a token is fetched through a GlideUrl whose
                        // LazyHeaders carry the account token as a request header.
                        GlideUrl glideUrl = new GlideUrl(onlinePath, new LazyHeaders.Builder()
                                .addHeader("Lanvitor-Security-Token", token).build());
                        Glide.with(context).load(glideUrl).fitCenter().crossFade().into(imageView);
                    }
                } else if (mPhotoList.get(position).type == 3) {
                    // Shows the video frame, loads its thumbnail from videoThumbnailPath and
                    // prepares the player with the item's path.
                    videoLayout.setVisibility(View.VISIBLE);
                    GlidePresenter.loadPic(context, videoPlayerStandard.thumbImageView, mPhotoList.get(position).videoThumbnailPath);
                    videoPlayerStandard.setUp(path, 0, "");
                    videoPlayerStandard.seekToInAdvance = 100;
                }
            }
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager destroy and re-create every page on
            // notifyDataSetChanged, so the pages after a deleted item show their new content.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own root view, which instantiateItem returns.
            return view == object;
        }

    }

    /**
     * Static and holding the activity weakly, so queued messages do not keep it alive; a message
     * that arrives after the activity is collected is dropped.
     */
    static class ImageSaveHandler extends Handler {
        private final WeakReference<OldPhotoBrowserActivity> mActivity;

        public ImageSaveHandler(OldPhotoBrowserActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            OldPhotoBrowserActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Dismisses the dialog opened in downloadPhoto before the result is reported.
            activity.mLoading.dismiss();
            if (msg.what == COMPLETED) {
                Toast.makeText(activity, "成功保存图片至\n" + activity.mPhotoDir.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
