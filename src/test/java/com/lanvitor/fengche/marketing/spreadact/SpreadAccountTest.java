package com.lanvitor.fengche.marketing.spreadact;

import android.app.Application;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.fengche.marketing.spreadact.act.acount.SpreadAccountPresenter;
import com.lanvitor.fengche.marketing.spreadact.act.common.SpreadAccountContract;
import com.lanvitor.fengche.model.marketing.AdvertisingAccountMenu;
import com.lanvitor.fengche.model.marketing.WalletBalanceModel;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** The spread account (推广账户): its balance and its menu; an account with no menu shows the empty state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpreadAccountTest {

    private BackendServer backend;
    private final List<String> events = new ArrayList<>();
    private final SpreadAccountContract.View view = new SpreadAccountContract.View() {
        @Override
        public void showLoading() {
        }

        @Override
        public void dismissLoading() {
        }

        @Override
        public void showBalanceInfo(WalletBalanceModel balanceInfo) {
            events.add("balance " + balanceInfo.getBalance());
        }

        @Override
        public void handleError(ResponseError error) {
            events.add("error");
        }

        @Override
        public void showError() {
            events.add("error");
        }

        @Override
        public void noItemViewState() {
            events.add("none");
        }

        @Override
        public void hasItemViewState() {
        }

        @Override
        public void showFirstChargeDialog() {
        }

        @Override
        public void go2Charge() {
        }

        @Override
        public void onMenuList(List<AdvertisingAccountMenu> menuList) {
            for (AdvertisingAccountMenu menu : menuList) {
                events.add("menu " + menu.getMenuName() + " " + menu.getMenuUrl());
            }
        }

        @Override
        public SpreadAccountContract.Presenter createPresenter() {
            return null;
        }
    };

    @Before
    public void setUp() {
        backend = MarketingTesting.backend();
        Map<String, Object> balance = new LinkedHashMap<>();
        balance.put("balance", "1280.00");
        balance.put("isExist", 1);
        MarketingEndpoints.spreadAccount(backend).put("balance", balance);
        MarketingEndpoints.spreadAccount(backend).put("menu", new ArrayList<Object>());
    }

    private SpreadAccountPresenter presenter() {
        SpreadAccountPresenter presenter = new SpreadAccountPresenter();
        presenter.attachView(view);
        return presenter;
    }

    @Test
    public void theAccountShowsItsBalanceAndMenu() throws Exception {
        List<Object> menu = new ArrayList<>();
        Map<String, Object> charge = new LinkedHashMap<>();
        charge.put("menuName", "充值");
        charge.put("menuUrl", "dfc://open/spreadCharge");
        menu.add(charge);
        MarketingEndpoints.spreadAccount(backend).put("menu", menu);

        SpreadAccountPresenter presenter = presenter();
        presenter.loadAccountBalanceFromNet();
        presenter.getMenuList();
        MarketingTesting.await(() -> events.size() == 2);
        assertEquals(true, events.contains("balance 1280.00"));
        assertEquals(true, events.contains("menu 充值 dfc://open/spreadCharge"));
    }

    @Test
    public void anAccountWithoutMenuShowsTheEmptyState() throws Exception {
        presenter().getMenuList();
        MarketingTesting.await(() -> !events.isEmpty());
        assertEquals("[none]", events.toString());
    }
}
