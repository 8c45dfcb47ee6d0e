/*
 * Sends the three profile updates through a SettingApi built from RetrofitFactory's default
 * instance, registering each call with BaseRepoImpl under a fixed key so cancel() can abort it.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.userinfo;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.service.SettingApi;
import com.lanvitor.fengche.sdk.settinglibrary.retrofit.RetrofitFactory;

import retrofit2.Callback;

public class UserInfoEditRepoImpl extends BaseRepoImpl implements UserInfoEditContract.UserInfoEditRepo{

    private SettingApi settingApi;

    public UserInfoEditRepoImpl() {
        this.settingApi = RetrofitFactory.getDefault().create(SettingApi.class);
    }

    @Override
    public void updSex(int sex, Callback<StandRespS<String>> callback) {
        // Each method has one key, so a second sex update before cancel replaces the first in the
        // map and only the latest is cancelled.
        enqueueCall("updSex",settingApi.updSex(sex),callback);
    }

    @Override
    public void updWeChat(String WeChat, Callback<StandRespS<String>> callback) {
        enqueueCall("updWeChat",settingApi.updWeixin(WeChat), callback);
    }

    @Override
    public void updQQ(String QQ, Callback<StandRespS<String>> callback) {
        enqueueCall("updQQ",settingApi.updQQ(QQ), callback);
    }
}
