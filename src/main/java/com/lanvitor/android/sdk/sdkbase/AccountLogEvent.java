package com.lanvitor.android.sdk.sdkbase;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered listeners when an account signs in or out.
 */
public final class AccountLogEvent {

    public interface OnAccountChangedListener {
        void onAccountLoggedIn(AccountInfo info, boolean isRelogin);

        void onAccountLoggedOut(AccountInfo info, boolean isLogoutFromServer);
    }

    private final CopyOnWriteArrayList<OnAccountChangedListener> listeners = new CopyOnWriteArrayList<>();

    public void registerListener(OnAccountChangedListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void unregisterListener(OnAccountChangedListener listener) {
        listeners.remove(listener);
    }

    public void notifyLoggedIn(AccountInfo info, boolean isRelogin) {
        for (OnAccountChangedListener listener : listeners) {
            listener.onAccountLoggedIn(info, isRelogin);
        }
    }

    public void notifyLoggedOut(AccountInfo info, boolean isLogoutFromServer) {
        for (OnAccountChangedListener listener : listeners) {
            listener.onAccountLoggedOut(info, isLogoutFromServer);
        }
    }
}
