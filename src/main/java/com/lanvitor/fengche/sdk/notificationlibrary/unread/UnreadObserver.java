package com.lanvitor.fengche.sdk.notificationlibrary.unread;

/**
 * Told the unread counts of system messages and of friends' messages when they change.
 */
public interface UnreadObserver {

    void updateUnread(int sysCount, int friendCount);
}
