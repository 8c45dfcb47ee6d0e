package com.lanvitor.baselib.util;

/**
 * Shows the message of a failed request: the same as the subscription SDK's (joined, one copy).
 */
public class MessageUtils extends com.lanvitor.sdk.subscribe.utils.MessageUtils {
}
