package com.lanvitor.fengche;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The R classes given with numbers must name the same resources in the table that aapt builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GivenResourceNumbersTest {

    private static final Class<?>[] GIVEN = {
            com.lanvitor.widgets.dimwindow.R.class, com.lanvitor.android.webview.R.class,
            com.lanvitor.fengche.widget.tip.R.class, com.lanvitor.android.hades.R.class,
            com.lanvitor.android.resource.cheniu.common.R.class, com.lanvitor.fengche.eventlibrary.R.class,
    };

    @Test
    public void everyGivenNumberNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> r : GIVEN) {
            for (Class<?> type : r.getDeclaredClasses()) {
                for (Field f : type.getDeclaredFields()) {
                    int id = f.getInt(null);
                    assertEquals(r.getName() + "." + type.getSimpleName(), type.getSimpleName(), res.getResourceTypeName(id));
                    assertEquals(f.getName(), res.getResourceEntryName(id));
                    checked++;
                }
            }
        }
        assertEquals(153, checked);
    }

    @Test
    public void givenLayoutInflatesWithTheViewsItsCodeLooksUp() {
        android.view.View sheet = android.view.LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(com.lanvitor.widgets.dimwindow.R.layout.dimpopupwindow_segment_bottomsheet, null);
        assertEquals(android.widget.FrameLayout.class, sheet.findViewById(com.lanvitor.widgets.dimwindow.R.id.fl_btn_left).getClass());
        assertEquals("取消", ((android.widget.TextView) sheet.findViewById(com.lanvitor.widgets.dimwindow.R.id.tv_btn_cancel)).getText().toString());
    }
}
