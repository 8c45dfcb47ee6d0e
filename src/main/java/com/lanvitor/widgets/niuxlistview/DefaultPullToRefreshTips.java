package com.lanvitor.widgets.niuxlistview;

import java.util.Random;

/**
 * The list's own pull-to-refresh hints.
 */
public class DefaultPullToRefreshTips implements RefreshTips {
    private static final String[] TIPS = {"下拉刷新", "松开即可刷新", "正在刷新..."};
    private final Random random = new Random();

    @Override
    public String getRandomTip() {
        return TIPS[random.nextInt(TIPS.length)];
    }
}
