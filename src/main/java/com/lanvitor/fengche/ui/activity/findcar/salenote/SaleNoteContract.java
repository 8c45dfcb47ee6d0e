/*
 * Groups the three interfaces behind the car note screen. The view takes list, count and state
 * updates; the presenter offers a next-page load and a reload, each keyed by car id; and the
 * repository returns one page of notes as an Observable. The interfaces are package-private, so
 * only classes in this package implement them.
 */
package com.lanvitor.fengche.ui.activity.findcar.salenote;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.model.findcar.CarNoteEntity;

import java.util.List;

import rx.Observable;

public class SaleNoteContract {
    interface SaleNoteViewContract extends MvpView<SaleNotePresenterContract>{

        void showError();

        void showEmpty();

        /**
         * The server's total note count, which can differ from how many rows are loaded so far.
         */
        void setTotalNum(int totalNum);

        void emptyHide();

        void cancelRefreshing();

        void handleError(ResponseError error);

        void setCarNoteDataList(List<CarNoteEntity.CarNoteBean> dataList);

        void addCarNoteDataList(List<CarNoteEntity.CarNoteBean> dataList);

        void enableAdapterLoadingState(boolean enable);
    }

    interface SaleNotePresenterContract extends MvpPresenter<SaleNoteViewContract, SaleNoteRepositoryContract>{

        void loadNewCarNoteList(String carId);

        void reloadCarNoteList(String carId);
    }

    interface SaleNoteRepositoryContract extends MvpRepository{

        /**
         * The presenter passes 1 for the first page and a pageSize of 10 notes.
         */
        Observable<StandRespS<CarNoteEntity>> getNewCarNotes(String carId, int pageIndex, int pageSize);
    }
}
