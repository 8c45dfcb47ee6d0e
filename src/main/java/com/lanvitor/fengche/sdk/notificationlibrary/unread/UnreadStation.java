package com.lanvitor.fengche.sdk.notificationlibrary.unread;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the unread message counts of the app and tells the registered observers (the main page's
 * message tab badge) when asked to.
 */
public final class UnreadStation {

    private static final UnreadStation INSTANCE = new UnreadStation();

    private final List<UnreadObserver> observers = new CopyOnWriteArrayList<>();
    private volatile int sysMsgCount;
    private volatile int friendMsgCount;

    private UnreadStation() {
    }

    public static UnreadStation getInstance() {
        return INSTANCE;
    }

    public void registerObserver(UnreadObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(UnreadObserver observer) {
        observers.remove(observer);
    }

    public void setSysMsgCount(int count) {
        sysMsgCount = count;
    }

    public int getSysMsgCount() {
        return sysMsgCount;
    }

    public void setFriendMsgCount(int count) {
        friendMsgCount = count;
    }

    public int getFriendMsgCount() {
        return friendMsgCount;
    }

    /** Tells every observer the current counts. */
    public void notifyObserver() {
        for (UnreadObserver observer : observers) {
            observer.updateUnread(sysMsgCount, friendMsgCount);
        }
    }
}
