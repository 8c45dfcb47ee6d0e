package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.opportunitylibrary.view.activity.OpportunityActivity;
import com.lanvitor.fengche.opportunitylibrary.view.activity.OpportunityGrabActivity;
import com.lanvitor.fengche.reminderlibrary.ui.activity.ReturnVisitActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop's reminders, chances and settings, answered from what the backend stand-in holds. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.reminderlibrary")
public class ShopJobsBackendTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(BackendServer.start());
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000003", "secret3", Collections.<String, Object>singletonMap("store", "S-1"));
        CoreEndpoints.tokens(backend).put("t-3", "13800000003");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-3\",\"loginName\":\"13800000003\","
                + "\"nickName\":\"周销售\",\"store\":\"S-1\",\"token\":\"t-3\"}", User.class));
    }

    /** The texts of a view and all it holds. */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static RecyclerView list(Activity page) {
        RecyclerView list = find(page.getWindow().getDecorView());
        if (list != null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        return list;
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        RecyclerView found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    private Activity started() throws Exception {
        final Intent[] next = {null};
        SdkTesting.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
    }

    @Test
    public void theOverdueVisitsListShowsEachCustomerWithItsLevel() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "k-31", "钱先生", "13900000031", "A", "u-3", "S-1");
        CustomersEndpoints.listedCustomers(backend).get("k-31").put("returnVisitDate", System.currentTimeMillis() - 86400000L);

        ProtocolJumpUtil.toVisitRemind(Robolectric.buildActivity(Activity.class).setup().get(), 0);
        final Activity visits = started();
        assertEquals(ReturnVisitActivity.class, visits.getClass());
        SdkTesting.await(() -> list(visits) != null && text(list(visits)).contains("钱先生"));
        assertTrue(text(list(visits)).contains("|A|"));
    }

    @Test
    public void aGrabbedChanceIsListedAsTheGrabbersOwn() throws Exception {
        CustomersEndpoints.addChance(backend, "ch-32", "sell", "k-32", "吴女士", null).put("isGrab", 1);

        final Activity grab = Robolectric.buildActivity(OpportunityGrabActivity.class,
                new Intent().putExtra("tab_type", 1)).setup().get();
        SdkTesting.await(() -> list(grab) != null && text(list(grab)).contains("抢单"));
        list(grab).getChildAt(0).findViewById(R.id.tv_option_right_name).performClick();
        SdkTesting.await(() -> "13800000003".equals(CustomersEndpoints.chances(backend).get("ch-32").get("belongSales")));

        // the grab opened the customer's detail; then the seller's own chances
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        OpportunityActivity.ReminderToOpportunity.toSaleOpportunity(grab, "13800000003", "周销售");
        final Activity mine = started();
        SdkTesting.await(() -> list(mine) != null && text(list(mine)).contains("吴女士"));
    }
}
