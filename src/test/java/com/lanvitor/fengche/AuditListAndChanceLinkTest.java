package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.adapter.audit.AuditSaleOrderAdapter;
import com.lanvitor.fengche.dashboard.activity.OpportunityActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.audit.AuditedOrderActivity;
import com.lanvitor.fengche.ui.fragment.audit.AuditedSaleFragment;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The approved sales list after its last full page, and a chance link without its message type. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class AuditListAndChanceLinkTest {

    private BackendServer backend;

    @BeforeClass
    public static void deviceCallbacks() {
        SdkTesting.useDeviceCallbacks();
        BackendServer.start();
    }

    @Before
    public void signIn() {
        backend = ScreensEndpoints.register();
        CoreEndpoints.install(backend);
        CoreEndpoints.tokens(backend).put("t-192", "13800000192");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(
                "{\"id\":\"u-192\",\"loginName\":\"13800000192\",\"store\":\"S-1\",\"token\":\"t-192\"}", User.class));
    }

    @Test
    public void anEmptyPageAfterAFullOneKeepsTheListedSales() throws Exception {
        // exactly 20 approved sales: page 1 is full, page 2 is empty
        final AtomicBoolean secondAsked = new AtomicBoolean();
        backend.on("/app/orderauditaction/getSaleOrderList.json", req -> {
            StringBuilder rows = new StringBuilder();
            if ("1".equals(req.param("page"))) {
                for (int i = 0; i < 20; i++) {
                    rows.append(i == 0 ? "" : ",").append("{\"car_name\":\"宝马3系 ").append(i).append("\"}");
                }
            } else {
                secondAsked.set(true);
            }
            return "{\"success\":true,\"code\":0,\"data\":[" + rows + "]}";
        });
        AuditedOrderActivity page = Robolectric.buildActivity(AuditedOrderActivity.class,
                new Intent().putExtra("position", 1)).setup().get();
        Fragment sales = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            sales = f instanceof AuditedSaleFragment ? f : sales;
        }
        final RecyclerView list = sales.getView().findViewById(R.id.fragment_audit_list_rc);
        SdkTesting.await(() -> list.getAdapter().getItemCount() >= 20);
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        list.scrollBy(0, 100000);
        final AuditSaleOrderAdapter rows = (AuditSaleOrderAdapter) list.getAdapter();
        SdkTesting.await(() -> secondAsked.get()
                && (!rows.isEnableLoadProg() || SdkTesting.shown(page, 1920).contains("您还没有处理过销售审批")));
        assertFalse(SdkTesting.shown(page, 1920).contains("您还没有处理过销售审批"));
    }

    @Test
    public void aNewChanceLinkWithoutItsMessageTypeOpensTheFirstTab() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ProtocolJumpUtil.parseProtocolLogicalUtil(from, "dfc://open/newBusiness");
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(OpportunityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("position", -1));
    }
}
