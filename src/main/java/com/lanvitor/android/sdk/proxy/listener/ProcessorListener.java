/*
 * Callback contract for the events of one proxy connection: connect failure or success, incoming
 * requests, acknowledgements, and closes that report a source and a list of client ids.
 */
package com.lanvitor.android.sdk.proxy.listener;

import com.lanvitor.android.sdk.proxy.model.message.AckMessage;
import com.lanvitor.android.sdk.proxy.model.message.RequestMessage;
import com.lanvitor.android.sdk.proxy.model.message.SuccessMessage;

import java.util.List;

public interface ProcessorListener {

    /**
     * A failure is reported only as a message string, with no exception object.
     */
    void onConectFailed(String msg);

    void onConnectSuccess(SuccessMessage message);

    void onRequest(RequestMessage message);

    void onAck(AckMessage message);

    void onClose(String from, List<String> clientIds);
}
