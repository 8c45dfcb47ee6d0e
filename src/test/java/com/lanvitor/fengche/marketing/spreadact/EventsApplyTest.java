package com.lanvitor.fengche.marketing.spreadact;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.fengche.marketing.spreadact.act.events.EventsApplyActivity;
import com.lanvitor.fengche.model.marketing.EventsSpreadModel;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.MarketingEndpoints;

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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Applying for a spread event (活动报名): the contact filled in from the apply check goes to the
 * activity service with the event; without a contact phone nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventsApplyTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = MarketingTesting.backend();
    }

    private static EventsApplyActivity open(String id, String phone) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("activityId", id);
        event.put("activityTitle", "春季车展");
        MarketingEndpoints.spreadEvents(backend).put(id, event);
        EventsSpreadModel model = new EventsSpreadModel();
        model.setActivityId(id);
        model.setActivityTitle("春季车展");
        model.setContactPerson("王经理");
        model.setContactPhone(phone);
        return Robolectric.buildActivity(EventsApplyActivity.class,
                new Intent().putExtra("ext_event_model", model)).setup().get();
    }

    @Test
    public void theContactIsSentWithTheEvent() throws Exception {
        final EventsApplyActivity page = open("A1", "13800000000");
        ((EditText) page.findViewById(R.id.et_contact_person)).setText("李四");
        page.findViewById(R.id.btn_apply).performClick();
        MarketingTesting.await(page::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Map<?, ?> applied = (Map<?, ?>) MarketingEndpoints.spreadEvents(backend).get("A1").get("applied");
        assertEquals("李四", applied.get("contactPerson"));
        assertEquals("13800000000", applied.get("contactPhone"));
    }

    @Test
    public void noPhoneSendsNothing() throws Exception {
        EventsApplyActivity page = open("A2", "");
        page.findViewById(R.id.btn_apply).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertFalse(page.isFinishing());
        assertNull(MarketingEndpoints.spreadEvents(backend).get("A2").get("applied"));
    }
}
