package com.lanvitor.fengche.sdk.fcwidgetlibrary;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.crmwidgets.FollowPhraseInputView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.switcher.IOSSwitcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Filter widgets: the letter index of the pick lists and the on/off switch of the filters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FilterWidgetsTest {

    @Test
    public void theIndexBarNamesTheLetterUnderTheFinger() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IndexBar bar = new IndexBar(activity);
        bar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(270, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 40, 270);
        final List<Character> letters = new ArrayList<>();
        bar.setIndexBarFilter((y, position, letter) -> letters.add(letter));

        long now = SystemClock.uptimeMillis();
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 5, 0));     // first cell: #
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 20, 15, 0));    // second cell: A
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 20, 269, 0));   // last cell: Z
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 20, 400, 0));   // below the bar: still Z

        assertEquals("[#, A, Z, Z]", letters.toString());
    }

    @Test
    public void aTapTurnsTheSwitchAndTellsTheFilterButSettingItQuietlyDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IOSSwitcher switcher = new IOSSwitcher(activity);
        final List<Boolean> states = new ArrayList<>();
        switcher.setSwitcherChangeListener(states::add);

        switcher.setmCurrentToggleState(true);
        assertTrue(states.isEmpty());
        switcher.performClick();
        assertFalse(switcher.getmCurrentToggleState());
        switcher.performClick();

        assertEquals("[false, true]", states.toString());
    }

    /** The phrase panel shown and closed within its first second stays open when shown again. */
    @Test
    public void thePhrasePanelClosedWithinItsSecondStaysOpenWhenShownAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FollowPhraseInputView panel = new FollowPhraseInputView(activity);
        activity.setContentView(panel);
        panel.dismiss();
        panel.show();
        panel.dismiss();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        panel.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, panel.getVisibility());
    }
}
