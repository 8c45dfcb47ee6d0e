package com.lanvitor.fengche.marketing.specialcar;

import android.app.Application;

import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.fengche.marketing.model.specialcar.CarData;
import com.lanvitor.fengche.marketing.model.specialcar.ShopSaler;
import com.lanvitor.fengche.marketing.model.specialcar.SubjectImg;
import com.lanvitor.fengche.marketing.model.specialcar.dto.ShareExtDTO;
import com.lanvitor.fengche.marketing.specialcar.home.ISpecialCarHomeView;
import com.lanvitor.fengche.marketing.specialcar.home.SpecialCarHomePresenter;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The special-car page (特卖车): its header, the chosen cars ten at a time, and publishing it as a share page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpecialCarHomeTest {

    private BackendServer backend;
    private final List<String> cars = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private ShareExtDTO share;
    private final ISpecialCarHomeView view = new ISpecialCarHomeView() {
        @Override
        public void showLoading() {
        }

        @Override
        public void loadFirstData(SubjectImg subjectImg, ShopSaler shopSaler) {
            events.add("header " + subjectImg.subject);
        }

        @Override
        public void loadDataFailed(String failMsg) {
            events.add("failed");
        }

        @Override
        public void loadMoreDataFailed(String shareMsg) {
            events.add("moreFailed");
        }

        @Override
        public void loadListData(List<CarData> data, boolean isLoadMore) {
            for (CarData car : data) {
                cars.add(car.id + " " + car.modelName);
            }
            events.add(isLoadMore ? "more" : "list");
        }

        @Override
        public void loadCarListDataByCarBrand(String brandName, List<CarData> carList) {
        }

        @Override
        public void loadCarListDataByCarBrandFailed(String failMsg) {
        }

        @Override
        public void loadShareData(ShareExtDTO shareExtDTO) {
            share = shareExtDTO;
        }

        @Override
        public void loadShareDataFailed(String shareMsg) {
            events.add("shareFailed " + shareMsg);
        }

        @Override
        public void init() {
        }

        @Override
        public void bindlistener() {
        }

        @Override
        public void obtainIntent() {
        }
    };

    @Before
    public void setUp() {
        backend = MarketingTesting.backend();
        MarketingEndpoints.specialCars(backend).clear();
        MarketingEndpoints.specialCarShares(backend).clear();
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> car = new LinkedHashMap<>();
            car.put("id", "c" + i);
            car.put("modelName", "宝马3系 " + i);
            car.put("priceWan", "20.5");
            MarketingEndpoints.specialCars(backend).put("c" + i, car);
        }
    }

    @Test
    public void theChosenCarsAreListedTenAtATime() throws Exception {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            ids.add("c" + i);
        }
        SpecialCarHomePresenter presenter = new SpecialCarHomePresenter();
        presenter.attachView(view);
        presenter.init(SpecialCarHomePresenter.SubjectConst.USED_CAR, ids);
        MarketingTesting.await(() -> events.contains("list"));
        assertEquals("header 1", events.get(0));
        assertEquals(10, cars.size());
        assertEquals("c1 宝马3系 1", cars.get(0));

        presenter.loadMore();
        MarketingTesting.await(() -> events.contains("more"));
        assertEquals(12, cars.size());

        // all twelve are in: a further load-more asks nothing and ends the list
        events.clear();
        presenter.loadMore();
        assertEquals("[more]", events.toString());
        assertEquals(12, cars.size());
    }

    @Test
    public void aChosenCarSoldMeanwhileEndsTheListOnceEveryIdWasAsked() throws Exception {
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            ids.add("c" + i);
        }
        ids.add("c-sold");
        SpecialCarHomePresenter presenter = new SpecialCarHomePresenter();
        presenter.attachView(view);
        presenter.init(SpecialCarHomePresenter.SubjectConst.USED_CAR, ids);
        MarketingTesting.await(() -> events.contains("list"));
        presenter.loadMore();
        MarketingTesting.await(() -> events.contains("more"));
        assertEquals(12, cars.size());

        // the server answered twelve of the thirteen ids: a further load-more asks nothing and ends the list
        events.clear();
        presenter.loadMore();
        assertEquals("[more]", events.toString());
    }

    @Test
    public void thePageIsPublishedAsAShare() throws Exception {
        SpecialCarHomePresenter presenter = new SpecialCarHomePresenter();
        presenter.attachView(view);
        presenter.generateShare("c1,c2", "5", "特卖车");
        MarketingTesting.await(() -> share != null);
        assertNotNull(MarketingEndpoints.specialCarShares(backend).get(share.url));
        assertEquals("c1,c2", MarketingEndpoints.specialCarShares(backend).get(share.url).get("carIds"));
    }

    @Test
    public void publishingWithoutCarsFails() throws Exception {
        SpecialCarHomePresenter presenter = new SpecialCarHomePresenter();
        presenter.attachView(view);
        presenter.generateShare("", "5", "特卖车");
        MarketingTesting.await(() -> !events.isEmpty());
        assertTrue(events.toString(), events.get(0).startsWith("shareFailed"));
        assertTrue(MarketingEndpoints.specialCarShares(backend).isEmpty());
    }
}
