package com.lanvitor.fengche.lib.car;

public class BuildConfig {
}
