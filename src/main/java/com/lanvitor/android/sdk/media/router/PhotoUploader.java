/*
 * Opens a media picker for photos, video or audio, uploads what is picked, and reports the result
 * through the router callback registered under requestCode. Nullable options first get defaults,
 * and the media type is chosen from mediaMode and takeMediaMode. The pickerMode value "camera" or
 * "album" launches SCPicker directly. Any other value shows a dialog whose two buttons lead to the
 * same launches, or to a custom router protocol when one is given. Callers receive one of four
 * entries: "urls" with uploaded online paths, "takePicCustom" or "albumCustom" wrapping a
 * protocol's result, or "error" with the exception text.
 */
package com.lanvitor.android.sdk.media.router;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.SCPicker;
import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.CarModel;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.android.sdk.media.widget.dialog.PickerDialog;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoUploader {
    public static void capturePic(final Context context, final int requestCode,
                                  Integer maxPicCount,
                                  Integer startNum,
                                  String theme,
                                  String pickerMode,
                                  Integer picMaxSize,
                                  String waterMarkText,
                                  Boolean auto_sound,
                                  Integer templateType,
                                  String[] carModels,
                                  String[] carModelNames,
                                  String[] carModelIds,
                                  String waterMarkImage,
                                  String takePicProtocol,
                                  String albumProtocol,
                                  Boolean isOriginal,
                                  Integer mediaMode,
                                  Integer takeMediaMode) {
        // Each nullable option gets a default here; the final copies below exist because the
        // reassigned parameters can't be captured by the listener and dialog callback, which run
        // later.
        if (maxPicCount == null) {
            maxPicCount = 0;
        }
        if (startNum == null) {
            startNum = 0;
        }
        if (isOriginal == null) {
            isOriginal = false;
        }
        // Unlike the other options, takeMediaMode defaults to 1, so leaving it null selects the
        // image or all-media branch below.
        if (takeMediaMode == null) {
            takeMediaMode = 1;
        }
        final Boolean finalIsOriginal = isOriginal;
        if (picMaxSize == null) {
            picMaxSize = 0;
        }
        if (auto_sound == null) {
            auto_sound = false;
        }
        final Boolean finalSound = auto_sound;
        if (templateType == null) {
            templateType = 0;
        }
        if (mediaMode == null) {
            mediaMode = 0;
        }
        final Integer finalTemplateType = templateType;
        final Integer finalStartNum = startNum;
        final Integer finalMaxPicCount = maxPicCount;
        // Two flags pick among four MimeType values: mediaMode 1 gives ofAll when takeMediaMode is
        // 1 and ofVideo otherwise; any other mediaMode gives ofImage when takeMediaMode is 1 and
        // ofAudio otherwise. With both left null, mediaMode 0 and takeMediaMode 1 give ofImage.
        int mediaTypeMode;
        if(mediaMode == 1) {
            if(takeMediaMode == 1) {
            mediaTypeMode = MimeType.ofAll();
            } else {
                mediaTypeMode = MimeType.ofVideo();
            }
        } else {
            if(takeMediaMode == 1) {
                mediaTypeMode = MimeType.ofImage();
            } else {
                mediaTypeMode = MimeType.ofAudio();
            }
        }
        final int fileType = mediaTypeMode;
        List<CarModel> modelList = new ArrayList<>();
        // Car models are built only when names and ids both exist and have equal length, each
        // getting its array index as its first value; a length mismatch leaves the list empty
        // rather than failing.
        if (carModelNames != null && carModelIds != null && carModelNames.length == carModelIds.length) {
            for (int i = 0; i < carModelIds.length; i++) {
                CarModel model = new CarModel(i, carModelIds[i], carModelNames[i]);
                modelList.add(model);
            }
        }
        // picMaxSize drives the editing tools: only exactly 1 enables blur, mark and rotate, so
        // the default 0 turns them off.
        final Integer needEdit = picMaxSize;
        final List<CarModel> carModelList = modelList;
        final String finalWaterMark = waterMarkText;
        final String finalTakePicProtocol = takePicProtocol;
        final String finalAlbumProtocol = albumProtocol;

        final String finalWaterMarkImage = waterMarkImage;

        // One listener serves all four SCPicker launches; picks reach the caller only through
        // onPickSuccess.
        OnPickerListener onPickerListener = new OnPickerListener() {
            @Override
            public void onPickSuccess(List<MediaEntity> result) {
                Map<String, Object> ret = new HashMap<>();
                List<String> onlinePaths = new ArrayList<>();
                // Entries with an empty online path are dropped, so a pick with no uploaded items
                // still answers with an empty "urls" list; order follows the picker's result.
                for (int i = 0; i < result.size(); i++) {
                    String online = result.get(i).getOnlinePath();
                    if (!TextUtils.isEmpty(online)) {
                        onlinePaths.add(online);
                    }
                }
                ret.put("urls", onlinePaths);
                Router.invokeCallback(requestCode, ret);
            }

            @Override
            public void onPickFailed(String errMsg) {

            }
        };

        // The name passed to theme() comes from the host info, falling back to a fixed name when
        // the host info is null or its name is empty.
        String appName = null;
        HostInfo mHostInfo = Sdk.getHostInfo();
        if (mHostInfo != null) {
            appName = mHostInfo.getAppName();
        }
        if (TextUtils.isEmpty(appName)) {
            appName = "dafengche";
        }
        final String finalAppName = appName;

        // TextUtils.equals tolerates null, so a null or unknown pickerMode falls through to the
        // dialog.
        if (TextUtils.equals(pickerMode, "camera")) {
            // Direct camera launch: isOriginal true turns compression off, templateType 1 enables
            // camera reverse, and templateType 2 enables the car model mode with the model list
            // and startNum; camera launches pass 2 to start.
            SCPicker.with()
                    .theme(finalAppName)
                    .fileType(fileType)
                    .enableUpload(true)
                    .enableCompress(finalIsOriginal ? false : true)
                    .maxPictureNumber(finalMaxPicCount)
                    .onPickerListener(onPickerListener)
                    .enablePictureBlur(needEdit == 1 ? true : false)
                    .enablePictureMark(needEdit == 1 ? true : false)
                    .enablePictureRotate(needEdit == 1 ? true : false)
                    .waterMarkText(waterMarkText)
                    .waterMarkImage(waterMarkImage)
                    .enableCameraReverse(templateType == 1 ? true : false)
                    .enableCameraModel(templateType == 2 ? true : false, carModelList, startNum)

                    .openClickSound(finalSound)
                    .start(context, 2);
        } else if (TextUtils.equals(pickerMode, "album")) {
            // Direct album launch differs from the camera one by setting startPictureIndex, having
            // no camera reverse or car model options, and passing 1 to start.
            SCPicker.with()
                    .theme(finalAppName)
                    .fileType(fileType)
                    .enableUpload(true)
                    .enableCompress(finalIsOriginal ? false : true)
                    .startPictureIndex(startNum)
                    .maxPictureNumber(maxPicCount)
                    .onPickerListener(onPickerListener)
                    .enablePictureBlur(needEdit == 1 ? true : false)
                    .enablePictureMark(needEdit == 1 ? true : false)
                    .enablePictureRotate(needEdit == 1 ? true : false)
                    .waterMarkText(waterMarkText)
                    .waterMarkImage(waterMarkImage)
                    .openClickSound(finalSound)
                    .start(context, 1);

        } else {
            // The dialog is dismissed before acting on the clicked view's id; ids other than the
            // two buttons only dismiss it.
            PickerDialog.createAndShowPicDialog(context, new PickerDialog.CustomClickListener<Dialog>() {
                @Override
                public void onClick(View view) {
                    int i = view.getId();
                    getCallerContext().dismiss();
                    if (i == R.id.baselib_take_photo) {
                        // A non-empty take-photo protocol replaces the built-in camera entirely;
                        // its result is wrapped under "takePicCustom" and sent back under the same
                        // requestCode.
                        if (!TextUtils.isEmpty(finalTakePicProtocol)) {
                            try {
                                Router.parse(finalTakePicProtocol).call(context, new Callback() {
                                    @Override
                                    public void onResult(Map<String, Object> data) {
                                        Map<String, Object> map = Collections.singletonMap("takePicCustom", data);
                                        Router.invokeCallback(requestCode, map);
                                    }
                                });
                            } catch (Exception e) {
                                // Parse or call failures are caught and reported under "error"
                                // with the protocol and exception text, so the caller still gets a
                                // callback for requestCode.
                                Map<String, Object> map = Collections.singletonMap("error",
                                        "occur exception when execute protocol:" + finalTakePicProtocol + "。 and the exception is: \n" + e.toString());
                                Router.invokeCallback(requestCode, map);
                            }
                        } else {
                            // Same settings as the direct camera launch, read through the captured
                            // final copies.
                            SCPicker.with()
                                    .theme(finalAppName)
                                    .fileType(fileType)
                                    .enableUpload(true)
                                    .enableCompress(finalIsOriginal ? false : true)
                                    .maxPictureNumber(finalMaxPicCount)
                                    .onPickerListener(onPickerListener)
                                    .enablePictureBlur(needEdit == 1 ? true : false)
                                    .enablePictureMark(needEdit == 1 ? true : false)
                                    .enablePictureRotate(needEdit == 1 ? true : false)
                                    .enableCameraReverse(finalTemplateType == 1 ? true : false)
                                    .waterMarkText(finalWaterMark)
                                    .waterMarkImage(finalWaterMarkImage)
                                    .enableCameraModel(finalTemplateType == 2 ? true : false, carModelList, finalStartNum)
                                    .openClickSound(finalSound)
                                    .start(context, 2);
                        }
                    } else if (i == R.id.baselib_pick_photo) {
                        // Album button mirrors the take-photo path, wrapping a custom protocol's
                        // result under "albumCustom".
                        if (!TextUtils.isEmpty(finalAlbumProtocol)) {
                            try {
                                Router.parse(finalAlbumProtocol).call(context, new Callback() {
                                    @Override
                                    public void onResult(Map<String, Object> data) {
                                        Map<String, Object> map = Collections.singletonMap("albumCustom", data);
                                        Router.invokeCallback(requestCode, map);
                                    }
                                });
                            } catch (Exception e) {
                                Map<String, Object> map = Collections.singletonMap("error",
                                        "occur exception when execute protocol:" + finalAlbumProtocol + "。 and the exception is: \n" + e.toString());
                                Router.invokeCallback(requestCode, map);
                            }
                        } else {
                            // Same settings as the direct album launch, read through the captured
                            // final copies.
                            SCPicker.with()
                                    .theme(finalAppName)
                                    .fileType(fileType)
                                    .enableUpload(true)
                                    .enableCompress(finalIsOriginal ? false : true)
                                    .startPictureIndex(finalStartNum)
                                    .maxPictureNumber(finalMaxPicCount)
                                    .onPickerListener(onPickerListener)
                                    .enablePictureBlur(needEdit == 1 ? true : false)
                                    .enablePictureMark(needEdit == 1 ? true : false)
                                    .enablePictureRotate(needEdit == 1 ? true : false)
                                    .openClickSound(finalSound)
                                    .waterMarkText(finalWaterMark)
                                    .waterMarkImage(finalWaterMarkImage)
                                    .start(context, 1);
                        }
                    }
                }
            });
        }
    }
}
