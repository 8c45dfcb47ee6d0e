package com.lanvitor.fengche.ui.activity.findcar;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.CarIdMatchedAdapter;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.util.fc.AccountActionImp;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.FindcarEndpoints;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** 匹配本车的客户: the customers the crm matched to the car are listed, one row each. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CarIdMatchedActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = FindcarEndpoints.install(BackendServer.start());
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();
    }

    @After
    public void forgetTheLogin() throws Exception {
        // the login is kept off the main thread: let that finish, then forget it
        for (int i = 0; i < 100 && CacheDataUtil.getPrefData("loginInfo", "").isEmpty(); i++) {
            Thread.sleep(50);
        }
        AccountActionImp.getInstance().clearAccountInfo();
    }

    @Test
    public void theMatchedCustomersAreListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
        List<Map<String, Object>> customers = new ArrayList<>();
        customers.add(customer("k-1", "张先生"));
        customers.add(customer("k-2", "李女士"));
        customers.get(1).remove("nextFollow");
        FindcarEndpoints.matchedCustomers(backend).put("c-7", customers);

        Intent intent = new Intent(app, CarIdMatchedActivity.class).putExtra("car_id", "c-7");
        CarIdMatchedActivity activity = Robolectric.buildActivity(CarIdMatchedActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        SdkTesting.await(() -> ((CarIdMatchedAdapter) list.getAdapter()).getDataSize() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("张先生", ((TextView) list.getChildAt(0).findViewById(R.id.customer_name)).getText().toString());
        assertEquals("李女士", ((TextView) list.getChildAt(1).findViewById(R.id.customer_name)).getText().toString());
        assertEquals("k-2", activity.getCustomerId(1));
        assertEquals("未设置回访时间", ((TextView) list.getChildAt(1).findViewById(R.id.customer_visit_time)).getText().toString());
    }

    private static Map<String, Object> customer(String id, String name) {
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("id", id);
        customer.put("user_name", name);
        customer.put("level", "A");
        // followed today: the page asks for those followed within three months
        customer.put("follow_time", System.currentTimeMillis() / 1000);
        // the crm's next follow-up line with its colour (the row shows it in place of a visit time)
        customer.put("nextFollow", "3天后回访");
        customer.put("color", "#999999");
        return customer;
    }
}
