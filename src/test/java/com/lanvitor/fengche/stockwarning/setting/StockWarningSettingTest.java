package com.lanvitor.fengche.stockwarning.setting;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.lanvitor.fengche.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stock warning settings: a threshold page hands the entered value back normalised; an empty or
 * zero threshold keeps the page open; the price page returns its mode with the value.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StockWarningSettingTest {

    private SubSettingActivity threshold(SubSettingActivity.SWSubEnterType type, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubSettingActivity.class)
                .putExtra(SubSettingActivity.KEY_ENTER_TYPE, type.ordinal())
                .putExtra(SubSettingActivity.KEY_VALUE, value);
        return Robolectric.buildActivity(SubSettingActivity.class, intent).setup().get();
    }

    @Test
    public void thresholdGoesBackNormalised() {
        SubSettingActivity activity = threshold(SubSettingActivity.SWSubEnterType.SW_AGE, "30");
        EditText edit = activity.findViewById(R.id.et_sw_sub_setting);
        edit.setText("045");
        activity.back();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("45", shadow.getResultIntent().getStringExtra(SubSettingActivity.KEY_VALUE));
    }

    @Test
    public void aLongWholeFundRateGoesBackAsTyped() {
        SubSettingActivity activity = threshold(SubSettingActivity.SWSubEnterType.SW_FUND_RATE, "");
        ((EditText) activity.findViewById(R.id.et_sw_sub_setting)).setText("12345678901");
        activity.back();

        assertTrue(activity.isFinishing());
        assertEquals("12345678901", shadowOf(activity).getResultIntent().getStringExtra(SubSettingActivity.KEY_VALUE));
    }

    @Test
    public void zeroDaysKeepsThePageOpen() {
        SubSettingActivity activity = threshold(SubSettingActivity.SWSubEnterType.SW_ONSTORE_DELAY, "");
        ((EditText) activity.findViewById(R.id.et_sw_sub_setting)).setText("0");
        activity.back();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noRecordTakesAnEmptyValue() {
        SubSettingActivity activity = threshold(SubSettingActivity.SWSubEnterType.SW_NO_RECORD, "");
        activity.back();
        assertTrue(activity.isFinishing());
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra(SubSettingActivity.KEY_VALUE));
    }

    @Test
    public void priceModeSwitchGoesBackWithTheValue() {
        Application app = RuntimeEnvironment.getApplication();
        String rate = app.getString(R.string.stock_warning_price_type_rate);
        Intent intent = new Intent(app, SubPriceSettingActivity.class)
                .putExtra(SubPriceSettingActivity.KEY_PRICE_TYPE, app.getString(R.string.stock_warning_price_type_regular))
                .putExtra("key_value", "20000");
        SubPriceSettingActivity activity = Robolectric.buildActivity(SubPriceSettingActivity.class, intent).setup().get();
        EditText edit = activity.findViewById(R.id.et_sub_price_setting);
        assertEquals("20000", edit.getText().toString());

        // The tap on the percent row (ButterKnife's debounced click would drop taps across tests).
        activity.onClickPersent();
        assertEquals("", edit.getText().toString());
        edit.setText("3.50");
        activity.back();

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("3.5", result.getStringExtra("key_value"));
        assertEquals(rate, result.getStringExtra(SubPriceSettingActivity.KEY_PRICE_TYPE));
    }
}
