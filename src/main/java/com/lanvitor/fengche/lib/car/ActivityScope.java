package com.lanvitor.fengche.lib.car;

public @interface ActivityScope {
}
