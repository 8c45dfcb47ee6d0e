package com.lanvitor.fengche.router;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.ui.activity.workbench.prepare.PrepareListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The prepare-list route opens the prepare list with the filters it is given; null ones stay out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrepareListRevTest {

    @Test
    public void theRouteOpensThePrepareListWithItsFilters() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PrepareListRev.RouterPrepareList.openPrepareList(from, "1", "2", null, "A7", "王五", "dashboard");

        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(PrepareListActivity.class.getName(), started.getComponent().getClassName());

        PrepareListActivity page = Robolectric.buildActivity(PrepareListActivity.class, started).setup().get();
        String shown = ((TextView) page.findViewById(R.id.prepare_list_info)).getText().toString();
        assertTrue(shown.contains("STATUS_CAR_CODE: 1"));
        assertTrue(shown.contains("APPRAISER_NAME: 王五"));
        assertTrue(shown.contains("from: dashboard"));
        assertFalse(shown.contains("STATUS_OVER_DUE_CODE"));
    }
}
