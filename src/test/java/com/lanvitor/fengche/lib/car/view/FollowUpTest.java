package com.lanvitor.fengche.lib.car.view;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 跟进: a follow-up written for a car is kept on the server as the car's follow-up record. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class FollowUpTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        server = LibEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        LibEndpoints.followUps(server).clear();
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", "car-5");
        car.put("store", "S001");
        car.put("storeName", "一号店");
        LibEndpoints.cars(server).put("car-5", car);
    }

    private FollowUpActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowUpActivity.class)
                .putExtra(FollowUpActivity.KEY_CAR_ID, "car-5");
        FollowUpActivity page = Robolectric.buildActivity(FollowUpActivity.class, intent).setup().get();
        TextView store = (TextView) page.findViewById(R.id.carlib_tv_follow_up_store);
        SdkTesting.await(() -> "一号店".contentEquals(store.getText()));
        return page;
    }

    @Test
    public void aFollowUpIsKeptForItsCar() throws Exception {
        FollowUpActivity page = open();
        ((EditText) page.findViewById(R.id.carlib_et_follow_up_record)).setText("车主下周来店看车");
        page.findViewById(R.id.carlib_tv_follow_up_save).performClick();

        SdkTesting.await(page::isFinishing);
        Map<String, Object> follow = LibEndpoints.followUps(server).values().iterator().next();
        assertEquals("car-5", follow.get("carId"));
        assertEquals("车主下周来店看车", follow.get("followRemark"));
    }

    @Test
    public void anEmptyFollowUpIsNotSent() throws Exception {
        FollowUpActivity page = open();
        page.findViewById(R.id.carlib_tv_follow_up_save).performClick();

        assertEquals("请填写跟进记录", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertTrue(LibEndpoints.followUps(server).isEmpty());
    }
}
