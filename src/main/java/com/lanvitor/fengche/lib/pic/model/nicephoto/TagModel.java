/*
 * One tag image with its own id, a type id and a URL. getUri parses the URL for image loading, and
 * the two-argument constructor leaves id null.
 */
package com.lanvitor.fengche.lib.pic.model.nicephoto;

import android.net.Uri;

public class TagModel {
    public String id;
    public String typeId;
    public String url;

    public TagModel() {
    }

    public TagModel(String typeId, String url) {
        this.typeId = typeId;
        this.url = url;
    }

    public Uri getUri() {
        return Uri.parse(url);
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getTypeId() {
        return typeId;
    }

}
