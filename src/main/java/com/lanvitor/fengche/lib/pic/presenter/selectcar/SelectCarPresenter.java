/*
 * Loads a car's info for the photo picker and drives the view's states from the result.
 * queryCarInfo calls the repository with a tag built from the platform, then posts every view
 * update through a Handler. The loaded or injected model is kept so openTemplate can map a tapped
 * index to an image URL.
 */
package com.lanvitor.fengche.lib.pic.presenter.selectcar;

import android.os.Handler;
import android.text.TextUtils;

import com.lanvitor.fengche.lib.pic.MeituEnv;
import com.lanvitor.fengche.lib.pic.ResponseListener;
import com.lanvitor.fengche.lib.pic.model.photoshare.SelectCarPhotoToShareModel;
import com.lanvitor.fengche.lib.pic.model.photoshare.SelectCarPhotoToShareModelMsg;
import com.lanvitor.fengche.lib.pic.util.CharactorUtils;

import java.util.List;

public class SelectCarPresenter implements SelectCarContract.Presenter {

    private SelectCarContract.View view;

    private String carId, platform;
    private SelectCarPhotoToShareModel carModel;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the presenter must be
     * created on the main thread for runOnMainThread to reach it.
     */
    private Handler handler = new Handler();

    public SelectCarPresenter(String platform, String carId, SelectCarContract.View view) {
        this.platform = platform;
        this.carId = carId;
        this.view = view;
        this.view.setPresenter(this);
    }

    public void setCarModel(SelectCarPhotoToShareModel carModel) {
        this.carModel = carModel;
    }

    @Override
    public void queryCarInfo() {
        // An empty or null platform gives the tag beautyShare alone; otherwise the platform is
        // prefixed to the result of CharactorUtils.toUpperCaseFirstOne on beautyShare.
        String tag = TextUtils.isEmpty(platform)?"beautyShare":(platform+ CharactorUtils.toUpperCaseFirstOne("beautyShare"));
        MeituEnv.getInstance().getRepository().getCarInfo(carId, tag, new ResponseListener() {
            @Override
            public void onResponse(Object msg) {
                onCarInfoLoaded((SelectCarPhotoToShareModelMsg) msg);
            }
            public void onCarInfoLoaded(final SelectCarPhotoToShareModelMsg msg){
                // A null message changes no view state, so a loading indicator already shown stays
                // up.
                if(msg == null) return;
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if(msg.isSuccess()){
                            carModel = msg.getResult();
                            List<String> photos = carModel.getCarImgs();
                            // A successful reply without images shows the empty state instead of
                            // an empty grid.
                            if (photos == null ||photos.isEmpty()){
                                view.showEmpty();
                            }else {
                                view.hindLoading();
                                view.showCarPhotos(photos);
                            }
                        }else {
                            view.handleResponseError(msg);
                        }
                    }
                });
            }

            @Override
            public void onFail() {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        view.showError();
                    }
                });
            }
        });
    }

    @Override
    public void openTemplate(int position) {
        // Needs carModel from setCarModel or a successful query, and position must index its image
        // list.
        String selectedImage = carModel.getCarImgs().get(position);
        view.showTemplateView(selectedImage, carModel);
    }

    @Override
    public void start() {
        view.showLoading();
        queryCarInfo();
    }

    private void runOnMainThread(Runnable runnable){
        handler.post(runnable);
    }

}
