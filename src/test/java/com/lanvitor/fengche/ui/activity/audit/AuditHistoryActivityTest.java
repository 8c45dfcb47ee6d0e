package com.lanvitor.fengche.ui.activity.audit;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.FinanceAuditEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** An order's audit history: its steps of the entry's type, or the error view when it has none. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class AuditHistoryActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = FinanceAuditEndpoints.register();
        FinanceAuditEndpoints.auditHistory(backend).clear();
        FinanceAuditEndpoints.addAuditStep(backend, "o-1", "SALE", "张店长", "同意", "2026-12-01 10:00", null);
        FinanceAuditEndpoints.addAuditStep(backend, "o-1", "SALE", "李经理", "驳回", "2026-12-02 11:00", "价格过低");
        FinanceAuditEndpoints.addAuditStep(backend, "o-1", "PURCHASE", "王采购", "同意", "2026-12-03 09:00", null);
    }

    @Before
    public void signIn() {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
    }

    private static AuditHistoryActivity open(String enterType, String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditHistoryActivity.class)
                .putExtra(AuditHistoryActivity.ENTER_TYPE, enterType)
                .putExtra("order_id", orderId);
        return Robolectric.buildActivity(AuditHistoryActivity.class, intent).setup().get();
    }

    @Test
    public void aSaleOrderShowsItsSaleAuditSteps() throws Exception {
        AuditHistoryActivity activity = open(AuditHistoryActivity.ENTER_TYPE_SALE, "o-1");
        final RecyclerView list = activity.findViewById(R.id.activity_audit_history_rv);
        SdkTesting.await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.getChildAt(1);
        assertEquals("李经理", text(second, R.id.audit_history_name_tv));
        assertEquals("驳回", text(second, R.id.audit_history_result_tv));
        assertEquals("价格过低", text(second, R.id.audit_history_remark_tv));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.audit_history_remark_tv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void aPurchaseEntryAsksForThePurchaseSteps() throws Exception {
        AuditHistoryActivity activity = open(AuditHistoryActivity.ENTER_TYPE_PURCHASE, "o-1");
        final RecyclerView list = activity.findViewById(R.id.activity_audit_history_rv);
        SdkTesting.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anOrderWithoutHistoryShowsTheErrorView() throws Exception {
        AuditHistoryActivity activity = open(AuditHistoryActivity.ENTER_TYPE_SALE, "o-none");
        final View empty = activity.findViewById(R.id.empty_layout);
        final String reload = activity.getString(R.string.baselib_error_view_load_error_click_to_refresh);
        final String offline = activity.getString(R.string.baselib_error_view_network_error_click_to_refresh);
        SdkTesting.await(() -> all(empty).contains(reload) || all(empty).contains(offline));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.activity_audit_history_rv)).getAdapter().getItemCount());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String all(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                sb.append(all(group.getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
