package com.lanvitor.android.zeus;

/**
 * Thrown by an interface listener that Zeus runs before an event: the event itself is then not
 * delivered.
 */
public class HoldUpException extends RuntimeException {
    public HoldUpException() {
        super("event held up");
    }
}
