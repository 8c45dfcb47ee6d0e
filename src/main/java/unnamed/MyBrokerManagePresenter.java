/*
 * Drives the broker management screen through MyBrokerManageContract in four ways: deleting a
 * broker, paging the broker list by selectId, paging a keyword search, and checking official
 * account state before sharing a QR code. The list and the search use the same repository call,
 * passing the id from AccountInfoManager and a page size of ten. They also share one pageNumber,
 * which reloadData and researchData reset before their first request. Success callbacks of both
 * advance pageNumber, while error callbacks leave it unchanged.
 */
package unnamed;

import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.marketing.allperson.brokermanage.mybroker.MyBrokerManageContract;
import com.lanvitor.fengche.model.marketing.allperson.BrokerPersonModel;
import com.lanvitor.fengche.model.marketing.allperson.MarketPage;
import com.lanvitor.fengche.model.marketing.allperson.OfficialAccountInfo;
import com.lanvitor.fengche.model.marketing.allperson.PagerContainer;
import com.lanvitor.fengche.model.marketing.allperson.SuccessModel;

import java.util.ArrayList;

public class MyBrokerManagePresenter extends MvpBasePresenter<MyBrokerManageContract.View, MyBrokerManageContract.Repository> implements MyBrokerManageContract.Presenter {

    /**
     * The next page to request for both loadData and searchData; 1 means the next response
     * replaces the list.
     */
    private int pageNumber = 1;

    @Override
    protected MyBrokerManageContract.Repository createRepository() {
        return newRepository();
    }

    /**
     * Subclasses can override this to supply a different repository to createRepository.
     */
    protected MyBrokerManageContract.Repository newRepository() {
        return new MyBrokerManageRepository();
    }

    @Override
    public void deleteBroker(final String id) {
        addSubscription(getMvpRepository().deleteBroker(id)
                .subscribe(new RxApiCallBack<StandRespS<SuccessModel>>() {
                    @Override
                    public void doOnDataAction(StandRespS<SuccessModel> data) {
                        onDeleteResult(data);
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        if (isViewAttached()) {
                            // Non-HTTP failures are converted to ResponseError.networkError(), so
                            // the view handles a single error type.
                            getMvpView().handleError(ResponseError.networkError());
                        }
                    }

                    @Override
                    public void onHttpError(ResponseError error) {
                        if (isViewAttached()) {
                            getMvpView().handleError(error);
                        }
                    }

                    public void onDeleteResult(StandRespS<SuccessModel> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // The view hears of a deletion only when the data reports success; a
                        // non-success or empty response produces no view call.
                        if (response != null && response.getData() != null && response.getData().isSuccess()) {
                            getMvpView().deleteSuccess(id);
                        }
                    }
                }));
    }

    @Override
    public void loadData(String selectId) {

        // The id from AccountInfoManager.getLoginInfoWithExitAction() fills the repository's
        // shopId slot. pageNumber is read now, when the request is built.
        addSubscription(getMvpRepository().getMyBrokerPage(selectId, AccountInfoManager.getLoginInfoWithExitAction().getId(), pageNumber, 10)
                .subscribe(new RxApiCallBack<StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>>>() {
                    @Override
                    public void doOnDataAction(StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>> data) {
                        onLoadResult(data);
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        if (isViewAttached()) {
                            // The refresh indicator stops and pageNumber stays, so a retry asks
                            // for the same page.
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

                    public void onLoadResult(StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().cancelRefreshing();
                        if (response != null && response.getData() != null) {
                            MarketPage<BrokerPersonModel> page = response.getData().getPager();
                            // On the first page, the items go to setDataList whenever a pager
                            // exists, even if its item list is null or empty. Only later pages
                            // substitute an empty list.
                            if (pageNumber == 1) {
                                if (page != null)
                                    getMvpView().setDataList(page.getItems());
                            } else {
                                if (page != null && page.getItems() != null) {
                                    getMvpView().addDataList(page.getItems());
                                } else {
                                    getMvpView().addDataList(new ArrayList<BrokerPersonModel>());
                                }
                            }
                        }
                        // Runs after any success that reaches this point, including a null
                        // response or null data. For example, an empty first response still moves
                        // the next request to page 2.
                        pageNumber++;
                    }
                }));
    }

    @Override
    public void reloadData(String selectId) {
        // Back to page 1 so the response replaces the list rather than appending.
        resetPageNumber();
        loadData(selectId);
    }

    @Override
    public void searchData(String entrance) {
        // Same request as loadData, with entrance as the keyword.
        addSubscription(getMvpRepository().getMyBrokerPage(entrance, AccountInfoManager.getLoginInfoWithExitAction().getId(), pageNumber, 10)
                .subscribe(new RxApiCallBack<StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>>>() {
                    @Override
                    public void doOnDataAction(StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>> data) {
                        onSearchResult(data);
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        getMvpView().cancelRefreshing();
                        // A failed first page swaps in the error view; on later pages the loaded
                        // rows stay and only the error is reported.
                        if (isFirstPage()) {
                            getMvpView().showErrorView();
                        } else {
                            getMvpView().handleError(ResponseError.networkError());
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

                    public void onSearchResult(StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().cancelRefreshing();
                        if (response != null && response.getData() != null) {
                            MarketPage<BrokerPersonModel> page = response.getData().getPager();
                            if (pageNumber == 1) {
                                // A first page counts as results only with at least one item. In
                                // that case the empty view is hidden and the total is shown as
                                // text, so a total of 23 appears as "23".
                                if (page != null && page.getItems() != null && page.getItems().size() > 0) {
                                    getMvpView().hideEmptyView();
                                    getMvpView().showSearchTotalResult(String.valueOf(page.getTotal()));
                                    getMvpView().setDataList(page.getItems());
                                } else {
                                    // A null pager, null items or zero items on the first page all
                                    // show the empty view.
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
                        // As in loadData, this advances after every attached success, even when
                        // nothing was shown.
                        pageNumber++;
                    }
                }));
    }

    @Override
    public void researchData(String selectId) {
        // Starting from page 1 lets onSearchResult take its first-page branch.
        resetPageNumber();
        searchData(selectId);
    }

    @Override
    public void getFairQrState() {
        // No paging is involved; the result only picks which view action follows.
        addSubscription(getMvpRepository().getOfficialAccountInfo()
                .subscribe(new RxApiCallBack<StandRespS<OfficialAccountInfo>>() {
                    @Override
                    public void doOnDataAction(StandRespS<OfficialAccountInfo> data) {
                        onFairQrResult(data);
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        if (isViewAttached()) {
                            getMvpView().handleError(ResponseError.networkError());
                        }
                    }

                    @Override
                    public void onHttpError(ResponseError error) {
                        if (isViewAttached()) {
                            getMvpView().handleError(error);
                        }
                    }

                    public void onFairQrResult(StandRespS<OfficialAccountInfo> response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (response != null && response.getData() != null) {
                            OfficialAccountInfo officialModel = response.getData();
                            // There are three outcomes. Bound and authorized opens the QR share
                            // with the model, bound but unauthorized asks for authorization, and
                            // unbound asks for binding. A null response or null data does nothing.
                            if (officialModel.isOfficialAccountBinding()) {
                                if (officialModel.isOfficialAccountAuthorized()) {
                                    getMvpView().go2ShareFairQR(officialModel);
                                } else {
                                    getMvpView().showFairDialogAuthorize();
                                }
                            } else {
                                getMvpView().showFairDialogBinding();
                            }
                        }
                    }
                }));
    }

    /**
     * True while the next response is expected to replace the list rather than append to it.
     */
    private boolean isFirstPage() {
        return pageNumber == 1;
    }

    private void resetPageNumber() {
        pageNumber = 1;
    }
}
