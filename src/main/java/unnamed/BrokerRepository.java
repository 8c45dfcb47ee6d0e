/*
 * Implements the broker-management repository over a Retrofit BrokerApi built from the marketing
 * factory. The client is created once per instance in the constructor, and both calls return
 * Observables composed with RxOptionUtil.applySchedulersIO.
 */
package unnamed;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.marketing.allperson.api.BrokerApi;
import com.lanvitor.fengche.marketing.allperson.brokermanage.allbroker.AllBrokerManageContract;
import com.lanvitor.fengche.model.marketing.allperson.BrokerPersonModel;
import com.lanvitor.fengche.model.marketing.allperson.ChannelManagerModel;
import com.lanvitor.fengche.model.marketing.allperson.MarketItems;
import com.lanvitor.fengche.model.marketing.allperson.MarketPage;
import com.lanvitor.fengche.model.marketing.allperson.PagerContainer;

import rx.Observable;

class BrokerRepository extends MvpBaseRepository
        implements AllBrokerManageContract.Repository {

    private BrokerApi api;

    public BrokerRepository() {
        this.api=RetrofitFactory.getMarketingInstance().create(BrokerApi.class);
    }

    @Override
    public Observable<StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>>> getMyBrokerPage(String keyword
            ,  String channelUid, int pageNum, int pageSize) {
        // Page number and size go to the API as strings, e.g. page 2 of size 10 is sent as "2" and
        // "10".
        return api.getMyBrokerPage(keyword, channelUid, String.valueOf(pageNum), String.valueOf(pageSize))
                .compose(RxOptionUtil.<StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>>>applySchedulersIO());
    }

    @Override
    public Observable<StandRespS<MarketItems<ChannelManagerModel>>> getChannelMangerList() {
        return api.getChannelMangerList().compose(RxOptionUtil.<StandRespS<MarketItems<ChannelManagerModel>>>applySchedulersIO());
    }
}
