package com.lanvitor.fengche.trademarket;

import android.app.Application;

import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.fengche.trademarket.model.MarketNewCarNumModel;
import com.lanvitor.fengche.trademarket.model.WholeInfoModel;
import com.lanvitor.fengche.trademarket.model.WholeSaleManagerModel;
import com.lanvitor.fengche.trademarket.presenter.TaskEditWholeInfoPresenter;
import com.lanvitor.fengche.trademarket.presenter.TaskWholeManagerPresenter;
import com.lanvitor.fengche.trademarket.tasks.TaskEditContactInfo;
import com.lanvitor.fengche.trademarket.tasks.TaskWholeSaleManager;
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
import static org.junit.Assert.assertTrue;

/**
 * The wholesale market (车市批发): a car's wholesale card, putting it on the market, its price and
 * contact saved (a car already on the market goes back to review), taking it off, and the market's
 * car count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TradeMarketTest {

    private BackendServer backend;
    private final List<String> events = new ArrayList<>();
    private WholeSaleManagerModel shown;
    private MarketNewCarNumModel count;

    private final TaskWholeSaleManager.View manager = new TaskWholeSaleManager.View() {
        @Override public void initView() { }
        @Override public void back() { events.add("back"); }
        @Override public void gotoWholeInfoEditActivity(WholeInfoModel wholeInfoModel) { }
        @Override public void updateView(WholeSaleManagerModel model) { shown = model; }
        @Override public void updateNewCarAddView(MarketNewCarNumModel model) { count = model; }
        @Override public void showAlertDilaog() { }
        @Override public void putawayBtnClickable(boolean isClickable) { }
        @Override public void gotoCarDetail(String carId) { }
        @Override public void putawaySuccessShowDialog() { events.add("onMarket"); }
        @Override public void onError(String errorMsg) { events.add("error " + errorMsg); }
        @Override public void gotoPublishCar() { }
        @Override public void dimissLoading() { }
        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        @Override public void onError() { events.add("error"); }
    };

    private final TaskEditContactInfo.View editor = new TaskEditContactInfo.View() {
        @Override public void initView() { }
        @Override public void initData() { }
        @Override public void back() { events.add("saved"); }
        @Override public void showCheckingAlertDialog(String message) { events.add("confirm " + message); }
        @Override public void showUpingAlert() { events.add("review"); }
        @Override public void goToContactChooseActivity() { }
        @Override public void showToast(String message) { events.add("toast " + message); }
        @Override public void showLoading() { }
        @Override public void dismissLoading() { }
        @Override public void onError() { }
    };

    @Before
    public void setUp() {
        backend = MarketingTesting.backend();
        MarketingEndpoints.wholesaleCars(backend).clear();
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", "w1");
        car.put("modelName", "大众 帕萨特 2019款");
        car.put("mile", 32000);
        car.put("wholesaleStatus", 1);
        car.put("wholesaleStatusName", "未上架");
        MarketingEndpoints.wholesaleCars(backend).put("w1", car);
    }

    private Map<String, Object> car() {
        return MarketingEndpoints.wholesaleCars(backend).get("w1");
    }

    private static WholeInfoModel info(String price) {
        WholeInfoModel info = new WholeInfoModel();
        info.setCarId("w1");
        info.setContactPhone("13800000000");
        info.setOnlinePrice(price);
        info.setContainFee(1);
        return info;
    }

    @Test
    public void aCarIsPutOnTheMarket() throws Exception {
        TaskWholeManagerPresenter presenter = new TaskWholeManagerPresenter(manager);
        presenter.getMamangerInfo("w1");
        MarketingTesting.await(() -> shown != null || !events.isEmpty());
        assertEquals("[]", events.toString());
        assertEquals("大众 帕萨特 2019款", shown.getModelName());
        assertEquals("未上架", shown.getWholesaleStatusName());

        presenter.putway("w1");
        MarketingTesting.await(() -> events.contains("onMarket"));
        assertEquals(2, car().get("wholesaleStatus"));
    }

    @Test
    public void thePriceOfACarOnTheMarketIsSavedAfterConfirmingAndGoesBackToReview() throws Exception {
        car().put("wholesaleStatus", 4);
        TaskEditWholeInfoPresenter presenter = new TaskEditWholeInfoPresenter(editor);
        presenter.canbeSave(info("12.9"));
        MarketingTesting.await(() -> !events.isEmpty());
        assertEquals("[confirm 修改后车辆需重新审核，确定修改吗？]", events.toString());

        presenter.save(info("12.9"), true);
        MarketingTesting.await(() -> events.contains("review"));
        // the whole-number price
        assertEquals(12, car().get("onlineWholesalePrice"));
        assertEquals("13800000000", car().get("sellerPhone"));
        assertEquals(2, car().get("wholesaleStatus"));
    }

    @Test
    public void aCarNotOnTheMarketIsSavedWithoutAsking() throws Exception {
        new TaskEditWholeInfoPresenter(editor).canbeSave(info(""));
        MarketingTesting.await(() -> events.contains("saved"));
        assertEquals("13800000000", car().get("sellerPhone"));
        assertEquals(1, car().get("wholesaleStatus"));
    }

    @Test
    public void aCarTakenOffTheMarketLeavesTheMarketsCount() throws Exception {
        car().put("wholesaleStatus", 4);
        TaskWholeManagerPresenter presenter = new TaskWholeManagerPresenter(manager);
        presenter.getNewCarAddNum();
        MarketingTesting.await(() -> count != null);
        assertEquals(1, count.getTotal());

        count = null;
        presenter.underCarriage("w1");
        MarketingTesting.await(() -> count != null && shown != null);
        assertEquals(0, count.getTotal());
        assertEquals("已下架", shown.getWholesaleStatusName());
    }

    @Test
    public void anUnknownCarShowsTheReason() throws Exception {
        new TaskWholeManagerPresenter(manager).getMamangerInfo("nope");
        MarketingTesting.await(() -> !events.isEmpty());
        assertTrue(events.toString(), events.get(0).startsWith("error "));
    }
}
