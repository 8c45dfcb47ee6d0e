// Stand-in for the maker's JPush wrapper library (com.lanvitor.fengche.sdk.scjpush, not given and not
// served): the hook a host app gives it for each JPush broadcast (notification received, message
// received, notification opened).
package com.lanvitor.fengche.sdk.scjpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public interface SCJPushReceiverAction {
    /** True when the host takes the broadcast itself and the library should not dispatch it. */
    boolean OnJPushInterceptor(Context context, Intent intent);

    /** One JPush broadcast: its action and its extras (null when it carried none). */
    void onJPushMsgReceiver(Context context, String intentAction, Bundle bundle);
}
