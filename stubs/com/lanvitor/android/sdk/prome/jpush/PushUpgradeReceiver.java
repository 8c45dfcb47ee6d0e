// Stand-in for the maker's upgrade library's push hook (com.lanvitor.android.sdk.prome.jpush, not
// given and not served): there is no upgrade service here, so a push-through upgrade message starts
// no upgrade.
package com.lanvitor.android.sdk.prome.jpush;

import android.content.Context;
import android.os.Bundle;

public class PushUpgradeReceiver {

    public static void handleJPushReceiver(Context context, String intentAction, Bundle bundle) {
    }
}
