package com.lanvitor.fengche.sdk.mainmodule.home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.sdk.widget.dialog.widget.SCSheetListDialog;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.home.util.HomeUtils;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Calling a contact from a home card: one number is dialled at once, two are offered in a sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneChooserTest {

    private BackendServer backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = SdkEndpoints.install(BackendServer.start());
        SdkEndpoints.phoneRecords(backend).clear();
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theBackupNumberChosenInTheSheetIsDialledAndRecorded() throws Exception {
        HomeUtils.toShowPhoneDialog(activity, "13800000001", "13900000002", "c-1");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof SCSheetListDialog);
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);

        row(sheet.getWindow().getDecorView(), "13900000002（备用）").performClick();

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getData().toString());
        List<Map<String, Object>> records = SdkEndpoints.phoneRecords(backend);
        SdkTesting.await(() -> !records.isEmpty());
        assertEquals("13900000002", records.get(0).get("phone"));
        assertEquals("c-1", records.get(0).get("customerId"));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aSingleNumberIsDialledWithoutASheet() {
        HomeUtils.toShowPhoneDialog(activity, "", "13900000002", "c-1");

        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals("tel:13900000002", shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void noNumberOpensNoSheetAndDialsNothing() {
        HomeUtils.toShowPhoneDialog(activity, "", "", "c-1");

        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    private static View row(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
