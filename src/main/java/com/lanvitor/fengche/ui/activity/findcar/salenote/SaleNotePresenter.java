/*
 * Pages through a car's notes ten at a time and tells the view whether to replace the list, add to
 * it, or show the empty or error state. Every in-flight request shares the pageIndex counter. Each
 * load claims the next number, a reload first sets the counter back to zero, and a failure hands
 * its number back. Responses pass through RxOptionUtil's IO scheduler transform to an
 * RxApiCallBack, whose handlers compare their captured page number with the counter.
 */
package com.lanvitor.fengche.ui.activity.findcar.salenote;

import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.model.findcar.CarNoteEntity;

import java.util.List;

public class SaleNotePresenter extends MvpBasePresenter<
        SaleNoteContract.SaleNoteViewContract, SaleNoteContract.SaleNoteRepositoryContract>
        implements SaleNoteContract.SaleNotePresenterContract {

    /**
     * Number of the last page requested; 0 means none yet, so the next load fetches page 1.
     */
    private int pageIndex = 0;

    @Override
    protected SaleNoteContract.SaleNoteRepositoryContract createRepository() {
        return new SaleNoteRepository();
    }

    @Override
    public void loadNewCarNoteList(String carId) {
        // Pre-increment claims the page before the request goes out; e.g. with the counter at 2,
        // this asks for page 3 and leaves the counter at 3.
        final int requestPage = ++pageIndex;
        addSubscription(getMvpRepository()
                .getNewCarNotes(carId, requestPage, 10)
                .compose(RxOptionUtil.<StandRespS<CarNoteEntity>>applySchedulersIO())
                .subscribe(new RxApiCallBack<StandRespS<CarNoteEntity>>(){
                    @Override
                    public void doOnDataAction(StandRespS<CarNoteEntity> carNoteEntityStandRespS) {
                        // A reload started after this request; its own response fills the list.
                        if (requestPage > pageIndex) {
                            return;
                        }
                        handleNoteListResult(carNoteEntityStandRespS);
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        if(isViewAttached()){
                            getMvpView().showError();
                            getMvpView().cancelRefreshing();
                        }
                        // The number is handed back only if no newer load has claimed one since.
                        // For example, page 3 failing while the counter is still 3 sets it to 2,
                        // so the next scroll asks for page 3 again.
                        if (pageIndex == requestPage) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onHttpError(ResponseError errorResponse) {
                        if (isViewAttached()) {
                            // Reads the current counter. At 1, the first page failed and the whole
                            // screen shows the error state; on later pages only the error is
                            // reported and the rows already shown stay.
                            if (isFirstPage()) {
                                getMvpView().showError();
                            } else {
                                getMvpView().handleError(errorResponse);
                            }
                            getMvpView().cancelRefreshing();
                        }
                        if (pageIndex == requestPage) {
                            pageIndex--;
                        }
                    }

                    public void handleNoteListResult(StandRespS<CarNoteEntity> carNoteEntityStandRespS){
                        if(isViewAttached()){
                            if(carNoteEntityStandRespS.getData() != null &&
                                    carNoteEntityStandRespS.getData().getItems() != null){
                                List<CarNoteEntity.CarNoteBean> noteBeans =
                                        carNoteEntityStandRespS.getData().getItems();
                                if(noteBeans != null){
                                    // A full page of 10 keeps the load-more item on, and any
                                    // shorter page turns it off. For example, 23 notes arrive as
                                    // pages of 10, 10 and 3, and the third response turns it off.
                                    getMvpView().enableAdapterLoadingState(noteBeans.size() == 10);
                                    getMvpView().setTotalNum(carNoteEntityStandRespS.getData().getTotalNumber());
                                    getMvpView().emptyHide();
                                    // Page 1 replaces the adapter's list, or shows the empty state
                                    // when it has no notes. Later pages are added after the
                                    // existing rows, even when they are empty.
                                    if(requestPage == 1){
                                        if(noteBeans.size() == 0){
                                            getMvpView().showEmpty();
                                        }else{
                                            getMvpView().setCarNoteDataList(noteBeans);
                                        }
                                    }else{
                                        getMvpView().addCarNoteDataList(noteBeans);
                                    }
                                }
                            }else{
                                getMvpView().showEmpty();
                            }
                        }
                        getMvpView().cancelRefreshing();
                    }
                }));
    }

    @Override
    public void reloadCarNoteList(String carId) {
        // Zeroing first makes the next load ask for page 1. Any older response for a page above 1
        // then fails the requestPage > pageIndex check and is dropped.
        resetPage();
        loadNewCarNoteList(carId);
    }

    private boolean isFirstPage() {
        return pageIndex == 1;
    }

    private void resetPage() {
        pageIndex = 0;
    }
}
