package com.lanvitor.fengche.ui.activity.audit;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.car.view.assess.CarLibCityAndShopsActivity;
import com.lanvitor.fengche.model.audit.AuditChoiceParams;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The audit lists' filter: a shop picked there (its staff start over) goes back with the list's type. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ChoiceActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    private static ChoiceActivity open() {
        AuditChoiceParams params = new AuditChoiceParams();
        params.setAuditType("SALE");
        params.setShopCode("S-1");
        params.setShopName("一店");
        params.setApplicantId("u-9");
        params.setApplicantName("老王");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoiceActivity.class)
                .putExtra(ChoiceActivity.CHOICE_PARAMS, params);
        return Robolectric.buildActivity(ChoiceActivity.class, intent).setup().get();
    }

    @Test
    public void anotherShopDropsTheApplicantAndGoesBackOnConfirm() {
        ChoiceActivity activity = open();
        assertEquals("老王", ((TextView) activity.findViewById(R.id.audit_choice_applicant_tv)).getText().toString());

        activity.findViewById(R.id.audit_choice_shop_layout).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(CarLibCityAndShopsActivity.class.getName(), pick.getComponent().getClassName());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("STORE_ID", "S-2").putExtra("STORE_NAME", "二店"));
        assertEquals("二店", ((TextView) activity.findViewById(R.id.audit_choice_shop_tv)).getText().toString());

        activity.findViewById(R.id.audit_choice_confirm_tv).performClick();
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        AuditChoiceParams back = shadow.getResultIntent().getParcelableExtra(ChoiceActivity.CHOICE_PARAMS);
        assertEquals("S-2", back.getShopCode());
        assertNull(back.getApplicantId());
        assertEquals("SALE", back.getAuditType());
    }

    @Test
    public void resetClearsTheFilterButKeepsTheType() {
        ChoiceActivity activity = open();
        activity.findViewById(R.id.audit_choice_reset_tv).performClick();
        activity.findViewById(R.id.audit_choice_confirm_tv).performClick();

        AuditChoiceParams back = shadowOf(activity).getResultIntent().getParcelableExtra(ChoiceActivity.CHOICE_PARAMS);
        assertNull(back.getShopCode());
        assertNull(back.getApplicantId());
        assertEquals("SALE", back.getAuditType());
    }
}
