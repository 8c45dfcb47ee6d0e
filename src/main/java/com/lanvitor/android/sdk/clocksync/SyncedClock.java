/*
 * Keeps an offset between a server's clock and a monotonic clock, so currentTimeMillis can report
 * server time without new requests. startSyncTime runs a daemon thread that asks the
 * ClockSyncServer until it gets a reply whose round trip is under precisionMillis. It then records
 * the offset, notifies listeners and stops. Until that happens, system time is returned. A
 * process-wide default instance is built lazily from the static server and settings.
 */
package com.lanvitor.android.sdk.clocksync;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SyncedClock {
    // 同步失败后每隔 10 秒重试一次
    public static int sRetryIntervalMillis = 10000;
    // 请求往返耗时低于该值时，认为获取到的时间是准确的
    public static int sPrecisionMillis = 300;

    private static volatile SyncedClock DEFAULT;

    /**
     * A different server discards the default, so the next getDefault builds a fresh one. Every
     * call, even with the same server, starts another sync thread. The static settings are read
     * only when the default is built, so they must be set before this call.
     */
    public static void resetDefault(ClockSyncServer defaultClockSyncServer) {
        if (sDefaultClockSyncServer != defaultClockSyncServer) {
            synchronized (SyncedClock.class) {
                sDefaultClockSyncServer = defaultClockSyncServer;
                DEFAULT = null;
            }
        }
        getDefault().startSyncTime();
    }

    private static ClockSyncServer sDefaultClockSyncServer;

    public static SyncedClock getDefault() {
        if (DEFAULT == null) {
            synchronized (SyncedClock.class) {
                if (DEFAULT == null) {
                    // The constructor throws NullPointerException while sDefaultClockSyncServer is
                    // still null, so resetDefault must run first.
                    DEFAULT = new SyncedClock(sDefaultClockSyncServer,
                            sPrecisionMillis,
                            sRetryIntervalMillis);
                }
            }
        }
        return DEFAULT;
    }


    private final List<TimeSyncedListener> list = new CopyOnWriteArrayList<>();
    private final ClockSyncServer clockSyncServer;
    private final int precisionMillis;
    private final int retryIntervalMillis;

    public SyncedClock(ClockSyncServer server, int precisionMillis, int retryIntervalMillis) {
        if (server == null) throw new NullPointerException();
        clockSyncServer = server;
        // Both values have floors: precision is at least 10 ms and retry at least 5000 ms. For
        // example, a retry setting of 2000 becomes 5000.
        this.precisionMillis = Math.max(precisionMillis, 10);
        this.retryIntervalMillis = Math.max(retryIntervalMillis, 5000);
    }

    public ClockSyncServer clockSyncServer() {
        return clockSyncServer;
    }

    /**
     * These fields are volatile so other threads see the values written by the sync thread.
     */
    private volatile long syncedStartTime = 0;
    private volatile long lastSyncMoment = 0;

    public boolean isTimeSynced() {
        // Zero means no sync has succeeded. A computed offset of zero or less would also read as
        // unsynced.
        return syncedStartTime > 0;
    }

    public long millisSinceLastSyncTime() {
        // Before any sync, lastSyncMoment is 0, so the result is just the raw monotonic reading.
        return MonotonicClock.now() - lastSyncMoment;
    }

    public long currentTimeMillis() {
        return isTimeSynced()
                ? syncedStartTime + MonotonicClock.now()
                : System.currentTimeMillis();
    }

    public long millisDiffToServer() {
        return isTimeSynced()
                ? currentTimeMillis() - System.currentTimeMillis()
                : 0;
    }

    public void startSyncTime() {
        Thread syncThread = new Thread() {
            @Override
            public void run() {
                for (; ; ) {
                    MonotonicClock mclock = new MonotonicClock();
                    Long serverTime = clockSyncServer.currentTimeMillis();
                    MonotonicClock.Interval interval = mclock.tillNow();

                    if (serverTime != null && interval.interval() < precisionMillis) {
                        // The server reading is assigned to the midpoint of the request. Example:
                        // start 1000, round trip 200 and server 5,000,000 give an offset of
                        // 5,000,000 - 1,100 = 4,998,900. A later monotonic reading of 2000 then
                        // yields 5,000,900.
                        syncedStartTime = serverTime - (interval.start() + interval.interval() / 2);
                        lastSyncMoment = interval.stop();

                        // The listeners are copied first so a listener can unregister during the
                        // callback. The list itself is copy-on-write, so add and remove on other
                        // threads do not disturb the copy.
                        for (TimeSyncedListener listener : new ArrayList<>(list)) {
                            try {
                                listener.onTimeSyncedSuccess(lastSyncMoment);
                            } catch (Exception ignore) {
                                ignore.printStackTrace();
                            }
                        }
                        break;
                    } else {
                        try {
                            // A null time or a round trip that is too slow waits
                            // retryIntervalMillis and tries again. An interrupt ends the loop
                            // without syncing.
                            Thread.sleep(retryIntervalMillis);
                        } catch (InterruptedException ignore) {
                            break;
                        }
                    }
                }
            }
        };
        // The thread is a daemon, so a retry loop that never succeeds does not keep the process
        // alive.
        syncThread.setDaemon(true);
        syncThread.start();
    }

    public void addTimeSyncedListener(TimeSyncedListener listener) {
        if (listener == null) throw new NullPointerException();
        list.add(listener);
    }

    public void removeTimeSyncedListener(TimeSyncedListener listener) {
        if (listener == null) throw new NullPointerException();
        list.remove(listener);
    }

    public interface TimeSyncedListener {
        void onTimeSyncedSuccess(long time);
    }
}
