package com.lanvitor.sysmsglib.entity;

/**
 * One kind of system message in the message centre: its code, name, icon, unread count and the
 * latest message.
 */
public class TypeEntity {
    public String code;
    public String name;
    public String icon;
    public int unReadCount;
    public LatestMessage latestMessage;

    public static class LatestMessage {
        public String content;
        public String timeDisplay;
    }
}
