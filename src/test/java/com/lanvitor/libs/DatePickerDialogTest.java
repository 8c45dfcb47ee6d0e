package com.lanvitor.libs;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.datepicker.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.DatePickerHelper;

import static org.junit.Assert.assertEquals;

/** The date range picker: it reports the chosen range earlier date first, within its bounds; closing it reports a cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatePickerDialogTest {

    private final List<String> reports = new ArrayList<>();

    private DatePickerDialog open() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DatePickerDialog dialog = DatePickerDialog.newInstance(activity, 2015, 1, 1, 2020, 12, 31);
        dialog.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onSelectCompleted(int sYear, int sMonth, int sDay, int eYear, int eMonth, int eDay) {
                reports.add(sYear + "-" + sMonth + "-" + sDay + ".." + eYear + "-" + eMonth + "-" + eDay);
            }

            @Override
            public void onCancel() {
                reports.add("cancel");
            }
        });
        dialog.show();
        return dialog;
    }

    private static LinearLayout root(DatePickerDialog dialog) {
        return (LinearLayout) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void confirmingReportsTheRangeEarlierDateFirst() {
        DatePickerDialog dialog = open();
        // chosen the wrong way round, the end before the start; the end beyond the upper bound
        dialog.setSelectedDate(2019, 3, 5, 2016, 7, 9);
        LinearLayout titleBar = (LinearLayout) root(dialog).getChildAt(0);
        ((TextView) titleBar.getChildAt(2)).performClick();

        assertEquals(1, reports.size());
        assertEquals("2016-7-9..2019-3-5", reports.get(0));
    }

    @Test
    public void aDateBeyondTheBoundsIsHeldAtTheBound() {
        DatePickerDialog dialog = open();
        dialog.setSelectedDate(2010, 1, 1, 2030, 1, 1);
        DatePicker start = (DatePicker) root(dialog).getChildAt(1);
        LinearLayout titleBar = (LinearLayout) root(dialog).getChildAt(0);
        assertEquals(2015, start.getYear());
        ((TextView) titleBar.getChildAt(2)).performClick();
        assertEquals("2015-1-1..2020-12-31", reports.get(0));
    }

    @Test
    public void cancellingReportsACancel() {
        DatePickerDialog dialog = open();
        LinearLayout titleBar = (LinearLayout) root(dialog).getChildAt(0);
        ((TextView) titleBar.getChildAt(0)).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(1, reports.size());
        assertEquals("cancel", reports.get(0));
    }

    @Test
    public void theHelperGivenAStartAndNoEndPreselectsTheStartDay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        new DatePickerHelper(null, new View(activity)).showDatePicker(year + "-01-15", "");
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        for (int picker = 1; picker <= 2; picker++) {
            DatePicker shown = (DatePicker) root(dialog).getChildAt(picker);
            assertEquals(year + "-1-15", shown.getYear() + "-" + (shown.getMonth() + 1) + "-" + shown.getDayOfMonth());
        }
    }
}
