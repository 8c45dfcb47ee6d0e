/*
 * Contract for the wholesale management screen. The presenter loads, lists and delists a car by id
 * and fetches the market new-car count. The view renders the results, moves to related screens and
 * reports errors.
 */
package com.lanvitor.fengche.trademarket.tasks;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.trademarket.BasePresenter;
import com.lanvitor.fengche.trademarket.BaseView;
import com.lanvitor.fengche.trademarket.model.MarketNewCarNumModel;
import com.lanvitor.fengche.trademarket.model.WholeInfoModel;
import com.lanvitor.fengche.trademarket.model.WholeSaleManagerModel;

public interface TaskWholeSaleManager {
    interface Presenter extends BasePresenter {
        void putway(String carId);

        void getMamangerInfo(@NonNull String carId);

        void getNewCarAddNum();

        void underCarriage(String carId);
    }

    interface View extends BaseView {
        void initView();

        void back();

        void gotoWholeInfoEditActivity(WholeInfoModel wholeInfoModel);

        void updateView(@NonNull WholeSaleManagerModel wholeSaleManagerModel);

        void updateNewCarAddView(MarketNewCarNumModel marketNewCarNumModel);

        void showAlertDilaog();

        void putawayBtnClickable(boolean isClickable);

        void gotoCarDetail(@NonNull String carId);

        void putawaySuccessShowDialog();

        void onError(String errorMsg);

        void gotoPublishCar();

        /**
         * This is distinct from the dismissLoading method that BaseView's users call; the
         * presenter calls this one after a successful info load.
         */
        void dimissLoading();

        @Override
        void showLoading();

    }
}
