package com.lanvitor.fengche.ui.activity.workbench.customer.order.saleroder;

import android.app.Application;
import android.content.Intent;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The workbench's purchase orders screen opens as the workbench opens it and comes back after
 * another screen covered it (it once registered on EventBus without any event method, which
 * EventBus refuses on every start).
 */
@RunWith(RobolectricTestRunner.class)
public class SalerOrderActivityTest {

    @BeforeClass
    public static void startBackend() {
        SdkEndpoints.install(BackendServer.start());
    }

    @Test
    public void thePurchaseOrdersOpenFromTheWorkbenchAndComeBack() {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\","
                + "\"store\":\"S-1\",\"resources\":[\"DEAL-BUY-ORDER-VIEW-SHOP\"]}", User.class));
        Application app = RuntimeEnvironment.getApplication();
        ProtocolJumpUtil.toPurchase(app);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(SalerOrderActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<SalerOrderActivity> page = Robolectric.buildActivity(SalerOrderActivity.class, open).setup();
        page.pause().stop().restart().start().resume();

        assertFalse(page.get().isFinishing());
    }
}
