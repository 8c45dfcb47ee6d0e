package com.lanvitor.android.sdk.channelfactory;

/**
 * Marks a component interface whose implementation depends on the channel (enterprise or dealer
 * edition); ChannelFactory hands out the implementation registered for the current channel.
 */
public interface ChannelInterface {
}
