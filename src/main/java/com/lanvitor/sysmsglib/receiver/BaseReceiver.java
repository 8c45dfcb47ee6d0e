package com.lanvitor.sysmsglib.receiver;

import android.content.Context;
import android.content.Intent;

/**
 * The message centre's look at a push broadcast before the host dispatches it. Its messages are
 * read from its service (SysMsgSdk), so it takes no push itself: every push goes on to the host.
 */
public class BaseReceiver {

    /** True when the message centre took the push. */
    public static boolean onReceive(Context context, Intent intent) {
        return false;
    }
}
