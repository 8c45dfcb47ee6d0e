/*
 * Runnable whose run calls the subclass's work only if kill has not yet been called. A kill after
 * work has started does not stop it.
 */
package com.lanvitor.android.sdk.proxy.util;

abstract public class KillableRunnable implements Runnable {

    private boolean isKilled = false;

    public KillableRunnable() {

    }

    @Override
    final public void run() {
        if(!isKilled){
            work();
        }
    }

    /**
     * Killing is one-way, because no method clears the flag.
     */
    final public void kill(){
        isKilled =true;
    }

    abstract public void work();
}
