package com.lanvitor.fengche.ui.activity.workbench.customer.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A customer's place: province, then city, then district, from the dictionary. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomerLocationActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CoreEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        CoreEndpoints.places(backend).clear();
        place(null, "33", "浙江", "Z");
        place(null, "11", "北京", "B");
        place("33", "3301", "杭州", "H");
        place("33", "3302", "宁波", "N");
        place("3301", "330106", "西湖区", "X");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
    }

    private static void place(String parent, String code, String name, String group) {
        CoreEndpoints.addPlace(backend, parent, code, name);
        List<Map<String, Object>> places = CoreEndpoints.places(backend);
        places.get(places.size() - 1).put("group", group);
    }

    private static List<String> rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_location_name)).getText().toString());
        }
        return names;
    }

    private static void tap(Activity activity, int listId, String name) throws Exception {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_location_name)).getText().toString())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + name + " in " + rows(activity, listId));
    }

    @Test
    public void provinceCityAndDistrictMakeThePlace() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerLocationActivity.class);
        final CustomerLocationActivity activity = Robolectric.buildActivity(CustomerLocationActivity.class, intent).setup().get();

        // provinces come by their letter group
        SdkTesting.await(() -> rows(activity, R.id.province_recycler_view).size() == 2);
        assertEquals("北京", rows(activity, R.id.province_recycler_view).get(0));

        tap(activity, R.id.province_recycler_view, "浙江");
        SdkTesting.await(() -> rows(activity, R.id.city_recycler_view).contains("宁波"));
        assertEquals("不限区域", rows(activity, R.id.city_recycler_view).get(0));

        tap(activity, R.id.city_recycler_view, "杭州");
        SdkTesting.await(() -> rows(activity, R.id.district_recycler_view).contains("西湖区"));
        tap(activity, R.id.district_recycler_view, "西湖区");

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("浙江 杭州 西湖区", result.getStringExtra("customer_location"));
        assertEquals("330106", result.getStringExtra(CustomerLocationActivity.KEY_DISTRICT_CODE));
    }

    @Test
    public void anyAreaOfAProvinceIsTheProvinceAlone() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerLocationActivity.class);
        final CustomerLocationActivity activity = Robolectric.buildActivity(CustomerLocationActivity.class, intent).setup().get();
        SdkTesting.await(() -> rows(activity, R.id.province_recycler_view).size() == 2);

        tap(activity, R.id.province_recycler_view, "浙江");
        SdkTesting.await(() -> rows(activity, R.id.city_recycler_view).contains("杭州"));
        tap(activity, R.id.city_recycler_view, "不限区域");

        assertTrue(activity.isFinishing());
        assertEquals("浙江", shadowOf(activity).getResultIntent().getStringExtra("customer_location"));
        assertEquals("33", shadowOf(activity).getResultIntent().getStringExtra(CustomerLocationActivity.KEY_PROVINCE_CODE));
    }

    @Test
    public void withoutLocationPermissionTheFirstRowSaysLocatingFailed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerLocationActivity.class)
                .putExtra(CustomerLocationActivity.EXTRA_INFO_NEED_GPS_EVENT, true);
        final CustomerLocationActivity activity = Robolectric.buildActivity(CustomerLocationActivity.class, intent).setup().get();

        SdkTesting.await(() -> rows(activity, R.id.province_recycler_view).contains("北京"));
        assertEquals("定位失败", rows(activity, R.id.province_recycler_view).get(0));
    }
}
