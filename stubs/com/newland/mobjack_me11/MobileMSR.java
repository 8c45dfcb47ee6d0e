// Stand-in for the Newland ME11 audio-jack card reader SDK (com.newland.mobjack_me11, a device).
// There is no device here: a test plugs the reader in (plug()), and the data the card gives are
// what the test passes to swipe(); the reader reports them to its listener as the device would.
package com.newland.mobjack_me11;

import android.content.Context;

import com.lormeza.driver.LormeZaController.DecodeResult;
import com.lormeza.driver.LormeZaController.LormeZaControllerState;
import com.lormeza.driver.LormeZaController.LormeZaStateChangedListener;

public abstract class MobileMSR {

    private static boolean plugged;
    private static Reader current;

    protected MobileMSR() {
    }

    /** The reader, reporting to the listener. */
    public static MobileMSR newInstance(Context context, LormeZaStateChangedListener listener) {
        synchronized (MobileMSR.class) {
            current = new Reader(listener);
            return current;
        }
    }

    /** The reader is put into the audio jack. */
    public static void plug() {
        Reader r;
        synchronized (MobileMSR.class) {
            plugged = true;
            r = current;
        }
        if (r != null && r.detect) {
            r.listener.onDevicePlugged();
        }
    }

    /** The reader is pulled out; a running read is interrupted. */
    public static void unplug() {
        Reader r;
        synchronized (MobileMSR.class) {
            plugged = false;
            r = current;
        }
        if (r != null) {
            boolean reading = r.state != LormeZaControllerState.STATE_IDLE;
            r.state = LormeZaControllerState.STATE_IDLE;
            if (r.detect) {
                r.listener.onDeviceUnplugged();
            }
            if (reading) {
                r.listener.onInterrupted();
            }
        }
    }

    /** A card is swiped: its data reach a reader that is waiting for one. */
    public static void swipe(byte[] data) {
        Reader r;
        synchronized (MobileMSR.class) {
            r = current;
        }
        if (r == null || r.state != LormeZaControllerState.STATE_WAITING_FOR_DEVICE) {
            return;
        }
        r.state = LormeZaControllerState.STATE_RECORDING;
        if (data == null || data.length == 0) {
            r.state = LormeZaControllerState.STATE_IDLE;
            r.listener.onDecodeError(DecodeResult.DECODE_SWIPE_FAIL);
            return;
        }
        r.state = LormeZaControllerState.STATE_DECODING;
        int n = r.packageLength > 0 ? Math.min(r.packageLength, data.length) : data.length;
        byte[] out = new byte[n];
        System.arraycopy(data, 0, out, 0, n);
        r.state = LormeZaControllerState.STATE_IDLE;
        r.listener.onReceivedData(out, 0);
    }

    public abstract void deleteLormeZa();

    public abstract boolean detectDeviceChange();

    public abstract LormeZaControllerState getLormeZaState();

    public abstract boolean isDevicePresent();

    public abstract boolean sendCommand(byte[] apduCommand);

    public abstract void setDetectDeviceChange(boolean detectDeviceChange);

    public abstract void setPackageLenth(int length);

    public abstract void startLormeZa();

    public abstract void stopLormeZa();

    private static final class Reader extends MobileMSR {
        final LormeZaStateChangedListener listener;
        volatile LormeZaControllerState state = LormeZaControllerState.STATE_IDLE;
        volatile boolean detect = true;
        int packageLength;

        Reader(LormeZaStateChangedListener listener) {
            this.listener = listener;
        }

        @Override
        public void deleteLormeZa() {
            synchronized (MobileMSR.class) {
                if (current == this) {
                    current = null;
                }
            }
            state = LormeZaControllerState.STATE_IDLE;
        }

        @Override
        public boolean detectDeviceChange() {
            return detect;
        }

        @Override
        public LormeZaControllerState getLormeZaState() {
            return state;
        }

        @Override
        public boolean isDevicePresent() {
            return plugged;
        }

        @Override
        public boolean sendCommand(byte[] apduCommand) {
            return plugged && apduCommand != null && state == LormeZaControllerState.STATE_IDLE;
        }

        @Override
        public void setDetectDeviceChange(boolean detectDeviceChange) {
            detect = detectDeviceChange;
        }

        @Override
        public void setPackageLenth(int length) {
            packageLength = length;
        }

        @Override
        public void startLormeZa() {
            if (!plugged) {
                listener.onNoDeviceDetected();
                return;
            }
            state = LormeZaControllerState.STATE_WAITING_FOR_DEVICE;
            listener.onWaitingForDevice();
            listener.onDeviceReady();
        }

        @Override
        public void stopLormeZa() {
            if (state != LormeZaControllerState.STATE_IDLE) {
                state = LormeZaControllerState.STATE_IDLE;
                listener.onInterrupted();
            }
        }
    }
}
