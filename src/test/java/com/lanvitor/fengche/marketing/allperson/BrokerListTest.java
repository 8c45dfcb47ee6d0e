package com.lanvitor.fengche.marketing.allperson;

import android.app.Application;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.fengche.marketing.allperson.brokermanage.allbroker.AllBrokerManageContract;
import com.lanvitor.fengche.model.marketing.allperson.BrokerPersonModel;
import com.lanvitor.fengche.model.marketing.allperson.ChannelManagerModel;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AllBrokerManagePresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Brokers (全民经纪人): all brokers page by page, filtered by the staff they belong to, and searched by name or phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrokerListTest {

    private BackendServer backend;
    private final List<String> shown = new ArrayList<>();
    private final List<String> channels = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private final AllBrokerManageContract.View view = new AllBrokerManageContract.View() {
        @Override
        public void handleError(ResponseError error) {
            events.add("error");
        }

        @Override
        public void showErrorView() {
            events.add("errorView");
        }

        @Override
        public void cancelRefreshing() {
            events.add("done");
        }

        @Override
        public void showEmptyView() {
            events.add("empty");
        }

        @Override
        public void hideEmptyView() {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void showSearchTotalResult(String totalCount) {
            events.add("total " + totalCount);
        }

        @Override
        public void setDataList(List<BrokerPersonModel> data) {
            shown.clear();
            addDataList(data);
        }

        @Override
        public void addDataList(List<BrokerPersonModel> data) {
            for (BrokerPersonModel b : data) {
                shown.add(b.getName() + " " + b.getPhone() + " " + b.getBrokerage() + "元 " + b.getFromUserName());
            }
        }

        @Override
        public void setChannelDataList(List<ChannelManagerModel> data) {
            for (ChannelManagerModel c : data) {
                channels.add(c.getUserName() + " " + c.getBrokerNumber());
            }
        }

        @Override
        public AllBrokerManageContract.Presenter createPresenter() {
            return null;
        }
    };

    private void broker(String uid, String name, String phone, String brokerage, String fromUserId, String fromUserName) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("uid", uid);
        b.put("name", name);
        b.put("phone", phone);
        b.put("brokerage", brokerage);
        b.put("fromUserId", fromUserId);
        b.put("fromUserName", fromUserName);
        MarketingEndpoints.brokers(backend).put(uid, b);
    }

    private AllBrokerManagePresenter presenter;

    @Before
    public void setUp() {
        backend = MarketingTesting.backend();
        MarketingEndpoints.brokers(backend).clear();
        for (int i = 1; i <= 12; i++) {
            broker("b" + i, "经纪人" + i, "1380000" + String.format("%04d", i), "500", i <= 3 ? "s2" : "s1", i <= 3 ? "李四" : "张三");
        }
        presenter = new AllBrokerManagePresenter();
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        presenter.detachView();
    }

    @Test
    public void brokersComeTenToAPageThenTheRest() throws Exception {
        presenter.reloadData("", "");
        MarketingTesting.await(() -> events.contains("done"));
        assertEquals(10, shown.size());
        assertEquals("经纪人1 13800000001 500元 李四", shown.get(0));

        events.clear();
        presenter.loadData("", "");
        MarketingTesting.await(() -> events.contains("done"));
        assertEquals(12, shown.size());
        assertEquals("经纪人12 13800000012 500元 张三", shown.get(11));

        // the staff filter starts again from the first page
        events.clear();
        presenter.reloadData("", "s2");
        MarketingTesting.await(() -> events.contains("done"));
        assertEquals(3, shown.size());
    }

    @Test
    public void theStaffListCountsTheirBrokers() throws Exception {
        presenter.loadChannelData();
        MarketingTesting.await(() -> !channels.isEmpty());
        assertEquals("[全部 , 李四 3, 张三 9]", channels.toString());
    }

    @Test
    public void aSearchShowsItsTotalOrTheEmptyView() throws Exception {
        presenter.researchData("13800000012");
        MarketingTesting.await(() -> events.contains("done"));
        assertTrue(events.contains("total 1"));
        assertEquals(1, shown.size());

        events.clear();
        presenter.researchData("王五");
        MarketingTesting.await(() -> events.contains("done"));
        assertTrue(events.contains("empty"));
    }

    /** A search the server answers with a pager that has no item list shows the empty view. */
    @Test
    public void aSearchWithNoItemListShowsTheEmptyView() throws Exception {
        backend.on("/api/v1/freyr/brokerMgt/getMyBrokerPage.json",
                req -> "{\"success\":true,\"code\":\"0\",\"message\":\"\",\"data\":{\"pager\":{\"total\":0}}}");
        presenter.researchData("王五");
        MarketingTesting.await(() -> events.contains("done"));
        assertTrue(events.toString(), events.contains("empty"));
    }
}
