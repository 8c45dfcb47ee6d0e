/*
 * Shows a poster fetched by id and lets the user preview it, save it to the album and share it to
 * WeChat. When entered for sharing, the user can also notify colleagues before closing. onCreate
 * reads the extras, sets the title by entry type, then asks a PosterSharePresenter for the poster;
 * results come back through the IPosterInfo callbacks, which store posterInfo and load the image
 * with Fresco. Once the image is displayed it is decoded again and written to a cache file, whose
 * path replaces picturePath, the value that preview and WeChat sharing read. The presenter field
 * is replaced by the share and notify actions.
 */
package com.lanvitor.fengche.lib.poster.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.sdk.io.FileUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.poster.PosterLibAppProxy;
import com.lanvitor.fengche.lib.poster.R;
import com.lanvitor.fengche.lib.poster.common.PosterLibConstant;
import com.lanvitor.fengche.lib.poster.handler.PictureSaveHandler;
import com.lanvitor.fengche.lib.poster.interfaces.IPosterInfo;
import com.lanvitor.fengche.lib.poster.model.PosterInfo;
import com.lanvitor.fengche.lib.poster.presenter.PosterNotifyPresenter;
import com.lanvitor.fengche.lib.poster.presenter.PosterPresenter;
import com.lanvitor.fengche.lib.poster.presenter.PosterShareCirclePresenter;
import com.lanvitor.fengche.lib.poster.presenter.PosterSharePresenter;
import com.lanvitor.fengche.lib.poster.util.PosterBitmapUtils;
import com.lanvitor.fengche.lib.poster.util.PosterShareUtils;

/**
 * @info 海报分享类
 */

public class PosterShareActivity extends FCBaseActivity implements View.OnClickListener, IPosterInfo {

    /**
     * The entry type picks the title bar setup and decides whether the notify row can appear. The
     * share type hides the back button and shows a "完成" button that ends in submit.
     */
    public static final String ENTER_TYPE = "enter_type";
    public static final String ENTER_TYPE_SHARE = "posterShare";
    public static final String ENTER_TYPE_PREVIEW = "posterPreview";

    /**
     * PICTURE_PATH is also the key PosterPreviewActivity reads from its own intent.
     */
    public static final String PICTURE_PATH = "picturePath";
    public static final String POSTER_ID = "posterId";

    private String enterType;//进入类型：posterShare | posterPreview

    private SimpleDraweeView previewImage;
    private int posterId;
    /**
     * Written in Fresco subscriber callbacks, which CallerThreadExecutor runs on whatever thread
     * delivers the result, and read on the UI thread by openPreview and
     * getPosterShareCircleSuccess; volatile makes the latest write visible there.
     */
    private volatile String picturePath;
    private PosterPresenter presenter;
    /**
     * Set only in getPosterInfoSuccess; the save button and PosterImageListener read its image
     * URL.
     */
    private PosterInfo posterInfo;
    private LinearLayout saveLayout;
    private LinearLayout notifyLayout;
    private LinearLayout shareLineLayout;
    private EmptyLayout emptyLayout;
    private ImageView wechatShareView;
    private ImageView photoSaveView;
    private CheckBox notifyCheckBox;

    /**
     * Kept in step with the checkbox and read only by submit.
     */
    private boolean notifyChecked = false;//是否通知同事

    /**
     * Receives save outcomes from savePosterToAlbum. arg1 holds the status: 0 on fetch failure or
     * exception, 1 when isSavedPosterPic returns true, 2 when it returns false. arg2 holds the
     * poster id.
     */
    private PictureSaveHandler saveHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_poster_activity_poster_share_layout);
        bindViews();
        //获取Intent
        readIntentExtras();
        //标题栏
        setupTitle();
        setupListeners();

        saveHandler = new PictureSaveHandler(this);
        presenter = new PosterSharePresenter(this);
        // The result arrives through getPosterInfoSuccess, getPosterInfoFailure or
        // showPosterDeleted.
        presenter.getPosterShareInfo(posterId);
    }

    private void bindViews() {
        saveLayout = (LinearLayout) findViewById(R.id.lib_poster_share_save_ll);
        notifyLayout = (LinearLayout) findViewById(R.id.lib_poster_notify_check_ll);
        shareLineLayout= (LinearLayout) findViewById(R.id.lib_poster_share_line_ll);

        previewImage = (SimpleDraweeView) findViewById(R.id.lib_poster_share_preview_dv);

        wechatShareView = (ImageView) findViewById(R.id.lib_poster_wechat_share_iv);
        photoSaveView = (ImageView) findViewById(R.id.lib_poster_photo_save_iv);

        emptyLayout = (EmptyLayout) findViewById(R.id.lib_poster_empty_layout);

        notifyCheckBox = (CheckBox) findViewById(R.id.lib_poster_notify_check_cb);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        picturePath = intent.getStringExtra(PICTURE_PATH);
        // Without the extra, a fixed default id is used.
        posterId = intent.getIntExtra(POSTER_ID, 325);
        enterType = intent.getStringExtra(ENTER_TYPE);
    }

    private void showPosterInfo(PosterInfo posterInfo) {
        saveLayout.setVisibility(View.VISIBLE);
        shareLineLayout.setVisibility(View.VISIBLE);
        // setOldController lets Fresco reuse the current controller when the info is loaded again
        // after a retry.
        previewImage.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(posterInfo.getImageUrl()))
                .setOldController(previewImage.getController())
                .setControllerListener(new PosterImageListener())
                .build());
        previewImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);

        // The notify row needs both share mode and a display flag equal to 1. INVISIBLE rather
        // than GONE keeps the row's space in the layout.
        if (ENTER_TYPE_SHARE.equals(enterType) && posterInfo.getIsDisplayNotify() == 1) {
            notifyLayout.setVisibility(View.VISIBLE);
        } else {
            notifyLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * On success it hides the empty layout and starts cacheShareImage, so a usable cache path
     * exists only after the displayed image has loaded; on failure it shows the error state.
     */
    class PosterImageListener extends BaseControllerListener {
        @Override
        public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
            emptyLayout.hide();
            //加载完毕后缓存图片
            cacheShareImage(posterInfo.getImageUrl());
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            emptyLayout.showError();
        }
    }

    /**
     * Any other or missing entry type leaves the title bar as the base class set it.
     */
    private void setupTitle() {
        if (ENTER_TYPE_SHARE.equals(enterType)) {    //分享进入
            enableNormalTitle("完成");
            mTitleBack.setVisibility(View.GONE);
            setTitle(R.string.lib_poster_title_share);
        } else if (ENTER_TYPE_PREVIEW.equals(enterType)) {    //查看进入
            enableNormalTitle();
            setTitle(R.string.lib_poster_title_preview);
        }
    }

    private void setupListeners() {
        wechatShareView.setOnClickListener(this);
        photoSaveView.setOnClickListener(this);
        previewImage.setOnClickListener(this);
        emptyLayout.setOnClickListener(this);

        notifyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notifyChecked = isChecked;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The WeChat share first requests share info through a new PosterShareCirclePresenter; the
        // share itself happens in getPosterShareCircleSuccess. A tap on the empty layout repeats
        // the info request.
        if (id == R.id.lib_poster_wechat_share_iv) {
            presenter = new PosterShareCirclePresenter(this);
            presenter.getPosterShareCirCleInfo(posterId);
        } else if (id == R.id.lib_poster_photo_save_iv) {
            savePosterToAlbum(posterInfo.getImageUrl());
        } else if (id == R.id.lib_poster_share_preview_dv) {
            openPreview();
        } else if (id == R.id.lib_poster_empty_layout) {
            presenter.getPosterShareInfo(posterId);
        }

    }

    /**
     * 打开预览界面
     */
    private void openPreview() {
        // picturePath holds the intent value until caching replaces it. While the file check
        // fails, a loading toast is shown instead of the preview.
        if (!PosterBitmapUtils.isExitBitmap(picturePath)) {
            FCToast.toast(this, "图片加载中...", 1, 0);
        } else {
            Intent intent = new Intent(this, PosterPreviewActivity.class);
            intent.putExtra(PICTURE_PATH, picturePath);
            startActivity(intent);
        }
    }

    /**
     * 上报统计
     */
    private void reportSaveBury() {
        // The statistics event constant is chosen by the host app's package name; both branches
        // report the same poster id.
        if ("com.lanvitor.fengche".equals(getPackageName())) {
            PosterLibAppProxy.mPslInit.getGoMain().addBury(PosterLibConstant.BuryFengche.YXGJ_YLHB_OK, String.valueOf(posterId));
        } else {
            PosterLibAppProxy.mPslInit.getGoMain().addBury(PosterLibConstant.BuryCheniu.YXGJ_YLHB_OK, String.valueOf(posterId));
        }
    }

    /**
     * 保存到相册
     */
    private void savePosterToAlbum(String posterImageUrl) {
        // An empty URL reports failure at once without touching the image pipeline.
        if (TextUtils.isEmpty(posterImageUrl)) {
            FCToast.toast(this, "保存失败", 1, 0);
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(posterImageUrl)).build();
        // The subscriber may run on a pipeline thread, so outcomes are posted to saveHandler
        // instead of touching views here.
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, this);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // Status 0 marks a fetch failure.
                Message msg = saveHandler.obtainMessage();
                msg.arg1 = 0;
                msg.arg2 = posterId;
                saveHandler.sendMessage(msg);
            }

            @Override
            protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                Message msg = saveHandler.obtainMessage();
                msg.arg2 = posterId;
                try {
                    // The helper's boolean picks status 1 or 2; any exception maps to 0, like a
                    // failed fetch.
                    boolean result = PosterBitmapUtils.isSavedPosterPic(PosterShareActivity.this, bitmap);
                    if (result) {
                        msg.arg1 = 1;
                        saveHandler.sendMessage(msg);
                    } else {
                        msg.arg1 = 2;
                        saveHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    msg.arg1 = 0;
                    saveHandler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }, CallerThreadExecutor.getInstance());


    }

    /**
     * 缓存分享海报图片
     * 用于微信分享
     */
    private void cacheShareImage(String posterImageUrl) {
        // An empty URL clears picturePath, so openPreview keeps showing the loading toast.
        if (TextUtils.isEmpty(posterImageUrl)) {
            picturePath = "";
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(posterImageUrl)).build();
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, this);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                FileUtils fileUtils = new FileUtils(PosterShareActivity.this);
                // picturePath is replaced with the cache file path once the bitmap is written;
                // openPreview and the WeChat share both read this field.
                String cachePath = fileUtils.getCachePath();
                PosterBitmapUtils.saveBitmapToCache(bitmap, cachePath);
                // The field changes only after the file has been written, so readers never get a
                // path to a half-written file.
                picturePath = cachePath;
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // A failed decode also clears the path, so preview stays blocked and the share
                // receives an empty path.
                picturePath = "";
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * 点击标题中的按钮
     */
    @Override
    protected void submit() {
        //通知同事未操作，直接回退
        if (notifyChecked) {
            // The notify request is sent and the screen finishes at once; its result arrives later
            // in notifyColleagueSuccess or notifyColleagueFailure.
            presenter = new PosterNotifyPresenter(this);
            presenter.notifyColleague(posterId);
        }
        finish();
    }

    @Override
    public void getPosterInfoSuccess(PosterInfo posterInfo) {
        emptyLayout.hide();
        // Stored before showPosterInfo because PosterImageListener and the save button read this
        // field once the image starts loading.
        this.posterInfo = posterInfo;
        showPosterInfo(posterInfo);
    }

    @Override
    public void getPosterInfoFailure(PosterInfo posterInfo) {
        showError();
    }

    @Override
    public void getPosterShareCircleSuccess(PosterInfo posterInfo) {
        // The share info may arrive after the user has closed the screen; the check skips sharing
        // then. picturePath may still be the intent value or empty if caching has not finished.
        if(!isFinishing()) {
            PosterShareUtils.shareToWechat(this, posterInfo, picturePath);
        }
    }

    @Override
    public void getPosterShareCircleFailure() {
        FCToast.toast(this, "分享失败", 1, 0);
    }

    @Override
    public void notifyColleagueSuccess() {
        FCToast.toast(this, "通知成功", 1, 1);
        //上报统计
        reportSaveBury();
    }

    @Override
    public void notifyColleagueFailure() {
        FCToast.toast(this, "通知失败", 1, 0);
    }

    @Override
    public void showError() {
        emptyLayout.showError();
    }

    /**
     * 展示海报已删除
     */
    @Override
    public void showPosterDeleted() {
        // Replaces the content with a custom empty state when the presenter reports the poster as
        // deleted.
        emptyLayout.showCustomEmpty("啊哦,海报已删除了", R.drawable.lib_poster_empty);
    }
}
