/*
 * Groups the MVP interfaces for the all-broker list: the fragment as View asks the Presenter for
 * data, and the Presenter fetches through the Repository. Results come back through the View's
 * list, empty, loading, error and refresh callbacks.
 */
package com.lanvitor.fengche.marketing.allperson.brokermanage.allbroker;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.model.marketing.allperson.BrokerPersonModel;
import com.lanvitor.fengche.model.marketing.allperson.ChannelManagerModel;
import com.lanvitor.fengche.model.marketing.allperson.MarketItems;
import com.lanvitor.fengche.model.marketing.allperson.MarketPage;
import com.lanvitor.fengche.model.marketing.allperson.PagerContainer;

import java.util.List;

import rx.Observable;

public class AllBrokerManageContract {

    public interface View extends MvpView<Presenter> {

        void handleError(ResponseError error);

        void showErrorView();

        void cancelRefreshing();

        void showEmptyView();

        void hideEmptyView();

        void showLoading();

        void showSearchTotalResult(String totalCount);

        /**
         * setDataList replaces the shown list with a first or reloaded page, while addDataList
         * appends a following page.
         */
        void setDataList(List<BrokerPersonModel> data);

        void addDataList(List<BrokerPersonModel> data);

        void setChannelDataList(List<ChannelManagerModel> data);
    }

    public interface Presenter extends MvpPresenter<View, Repository> {

        /**
         * loadData and reloadData filter by owner id for the normal list, while searchData and
         * researchData take only a keyword, which matches the fragment's search mode.
         */
        void loadData(String keywords, String belongToId);

        void reloadData(String keywords, String belongToId);

        void searchData(String keywords);

        void researchData(String keywords);

        void loadChannelData();
    }

    public interface Repository extends MvpRepository {
        /**
         * Page number and size are ints here, while BrokerApi.getMyBrokerPage takes them as
         * strings.
         */
        Observable<StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>>> getMyBrokerPage(String searchKey,
                                                                                              String fromUserId, int pageNo, int pageSize);

        Observable<StandRespS<MarketItems<ChannelManagerModel>>> getChannelMangerList();

    }
}
