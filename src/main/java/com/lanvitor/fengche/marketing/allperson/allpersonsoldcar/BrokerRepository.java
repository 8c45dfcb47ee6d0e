/*
 * Builds a BrokerApi from the marketing Retrofit instance and forwards each request to it with the
 * arguments unchanged. Each returned observable is composed with RxOptionUtil's applySchedulersIO
 * transformer. BrokerPresenter depends on this for its summary and ranking data.
 */
package com.lanvitor.fengche.marketing.allperson.allpersonsoldcar;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.marketing.allperson.api.BrokerApi;
import com.lanvitor.fengche.model.marketing.allperson.BrokerBusinessRankModel;
import com.lanvitor.fengche.model.marketing.allperson.BrokerBusinessStatModel;
import com.lanvitor.fengche.model.marketing.allperson.MarketPage;
import com.lanvitor.fengche.model.marketing.allperson.PagerContainer;

import rx.Observable;

public class BrokerRepository extends MvpBaseRepository implements BrokerContract.Repository {

    private BrokerApi api;

    /**
     * Package-private, so it is built inside this package. BrokerPresenter.createRepository does
     * so. Each repository creates its own API proxy.
     */
    BrokerRepository() {
        api = RetrofitFactory.getMarketingInstance().create(BrokerApi.class);
    }

    @Override
    public Observable<StandRespS<PagerContainer<MarketPage<BrokerBusinessRankModel>>>> getBusinessRecordRank(String startTime, String endTime, String staffId, String queryMode, int pageIndex, int pageSize) {
        // The type argument is written out so the transformer's type matches the paged ranking
        // response. The broker and staff lists both go through this one method.
        return api.getBusinessRecordRank(startTime,endTime,staffId,queryMode,pageIndex,pageSize).compose(RxOptionUtil.<StandRespS<PagerContainer<MarketPage<BrokerBusinessRankModel>>>>applySchedulersIO());
    }

    @Override
    public Observable<StandRespS<BrokerBusinessStatModel>> getBusinessRecordStat(String startTime, String endTime, String staffId) {
        // The summary request has no paging arguments. Otherwise it follows the same forwarding
        // and scheduling pattern as the ranking call.
        return api.getBusinessRecordStat(startTime,endTime,staffId).compose(RxOptionUtil.<StandRespS<BrokerBusinessStatModel>>applySchedulersIO());
    }
}
