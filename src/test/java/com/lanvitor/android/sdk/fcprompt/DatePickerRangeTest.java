package com.lanvitor.android.sdk.fcprompt;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.picker.impl.WheelPicker;
import com.lanvitor.fengche.lib.car.presenter.TimeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The registration month: it may not be picked before the year before production. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatePickerRangeTest {

    @Test
    public void aMonthOutsideTheRangeIsRefusedAndOneInsideIsTaken() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> picked = new ArrayList<>();
        new TimeHelper(activity).showRegisterTime("2020", "必填", picked::add);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<WheelPicker<Integer>> wheels = new ArrayList<>();
        TextView[] confirm = new TextView[1];
        collect(picker.getWindow().getDecorView(), wheels, confirm);
        WheelPicker<Integer> year = wheels.get(0);
        WheelPicker<Integer> month = wheels.get(1);
        assertEquals(View.GONE, wheels.get(2).getVisibility());

        turn(year, year.getData().indexOf(2018));
        confirm[0].performClick();
        assertEquals("请输入指定范围内的日期", ShadowToast.getTextOfLatestToast());
        assertTrue(picked.isEmpty());
        assertTrue(picker.isShowing());

        turn(year, year.getData().indexOf(2021));
        turn(month, month.getData().indexOf(3));
        confirm[0].performClick();
        assertEquals("2021-03", picked.get(0));
    }

    /** What a user's turn of the wheel does. */
    private static void turn(WheelPicker<Integer> wheel, int position) {
        int old = wheel.getValue();
        wheel.setValue(wheel.getMinValue() + position);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, wheel.getValue());
    }

    @SuppressWarnings("unchecked")
    private static void collect(View view, List<WheelPicker<Integer>> wheels, TextView[] confirm) {
        if (view instanceof WheelPicker) {
            wheels.add((WheelPicker<Integer>) view);
            return;
        }
        if (view instanceof TextView && "确定".equals(((TextView) view).getText().toString())) {
            confirm[0] = (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels, confirm);
            }
        }
    }
}
