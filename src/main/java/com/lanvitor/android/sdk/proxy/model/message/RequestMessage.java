package com.lanvitor.android.sdk.proxy.model.message;

import com.google.gson.JsonElement;

/** A request the server passes to a processor, with its id and payload. */
public class RequestMessage extends BaseMessage {
    private String processorId;
    private String _eventId;
    private JsonElement data;

    public String getProcessorId() {
        return processorId;
    }

    public String getEventId() {
        return _eventId;
    }

    public JsonElement getData() {
        return data;
    }
}
