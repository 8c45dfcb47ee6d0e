package com.lanvitor.android.sdk.proxy.model.message;

import java.util.List;

/** The server closes a processor's session. */
public class CloseMessage extends BaseMessage {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> processorId;

        public List<String> getProcessorId() {
            return processorId;
        }
    }
}
