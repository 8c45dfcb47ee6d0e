/*
 * Shows the remembered accounts as rows of a multi-view-type RecyclerView adapter, and switches
 * between or removes those accounts. Outside edit mode, the logged-in account's row shows a check
 * icon. Tapping another row logs out the current session and opens the login flow for that
 * account. In edit mode each row shows a remove control instead. It deletes the entry from the
 * list, saves the rest under the "historyUsersInfo" preference, and logs out if the removed entry
 * is the current account. The list is the caller's own instance and is changed in place, and
 * context must be an Activity because the logout path casts it.
 */
package com.lanvitor.fengche.binder.setting;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.dashboard.LoginApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.model.setting.UserInfo;
import com.lanvitor.fengche.retrofit.ErrorHandler;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeAccountBinder extends DataBinder<ChangeAccountBinder.ViewHolder> {
    private Context context;
    /**
     * Decides whether rows show the remove control or the current-account mark; changed only
     * through setIsEdit.
     */
    private boolean editMode;
    /**
     * Kept by reference from the constructor, so removals made here are visible to whoever passed
     * the list in.
     */
    private List<UserInfo> userInfos;
    private FCLoadingDialog loadingDialog;
    /**
     * Created once per binder from the default Retrofit instance and reused for every logout.
     */
    private LoginApi loginApi;

    public ChangeAccountBinder(DataBindAdapter dataBindAdapter, Context context, List<UserInfo> userInfos) {
        super(dataBindAdapter);
        this.context = context;
        this.loadingDialog = new FCLoadingDialog(context);
        this.userInfos = userInfos;

        loginApi = RetrofitFactory.getDefault().create(LoginApi.class);
    }

    /**
     * Redraws every row, because each row reads editMode only when it is bound.
     */
    public void setIsEdit(boolean isEdit) {
        editMode = isEdit;
        notifyBinderDataSetChanged();
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_change_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, int position) {
        // A position outside the list leaves the row as it was instead of throwing.
        if (position <0 || position >=userInfos.size()) {
            return;
        }
        // Uri.parse needs a non-null string, so a missing portrait URL becomes an empty one.
        String imgUrl = userInfos.get(position).potraitUrl==null?"":userInfos.get(position).potraitUrl;
        holder.userImage.setImageURI(Uri.parse(imgUrl));
        holder.nameTxt.setText(userInfos.get(position).nickName);
        // Roles are joined with a full-width comma, e.g. roles A and B show as "A，B"; role must
        // not be null.
        holder.roleTxt.setText(StringUtils.join(userInfos.get(position).role.iterator(), "，"));
        if (editMode) {
            holder.userinfoEdit.setVisibility(View.VISIBLE);
            holder.selectedIcon.setVisibility(View.GONE);
        } else {
            holder.userinfoEdit.setVisibility(View.GONE);
            // Only the row whose id equals the logged-in id gets the mark, so at most the current
            // account is checked.
            if (TextUtils.equals(userInfos.get(position).id, FengCheAppLike.getLoginInfo().getId())) {
                holder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectedIcon.setVisibility(View.GONE);
            }
        }

        holder.userinfoEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, not captured at bind time, because earlier
                // removals shift the rows.
                int rm_pos = holder.getAdapterPosition();
                String accountId = FengCheAppLike.getLoginInfo().getId();
                if (rm_pos >= 0 && rm_pos < userInfos.size()) {
                    UserInfo removedInfo = userInfos.get(rm_pos);
                    userInfos.remove(rm_pos);
                    // The shortened list is saved before either branch runs, so the removal
                    // persists even if the logout later fails.
                    FengCheAppLike.putPrefData("historyUsersInfo", SingleInstanceUtils.getGsonInstance().toJson(userInfos));
                    // Removing the current account logs out with an empty name. It then opens
                    // login with the removed login name and an empty password.
                    if (TextUtils.equals(removedInfo.id, accountId)) {
                        UserInfo userInfo = new UserInfo();
                        userInfo.loginName = removedInfo.loginName;
                        userInfo.password = "";
                        logoutAccount("", userInfo);
                    } else {
                        notifyBinderItemRemoved(rm_pos);
                        // The count passed is the new list size, e.g. removing index 1 of 4
                        // rebinds from index 1 with a count of 3.
                        notifyBinderItemRangeChanged(rm_pos, userInfos.size());
                    }
                }
            }
        });

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int selectPos = holder.getAdapterPosition();
                String accountId = FengCheAppLike.getLoginInfo().getId();
                // A position of -1, which a row being removed can report, is ignored along with
                // any position outside the list.
                if (selectPos < 0 || selectPos >= userInfos.size()) return;
                UserInfo selectedInfo = userInfos.get(selectPos);
                // Tapping the account already logged in does nothing.
                if (TextUtils.equals(selectedInfo.id, accountId)) return;
                // Only this path shows the dialog; the remove path calls logoutAccount without it,
                // and dismissing an unshown dialog is harmless here.
                loadingDialog.show();
                logoutAccount(selectedInfo.loginName, selectedInfo);
            }
        });
    }

    /**
     * Logs out the current session, then opens the login page with userInfo's login name and
     * password (the history keeps the password empty, so it is typed there).
     * The logout call is passed the name given as loginName.
     */
    private void logoutAccount(String loginName, final UserInfo userInfo) {
        // The device's JPush registration id is sent with the logout call.
        String regId = JPushInterface.getRegistrationID(FengCheAppLike.getContext());
        loginApi.logout(loginName, regId).enqueue(new Callback<StandRespI<User>>() {
            @Override
            public void onResponse(Call<StandRespI<User>> call, Response<StandRespI<User>> response) {
                // The dialog is closed on every response, error or not.
                loadingDialog.dismiss();
                ResponseError error = StandRespI.parseResponse(response);
                if (error==null) {
                    loadingDialog.dismiss();
                    // Only a response with no parsed error switches accounts; the fade transition
                    // then replaces the default animation.
                    FengCheAppLike.exitAccount(context, userInfo.loginName, userInfo.password);
                    ((Activity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    ErrorHandler.commonError(context, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespI<User>> call, Throwable t) {
                // Any transport failure is reported as a generic network error, whatever the
                // throwable was.
                loadingDialog.dismiss();
                ErrorHandler.commonError(context, ResponseError.networkError());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the list size, so it shrinks as rows are removed.
        return userInfos.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching _ViewBinding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userinfo_profile_image) SimpleDraweeView userImage;
        @BindView(R.id.setting_username) TextView nameTxt;
        @BindView(R.id.setting_role) TextView roleTxt;
        @BindView(R.id.userinfo_selected) IconTextView selectedIcon;
        @BindView(R.id.userinfo_edit) TextView userinfoEdit;
        @BindView(R.id.item_layout) LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
