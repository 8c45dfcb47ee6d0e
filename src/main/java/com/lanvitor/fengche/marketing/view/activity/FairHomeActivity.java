/*
 * Extends WeChatMgrHomeActivity only to act on the result of the bind-login page.
 */
package com.lanvitor.fengche.marketing.view.activity;

import android.content.Intent;

import com.lanvitor.wechat.mgr.WeChatMgrHomeActivity;

/**
 * describe:朋友圈对外暴露入口
 */
public class FairHomeActivity extends WeChatMgrHomeActivity {

    public static final int REQUEST_CODE_OPEN_BIND_LOGIN_PAGE = 1;
    public static final String REEULT_KEY_LOGIN_STATUS = "loginStatus";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 1 is handled here; any other result goes to the
        // parent alone.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_OPEN_BIND_LOGIN_PAGE) {
            // A missing extra reads as false, so a reply without loginStatus closes the screen
            // just as a failed login does.
            boolean loginStatus = data.getBooleanExtra(REEULT_KEY_LOGIN_STATUS, false);
            if (loginStatus) {
                //登录成功
                onRefreshData();
            } else {
                //登录失败
                finish();
            }
        }

    }
}
