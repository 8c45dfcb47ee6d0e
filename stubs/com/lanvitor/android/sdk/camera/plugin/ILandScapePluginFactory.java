// Stand-in for the maker's kirin camera SDK (com.lanvitor.android.sdk.camera, not given): makes a
// landscape camera plugin for a running camera.
package com.lanvitor.android.sdk.camera.plugin;

import com.lanvitor.android.sdk.camera.CameraContext;

public interface ILandScapePluginFactory {
    CameraPlugin newInstance(CameraContext context);
}
