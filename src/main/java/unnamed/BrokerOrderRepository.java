/*
 * Supplies broker order pages to BrokerOrderPresenter. It forwards the filter arguments, page
 * number and page size to the marketing Retrofit BrokerApi, then applies
 * RxOptionUtil.applySchedulersIO to the returned Observable.
 */
package unnamed;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxOptionUtil;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.marketing.allperson.api.BrokerApi;
import com.lanvitor.fengche.marketing.allperson.brokerorder.BrokerOrderContract;
import com.lanvitor.fengche.model.marketing.allperson.BrokerOrderModel;
import com.lanvitor.fengche.model.marketing.allperson.MarketPage;
import com.lanvitor.fengche.model.marketing.allperson.PagerContainer;

import rx.Observable;

class BrokerOrderRepository extends MvpBaseRepository implements BrokerOrderContract.Repository {

    /**
     * Created once per repository from the marketing Retrofit instance when the field is
     * initialised.
     */
    private final BrokerApi api = RetrofitFactory.getMarketingInstance().create(BrokerApi.class);

    @Override
    public Observable<StandRespS<PagerContainer<MarketPage<BrokerOrderModel>>>> getBusinessOrderList(String seriesOrModelId, String search, String month, String keyword, int current, int pageSize) {
        return api.getBusinessOrderList(seriesOrModelId, search, month, keyword, current, pageSize)
                .compose(RxOptionUtil.<StandRespS<PagerContainer<MarketPage<BrokerOrderModel>>>>applySchedulersIO());
    }
}
