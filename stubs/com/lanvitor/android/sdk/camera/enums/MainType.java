// Stand-in for the maker's kirin camera SDK (com.lanvitor.android.sdk.camera, not given): what the
// camera's main button does in a plugin.
package com.lanvitor.android.sdk.camera.enums;

public enum MainType {
    TYPE_TAKE_PICTURE,
    TYPE_RECORD_VIDEO
}
