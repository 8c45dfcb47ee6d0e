package com.lanvitor.android.sdk.media.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.android.sdk.media.core.listener.AudioTransformer;
import com.lanvitor.android.sdk.media.core.listener.ImageLoader;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.listener.OnProcessorListener;
import com.lanvitor.android.sdk.media.core.model.CarModel;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.media.upload.MediaUploadProcessor;
import com.lanvitor.android.sdk.photo.SCPhotoUtils;
import com.lanvitor.android.sdk.photo.model.SCPhoto;
import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.takephoto.IVideoAndPhotoOperation;
import com.lanvitor.takephoto.camera.CameraActivity;
import com.lanvitor.takephoto.imagepicker.ImageItem;
import com.lanvitor.takephoto.imagepicker.ImagePickerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The settings of one media pick (start type 1: the album), capture (2: the camera) or browse
 * (3: the given media, from currentIndex). Picked files are handed to the OnPickerListener as
 * MediaEntity items; with enableUpload they are uploaded first and carry their online paths.
 * The editing options (blur, mark, rotate, crop, water mark, theme, sound) are kept for the
 * editor screens.
 */
public class PhoenixOption {
    public static final int TYPE_PICK_MEDIA = 1;
    public static final int TYPE_TAKE_PICTURE = 2;
    public static final int TYPE_BROWSER_PICTURE = 3;

    /** The speech-to-text service of the app, set once at start for every recorder. */
    private static AudioTransformer sAudioTransformer;

    private ImageLoader imageLoader;
    private OnPickerListener onPickerListener;
    private String theme;
    private int fileType = MimeType.ofAll();
    private boolean openClickSound;
    private boolean enableCompress;
    private boolean enableUpload;
    private boolean enablePictureBlur;
    private boolean enablePictureMark;
    private boolean enablePictureRotate;
    private boolean enableCrop;
    private boolean enableDelete;
    private boolean enableDownload;
    private boolean enableIntroduce;
    private boolean enableSaveAlubm;
    private boolean enableCameraModel;
    private boolean enableCameraReverse;
    private List<CarModel> cameraCarModels = new ArrayList<>();
    private int cameraStartIndex;
    private int maxPictureNumber = 1;
    private int maxVideoNumber;
    private int videoSecond;
    private int currentIndex;
    private int startPictureIndex;
    private int startVideoIndex;
    private String waterMarkText;
    private String waterMarkImage;
    private List<MediaEntity> mediaList = new ArrayList<>();
    private Context mContext;

    public PhoenixOption() {
    }

    public PhoenixOption imageLoader(ImageLoader imageLoader) { this.imageLoader = imageLoader; return this; }
    public PhoenixOption onPickerListener(OnPickerListener listener) { this.onPickerListener = listener; return this; }
    public PhoenixOption theme(String theme) { this.theme = theme; return this; }
    public PhoenixOption fileType(int fileType) { this.fileType = fileType; return this; }
    public PhoenixOption openClickSound(boolean open) { this.openClickSound = open; return this; }
    public PhoenixOption enableCompress(boolean enable) { this.enableCompress = enable; return this; }
    public PhoenixOption enableUpload(boolean enable) { this.enableUpload = enable; return this; }
    public PhoenixOption enablePictureBlur(boolean enable) { this.enablePictureBlur = enable; return this; }
    public PhoenixOption enablePictureMark(boolean enable) { this.enablePictureMark = enable; return this; }
    public PhoenixOption enablePictureRotate(boolean enable) { this.enablePictureRotate = enable; return this; }
    public PhoenixOption enableCrop(boolean enable) { this.enableCrop = enable; return this; }
    public PhoenixOption enableDelete(boolean enable) { this.enableDelete = enable; return this; }
    public PhoenixOption enableDownload(boolean enable) { this.enableDownload = enable; return this; }
    public PhoenixOption enableIntroduce(boolean enable) { this.enableIntroduce = enable; return this; }
    public PhoenixOption enableSaveAlubm(boolean enable) { this.enableSaveAlubm = enable; return this; }
    public PhoenixOption enableCameraModel(boolean enable) { this.enableCameraModel = enable; return this; }
    /** The camera offers the cars (from startIndex) to take pictures for, one after another. */
    public PhoenixOption enableCameraModel(boolean enable, List<CarModel> carModels, int startIndex) {
        this.enableCameraModel = enable;
        this.cameraCarModels = carModels != null ? new ArrayList<>(carModels) : new ArrayList<CarModel>();
        this.cameraStartIndex = startIndex;
        return this;
    }

    public PhoenixOption enableCameraReverse(boolean enable) { this.enableCameraReverse = enable; return this; }
    public PhoenixOption maxPictureNumber(int number) { this.maxPictureNumber = number; return this; }
    public PhoenixOption maxVideoNumber(int number) { this.maxVideoNumber = number; return this; }
    public PhoenixOption videoSecond(int seconds) { this.videoSecond = seconds; return this; }
    public PhoenixOption currentIndex(int index) { this.currentIndex = index; return this; }
    public PhoenixOption startPictureIndex(int index) { this.startPictureIndex = index; return this; }
    public PhoenixOption startVideoIndex(int index) { this.startVideoIndex = index; return this; }
    public PhoenixOption waterMarkText(String text) { this.waterMarkText = text; return this; }
    public PhoenixOption waterMarkImage(String image) { this.waterMarkImage = image; return this; }

    public PhoenixOption mediaList(List<MediaEntity> list) {
        this.mediaList = list != null ? new ArrayList<>(list) : new ArrayList<MediaEntity>();
        return this;
    }

    public PhoenixOption audioTransformer(AudioTransformer transformer) {
        sAudioTransformer = transformer;
        return this;
    }

    public static AudioTransformer getAudioTransformer() {
        return sAudioTransformer;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public boolean isEnableCompress() {
        return enableCompress;
    }

    public int getFileType() {
        return fileType;
    }

    public List<MediaEntity> getMediaList() {
        return mediaList;
    }

    public OnPickerListener getOnPickerListener() {
        return onPickerListener;
    }

    public void start(Context context, int type) {
        mContext = context;
        if (type == TYPE_BROWSER_PICTURE) {
            browse(context);
            return;
        }
        ConfigManager config = ConfigManager.getInstence();
        config.setMaxPhotoNum(Math.max(1, maxPictureNumber));
        config.setPicIndex(startPictureIndex);
        config.setIVideoAndPhotoOperation(new IVideoAndPhotoOperation() {
            @Override
            public void onSelect(List<ImageItem> selectedResource) {
                deliver(selectedResource);
            }
        });
        Intent intent = new Intent(context, type == TYPE_TAKE_PICTURE ? CameraActivity.class : ImagePickerActivity.class);
        if (type == TYPE_TAKE_PICTURE) {
            config.setShowCarGuide(false);
        }
        context.startActivity(intent);
    }

    private void browse(Context context) {
        ArrayList<SCPhoto> photos = new ArrayList<>();
        for (MediaEntity entity : mediaList) {
            SCPhoto photo = new SCPhoto();
            photo.setPhotoUrl(!TextUtils.isEmpty(entity.getOnlinePath()) ? entity.getOnlinePath() : entity.getLocalPath());
            photo.setPhotoDescripe(entity.getIntroduce());
            // the browser shows photos by their type's tab: the given media are one
            photo.setTypeName("图片");
            photos.add(photo);
        }
        SCPhotoUtils.getInstance().browserPhotoV2(context, currentIndex, photos);
    }

    private void deliver(List<ImageItem> items) {
        if (onPickerListener == null) {
            return;
        }
        if (items == null || items.isEmpty()) {
            onPickerListener.onPickFailed("没有选择图片/视频");
            return;
        }
        final List<MediaEntity> picked = new ArrayList<>();
        for (ImageItem item : items) {
            MediaEntity entity = new MediaEntity();
            entity.setFileType(item.type == ImageItem.TYPE_VIDEO ? MimeType.ofVideo() : MimeType.ofImage());
            entity.setLocalPath(item.localPath);
            entity.setFinalPath(item.localPath);
            entity.setCreateTime(System.currentTimeMillis());
            picked.add(entity);
        }
        if (!enableUpload) {
            onPickerListener.onPickSuccess(picked);
            return;
        }
        final List<MediaEntity> uploaded = Collections.synchronizedList(new ArrayList<MediaEntity>());
        final int[] left = {picked.size()};
        MediaUploadProcessor processor = new MediaUploadProcessor();
        for (MediaEntity entity : picked) {
            processor.asyncProcess(mContext, entity, this, new OnProcessorListener() {
                @Override
                public void onStart(MediaEntity mediaEntity) {
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onSuccess(MediaEntity mediaEntity) {
                    uploaded.add(mediaEntity);
                    finish();
                }

                @Override
                public void onFailed(String errorMessage) {
                    finish();
                }

                private void finish() {
                    if (--left[0] > 0) {
                        return;
                    }
                    if (uploaded.isEmpty()) {
                        onPickerListener.onPickFailed("上传失败");
                    } else {
                        onPickerListener.onPickSuccess(new ArrayList<>(uploaded));
                    }
                }
            });
        }
    }
}
