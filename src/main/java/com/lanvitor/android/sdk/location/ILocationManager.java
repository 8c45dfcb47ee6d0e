/*
 * Set-up entry point: initialize once with a context, then reach the shared resources.
 */
package com.lanvitor.android.sdk.location;

import android.content.Context;

public interface ILocationManager {
    void init(Context context, boolean requestLocation);

    IResourceManager getResourceManager();
}
