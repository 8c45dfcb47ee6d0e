/*
 * Opens a date-range picker dialog on an activity and reports the choice back through
 * Router.invokeCallback under the caller's callback id. Dates arrive as strings of epoch
 * milliseconds and are split into year, 1-based month and day for the dialog's bounds and
 * preselection; empty, "0" or unparsable values fall back to defaults. Null style arguments are
 * replaced by fixed colors or MonthStyle values before all setters run, then a listener is
 * attached and the dialog shown. A completed selection returns midnight millis and formatted
 * strings for both ends, a cancel returns an empty map.
 */
package com.lanvitor.datepicker;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Router;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DatePicker {

    /**
     * Date strings are read in the device's default time zone. Each bound defaults on its own when
     * empty or "0", while the other bound is still parsed.
     */
    public static void openDatePicker(
            final Activity activity,
            final int callbackId,
            String selectedStartDate,
            String selectedEndDate,
            String minDate,
            String maxDate,
            Integer titleBarBackgroundColor,
            Integer titleBarTitleColor,
            Integer titleBarLeftColor,
            Integer titleBarRightColor,
            Integer yearTextColor,
            Integer weekTextColor,
            Integer enabledTextColor,
            Integer disabledTextColor,
            Boolean weekShownInMonthView
    ) {
        DatePickerDialog dialog;

        // Only emptiness is tested here, so two "0" strings take the else branch, where both
        // become defaults.
        if (TextUtils.isEmpty(minDate) && TextUtils.isEmpty(maxDate)) {
            dialog = DatePickerDialog.newInstance(activity);
        } else {
            try {
                int minYear;
                int minMonth;
                int minDay;
                int maxYear;
                int maxMonth;
                int maxDay;
                // The default minimum is the same date one year back: on 2024-03-15 it is 2023,
                // month 3, day 15.
                if (TextUtils.isEmpty(minDate) || TextUtils.equals("0", minDate)) {
                    Calendar calendar = Calendar.getInstance();
                    minYear = calendar.get(Calendar.YEAR) - 1;
                    minMonth = calendar.get(Calendar.MONTH) + 1;
                    minDay = calendar.get(Calendar.DATE);
                    // On 29 February the previous year's February may have only 28 days, so the
                    // day drops to 28; no other date can exceed the prior year's month length, so
                    // one step is enough.
                    if (minDay > Utils.getMonthDays(minYear, minMonth)) {
                        minDay -= 1;
                    }
                } else {
                    Calendar calendar = Calendar.getInstance();
                    // Long.valueOf throws on non-numeric text, and the catch below then drops both
                    // bounds.
                    calendar.setTimeInMillis(Long.valueOf(minDate));
                    minYear = calendar.get(Calendar.YEAR);
                    minMonth = calendar.get(Calendar.MONTH) + 1;
                    minDay = calendar.get(Calendar.DATE);
                }
                // The default maximum is today.
                if (TextUtils.isEmpty(maxDate) || TextUtils.equals("0", maxDate)) {
                    Calendar calendar = Calendar.getInstance();
                    maxYear = calendar.get(Calendar.YEAR);
                    maxMonth = calendar.get(Calendar.MONTH) + 1;
                    maxDay = calendar.get(Calendar.DATE);
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(Long.valueOf(maxDate));
                    maxYear = calendar.get(Calendar.YEAR);
                    maxMonth = calendar.get(Calendar.MONTH) + 1;
                    maxDay = calendar.get(Calendar.DATE);
                }
                dialog = DatePickerDialog.newInstance(activity, minYear, minMonth, minDay, maxYear, maxMonth, maxDay);
            } catch (Exception e) {
                // Any failure while parsing either bound discards both and opens the dialog
                // without bounds.
                dialog = DatePickerDialog.newInstance(activity);
            }
        }

        // Preselection needs both ends; if either is empty or "0", nothing is preselected.
        if (!TextUtils.isEmpty(selectedStartDate)
                && !TextUtils.isEmpty(selectedEndDate)
                && !TextUtils.equals(selectedStartDate, "0")
                && !TextUtils.equals(selectedEndDate, "0")) {
            int sYear;
            int sMonth;
            int sDay;
            int eYear;
            int eMonth;
            int eDay;

            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(Long.valueOf(selectedStartDate));
                sYear = calendar.get(Calendar.YEAR);
                sMonth = calendar.get(Calendar.MONTH) + 1;
                sDay = calendar.get(Calendar.DATE);

                // The same Calendar is reused, since setTimeInMillis replaces all of its fields.
                calendar.setTimeInMillis(Long.valueOf(selectedEndDate));
                eYear = calendar.get(Calendar.YEAR);
                eMonth = calendar.get(Calendar.MONTH) + 1;
                eDay = calendar.get(Calendar.DATE);

                dialog.setSelectedDate(sYear, sMonth, sDay, eYear, eMonth, eDay);
            } catch (NumberFormatException e) {
                // A preselected range that does not parse is ignored and nothing is preselected.
            }
        }

        if (weekShownInMonthView == null) {
            weekShownInMonthView = false;
        }

        if (titleBarBackgroundColor == null) {
            // Both title-bar side texts share the same accent color by default.
            titleBarBackgroundColor = Color.parseColor("#FAFAFA");
        }
        if (titleBarTitleColor == null) {
            titleBarTitleColor = Color.parseColor("#1A1A1A");
        }
        if (titleBarLeftColor == null) {
            titleBarLeftColor = Color.parseColor("#FF571A");
        }
        if (titleBarRightColor == null) {
            titleBarRightColor = Color.parseColor("#FF571A");
        }
        if (yearTextColor == null) {
            yearTextColor = MonthStyle.YEAR_TEXT_COLOR;
        }
        if (weekTextColor == null) {
            weekTextColor = MonthStyle.WEEK_TEXT_COLOR;
        }
        if (enabledTextColor == null) {
            enabledTextColor = MonthStyle.ENABLED_TEXT_COLOR;
        }
        if (disabledTextColor == null) {
            disabledTextColor = MonthStyle.DISABLED_TEXT_COLOR;
        }

        dialog.setTitleBarBackgroundColor(titleBarBackgroundColor);
        dialog.setTitleBarTitleTextColor(titleBarTitleColor);
        dialog.setTitleBarLeftTextColor(titleBarLeftColor);
        dialog.setTitleBarRightTextColor(titleBarRightColor);
        dialog.setYearTextColor(yearTextColor);
        dialog.setWeekTextColor(weekTextColor);
        dialog.setEnabledTextColor(enabledTextColor);
        dialog.setDisabledTextColor(disabledTextColor);
        dialog.setWeekShownInMonthView(weekShownInMonthView);

        dialog.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @Override
            public void onSelectCompleted(int sYear, int sMonth, int sDay, int eYear, int eMonth, int eDay) {
                Calendar calendar = Calendar.getInstance();
                // Milliseconds are cleared once; the set calls below overwrite only year through
                // second, so both dates land exactly on local midnight.
                calendar.set(Calendar.MILLISECOND, 0);
                // The picker's month is 1-based and Calendar's is 0-based, so month 3 becomes 2,
                // which is March.
                calendar.set(sYear, sMonth - 1, sDay, 0, 0, 0);
                Date startDate = calendar.getTime();
                calendar.set(eYear, eMonth - 1, eDay, 0, 0, 0);
                Date endDate = calendar.getTime();
                // The pattern gives text such as 2024年03月05日; Locale.US keeps the digits ASCII.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.US);
                String startDateStr = simpleDateFormat.format(startDate);
                String endDateStr = simpleDateFormat.format(endDate);

                Map<String, String> result = new HashMap<>();
                // The map holds only strings, so the millisecond values are sent as decimal text.
                result.put("startDate", startDate.getTime() + "");
                result.put("startDateStr", startDateStr);
                result.put("endDate", endDate.getTime() + "");
                result.put("endDateStr", endDateStr);

                Router.invokeCallback(callbackId, result);
            }

            @Override
            public void onCancel() {
                // A cancel sends an empty map, which the caller can tell apart from a selection,
                // since a selection always carries four entries.
                Router.invokeCallback(callbackId, Collections.emptyMap());
            }
        });
        dialog.show();
    }

}
