/*
 * Sends each profile change through SettingApi. Each method builds the call and passes it,
 * together with a name and the presenter's callback, to enqueueCall from BaseRepoImpl. The API
 * proxy is created once per instance from the default Retrofit factory.
 */
package com.lanvitor.fengche.ui.activity.setting.userinfo;

import com.lanvitor.fengche.api.dashboard.SettingApi;
import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.retrofit.RetrofitFactory;

import retrofit2.Callback;

public class UserInfoEditRepoImpl  extends BaseRepoImpl implements UserInfoEditContract.Repo{
    private SettingApi api = RetrofitFactory.getDefault().create(SettingApi.class);
    @Override
    public void updSex(int sex, Callback<StandRespI<String>> callback) {
        // The int gender code is passed to the API unchanged.
        enqueueCall("updSex", api.updSex(sex), callback);
    }

    @Override
    public void updWeChat(String weChat, Callback<StandRespI<String>> callback) {
        enqueueCall("updWeChat", api.updWeixin(weChat), callback);
    }

    @Override
    public void updQQ(String qq, Callback<StandRespI<String>> callback) {
        enqueueCall("updQQ", api.updQQ(qq), callback);
    }
}
