package com.lanvitor.sysmsglib.entity;

/**
 * One system message of a list: when it came, whether it was opened already, and its card.
 */
public class MsgEntity {
    public String id;
    public String timeDisplay;
    public boolean isClick;
    public String traceId;
    public CardEntity cardDef;
}
