package com.lanvitor.networkplugin.helper;

import com.lanvitor.networkplugin.data.HttpDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the captured requests and tells the observers (the capture screen) of each new one, and
 * when the kept list or how it is shown changed.
 */
public abstract class NetWorkObservable {

    public interface NetWorkObserver {
        void onHttpData(HttpDTO dto);

        void onCacheChanged();
    }

    /** Requests in the order they were made; written from OkHttp's threads. */
    protected final List<HttpDTO> caches = Collections.synchronizedList(new ArrayList<HttpDTO>());
    private final List<NetWorkObserver> observers = new ArrayList<>();

    public synchronized void addObserver(NetWorkObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public synchronized void removeObserver(NetWorkObserver observer) {
        observers.remove(observer);
    }

    /** A copy, so a screen can walk it while requests go on. */
    public List<HttpDTO> getCaches() {
        synchronized (caches) {
            return new ArrayList<>(caches);
        }
    }

    protected void notifyHttpData(HttpDTO dto) {
        caches.add(dto);
        for (NetWorkObserver observer : observersCopy()) {
            observer.onHttpData(dto);
        }
    }

    protected void notifyCache() {
        for (NetWorkObserver observer : observersCopy()) {
            observer.onCacheChanged();
        }
    }

    private synchronized List<NetWorkObserver> observersCopy() {
        return new ArrayList<>(observers);
    }

    /** Removes the captured requests the screen shows. */
    public abstract void clearData();
}
