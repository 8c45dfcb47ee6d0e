package com.lanvitor.fengche.lib.hscroll.widget;

import android.widget.LinearLayout;

public class HsScrollContainer extends LinearLayout {
}
