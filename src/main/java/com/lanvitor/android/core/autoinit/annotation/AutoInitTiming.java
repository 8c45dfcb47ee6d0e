package com.lanvitor.android.core.autoinit.annotation;

/** When an entry runs: in Application.attachBaseContext, in onCreate, or right after onCreate. */
public enum AutoInitTiming {
    APP_ATTACH_BASE_CONTEXT, APP_ON_CREATE, APP_AFTER_ON_CREATE
}
