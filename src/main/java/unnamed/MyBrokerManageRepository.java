/*
 * Adapts MyBrokerManageContract.Repository to the marketing BrokerApi. Each method forwards its
 * arguments to the matching API call and applies RxOptionUtil.applySchedulersIO to the Observable
 * it returns.
 */
package unnamed;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.marketing.allperson.api.BrokerApi;
import com.lanvitor.fengche.marketing.allperson.brokermanage.mybroker.MyBrokerManageContract;
import com.lanvitor.fengche.model.marketing.allperson.BrokerPersonModel;
import com.lanvitor.fengche.model.marketing.allperson.MarketPage;
import com.lanvitor.fengche.model.marketing.allperson.OfficialAccountInfo;
import com.lanvitor.fengche.model.marketing.allperson.PagerContainer;
import com.lanvitor.fengche.model.marketing.allperson.SuccessModel;

import rx.Observable;

class MyBrokerManageRepository extends MvpBaseRepository implements MyBrokerManageContract.Repository {

    /**
     * Package-private and set once in the constructor from the marketing Retrofit instance.
     */
    BrokerApi api;

    MyBrokerManageRepository() {
        api = RetrofitFactory.getMarketingInstance().create(BrokerApi.class);
    }

    @Override
    public Observable<StandRespS<SuccessModel>> deleteBroker(String id) {
        // Forwards only the broker id; the SuccessModel in the response tells the presenter
        // whether the deletion took effect.
        return api.deleteBroker(id).compose(RxOptionUtil.applySchedulersIO());
    }

    @Override
    public Observable<StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>>> getMyBrokerPage(String keyWord, String shopId, int current, int pageSize) {
        // Page arguments are sent as strings, so current 2 and pageSize 10 go out as "2" and "10";
        // keyWord and shopId pass through unchanged.
        return api.getMyBrokerPage(keyWord, shopId, String.valueOf(current), String.valueOf(pageSize)).compose(RxOptionUtil.<StandRespS<PagerContainer<MarketPage<BrokerPersonModel>>>>applySchedulersIO());
    }

    @Override
    public Observable<StandRespS<OfficialAccountInfo>> getOfficialAccountInfo() {
        return api.getOfficialAccountInfo().compose(RxOptionUtil.<StandRespS<OfficialAccountInfo>>applySchedulersIO());
    }
}
