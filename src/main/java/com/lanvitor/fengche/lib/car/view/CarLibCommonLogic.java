/*
 * Routes the user into PhotoManagerActivity for one of three photo sections, selected by position
 * 0, 1 or 2. When the chosen section has no items, a choose dialog from CarLibNavigationUtil is
 * shown first, and the picked or shot media are converted to CarPictureVO before the activity
 * opens. Otherwise the activity opens directly. One entry point reads and rewrites the shared
 * RecordCarListManager singleton and starts the activity for a result. The other carries three
 * caller-supplied lists as parcelable extras and starts it without a result, sending the request
 * code along as an extra instead.
 */
package com.lanvitor.fengche.lib.car.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.core.model.MimeType;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.util.CarLibNavigationUtil;
import com.lanvitor.fengche.lib.car.util.RecordCarListManager;
import com.lanvitor.fengche.lib.car.view.photo.PhotoManagerActivity;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;

import java.util.ArrayList;
import java.util.List;

public class CarLibCommonLogic {
    /**
     * Only positions 0 to 2 are checked for emptiness. Any other position, or a non-empty section,
     * goes straight to the manager with type 5, and the result comes back under
     * REQUEST_CODE_CAR_PICTURE.
     */
    public static void goPhotoManager(final Activity activity, final int position, boolean isSupportVideo) {
        if (!launchChooserIfEmpty(activity,position,isSupportVideo)) {
            Intent intent = new Intent(activity, PhotoManagerActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("type", 5);
            intent.putExtra("IS_SUPPORT_VIDEO", isSupportVideo);
            activity.startActivityForResult(intent, CarLibConstant.REQUEST_CODE_CAR_PICTURE);
        }
    }

    /**
     * Returns true when it has taken over by showing the dialog, so the caller must skip its own
     * launch. Each position uses a different emptiness check on the singleton: the
     * video-and-picture list size for 0, carLicenseIsEmpty for 1 and carOtherIsEmpty for 2.
     */
    private static boolean launchChooserIfEmpty(final Activity activity, int position, boolean isSupportVideo) {
        if (position == 0 && RecordCarListManager.getInstance().getVideoAndPictureList().size() == 0) {
            showChooseDialog(activity, position,isSupportVideo);
            return true;
        } else if (position == 1 && RecordCarListManager.getInstance().carLicenseIsEmpty()) {
            showChooseDialog(activity, position,isSupportVideo);
            return true;
        } else if (position == 2 && RecordCarListManager.getInstance().carOtherIsEmpty()) {
            showChooseDialog(activity, position,isSupportVideo);
            return true;
        }
        return false;
    }

    private static void showChooseDialog(final Activity activity, final int position,final boolean isSupportVideo) {
        int downNum;
        // Position 2 passes 40 as downNum and every other position passes 30. The value goes
        // unchanged to directShowChooseDialogByNone.
        if (position == 2) {
            downNum = 40;
        } else {
            downNum = 30;
        }
        // Choosing from the gallery and taking a photo are handled the same way, so both callbacks
        // open the manager with the returned media.
        CarLibNavigationUtil.directShowChooseDialogByNone(activity, position,downNum, new CarLibNavigationUtil.DirectOperationPicAction() {

            @Override
            public void choosePicSuccess(List<MediaEntity> mediaEntities) {
                openPhotoManagerWithPics(activity, position, mediaEntities,isSupportVideo);
            }

            @Override
            public void takePhotoSuccess(List<MediaEntity> mediaEntities) {
                openPhotoManagerWithPics(activity, position, mediaEntities,isSupportVideo);
            }
        });
    }

    /**
     * The singleton's list for the position is replaced before the activity starts, so the new
     * media are already in the manager when PhotoManagerActivity opens. A position outside 0 to 2
     * replaces nothing but still launches.
     */
    private static void openPhotoManagerWithPics(Activity activity, int position, List<MediaEntity> mediaEntities,boolean isSupportVideo) {
        Intent intent = new Intent(activity, PhotoManagerActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("type", 5);
        intent.putExtra("IS_SUPPORT_VIDEO",isSupportVideo);
        // Converting first also hands any video entity to the singleton through setmVideo, before
        // the picture list of the section is replaced.
        ArrayList<CarPictureVO> pictureList = toPictureVOListByType(mediaEntities, position);
        switch (position) {
            case 0:
                RecordCarListManager.getInstance().clearAndaddCarPictureList(pictureList);
                break;
            case 1:
                RecordCarListManager.getInstance().clearAndaddLicenseList(pictureList);
                break;
            case 2:
                RecordCarListManager.getInstance().clearAndaddOtherList(pictureList);
                break;
        }
        activity.startActivityForResult(intent, CarLibConstant.REQUEST_CODE_CAR_PICTURE);
    }

    private static ArrayList<CarPictureVO> toPictureVOListByType(List<MediaEntity> mediaEntities, int type) {
        ArrayList<CarPictureVO> pictureList = new ArrayList<>();
        // Picture indexes are 1-based and advance only for non-video items. For picture, video,
        // picture the indexes set are 1, 1 and 2, and the returned list holds only the two
        // pictures, numbered 1 and 2.
        int d_index = 0;
        for (MediaEntity mediaEntity : mediaEntities) {
            CarPictureVO vo = new CarPictureVO();
            vo.setDindex(d_index + 1);
            vo.setFinalPath(mediaEntity.getFinalPath());
            // An item with a non-empty online path gets upload state 3 and its online path as the
            // big picture. Any other item gets state 0 and its local thumbnail path.
            if (!TextUtils.isEmpty(mediaEntity.getOnlinePath())) {
                vo.setPictureBig(mediaEntity.getOnlinePath());
                vo.setUploadState(3);
            } else {
                vo.setFinalPath(mediaEntity.getFinalPath());
                vo.setThumbTailPath(mediaEntity.getLocalThumbnailPath());
                vo.setUploadState(0);
            }
            // The business type follows the section: position 0 maps to 1, 1 to 2 and 2 to 3.
            // Other positions set no business type.
            switch (type) {
                case 0:
                    vo.setBizType(1);

                    break;
                case 1:
                    vo.setBizType(2);
                    break;
                case 2:
                    vo.setBizType(3);
                    break;
            }
            vo.setFileType(mediaEntity.getFileType());
            if (vo.getFileType() == MimeType.ofVideo()) {
                // the video is kept separately and does not take a picture index
                RecordCarListManager.getInstance().setmVideo(vo);
            } else {
                pictureList.add(vo);
                d_index++;
            }
        }
        return pictureList;
    }

    /**
     * This variant works only on the three lists passed in, never on RecordCarListManager. The
     * list for the requested position must be non-null because its size is read. The request code
     * travels as the request_code extra while the activity is started with startActivity, so no
     * result returns to this caller.
     */
    public static void goPhotoManager(final Activity activity,
                                      final int position,
                                      ArrayList<CarPictureVO> carPhotoList,
                                      ArrayList<CarPictureVO> carLicensedList,
                                      ArrayList<CarPictureVO> carOtherList,
                                      int requestCode,boolean isSupportVideo) {
        if (!launchPhotoListsIfEmpty(activity, position, carPhotoList, carLicensedList, carOtherList, requestCode,isSupportVideo)) {
            Intent intent = new Intent(activity, PhotoManagerActivity.class);
            intent.putExtra("position", position);
            intent.putParcelableArrayListExtra("car_photo_list", carPhotoList);
            intent.putParcelableArrayListExtra("car_licensed_list", carLicensedList);
            intent.putParcelableArrayListExtra("car_other_list", carOtherList);
            intent.putExtra("request_code", requestCode);
            intent.putExtra("IS_SUPPORT_VIDEO",isSupportVideo);
            activity.startActivity(intent);
        }
    }

    /**
     * Same contract as launchChooserIfEmpty: true means the dialog was shown and the caller must
     * not launch. Only the list matching the position is checked.
     */
    private static boolean launchPhotoListsIfEmpty(final Activity activity,
                                                   final int position,
                                                   final ArrayList<CarPictureVO> carPhotoList,
                                                   final ArrayList<CarPictureVO> carLicensedList,
                                                   final ArrayList<CarPictureVO> carOtherList,
                                                   final int requestCode, final boolean isSupportVideo) {
        if (position == 0 && carPhotoList.size() == 0) {
            showChooseDialogForLists(activity, position, carPhotoList, carLicensedList, carOtherList, requestCode, isSupportVideo);
            return true;
        } else if (position == 1 && carLicensedList.size() == 0) {
            showChooseDialogForLists(activity, position, carPhotoList, carLicensedList, carOtherList, requestCode, isSupportVideo);
            return true;
        } else if (position == 2 && carOtherList.size() == 0) {
            showChooseDialogForLists(activity, position, carPhotoList, carLicensedList, carOtherList, requestCode, isSupportVideo);
            return true;
        }
        return false;
    }

    /**
     * Unlike toPictureVOListByType, videos stay in the returned list and are numbered along with
     * the pictures, and no business type is set. Indexes run 1, 2, 3 in input order whatever the
     * file type.
     */
    private static ArrayList<CarPictureVO> toPictureVOList(List<MediaEntity> mediaEntities) {
        ArrayList<CarPictureVO> pictureList = new ArrayList<>();
        int d_index = 0;
        for (MediaEntity mediaEntity : mediaEntities) {
            CarPictureVO vo = new CarPictureVO();
            vo.setDindex(++d_index);
            vo.setFinalPath(mediaEntity.getFinalPath());
            if (!TextUtils.isEmpty(mediaEntity.getOnlinePath())) {
                vo.setPictureBig(mediaEntity.getOnlinePath());
                vo.setUploadState(3);
            } else {
                vo.setFinalPath(mediaEntity.getFinalPath());
                vo.setThumbTailPath(mediaEntity.getLocalThumbnailPath());
                vo.setUploadState(0);
            }
            vo.setFileType(mediaEntity.getFileType());
            pictureList.add(vo);
        }
        return pictureList;
    }

    private static void showChooseDialogForLists(final Activity activity,
                                                 final int position,
                                                 final ArrayList<CarPictureVO> carPhotoList,
                                                 final ArrayList<CarPictureVO> carLicensedList,
                                                 final ArrayList<CarPictureVO> carOtherList,
                                                 final int requestCode, final boolean isSupportVideo) {
        int downNum;
        if (position == 2) {
            downNum = 40;
        } else {
            downNum = 30;
        }
        // Both callbacks reuse the same captured list objects, so the lists passed on are the ones
        // given when the dialog was opened, including any changes made to them since.
        CarLibNavigationUtil.directShowChooseDialogByNone(activity, position,downNum, new CarLibNavigationUtil.DirectOperationPicAction() {

            @Override
            public void choosePicSuccess(List<MediaEntity> mediaEntities) {
                openPhotoManagerWithLists(activity, position, mediaEntities, carPhotoList, carLicensedList, carOtherList, requestCode, isSupportVideo);
            }

            @Override
            public void takePhotoSuccess(List<MediaEntity> mediaEntities) {
                openPhotoManagerWithLists(activity, position, mediaEntities, carPhotoList, carLicensedList, carOtherList, requestCode, isSupportVideo);
            }
        });
    }

    private static void openPhotoManagerWithLists(Activity activity,
                                                  int position,
                                                  List<MediaEntity> mediaEntities,
                                                  ArrayList<CarPictureVO> carPhotoList,
                                                  ArrayList<CarPictureVO> carLicensedList,
                                                  ArrayList<CarPictureVO> carOtherList,
                                                  int requestCode, boolean isSupportVideo) {
        Intent intent = new Intent(activity, PhotoManagerActivity.class);
        intent.putExtra("position", position);
        // Only the list of the selected section is replaced by the converted media, and the other
        // two pass through unchanged. For a position outside 0 to 2 no list extras are added at
        // all.
        if (position == 0) {
            intent.putParcelableArrayListExtra("car_photo_list", toPictureVOList(mediaEntities));
            intent.putParcelableArrayListExtra("car_licensed_list", carLicensedList);
            intent.putParcelableArrayListExtra("car_other_list", carOtherList);
        } else if (position == 1) {
            intent.putParcelableArrayListExtra("car_photo_list", carPhotoList);
            intent.putParcelableArrayListExtra("car_licensed_list", toPictureVOList(mediaEntities));
            intent.putParcelableArrayListExtra("car_other_list", carOtherList);
        } else if (position == 2) {
            intent.putParcelableArrayListExtra("car_photo_list", carPhotoList);
            intent.putParcelableArrayListExtra("car_licensed_list", carLicensedList);
            intent.putParcelableArrayListExtra("car_other_list", toPictureVOList(mediaEntities));
        }
        intent.putExtra("IS_SUPPORT_VIDEO",isSupportVideo);
        intent.putExtra("request_code", requestCode);
        activity.startActivity(intent);
    }
}
