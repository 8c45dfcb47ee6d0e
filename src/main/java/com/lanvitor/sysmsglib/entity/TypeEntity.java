package com.lanvitor.sysmsglib.entity;

/** One kind of system message, as the message server lists them: its look, unread count and latest message. */
public class TypeEntity {

    public String code;
    public String name;
    public String icon;
    public int unReadCount;
    public LatestMessage latestMessage;

    /** The newest message of a type, as the type list shows it. */
    public static class LatestMessage {
        public String content;
        public String timeDisplay;
    }
}
