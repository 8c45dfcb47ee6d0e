package com.lanvitor.android.sdk.media.core.listener;

/**
 * Where recorded speech is turned into text: the host of the speech service and the signed-in
 * user's token it takes.
 */
public interface AudioTransformer {
    String getHost();

    String getUserToken();
}
