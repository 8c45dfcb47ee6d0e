package com.lanvitor.fengche.sdk.fcorderlibrary;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderStateMsg;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.OrderStateListActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The order list's state filter page: the server's states of the order type, the picked one checked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class OrderStateFilterTest {

    @Before
    public void setUp() {
        SdkTesting.useDeviceCallbacks();
        BackendServer backend = SdkEndpoints.install(BackendServer.start());
        // other test sandboxes start their own backend: the app here talks to this one
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();
    }

    private static RecyclerView open(OrderStateMsg.OrderBean picked) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderStateListActivity.class)
                .putExtra(OrderStateListActivity.EXTR_ORDER_TYPE, "sale");
        if (picked != null) {
            intent.putExtra(OrderStateListActivity.EXTR_ORDER_CODE_ENTITY, picked);
        }
        OrderStateListActivity page = Robolectric.buildActivity(OrderStateListActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.rv_order_state_list);
        SdkTesting.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static String checkedState(RecyclerView list) {
        String checked = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.iv_item_order_check).getVisibility() == View.VISIBLE) {
                assertEquals("one state checked", null, checked);
                checked = ((TextView) row.findViewById(R.id.tv_item_state_name)).getText().toString();
            }
        }
        return checked;
    }

    @Test
    public void theSaleStatesFollowNoLimitWithThePickedOneChecked() throws Exception {
        OrderStateMsg.OrderBean sold = new OrderStateMsg.OrderBean();
        sold.setCode("sold");
        sold.setName("已售出");
        RecyclerView list = open(sold);

        assertEquals(4, list.getChildCount());
        assertEquals("不限", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_state_name)).getText().toString());
        assertEquals("已售出", checkedState(list));
    }

    @Test
    public void withNoStatePickedNoLimitIsChecked() throws Exception {
        assertEquals("不限", checkedState(open(null)));
    }
}
