package com.lanvitor.fengche.lib.hscroll;

public class HscrollSdk {
    public static String sHscrollInitInterface;
}
