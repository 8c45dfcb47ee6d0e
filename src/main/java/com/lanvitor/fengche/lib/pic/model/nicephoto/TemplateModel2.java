/*
 * Single template picture URL, with getUri parsing it into an Android Uri.
 */
package com.lanvitor.fengche.lib.pic.model.nicephoto;

import android.net.Uri;

public class TemplateModel2 {
    public String url;

    public Uri getUri() {
        return Uri.parse(url);
    }
}
