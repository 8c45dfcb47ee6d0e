package com.lanvitor.android.sdk.clocksync;

import android.os.SystemClock;

/**
 * Milliseconds since boot, which never jump when the wall clock is set; an instance marks its
 * creation moment so the time until now can be measured.
 */
public class MonotonicClock {

    private final long start = now();

    public static long now() {
        return SystemClock.elapsedRealtime();
    }

    public Interval tillNow() {
        return new Interval(start, now());
    }

    public static final class Interval {
        private final long start;
        private final long stop;

        Interval(long start, long stop) {
            this.start = start;
            this.stop = stop;
        }

        public long start() {
            return start;
        }

        public long stop() {
            return stop;
        }

        public long interval() {
            return stop - start;
        }
    }
}
