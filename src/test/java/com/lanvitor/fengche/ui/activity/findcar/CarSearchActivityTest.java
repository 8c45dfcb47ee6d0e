package com.lanvitor.fengche.ui.activity.findcar;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car search entry: a search from the keyboard hands the words back to the car list that
 * opened it and is added to the kept searches; an empty search is handed back but not kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarSearchActivityTest {

    @Before
    public void setUp() {
        FcPrefsWrapper.init(RuntimeEnvironment.getApplication());
        CacheDataUtil.putPrefData("carSearchHistory", "[\"宝马\"]");
    }

    private CarSearchActivity search(String words) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarSearchActivity.class);
        CarSearchActivity activity = Robolectric.buildActivity(CarSearchActivity.class, intent).setup().get();
        EditText edit = activity.findViewById(R.id.base_toolbar_search_edit);
        edit.setText(words);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return activity;
    }

    @Test
    public void searchGoesBackToTheListAndIsKept() {
        CarSearchActivity activity = search("奥迪A4");

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("奥迪A4", shadow.getResultIntent().getStringExtra("query"));
        assertEquals("[\"宝马\",\"奥迪A4\"]", CacheDataUtil.getPrefData("carSearchHistory", "[]"));
    }

    @Test
    public void emptySearchIsNotKept() {
        CarSearchActivity activity = search("");

        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("query"));
        assertEquals("[\"宝马\"]", CacheDataUtil.getPrefData("carSearchHistory", "[]"));
    }
}
