/*
 * Contract for frame views: init sizes them, playView feeds frame bytes, and release tears them
 * down.
 */
package com.vhall.vhalllive.common;

import java.util.concurrent.atomic.AtomicBoolean;

public interface GLPlayInterface {
    public boolean init(int input_width, int input_height);
    public void playView(byte[] data);
    public boolean isReady();
    public void release();
    /**
     * Interface fields are implicitly static final, so all implementations share this one
     * readiness flag.
     */
    public AtomicBoolean mIsReady = new AtomicBoolean(false);
    public void setDrawMode(int mode);
    public void setIsHeadTracker(boolean tracker);
}
