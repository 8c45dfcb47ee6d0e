package com.lanvitor.android.sdk.proxy.model.message;

/** The server received what a processor sent. */
public class AckMessage extends BaseMessage {
    private String processorId;
    private String _eventId;

    public String getProcessorId() {
        return processorId;
    }

    public String getEventId() {
        return _eventId;
    }
}
