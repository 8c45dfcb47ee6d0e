package com.lanvitor.fengche.lib.detecting.widget;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The injury screen's label chips (损伤类型): the labels shown and the position a tap reports. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LineBreakLayoutTest {

    @Test
    public void newLabelsReplaceTheShownOnes() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LineBreakLayout labels = new LineBreakLayout(screen);
        final List<Integer> tapped = new ArrayList<>();
        labels.setOnLabelClickListener(tapped::add);
        labels.setLabels(Arrays.asList("划痕", "凹陷"));

        labels.setLabels(Arrays.asList("变形", "锈蚀", "破损"));
        shadowOf(Looper.getMainLooper()).idle();
        labels.getChildAt(labels.getChildCount() - 1).performClick();

        assertEquals(3, labels.getChildCount());
        assertEquals(Arrays.asList(2), tapped);
    }

    @Test
    public void aLabelThatDoesNotFitWrapsInsideTheMeasuredSizeAtAnyOffset() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        LineBreakLayout labels = new LineBreakLayout(screen);
        labels.setLabels(Arrays.asList("划痕", "凹陷"));
        labels.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // one pixel short of both labels and the default 10 px gap between them
        int width = labels.getChildAt(0).getMeasuredWidth() + 10 + labels.getChildAt(1).getMeasuredWidth() - 1;
        labels.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        labels.layout(100, 0, 100 + labels.getMeasuredWidth(), labels.getMeasuredHeight());

        View second = labels.getChildAt(1);
        assertTrue(second.getTop() > 0);
        assertTrue(second.getRight() <= width && second.getBottom() <= labels.getMeasuredHeight());
    }
}
