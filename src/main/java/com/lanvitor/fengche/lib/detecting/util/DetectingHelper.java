/*
 * Static helpers for the detecting screens: toasts, a lazily built DetectingApi kept in a
 * process-wide singleton, opening the local detecting.realm database, dictionary lookups over it,
 * and launchers for the photo browsers. The lookups take a Realm from the caller, which must stay
 * open while their results are used. The single-record lookups return a blank object instead of
 * null when nothing matches. The photo helpers convert image data into the gallery models and
 * start the viewer activities.
 */
package com.lanvitor.fengche.lib.detecting.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.photo.SCPhotoUtils;
import com.lanvitor.android.sdk.photo.model.SCPhoto;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.car.model.photo.CarPictureVO;
import com.lanvitor.fengche.lib.car.view.photo.PhotoGalleryActivity;
import com.lanvitor.fengche.lib.car.view.photo.PhotoManagerActivity;
import com.lanvitor.fengche.lib.detecting.api.DetectingApi;
import com.lanvitor.fengche.lib.detecting.common.DetectingModule;
import com.lanvitor.fengche.lib.detecting.model.DamageImgsModel;
import com.lanvitor.fengche.lib.detecting.model.dict.BlockModel;
import com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel;
import com.lanvitor.fengche.lib.detecting.model.dict.DictionaryAreaBigModel;
import com.lanvitor.fengche.lib.detecting.model.dict.PositionModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

public class DetectingHelper {
    /**
     * Created on first use by getInstance; it only holds the cached api.
     */
    private static volatile DetectingHelper instance;
    /**
     * Built once by createApi and reused by every later getApi call.
     */
    private DetectingApi api;

    public static DetectingHelper getInstance() {
        if (instance == null) {
            instance = new DetectingHelper();
        }
        return instance;
    }

    public static void toast(Context context, String msg) {
        FCToast.toast(context, msg, 0, 0);
    }

    public static void toastSuccess(Context context, String msg) {
        // Same as toast apart from the last FCToast argument.
        FCToast.toast(context, msg, 0, 1);
    }

    public static void toastFail(Context context, String msg) {
        // A null or empty message is replaced by a fixed fallback text.
        toast(context, TextUtils.isEmpty(msg) ? "网络异常，操作失败，请重试" : msg);
    }

    public static DetectingApi getApi() {
        return getInstance().createApi();
    }

    public static Realm getDetectingRealm() {
        // deleteRealmIfMigrationNeeded means a schema change drops the stored dictionary data
        // instead of migrating it. Each call returns an instance that the caller must close.
        RealmConfiguration configuration = new RealmConfiguration.Builder().name("detecting.realm")
                .modules(new DetectingModule())
                .deleteRealmIfMigrationNeeded()
                .build();
        return Realm.getInstance(configuration);
    }

    public static DamageOptionModel getDamageOptionBean(Realm realm,String damageType){
        DamageOptionModel dto =
                realm.where(DamageOptionModel.class).equalTo("damageType",damageType).findFirst();

        if(dto==null){
            dto = new DamageOptionModel();
        }

        return dto;
    }

    public static List<BlockModel> getBlockListDictByCode(Realm realm, String areaSmallCode) {
        List<BlockModel> model =
                realm.where(BlockModel.class).contains("areaSmallCode", areaSmallCode).findAll();

        if(model == null){
            model = new ArrayList<>();
        }

        return model;
    }

    public static PositionModel getPositionDictByCode(Realm realm,String damageCode){
        PositionModel positionModel =
                realm.where(PositionModel.class).equalTo("damageCode", damageCode).findFirst();
        if (positionModel == null) {
            positionModel = new PositionModel();
        }

        return positionModel;
    }

    public static DictionaryAreaBigModel getAreaBigModelByCode(Realm realm, String areaBigCode) {
        DictionaryAreaBigModel positionModel =
                realm.where(DictionaryAreaBigModel.class).equalTo("areaBigCode", areaBigCode).findFirst();

        if (positionModel == null) {
            // Unlike the other fallbacks, this blank model keeps the requested code, so
            // getAreaBigCode still returns the input.
            positionModel = new DictionaryAreaBigModel();
            positionModel.setAreaBigCode(areaBigCode);
        }

        return positionModel;
    }

    public static void goTabPhotoBrowser(Context context,DamageImgsModel damageImgsModel,String  areaBigCode){
        // Flattens the areas into one photo list. Each image becomes a photo carrying its area
        // name, and an area with no images still adds one photo that holds only its name.
        ArrayList<SCPhoto> rl = new ArrayList<>();
        List<DamageImgsModel.RecordImgAreaCodeDtoListBean> imgs = damageImgsModel.getRecordImgAreaCodeDtoList();
        for(DamageImgsModel.RecordImgAreaCodeDtoListBean imgB:imgs){
            if(imgB.getRecordImgInfoDtoList().size() != 0){
                for(DamageImgsModel.RecordImgAreaCodeDtoListBean.RecordImgInfoDtoListBean imgIB:imgB.getRecordImgInfoDtoList()){
                    SCPhoto r1 = new SCPhoto();
                    r1.setPhotoUrl(imgIB.getImgStr());
                    r1.setPhotoDescripe(imgIB.getDamageRemark());
                    r1.setTypeName(imgB.getName());
                    r1.setIconUrl(imgIB.getLevelImg());
                    r1.setIconDescripe(imgIB.getOptionName());
                    r1.setDamageName(imgIB.getDamage_part());
                    rl.add(r1);
                }
            }else{
                SCPhoto r1 = new SCPhoto();
                r1.setTypeName(imgB.getName());
                rl.add(r1);
            }
        }
        // The area code picks the starting tab: ns gives 1, gj gives 2, jd gives 3, and anything
        // else, including null, gives 0.
        int tabIndex = 0;
        if(TextUtils.equals("ns",areaBigCode)){
            tabIndex = 1;
        }else if(TextUtils.equals("gj",areaBigCode)){
            tabIndex = 2;
        }else if(TextUtils.equals("jd",areaBigCode)){
            tabIndex = 3;
        }
        SCPhotoUtils.getInstance().browserPhotoV2(context,tabIndex, rl);
    }
    public static void goNoTabPhotoBrowser(final Activity base, int position,
                                           List<String> datas, boolean isUp) {
        // Each URL becomes a CarPictureVO holding it as the big picture, kept in list order.
        ArrayList<CarPictureVO> rl = new ArrayList<CarPictureVO>();
        for(int i =0 ; i < datas.size() ;i++){
            CarPictureVO data = new CarPictureVO();
            data.setPictureBig(datas.get(i));
            rl.add(data);
        }
        // This is a static flag on PhotoManagerActivity, so it stays set for every later gallery
        // launch until it is changed again.
        PhotoManagerActivity.sHasEditPermission = isUp;
        Intent intent = new Intent(base, PhotoGalleryActivity.class);
        intent.putExtra("pic_data", rl);
        // position is the index of the picture shown first.
        intent.putExtra("pic_index", position);
        base.startActivity(intent);
    }
    public static void goNoTabPhotoBrowserForResult(final Activity base, int position,
                                                    List<String> datas, boolean isUp) {
        ArrayList<CarPictureVO> rl = new ArrayList<CarPictureVO>();
        for(int i =0 ; i < datas.size() ;i++){
            CarPictureVO data = new CarPictureVO();
            data.setPictureBig(datas.get(i));
            rl.add(data);
        }
        PhotoManagerActivity.sHasEditPermission = isUp;
        Intent intent = new Intent(base, PhotoGalleryActivity.class);
        intent.putExtra("pic_data", rl);
        intent.putExtra("pic_index", position);


        // The calling activity receives request code 3 in onActivityResult.
        base.startActivityForResult(intent, 3);
    }

    private DetectingApi createApi() {
        // Because creation is lazy, the Retrofit instance is only touched on the first getApi
        // call.
        if (api == null) {
            api = RetrofitFactory.getDetectingInstance().create(DetectingApi.class);
        }
        return api;
    }
}
