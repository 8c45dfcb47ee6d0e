package com.lanvitor.fengche;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.findcar.UnionCarSourceActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;
import com.lanvitor.stub.chat.ChatApp;
import com.lanvitor.testing.ChatAppOnDevice;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.LinkedHashMap;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 联盟车源 → 分享 → 微信好友 sends a card whose text names the allies' cars, their
 * models and prices, signed in at a phone's size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class UnionShareContentTest {

    private static final String USER = "{\"id\":\"u-13800000165\",\"loginName\":\"13800000165\",\"nickName\":\"严销售\",\"store\":\"S-165\","
            + "\"token\":\"t-165\",\"resources\":[\"SHIELD-SALES\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Test
    public void theAlliesCarsSharedToAWeChatFriendNameTheirModelsAndPrices() throws Exception {
        StandInAnswersTest.signIn(backend, USER, "secret165");
        ChatAppOnDevice.install();
        CarListEndpoints.cars(backend).clear();
        MarketingEndpoints.unionAllies(backend).put("S-1651", new LinkedHashMap<String, Object>(Collections.singletonMap("code", "S-1651")));
        CarListEndpoints.addCar(backend, "c-1651", "丰田凯美瑞 2020款", "LVG0001651", "S-1651", "严记车行", "zaishou", "17.50万");
        CarListEndpoints.addCar(backend, "c-1652", "本田雅阁 2021款", "LHG0001652", "S-1651", "严记车行", "zaishou", "18.80万");
        final Activity market = open("dfc://open/findCarSource");
        SdkTesting.await(() -> SdkTesting.shown(market, 1920).contains("联盟车源|"));
        assertEquals(UnionCarSourceActivity.class.getName(), SdkTesting.tap(market, market.findViewById(R.id.ll_find_car_source_union_car)));
        final Activity union = started();
        SdkTesting.await(() -> text(union).contains("本田雅阁 2021款"));
        SdkTesting.tap(union, union.findViewById(R.id.find_car_share));
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        RecyclerView row = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_popview_share_mob_social);
        SdkTesting.layOut(row, 1920);
        int before = ChatApp.received().size();
        for (int e = 0; e < row.getChildCount(); e++) {
            if ("微信好友".contentEquals(((TextView) row.getChildAt(e).findViewById(R.id.pure_operation_text)).getText())) row.getChildAt(e).performClick();
        }
        SdkTesting.await(() -> ChatApp.received().size() > before);
        ChatApp.Share share = ChatApp.received().get(ChatApp.received().size() - 1);
        assertEquals("盟友车源2辆", share.params.getTitle());
        assertEquals("丰田凯美瑞 2020款 17.50万、本田雅阁 2021款 18.80万", share.params.getText());
    }
}
