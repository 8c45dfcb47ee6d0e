package com.lanvitor.fengche.carunion.activity;

import android.content.Intent;
import android.widget.EditText;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Joining the car union (联盟设置): the first setting starts from the signed-in user's name and phone
 * and goes on to adding partners; an existing setting is edited as the server holds it; a contact
 * name over six characters is not sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class UnionSettingTest {

    private BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        System.setProperty(BackendServer.SETTING, BackendServer.start().url());
    }

    @Before
    public void setUp() {
        backend = MarketingTesting.backend();
        MarketingEndpoints.unionSettings(backend).clear();
        // the setting goes to the shop of the account signed in with the request's token
        CoreEndpoints.addAccount(backend, "13800000001", "secret1", java.util.Collections.<String, Object>singletonMap("store", "S-1"));
        CoreEndpoints.tokens(backend).put("t-1", "13800000001");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(
                "{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"nickName\":\"赵经理\",\"store\":\"S-1\",\"token\":\"t-1\"}", User.class));
    }

    private static UnionSettingActivity open(boolean existing) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnionSettingActivity.class)
                .putExtra("UnionManageActivity.EXTRA_UNION_SETTING_LOADING_NET", existing);
        return Robolectric.buildActivity(UnionSettingActivity.class, intent).setup().get();
    }

    private static String text(UnionSettingActivity page, int id) {
        return ((EditText) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theFirstSettingJoinsTheUnionAndGoesOnToPartners() throws Exception {
        final UnionSettingActivity page = open(false);
        assertEquals("赵经理", text(page, R.id.union_setting_manager));
        assertEquals("13800000001", text(page, R.id.union_setting_phone));
        ((EditText) page.findViewById(R.id.et_union_require)).setText("只收准新车");

        page.submit();
        MarketingTesting.await(() -> MarketingEndpoints.unionSettings(backend).containsKey("S-1"));
        Map<String, Object> saved = MarketingEndpoints.unionSettings(backend).get("S-1");
        assertEquals("赵经理", saved.get("linkMan"));
        assertEquals("只收准新车", saved.get("shopDesc"));
        final Intent[] next = new Intent[1];
        MarketingTesting.await(() -> (next[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(UnionAddPartnerActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getBooleanExtra("UnionAddPartnerActivity.EXTRA_UNION_ADD_SHOW_DONE", false));
    }

    @Test
    public void anExistingSettingIsEditedAsTheServerHoldsIt() throws Exception {
        Map<String, Object> setting = new LinkedHashMap<>();
        setting.put("linkMan", "钱经理");
        setting.put("linkPhone", "13900000002");
        setting.put("shopDesc", "诚信为本");
        MarketingEndpoints.unionSettings(backend).put("S-1", setting);

        final UnionSettingActivity page = open(true);
        MarketingTesting.await(() -> "钱经理".equals(text(page, R.id.union_setting_manager)));
        assertEquals("诚信为本", text(page, R.id.et_union_require));

        ((EditText) page.findViewById(R.id.union_setting_phone)).setText("13900000003");
        page.submit();
        MarketingTesting.await(page::isFinishing);
        assertEquals("13900000003", MarketingEndpoints.unionSettings(backend).get("S-1").get("linkPhone"));
    }

    @Test
    public void aContactNameOverSixCharactersIsNotSent() throws Exception {
        final UnionSettingActivity page = open(false);
        ((EditText) page.findViewById(R.id.union_setting_manager)).setText("欧阳一二三四五");
        page.submit();
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(MarketingEndpoints.unionSettings(backend).isEmpty());
        assertFalse(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
