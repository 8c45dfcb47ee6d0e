package com.lanvitor.android.router.core;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** The kirin camera routes get the parameters of their address gathered into one map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KirinRouteTest {

    @Test
    public void cameraRouteReachesTheCameraWithItsParametersAndAnswersTheCaller() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Map<String, Object>> results = new ArrayList<>();
        Router.parse("dfc://open/Kirin?plugin=multiPhoto&orientation=1").call(from, results::add);

        assertEquals(1, results.size());
        assertEquals("multiPhoto", results.get(0).get("plug"));
        assertEquals(false, results.get(0).get("success"));
    }

    @Test
    public void gatheredParametersLeaveOutTheRoutersOwnEntries() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Map<String, Object>> results = new ArrayList<>();
        Router.parse("dfc://open/kirinShowImage?imagePath=%2Fsdcard%2Fa.jpg&_AllParams_=x").call(from, results::add);

        Map<String, Object> expected = new HashMap<>();
        expected.put("imagePath", "/sdcard/a.jpg");
        assertEquals(1, results.size());
        assertEquals(expected, results.get(0).get("data"));
    }
}
