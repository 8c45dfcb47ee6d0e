package com.lormeza.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.newland.mobjack_me11.MobileMSR;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Reading a card through the audio-jack reader driver with the ME11 reader stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LormeZaControllerTest {

    private final List<String> events = new ArrayList<>();
    private byte[] received;

    private LormeZaController controller() {
        return new LormeZaController(RuntimeEnvironment.getApplication(),
                new LormeZaController.LormeZaStateChangedListener() {
                    @Override public void onDevicePlugged() { events.add("plugged"); }
                    @Override public void onDeviceUnplugged() { events.add("unplugged"); }
                    @Override public void onWaitingForDevice() { events.add("waiting"); }
                    @Override public void onDeviceReady() { events.add("ready"); }
                    @Override public void onReceivedData(byte[] data, int errorCode) { received = data; }
                    @Override public void onTimeout(int errorCode) { events.add("timeout"); }
                    @Override public void onError(int errorCode, String errorMessage) { events.add("error"); }
                    @Override public void onInterrupted() { events.add("interrupted"); }
                    @Override public void onNoDeviceDetected() { events.add("no device"); }
                    @Override public void onDecodeError(LormeZaController.DecodeResult r) { events.add("decode " + r); }
                });
    }

    @After
    public void tearDown() {
        MobileMSR.unplug();
    }

    @Test
    public void swipedCardDataReachTheListener() {
        LormeZaController controller = controller();
        MobileMSR.plug();
        assertTrue(controller.isDevicePresent());
        controller.startLormeZa();
        assertEquals(LormeZaController.LormeZaControllerState.STATE_WAITING_FOR_DEVICE, controller.getLormeZaState());

        MobileMSR.swipe(new byte[]{0x62, 0x22, 0x02});
        assertArrayEquals(new byte[]{0x62, 0x22, 0x02}, received);
        assertEquals(LormeZaController.LormeZaControllerState.STATE_IDLE, controller.getLormeZaState());
    }

    @Test
    public void startWithoutReaderReportsNoDevice() {
        controller().startLormeZa();
        assertEquals("no device", events.get(events.size() - 1));
    }

    @Test
    public void deletedControllerForwardsNothing() {
        LormeZaController controller = controller();
        MobileMSR.plug();
        controller.deleteLormeZa();
        assertFalse(controller.isDevicePresent());
        assertFalse(controller.sendCommand(new byte[]{0}));
    }
}
