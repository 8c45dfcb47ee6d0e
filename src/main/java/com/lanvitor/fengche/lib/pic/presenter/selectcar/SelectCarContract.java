/*
 * Pairs the car-photo picker screen with its presenter. The presenter loads car info, reports
 * loading, empty, error or photo-list states to the view, and turns a chosen photo index into a
 * template view request.
 */
package com.lanvitor.fengche.lib.pic.presenter.selectcar;

import com.lanvitor.fengche.lib.pic.BasePresenter;
import com.lanvitor.fengche.lib.pic.BaseView;
import com.lanvitor.fengche.lib.pic.model.Msg;
import com.lanvitor.fengche.lib.pic.model.photoshare.SelectCarPhotoToShareModel;

import java.util.List;

public interface SelectCarContract {

    interface View extends BaseView<Presenter> {
        void showCarPhotos(List<String> imageUrls);

        void showTemplateView(String imageUrl, SelectCarPhotoToShareModel model);

        void showLoading();

        void hindLoading();

        void showError();

        void handleResponseError(Msg msg);

        void showEmpty();
    }


    interface Presenter extends BasePresenter {
        void queryCarInfo();

        void openTemplate(int position);
    }
}
