package com.lanvitor.fengche.ui.activity.workbench.search;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.SearchEvent;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The global search's history panel, set up as GlobalSearchActivity sets it up: searches are kept
 * (the last five, a repeated word moves to the top), a new panel shows them again, and tapping one
 * asks the search screen to run it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchPanelFragmentTest {

    private static final int CONTAINER = 0x7f0f0001;

    private final List<String> searched = new ArrayList<>();
    private FragmentActivity activity;

    public void onEvent(SearchEvent event) {
        searched.add(event.getmQuery());
    }

    @Before
    public void setUp() {
        FcPrefsWrapper.init(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(CONTAINER);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private SearchPanelFragment addPanel() {
        SearchPanelFragment panel = new SearchPanelFragment();
        Bundle extras = new Bundle();
        extras.putString("store_key", "global_search");
        extras.putBoolean("clear_item_align_top", true);
        extras.putBoolean("clear_item_grey", true);
        panel.setArguments(extras);
        activity.getSupportFragmentManager().beginTransaction().replace(CONTAINER, panel).commit();
        shadowOf(Looper.getMainLooper()).idle();
        return panel;
    }

    private List<String> shownHistory() {
        RecyclerView list = activity.findViewById(R.id.search_history_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView word = list.getChildAt(i).findViewById(R.id.customer_search_history);
            if (word != null) {
                words.add(word.getText().toString());
            }
        }
        return words;
    }

    @Test
    public void keepsTheLastFiveSearchesAndRunsATappedOne() {
        SearchPanelFragment panel = addPanel();
        for (String word : new String[]{"宝马", "奥迪", "奔驰", "大众", "丰田", "本田", "奥迪"}) {
            panel.saveSearchKey(word);
        }

        addPanel();
        assertEquals(Arrays.asList("奥迪", "本田", "丰田", "大众", "奔驰"), shownHistory());

        RecyclerView list = activity.findViewById(R.id.search_history_list);
        list.getChildAt(1).findViewById(R.id.customer_search_history).performClick();
        assertEquals(Arrays.asList("奥迪"), searched);
    }
}
