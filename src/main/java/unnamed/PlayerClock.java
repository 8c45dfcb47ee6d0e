/*
 * Media clock that gives the playback position in microseconds from the elapsed-realtime clock.
 * While started, the position is the current time minus a start reference; while paused, a stored
 * position is frozen and returned.
 */
package unnamed;

import android.os.SystemClock;

import com.vhall.playersdk.player.MediaClock;

final class PlayerClock implements MediaClock {

    private long startElapsedUs;
    private long storedPositionUs;
    private boolean started;

    public void start() {
        if (!started) {
            started = true;
            // Back-dates the reference so the position resumes at the stored value. For example,
            // with 2,000,000 us stored at time 10,000,000 us, the reference becomes 8,000,000 us.
            startElapsedUs = elapsedUsSince(storedPositionUs);
        }
    }

    public void pause() {
        if (started) {
            storedPositionUs = elapsedUsSince(startElapsedUs);
            started = false;
        }
    }

    public void seekTo(long positionUs) {
        storedPositionUs = positionUs;
        startElapsedUs = elapsedUsSince(storedPositionUs);
    }

    @Override
    public long getPositionUs() {
        return started ? elapsedUsSince(startElapsedUs) : storedPositionUs;
    }

    private long elapsedUsSince(long referencePointUs) {
        return SystemClock.elapsedRealtime() * 1000 - referencePointUs;
    }

}
