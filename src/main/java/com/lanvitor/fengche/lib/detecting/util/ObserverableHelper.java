/*
 * Process-wide Observable used as a message bus. setChanged must come before notifyObservers,
 * since Observable notifies its registered observers only when the changed flag is set.
 */
package com.lanvitor.fengche.lib.detecting.util;

import java.util.Observable;

public class ObserverableHelper extends Observable {

    private static ObserverableHelper instance;

    public static ObserverableHelper getObserverable() {
        if (instance == null) {
            instance = new ObserverableHelper();
        }
        return instance;
    }

    public void setMessage() {
        instance.setChanged();
        instance.notifyObservers();
    }

    public void setMessage(Object o) {
        instance.setChanged();
        instance.notifyObservers(o);
    }
}
