/*
 * Runs SCCTowerActivity's full setup, then hides its title bar.
 */
package com.lanvitor.fengche.fcwebviewlibrary.activity;

import android.os.Bundle;
import android.view.View;

/**
 * 标题栏隐藏的TowerActivity
 */
public class SCCTowerFullScreenActivity extends SCCTowerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFCTowerTitleBar.setVisibility(View.GONE);
    }
}
