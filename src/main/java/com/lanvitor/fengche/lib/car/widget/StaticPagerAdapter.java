package com.lanvitor.fengche.lib.car.widget;

import android.support.v4.view.PagerAdapter;

public abstract class StaticPagerAdapter extends PagerAdapter {
}
