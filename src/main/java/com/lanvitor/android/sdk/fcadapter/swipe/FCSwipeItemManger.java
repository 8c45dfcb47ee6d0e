package com.lanvitor.android.sdk.fcadapter.swipe;

import android.view.View;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps which rows of a swipe adapter are open, by adapter position, so recycled rows show the
 * right state; at most one row is open at a time.
 */
public class FCSwipeItemManger {

    /** Gives the id of a row's FCSwipeLayout. */
    public interface SwipeLayoutIdProvider {
        int getSwipeLayoutResourceId(int position);
    }

    private final SwipeLayoutIdProvider provider;
    private final Set<Integer> openPositions = new HashSet<>();
    private final WeakHashMap<FCSwipeLayout, PositionListener> bound = new WeakHashMap<>();

    public FCSwipeItemManger(SwipeLayoutIdProvider provider) {
        this.provider = provider;
    }

    /** Binds the row's swipe layout to its position and shows it open or closed as kept. */
    public void bind(View itemView, int position) {
        int id = provider.getSwipeLayoutResourceId(position);
        View found = itemView.findViewById(id);
        if (!(found instanceof FCSwipeLayout)) {
            return;
        }
        FCSwipeLayout layout = (FCSwipeLayout) found;
        PositionListener listener = bound.get(layout);
        if (listener == null) {
            listener = new PositionListener();
            bound.put(layout, listener);
            layout.addSwipeListener(listener);
        }
        listener.position = position;
        if (openPositions.contains(position)) {
            layout.open();
        } else {
            layout.close();
        }
    }

    public void openItem(int position) {
        openPositions.clear();
        openPositions.add(position);
        for (java.util.Map.Entry<FCSwipeLayout, PositionListener> e : bound.entrySet()) {
            if (e.getValue().position == position) {
                e.getKey().open();
            }
        }
    }

    public void closeItem(int position) {
        openPositions.remove(position);
        for (java.util.Map.Entry<FCSwipeLayout, PositionListener> e : new WeakHashMap<>(bound).entrySet()) {
            if (e.getValue().position == position) {
                e.getKey().close();
            }
        }
    }

    public void closeAllItems() {
        openPositions.clear();
        for (FCSwipeLayout layout : new WeakHashMap<>(bound).keySet()) {
            layout.close();
        }
    }

    public boolean isOpen(int position) {
        return openPositions.contains(position);
    }

    private class PositionListener implements FCSwipeLayout.SwipeListener {
        int position = -1;

        @Override
        public void onOpen(FCSwipeLayout layout) {
            // Opening one row closes the others.
            for (FCSwipeLayout other : new WeakHashMap<>(bound).keySet()) {
                if (other != layout) {
                    other.close();
                }
            }
            openPositions.clear();
            openPositions.add(position);
        }

        @Override
        public void onClose(FCSwipeLayout layout) {
            openPositions.remove(position);
        }
    }
}
