/*
 * Wraps a picker window for choosing an assessor from a shop's staff. The first show or
 * showCarAppraiser call fetches the staff list for shopCode, appends it to any staff given to the
 * constructor, fills the picker with nicknames and preselects the earlier choice; later calls
 * reuse that list. The attached flag, set by attachWindow and cleared by detachFromWindow, gates
 * the loading dialog and every popup, so nothing appears until attachWindow has been called.
 * Picked indices are mapped back to staff fields by getAssessId and getLoginName.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.adapter.PickerAdapter;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ShopStaff;
import com.lanvitor.fengche.crm.service.ShopApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.retrofit.RetrofitFactory;
import com.lanvitor.fengche.widget.window.PickerWindow;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 评估师选取控件
 * <p/>
 * 将多个 UI 交互封装成一个类
 */

public class CustomerAssessPicker {

    private Context context;
    private PickerWindow picker;
    private ShopApi shopApi;
    /**
     * Kept in the same order as the nicknames handed to the picker, so a picker index is also an
     * index into this list.
     */
    private List<ShopStaff> staffList = new ArrayList<>();
    private String shopCode;
    /**
     * Set only after a successful response; an error or failure leaves it false, so the next show
     * fetches again.
     */
    private boolean loaded = false;
    private boolean attached = false;

    private FCLoadingDialog loadingDialog;

    /**
     * Staff given here appear in the picker at once and stay at the front of the list when fetched
     * staff are appended.
     */
    public CustomerAssessPicker(Context context, List<ShopStaff> shopStaffList) {
        this.context = context;
        picker = new PickerWindow(context);
        picker.setTitle("选择评估师");
        if (shopStaffList != null) {
            staffList.addAll(shopStaffList);

            String[] nicknames = new String[staffList.size()];
            for (int i = 0; i < staffList.size(); i++) {
                nicknames[i] = staffList.get(i).getNickName();
            }
            picker.setData(nicknames);
        }
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void dismiss() {
        picker.dismiss();
    }

    /**
     * 显示评估师列表
     *
     * @param parentView 弹出框依附的view
     * @param assessId   之前选择的评估师ID
     */
    public void show(final View parentView, final String assessId) {
        if (!loaded) {
            showLoading();
            // The request sends whatever shopCode holds at this moment, so setShopCode should be
            // called first.
            shopApi = RetrofitFactory.getDefault().create(ShopApi.class);
            shopApi.getAssesorList(shopCode).enqueue(new Callback<StandRespI<List<ShopStaff>>>() {
                @Override
                public void onResponse(Call<StandRespI<List<ShopStaff>>> call, Response<StandRespI<List<ShopStaff>>> response) {
                    hideLoading();
                    ResponseError err = StandRespI.parseResponse(response);
                    if (err == null) {
                        List<ShopStaff> tempStaffList = response.body().getData();
                        if (tempStaffList != null) {
                            staffList.addAll(tempStaffList);
                        }
                        String[] nicknames = new String[staffList.size()];
                        for (int i = 0; i < nicknames.length; i++) {
                            nicknames[i] = staffList.get(i).getNickName();
                        }
                        picker.setData(nicknames);
                        picker.setSelected(findNickNameByAccountId(assessId));
                        picker.notifyDataSetChanged();

                        loaded = true;
                    }
                }

                @Override
                public void onFailure(Call<StandRespI<List<ShopStaff>>> call, Throwable t) {
                    hideLoading();
                    loaded = false;
                }
            });
            // The window is shown right away while the request runs; its data and selection are
            // filled in when the response arrives.
            if (attached) {
                picker.showAtLocation(parentView, Gravity.CENTER, 0, 0);
            }
        } else {
            if (attached) {
                // With the list already loaded, only the preselection is refreshed before showing.
                picker.setSelected(findNickNameByAccountId(assessId));
                picker.showAtLocation(parentView, Gravity.CENTER, 0, 0);
            }
        }
    }

    /**
     * 根据LoginName显示评估师列表
     *
     * @param parentView 弹出框依附的view
     * @param loginName  之前选择的评估师loginName
     */
    public void showCarAppraiser(final View parentView, final String loginName) {
        // Same flow as show, except the earlier choice is matched by login name instead of account
        // id.
        if (!loaded) {
            showLoading();
            shopApi = RetrofitFactory.getDefault().create(ShopApi.class);
            shopApi.getAssesorList(shopCode).enqueue(new Callback<StandRespI<List<ShopStaff>>>() {
                @Override
                public void onResponse(Call<StandRespI<List<ShopStaff>>> call, Response<StandRespI<List<ShopStaff>>> response) {
                    hideLoading();
                    ResponseError err = StandRespI.parseResponse(response);
                    if (err == null) {
                        List<ShopStaff> tempStaffList = response.body().getData();
                        if (tempStaffList != null) {
                            staffList.addAll(tempStaffList);
                        }
                        String[] nicknames = new String[staffList.size()];
                        for (int i = 0; i < nicknames.length; i++) {
                            nicknames[i] = staffList.get(i).getNickName();
                        }
                        picker.setData(nicknames);
                        picker.setSelected(findNickNameByLoginName(loginName));
                        picker.notifyDataSetChanged();
                        loaded = true;
                    }
                }

                @Override
                public void onFailure(Call<StandRespI<List<ShopStaff>>> call, Throwable t) {
                    hideLoading();
                    loaded = false;
                }
            });
            if (attached) {
                picker.showAtLocation(parentView, Gravity.CENTER, 0, 0);
            }
        } else {
            if (attached) {
                picker.setSelected(findNickNameByLoginName(loginName));
                picker.showAtLocation(parentView, Gravity.CENTER, 0, 0);
            }
        }
    }

    public void setOnItemPickListener(PickerAdapter.OnItemClickListener listener) {
        picker.setListener(listener);
    }

    public String getAssessId(int index) {
        // Indices outside 1 to size-1 give an empty string; with three staff, only indices 1 and 2
        // return ids.
        if (index > 0 && index < staffList.size()) {
            return staffList.get(index).getAccountId();
        }
        return "";
    }

    public String getLoginName(int index) {
        if (index > 0 && index < staffList.size()) {
            return staffList.get(index).getLoginName();
        }
        return "";
    }

    /**
     * Returns the nickname of the first staff member whose account id matches, or the id itself if
     * none does, and that value goes to setSelected unchanged.
     */
    private String findNickNameByAccountId(String accountId) {
        if (staffList != null) {
            for (int i = 0; i < staffList.size(); i++) {
                if (TextUtils.equals(accountId, staffList.get(i).getAccountId())) {
                    return staffList.get(i).getNickName();
                }
            }
        }

        return accountId;
    }

    /**
     * Same lookup as findNickNameByAccountId, keyed on login name and falling back to the login
     * name.
     */
    private String findNickNameByLoginName(String loginName) {
        if (staffList != null) {
            for (int i = 0; i < staffList.size(); i++) {
                if (TextUtils.equals(loginName, staffList.get(i).getLoginName())) {
                    return staffList.get(i).getNickName();
                }
            }
        }

        return loginName;
    }

    private void showLoading() {
        // No dialog is created or shown while detached; once built, the dialog is reused.
        if (attached) {
            if (loadingDialog == null) {
                loadingDialog = new FCLoadingDialog(context);
            }
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        if (loadingDialog != null && attached) {
            loadingDialog.dismiss();
        }
    }

    public void attachWindow() {
        attached = true;
    }

    public void detachFromWindow() {
        // hideLoading runs before attached is cleared because it only dismisses the dialog while
        // attached is true.
        hideLoading();
        dismiss();
        attached = false;
    }
}
