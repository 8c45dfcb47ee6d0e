package com.lanvitor.android.sdk.media.core;

import android.content.Context;

import com.lanvitor.android.sdk.media.core.listener.ImageLoader;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media SDK's options (the Phoenix picker's builder): what to pick, take or
 * preview, and how. The SDK's picker, camera and preview screens are not here, so start() keeps
 * the options without opening a screen and the listener is not called.
 */
public class PhoenixOption {

    private ImageLoader imageLoader;
    private String theme;
    private int fileType = MimeType.ofAll();
    private boolean openClickSound;
    private boolean enableCompress;
    private boolean enablePictureBlur;
    private boolean enablePictureMark;
    private boolean enablePictureRotate;
    private boolean enableUpload;
    private boolean enableIntroduce;
    private boolean enableDownload;
    private boolean enableDelete;
    private int maxPictureNumber;
    private int maxVideoNumber;
    private int videoSecond;
    private int currentIndex;
    private List<MediaEntity> mediaList = new ArrayList<>();
    private OnPickerListener onPickerListener;

    public PhoenixOption imageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public PhoenixOption theme(String theme) {
        this.theme = theme;
        return this;
    }

    public PhoenixOption fileType(int fileType) {
        this.fileType = fileType;
        return this;
    }

    public PhoenixOption openClickSound(boolean openClickSound) {
        this.openClickSound = openClickSound;
        return this;
    }

    public PhoenixOption enableCompress(boolean enableCompress) {
        this.enableCompress = enableCompress;
        return this;
    }

    public PhoenixOption enablePictureBlur(boolean enablePictureBlur) {
        this.enablePictureBlur = enablePictureBlur;
        return this;
    }

    public PhoenixOption enablePictureMark(boolean enablePictureMark) {
        this.enablePictureMark = enablePictureMark;
        return this;
    }

    public PhoenixOption enablePictureRotate(boolean enablePictureRotate) {
        this.enablePictureRotate = enablePictureRotate;
        return this;
    }

    public PhoenixOption enableUpload(boolean enableUpload) {
        this.enableUpload = enableUpload;
        return this;
    }

    public PhoenixOption enableIntroduce(boolean enableIntroduce) {
        this.enableIntroduce = enableIntroduce;
        return this;
    }

    public PhoenixOption enableDownload(boolean enableDownload) {
        this.enableDownload = enableDownload;
        return this;
    }

    public PhoenixOption enableDelete(boolean enableDelete) {
        this.enableDelete = enableDelete;
        return this;
    }

    public PhoenixOption maxPictureNumber(int maxPictureNumber) {
        this.maxPictureNumber = maxPictureNumber;
        return this;
    }

    public PhoenixOption maxVideoNumber(int maxVideoNumber) {
        this.maxVideoNumber = maxVideoNumber;
        return this;
    }

    public PhoenixOption videoSecond(int videoSecond) {
        this.videoSecond = videoSecond;
        return this;
    }

    public PhoenixOption currentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public PhoenixOption mediaList(List<MediaEntity> mediaList) {
        this.mediaList = mediaList == null ? new ArrayList<MediaEntity>() : new ArrayList<>(mediaList);
        return this;
    }

    public PhoenixOption onPickerListener(OnPickerListener onPickerListener) {
        this.onPickerListener = onPickerListener;
        return this;
    }

    /** type: 1 pick from the album, 2 take pictures, 3 preview the media list. */
    public void start(Context context, int type) {
    }

    public int getFileType() {
        return fileType;
    }

    public boolean isEnableCompress() {
        return enableCompress;
    }

    public List<MediaEntity> getMediaList() {
        return mediaList;
    }

    public OnPickerListener getOnPickerListener() {
        return onPickerListener;
    }
}
