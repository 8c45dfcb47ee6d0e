package com.vhall.playersdk.player;

/** Tracks media time for the player. */
public interface MediaClock {

    /** The current media position in microseconds. */
    long getPositionUs();
}
