package com.lanvitor.android.sdk.audio;

/**
 * Receives raw recorded audio; only the first readSize bytes of the buffer are valid data.
 */
public interface RecordStreamListener {

    /**
     * byte[] buffer:data（audio value
     * int readSize:buffer length
     */
    void recordOfByte(byte[] buffer,int readSize,int sample);

}
