package com.lanvitor.android.zeus;

import android.view.View;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ZeusTest {

    @Test
    public void interfaceListenerRunsFirstAndCanHoldTheEventUp() {
        final List<String> calls = new ArrayList<>();
        View.OnClickListener delegate = Zeus.newEventDelegate((View.OnClickListener) v -> calls.add("click"));
        final boolean[] holdUp = {false};
        View.OnClickListener tracker = v -> {
            calls.add("track");
            if (holdUp[0]) {
                throw new HoldUpException();
            }
        };
        Zeus.addInterfaceListenerAtFirst(tracker);
        try {
            delegate.onClick(null);
            holdUp[0] = true;
            delegate.onClick(null);
        } finally {
            Zeus.removeInterfaceListener(tracker);
        }
        delegate.onClick(null);
        assertEquals(java.util.Arrays.asList("track", "click", "track", "click"), calls);
    }
}
