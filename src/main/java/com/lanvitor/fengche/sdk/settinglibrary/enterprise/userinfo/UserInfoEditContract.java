/*
 * Declares the two sides the presenter sits between: a repository that sends sex, WeChat and QQ
 * updates with a Retrofit callback, and a view told of success, failure and progress.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.userinfo;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.login.Saler;

import retrofit2.Callback;

public class UserInfoEditContract {
    interface UserInfoEditRepo{
        //性别
        void updSex(int sex,Callback<StandRespS<String>> callback);
        //微信
        void updWeChat(String WeChat,Callback<StandRespS<String>> callback);
        //QQ
        void updQQ(String QQ,Callback<StandRespS<String>> callback);

        /**
         * Called from the presenter's detach so in-flight updates are dropped.
         */
        void cancel();
    }
    interface UserInfoEditView{
        void saveSucceeded(Saler saler);
        void saveFailed(ResponseError error);

        void showProgressDialog();
        void hideProgressDialog();
    }
}
