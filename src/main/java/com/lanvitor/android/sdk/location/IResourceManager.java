/*
 * Resources shared by the location code: a debug flag, preferences and the application context.
 */
package com.lanvitor.android.sdk.location;

import android.content.Context;
import android.content.SharedPreferences;

public interface IResourceManager {
    boolean isDebug();

    SharedPreferences getPrefs();

    Context getAppContext();
}
