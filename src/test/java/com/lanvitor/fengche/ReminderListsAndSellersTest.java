package com.lanvitor.fengche;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.fengche.crm.customer.FollowedCustomerActivity;
import com.lanvitor.fengche.dashboard.fragment.NewWaitDistributionFragment;
import com.lanvitor.fengche.reminderlibrary.ui.activity.UntreatedVisitActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.workbench.appraiser.DistributeToApptaiserActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.statusChip;
import static com.lanvitor.fengche.CrmPhoneScreensTest.labelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size: 已回访's filter bar above its list, 待办事项's
 * 销售 tab listing the shop's sellers, and 待分配's empty view over the row given away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ReminderListsAndSellersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    /** 回访提醒 → 已回访: the 全部 / 归属 / 排序 bar lies above the list and 全部 opens the filter. */
    @Test
    public void theFollowedCustomersFilterBarLiesAboveTheListAndOpens() throws Exception {
        CarScreensBackendTest.signIn(backend, "16840", "S-16840", "SHIELD-SALES");
        CustomersEndpoints.addListedCustomer(backend, "c-16840", "褚先生", "13900016840", "A", "u-16840", "S-16840");
        Activity visits = open("dfc://open/vistRemind");
        assertEquals(FollowedCustomerActivity.class.getName(), SdkTesting.tap(visits, visits.findViewById(R.id.base_toolbar_submit)));
        Activity followed = started();
        SdkTesting.await(() -> SdkTesting.shown(followed, 1920).contains("褚先生"));

        View bar = followed.findViewById(R.id.customer_header_parent);
        View list = followed.findViewById(R.id.swipeRefreshLayout);
        assertTrue("the bar is " + bar.getHeight() + " px high", bar.getHeight() > 0);
        assertTrue("the bar lies above the list", at(bar).bottom <= at(list).top);
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        SdkTesting.tap(followed, followed.findViewById(R.id.customer_condition_chooser));
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotSame(before, filter);
        assertTrue(filter.isShowing() && filter.getContentView().findViewById(R.id.customer_condition_levels_group) != null);
    }

    /**
     * 待办事项's 销售 tab lists the shop's sellers with their customers to visit, those due
     * today, those overdue and their chances not followed; a seller's 过期未回访 opens his overdue
     * customers.
     */
    @Test
    public void theSalesTabListsTheSellersAndOpensTheirOverdueVisits() throws Exception {
        CarScreensBackendTest.signIn(backend, "16860", "S-16860", "MANAGE-TASK-SALES");
        CustomersEndpoints.staff(backend).values().removeIf(person -> "sell".equals(person.get("role")));
        CustomersEndpoints.addStaff(backend, "13800016861", "韩销售", "sell");
        long day = 24L * 3600 * 1000;
        CustomersEndpoints.addListedCustomer(backend, "c-16861", "杨先生", "13900016861", "A", "13800016861", "S-16860");
        CustomersEndpoints.listedCustomers(backend).get("c-16861").put("returnVisitDate", System.currentTimeMillis() - 2 * day);
        CustomersEndpoints.addListedCustomer(backend, "c-16862", "朱女士", "13900016862", "B", "13800016861", "S-16860");
        CustomersEndpoints.listedCustomers(backend).get("c-16862").put("returnVisitDate", System.currentTimeMillis() + 3 * day);
        CustomersEndpoints.addChance(backend, "ch-16862", "sell", "c-16862", "朱女士", "13800016861");
        Activity untreated = open("dfc://open/businessUndone");
        SdkTesting.await(() -> SdkTesting.shown(untreated, 1920).contains("|韩销售|"));

        View row = (View) labelled(untreated.findViewById(R.id.recycler_view_follow), "韩销售").getParent();
        String counts = "";
        for (int id : new int[]{R.id.sale_follow_to_visit, R.id.sale_follow_today_need_visit, R.id.sale_follow_need_visit, R.id.sale_follow_new_msg}) {
            counts += ((TextView) row.findViewById(id)).getText() + "|";
        }
        assertEquals("2|0|1|1|", counts);
        assertEquals(UntreatedVisitActivity.class.getName(), SdkTesting.tap(untreated, row.findViewById(R.id.sale_follow_need_visit)));
        Activity overdue = started();
        SdkTesting.await(() -> SdkTesting.shown(overdue, 1920).contains("|杨先生|"));
        String shown = SdkTesting.shown(overdue, 1920);
        assertTrue(shown, shown.contains("|韩销售过期未回访|") && !shown.contains("朱女士"));
    }

    /** 待分配's 评估师 tab, its only chance given to an appraiser, reads 暂无数据 over the row given away. */
    @Test
    public void theOnlyChanceGivenAwayLeavesTheEmptyViewOverItsRow() throws Exception {
        CarScreensBackendTest.signIn(backend, "16870", "S-16870", "MANAGE-ALLOT-NEWBUYER", "MANAGE-ALLOT-NEWSELLER");
        CustomersEndpoints.chances(backend).values().removeIf(chance -> chance.get("belongSales") == null);
        CustomersEndpoints.addStaff(backend, "13800016871", "蒋评估", "assess");
        CustomersEndpoints.addListedCustomer(backend, "c-16870", "沈女士", "13900016870", "B", null, "S-16870");
        CustomersEndpoints.addChance(backend, "ch-16870", "assess", "c-16870", "沈女士", null);
        Activity waiting = open("dfc://open/waitassign");
        ((ViewPager) waiting.findViewById(R.id.combine_view_pager)).setCurrentItem(1, false);
        SdkTesting.await(() -> SdkTesting.shown(waiting, 1920).contains("|沈女士|"));
        View page = null;
        for (Fragment tab : ((FragmentActivity) waiting).getSupportFragmentManager().getFragments()) {
            page = tab instanceof NewWaitDistributionFragment ? tab.getView() : page;
        }
        View empty = page.findViewById(R.id.empty_layout);
        View rows = page.findViewById(R.id.swipe);
        View pager = waiting.findViewById(R.id.combine_view_pager);
        assertEquals(DistributeToApptaiserActivity.class.getName(), SdkTesting.tap(waiting, labelled(pager, "分配")));
        Activity picker = started();
        SdkTesting.await(() -> SdkTesting.shown(picker, 1920).contains("|蒋评估|"));
        SdkTesting.tap(picker, statusChip(picker.getWindow().getDecorView(), "蒋评估"));
        SdkTesting.tap(picker, picker.findViewById(R.id.base_toolbar_submit));
        shadowOf(waiting).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        SdkTesting.await(() -> SdkTesting.text(empty).contains("暂无数据"));

        // the page's empty view, over all of its list and so over the row given away
        SdkTesting.layOut(waiting.getWindow().getDecorView(), 1920);
        assertTrue("the empty view is " + empty.getHeight() + " px high", at(empty).contains(at(rows)));
        ArrayList<View> old = new ArrayList<>();
        page.findViewsWithText(old, "沈女士", View.FIND_VIEWS_WITH_TEXT);
        for (View row : old) {
            assertTrue("the row given away is seen beside the empty view", !row.isShown() || at(empty).contains(at(row)));
        }
    }

    /** Where the view lies in its window. */
    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }
}
