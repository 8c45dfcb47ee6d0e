package com.lanvitor.fengche.ddshare;

import com.lanvitor.android.sdk.shareaction.activity.BaseDDShareActivity;

/**
 * @desc：钉钉分享的回调
 */
public class DDShareActivity extends BaseDDShareActivity {
}
