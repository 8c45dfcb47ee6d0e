package com.lanvitor.android.core.autoinit.annotation;

/** The environment the app runs in, for entries that differ by environment. */
public enum AutoInitEnv {
    DEV_ENV_DEVELOP, DEV_ENV_TEST, DEV_ENV_PRE, DEV_ENV_PRODUCT
}
