package com.lanvitor.fengche.rnlibrary.router;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * What a React Native page receives from the app (a callback's data, the props): a long goes
 * over as text so it keeps every digit, lists and nested maps keep their shape, and any other
 * object goes over as the map of its fields.
 */
public class RnDataConvertTest {

    static class Car {
        String carId = "c1";
        int price = 12;
    }

    @Test
    public void appDataKeepsItsShapeOnTheReactNativeSide() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("shopId", 9007199254740993L);
        data.put("tags", Arrays.asList("a", 2));
        Map<String, Object> inner = new HashMap<>();
        inner.put("ok", true);
        data.put("inner", inner);
        data.put("car", new Car());
        data.put("none", null);

        WritableMap map = RnDataConvert.toWritableMap(data);

        assertEquals("9007199254740993", map.getString("shopId"));
        ReadableArray tags = map.getArray("tags");
        assertEquals(2, tags.size());
        assertEquals("a", tags.getString(0));
        assertEquals(2, tags.getInt(1));
        assertTrue(map.getMap("inner").getBoolean("ok"));
        ReadableMap car = map.getMap("car");
        assertEquals("c1", car.getString("carId"));
        assertEquals(12, car.getInt("price"));
        assertEquals(ReadableType.Null, map.getType("none"));
    }
}
