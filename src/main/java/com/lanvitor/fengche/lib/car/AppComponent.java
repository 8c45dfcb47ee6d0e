package com.lanvitor.fengche.lib.car;

public class AppComponent {
}
