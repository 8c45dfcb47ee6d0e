/*
 * Mutable holder that pairs a processor id and a ProcessorListener with a maxTTL and a timestamp.
 * It stores values through plain getters and setters and checks none of them, so fields stay null
 * or zero until they are set.
 */
package com.lanvitor.android.sdk.proxy.model;

import com.lanvitor.android.sdk.proxy.listener.ProcessorListener;

public class ProcessorRecord {

    private String processorId;
    /**
     * maxTTL is an int and timestamp is a long. This class neither compares them nor fixes their
     * units.
     */
    private int maxTTL;
    private long timestamp;
    private ProcessorListener processorListener;


    public String getProcessorId() {
        return processorId;
    }

    public void setProcessorId(String processorId) {
        this.processorId = processorId;
    }

    public int getMaxTTL() {
        return maxTTL;
    }

    public void setMaxTTL(int maxTTL) {
        this.maxTTL = maxTTL;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public ProcessorListener getProcessorListener() {
        return processorListener;
    }

    public void setProcessorListener(ProcessorListener processorListener) {
        this.processorListener = processorListener;
    }
}
