/*
 * Public-field holder for a shared link's title, text, image URL and target URL.
 */
package com.lanvitor.sccwebviewlib.model;

public class ShareLinkModel {
    public String content;
    public String imageUrl;
    public String title;
    public String url;
}
