package com.lanvitor.android.sdk.hex.noop;

public final class R {
}
