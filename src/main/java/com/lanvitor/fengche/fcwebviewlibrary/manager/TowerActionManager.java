/*
 * Holds a process-wide registry of pluggable web-view actions: one shared protocol action and one
 * bug-report action, plus a set of four actions built from factories for each Activity. onCreate
 * builds a set, getTowerActionImp looks an action up by type, and onDestroy removes the set and
 * calls onDestroy on each action. A factory must be set before onCreate runs to affect that
 * Activity's set.
 */
package com.lanvitor.fengche.fcwebviewlibrary.manager;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import java.util.Map;

import unnamed.DestroyActionFactory;
import unnamed.ITowerAction;

/**
 * 用来管理Action的类，其他地方都会调用到这里一下
 */
public class TowerActionManager implements ITowerManager {

    private static final TowerActionManager instance = new TowerActionManager();

    private ITowerProtocolAction protocolAction;
    private ITowerBugtagAction bugtagAction;
    private ITowerActionFactory<ITowerActionDestroy> operationWindowFactory =
            new DestroyActionFactory();
    private ITowerActionFactory<ITowerActionDestroy> paymentFactory =
            new DestroyActionFactory();
    private ITowerActionFactory<ITowerActionDestroy> vinScanFactory =
            new DestroyActionFactory();
    private ITowerActionFactory<ITowerActionDestroy> posterPluginFactory =
            new DestroyActionFactory();
    /**
     * Each value holds one action from each factory, in the order vin scan, payment, operation
     * window, poster plugin. Lookup and destruction both walk this order.
     */
    private Map<Activity, ITowerActionDestroy[]> actionsByActivity = new ArrayMap<>();

    public static TowerActionManager getINSTANCE() {
        return instance;
    }

    @Override
    public void onCreate(Activity activity) {
        actionsByActivity.put(activity, new ITowerActionDestroy[]{
                vinScanFactory.createActionImp(),
                paymentFactory.createActionImp(),
                operationWindowFactory.createActionImp(),
                posterPluginFactory.createActionImp()
        });
    }

    @Override
    public void onDestroy(Activity activity) {
        // Activities not registered by onCreate return here, including ones already removed by an
        // earlier onDestroy.
        if (!actionsByActivity.containsKey(activity) || actionsByActivity.get(activity) == null) {
            return;
        }
        ITowerActionDestroy[] actions = actionsByActivity.remove(activity);
        for (ITowerActionDestroy actionDestroy : actions) {
            actionDestroy.onDestroy(activity);
        }
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ITowerActionDestroy> T getTowerActionImp(Activity key, Class<T> tClass) {
        ITowerActionDestroy target = null;
        // onCreate must have run for this activity first. The result is the first action whose
        // class is tClass or a subtype of it, or null if none matches.
        ITowerActionDestroy[] actions = actionsByActivity.get(key);
        for (ITowerActionDestroy action : actions) {
            if (tClass.isAssignableFrom(action.getClass())) {
                target = action;
                break;
            }
        }
        return (T) target;
    }

    @Override
    public ITowerManager addTowerAction(@NonNull ITowerAction action) {
        // A later action of the same kind replaces the earlier one. An action implementing both
        // interfaces is kept only as the protocol action, and other kinds are ignored.
        if (action instanceof ITowerProtocolAction) {
            protocolAction = (ITowerProtocolAction) action;
        } else if (action instanceof ITowerBugtagAction) {
            bugtagAction = (ITowerBugtagAction) action;
        }
        return instance;
    }

    @Override
    public ITowerManager addTowerActionFactory(@NonNull ITowerActionFactory factory) {
        // The slot is chosen by which action interface the factory object itself implements. A
        // factory implementing none of them changes nothing.
        if (factory instanceof ITowerOperationWindowAction) {
            operationWindowFactory = factory;
        } else if (factory instanceof ITowerPaymentAction) {
            paymentFactory = factory;
        } else if (factory instanceof ITowerVINScanAction) {
            vinScanFactory = factory;
        } else if (factory instanceof ITowerPosterPluginAction) {
            posterPluginFactory = factory;
        }

        return instance;
    }

    public ITowerBugtagAction getITowerBugtagAction() {
        return bugtagAction;
    }

    public ITowerProtocolAction getTowerProtocolAction() {
        return protocolAction;
    }
}
