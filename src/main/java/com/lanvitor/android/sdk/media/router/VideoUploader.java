/*
 * Starts the media picker with upload turned on for a router request and returns the uploaded
 * media details under the caller's request code. capturePic gives every null option a default,
 * maps mediaKind and mediaType to a picker file type, and builds a car model list from paired
 * names and codes. It then does one of two things. In camera or album mode it starts the picker
 * directly; otherwise it shows a choice dialog whose buttons run a custom router protocol or start
 * the same picker. Compression follows isOriginal, and each success entry carries online paths,
 * duration, location and creation time in place of a local path.
 */
package com.lanvitor.android.sdk.media.router;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.CarModel;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.media.widget.dialog.PhoenixLoadingDialog;
import com.lanvitor.android.sdk.media.widget.dialog.PickerDialog;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * capturePic实现
 */
public class VideoUploader {
    /**
     * Log tag; in this class it is used only when maxPicCount is null.
     */
    private static final String TAG = "VideoUploader";

    /**
     * The call returns once the picker is started or the dialog is shown; results arrive later
     * through Router.invokeCallback with requestCode.
     */
    public static void capturePic(final Context context, final int requestCode, final Integer maxPicCount,
                                  final Integer startPicIndex, final Integer maxVideoCount, final Integer startVideoIndex,
                                  final String quality, final String mode, final Integer needEdit,
                                  final Integer mediaKind, final Long videoMaxDuration, final String waterMark, final Integer cameraType,
                                  final String[] carTypes, final String[] carNames, final String[] carCodes, final String waterMarkImage,
                                  final Boolean saveAlbum, final String takePicProtocol, final String albumProtocol,
                                  final Integer mediaType, final Boolean isOriginal) {
        // isOriginal defaults to false, so compression stays on unless the caller passes true.
        final Boolean isOriginalFile = null == isOriginal ? false : isOriginal;
        // The options are kept as primitives. A null boxed argument is never unboxed, because each
        // one is checked below before assignment.
        int finalMaxPicCount = 0, finalStartPicIndex = 0, finalMaxVideoCount = 0, finalStartVideoIndex = 0,
                finalNeedEdit = 0, finalMediaKind = 0, finalMediaType = 1, finalCameraType = 0, fileType;
        long finalVideoMaxDuration = 0;
        // A null saveAlbum keeps saving to the album on.
        final Boolean finalSaveAlbum = saveAlbum == null ? true : saveAlbum;

        // Null options become 0, except mediaType, which becomes 1; with mediaKind 0 that default
        // selects images.
        if (null == maxPicCount) {
            Log.d(TAG, "maxPicCount is null");
            finalMaxPicCount = 0;
        } else {
            finalMaxPicCount = maxPicCount;
        }

        if (null == startPicIndex) {
            finalStartPicIndex = 0;
        } else {
            finalStartPicIndex = startPicIndex;
        }

        if (null == maxVideoCount) {
            finalMaxVideoCount = 0;
        } else {
            finalMaxVideoCount = maxVideoCount;
        }

        if (null == startVideoIndex) {
            finalStartVideoIndex = 0;
        } else {
            finalStartVideoIndex = startVideoIndex;
        }

        if (null == needEdit) {
            finalNeedEdit = 0;
        } else {
            finalNeedEdit = needEdit;
        }

        // videoMaxDuration is later divided by 1000 and passed as seconds, so the caller's value
        // is treated as milliseconds.
        if (null == videoMaxDuration) {
            finalVideoMaxDuration = 0;
        } else {
            finalVideoMaxDuration = videoMaxDuration;
        }

        if (null == mediaKind) {
            finalMediaKind = 0;
        } else {
            finalMediaKind = mediaKind;
        }

        if (null == mediaType) {
            finalMediaType = 1;
        } else {
            finalMediaType = mediaType;
        }

        if (null == cameraType) {
            finalCameraType = 0;
        } else {
            finalCameraType = cameraType;
        }

        // mediaKind 1 selects all types when mediaType is 1 and video otherwise. Any other
        // mediaKind selects images when mediaType is 1 and audio otherwise; for example, mediaKind
        // 0 with mediaType 2 gives audio.
        if (finalMediaKind == 1) {
            if (finalMediaType == 1) {
                fileType = MimeType.ofAll();
            } else {
                fileType = MimeType.ofVideo();
            }
        } else {
            if (finalMediaType == 1) {
                fileType = MimeType.ofImage();
            } else {
                fileType = MimeType.ofAudio();
            }
        }

        // The list is built only when both arrays exist with equal length, and each index i yields
        // CarModel(i, code, name). A length mismatch leaves the list empty, and the list is read
        // only in car model mode.
        List<CarModel> carModelList = new ArrayList<>();
        if (carNames != null && carCodes != null) {
            if (carNames.length == carCodes.length) {
                for (int i2 = 0; i2 < carCodes.length; i2++) {
                    CarModel carModel = new CarModel(i2, carCodes[i2], carNames[i2]);
                    carModelList.add(carModel);
                }
            }
        }

        // Dismissed in the success callback before the result map is built.
        final PhoenixLoadingDialog loadingDialog = new PhoenixLoadingDialog(context);
        OnPickerListener onPickerListener = new OnPickerListener() {
            @Override
            public void onPickSuccess(List<MediaEntity> medias) {
                loadingDialog.dismiss();
                Map<String, Object> result = new HashMap<>();

                // mediaType	String	是	image;video 选中的媒体类型(仅返回值)
                // cover	String	否	视频封面(仅返回值)
                // duration	String	否	视频时长(仅返回值)
                // mediaUrl	String	是	已上传文件地址(仅返回值)
                // latitude	String	否	纬度(仅返回值)
                // longitude	String	否	经度(仅返回值)
                // addTime	String	否	拍摄时间戳(仅返回值)
                List<Map<String, Object>> list = new ArrayList<>();
                // There is one entry per picked item, in delivery order. cover and mediaUrl come
                // from the entity's online paths, duration and addTime are turned into strings,
                // and latitude and longitude are stored as returned.
                for (MediaEntity mediaEntity : medias) {
                    Map<String, Object> item = new HashMap<>();
                    String type;
                    // Anything that is not the image type, audio included, is labelled "video".
                    if (mediaEntity.getFileType() == MimeType.ofImage()) {
                        type = "image";
                    } else {
                        type = "video";
                    }
                    item.put("mediaType", type);
                    item.put("cover", mediaEntity.getOnlineThumbnailPath());
                    item.put("duration", String.valueOf(mediaEntity.getDuration()));
                    item.put("mediaUrl", mediaEntity.getOnlinePath());
                    item.put("latitude", mediaEntity.getLatitude());
                    item.put("longitude", mediaEntity.getLongitude());
                    item.put("addTime", String.valueOf(mediaEntity.getCreateTime()));
                    list.add(item);
                }

                // Map<String, List<Map<String, Object>>>
                result.put("medias", list);
                // count mirrors the size of medias, 0 for an empty pick.
                result.put("count", list.size());

                Router.invokeCallback(requestCode, result);
            }

            // A failed pick is returned to requestCode as {"error": msg}.
            @Override
            public void onPickFailed(String msg) {
                Router.invokeCallback(requestCode, Collections.singletonMap("error", msg));
            }
        };

        // 当前应用名称
        String appName = null;
        // The theme name comes from the host app name; a missing host info or an empty name falls
        // back to a fixed default.
        HostInfo hostInfo = Sdk.getHostInfo();
        if (null != hostInfo) {
            appName = hostInfo.getAppName();
        }
        String finalAppName = TextUtils.isEmpty(appName) ? "dafengche" : appName;

        // These copies are effectively final, so the anonymous dialog listener can capture values
        // that were reassigned above; the direct branches read some of them too.
        final Integer finalMaxPicCount1 = finalMaxPicCount;
        final Integer finalMaxVideoCount1 = finalMaxVideoCount;
        final Integer finalNeedEdit1 = finalNeedEdit;
        final int finalStartPicIndex1 = finalStartPicIndex;
        final int finalStartVideoIndex1 = finalStartVideoIndex;
        final long finalVideoMaxDuration1 = finalVideoMaxDuration;
        // Camera type 1 enables the reverse camera option, and 2 enables car model mode.
        final Integer finalCameraModel = finalCameraType;

        // Any mode other than "camera" or "album", null included, shows the choice dialog instead.
        if (TextUtils.equals(mode, "camera")) {
            // The camera launch uploads, and compresses unless isOriginal was true. It passes no
            // start indexes or video length limit, and the start picture index only positions car
            // model mode.
            SCPicker.with()
                    .theme(finalAppName)
                    .fileType(fileType)
                    .maxPictureNumber(finalMaxPicCount)
                    .maxVideoNumber(finalMaxVideoCount)
                    .enablePictureBlur(finalNeedEdit == 1)
                    .enablePictureMark(finalNeedEdit == 1)
                    .enablePictureRotate(finalNeedEdit == 1)
                    .enableUpload(true)
                    .enableCompress(!isOriginalFile)
                    .onPickerListener(onPickerListener)
                    .waterMarkText(waterMark)
                    .waterMarkImage(waterMarkImage)
                    .enableCameraReverse(finalCameraModel == 1)
                    .enableCameraModel(finalCameraModel == 2, carModelList, finalStartPicIndex1)
                    .enableSaveAlubm(finalSaveAlbum)
                    .start(context, 2);
        } else if (TextUtils.equals(mode, "album")) {
            // The album launch adds the start indexes and a seconds limit from truncating
            // division, so 60999 ms gives 60.
            SCPicker.with()
                    .theme(finalAppName)
                    .fileType(fileType)
                    .startPictureIndex(finalStartPicIndex1)
                    .maxPictureNumber(finalMaxPicCount)
                    .startVideoIndex(finalStartVideoIndex)
                    .maxVideoNumber(finalMaxVideoCount)
                    .enablePictureBlur(finalNeedEdit == 1)
                    .enablePictureMark(finalNeedEdit == 1)
                    .enablePictureRotate(finalNeedEdit == 1)
                    .enableUpload(true)
                    .enableCompress(!isOriginalFile)
                    .videoSecond((int) (finalVideoMaxDuration / 1000))
                    .onPickerListener(onPickerListener)
                    .waterMarkText(waterMark)
                    .waterMarkImage(waterMarkImage)
                    .enableSaveAlubm(finalSaveAlbum)
                    .start(context, 1);
        } else {
            PickerDialog.createAndShowPicDialog(context, new PickerDialog.CustomClickListener<Dialog>() {
                @Override
                public void onClick(View v) {
                    int i = v.getId();
                    Dialog dialog = getCallerContext();
                    // Because the dialog closes first, a click on anything but the two buttons
                    // just closes it.
                    dialog.dismiss();

                    if (i == R.id.baselib_take_photo) {
                        // A non-empty takePicProtocol replaces the camera: the router result is
                        // forwarded under "takePicCustom", and this code uploads nothing.
                        if (!TextUtils.isEmpty(takePicProtocol)) {
                            try {
                                Router.parse(takePicProtocol).call(context, new Callback() {
                                    @Override
                                    public void onResult(Map<String, Object> response) {
                                        Router.invokeCallback(requestCode, Collections.singletonMap("takePicCustom", response));
                                    }
                                });
                            } catch (Exception e) {
                                // Exceptions from parsing the protocol or running it synchronously
                                // come back as an error entry naming the protocol and the
                                // exception.
                                Router.invokeCallback(requestCode, Collections.singletonMap("error", "occur exception when execute protocol:" + takePicProtocol + "。 and the exception is: \n" + e.toString()));
                            }
                        } else {
                            // Default camera launch from the dialog, with the same settings as the
                            // direct camera branch.
                            SCPicker.with()
                                    .theme(finalAppName)
                                    .fileType(fileType)
                                    .maxPictureNumber(finalMaxPicCount1)
                                    .maxVideoNumber(finalMaxVideoCount1)
                                    .enablePictureBlur(finalNeedEdit1 == 1)
                                    .enablePictureMark(finalNeedEdit1 == 1)
                                    .enablePictureRotate(finalNeedEdit1 == 1)
                                    .enableUpload(true)
                                    .enableCompress(!isOriginalFile)
                                    .onPickerListener(onPickerListener)
                                    .waterMarkText(waterMark)
                                    .waterMarkImage(waterMarkImage)
                                    .enableCameraReverse(finalCameraModel == 1)
                                    .enableCameraModel(finalCameraModel == 2, carModelList, finalStartPicIndex1)
                                    .enableSaveAlubm(finalSaveAlbum)
                                    .start(context, 2);
                        }
                    } else if (i == R.id.baselib_pick_photo) {
                        // A non-empty albumProtocol is handled the same way, with its result under
                        // "albumCustom".
                        if (!TextUtils.isEmpty(albumProtocol)) {
                            try {
                                Router.parse(albumProtocol).call(context, new Callback() {
                                    // albumCustom	object	如果albumProtocol有参数且不为空，会以json形式返回给albumCustom属性
                                    @Override
                                    public void onResult(Map<String, Object> response) {
                                        Router.invokeCallback(requestCode, Collections.singletonMap("albumCustom", response));
                                    }
                                });
                            } catch (Exception e) {
                                Router.invokeCallback(requestCode, Collections.singletonMap("error", "occur exception when execute protocol:" + albumProtocol + "。 and the exception is: \n" + e.toString()));
                            }
                        } else {
                            // Default album launch from the dialog, with the same settings as the
                            // direct album branch.
                            SCPicker.with()
                                    .theme(finalAppName)
                                    .fileType(fileType)
                                    .startPictureIndex(finalStartPicIndex1)
                                    .maxPictureNumber(finalMaxPicCount1)
                                    .startVideoIndex(finalStartVideoIndex1)
                                    .maxVideoNumber(finalMaxVideoCount1)
                                    .enablePictureBlur(finalNeedEdit1 == 1)
                                    .enablePictureMark(finalNeedEdit1 == 1)
                                    .enablePictureRotate(finalNeedEdit1 == 1)
                                    .enableUpload(true)
                                    .enableCompress(!isOriginalFile)
                                    .videoSecond((int) (finalVideoMaxDuration1 / 1000))
                                    .onPickerListener(onPickerListener)
                                    .waterMarkText(waterMark)
                                    .waterMarkImage(waterMarkImage)
                                    .enableSaveAlubm(finalSaveAlbum)
                                    .start(context, 1);
                        }
                    }
                }
            });
        }
    }

}
