/*
 * Hosts two instances of the same events-list fragment behind a two-tab bar and swaps between
 * them. Views and any existing fragments are looked up first. The incoming intent's event type (1
 * or 2) then picks the tab, both on creation and when the activity is reused through onNewIntent.
 * Fragments are created and shown only from the tab listener. Each fragment is added once, under a
 * fixed tag, and after that is only hidden or shown.
 */
package com.lanvitor.fengche.marketing.spreadact.act.events;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.flipcar.widget.FlipCarTabLayout;
import com.lanvitor.fengche.marketing.spreadact.fragment.EventsSpreadFragment;

public class EventsSpreadActivity extends BaseActivity {

    private FragmentManager fragmentManager;

    private EventsSpreadFragment fragmentOne;
    private EventsSpreadFragment fragmentTwo;

    private FlipCarTabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.act_events_spread);
        initViews();
        // initViews must run before this, because selectTab calls methods on tabLayout, which is
        // assigned there.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reselects the tab when a new intent arrives for this already-running instance, without
        // rebuilding the views.
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // A missing extra defaults to 1, so a plain launch opens the first tab.
        int eventType = intent.getIntExtra("ext_event_type", 1);
        selectTab(eventType);
    }

    private void selectTab(int eventType) {
        // Any type other than 1 or 2 leaves the tab bar untouched.
        if (eventType == 1) {
            tabLayout.focusOne();
        } else if (eventType == 2) {
            tabLayout.focusTwo();
        }
    }

    private void initViews() {
        fragmentManager = getSupportFragmentManager();
        // Fragments the FragmentManager restored after recreation are found by their tags and
        // reused, so showFragmentOne/Two hide or show them instead of adding duplicates.
        fragmentOne = (EventsSpreadFragment) fragmentManager.findFragmentByTag("events_spread_one");
        fragmentTwo = (EventsSpreadFragment) fragmentManager.findFragmentByTag("events_spread_two");

        tabLayout = (FlipCarTabLayout) findViewById(R.id.tab_widget);
        View dividerView = tabLayout.findViewById(R.id.view_tab_divider);
        if (dividerView != null) {
            ViewGroup.LayoutParams params = dividerView.getLayoutParams();
            // LayoutParams heights are in pixels, so this makes the divider exactly one pixel
            // high.
            params.height = 1;
            dividerView.setBackground(new ColorDrawable(Color.parseColor("#CCCCCC")));
        }
        tabLayout.setTitles("最新活动", "已报名活动");
        // The tab listener is the only caller of showFragmentOne and showFragmentTwo.
        tabLayout.setListener(new FlipCarTabLayout.OnSelectedListener() {
            @Override
            public void selected(FlipCarTabLayout.TabIndex index) {
                switch (index) {
                    case One:
                        showFragmentOne();
                        break;
                    case Two:
                        showFragmentTwo();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showFragmentOne() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragmentTwo != null) transaction.hide(fragmentTwo);
        // The fragment is created lazily on first selection. Its tag must match the lookup in
        // initViews, and its argument 1 matches the tab index.
        if (fragmentOne == null) {
            fragmentOne = EventsSpreadFragment.newInstance(1);
            transaction.add(R.id.fragment, fragmentOne, "events_spread_one");
        } else {
            transaction.show(fragmentOne);
        }
        transaction.commit();
    }

    private void showFragmentTwo() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragmentOne != null) transaction.hide(fragmentOne);
        if (fragmentTwo == null) {
            // Mirrors showFragmentOne: the first tab is hidden, and the second is added once with
            // argument 2 under its own tag, then shown on later selections.
            fragmentTwo = EventsSpreadFragment.newInstance(2);
            transaction.add(R.id.fragment, fragmentTwo, "events_spread_two");
        } else {
            transaction.show(fragmentTwo);
        }
        transaction.commit();
    }
}
