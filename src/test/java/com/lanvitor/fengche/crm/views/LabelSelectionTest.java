package com.lanvitor.fengche.crm.views;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** The label picker: a grid of top-level labels, the first one chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LabelSelectionTest {

    @Test
    public void noLabelsShowAnEmptyGrid() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        LabelSelectionView labels = new LabelSelectionView(page);
        page.setContentView(labels);

        labels.setTopLevelData(new ArrayList<LabelSelectionAdapter.ItemModel>());
        labels.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        labels.layout(0, 0, 720, labels.getMeasuredHeight());

        assertEquals(0, labels.topLevelList.getChildCount());
    }
}
