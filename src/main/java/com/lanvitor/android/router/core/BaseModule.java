package com.lanvitor.android.router.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One route module (the path of "scheme://method/module"); the generated RouteModules$$name
 * classes list its methods.
 */
abstract class BaseModule {

    private List<MethodInfo> methods;

    protected abstract void onAddMethods(List<MethodInfo> methods);

    synchronized List<MethodInfo> getMethods() {
        if (methods == null) {
            List<MethodInfo> list = new ArrayList<>();
            onAddMethods(list);
            methods = Collections.unmodifiableList(list);
        }
        return methods;
    }

    MethodInfo findMethod(String name) {
        for (MethodInfo method : getMethods()) {
            if (method.getName().equals(name)) {
                return method;
            }
        }
        return null;
    }
}
