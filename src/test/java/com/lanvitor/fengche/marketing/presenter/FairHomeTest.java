package com.lanvitor.fengche.marketing.presenter;

import android.app.Application;

import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Account;
import com.lanvitor.fengche.marketing.view.iview.activityview.IFairHomeView;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The official account's home (公众号管家): its figures, and the function panel opened or limited by
 * the account's certification; an unbound shop is sent to bind one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FairHomeTest {

    private BackendServer backend;
    private final List<String> events = new ArrayList<>();
    private Account shown;
    private final IFairHomeView view = new IFairHomeView() {
        @Override
        public void loadData(Account data) {
            shown = data;
        }

        @Override
        public void showHeaderTip(String title, String subTitle) {
            events.add("tip " + title);
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void loadDataFailed() {
            events.add("failed");
        }

        @Override
        public String getResString(int resId) {
            return RuntimeEnvironment.getApplication().getString(resId);
        }

        @Override
        public void openBindLoginPage() {
            events.add("bind");
        }

        @Override
        public void changeFunctionPanelState(int ether, boolean hasRight) {
            events.add("panel " + ether + " " + hasRight);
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
        MarketingEndpoints.officialAccount(backend).clear();
    }

    private void account(int certification) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("name", "大风车二手车");
        detail.put("certification", certification);
        detail.put("type", 1);
        Map<String, Object> account = MarketingEndpoints.officialAccount(backend);
        account.put("hasIndexData", true);
        account.put("newMessageNumber", 2);
        account.put("accountDetail", detail);
        MarketingEndpoints.followers(backend).clear();
        for (int i = 0; i < 120; i++) {
            // 5 of them followed today
            Map<String, Object> fan = new LinkedHashMap<>();
            fan.put("openId", "o-" + i);
            fan.put("subscribeTimeStr", java.time.LocalDate.now().minusDays(i < 5 ? 0 : i) + " 10:00:00");
            MarketingEndpoints.followers(backend).put("o-" + i, fan);
        }
    }

    private void open() throws Exception {
        FairHomePresenter presenter = new FairHomePresenter();
        presenter.attachView(view);
        presenter.init();
        MarketingTesting.await(() -> shown != null || !events.isEmpty());
    }

    @Test
    public void theHomeShowsTheAccountsFigures() throws Exception {
        account(1);
        open();
        assertEquals(5, shown.getNewConcernNumber());
        assertEquals(120, shown.getTotalConcernNumber());
        assertEquals(2, shown.getNewMessageNumber());
        assertEquals("大风车二手车", shown.getAccountDetail().getName());
        assertTrue(events.toString(), events.contains("panel -1 true"));
    }

    @Test
    public void anUncertifiedAccountHasItsFunctionsLimited() throws Exception {
        account(0);
        open();
        assertTrue(events.toString(), events.contains("panel 17 false"));
        assertTrue(events.get(events.size() - 1).startsWith("tip " + view.getResString(
                com.lanvitor.fengche.R.string.marketing_fair_home_header_content_for_not_certification)));
    }

    @Test
    public void aShopWithoutAccountIsSentToBindOne() throws Exception {
        open();
        assertEquals("[bind]", events.toString());
    }
}
