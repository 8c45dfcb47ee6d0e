/*
 * Describes an accept or refuse action on a message: the action type, the item's list position and
 * the message id, each set through its setter.
 */
package com.lanvitor.fengche.carunion.entitys;

public class OptionUnionMessageEvent {

    /**
     * The two type values differ, so a receiver can compare eventType against either; any other
     * int matches neither.
     */
    public static final int TYPE_ACCEPT = 0x0010;
    public static final int TYPE_REFUSE = 0x0110;

    private int eventType;
    private int itemPosition;
    private String messageId;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

}
