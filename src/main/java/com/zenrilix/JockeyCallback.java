package com.zenrilix;

/** Runs when the page has handled an event sent to it. */
public interface JockeyCallback {
    void call();
}
