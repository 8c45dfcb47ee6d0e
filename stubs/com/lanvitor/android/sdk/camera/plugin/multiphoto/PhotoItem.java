// Stand-in for the maker's kirin camera SDK (com.lanvitor.android.sdk.camera, not given): one
// slot of the multi-photo plugin: its name, its outline mask and the picture taken for it.
package com.lanvitor.android.sdk.camera.plugin.multiphoto;

public class PhotoItem {
    public String photoName;
    public Integer mask;
    public String photoPath;

    public PhotoItem(String photoName, Integer mask) {
        this.photoName = photoName;
        this.mask = mask;
    }
}
