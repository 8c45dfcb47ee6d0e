/*
 * Declares the MVP roles for the replace-sale car list. View2 shows the list, the empty and error
 * states and the success toasts, and can toggle a single row. The Presenter loads the list for a
 * city and store, and adds or cancels a car by code and store, carrying the clicked position. The
 * Repo returns rx Observables of wrapped responses for the three server calls.
 */
package com.lanvitor.fengche.ui.activity.findcar.replacesale;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.model.findcar.ReplaceSaleCarEntity;

import java.util.List;

import rx.Observable;

public class ReplaceSaleCarContract {

    interface View2 extends MvpView<Presenter> {
        void showError();

        void showEmpty();

        void emptyHide();

        void handleError(ResponseError responseError);

        void setReplaceCarList(List<ReplaceSaleCarEntity> carList);

        void cancelRefreshing();

        void showAddReplaceSuccess();

        void showCancelSuccess();

        /**
         * The argument is an adapter position; the activity reads the row's data at position - 1
         * and redraws the row at the position itself.
         */
        void notifyItemChange(int currentClickPosition);
    }

    interface Presenter extends MvpPresenter<View2, Repo> {

        void loadReplaceCarListFromNet(String cityCode, String store);

        /**
         * The matching Repo calls take no position, so the position is only needed for the later
         * notifyItemChange.
         */
        void addToReplaceList(String carCode, String store, int position);

        void cancelReplaceList(String carCode, String store, int currentClickPosition);
    }

    interface Repo extends MvpRepository{
        Observable<StandRespI<List<ReplaceSaleCarEntity>>> getReplaceSaleCarList(String cityCode, String store);

        Observable<StandRespI<Object>> addToReplaceSale(String modelCode, String store);

        Observable<StandRespI<Object>> cancelReplaceSale(String modelCode, String store);
    }
}
