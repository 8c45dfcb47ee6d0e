package com.lanvitor.android.core.autoinit;

import com.lanvitor.android.core.autoinit.annotation.AutoInitEnv;

/** Leaves entries out of the start (for example by environment); false skips the entry. */
public interface AutoInitModuleFilter {
    boolean accept(AutoInitModule module, AutoInitEnv env);
}
