package com.lanvitor.fengche.lib.car.detect.model;

import android.content.Intent;
import java.io.Serializable;
import java.util.Map;

public class DetectGatherModel implements Serializable {
    public String carPhotoList;
    public String certPhotoList;
    public String isModified;
    public String pass;
    private String complete;
    private String uploading;
    public void accept(Intent p0) {
    }
    public void deleteUploading() {
    }
    public void fetch(RvPhotoAdapter p0, RvPhotoAdapter p1, Object p2) {
    }
    public void fromAlbum(Map<String, Object> p0) {
    }
    public void fromCameraForCarPhoto(Map<String, String> p0) {
    }
    public void fromCameraForCertPhoto(Map<String, String> p0) {
    }
    public String isComplete() {
        return complete;
    }
    public String isUploading() {
        return uploading;
    }
    public void save(Object p0) {
    }
}
