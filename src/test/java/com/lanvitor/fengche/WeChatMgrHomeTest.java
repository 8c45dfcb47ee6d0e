package com.lanvitor.fengche;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.marketing.view.activity.DataAnalysisActivity;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The WeChat manager (微信管家) at a phone's size, signed in: its home shows the stored account,
 * its 今日新增 / 总用户数 tiles and its functions, and 数据分析 opens the account's figures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class WeChatMgrHomeTest {

    private static final String USER = "{\"id\":\"u-13800000049\",\"loginName\":\"13800000049\",\"nickName\":\"林经理\",\"store\":\"S-49\","
            + "\"storeName\":\"林记车行\",\"token\":\"t-49\",\"resources\":[\"APP-TABLE-GUANJIA\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Test
    public void theHomeShowsItsFunctionsAndOpensTheDataAnalysis() throws Exception {
        // signed in, with the shop's official account, its followers and a day of their figures stored
        User user = SingleInstanceUtils.getGsonInstance().fromJson(USER, User.class);
        CoreEndpoints.addAccount(backend, user.getLoginName(), "secret49", SingleInstanceUtils.getGsonInstance().fromJson(USER, LinkedHashMap.class));
        CoreEndpoints.tokens(backend).put(user.getToken(), user.getLoginName());
        FengCheAppLike.setLoginInfo(user);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("name", "林记车行");
        detail.put("weixinNumber", "linji-cars");
        detail.put("type", 1);
        detail.put("certification", 1);
        Map<String, Object> account = MarketingEndpoints.officialAccount(backend);
        account.put("hasIndexData", true);
        account.put("accountDetail", detail);
        for (int i = 0; i < 321; i++) {
            // 9 of them followed today
            Map<String, Object> fan = new LinkedHashMap<>();
            fan.put("openId", "o-" + i);
            fan.put("subscribeTimeStr", java.time.LocalDate.now().minusDays(i < 9 ? 0 : i) + " 10:00:00");
            MarketingEndpoints.followers(backend).put("o-" + i, fan);
        }
        Map<String, Object> day = new LinkedHashMap<>();
        day.put("refDate", "2026-12-13");
        day.put("newUser", 9);
        day.put("cancelUser", 2);
        day.put("cumulateUser", 321);
        MarketingEndpoints.userSummaries(backend).put("2026-12-13", day);

        final Activity home = CarScreensBackendTest.open("dfc://open/wechatManager");
        SdkTesting.await(() -> CarScreensBackendTest.text(home).contains("林记车行"));
        assertTrue(CarScreensBackendTest.text(home), CarScreensBackendTest.text(home).contains("公众号管家|切换账号|林记车行|订阅号|已认证|微信号：linji-cars|"
                + "9|今日新增|321|总用户数|图文群发|数据分析|素材库|爆款文章|运营宝典|"));

        RecyclerView functions = home.findViewById(R.id.rv_function_list);
        assertEquals(DataAnalysisActivity.class.getName(), SdkTesting.tap(home, functions.getChildAt(1)));
        final Activity analysis = CarScreensBackendTest.started();
        SdkTesting.await(() -> CarScreensBackendTest.text(analysis).contains("2026-12-13|9|2|7|321|"));
    }
}
