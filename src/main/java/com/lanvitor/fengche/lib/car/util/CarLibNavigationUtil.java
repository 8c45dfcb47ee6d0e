/*
 * Shows the shared add-picture dialog and routes the user's choice to a camera or gallery picker,
 * reporting the picked media back through a DirectOperationPicAction callback. Taking a photo uses
 * the Kirin template camera when position is 0 and the PhoenixUtil camera otherwise. Choosing from
 * the gallery always goes through PhoenixUtil. Picker failures are only logged and cancelling does
 * nothing, so the caller hears back only on success.
 */
package com.lanvitor.fengche.lib.car.util;

import android.content.Context;
import android.util.Log;

import com.lanvitor.android.sdk.media.core.listener.OnPickerListener;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.fengche.lib.base.util.NavigationUtils;
import com.lanvitor.fengche.lib.car.kirin.KirinRouterWrapper;

import java.util.ArrayList;
import java.util.List;

public class CarLibNavigationUtil {

    /**
     * Receives the picked media: takePhotoSuccess is called for either camera path, and
     * choosePicSuccess for gallery selection.
     */
    public interface DirectOperationPicAction {
        void takePhotoSuccess(List<MediaEntity> photoPathList);

        void choosePicSuccess(List<MediaEntity> photoPathList);
    }

    public static void directShowChooseDialogByNone(final Context context, final int position,
                                                    final int maxSelect,
                                                    final DirectOperationPicAction operationPicAction) {


        NavigationUtils.showAddCarPicDialog(context, new NavigationUtils.DialogActionListener() {
            @Override
            public void onTakePhoto() {
                // Position 0 opens the template camera, which is not given maxSelect; any other
                // position uses the PhoenixUtil camera capped at maxSelect.
                if (position == 0) {
                    //拍照
                    KirinRouterWrapper.goTakePhotoWithTemplate(context, KirinRouterWrapper.TEMPLATE_PHOTO, new KirinRouterWrapper.Listener<List<MediaEntity>>() {
                        @Override
                        public void onResult(List<MediaEntity> result) {
                            operationPicAction.takePhotoSuccess(result);
                        }
                    });
                } else {
                    PhoenixUtil.goTakePhoto(context, maxSelect, new OnPickerListener() {
                        @Override
                        public void onPickSuccess(List<MediaEntity> mediaList) {
                            operationPicAction.takePhotoSuccess(mediaList);
                        }

                        @Override
                        public void onPickFailed(String message) {
                            // On failure the callback is never invoked, so callers waiting on it
                            // get no signal.
                            Log.e("CarLibNavigationUtil", message);
                        }
                    });
                }
            }

            @Override
            public void onChoosePhoto() {
                // An empty list of held items leaves the whole maxSelect quota available, and
                // passing true lets one video be picked alongside pictures.
                PhoenixUtil.goChooseMedia(context, maxSelect, true, new ArrayList<>(), new OnPickerListener() {

                    @Override
                    public void onPickSuccess(List<MediaEntity> mediaList) {
                        operationPicAction.choosePicSuccess(mediaList);
                    }

                    @Override
                    public void onPickFailed(String message) {
                        Log.e("CarLibNavigationUtil", message);
                    }
                });
            }

            // Dismissing the dialog triggers no callback at all.
            @Override
            public void onCancel() {

            }
        });

    }
}
