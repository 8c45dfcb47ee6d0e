/*
 * Static entry point to the inspection screens, plus loading of the damage dictionary into Realm.
 * goDetecting stores the ownership and edit flags in static fields, requests the car's info
 * asynchronously, and from the callback opens the preview or the entry activity. Those flags are
 * later read through isBelongMe and hasEditPermission. init stores sInterface and then starts
 * initDict.
 */
package com.lanvitor.fengche.lib.detecting;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.detecting.model.CarInfo;
import com.lanvitor.fengche.lib.detecting.model.DetectingModel;
import com.lanvitor.fengche.lib.detecting.model.dict.DamageLevelModel;
import com.lanvitor.fengche.lib.detecting.model.dict.DamageOptionModel;
import com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel;
import com.lanvitor.fengche.lib.detecting.ui.preview.DetectingPreviewActivity;
import com.lanvitor.fengche.lib.detecting.ui.typing.DetectingActivity;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;

import io.realm.Realm;
import io.realm.RealmResults;
import retrofit2.Call;

/**
 * 体检入口
 */
public class DetectingSDK {

    /**
     * False until the first goDetecting call; each call overwrites it, so the most recent call's
     * value is what isBelongMe returns.
     */
    private static boolean belongMe;            // 是否是自己的车
    /**
     * Starts as true, so hasEditPermission reports true before any goDetecting call.
     */
    private static boolean editPermission = true;


    /**
     * 体检入口, 已提交过体检则进入浏览体检界面，否则进入添加体检界面
     *
     * @param context      context
     * @param carId        车源id
     * @param isBelongMe   是否是自己的车
     * @param editPermission 是否可编辑
     */
    public static void goDetecting(final Context context, final String carId, boolean isBelongMe, boolean editPermission) {

        // Set before the request so the flags are already in place when the callback opens a
        // screen.
        DetectingSDK.belongMe = isBelongMe;
        DetectingSDK.editPermission = editPermission;

        //检测是否已经提交过体检而跳转到浏览或新增界面
        Call<StandResp<CarInfo>> getCarInfoAndReportCall = DetectingHelper.getApi().getCarInfoAndReport(carId);
        getCarInfoAndReportCall.enqueue(new StandCallback<CarInfo>() {
            @Override
            protected void onSuccess(CarInfo response) {
                handleCarInfo(response);
            }

            @Override
            protected void onFailed(ResponseError error) {
                // On failure only a toast with the server message is shown and no screen opens.
                DetectingHelper.toastFail(context, error.serveErrorMsg);
            }

            protected void handleCarInfo(CarInfo response) {
                DetectingModel model = new DetectingModel();
                model.setCarId(carId);
                model.setCarTit(response.getInfo().getCarName());

                // An existing report opens the preview screen; otherwise the entry screen opens
                // via addDetecting with index 0.
                if (response.getInfo().isIsExist()) {
                    viewDetecting(model, context);
                } else {
                    addDetecting(model, context);
                }
            }

        });
    }

    public static boolean isBelongMe() {
        return belongMe;
    }

    public static boolean hasEditPermission() {
        return editPermission;
    }

    public static void addDetecting(DetectingModel model, Context context) {
        addDetecting(model, context, 0);
    }
    
    /**
     * The model goes in under EXTRA_DETECTING and the index under EXTRA_IDX; these plain string
     * keys must match what the activity reads.
     */
    public static void addDetecting(DetectingModel model, Context context, int showNextIdx) {
        Intent intent = new Intent(context, DetectingActivity.class);
        intent.putExtra("EXTRA_DETECTING", model);
        intent.putExtra("EXTRA_IDX", showNextIdx);
        // No new-task flag is added, so callers are expected to pass an Activity context.
        context.startActivity(intent);
    }

    public static void viewDetecting(DetectingModel model, Context context) {
        Intent intent = new Intent(context, DetectingPreviewActivity.class);
        intent.putExtra("EXTRA_DETECTING", model);
        context.startActivity(intent);
    }

    public interface Interface {
        String getH5ServerHost();
    }

    public static Interface sInterface;

    public static void init(@NonNull Interface i) {
        sInterface = i;

        initDict();
    }


    /**
     * 获取字典，主要获取分项及分项选择状态
     */
    public static void initDict() {
        // The request is asynchronous and failures are ignored, so whatever dictionary Realm
        // already holds stays in use.
        Call<StandResp<DetectDictionaryModel>> call = DetectingHelper.getApi().getDetectDictionary();
        call.enqueue(new StandCallback<DetectDictionaryModel>() {
            @Override
            protected void onSuccess(final DetectDictionaryModel response) {
                handleDictionary(response);
            }

            @Override
            protected void onFailed(ResponseError error) {
            }

            protected void handleDictionary(final DetectDictionaryModel response) {
                if (response == null) return;

                Realm realm = DetectingHelper.getDetectingRealm();
                // executeTransaction runs on the calling thread and commits the deletes and copies
                // together, cancelling them if the block throws anything other than the caught
                // exception.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // deleteAll in the catch block empties every class in this Realm, not only
                        // the dictionary ones, and the transaction still commits.
                        try {
                            // Old levels and options are deleted first because copyToRealmOrUpdate
                            // only inserts or updates by primary key and would leave entries
                            // absent from the new dictionary.
                            RealmResults<DamageLevelModel> levelItems = realm.where(DamageLevelModel.class).findAll();
                            levelItems.deleteAllFromRealm();
                            RealmResults<DamageOptionModel> descItems = realm.where(DamageOptionModel.class).findAll();
                            descItems.deleteAllFromRealm();

                            realm.copyToRealmOrUpdate(response.getAppearance());
                            realm.copyToRealmOrUpdate(response.getUpholstery());
                            realm.copyToRealmOrUpdate(response.getSkeleton());
                            realm.copyToRealmOrUpdate(response.getElectromechanical());
                        } catch (ClassCastException e) {
                            // 字段不匹配时清空数据
                            realm.deleteAll();
                        }
                    }
                });
                realm.close();
            }

        });
    }
}
