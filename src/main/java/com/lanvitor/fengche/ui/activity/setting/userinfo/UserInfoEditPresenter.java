/*
 * Turns a requested profile change into one repo call and maps the reply onto the view. Each save
 * method shows the progress dialog and sends the change. Its callback then hides the dialog and
 * reports either success or a ResponseError. The shared Saler is updated in place only on success,
 * before it is passed to saveSucceeded. After detachFromView the view is null and every callback
 * returns early, so replies that arrive after the screen closes are ignored.
 */
package com.lanvitor.fengche.ui.activity.setting.userinfo;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.login.Saler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoEditPresenter implements UserInfoEditContract.Presenter{
    private UserInfoEditContract.EditView view;
    private UserInfoEditContract.Repo repo;

    /**
     * The same Saler instance the activity holds; the save callbacks write the new value into it.
     */
    private Saler saler;

    public UserInfoEditPresenter(Saler saler, UserInfoEditContract.EditView view, UserInfoEditContract.Repo repo){
        this.saler = saler;
        this.view = view;
        this.repo = repo;
    }


    //==========基本信息维护-性别=========
    public void saveGender(final String sex){
        // Nothing is sent and no dialog is shown when sex or saler is null.
        if(sex == null || saler == null){
            return ;
        }
        // Example: "男" gives 1, while "女" or any other string gives 0.
        final int gender = sex.equals("男") ? 1 : 0;// 0 代表女， 1 代表男

        view.showProgressDialog();

        // The Saler changes only after the server accepts the update, so a failed save leaves the
        // stored sex as it was.
        repo.updSex(gender, new Callback<StandRespI<String>>() {
            @Override
            public void onResponse(Call<StandRespI<String>> call, Response<StandRespI<String>> response) {
                if(view == null){
                    return;
                }
                view.hideProgressDialog();
                // parseResponse returning null is the success test here; any other result is
                // passed on to saveFailed.
                ResponseError responseError = StandRespI.parseResponse(response);
                if(responseError == null){
                    saler.setSex(sex);
                    view.saveSucceeded(saler);
                }else{
                    view.saveFailed(responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<String>> call, Throwable t) {
                // A cancelled call is not reported as a network error, and the dialog is left
                // untouched.
                if(view == null || call.isCanceled()){
                    return;
                }
                view.hideProgressDialog();
                view.saveFailed(ResponseError.networkError());
            }
        });
    }

    //==========基本信息维护-微信=========
    public void saveWeChat(final String weChat){
        // With a null Saler nothing happens, not even the dialog. The weChat value is sent as
        // given, including null or empty.
        if(saler != null ){
            view.showProgressDialog();
            repo.updWeChat(weChat, new Callback<StandRespI<String>>() {
                @Override
                public void onResponse(Call<StandRespI<String>> call, Response<StandRespI<String>> response) {
                    if(view == null){
                        return;
                    }

                    ResponseError responseError = StandRespI.parseResponse(response);
                    view.hideProgressDialog();
                    if(responseError == null){
                        saler.setWeixin(weChat);
                        view.saveSucceeded(saler);
                    }else{
                        view.saveFailed(responseError);
                    }
                }

                @Override
                public void onFailure(Call<StandRespI<String>> call, Throwable t) {
                    if(view == null || call.isCanceled()){
                        return;
                    }
                    view.hideProgressDialog();
                    view.saveFailed(ResponseError.networkError());
                }
            });
        }
    }

    //==========基本信息维护-QQ=========
    public void saveQQ(final String qq){
        // Same flow as saveWeChat; on success the QQ value is written into the Saler.
        if(saler != null ){
            view.showProgressDialog();
            repo.updQQ(qq, new Callback<StandRespI<String>>() {
                @Override
                public void onResponse(Call<StandRespI<String>> call, Response<StandRespI<String>> response) {
                    if(view == null){
                        return;
                    }
                    ResponseError responseError = StandRespI.parseResponse(response);
                    view.hideProgressDialog();
                    if(responseError == null){
                        saler.setQq(qq);
                        view.saveSucceeded(saler);
                    }else{
                        view.saveFailed(responseError);
                    }
                }

                @Override
                public void onFailure(Call<StandRespI<String>> call, Throwable t) {
                    if(view == null || call.isCanceled()){
                        return;
                    }
                    view.hideProgressDialog();
                    view.saveFailed(ResponseError.networkError());
                }
            });
        }
    }

    @Override
    public void detachFromView() {
        view = null;
        repo.cancel();
    }
}
