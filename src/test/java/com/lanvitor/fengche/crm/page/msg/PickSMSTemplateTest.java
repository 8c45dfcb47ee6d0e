package com.lanvitor.fengche.crm.page.msg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.R;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** SMS templates are kept in the app's "permanentPref" prefs, which its start registers. */
@RunWith(RobolectricTestRunner.class)
public class PickSMSTemplateTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    @Test
    public void aNewTemplateIsKeptForTheNextVisit() {
        ActivityController<PickSMSTemplateActivity> first = Robolectric.buildActivity(PickSMSTemplateActivity.class).setup();
        first.get().submit();
        Intent editor = shadowOf(first.get()).getNextStartedActivity();
        assertEquals(SMSTemplateEditActivity.class.getName(), editor.getComponent().getClassName());
        Intent edited = new Intent().putExtra(PickSMSTemplateActivity.SMS_TEMPLATE, "您好，新到一台车");
        shadowOf(first.get()).receiveResult(editor, Activity.RESULT_OK, edited);
        first.pause().stop().destroy();

        PickSMSTemplateActivity second = Robolectric.buildActivity(PickSMSTemplateActivity.class).setup().get();
        RecyclerView list = second.findViewById(R.id.list_sms_model);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("您好，新到一台车", ((PickSMSAdapter) list.getAdapter()).getData().get(0));
    }
}
