package com.lanvitor.fengche.crm.page.taskremind;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** A customer's task reminders: the visits still to do and the ones done, each on its tab. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class TaskRemindTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        CustomersEndpoints.follows(backend).clear();
        CustomersEndpoints.addListedCustomer(backend, "c-1", "张三", "13900000001", "H", "s-1", "S-1");
        CustomersEndpoints.addListedCustomer(backend, "c-2", "李四", "13900000002", "A", "s-1", "S-1");
    }

    private static void task(String customerId, String visitType, String processTime) {
        Map<String, Object> follow = new LinkedHashMap<>();
        follow.put("id", "f-" + (CustomersEndpoints.follows(backend).size() + 1));
        follow.put("customerId", customerId);
        follow.put("customerName", "张三");
        follow.put("visitTypeName", visitType);
        follow.put("operatorName", "王销售");
        follow.put("returnVisitDate", System.currentTimeMillis());
        follow.put("isOverdue", "已过期");
        if (processTime != null) {
            follow.put("processTime", processTime);
        }
        CustomersEndpoints.follows(backend).add(follow);
    }

    private static TaskRemindActivity open(String customerId) {
        Intent intent = new Intent().putExtra("customer", "{\"customerId\":\"" + customerId + "\"}");
        return Robolectric.buildActivity(TaskRemindActivity.class, intent).setup().get();
    }

    /** The tab's list: tab 0 the tasks to do, tab 1 the ones done. */
    private static RecyclerView list(TaskRemindActivity page, int tab) {
        Fragment fragment = page.getSupportFragmentManager().getFragments().get(tab);
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.task_remind_pager_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theTasksToDoAndDoneShowOnTheirTabs() throws Exception {
        task("c-1", "电话回访", "2026-12-01 10:00");
        task("c-1", "到店回访", null);
        TaskRemindActivity page = open("c-1");
        SdkTesting.await(() -> list(page, 0).getChildCount() == 1 && list(page, 1).getChildCount() == 1);
        assertEquals("到店回访", text(list(page, 0).getChildAt(0), R.id.item_task_remind_title));
        assertEquals("设置人：王销售", text(list(page, 0).getChildAt(0), R.id.item_task_remind_setting_person));
        assertEquals("电话回访", text(list(page, 1).getChildAt(0), R.id.item_task_remind_title));
        assertEquals("2026-12-01 10:00", text(list(page, 1).getChildAt(0), R.id.item_task_remind_process_time));
    }

    @Test
    public void aFollowUpWrittenMovesTheOpenTaskToDone() throws Exception {
        task("c-1", "到店回访", null);
        // the seller writes the follow-up the task asked for
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
        client.newCall(new okhttp3.Request.Builder().url(backend.url() + "/v1/follows")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                        "{\"customerId\":\"c-1\",\"text\":\"已到店\"}")).build()).execute().close();
        TaskRemindActivity page = open("c-1");
        SdkTesting.await(() -> list(page, 1).getChildCount() == 1);
        assertEquals("到店回访", text(list(page, 1).getChildAt(0), R.id.item_task_remind_title));
        assertEquals(0, list(page, 0).getChildCount());
    }

    @Test
    public void theTasksStillLoadAfterThePageIsRecreated() throws Exception {
        task("c-1", "到店回访", null);
        Intent intent = new Intent().putExtra("customer", "{\"customerId\":\"c-1\"}");
        ActivityController<TaskRemindActivity> controller = Robolectric.buildActivity(TaskRemindActivity.class, intent).setup();
        controller.recreate();
        TaskRemindActivity page = controller.get();
        SdkTesting.await(() -> list(page, 0).getChildCount() == 1);
        assertEquals("到店回访", text(list(page, 0).getChildAt(0), R.id.item_task_remind_title));
    }

    @Test
    public void aCustomerWithoutTasksIsAskedToSetAVisit() throws Exception {
        TaskRemindActivity page = open("c-2");
        SdkTesting.await(() -> shows(page.getSupportFragmentManager().getFragments().get(0).getView(), "还没有对该客户设置回访")
                && shows(page.getSupportFragmentManager().getFragments().get(1).getView(), "还没有已处理的任务"));
        assertEquals(0, list(page, 0).getChildCount());
    }
}
