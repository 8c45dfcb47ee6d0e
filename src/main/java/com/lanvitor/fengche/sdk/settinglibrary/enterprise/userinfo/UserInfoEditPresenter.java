/*
 * Turns the screen's save requests into repository calls and reports results back to the view.
 * Each save shows the progress dialog and sends one update. Its callback hides the dialog, then
 * either writes the new value into the shared Saler and hands it to saveSucceeded or passes a
 * ResponseError to saveFailed. detachFromView nulls the view and cancels the repository's calls,
 * and each callback checks the view first, so nothing reaches a destroyed screen.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.userinfo;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.login.Saler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoEditPresenter {

    /**
     * The same Saler object the activity holds; successful saves change it in place.
     */
    private Saler saler;
    private UserInfoEditContract.UserInfoEditView view;
    private UserInfoEditContract.UserInfoEditRepo repo;

    public UserInfoEditPresenter(Saler saler, UserInfoEditContract.UserInfoEditView view, UserInfoEditContract.UserInfoEditRepo repo) {
        this.saler = saler;
        this.view = view;
        this.repo = repo;
    }
    public void saveGender(final String gender){
        // Nothing is sent and no dialog is shown when the Saler is null.
        if (gender==null || saler==null){
            return;
        }
        // Any value other than "男" is sent as 0, so "男" gives 1 while "女" or "x" both give 0.
        int sexReq;
        if(gender.equals("男")){
            sexReq=1;
        }else {
            sexReq=0;
        }
        view.showProgressDialog();
        repo.updSex(sexReq, new Callback<StandRespS<String>>() {
            @Override
            public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                if (view!=null){
                    view.hideProgressDialog();
                    // A null error is treated as success; only then is the Saler changed, so a
                    // failed save leaves it untouched.
                    ResponseError error=StandRespS.parseResponse(response);
                    if (error==null){
                        saler.setSex(gender);
                        view.saveSucceeded(saler);
                    }else {
                        view.saveFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                // Retrofit reports a cancelled call through onFailure, so cancelled requests are
                // skipped rather than shown as network errors.
                if (view!=null && !call.isCanceled()){
                    view.hideProgressDialog();
                    view.saveFailed(ResponseError.networkError());
                }
            }
        });
    }
    public void saveWeChat(final String weixin){
        // The value is sent as given; null or empty text is not filtered here.
        if (saler==null) return;
        view.showProgressDialog();
        repo.updWeChat(weixin, new Callback<StandRespS<String>>() {
            @Override
            public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                if (view!=null){
                    ResponseError error=StandRespS.parseResponse(response);
                    view.hideProgressDialog();
                    if (error==null){
                        //修改数据
                        saler.setWeixin(weixin);
                        view.saveSucceeded(saler);
                    }else {
                        view.saveFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                if (view!=null && !call.isCanceled()){
                    view.hideProgressDialog();
                    view.saveFailed(ResponseError.networkError());
                }
            }
        });
    }
    /**
     * Mirrors saveWeChat, writing the QQ field on success.
     */
    public void saveQQ(final String QQ){
        if (saler==null)return;
        view.showProgressDialog();
        repo.updQQ(QQ, new Callback<StandRespS<String>>() {
            @Override
            public void onResponse(Call<StandRespS<String>> call, Response<StandRespS<String>> response) {
                if (view!=null){
                    ResponseError error=StandRespS.parseResponse(response);
                    view.hideProgressDialog();
                    if (error==null){
                        saler.setQq(QQ);
                        view.saveSucceeded(saler);
                    }else {
                        view.saveFailed(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<String>> call, Throwable t) {
                if (view!=null && !call.isCanceled()){
                    view.hideProgressDialog();
                    view.saveFailed(ResponseError.networkError());
                }
            }
        });
    }
    /**
     * view is cleared before cancel so any callback that still runs finds it null.
     */
    public void detachFromView() {
        view = null;
        repo.cancel();
    }
}
