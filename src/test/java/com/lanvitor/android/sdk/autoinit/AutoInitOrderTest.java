package com.lanvitor.android.sdk.autoinit;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoInitOrderTest {

    private static Initializable entry(final String name, final List<String> log, final String... dependsOn) {
        return new InnerInitializable() {
            @Override
            public String[] getDependsOn() {
                return dependsOn;
            }

            @Override
            public void init(AutoInitContext context) {
                log.add(context.getSdkName());
            }

            @Override
            public String getDesc() {
                return name;
            }

            @Override
            public String getSdkName() {
                return name;
            }
        };
    }

    @Test
    public void entriesRunAfterWhatTheyDependOn() {
        List<String> log = new ArrayList<>();
        InitializablePool pool = new InitializablePool(RuntimeEnvironment.getApplication());
        pool.addInitializable(entry("c", log, "b"));
        pool.addInitializable(entry("b", log, "a"));
        pool.addInitializable(entry("a", log));
        final boolean[] done = {false};
        pool.start(() -> done[0] = true);
        assertEquals(java.util.Arrays.asList("a", "b", "c"), log);
        assertTrue(done[0]);
    }

    @Test
    public void cycleOrMissingDependencyIsRefused() {
        List<String> log = new ArrayList<>();
        Map<String, Initializable> cycle = new LinkedHashMap<>();
        cycle.put("a", entry("a", log, "b"));
        cycle.put("b", entry("b", log, "a"));
        try {
            AutoInitSDK.sortInitializables(cycle);
            fail();
        } catch (IllegalStateException expected) {
        }
        Map<String, Initializable> missing = new LinkedHashMap<>();
        missing.put("a", entry("a", log, "nobody"));
        try {
            AutoInitSDK.sortInitializables(missing);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
