package com.lanvitor.android.sdk.clocksync;

/**
 * A source of the server's time.
 */
public interface ClockSyncServer {
    /** The server's current time in epoch milliseconds, or null when it could not be had. */
    Long currentTimeMillis();
}
