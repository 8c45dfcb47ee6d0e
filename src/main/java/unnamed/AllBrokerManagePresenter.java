/*
 * Loads the broker list ten rows per request for the view, either filtered by keyword and channel
 * or searched by keyword alone, and loads the channel list for the channel picker. Both page
 * loaders share the pageNum counter: it starts at 1, a page-1 response replaces the view's list,
 * later pages append to it, and only a handled response moves the counter on. reloadData and
 * researchData reset the counter before loading, so they start a fresh query, while loadData and
 * searchData fetch the next page. Each request is registered with addSubscription, and each
 * callback that touches the view first checks isViewAttached.
 */
package unnamed;

import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.marketing.allperson.brokermanage.allbroker.AllBrokerManageContract;
import com.lanvitor.fengche.model.marketing.allperson.BrokerPersonModel;
import com.lanvitor.fengche.model.marketing.allperson.ChannelManagerModel;
import com.lanvitor.fengche.model.marketing.allperson.MarketItems;
import com.lanvitor.fengche.model.marketing.allperson.MarketPage;
import com.lanvitor.fengche.model.marketing.allperson.PagerContainer;

import java.util.ArrayList;
import java.util.List;

public class AllBrokerManagePresenter
        extends MvpBasePresenter<AllBrokerManageContract.View,
        AllBrokerManageContract.Repository>
        implements AllBrokerManageContract.Presenter {

    /**
     * Number of the next page to request, 1-based, shared by loadData and searchData; only
     * resetPage sets it back to 1, and a handled page response raises it by one.
     */
    private int pageNum = 1;

    @Override
    protected AllBrokerManageContract.Repository createRepository() {
        // Delegates to the protected newRepository so a subclass can override that method to
        // supply another repository.
        return newRepository();
    }

    private void resetPage() {
        pageNum = 1;
    }

    private boolean isFirstPage() {
        return pageNum == 1;
    }

    protected AllBrokerManageContract.Repository newRepository() {
        return new BrokerRepository();
    }


    @Override
    public void loadData(String keyWord, String brokerage) {
        // Asks for page pageNum with a page size of 10; brokerage is passed through as the
        // repository's channelUid argument.
        addSubscription(
                getMvpRepository().getMyBrokerPage(keyWord, brokerage, pageNum, 10)
                        .subscribe(new RxApiCallBack() {
                            @Override
                            public void doOnDataAction(Object o) {
                                // The callback receives an untyped Object, so it is cast to the
                                // paged broker response before handling.
                                handlePageResponse((StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>>) o);
                            }

                            @Override
                            public void onUnCatchError(Throwable throwable) {
                                // On a network failure the refresh indicator stops and a generic
                                // network error is shown; pageNum is unchanged, so the next
                                // loadData asks for the same page again.
                                if (isViewAttached()) {
                                    getMvpView().cancelRefreshing();
                                    getMvpView().handleError(ResponseError.networkError());
                                }
                            }

                            @Override
                            public void onHttpError(ResponseError error) {
                                if (isViewAttached()) {
                                    getMvpView().cancelRefreshing();
                                    getMvpView().handleError(error);
                                }
                            }

                            public void handlePageResponse(StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>> response) {
                                if (isViewAttached()) {
                                    getMvpView().cancelRefreshing();
                                    // A null response only stops the refresh indicator, but
                                    // pageNum is still advanced below.
                                    if (response != null) {
                                        MarketPage<BrokerPersonModel> page = response.getData().getPager();
                                        // The first page replaces the whole list with
                                        // page.getItems() as returned; only a null page skips the
                                        // update.
                                        if (pageNum == 1) {
                                            if (page != null) {
                                                getMvpView().setDataList(page.getItems());
                                            }
                                        } else {
                                            // Later pages append; when the page or its item list
                                            // is missing an empty list is appended, so the view
                                            // still gets an addDataList call, e.g. at pageNum 3
                                            // with a null page it appends nothing and pageNum
                                            // becomes 4.
                                            if (page != null && page.getItems() != null) {
                                                getMvpView().addDataList(page.getItems());
                                            } else {
                                                getMvpView().addDataList(new ArrayList<BrokerPersonModel>());
                                            }
                                        }
                                    }
                                    // After the first response pageNum goes from 1 to 2, so the
                                    // next loadData or searchData asks for page 2.
                                    pageNum++;
                                }
                            }
                        })
        );
    }

    @Override
    public void reloadData(String keyWord, String brokerage) {
        // Resetting first makes the request ask for page 1, so its response replaces the list
        // instead of appending.
        resetPage();
        loadData(keyWord, brokerage);
    }

    @Override
    public void searchData(String keyWord) {
        // The channel argument is an empty string, so only the keyword narrows the result.
        addSubscription(
                getMvpRepository().getMyBrokerPage(keyWord, "", pageNum, 10)
                        .subscribe(new RxApiCallBack() {
                            @Override
                            public void doOnDataAction(Object o) {
                                handlePageResponse((StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>>) o);
                            }

                            @Override
                            public void onUnCatchError(Throwable throwable) {
                                if (isViewAttached()) {
                                    getMvpView().cancelRefreshing();
                                    // An error on the first page shows the full error view because
                                    // no list is shown yet; on later pages the loaded rows stay
                                    // and only the error is reported.
                                    if (isFirstPage()) {
                                        getMvpView().showErrorView();
                                    } else {
                                        getMvpView().handleError(ResponseError.networkError());
                                    }
                                }
                            }

                            @Override
                            public void onHttpError(ResponseError error) {
                                if (isViewAttached()) {
                                    getMvpView().cancelRefreshing();
                                    if (isFirstPage()) {
                                        getMvpView().showErrorView();
                                    } else {
                                        getMvpView().handleError(error);
                                    }
                                }
                            }

                            public void handlePageResponse(StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>> response) {
                                if (isViewAttached()) {
                                    getMvpView().cancelRefreshing();
                                    if (response != null) {
                                        MarketPage<BrokerPersonModel> page = response.getData().getPager();
                                        if (pageNum == 1  ) {
                                            // On the first page a missing or empty item list shows
                                            // the empty view and the total is not updated.
                                            if(page!=null && page.getItems()!=null && page.getItems().size()>0){
                                                getMvpView().showSearchTotalResult(String.valueOf(page.getTotal()));
                                                getMvpView().setDataList(page.getItems());
                                                // Hides an empty view left over from an earlier
                                                // search that found nothing.
                                                getMvpView().hideEmptyView();
                                            }else{
                                                getMvpView().showEmptyView();
                                            }

                                        } else {
                                            if (page != null && page.getItems() != null) {
                                                getMvpView().addDataList(page.getItems());
                                            } else {
                                                getMvpView().addDataList(new ArrayList<BrokerPersonModel>());
                                            }
                                        }
                                    }
                                    pageNum++;
                                }
                            }
                        })
        );
    }

    @Override
    public void researchData(String keyWord) {
        // Same reset-then-load order as reloadData, so a new keyword starts from page 1.
        resetPage();
        searchData(keyWord);
    }

    //查询渠道数据
    @Override
    public void loadChannelData() {
        // The channel list is not paged and does not touch pageNum.
        addSubscription(
                getMvpRepository().getChannelMangerList()
                .subscribe(new RxApiCallBack() {
                    @Override
                    public void doOnDataAction(Object object) {
                        handleChannelResponse((StandRespS<MarketItems<ChannelManagerModel>>) object);
                    }

                    @Override
                    public void onUnCatchError(Throwable error) {
                        if (isViewAttached()) {
                            getMvpView().handleError(ResponseError.networkError());
                        }
                    }

                    @Override
                    public void onHttpError(ResponseError responseError) {
                        if (isViewAttached()) {
                            getMvpView().handleError(responseError);
                        }
                    }

                    public void handleChannelResponse(StandRespS<MarketItems<ChannelManagerModel>> response) {
                        // Nothing reaches the view when it is detached or the response or its data
                        // is null.
                        if(isViewAttached() && response!=null && response.getData()!=null){
                            List<ChannelManagerModel> list = response.getData().getItems();
                            // TOTAL_MODEL ("all channels") leads the list, an empty one for a null
                            // server list.
                            if(list ==null) {
                                list = new ArrayList<>();
                            }
                            // Inserting at index 0 shifts the server entries down by one, so the
                            // server's first channel ends up at position 1 in the view.
                            list.add(0,ChannelManagerModel.TOTAL_MODEL);
                            getMvpView().setChannelDataList(list);
                        }
                    }
                })
        );
    }
}
