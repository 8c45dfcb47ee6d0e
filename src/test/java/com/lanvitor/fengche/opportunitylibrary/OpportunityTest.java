package com.lanvitor.fengche.opportunitylibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.opportunitylibrary.view.activity.DistributeToApptaiserActivity;
import com.lanvitor.fengche.opportunitylibrary.view.activity.OpportunityActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opportunities: an appraiser's list of new chances (followed ones and others' left out), and distributing a chance to an appraiser. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class OpportunityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        CustomersEndpoints.chances(backend).clear();
        CustomersEndpoints.staff(backend).clear();
        CustomersEndpoints.addStaff(backend, "13800000001", "王销售", "sell");
        CustomersEndpoints.addStaff(backend, "13900000009", "李评估", "assess");
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name_or_phonenum)).getText().toString());
        }
        return names;
    }

    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anAppraisersNewChancesAreListed() throws Exception {
        CustomersEndpoints.addChance(backend, "ch-1", "assess", "c-1", "张三", "13900000009");
        CustomersEndpoints.addChance(backend, "ch-2", "assess", "c-2", "李四", "13900000009");
        CustomersEndpoints.addChance(backend, "ch-3", "assess", "c-3", "别人的客户", "13900000008");
        CustomersEndpoints.chances(backend).get("ch-2").put("followStatus", 1);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OpportunityActivity.ReminderToOpportunity.toAssessorOpportunity(host, "13900000009", "李评估");
        Intent started = shadowOf(host).getNextStartedActivity();
        final OpportunityActivity page = Robolectric.buildActivity(OpportunityActivity.class, started).setup().get();

        SdkTesting.await(() -> {
            RecyclerView list = findRecycler(page.getWindow().getDecorView());
            return list != null && list.getChildCount() > 0;
        });
        assertEquals(java.util.Collections.singletonList("张三"), names(findRecycler(page.getWindow().getDecorView())));
    }

    /** An appraiser's followed-up page lists that appraiser's followed chances, not others'. */
    @Test
    public void anAppraisersFollowedChancesAreListed() throws Exception {
        CustomersEndpoints.addChance(backend, "ch-6", "assess", "c-6", "钱五", "13900000009");
        CustomersEndpoints.addChance(backend, "ch-7", "assess", "c-7", "别人的客户", "13900000008");
        CustomersEndpoints.chances(backend).get("ch-6").put("followStatus", 1);
        CustomersEndpoints.chances(backend).get("ch-7").put("followStatus", 1);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OpportunityActivity.ReminderToOpportunity.toAssessorOpportunity(host, "13900000009", "李评估");
        Intent started = shadowOf(host).getNextStartedActivity().putExtra("is_followed", true);
        final OpportunityActivity page = Robolectric.buildActivity(OpportunityActivity.class, started).setup().get();

        SdkTesting.await(() -> {
            RecyclerView list = findRecycler(page.getWindow().getDecorView());
            return list != null && list.getChildCount() > 0;
        });
        assertEquals(java.util.Collections.singletonList("钱五"), names(findRecycler(page.getWindow().getDecorView())));
    }

    /** A seller's chance card reads the source its customer came from. */
    @Test
    public void aSellersChanceReadsItsCustomersSource() throws Exception {
        CustomersEndpoints.addChance(backend, "ch-5", "sell", "c-5", "周八", "13800000001");
        CustomersEndpoints.addListedCustomer(backend, "c-5", "周八", "13900000005", "A", "13800000001", "S-1");
        CustomersEndpoints.listedCustomers(backend).get("c-5").put("source", "web");
        SdkEndpoints.addSource(backend, "63", "web", "网络");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OpportunityActivity.ReminderToOpportunity.toSaleOpportunity(host, "13800000001", "王销售");
        final OpportunityActivity page = Robolectric.buildActivity(OpportunityActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        SdkTesting.await(() -> {
            RecyclerView list = findRecycler(page.getWindow().getDecorView());
            return list != null && list.getChildCount() > 0;
        });
        assertEquals("来源:网络", ((TextView) findRecycler(page.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.source)).getText().toString());
    }

    @Test
    public void aChanceIsDistributedToTheChosenAppraiser() throws Exception {
        CustomersEndpoints.addChance(backend, "ch-9", "assess", "c-9", "赵六", null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistributeToApptaiserActivity.class);
        intent.putExtra("user_id", "c-9");
        ActivityController<DistributeToApptaiserActivity> controller = Robolectric.buildActivity(DistributeToApptaiserActivity.class, intent).setup();
        final DistributeToApptaiserActivity page = controller.get();
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
        SdkTesting.await(() -> list.getChildCount() == 1);
        assertEquals("李评估", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());

        // nothing chosen: the page asks for an appraiser and sends nothing
        page.submit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择一个评估师", ShadowToast.getTextOfLatestToast());
        assertFalse(CustomersEndpoints.chances(backend).get("ch-9").containsKey("belongSales"));

        list.getChildAt(0).performClick();
        page.submit();
        SdkTesting.await(page::isFinishing);
        assertEquals("13900000009", CustomersEndpoints.chances(backend).get("ch-9").get("belongSales"));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(CustomersEndpoints.chances(backend).get("ch-9").containsKey("allocTime"));
    }

    @Test
    public void theOpportunityPageCombinesTheSellersAndTheAppraisersTabs() {
        OpportunityActivity page = Robolectric.buildActivity(OpportunityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpportunityActivity.class)).setup().get();

        assertEquals(2, page.mTabLayout.getTabCount());
        assertEquals("销售", ((TextView) page.mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.combine_title)).getText().toString());
        assertEquals("评估师", ((TextView) page.mTabLayout.getTabAt(1).getCustomView().findViewById(R.id.combine_title)).getText().toString());
        assertEquals(2, page.mViewPager.getAdapter().getCount());
    }

    @Test
    public void aChanceIsNotDistributedToSomeoneWhoLeftTheShop() throws Exception {
        CustomersEndpoints.addChance(backend, "ch-8", "assess", "c-8", "孙七", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistributeToApptaiserActivity.class);
        intent.putExtra("user_id", "c-8");
        final DistributeToApptaiserActivity page = Robolectric.buildActivity(DistributeToApptaiserActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
        SdkTesting.await(() -> list.getChildCount() == 1);

        // the appraiser leaves after the list was shown: the backend refuses, the page stays open
        CustomersEndpoints.staff(backend).remove("13900000009");
        list.getChildAt(0).performClick();
        page.submit();
        SdkTesting.await(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertFalse(page.isFinishing());
        assertFalse(CustomersEndpoints.chances(backend).get("ch-8").containsKey("belongSales"));
    }
}
