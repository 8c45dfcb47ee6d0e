// Stand-in for the maker's JPush wrapper library (com.lanvitor.fengche.sdk.scjpush, not given and not
// served): the hook a host app gives it for a notification opened through a vendor channel's click
// page: the protocol the push carries, or the failure to read it.
package com.lanvitor.fengche.sdk.scjpush;

import android.content.Context;

public interface SCOpenActivityAction {
    void onActionProtocol(Context context, String protocol, String type);

    void onSendOpenException(Context context, Exception e);
}
