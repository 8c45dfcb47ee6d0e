/*
 * Configures the SCPicker media SDK for camera capture, gallery selection and preview, sharing one
 * lazily built Glide-backed ImageLoader across every entry point. Each method builds a fresh
 * option chain with the "dafengche" theme, click sound and compression off, and hands results to
 * the caller's OnPickerListener. The preview methods first convert CarPictureVO or PhotoItemModel
 * items into MediaEntity objects. The choose methods subtract the items already held from
 * maxSelect to size the remaining quota.
 */
package com.lanvitor.fengche.lib.car.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.PhoenixOption;
import com.lanvitor.android.sdk.media.core.listener.ImageLoader;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.fengche.lib.car.model.PhotoItemModel;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhoenixUtil {

    /**
     * Built on the first getImageLoader call and reused by every picker configured here.
     */
    private static ImageLoader sImageLoader;

    /**
     * When credentials are non-empty, remote URLs get them as a Lanvitor-Security-Token request
     * header; anything else is loaded by Glide as a plain path or URL.
     */
    public static ImageLoader getImageLoader() {
        if (sImageLoader == null) {
            sImageLoader = new ImageLoader() {
                @Override
                public void loadImage(Context context, ImageView imageView, String imageUrl, int targetSize, String credentials) {
                    // A missing view or an empty URL loads nothing and leaves the view's current
                    // content in place.
                    if (imageView == null || TextUtils.isEmpty(imageUrl)) {
                        return;
                    }
                    //这里注意，无论是HTTP还是HTTPS都会走true
                    if ((imageUrl.startsWith("http") || imageUrl.startsWith("https")) && !TextUtils.isEmpty(credentials)) {
                        GlideUrl path = new GlideUrl(imageUrl, new LazyHeaders.Builder()
                                .addHeader("Lanvitor-Security-Token", credentials).build());
                        // GlideUrl carries the header on the request, so the token is sent with
                        // the image download.
                        Glide.with(context).load(path).into(imageView);
                    } else {
                        Glide.with(context).load(imageUrl).into(imageView);
                    }
                }
            };
        }
        return sImageLoader;
    }

    /**
     * Opens the camera for images only, with blur, watermark and rotate editing on and upload off,
     * returning up to maxSelect shots to the listener.
     */
    public static void goTakePhoto(Context context, int maxSelect, OnPickerListener onPickerListener) {
        SCPicker.with()
                .imageLoader(getImageLoader())
                .theme("dafengche")
                .fileType(MimeType.ofImage())
                .openClickSound(false)
                .enableCompress(false)
                .enablePictureBlur(true)
                .enablePictureMark(true)
                .enablePictureRotate(true)
                .enableUpload(false)
                .maxPictureNumber(maxSelect)
                .onPickerListener(onPickerListener)
                .start(context, 2);
    }

    /**
     * Builds the same option chain as goTakePhoto, but as a separate copy, so changing one does
     * not change the other.
     */
    public static void goTakePhotoForAuth(Context context, int maxSelect, OnPickerListener onPickerListener) {
        SCPicker.with()
                .imageLoader(getImageLoader())
                .theme("dafengche")
                .fileType(MimeType.ofImage())
                .openClickSound(false)
                .enableCompress(false)
                .enablePictureBlur(true)
                .enablePictureMark(true)
                .enablePictureRotate(true)
                .enableUpload(false)
                .maxPictureNumber(maxSelect)
                .onPickerListener(onPickerListener)
                .start(context, 2);
    }

    /**
     * Image-only gallery picker whose quota is maxSelect minus the items already held. The
     * preselected list given to the SDK is always empty, so held items are counted but are not
     * shown as selected.
     */
    public static void goChooseMediaForAuth(Context context, int maxSelect, List<PhotoItemModel> mediaList, OnPickerListener onPickerListener) {
        // Null counts as zero held items; for example, maxSelect 9 with 3 held gives a quota of 6,
        // and with 9 held gives 0.
        int size = mediaList == null ? 0 : mediaList.size();

        PhoenixOption option = SCPicker.with()
                .imageLoader(getImageLoader())
                .theme("dafengche")
                .openClickSound(false)
                .enableCompress(false)
                .enablePictureBlur(true)
                .enablePictureMark(true)
                .enablePictureRotate(true)
                .enableUpload(false)
                .maxPictureNumber(maxSelect - size)
                .mediaList(Collections.<MediaEntity>emptyList())
                .onPickerListener(onPickerListener);

        {
            // Video is excluded by setting an image-only file type and a video limit of zero.
            option.fileType(MimeType.ofImage());
            option.maxVideoNumber(0);
        }

        option.start(context, 1);
    }

    /**
     * Works like goChooseMediaForAuth but counts a CarPictureVO list, and can optionally allow one
     * video of up to 60 seconds alongside the picture quota.
     */
    public static void goChooseMedia(Context context, int maxSelect, boolean canChooseVideo, List<CarPictureVO> mediaList, OnPickerListener onPickerListener) {
        int size = mediaList == null ? 0 : mediaList.size();

        PhoenixOption option = SCPicker.with()
                .imageLoader(getImageLoader())
                .theme("dafengche")  //主题
                .openClickSound(false)
                .enableCompress(false)
                .enablePictureBlur(true)
                .enablePictureMark(true)
                .enablePictureRotate(true)
                .enableUpload(false)
                .maxPictureNumber(maxSelect - size)
                .mediaList(Collections.<MediaEntity>emptyList())
                .onPickerListener(onPickerListener);

        // With video allowed, the type covers all media and at most one video may be picked;
        // otherwise the setup matches the image-only picker.
        if (canChooseVideo) {
            option.fileType(MimeType.ofAll());
            option.maxVideoNumber(1);
            option.videoSecond(60);
        } else {
            option.fileType(MimeType.ofImage());
            option.maxVideoNumber(0);
        }

        option.start(context, 1);
    }

    /**
     * Video-only picker limited to one clip with the same 60-second bound, and independent of any
     * existing selection.
     */
    public static void goChooseVideo(Context context, OnPickerListener onPickerListener) {
        SCPicker.with()
                .imageLoader(getImageLoader())
                .theme("dafengche")
                .openClickSound(false)
                .enableCompress(false)
                .fileType(MimeType.ofVideo())
                .enablePictureBlur(true)
                .enablePictureMark(true)
                .enablePictureRotate(true)
                .enableUpload(false)
                .maxVideoNumber(1)
                .videoSecond(60)
                .mediaList(Collections.<MediaEntity>emptyList())
                .onPickerListener(onPickerListener)
                .start(context, 1);
    }

    /**
     * Converts the car media to MediaEntity objects and opens the previewer at index, with upload
     * on, description editing tied to isRenew and download tied to isMyStore.
     */
    public static void goPreviewMedia(Context context, int index, boolean needEdit, List<CarPictureVO> mediaList, OnPickerListener onPickerListener, boolean showPreviewDescripion, boolean isMyStore, boolean isRenew) {
        List<MediaEntity> pictureVOList = new ArrayList<>();
        // The loop keeps the list order, so index points at the same item in both lists.
        for (CarPictureVO carPictureVO : mediaList) {
            MediaEntity mediaEntity = new MediaEntity();
            mediaEntity.setLocalPath(carPictureVO.getFinalPath());
            mediaEntity.setOnlinePath(carPictureVO.getPictureBig());
            // A non-empty mediaUrl replaces the big-picture URL as the online path, so that URL
            // wins whenever both are present.
            if (!TextUtils.isEmpty(carPictureVO.getMediaUrl())) {
                mediaEntity.setOnlinePath(carPictureVO.getMediaUrl());
            }
            mediaEntity.setIntroduce(carPictureVO.getPicDescription());
            mediaEntity.setOnlineThumbnailPath(carPictureVO.getThumbTailPath());
            // A file type of 0 is treated as an image; any other value is passed to the SDK
            // unchanged.
            if (carPictureVO.getFileType() == 0) {
                mediaEntity.setFileType(MimeType.ofImage());
            } else {
                mediaEntity.setFileType(carPictureVO.getFileType());
            }
            pictureVOList.add(mediaEntity);
        }

        SCPicker.with()
                .imageLoader(PhoenixUtil.getImageLoader())
                .theme("dafengche")
                .openClickSound(false)
                .enableCompress(false)
                .enableIntroduce(isRenew)
                .enablePictureBlur(true)
                .enablePictureMark(true)
                .enableDownload(isMyStore)
                .enableDelete(showPreviewDescripion)
                .enablePictureRotate(true)
                .enableUpload(true)
                .currentIndex(index)
                .mediaList(pictureVOList)
                .enableDelete(needEdit && isMyStore)
                .onPickerListener(onPickerListener)
                .start(context, 3);
    }


    //批量下载图片预览
    public static void goPreviewInBatchDownload(Context context, int index, boolean isMyStore, List<CarPictureVO> mediaList, OnPickerListener onPickerListener) {
        // Same conversion as goPreviewMedia except that mediaUrl is never read, so the online path
        // is always the big-picture URL.
        List<MediaEntity> pictureVOList = new ArrayList<>();
        for (CarPictureVO carPictureVO : mediaList) {
            MediaEntity mediaEntity = new MediaEntity();
            mediaEntity.setLocalPath(carPictureVO.getFinalPath());
            mediaEntity.setOnlinePath(carPictureVO.getPictureBig());
            mediaEntity.setIntroduce(carPictureVO.getPicDescription());
            mediaEntity.setOnlineThumbnailPath(carPictureVO.getThumbTailPath());
            if (carPictureVO.getFileType() == 0) {
                mediaEntity.setFileType(MimeType.ofImage());
            } else {
                mediaEntity.setFileType(carPictureVO.getFileType());
            }
            pictureVOList.add(mediaEntity);
        }

        // Preview with editing tools, upload, download and descriptions switched off; the final
        // delete setting follows isMyStore.
        SCPicker.with()
                .imageLoader(PhoenixUtil.getImageLoader())
                .theme("dafengche")
                .openClickSound(false)
                .enableCompress(false)
                .enableIntroduce(true)
                .enablePictureBlur(false)
                .enablePictureMark(false)
                .enablePictureRotate(false)
                .enableUpload(false)
                .enableDelete(false)
                .enableDownload(false)
                .enableIntroduce(false)
                .currentIndex(index)
                .mediaList(pictureVOList)
                .enableDelete(isMyStore)
                .onPickerListener(onPickerListener)
                .start(context, 3);
    }

    /**
     * Previews PhotoItemModel items, marking every one as an image and copying only its local and
     * online paths.
     */
    public static void goPreviewForAuth(Context context, int index, List<PhotoItemModel> mediaList, OnPickerListener onPickerListener) {
        List<MediaEntity> pictureVOList = new ArrayList<>();
        for (PhotoItemModel photoItemModel : mediaList) {
            MediaEntity mediaEntity = new MediaEntity();
            mediaEntity.setLocalPath(photoItemModel.getLocalPath());
            mediaEntity.setOnlinePath(photoItemModel.getOnlinePath());
            mediaEntity.setFileType(MimeType.ofImage());
            pictureVOList.add(mediaEntity);
        }

        // Same option set as the batch preview, except that the final delete setting is always
        // true.
        SCPicker.with()
                .imageLoader(PhoenixUtil.getImageLoader())
                .theme("dafengche")
                .openClickSound(false)
                .enableCompress(false)
                .enableIntroduce(true)
                .enablePictureBlur(false)
                .enablePictureMark(false)
                .enablePictureRotate(false)
                .enableUpload(false)
                .enableDelete(false)
                .enableDownload(false)
                .enableIntroduce(false)
                .currentIndex(index)
                .mediaList(pictureVOList)
                .enableDelete(true)
                .onPickerListener(onPickerListener)
                .start(context, 3);
    }
}
