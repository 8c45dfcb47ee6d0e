package com.lanvitor.baselib.guide;

import android.support.v4.view.PagerAdapter;

/**
 * @description 引导页的PagerAdapter基类
 */
public abstract class AbstractGuidePagerAdapter extends PagerAdapter {
}
