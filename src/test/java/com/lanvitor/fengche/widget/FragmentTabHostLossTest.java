package com.lanvitor.fengche.widget;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's tab host (activity_main): each tab shows its own fragment, and a tab switch
 * after the state was saved still happens instead of throwing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentTabHostLossTest {

    public static class TabFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new TextView(inflater.getContext());
        }
    }

    /** Sets the tab host up as MainActivity does. */
    public static class TabsActivity extends FragmentActivity {
        FragmentTabHostLoss tabHost;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);
            tabHost = findViewById(android.R.id.tabhost);
            tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
            for (String title : new String[]{"工作台", "消息", "设置"}) {
                tabHost.addTab(tabHost.newTabSpec(title).setIndicator(title), TabFragment.class, null);
            }
        }
    }

    @Test
    public void tabSwitchAfterSavedStateShowsTheTabsFragment() {
        ActivityController<TabsActivity> controller = Robolectric.buildActivity(TabsActivity.class).setup();
        TabsActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("工作台").isAdded());

        controller.saveInstanceState(new Bundle());
        activity.tabHost.setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("设置").isAdded());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("工作台").isDetached());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("设置").isDetached());
    }
}
