/*
 * Fluent builder that gathers launch options for PhotoManagerActivity and packs them into Intent
 * extras. Setters only store values, except the edit-permission setter, which checks
 * CarLibAppProxy permissions when it is called. createIntent copies every field when startActivity
 * or startActivityForResult runs, so all setters must be called before starting. The three picture
 * lists travel as parcelable array lists.
 */
package com.lanvitor.fengche.lib.car.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.view.photo.PhotoManagerActivity;

import java.util.ArrayList;

public class PhotoManagerBuilder {

    private boolean sHasControl;
    /**
     * Stays -1 unless requestCode is called; it travels as the request_code extra, separately from
     * the code passed to startActivityForResult.
     */
    private int mRequestCode = -1;
    private String carId;
    private int tabCount;
    private boolean isMyStore;
    private int limit = 0;
    /**
     * Defaults to true, so if hasEidtPermission is never called the activity receives edit
     * permission without any permission check.
     */
    private boolean hasEditPermission = true;
    private ArrayList<CarPictureVO> pictureVOS;
    private ArrayList<CarPictureVO> licenseVOS;
    private ArrayList<CarPictureVO> otherVOS;
    private int position;
    private int mEntryType;
    private boolean supportVideo;
    private boolean choosePicMode;

    public PhotoManagerBuilder sHasControl(boolean sHasControl) {
        this.sHasControl = sHasControl;
        return this;
    }

    public PhotoManagerBuilder requestCode(int requestCode) {
        this.mRequestCode = requestCode;
        return this;
    }

    public PhotoManagerBuilder carId(String carId) {
        this.carId = carId;
        return this;
    }

    public PhotoManagerBuilder tabCount(int tabCount) {
        this.tabCount = tabCount;
        return this;
    }

    public PhotoManagerBuilder myStore(boolean isMyStore) {
        this.isMyStore = isMyStore;
        return this;
    }

    public PhotoManagerBuilder limit(int limit) {
        this.limit = limit;
        return this;
    }

    public PhotoManagerBuilder hasEidtPermission(boolean hasEidtPermission) {
        // APP-CAR_DETAIL-BASE is always required; beyond that, either the passed flag or
        // ACCREDIT-CAR-GROUP-CONTROL is enough. For example, flag false with only the base
        // permission yields false, while flag false with both permissions yields true.
        this.hasEditPermission = CarLibAppProxy.hasPermission("APP-CAR_DETAIL-BASE") && (hasEidtPermission ||
                CarLibAppProxy.hasPermission("ACCREDIT-CAR-GROUP-CONTROL"));
        return this;
    }

    public PhotoManagerBuilder pictureVOS(ArrayList<CarPictureVO> pictureVOS) {
        this.pictureVOS = pictureVOS;
        return this;
    }

    public PhotoManagerBuilder entryType(int mEntryType) {
        this.mEntryType = mEntryType;
        return this;
    }

    public PhotoManagerBuilder licenseVOS(ArrayList<CarPictureVO> licenseVOS) {
        this.licenseVOS = licenseVOS;
        return this;
    }

    public PhotoManagerBuilder otherVOS(ArrayList<CarPictureVO> otherVOS) {
        this.otherVOS = otherVOS;
        return this;
    }

    public PhotoManagerBuilder position(int position) {
        this.position = position;
        return this;
    }

    public PhotoManagerBuilder suportVideo(boolean supportVideo) {
        this.supportVideo = supportVideo;
        return this;
    }

    public PhotoManagerBuilder choosePicMode(boolean choosePicMode) {
        this.choosePicMode = choosePicMode;
        return this;
    }

    private Intent createIntent(Context context) {
        // The extra keys written below must match the ones PhotoManagerActivity reads; a list that
        // was never set is put as a null extra.
        Intent intent = new Intent(context, PhotoManagerActivity.class);
        intent.putExtra("pic_control", sHasControl);
        intent.putExtra("TAB_COUNT", tabCount);
        intent.putExtra("car_id", carId);
        intent.putExtra("store", isMyStore);
        intent.putExtra("type", mEntryType);
        intent.putExtra("position", position);
        intent.putExtra("request_code", mRequestCode);
        intent.putParcelableArrayListExtra("car_photo_list", pictureVOS);
        intent.putParcelableArrayListExtra("car_licensed_list", licenseVOS);
        intent.putParcelableArrayListExtra("car_other_list", otherVOS);
        intent.putExtra("IS_SUPPORT_VIDEO", supportVideo);
        intent.putExtra("EDIT_PERMISSION", hasEditPermission);
        intent.putExtra("choose_pic_limit", limit);
        intent.putExtra("choose_pic_mode", choosePicMode);

        return intent;
    }

    public void startActivity(Context context) {
        if (context == null) {
            // A null context is rejected up front, before any Intent is built.
            throw new IllegalArgumentException("context 不能为空");
        }
        context.startActivity(createIntent(context));
    }

    public void startActivityForResult(Context context, int requestCode) {
        if (context == null) {
            throw new IllegalArgumentException("context 不能为空");
        }

        // With a non-Activity context nothing is started and no result will come back.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(createIntent(context), requestCode);
        }
    }

}
