package com.jockeyjs;

import java.util.Map;

/** Runs when the page has handled an event sent to it, with what the page answered. */
public interface JockeyCallback {
    void call(Map<Object, Object> data);
}
