/*
 * Posts a ChangeTabEvent carrying the tab index on the default EventBus, so any registered
 * subscriber can switch to that tab.
 */
package com.lanvitor.fengche.sdk.mainmodule;

import android.content.Context;

import de.greenrobot.event.EventBus;

public class MainActivityRouter {

    public static void changeTab(Context context, int index) {
        EventBus.getDefault().post(new ChangeTabEvent(index));
    }
    
    public static final class ChangeTabEvent {
        public int index;

        public ChangeTabEvent(int index) {
            this.index = index;
        }
    }
}
