package com.lanvitor.fengche.crm.page.intentioncar;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.page.cardemand.IntentionCarHolder;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A customer's intention cars: listed with their price, one cancelled; a new customer's chosen cars kept on the device. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.crm")
public class IntentionCarsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        CustomersEndpoints.intentionCars(backend).clear();
        IntentionCarHolder.getInstance().clear();
        addCar("ic-1", "c-1", "大众", "朗逸", "125000");
        addCar("ic-2", "c-1", "丰田", "卡罗拉", "0");
        addCar("ic-3", "c-2", "本田", "思域", "99000");
    }

    private static void addCar(String id, String customerId, String brand, String model, String price) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("brand_name", brand);
        info.put("model_name", model);
        info.put("sale_price", price);
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("id", id);
        car.put("carId", "car-" + id);
        car.put("customerId", customerId);
        car.put("carSearchView", info);
        CustomersEndpoints.intentionCars(backend).put(id, car);
    }

    /** Screens opened by a test, closed after it (an open one would take the next test's row events). */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    @org.junit.After
    public void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    private IntentionCarListActivity open(String customerId) {
        Intent intent = new Intent();
        if (customerId != null) {
            intent.putExtra(IntentionCarListActivity.EXTRA_INTENTION_CUSTOMERID, customerId)
                    .putExtra(IntentionCarListActivity.EXTRA_INTENTION_SHOPCODE, "S-1");
        }
        org.robolectric.android.controller.ActivityController<IntentionCarListActivity> screen =
                Robolectric.buildActivity(IntentionCarListActivity.class, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    private static RecyclerView list(IntentionCarListActivity page) {
        RecyclerView list = (RecyclerView) page.findViewById(R.id.intention_car_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theCustomersCarsAreListedAndOneIsCancelled() throws Exception {
        IntentionCarListActivity page = open("c-1");
        SdkTesting.await(() -> list(page).getChildCount() == 2);
        View first = list(page).getChildAt(0);
        assertEquals("大众朗逸", text(first, R.id.item_intention_car_name));
        assertEquals("12.50万", text(first, R.id.item_intention_car_price));
        assertEquals("未定价", text(list(page).getChildAt(1), R.id.item_intention_car_price));

        first.findViewById(R.id.item_intention_car_action_btn).performClick();
        SdkTesting.await(() -> list(page).getChildCount() == 1);
        assertFalse(CustomersEndpoints.intentionCars(backend).containsKey("ic-1"));
        assertTrue(CustomersEndpoints.intentionCars(backend).containsKey("ic-3"));
        assertEquals("丰田卡罗拉", text(list(page).getChildAt(0), R.id.item_intention_car_name));
    }

    @Test
    public void aNewCustomersCarsStayOnTheDeviceUntilSaved() throws Exception {
        Car car = new Car();
        car.setId("car-7");
        car.setName("宝马");
        car.setPrice("30万");
        IntentionCarHolder.getInstance().add(car);

        IntentionCarListActivity page = open(null);
        SdkTesting.await(() -> list(page).getChildCount() == 1);
        assertEquals("30.00万", text(list(page).getChildAt(0), R.id.item_intention_car_price));

        list(page).getChildAt(0).findViewById(R.id.item_intention_car_action_btn).performClick();
        SdkTesting.await(() -> list(page).getChildCount() == 0);
        assertTrue(IntentionCarHolder.getInstance().getIntentionList().isEmpty());
        assertEquals(3, CustomersEndpoints.intentionCars(backend).size());
    }
}
