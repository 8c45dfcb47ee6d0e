package com.lanvitor.android.router.core;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** The guide window after a share is reached through its route and answers the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareResultGuideRouteTest {

    @Test
    public void shareResultGuideRouteRunsAndAnswers() {
        final List<Map<String, Object>> results = new ArrayList<>();
        // as the nine-photo share opens it, without "immediately"
        Router.parse(RouteIntent.createWithParams("shareResultGuideHandler", "open", new HashMap(0)))
                .call(RuntimeEnvironment.getApplication(), results::add);
        assertEquals(1, results.size());
    }
}
