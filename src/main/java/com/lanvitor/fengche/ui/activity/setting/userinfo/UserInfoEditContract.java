/*
 * Groups the three roles of the profile edit screen. Repo sends each change to the server with a
 * Retrofit callback. EditView receives progress and result calls from the presenter, and Presenter
 * adds nothing beyond BasePresenter.
 */
package com.lanvitor.fengche.ui.activity.setting.userinfo;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.login.Saler;

import retrofit2.Callback;

public class UserInfoEditContract {
    interface Repo extends BaseRepo{
        /**
         * sex is an int code; the presenter sends 1 for male and 0 for female.
         */
        void updSex(int sex, Callback<StandRespI<String>> callback);
        void updWeChat(String weChat, Callback<StandRespI<String>> callback);
        void updQQ(String qq, Callback<StandRespI<String>> callback);
    }

    interface EditView extends BaseView{
        void saveSucceeded(Saler saler);
        void saveFailed(ResponseError responseError);
        void showProgressDialog();
        void hideProgressDialog();
    }

    interface Presenter extends BasePresenter{
    }
}
