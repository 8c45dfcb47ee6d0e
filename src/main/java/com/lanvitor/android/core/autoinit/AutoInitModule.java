package com.lanvitor.android.core.autoinit;

import com.lanvitor.android.annotation.core.MethodDesc;
import com.lanvitor.android.core.autoinit.annotation.AutoInitTiming;
import com.lanvitor.android.core.autoinit.annotation.InitAuto;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** One @InitAuto entry: its name, what it runs after, when it runs, and its method. */
public final class AutoInitModule {

    private final MethodDesc method;
    private final InitAuto initAuto;

    public AutoInitModule(MethodDesc method, InitAuto initAuto) {
        this.method = method;
        this.initAuto = initAuto;
    }

    public String getName() {
        return initAuto.name();
    }

    public String getDescription() {
        return initAuto.description();
    }

    public List<String> getDepend() {
        String[] depend = initAuto.depend();
        return depend == null ? Collections.<String>emptyList() : Arrays.asList(depend);
    }

    public List<String> getIncludes() {
        String[] includes = initAuto.includes();
        return includes == null ? Collections.<String>emptyList() : Arrays.asList(includes);
    }

    public AutoInitTiming getTiming() {
        return initAuto.when() == null ? AutoInitTiming.APP_ON_CREATE : initAuto.when();
    }

    public MethodDesc getMethod() {
        return method;
    }

    @Override
    public String toString() {
        return getName() + " (" + method + ")";
    }
}
