/*
 * Declares the three roles of the broker ranking screen. The view shows a stat summary and two
 * ranking lists, the presenter loads them for a scope and date range, and the repository returns
 * them as Rx observables of standard responses. The presenter is typed on the view and repository,
 * and the view is typed on the presenter, so each side can call the other's methods directly.
 */
package com.lanvitor.fengche.marketing.allperson.allpersonsoldcar;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.model.marketing.allperson.BrokerBusinessRankModel;
import com.lanvitor.fengche.model.marketing.allperson.BrokerBusinessStatModel;
import com.lanvitor.fengche.model.marketing.allperson.MarketPage;
import com.lanvitor.fengche.model.marketing.allperson.PagerContainer;

import java.util.List;

import rx.Observable;

public class BrokerContract {

    public interface Presenter extends MvpPresenter<View,Repository> {
        /**
         * The fragment calls this before every reload, ahead of the load methods, so paging state
         * is cleared before new requests.
         */
        void resetPageIndex();
        void loadState(String scope, String beginTime, String endTime);
        void loadBrokerRank(String scope, String userType, String beginTime, String endTime);
        void loadStaffRank(String scope, String userType, String beginTime, String endTime);
    }

    public interface Repository extends MvpRepository {
        Observable<StandRespS<BrokerBusinessStatModel>> getBusinessRecordStat(
                String scope, String beginTime, String endTime
        );

        /**
         * Returns one page of a ranking, picked by pageNo and pageSize and wrapped in a pager
         * container.
         */
        Observable<StandRespS<PagerContainer<MarketPage<BrokerBusinessRankModel>>>> getBusinessRecordRank(
                String scope, String userType, String beginTime, String endTime, int pageNo, int pageSize
        );

    }

    public interface View extends MvpView<Presenter> {
        void setRecordStat(BrokerBusinessStatModel stat);
        /**
         * The set methods replace a list's contents, the add methods append a further page, and
         * the showEmpty methods mark a list as having no rows.
         */
        void setBrokerRankList(List<BrokerBusinessRankModel> list);
        void addBrokerRankList(List<BrokerBusinessRankModel> list);
        void setStaffRankList(List<BrokerBusinessRankModel> staffList);
        void addStaffRankList(List<BrokerBusinessRankModel> staffList);
        void showBrokerRankEmpty();
        void showStaffRankEmpty();
        void handleError(ResponseError error);
        void cancelRefreshing();
    }

}
