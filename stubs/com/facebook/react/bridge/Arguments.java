// Stand-in for React Native 0.20.1's Arguments (com.facebook.react:react-native, served): the
// served class creates WritableNativeMap/WritableNativeArray, whose native library cannot load
// under Robolectric. This one creates the Java maps and arrays below, so the app's own React
// Native classes can build the data they hand to the pages. build/aapt.sh leaves the served
// Arguments out of target/classes because this stand-in exists.
package com.facebook.react.bridge;

public class Arguments {

    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }

    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }
}
