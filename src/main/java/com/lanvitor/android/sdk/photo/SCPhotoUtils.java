/*
 * Exposes one shared entry point for browsing photos, picking images or videos from the gallery,
 * taking photos with the camera and uploading whatever was chosen. Before the picker or camera
 * activity starts, callbacks are registered on the ConfigManager instance, and their onSelect
 * passes the selection to uploadPhotoAndVideo. That method fills in missing GPS coordinates from
 * EXIF data or, for camera shots, from a one-shot location fix, then submits one UploadTask per
 * item to a three-thread pool. Each task uploads its item, compressing videos first, and records
 * the result in the item's uploadStae field: 0 unfinished, 2 failed, 3 succeeded. The shared item
 * list ties the tasks together: after each item finishes, checkUploadList waits until no item is
 * at 0, then reports the successful items or the error to the OnUploadListener.
 */
package com.lanvitor.android.sdk.photo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lanvitor.android.sdk.photo.listener.OnPhotoDeleteListener;
import com.lanvitor.android.sdk.photo.listener.OnUploadListener;
import com.lanvitor.android.sdk.photo.model.SCPhoto;
import com.lanvitor.android.sdk.photo.model.SCVideo;
import com.lanvitor.android.sdk.photo.ui.browser.PhotoBrowserActivity;
import com.lanvitor.android.sdk.photo.ui.old.OldPhotoBrowserActivity;
import com.lanvitor.android.sdk.photo.util.StringUtils;
import com.lanvitor.android.sdk.photo.util.UploadUtils;
import com.lanvitor.android.sdk.photo.util.compress.Compressor;
import com.lanvitor.android.sdk.photo.util.compress.VideoCompressListener;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.takephoto.IVideoAndPhotoOperation;
import com.lanvitor.takephoto.OperaterCompleteInf;
import com.lanvitor.takephoto.camera.CameraActivity;
import com.lanvitor.takephoto.imagepicker.ImageItem;
import com.lanvitor.takephoto.imagepicker.ImagePickerActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

/**
 * Singleton holding the upload thread pool and the HTTP client, so every upload started through
 * any public method shares them.
 */
public class SCPhotoUtils {
    private static final String TAG = "SCPhotoUtils";
    /**
     * Output directory passed to the video compressor: the absolute path of the public DCIM
     * folder, read once when the class is loaded.
     */
    private static final String VIDEO_COMPRESS_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    /**
     * At most three UploadTask runs execute at the same time; further tasks wait in the pool's
     * queue.
     */
    private ExecutorService uploadService = Executors.newFixedThreadPool(3);

    /**
     * Volatile so that a thread reading a non-null instance outside the lock also sees it fully
     * constructed, which the double-checked locking below relies on.
     */
    private volatile static SCPhotoUtils instance;

    /**
     * The first null check skips the lock once the instance exists; the second one, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static SCPhotoUtils getInstance() {
        if (instance == null) {
            synchronized (SCPhotoUtils.class) {
                if (instance == null) {
                    instance = new SCPhotoUtils();
                }
            }
        }
        return instance;
    }

    private SCPhotoUtils() {

    }

    ///////////////////////////////////////////////////////////////////////////
    // 图片浏览功能
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 图片浏览功能 V1 版本
     *
     * @param context
     * @param pics
     * @param currentItem
     * @param enableDelete
     * @param deleteListener
     */
    public void browserPhotoV1(Context context, ArrayList<ImageItem> pics, int currentItem, boolean enableDelete, OnPhotoDeleteListener deleteListener) {
        // The extra keys "pics", "index", "enableDelete" and "callback" must match the names the
        // old browser activity reads.
        Intent intent = new Intent(context, OldPhotoBrowserActivity.class);
        intent.putParcelableArrayListExtra("pics", pics);
        intent.putExtra("index", currentItem);
        intent.putExtra("enableDelete", enableDelete);
        // The delete listener travels inside the Intent, so its type must be one that Intent
        // extras can carry.
        intent.putExtra("callback", deleteListener);
        context.startActivity(intent);
    }


    /**
     * 图片浏览功能 V2 版本
     *
     * @param context
     * @param currentItem
     * @param pics
     */
    public void browserPhotoV2(Context context, int currentItem, ArrayList<SCPhoto> pics) {
        // Opens the newer browser at currentItem, passing the SCPhoto list under the keys that
        // activity expects.
        Intent intent = new Intent(context, PhotoBrowserActivity.class);
        intent.putParcelableArrayListExtra("SC_PHOTO_LIST", pics);
        intent.putExtra("SC_PHOTO_CURRENT_ITEM", currentItem);
        context.startActivity(intent);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 图片选择&拍照功能
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 图片选择功能，从相册中选取图片，选择好之后直接上传图片并返回对应的ImageItem
     *
     * @param context
     * @param startNum              开始上传的图片编号
     * @param maxPicCount           最多上传图片数目
     * @param supportVideo          是否支持上传视频
     * @param maxVideoSelect        视频的最大时长
     * @param waterMark             图片水印
     * @param onSCPhotoListener     图片上传监听
     */
    public void pickPhoto(final Context context,
                          final int startNum,
                          final int maxPicCount,
                          final boolean supportVideo,
                          final long maxVideoSelect,
                          final String waterMark,
                          final OnUploadListener onSCPhotoListener
    ) {
        // Both OperaterCompleteInf callbacks are empty, so the result of picking arrives only
        // through the IVideoAndPhotoOperation registered next.
        ConfigManager.getInstence().setOperaterCompleteInf(new OperaterCompleteInf() {
            @Override
            public void editSucces(List<String> list) {
                // empty
            }

            @Override
            public void operateSucess(List<String> list) {
                // empty
            }
        });
        // The callbacks are registered before the activity starts, so the picker can hand its
        // selection back through onSelect.
        ConfigManager.getInstence().setIVideoAndPhotoOperation(new IVideoAndPhotoOperation() {
            @Override
            public void onSelect(List<ImageItem> selectedResource) {
                // A null or empty selection never reaches the uploader; the listener gets a
                // failure instead, and onStart is not called.
                if (selectedResource != null && selectedResource.size() != 0) {
                    uploadPhotoAndVideo(context, selectedResource, startNum, false, waterMark, onSCPhotoListener);
                } else {
                    onSCPhotoListener.onFailure("没有选择图片/视频");
                }
            }
        });
        // Limits and the starting picture index go to the ConfigManager instance, while the video
        // options travel as Intent extras read by ImagePickerActivity.
        ConfigManager.getInstence().setMaxPhotoNum(maxPicCount);
        ConfigManager.getInstence().setPicIndex(startNum);
        // Returns at once; the upload happens later, when the picker calls onSelect.
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.putExtra("KEY_SUPPORT_VIDEO", supportVideo);
        intent.putExtra("KEY_VIDEO_MAX_DURATION", maxVideoSelect);
        context.startActivity(intent);
    }


    /**
     * 拍照功能，直接启动相机进行照片的拍摄，拍摄完成之后直接上传并返回对应的ImageItem
     *
     * @param context
     * @param startNum          开始上传的图片编号
     * @param maxPicCount       最多上传图片数目
     * @param waterMark         图片水印
     * @param onUploadListener  上传监听
     */
    public void takePhoto(final Context context,
                          final int startNum,
                          final int maxPicCount,
                          final String waterMark,
                          final OnUploadListener onUploadListener
    ) {
        // Same registration as in pickPhoto, but the selection is uploaded with isFromUser set to
        // true, so camera shots without coordinates trigger a location fix.
        ConfigManager.getInstence().setOperaterCompleteInf(new OperaterCompleteInf() {
            @Override
            public void editSucces(List<String> list) {
                // empty
            }

            @Override
            public void operateSucess(List<String> list) {
                // empty
            }
        });
        // The camera reports its shots through the same onSelect hook as the gallery picker.
        ConfigManager.getInstence().setIVideoAndPhotoOperation(new IVideoAndPhotoOperation() {
            @Override
            public void onSelect(List<ImageItem> selectedResource) {
                if (selectedResource != null && selectedResource.size() != 0) {
                    // true marks these items as fresh camera shots, which is the only case where
                    // uploadPhotoAndVideo asks for the current location.
                    uploadPhotoAndVideo(context, selectedResource, startNum, true, waterMark, onUploadListener);
                } else {
                    onUploadListener.onFailure("没有选择图片/视频");
                }
            }
        });
        // The car guide overlay is switched off and the start index is set before the camera
        // opens; the photo limit goes in the Intent instead.
        ConfigManager.getInstence().setPicIndex(startNum);
        ConfigManager.getInstence().setShowCarGuide(false);
        // Returns at once; the captured photos arrive later through onSelect.
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("takephoto_max_num", maxPicCount);
        context.startActivity(intent);
    }


    /**
     * Shows a bottom sheet offering camera, gallery or cancel, and forwards all parameters to
     * takePhoto or pickPhoto depending on the button pressed.
     */
    public void showSelectDialog(final Context context,
                                 final int startNum,
                                 final int maxPicCount,
                                 final boolean supportVideo,
                                 final long maxVideoSelect,
                                 final String waterMark,
                                 final OnUploadListener onUploadListener
    ) {
        // The anonymous listener receives the dialog through setCallerContext before the dialog is
        // shown, so getCallerContext is set by the time any button is clicked.
        createAndShowPicDialog(context, new CustomClickListener<Dialog>() {

            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                // The dialog is dismissed for every button, so the cancel button, which matches
                // neither branch below, only closes the sheet.
                getCallerContext().dismiss();

                // supportVideo and maxVideoSelect matter only for the gallery path; takePhoto does
                // not accept them.
                if (viewId == R.id.baselib_take_photo) {
                    getInstance().takePhoto(context, startNum, maxPicCount, waterMark, onUploadListener);
                } else if (viewId == R.id.baselib_pick_photo) {
                    getInstance().pickPhoto(context, startNum, maxPicCount, supportVideo, maxVideoSelect,
                            waterMark, onUploadListener);
                }
            }
        });
    }
    /**
     * Builds the chooser dialog from its layout, registers one listener for all three buttons and
     * docks the window at the bottom of the screen at full width.
     */
    private void createAndShowPicDialog(Context ctx, final CustomClickListener<Dialog> listener) {
        final Dialog mCamraDialog = new Dialog(ctx, R.style.PhotoDialog);
        // Touching outside the sheet dismisses it without calling the listener, so nothing starts.
        mCamraDialog.setCanceledOnTouchOutside(true);

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //解析布局
        View mCamraView = inflater.inflate(R.layout.lanvitor_photo_dialog_photo_choose, null);

        // All three buttons share the listener, which tells them apart by view id; each is
        // registered through the delegate returned by Zeus.newEventDelegate.
        mCamraView.findViewById(R.id.baselib_take_photo).setOnClickListener(Zeus.newEventDelegate(listener));
        mCamraView.findViewById(R.id.baselib_pick_photo).setOnClickListener(Zeus.newEventDelegate(listener));
        mCamraView.findViewById(R.id.baselib_cancel_photo).setOnClickListener(Zeus.newEventDelegate(listener));
        mCamraDialog.setContentView(mCamraView);
        Window win = mCamraDialog.getWindow();

        // getWindow can return null, in which case the dialog keeps its default position and
        // width.
        if (win != null) {
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            win.setAttributes(lp);
        }

        // Must happen before show so that a click can reach the dialog through getCallerContext
        // and dismiss it.
        listener.setCallerContext(mCamraDialog);
        mCamraDialog.show();
    }

    /**
     * 对图片进行上传，这里会先通过EXIF获取图片对应的经纬度信息，如果有则直接上传，
     * 如果没有且来自拍照则先定位，然后再上传，否则直接上传
     */
    private void uploadPhotoAndVideo(final Context context,
                                     final List<ImageItem> imageList,
                                     final int startNum,
                                     final boolean isFromUser,
                                     final String waterMark,
                                     final OnUploadListener onUploadListener
    ) {
        // Each item is handled independently: it is queued for upload at once, or after a location
        // fix, so items may start in a different order from the list.
        for (final ImageItem imageItem : imageList) {
            // Resets the item to unfinished, because checkUploadList treats 0 as still running and
            // does not report while any item is at 0.
            imageItem.uploadStae = 0;
            // Coordinates already present on the item take priority, and no EXIF read or location
            // fix happens.
            if (!TextUtils.isEmpty(imageItem.latitude) && !TextUtils.isEmpty(imageItem.longitude)) {// ImageItem 带有经纬度直接传
                onUploadListener.onStart(imageList);
                uploadService.execute(new UploadTask(context, new UploadUtils(client), imageList, imageItem, waterMark, onUploadListener));
                continue;
            }
            String latitude = null;
            String longitude = null;
            // Only items of type 1 are checked for EXIF GPS tags; other types skip straight to the
            // next checks with no coordinates.
            if (imageItem.type == 1) {
                try {
                    android.media.ExifInterface exifInterface = new android.media.ExifInterface(imageItem.localPath);
                    String latitudeStr = exifInterface.getAttribute(android.media.ExifInterface.TAG_GPS_LATITUDE);
                    String latitudeRefStr = exifInterface.getAttribute(android.media.ExifInterface.TAG_GPS_LATITUDE_REF);
                    String longitudeStr = exifInterface.getAttribute(android.media.ExifInterface.TAG_GPS_LONGITUDE);
                    String longitudeRefStr = exifInterface.getAttribute(android.media.ExifInterface.TAG_GPS_LONGITUDE_REF);
                    // Missing tags make the conversion return 0, which the check below treats as
                    // no coordinates.
                    float lat = convertRationalLatLonToFloat(latitudeStr, latitudeRefStr);
                    float lon = convertRationalLatLonToFloat(longitudeStr, longitudeRefStr);
                    latitude = String.valueOf(lat);
                    longitude = String.valueOf(lon);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // A coordinate of exactly zero counts as missing, so an EXIF value of 0 falls through
            // to the camera or direct-upload branches.
            if ((!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude) &&
                    (Float.valueOf(latitude) != 0l && Float.valueOf(longitude) != 0l))) {
                imageItem.latitude = latitude;
                imageItem.longitude = longitude;
                onUploadListener.onStart(imageList);
                uploadService.execute(new UploadTask(context, new UploadUtils(client), imageList, imageItem, waterMark, onUploadListener));
                continue;
            }
            // Gallery items without coordinates are uploaded as they are; only camera shots get a
            // location fix.
            if (!isFromUser) {
                onUploadListener.onStart(imageList);
                uploadService.execute(new UploadTask(context, new UploadUtils(client), imageList, imageItem, waterMark, onUploadListener));
                continue;
            }

            // A new location client is made per item and destroyed in its own callback after that
            // item's upload is queued.
            final AMapLocationClient mLocationClient = new AMapLocationClient(context);
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            // Battery-saving mode with once-location set yields a single fix, so onLocationChanged
            // fires once and the client can be torn down there.
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            locationOption.setOnceLocation(true);
            mLocationClient.setLocationOption(locationOption);
            final AMapLocationListener mAMapLocationListener;
            mAMapLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // A null result or a non-zero error code leaves the coordinates empty, but the
                    // item is still uploaded below.
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            imageItem.latitude = String.valueOf(aMapLocation.getLatitude());
                            imageItem.longitude = String.valueOf(aMapLocation.getLongitude());
                        } else {
                            //定位失败
                            Log.e("AmapError", "location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    }
                    // Upload starts whether or not the fix succeeded, so a failed location delays
                    // the upload but never drops the item.
                    onUploadListener.onStart(imageList);
                    uploadService.execute(new UploadTask(context, new UploadUtils(client), imageList, imageItem, waterMark, onUploadListener));
                    // Stopping and destroying the client here ends the one-shot request; the
                    // client is not reused.
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                }
            };
            mLocationClient.setLocationListener(mAMapLocationListener);
            mLocationClient.startLocation();
        }
    }

    /**
     * Convert latitude or longitude from rational (stored in exif) to float.
     *
     * @return the converted value, or 0 if the value or its reference is empty
     */
    private static float convertRationalLatLonToFloat(
            String rationalString, String ref) {
        // Both the value and its N/S/E/W reference are needed; if either is missing the result is
        // 0, which callers read as no coordinates.
        if (TextUtils.isEmpty(rationalString) || TextUtils.isEmpty(ref)) {
            return 0l;
        }
        // Expects three comma-separated rationals, degrees, minutes and seconds, each written as
        // numerator/denominator.
        String[] parts = rationalString.split(",");
        String[] pair;
        pair = parts[0].split("/");
        double degrees = Double.parseDouble(pair[0].trim())
                / Double.parseDouble(pair[1].trim());
        pair = parts[1].split("/");
        double minutes = Double.parseDouble(pair[0].trim())
                / Double.parseDouble(pair[1].trim());
        pair = parts[2].split("/");
        double seconds = Double.parseDouble(pair[0].trim())
                / Double.parseDouble(pair[1].trim());

        // Example: "30/1,15/1,3000/100" gives 30 + 15/60 + 30/3600 = 30.258333 degrees.
        double result = degrees + (minutes / 60) + (seconds / 3600);
        // South latitudes and west longitudes are negative, so "W" turns the example above into
        // -30.258333.
        if (ref.equals("S") || ref.equals("W")) {
            return (float) -result;
        }
        return (float) result;
    }

    /**
     * One HTTP client is shared by every UploadUtils created for the upload tasks.
     */
    private OkHttpClient client = new OkHttpClient();

    /**
     * 上传任务
     */
    static class UploadTask implements Runnable {
        /**
         * The item this task uploads, which is also an element of photoList, so state changes here
         * are seen by checkUploadList.
         */
        private ImageItem imageItem;
        private List<ImageItem> photoList;
        private Context context;
        private String waterMark;
        private UploadUtils uploadUtils;
        private OnUploadListener onUploadListener;

        /**
         * photoList is the whole selection shared by every task of one batch; checkUploadList uses
         * it to decide when the batch is finished.
         */
        public UploadTask(Context context, UploadUtils uploadUtils, List<ImageItem> photoList, ImageItem imageItem, String waterMark, OnUploadListener onUploadListener) {
            this.context = context;
            this.uploadUtils = uploadUtils;
            this.waterMark = waterMark;
            this.photoList = photoList;
            this.imageItem = imageItem;
            this.onUploadListener = onUploadListener;
        }

        @Override
        public void run() {
            // Items already at state 3 are skipped, and no result is reported for them from this
            // task.
            if (3 != imageItem.uploadStae) {
                String localPath = imageItem.localPath;
                File file = new File(localPath);
                // A missing local file marks the item as failed, with state 2, and returns after
                // the completion check.
                if (!file.exists()) { //文件不存在直接退出
                    imageItem.uploadStae = 2;
                    checkUploadList(photoList, onUploadListener, "文件不存在");
                    return;
                }
                // Type 3 marks a video; every other type is uploaded as a photo.
                boolean isVideo = imageItem.type == 3;
                if (isVideo) {
                    // The compressor receives the path as a file URI, which is why a bad path
                    // surfaces as URISyntaxException.
                    String originPath = "file:///" + localPath;
                    Log.d("SCPhotoUtils", "Video upload, compress originPath: " + originPath);
                    //如果是视频则先压缩再上传
                    try {
                        // Compression runs asynchronously, and the upload continues from the
                        // success callback, not from this thread.
                        Compressor.with(context)
                                .compressVideo(originPath, VIDEO_COMPRESS_PATH, new VideoCompressListener() {
                                    @Override
                                    public void onVideoCompressSuccess(String originPath, String videoPath, Bitmap thumbnail, String logs) {
                                        Log.d("SCPhotoUtils", "Video upload, onVideoCompressSuccess: " + videoPath + " thumbnail is " + thumbnail);
                                        // Only the compressed file and its thumbnail are uploaded.
                                        // A failed compression marks the item as failed, with state 2.
                                        uploadVideoV1(videoPath, thumbnail);
                                    }

                                    @Override
                                    public void onVideoCompressProgress() {
                                        // ignored
                                    }

                                    @Override
                                    public void onVideoCompressFailed(String error) {
                                        imageItem.uploadStae = 2;
                                        checkUploadList(photoList, onUploadListener, error);
                                    }
                                });
                    } catch (URISyntaxException e) {
                        // If the path cannot be turned into a URI, the item fails right away and
                        // the batch is checked with the exception message as the error.
                        e.printStackTrace();
                        Log.d("SCPhotoUtils", "Video upload, URISyntaxException: " + e.getMessage());
                        imageItem.uploadStae = 2;
                        checkUploadList(photoList, onUploadListener, e.getMessage());
                    }
                } else {
                    // Photos are uploaded directly with the watermark; no compression step is
                    // applied here.
                    uploadPhoto(localPath, waterMark);
                }
            }
        }

        /**
         * 视频上传 V1 版本
         *
         * @param localPath
         * @param bitmap
         */
        private void uploadVideoV1(String localPath, Bitmap bitmap) {

            // The thumbnail key is the lowercase MD5 of the compressed video file plus ".jpg", so
            // the thumbnail and the video share the same base name.
            String thumbKey = StringUtils.md5sum(new File(localPath)).toLowerCase() + ".jpg";
            // The thumbnail bitmap is encoded as PNG at quality 100 into memory and uploaded as
            // bytes.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] byteArray = baos.toByteArray();
            // Thumbnail and video upload in parallel; the counter starts at 2 and whichever
            // callback brings it to 0 runs the batch check, so the check runs exactly once per
            // video.
            final AtomicInteger pendingParts = new AtomicInteger(2);

            // The first argument is false for the thumbnail and true for the video upload below.
            uploadUtils.uploadFile(false, thumbKey, byteArray, new UploadUtils.AsyncPutObjectListener() {
                @Override
                public void onSuccess(String link) {
                    String videoThumbNail = null;
                    if (TextUtils.isEmpty(link)) { //上传失败
                        imageItem.uploadStae = 2;
                    } else {
                        // The fixed host prefix is removed from the returned link, so only the
                        // object path is stored.
                        videoThumbNail = link.replace("http://lanvitor.oss-cn-hangzhou.aliyuncs.com/", "");
                        imageItem.videoThumbnailPath = videoThumbNail;
                        Log.d("SCPhotoUtils", "Video upload, the videoThumbnailPath : " + imageItem.videoThumbnailPath);
                        // State 3 is set only once both the video path and the thumbnail path are
                        // non-empty, so whichever part finishes second marks success.
                        if (!TextUtils.isEmpty(imageItem.onlinePath) && !TextUtils.isEmpty(imageItem.videoThumbnailPath)) {
                            imageItem.uploadStae = 3;
                            Log.d("SCPhotoUtils", "Video upload, success,the videoThumbnailPath : " + imageItem.videoThumbnailPath + ", the onlinePath : " + imageItem.onlinePath);
                        }
                    }
                    // If the video upload is still running, the counter ends at 1 and this
                    // callback only records the thumbnail result.
                    if (pendingParts.decrementAndGet() == 0) {
                        checkUploadList(photoList, onUploadListener, null);
                    }
                }

                @Override
                public void onFailure(String error) {
                    Log.d("SCPhotoUtils", "Video upload, thubmail onFailure : " + error);
                    imageItem.uploadStae = 2;
                    // A failed part marks the item as failed, but the batch check still waits for
                    // the other part to call back.
                    if (pendingParts.decrementAndGet() == 0) {
                        checkUploadList(photoList, onUploadListener, error);
                    }
                }

                @Override
                public void onProgress(int progress) {
                    //ignored
                }
            });

            // Same base key as the thumbnail, with ".mp4", computed from the compressed file.
            String videoKey = StringUtils.md5sum(new File(localPath)).toLowerCase() + ".mp4";
            // The video upload is passed the watermark along with the file path.
            uploadUtils.uploadFile(true, videoKey, localPath, waterMark, new UploadUtils.AsyncPutObjectListener() {

                @Override
                public void onSuccess(String link) {
                    String videoPath = null;
                    if (TextUtils.isEmpty(link)) { //上传失败
                        imageItem.uploadStae = 2;
                    } else {
                        Log.d("SCPhotoUtils", "Video upload, the onlinePath : " + imageItem.onlinePath);
                        videoPath = link.replace("http://lanvitor.oss-cn-hangzhou.aliyuncs.com/", "");
                        imageItem.onlinePath = videoPath;
                        if (!TextUtils.isEmpty(imageItem.onlinePath) && !TextUtils.isEmpty(imageItem.videoThumbnailPath)) {
                            imageItem.uploadStae = 3;
                            Log.d("SCPhotoUtils", "Video upload, success,the videoThumbnailPath : " + imageItem.videoThumbnailPath + ", the onlinePath : " + imageItem.onlinePath);
                        }
                    }
                    // Mirrors the thumbnail callback: only the second of the two finishing
                    // callbacks reports to the batch.
                    if (pendingParts.decrementAndGet() == 0) {
                        checkUploadList(photoList, onUploadListener, null);
                    }
                }

                @Override
                public void onFailure(String error) {
                    Log.d("SCPhotoUtils", "Video upload, video onFailure : " + error);
                    imageItem.uploadStae = 2;
                    if (pendingParts.decrementAndGet() == 0) {
                        checkUploadList(photoList, onUploadListener, error);
                    }
                }

                @Override
                public void onProgress(int progress) {
                    //ignored
                }
            });
        }

        /**
         * 视频上传 V2 版本
         *
         * @param localPath
         */
        private void uploadVideoV2(String localPath) {
            // Uploads the video through UploadUtils.uploadVideo, which returns both the file path
            // and the cover path in one SCVideo response, so no separate thumbnail upload or
            // counter is needed.
            String videoName = StringUtils.md5sum(new File(localPath)).toLowerCase() + ".mp4";
            // Unlike uploadVideoV1, the paths stored are the full paths from the response, with no
            // prefix removed.
            uploadUtils.uploadVideo(videoName, localPath, new UploadUtils.AsyncPutVideoListener() {

                @Override
                public void onSuccess(SCVideo video) {
                    // Any missing level of the response, or an empty file path, counts as failure
                    // even though onSuccess was called.
                    if (video == null || video.getData() == null || TextUtils.isEmpty(video.getData().getFullFilePath())) { //上传失败
                        imageItem.uploadStae = 2;
                    } else {
                        Log.d("SCPhotoUtils", "Video upload, onSuccess: " + video.getData().getFullFilePath() + " / " + video.getData().getFullCoverPath());
                        imageItem.onlinePath = video.getData().getFullFilePath();
                        imageItem.videoThumbnailPath = video.getData().getFullCoverPath();
                        imageItem.uploadStae = 3;
                    }
                    // Success and failure both end with a batch check, so the item is never left
                    // at state 0.
                    checkUploadList(photoList, onUploadListener, null);
                }

                @Override
                public void onFailure(String error) {
                    Log.d("SCPhotoUtils", "Video upload, onFailure: " + error);
                    imageItem.uploadStae = 2;
                    checkUploadList(photoList, onUploadListener, error);
                }

                @Override
                public void onProgress(int progress) {
                    //ignored
                }
            });
        }


        private void uploadPhoto(String localPath, String waterMark) {
            // The object key is the lowercase MD5 of the file plus ".jpg", so uploading the same
            // content again produces the same key.
            String imgKey = StringUtils.md5sum(new File(localPath)).toLowerCase() + ".jpg";
            uploadUtils.uploadFile(false, imgKey, localPath, waterMark, new UploadUtils.AsyncPutObjectListener() {

                @Override
                public void onSuccess(String link) {
                    String imgPath = null;
                    if (TextUtils.isEmpty(link)) { //上传失败
                        imageItem.uploadStae = 2;
                    } else {
                        // The stored online path is the link with the fixed host prefix removed.
                        imgPath = link.replace("http://lanvitor.oss-cn-hangzhou.aliyuncs.com/", "");
                        imageItem.onlinePath = imgPath;
                        imageItem.uploadStae = 3;
                    }
                    // An empty link is a failure with no error message, so if every item ends this
                    // way the batch fails with a null error.
                    checkUploadList(photoList, onUploadListener, null);
                }

                @Override
                public void onFailure(String error) {
                    imageItem.uploadStae = 2;
                    checkUploadList(photoList, onUploadListener, error);
                }

                @Override
                public void onProgress(int progress) {
                    //ignored
                }
            });
        }

        /**
         * 检查上传列表是否全部上传结束，结束后回调上传成功的图片
         */
        private static void checkUploadList(List<ImageItem> photoList, OnUploadListener onUploadListener, String error) {
            // Any item still at 0 means another task has not finished, so this call does nothing;
            // only the last item to finish gets past this loop.
            for (ImageItem i : photoList) {
                if (0 == i.uploadStae) { //有未结束的上传则直接返回
                    return;
                }
            }

            // Failed items at state 2 are left out; for states 3, 2, 3 the listener receives the
            // two successful items.
            List<ImageItem> newPhotoList = new ArrayList<>();
            for (ImageItem i : photoList) {
                if (3 == i.uploadStae) { //新的图片列表中只有上传成功的图片
                    newPhotoList.add(i);
                }
            }
            // The error passed in belongs to the item that finished last, so a batch where every
            // item failed reports only that item's error, which may be null.
            if (newPhotoList.size() == 0) {
                onUploadListener.onFailure(error);
            } else {
                onUploadListener.onSuccess(newPhotoList);
            }
        }
    }


    /**
     * 自定义Click监听器
     *
     * @param <T>
     */
    abstract static class CustomClickListener<T> implements View.OnClickListener {

        /**
         * The object the click handler acts on; in this class it is the chooser dialog, set just
         * before the dialog is shown.
         */
        private T mContext;

        /**
         * A private constructor means only subclasses declared inside SCPhotoUtils, such as the
         * anonymous one in showSelectDialog, can be created.
         */
        private CustomClickListener() {
        }

        /**
         * Must be called before any click is delivered, otherwise getCallerContext returns null in
         * onClick.
         */
        public void setCallerContext(T callerContext) {
            this.mContext = callerContext;
        }

        public T getCallerContext() {
            return mContext;
        }
    }

}
