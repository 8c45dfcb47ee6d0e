package com.lanvitor.fengche.sdk.fcwidgetlibrary.business.order;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The time header of the list and report pages: 今天 / 本周 / 本月. Choosing one tells the
 * listener the range as "yyyy-MM-dd" start and end dates (both included, ending today).
 */
public class TimeSelectHeaderView extends LinearLayout {

    public interface TimeHeaderSelectListener {
        void loadSelectTimeListInfo(String start, String end);
    }

    public static final int RANGE_TODAY = 0;
    public static final int RANGE_WEEK = 1;
    public static final int RANGE_MONTH = 2;

    private static final String[] TITLES = {"今天", "本周", "本月"};

    private final TextView[] tabs = new TextView[TITLES.length];
    private TimeHeaderSelectListener listener;
    private FragmentManager manager;
    private int selected = -1;

    public TimeSelectHeaderView(Context context) {
        this(context, null);
    }

    public TimeSelectHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TITLES.length; i++) {
            final int range = i;
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(range);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs[i] = tab;
        }
    }

    /** The fragment manager of the page, for the pickers it shows. */
    public void setManager(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentManager getManager() {
        return manager;
    }

    public void setTimeHeaderSelectListener(TimeHeaderSelectListener listener) {
        this.listener = listener;
    }

    /** Selects today and reports it. */
    public void initTodayLoadState() {
        select(RANGE_TODAY);
    }

    /** Selects the default range, this month, and reports it. */
    public void initDefaultLoadState() {
        select(RANGE_MONTH);
    }

    public int getSelectedRange() {
        return selected;
    }

    public void select(int range) {
        selected = range;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == range);
        }
        Calendar end = Calendar.getInstance();
        Calendar start = (Calendar) end.clone();
        if (range == RANGE_WEEK) {
            // Weeks start on Monday.
            int fromMonday = (start.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            start.add(Calendar.DAY_OF_MONTH, -fromMonday);
        } else if (range == RANGE_MONTH) {
            start.set(Calendar.DAY_OF_MONTH, 1);
        }
        if (listener != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            listener.loadSelectTimeListInfo(format.format(start.getTime()), format.format(end.getTime()));
        }
    }
}
