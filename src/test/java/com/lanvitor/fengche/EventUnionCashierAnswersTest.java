package com.lanvitor.fengche;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.fenvetix.cashier.ui.BaseActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.marketing.spreadact.act.events.EventsApplyDetailActivity;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The spread event, car union and cashier answers, signed in, at a phone's size: an event
 * applied to waits for review and opens its application, an accepted ally is listed under its city
 * in the trade circle's choice, and the cashier's 查询 leaves a revoked collection out of the total,
 * a chip card's number shown masked as a swiped card's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        instrumentedPackages = {"com.lanvitor.fengche.eventunioncashier", "com.fenvetix.android.swiper"})
public class EventUnionCashierAnswersTest {

    private static final String USER = "{\"id\":\"u-13800000048\",\"loginName\":\"13800000048\",\"store\":\"S-48\",\"token\":\"t-48\","
            + "\"resources\":[\"Activities_promote_registration\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        CashierJobsTest.startBackend();
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000048", "secret48", json(USER));
        CoreEndpoints.tokens(backend).put("t-48", "13800000048");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(USER, User.class));
    }

    @After
    public void unplug() {
        new CashierJobsTest().unplug();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> json(String object) {
        return SingleInstanceUtils.getGsonInstance().fromJson(object, LinkedHashMap.class);
    }

    @Test
    public void anEventAppliedToWaitsForReviewAndOpensItsApplication() throws Exception {
        MarketingEndpoints.spreadEvents(backend).put("E48", json("{\"activityId\":\"E48\",\"activityTitle\":\"初冬车展\","
                + "\"activityBeginTime\":\"2027.01.09\",\"activityEndTime\":\"2027.01.10\",\"activityStatus\":2,\"checkStatus\":4,\"isAgree\":1,"
                + "\"activityDetailsImage\":\"https://h5.example/e48\",\"activityDetailsAddress\":\"dfc://open/activityAdvertisingActivityDetail?id=E48\","
                + "\"contactPerson\":\"林店长\",\"contactPhone\":\"13922223333\"}"));
        Activity detail = open("dfc://open/activityAdvertisingActivityDetail?id=E48");
        Button apply = detail.findViewById(R.id.btn_apply);
        // 报名 applies the event the detail's answer brought
        SdkTesting.await(() -> apply.isEnabled() && "立即报名".contentEquals(apply.getText()));
        SdkTesting.tap(detail, apply);
        Activity form = started();
        SdkTesting.tap(form, form.findViewById(R.id.btn_apply));
        SdkTesting.await(form::isFinishing);

        Button again = open("dfc://open/activityAdvertisingActivityDetail?id=E48").findViewById(R.id.btn_apply);
        SdkTesting.await(() -> "您已报名".contentEquals(again.getText()));
        assertFalse(again.isEnabled());
        Activity events = open("dfc://open/activityAdvertising");
        SdkTesting.tap(events, events.findViewById(R.id.view_tab_layout_rl_two));
        SdkTesting.await(() -> SdkTesting.shown(events, 1920).contains("初冬车展|") && SdkTesting.shown(events, 1920).contains("待审核|"));
        View row = null;
        for (View view : events.getWindow().getDecorView().getTouchables()) {
            row = view.getId() == R.id.ll_root && view.isShown() ? view : row;
        }
        assertEquals(EventsApplyDetailActivity.class.getName(), SdkTesting.tap(events, row));
    }

    @Test
    public void anAcceptedAllyIsChosenUnderItsCity() throws Exception {
        CoreEndpoints.addPlace(backend, null, "330000", "浙江");
        CoreEndpoints.addPlace(backend, "330000", "330100", "杭州");
        MarketingEndpoints.unionSettings(backend).put("S-48", json("{\"linkMan\":\"孙店长\",\"linkPhone\":\"13800000048\"}"));
        MarketingEndpoints.unionShops(backend).put("S48", json("{\"shopCode\":\"S48\",\"shopName\":\"城北车行\",\"province\":\"330000\","
                + "\"city\":\"330100\",\"shopInfoDto\":{\"shopName\":\"城北车行\"}}"));
        Map<String, Object> message = json("{\"id\":\"m48\",\"content\":\"城北车行申请与您结盟\",\"dateCreate\":\"2026-12-14\","
                + "\"shopCode\":\"S48\",\"shopInfoDto\":{\"shopName\":\"城北车行\"}}");
        message.put("type", 1);
        MarketingEndpoints.unionMessages(backend).put("m48", message);

        Activity messages = open("dfc://open/unionManage");
        SdkTesting.await(() -> SdkTesting.shown(messages, 1920).contains("城北车行申请与您结盟|"));
        SdkTesting.tap(messages, messages.findViewById(R.id.rv_union_message).findViewById(R.id.btn_message_accept));
        SdkTesting.await(() -> SdkTesting.shown(messages, 1920).contains("联盟申请已接受|"));
        Activity circle = open("dfc://open/unionBusinessDistrict");
        SdkTesting.tap(circle, circle.findViewById(R.id.base_toolbar_submit_custom));
        Activity choice = started();
        SdkTesting.await(() -> SdkTesting.shown(choice, 1920).contains("杭州|城北车行|"));
    }

    @Test
    public void aRevokedCollectionIsLeftOutOfTheTotalAndTheChipCardShownMasked() throws Exception {
        new CashierJobsTest().signIn();
        CashierJobsTest.merchantRegistered();
        CashierJobsTest.collect("56.50");
        CashierJobsTest.collect("128.00");
        BaseActivity revoke = CashierJobsTest.revokingTheFirst("56.50");
        assertTrue(SdkTesting.shown(revoke, 1920).contains("付款卡号|622202*********0123|"));
        CashierJobsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        CashierJobsTest.next();
        assertTrue(SdkTesting.shown(CashierJobsTest.queried(), 1920).contains("|全部|2笔|128.00元|收款|2笔|128.00元|"));
    }
}
