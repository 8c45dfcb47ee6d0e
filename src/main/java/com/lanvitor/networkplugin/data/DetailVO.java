package com.lanvitor.networkplugin.data;

/**
 * A row of the request detail page: type 0 is a section title, any other type a titled text that
 * opens and closes on a tap.
 */
public class DetailVO {
    public String title;
    public String content;
    public int type;
    public boolean isExpand;

    public DetailVO(String title, String content, int type) {
        this.title = title;
        this.content = content;
        this.type = type;
    }
}
