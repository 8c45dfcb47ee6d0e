// Stand-in for React Native's native-backed array (WritableNativeArray, whose native library
// cannot load under Robolectric): the same WritableArray/ReadableArray behaviour in a Java list.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class JavaOnlyArray implements WritableArray {

    private final List<Object> mBacking = new ArrayList<>();

    static ReadableType typeOf(Object value) {
        if (value == null) {
            return ReadableType.Null;
        } else if (value instanceof Boolean) {
            return ReadableType.Boolean;
        } else if (value instanceof Number) {
            return ReadableType.Number;
        } else if (value instanceof String) {
            return ReadableType.String;
        } else if (value instanceof ReadableMap) {
            return ReadableType.Map;
        }
        return ReadableType.Array;
    }

    @Override
    public int size() {
        return mBacking.size();
    }

    @Override
    public boolean isNull(int index) {
        return mBacking.get(index) == null;
    }

    @Override
    public boolean getBoolean(int index) {
        return (Boolean) mBacking.get(index);
    }

    @Override
    public double getDouble(int index) {
        return ((Number) mBacking.get(index)).doubleValue();
    }

    @Override
    public int getInt(int index) {
        return ((Number) mBacking.get(index)).intValue();
    }

    @Override
    public String getString(int index) {
        return (String) mBacking.get(index);
    }

    @Override
    public ReadableArray getArray(int index) {
        return (ReadableArray) mBacking.get(index);
    }

    @Override
    public ReadableMap getMap(int index) {
        return (ReadableMap) mBacking.get(index);
    }

    @Override
    public ReadableType getType(int index) {
        return typeOf(mBacking.get(index));
    }

    @Override
    public void pushNull() {
        mBacking.add(null);
    }

    @Override
    public void pushBoolean(boolean value) {
        mBacking.add(value);
    }

    @Override
    public void pushDouble(double value) {
        mBacking.add(value);
    }

    @Override
    public void pushInt(int value) {
        mBacking.add(value);
    }

    @Override
    public void pushString(String value) {
        mBacking.add(value);
    }

    @Override
    public void pushArray(WritableArray array) {
        mBacking.add(array);
    }

    @Override
    public void pushMap(WritableMap map) {
        mBacking.add(map);
    }

    @Override
    public String toString() {
        return mBacking.toString();
    }
}
