/*
 * Opens the media picker for a router request and returns the chosen local files to the caller
 * under the same request code, with upload off and compression on. selectMedia first gives each
 * null option a default, derives the picker file type from mediaKind and mediaType, and builds a
 * car model list from the paired name and code arrays. It then does one of two things. In camera
 * or album mode it starts the picker directly; otherwise it shows a choice dialog whose buttons
 * either run a custom router protocol or start the same picker. Every outcome, whether pick
 * success, pick failure or protocol result, is delivered through Router.invokeCallback with
 * requestCode.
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
 * selectMedia实现
 */
public class SelectMedia {

    /**
     * Log tag; in this class it is used only for the message logged when maxPicCount is null.
     */
    private static final String TAG = "selectMedia";

    /**
     * The boxed numeric and boolean options may be null and get defaults below. The call returns
     * once the picker is started or the choice dialog is shown, and results arrive later through
     * Router.invokeCallback with requestCode.
     */
    public static void selectMedia(final Context context, final int requestCode, final Integer maxPicCount,
                                   final Integer startPicIndex, final Integer maxVideoCount, final Integer startVideoIndex,
                                   final String quality, final String mode, final Integer needEdit, final Integer mediaKind,
                                   final Integer mediaType, final Long videoMaxDuration, final String waterMark, final Integer cameraType,
                                   final String[] carNames, final String[] carCodes, final String waterMarkImage,
                                   final Boolean saveAlbum, final String takePicProtocol, final String albumProtocol) {

        // Working copies of the options. They are reassigned below, so they are not effectively
        // final, and the anonymous dialog listener can only read them through the copies made
        // later.
        Integer finalMaxPicCount = 0;
        Integer finalStartPicIndex = 0;
        Integer finalMaxVideoCount = 0;
        Integer finalStartVideoIndex = 0;
        Integer finalNeedEdit = 0;
        Long finalVideoMaxDuration = 0L;
        Integer finalMediaKind = 0;
        Integer finaleMediaType = 1;
        Integer finalCameraType = 0;
        // A null saveAlbum keeps saving to the album on; only an explicit false turns it off.
        final Boolean finalSaveAlbum = saveAlbum == null ? true : saveAlbum;

        // Each null check below maps a missing option to its default: 0 for counts, indexes,
        // needEdit, duration, mediaKind and cameraType, and 1 for mediaType.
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

        if (null == videoMaxDuration) {
            finalVideoMaxDuration = 0L;
        } else {
            finalVideoMaxDuration = videoMaxDuration;
        }

        if (null == mediaKind) {
            finalMediaKind = 0;
        } else {
            finalMediaKind = mediaKind;
        }

        // mediaType defaults to 1, which together with the default mediaKind 0 selects images only
        // in the file type mapping below.
        if (null == mediaType) {
            finaleMediaType = 1;
        } else {
            finaleMediaType = mediaType;
        }

        if (null == cameraType) {
            finalCameraType = 0;
        } else {
            finalCameraType = cameraType;
        }

        // Car models are built only when both arrays are present and equal in length; otherwise
        // the list stays empty. The position becomes the first argument, so names {"A","B"} with
        // codes {"x","y"} give CarModel(0, "x", "A") and CarModel(1, "y", "B").
        final List<CarModel> carModelList = new ArrayList<>();
        if (carNames != null && carCodes != null) {
            if (carNames.length == carCodes.length) {
                for (int i1 = 0; i1 < carCodes.length; i1++) {
                    CarModel carModel = new CarModel(i1, carCodes[i1], carNames[i1]);
                    carModelList.add(carModel);
                }
            }
        }

        // Both listener callbacks dismiss this dialog before reporting back.
        final PhoenixLoadingDialog loadingDialog = new PhoenixLoadingDialog(context);
        // The same listener serves the direct camera and album launches and the dialog branches
        // that start the picker.
        OnPickerListener onPickerListener = new OnPickerListener() {
            @Override
            public void onPickSuccess(List<MediaEntity> medias) {
                loadingDialog.dismiss();
                Map<String, Object> result = new HashMap<>();

                // mediaType	String	否	image;video 选中的媒体类型(仅返回值)
                // path	String	否	文件全路径(仅返回值)
                List<Map<String, String>> list = new ArrayList<>();
                // Each picked entity becomes a map with its kind and final local path, in the
                // order the picker delivered them; an empty pick yields an empty list and count 0.
                for (MediaEntity mediaEntity : medias) {
                    Map<String, String> item = new HashMap<>();
                    String type;
                    // Only the image type maps to "image"; every other file type, audio included,
                    // is reported as "video".
                    if (mediaEntity.getFileType() == MimeType.ofImage()) {
                        type = "image";
                    } else {
                        type = "video";
                    }
                    item.put("mediaType", type);
                    item.put("path", mediaEntity.getFinalPath());
                    list.add(item);
                }

                // Map<String, List<Map<String,String>>>
                result.put("medias", list);
                // count always equals the number of entries in medias.
                result.put("count", list.size());

                // Delivered under the request code the caller passed in, so the caller can match
                // it to its request.
                Router.invokeCallback(requestCode, result);
            }

            // A failed pick is reported through the same requestCode as {"error": message}.
            @Override
            public void onPickFailed(String msg) {
                loadingDialog.dismiss();
                Router.invokeCallback(requestCode, Collections.singletonMap("error", msg));
            }
        };

        // 当前应用名称
        String appName = null;
        // The host app name, when present and non-empty, becomes the picker theme; a null host
        // info or an empty name falls back to a fixed default name.
        HostInfo hostInfo = Sdk.getHostInfo();
        if (null != hostInfo) {
            appName = hostInfo.getAppName();
        }
        String finalAppName = TextUtils.isEmpty(appName) ? "dafengche" : appName;
        // The mapping works like this: mediaKind 1 with mediaType 1 gives all types, and mediaKind
        // 1 with any other mediaType gives video. Any other mediaKind gives images with mediaType
        // 1 and audio otherwise. With the defaults (0, 1) the picker shows images, and mediaKind 1
        // with mediaType 2 gives video.
        int fileType;
        if (finalMediaKind == 1) {
            if (finaleMediaType == 1) {
                fileType = MimeType.ofAll();
            } else {
                fileType = MimeType.ofVideo();
            }
        } else {
            if (finaleMediaType == 1) {
                fileType = MimeType.ofImage();
            } else {
                fileType = MimeType.ofAudio();
            }
        }
        // Final copy of the camera type so the dialog listener can read it. A value of 1 enables
        // the camera reverse option, and 2 enables car model mode with carModelList and the start
        // picture index.
        final Integer finalCameraModel = finalCameraType;
        // mode is compared by content and tolerates null; any value other than "camera" or
        // "album", null included, falls through to the choice dialog.
        if (TextUtils.equals(mode, "camera")) {
            // The camera launch passes no start indexes and no video length limit; startPicIndex
            // is used only as the car model start position.
            SCPicker.with()
                    .theme(finalAppName)
                    .fileType(fileType)
                    .maxPictureNumber(finalMaxPicCount)
                    .maxVideoNumber(finalMaxVideoCount)
                    .enablePictureBlur(finalNeedEdit == 1)
                    .enablePictureMark(finalNeedEdit == 1)
                    .enablePictureRotate(finalNeedEdit == 1)
                    .enableUpload(false)
                    .enableCompress(true)
                    .onPickerListener(onPickerListener)
                    .waterMarkText(waterMark)
                    .waterMarkImage(waterMarkImage)
                    .enableCameraReverse(finalCameraModel == 1)
                    .enableCameraModel(finalCameraModel == 2, carModelList, finalStartPicIndex)
                    .enableSaveAlubm(finalSaveAlbum)
                    .start(context, 2);
        } else if (TextUtils.equals(mode, "album")) {
            // The album launch also applies the start indexes and the video length limit. The
            // limit is converted from milliseconds to whole seconds by truncating division, so
            // 15500 ms becomes 15.
            SCPicker.with()
                    .theme(finalAppName)
                    .fileType(fileType)
                    .startPictureIndex(finalStartPicIndex)
                    .maxPictureNumber(finalMaxPicCount)
                    .startVideoIndex(finalStartVideoIndex)
                    .maxVideoNumber(finalMaxVideoCount)
                    .enablePictureBlur(finalNeedEdit == 1)
                    .enablePictureMark(finalNeedEdit == 1)
                    .enablePictureRotate(finalNeedEdit == 1)
                    .enableUpload(false)
                    .enableCompress(true)
                    .videoSecond((int) (finalVideoMaxDuration / 1000))
                    .onPickerListener(onPickerListener)
                    .waterMarkText(waterMark)
                    .waterMarkImage(waterMarkImage)
                    .enableSaveAlubm(finalSaveAlbum)
                    .start(context, 1);
        } else {
            // These copies are effectively final, which the anonymous click listener needs in
            // order to capture the values computed above.
            final Integer finalMaxPicCount1 = finalMaxPicCount;
            final Integer finalMaxVideoCount1 = finalMaxVideoCount;
            final Integer finalNeedEdit1 = finalNeedEdit;
            final Integer finalStartPicIndex1 = finalStartPicIndex;
            final Integer finalStartVideoIndex1 = finalStartVideoIndex;
            final Long finalVideoMaxDuration1 = finalVideoMaxDuration;
            PickerDialog.createAndShowPicDialog(context, new PickerDialog.CustomClickListener<Dialog>() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before any branch runs, so a click on a view other
                    // than the two buttons only closes it.
                    int i = v.getId();
                    Dialog dialog = getCallerContext();
                    dialog.dismiss();

                    if (i == R.id.baselib_take_photo) {
                        // A non-empty takePicProtocol replaces the built-in camera. Its router
                        // result is forwarded whole under "takePicCustom", and the picker listener
                        // is not involved.
                        if (!TextUtils.isEmpty(takePicProtocol)) {
                            try {
                                Router.parse(takePicProtocol).call(context, new Callback() {
                                    @Override
                                    public void onResult(Map<String, Object> result) {
                                        Router.invokeCallback(requestCode, Collections.singletonMap("takePicCustom", result));
                                    }
                                });
                            } catch (Exception e) {
                                // Exceptions thrown while parsing the protocol or while running it
                                // synchronously are reported as an error entry holding the
                                // protocol string and the exception text.
                                Router.invokeCallback(requestCode, Collections.singletonMap("error",
                                        "occur exception when execute protocol:" + takePicProtocol + "。 " +
                                                "and the exception is: \n" + e.toString()));
                            }
                        } else {
                            // Without a custom protocol, this repeats the direct camera launch
                            // using the captured copies.
                            SCPicker.with()
                                    .theme(finalAppName)
                                    .fileType(fileType)
                                    .maxPictureNumber(finalMaxPicCount1)
                                    .maxVideoNumber(finalMaxVideoCount1)
                                    .enablePictureBlur(finalNeedEdit1 == 1)
                                    .enablePictureMark(finalNeedEdit1 == 1)
                                    .enablePictureRotate(finalNeedEdit1 == 1)
                                    .enableUpload(false)
                                    .enableCompress(true)
                                    .onPickerListener(onPickerListener)
                                    .waterMarkText(waterMark)
                                    .waterMarkImage(waterMarkImage)
                                    .enableCameraReverse(finalCameraModel == 1)
                                    .enableCameraModel(finalCameraModel == 2, carModelList, finalStartPicIndex1)
                                    .enableSaveAlubm(finalSaveAlbum)
                                    .start(context, 2);
                        }
                    } else if (i == R.id.baselib_pick_photo) {
                        // The album button follows the same rule: a non-empty albumProtocol is run
                        // through the router and its result is forwarded under "albumCustom", with
                        // failures reported as an error entry.
                        if (!TextUtils.isEmpty(albumProtocol)) {
                            try {
                                Router.parse(albumProtocol).call(context, new Callback() {
                                    // albumCustom	object	如果albumProtocol有参数且不为空，会以json形式返回给albumCustom属性
                                    @Override
                                    public void onResult(Map<String, Object> result) {
                                        Router.invokeCallback(requestCode, Collections.singletonMap("albumCustom", result));
                                    }
                                });
                            } catch (Exception e) {
                                Router.invokeCallback(requestCode, Collections.singletonMap("error", "occur exception when execute protocol:" + albumProtocol + "。 and the exception is: \n" + e.toString()));
                            }
                        } else {
                            // Fallback album launch, matching the direct album branch, including
                            // the truncated seconds limit.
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
                                    .enableUpload(false)
                                    .enableCompress(true)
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
