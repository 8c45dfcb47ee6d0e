/*
 * Declares the MVP contract for the "my brokers" list screen. The fragment implements View, and
 * the presenter reads data through Repository. Repository calls return rx Observables of
 * StandRespS responses, so results arrive asynchronously. The View methods cover what the screen
 * can be told: full or appended lists, empty, error and loading states, and the official-account
 * dialogs.
 */
package com.lanvitor.fengche.marketing.allperson.brokermanage.mybroker;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.model.marketing.allperson.BrokerPersonModel;
import com.lanvitor.fengche.model.marketing.allperson.MarketPage;
import com.lanvitor.fengche.model.marketing.allperson.OfficialAccountInfo;
import com.lanvitor.fengche.model.marketing.allperson.PagerContainer;
import com.lanvitor.fengche.model.marketing.allperson.SuccessModel;

import java.util.List;

import rx.Observable;

public class MyBrokerManageContract {
  public interface View extends MvpView<Presenter> {

    void setDataList(List<BrokerPersonModel> dataList);

    void addDataList(List<BrokerPersonModel> dataList);

    void handleError(ResponseError e);

    void showErrorView();

    void cancelRefreshing();

    void showEmptyView();

    void hideEmptyView();

    void showLoading();

    void showSearchTotalResult(String totalResult);

    void showFairTipsView();

    void deleteSuccess(String uid);

    void showFairDialogBinding();

    void showFairDialogAuthorize();

    void go2ShareFairQR(OfficialAccountInfo info);
  }

  public interface Repository extends MvpRepository {

    /**
     * The fragment passes an empty searchKey for the plain list. pageNo and pageSize select the
     * page.
     */
    Observable<StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>>> getMyBrokerPage(String userId,
                                                                                         String searchKey,
                                                                                         int pageNo,
                                                                                         int pageSize);

    Observable<StandRespS<SuccessModel>> deleteBroker(String brokerId);

    Observable<StandRespS<OfficialAccountInfo>> getOfficialAccountInfo();

  }

  public interface Presenter extends MvpPresenter<View, Repository> {

    /**
     * The fragment calls reloadData from pull-to-refresh and retry, and loadData for the first
     * load and each load-more. researchData and searchData are the search-mode counterparts.
     */
    void reloadData(String key);

    void loadData(String key);

    void searchData(String key);

    void researchData(String key);

    /**
     * The fragment removes the row only when deleteSuccess is called with the broker's uid.
     */
    void deleteBroker(String brokerId);

    /**
     * Takes no broker id, so the check concerns the official account only.
     */
    void getFairQrState();

  }
}
