/*
 * Callback base class for the auto-init process with empty hooks, so a subclass overrides only the
 * events it needs. Callers use the public notify methods, which run the matching protected hook
 * and print and swallow any exception it throws, so a failing listener does not reach the caller.
 */
package com.lanvitor.android.core.autoinit;

public abstract class AutoInitCompletedListener {

    public void notifyMainThreadCompleted(AutoInitModule module, long cost, int ncpu, AutoInitModule topModule) {
        try {
            onMainThreadCompleted(module, cost, ncpu, topModule);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyBackgroundTaskFinished(AutoInitModule module, int n, long useTime, long useCpuTime) {
        try {
            onBackgroundTaskFinished(module, n, useTime, useCpuTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyParamUpdated(AutoInitModule module, String key, long useTime) {
        try {
            onParamUpdated(module, key, useTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onMainThreadCompleted(AutoInitModule module, long cost, int ncpu, AutoInitModule topModule) {
    }

    protected void onBackgroundTaskFinished(AutoInitModule module, int n, long useTime, long useCputime) {
    }

    protected void onParamUpdated(AutoInitModule module, String key, long useTime) {
    }
}
