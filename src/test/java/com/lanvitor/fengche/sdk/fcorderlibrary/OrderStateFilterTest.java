package com.lanvitor.fengche.sdk.fcorderlibrary;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.sdk.fcorderlibrary.adapter.OrderStateAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.api.OrderApiService;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderStateMsg;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The order list's state filter: the states the server offers, with the picked one checked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderStateFilterTest {

    private OrderApiService api;

    @Before
    public void setUp() {
        SdkEndpoints.install(BackendServer.start());
        Host.init();
        api = OrderRetrofitFactory.getOrderInstance().create(OrderApiService.class);
    }

    private static RecyclerView show(OrderStateAdapter adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 2000));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void theServersSaleStatesAreListedWithThePickedOneChecked() throws Exception {
        Response<StandRespI<Map<String, List<OrderStateMsg.OrderBean>>>> response = api.getOrderStatus().execute();
        assertNull(StandRespI.parseResponse(response));
        List<OrderStateMsg.OrderBean> saleStates = response.body().getData().get("sale");

        OrderStateAdapter adapter = new OrderStateAdapter(Robolectric.buildActivity(Activity.class).get());
        adapter.setCurrentSelect("sold");
        adapter.setDataList(saleStates);
        RecyclerView list = show(adapter);

        assertEquals(3, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.tv_item_state_name)).getText().toString();
            int check = row.findViewById(R.id.iv_item_order_check).getVisibility();
            assertEquals(name, "已售出".equals(name) ? View.VISIBLE : View.GONE, check);
        }
    }

    @Test
    public void withNoStatePickedTheFirstRowIsChecked() throws Exception {
        List<OrderStateMsg.OrderBean> saleStates = api.getOrderStatus().execute().body().getData().get("sale");
        OrderStateAdapter adapter = new OrderStateAdapter(Robolectric.buildActivity(Activity.class).get());
        adapter.setCurrentSelect("");
        adapter.setDataList(saleStates);
        RecyclerView list = show(adapter);

        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_item_order_check).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.iv_item_order_check).getVisibility());
    }
}
