package com.lanvitor.wechat.mgr;

import android.os.Bundle;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.view.activity.FairHomeActivityOld;

/**
 * Home of the WeChat official-account manager (公众号管家): FairHomeActivityOld
 * (the account card, the 今日新增 / 总用户数 tiles and the function list, locked or unlocked by
 * FairHomePresenter), under its title. onRefreshData loads it again (FairHomeActivity calls it
 * when the bind page answers).
 */
public class WeChatMgrHomeActivity extends FairHomeActivityOld {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle.setText(R.string.marketing_fair);
    }

    /** Loads the account's home figures again. */
    protected void onRefreshData() {
        mPresenter.refresh(true);
    }
}
