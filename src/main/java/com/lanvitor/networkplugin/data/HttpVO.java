package com.lanvitor.networkplugin.data;

import java.io.Serializable;

/**
 * A row of the capture list: a group row (TYPE_TITLE) for one base URL, or a request row under it
 * that carries the captured request for the detail page.
 */
public class HttpVO implements Serializable {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CONTENT = 1;

    public int type;
    public String baseUrl;
    public String url;
    public String method;
    public String requestTime;
    /** The row's place in the list when its group was last expanded. */
    public int position;
    public HttpDTO dto;
    private boolean expand;

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
