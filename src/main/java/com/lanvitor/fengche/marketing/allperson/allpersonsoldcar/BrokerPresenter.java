/*
 * Loads one summary and two paged ranking lists, broker and staff, through BrokerRepository, and
 * pushes the results to the attached view. Each load call registers its subscription through
 * addSubscription. Each callback checks isViewAttached before touching the view. Each ranking list
 * has its own page counter that starts at 1 and is sent with a page size of 10. Page 1 either
 * replaces the list or shows the empty state, and later pages are appended. resetPageIndex returns
 * both counters to 1, so the next loads start over instead of appending.
 */
package com.lanvitor.fengche.marketing.allperson.allpersonsoldcar;

import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.model.marketing.allperson.BrokerBusinessRankModel;
import com.lanvitor.fengche.model.marketing.allperson.BrokerBusinessStatModel;
import com.lanvitor.fengche.model.marketing.allperson.MarketPage;
import com.lanvitor.fengche.model.marketing.allperson.PagerContainer;

import java.util.ArrayList;

public class BrokerPresenter extends MvpBasePresenter<BrokerContract.View, BrokerContract.Repository> implements BrokerContract.Presenter {

    /**
     * The next broker-rank page to request. A value of 1 means the next response replaces the
     * list.
     */
    private int rankPageIndex = 1;
    /**
     * A separate counter lets the staff list page on its own, even though both lists use the same
     * repository call.
     */
    private int staffPageIndex = 1;

    private void resetRankPageIndex() {
        this.rankPageIndex = 1;
    }

    private void resetStaffPageIndex() {
        this.staffPageIndex = 1;
    }

    @Override
    protected BrokerContract.Repository createRepository() {
        return new BrokerRepository();
    }

    @Override
    public void loadState(String startTime, String endTime, String staffId) {
        // Both error paths here report a generic network error, and unlike the rank loaders they
        // do not call cancelRefreshing.
        addSubscription(getMvpRepository().getBusinessRecordStat(startTime,endTime,staffId).subscribe(new RxApiCallBack() {
            @Override
            public void doOnDataAction(Object t) {
                // The callback receives Object, so the value is cast to the type that
                // getBusinessRecordStat's observable emits.
                handleStatData((StandRespS<BrokerBusinessStatModel>)t);
            }

            @Override
            public void onUnCatchError(Throwable error) {
                if (isViewAttached()){
                    getMvpView().handleError(ResponseError.networkError());
                }
            }

            @Override
            public void onHttpError(ResponseError e) {
                if (isViewAttached()){
                    getMvpView().handleError(ResponseError.networkError());
                }
            }

            public void handleStatData(StandRespS<BrokerBusinessStatModel> statModelStandRespS){
                // A missing response or missing data is ignored, so the view keeps whatever
                // summary it already shows.
                if (isViewAttached() && statModelStandRespS != null && statModelStandRespS.getData() != null){
                    getMvpView().setRecordStat(statModelStandRespS.getData());
                }
            }
        }));
    }

    /**************
     * 经济人排行榜
     **************/

    @Override
    public void loadBrokerRank(String startTime, String endTime, String staffId, String queryMode) {
        // The page number is read when the request is made, and it only advances later, in
        // handleRankData.
        addSubscription(getMvpRepository().getBusinessRecordRank(startTime, endTime, staffId, queryMode, rankPageIndex, 10).subscribe(new RxApiCallBack() {
            @Override
            public void doOnDataAction(Object t) {
                handleRankData((StandRespS<PagerContainer<MarketPage<BrokerBusinessRankModel>>>) t);
            }

            @Override
            public void onUnCatchError(Throwable error) {
                if (isViewAttached()) {
                    getMvpView().cancelRefreshing();
                    // Unexpected failures are mapped to a generic network error, while onHttpError
                    // passes the server's own error to the view.
                    getMvpView().handleError(ResponseError.networkError());
                }
            }

            @Override
            public void onHttpError(ResponseError e) {
                if (isViewAttached()) {
                    getMvpView().cancelRefreshing();
                    getMvpView().handleError(e);
                }
            }

            public void handleRankData(StandRespS<PagerContainer<MarketPage<BrokerBusinessRankModel>>> pagerContainerStandRespS) {
                if(isViewAttached()) {
                    // Refreshing is cancelled before the payload is checked, so the indicator
                    // stops even when nothing is shown.
                    getMvpView().cancelRefreshing();
                    if (pagerContainerStandRespS != null && pagerContainerStandRespS.getData() != null) {
                        MarketPage<BrokerBusinessRankModel> pager = pagerContainerStandRespS.getData().getPager();
                        if (pager != null) {
                            // For example, after a reset the counter is 1. If the pager reports
                            // total 0, the empty state shows. If it returns 10 items, they replace
                            // the list and the counter becomes 2, so the next call requests page 2
                            // and appends.
                            if (isFirstPage(rankPageIndex)) {
                                //首页
                                if (pager.getTotal() == 0) {
                                    //没有数据则是空态
                                    getMvpView().showBrokerRankEmpty();
                                } else if (pager.getItems() != null && pager.getItems().size() > 0) {
                                    //有数据
                                    getMvpView().setBrokerRankList(pager.getItems());
                                } else {
                                    //空态
                                    getMvpView().showBrokerRankEmpty();
                                }
                            } else {
                                // A later page with null items still appends an empty list, so the
                                // view is called for every later page.
                                if (pager.getItems() != null) {
                                    getMvpView().addBrokerRankList(pager.getItems());
                                } else {
                                    getMvpView().addBrokerRankList(new ArrayList<BrokerBusinessRankModel>());
                                }
                            }
                            // The counter advances even after an empty state or an empty append.
                            // Only a null response, null data or null pager leaves it unchanged,
                            // and then the next call asks for the same page again.
                            rankPageIndex++;
                        }
                    }
                }
            }
        }));
    }

    @Override
    public void loadStaffRank(String startTime, String endTime, String staffId, String queryMode) {
        // Uses the same endpoint as loadBrokerRank. The two lists differ only in the queryMode
        // passed in and in their own page counter.
        addSubscription(getMvpRepository().getBusinessRecordRank(startTime, endTime, staffId,queryMode,staffPageIndex,10).subscribe(new RxApiCallBack() {
            @Override
            public void doOnDataAction(Object t) {
                handleStaffData((StandRespS<PagerContainer<MarketPage<BrokerBusinessRankModel>>>) t);
            }

            @Override
            public void onUnCatchError(Throwable error) {
                if (isViewAttached()) {
                    getMvpView().cancelRefreshing();
                    getMvpView().handleError(ResponseError.networkError());
                }
            }

            @Override
            public void onHttpError(ResponseError e) {
                if (isViewAttached()){
                    getMvpView().cancelRefreshing();
                    getMvpView().handleError(e);
                }
            }

            public void handleStaffData(StandRespS<PagerContainer<MarketPage<BrokerBusinessRankModel>>> pagerContainerStandRespS){
                if(isViewAttached()) {
                    getMvpView().cancelRefreshing();
                    if (pagerContainerStandRespS != null && pagerContainerStandRespS.getData() != null) {
                        MarketPage<BrokerBusinessRankModel> pager = pagerContainerStandRespS.getData().getPager();
                        if (pager != null) {
                            // Follows the same first-page rules as handleRankData, but uses the
                            // staff counter and the staff view methods.
                            if (isFirstPage(staffPageIndex)) {
                                //首页
                                if (pager.getTotal() == 0) {
                                    //没有数据则是空态
                                    getMvpView().showStaffRankEmpty();
                                } else if (pager.getItems() != null && pager.getItems().size() > 0) {
                                    //有数据
                                    getMvpView().setStaffRankList(pager.getItems());
                                } else {
                                    //空态
                                    getMvpView().showStaffRankEmpty();
                                }
                            } else {
                                if (pager.getItems() != null) {
                                    getMvpView().addStaffRankList(pager.getItems());
                                } else {
                                    getMvpView().addStaffRankList(new ArrayList<BrokerBusinessRankModel>());
                                }
                            }
                            // Advances under the same conditions as rankPageIndex above.
                            staffPageIndex++;
                        }
                    }
                }
            }
        }));
    }

    /**
     * Page counters are 1-based, so only the value 1 marks a first page.
     */
    private boolean isFirstPage(int pageIndex) {
        return pageIndex == 1;
    }

    @Override
    public void resetPageIndex() {
        resetRankPageIndex();
        resetStaffPageIndex();
    }
}
