/*
 * A popup list for choosing an appraiser from a shop's staff, tied to a PickerWindow. On the first
 * show or showCarAppraiser call it fetches staff over Retrofit from one of two endpoints, sorts
 * them by the first letter of the nickname and appends them to staffList. It then passes a
 * nickname array in the same order to the window and preselects the current appraiser. The loaded
 * flag skips later fetches, and the attached flag gates both the loading dialog and the window.
 * attachWindow must be called before anything appears, and detachFromWindow hides both. Positions
 * picked in the window index staffList, which getAssessId and getLoginName resolve.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.dasouche.bizcompat.LoadingDialogCompat;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ShopStaff;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.Unidecode;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.picker.PickerAdapter;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.picker.PickerWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class CustomerAssessPicker {

    /**
     * When listType equals this value, showCarAppraiser fetches from the "erp" endpoint and
     * matches the selection by account ID.
     */
    public static final String CAR_ASSESSMENT_ALL = "assess";  // 车辆评估师列表

    private Context context;
    private PickerWindow pickerWindow;

    private ShopApi shopApi;


    private String shopCode;
    /**
     * Index-aligned with the names given to the window; fetched staff are appended after any
     * entries passed to the constructor.
     */
    private List<ShopStaff> staffList = new ArrayList<>();

    /**
     * Set only after a successful response and reset on failure, so the next show call fetches
     * again.
     */
    private boolean loaded = false;
    private String listType;
    /**
     * Takes no parameters and is created from the "erp" Retrofit instance in showCarAppraiser.
     */
    public interface AssessForChangeAssessorApi {
        @GET("pc/user/useraction/getMyAssess.json")
        Call<StandRespI<List<ShopStaff>>> getMyAssess();
    }

    private Dialog loadingDialog;
    /**
     * While false, showLoading, hideLoading and every showAtLocation call do nothing.
     */
    private boolean attached = false;

    public CustomerAssessPicker(Context context, List<ShopStaff> staffList) {
        this.context = context;
        pickerWindow = new PickerWindow(context);
        pickerWindow.setTitle("选择评估师");
        // With a null list the window gets no data until a fetch succeeds.
        if (staffList != null) {
            this.staffList.addAll(staffList);
            String[] names = new String[this.staffList.size()];
            for (int i = 0; i < this.staffList.size(); i++) {
                names[i] = this.staffList.get(i).getNickName();
            }
            pickerWindow.setData(names);
        }
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getListType() {
        return listType;
    }

    public void setListType(final String listType) {
        this.listType = listType;
    }

    public void dismiss() {
        pickerWindow.dismiss();
    }

    /**
     * Always uses the "basic" shop endpoint with shopCode, and treats selectedAssessId as an
     * account ID.
     */
    public void show(View view, final String selectedAssessId) {
        if (!loaded) {
            showLoading();
            shopApi = AddCustomerHelper.getRetrofit("basic").create(ShopApi.class);
            shopApi.getAssesorList(shopCode).enqueue(new Callback<StandRespS<List<ShopStaff>>>() {
                @Override
                public void onResponse(Call<StandRespS<List<ShopStaff>>> call, Response<StandRespS<List<ShopStaff>>> response) {
                    hideLoading();

                    // A null result from parseResponse is the success case here; any other result
                    // only hides the loading dialog and leaves loaded false.
                    if (StandRespS.parseResponse(response) == null) {
                        List<ShopStaff> staffs = response.body().getData();
                        if (staffs != null) {
                            // Only the fetched staff are sorted before appending;
                            // constructor-seeded entries keep their place at the front.
                            sortByNickName(staffs);
                            staffList.addAll(staffs);
                        }
                        String[] names = new String[staffList.size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = staffList.get(i).getNickName();
                        }
                        pickerWindow.setData(names);
                        // The window is selected by nickname; when no account ID matches,
                        // findNickNameByAccountId returns the ID itself.
                        pickerWindow.setSelected(findNickNameByAccountId(selectedAssessId));
                        pickerWindow.notifyDataSetChanged();
                        loaded = true;
                    }
                }

                @Override
                public void onFailure(Call<StandRespS<List<ShopStaff>>> call, Throwable t) {
                    hideLoading();
                    loaded = false;
                }
            });
            // The window is shown right after enqueueing, while the request is still pending, and
            // is filled later through notifyDataSetChanged.
            if (attached) {
                pickerWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            }
        } else {
            if (attached) {
                pickerWindow.setSelected(findNickNameByAccountId(selectedAssessId));
                pickerWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            }
        }
    }

    /**
     * selectedAssessId is an account ID when listType is CAR_ASSESSMENT_ALL and a login name
     * otherwise, and each branch matches it that way.
     */
    public void showCarAppraiser(View view, final String selectedAssessId) {
        if (!loaded) {
            showLoading();
            if (TextUtils.equals(listType, CAR_ASSESSMENT_ALL)) {
                AddCustomerHelper.getRetrofit("erp").create(AssessForChangeAssessorApi.class)
                        .getMyAssess().enqueue(new Callback<StandRespI<List<ShopStaff>>>() {
                    @Override
                    public void onResponse(Call<StandRespI<List<ShopStaff>>> call, Response<StandRespI<List<ShopStaff>>> response) {
                        hideLoading();

                        if (StandRespI.parseResponse(response) == null) {
                            List<ShopStaff> staffs = response.body().getData();
                            if (staffs != null) {
                                // Sorting here reads getNickname, while the names array below
                                // reads getNickName.
                                sortByNicknameField(staffs);
                                staffList.addAll(staffs);
                            }
                            String[] names = new String[staffList.size()];
                            for (int i = 0; i < names.length; i++) {
                                names[i] = staffList.get(i).getNickName();
                            }
                            pickerWindow.setData(names);
                            pickerWindow.setSelected(findNickNameByAccountId(selectedAssessId));
                            pickerWindow.notifyDataSetChanged();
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
                    pickerWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
            } else {
                // Any other listType, null included, uses the "basic" shop endpoint as in show.
                shopApi = AddCustomerHelper.getRetrofit("basic").create(ShopApi.class);
                shopApi.getAssesorList(shopCode).enqueue(new Callback<StandRespS<List<ShopStaff>>>() {
                    @Override
                    public void onResponse(Call<StandRespS<List<ShopStaff>>> call, Response<StandRespS<List<ShopStaff>>> response) {
                        hideLoading();

                        if (StandRespS.parseResponse(response) == null) {
                            List<ShopStaff> staffs = response.body().getData();
                            if (staffs != null) {
                                sortByNickName(staffs);
                                staffList.addAll(staffs);
                            }
                            String[] names = new String[staffList.size()];
                            for (int i = 0; i < names.length; i++) {
                                names[i] = staffList.get(i).getNickName();
                            }
                            pickerWindow.setData(names);
                            // This branch matches the selection by login name instead of account
                            // ID.
                            pickerWindow.setSelected(findNickNameByLoginName(selectedAssessId));
                            pickerWindow.notifyDataSetChanged();
                            loaded = true;
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<List<ShopStaff>>> call, Throwable t) {
                        hideLoading();
                        loaded = false;
                    }
                });
                if (attached) {
                    pickerWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
            }
        } else {
            if (attached) {
                // The same listType check as the fetch path picks the matcher, so cached and fresh
                // shows select alike.
                if (TextUtils.equals(listType, CAR_ASSESSMENT_ALL)) {
                    pickerWindow.setSelected(findNickNameByAccountId(selectedAssessId));
                } else {
                    pickerWindow.setSelected(findNickNameByLoginName(selectedAssessId));
                }
                pickerWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            }
        }
    }

    /**
     * Positions passed to the listener index staffList, for use with getAssessId or getLoginName.
     */
    public void setOnItemPickListener(PickerAdapter.OnItemClickListener listener) {
        pickerWindow.setListener(listener);
    }

    /**
     * Out-of-range positions return "".
     */
    public String getAssessId(int position) {
        if (position >= 0 && position < staffList.size()) {
            return staffList.get(position).getAccountId();
        }
        return "";
    }

    /**
     * Same bounds as getAssessId: anything out of range gives "".
     */
    public String getLoginName(int position) {
        if (position >= 0 && position < staffList.size()) {
            return staffList.get(position).getLoginName();
        }
        return "";
    }

    /**
     * Returns the nickname of the first staff entry with this account ID, or the input unchanged,
     * null included, when none match.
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
     * Same lookup keyed on login name; unmatched input is returned as is.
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
        if (attached) {
            // The dialog is created once and reused for later loads.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialogCompat.dialog(context);
            }
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        // Nothing is dismissed while detached, so detachFromWindow hides the dialog before
        // clearing attached.
        if (loadingDialog != null && attached) {
            loadingDialog.dismiss();
        }
    }

    public void attachWindow() {
        attached = true;
    }

    public void detachFromWindow() {
        // The order matters: hideLoading and the window dismissal run while attached is still
        // true.
        hideLoading();
        dismiss();
        attached = false;
    }

    public interface ShopApi {
        /**
         * The shop code is sent as the "store" query parameter.
         */
        @GET("rest/shop/getAssesors")
        Call<StandRespS<List<ShopStaff>>> getAssesorList(@Query("store") String shopCode);
    }

    /**
     * Orders only by the transliterated, uppercased first character, so names sharing that letter
     * keep no defined order among themselves; an empty or null nickname sorts first.
     */
    private void sortByNickName(List<ShopStaff> staffs) {
        Collections.sort(staffs, new Comparator<ShopStaff>() {
            @Override
            public int compare(ShopStaff lhs, ShopStaff rhs) {
                return firstLetter(lhs.getNickName()).compareTo(firstLetter(rhs.getNickName()));
            }
        });
    }

    /**
     * Same first-letter ordering as sortByNickName, but reads getNickname; used only for the "erp"
     * endpoint's results.
     */
    private void sortByNicknameField(List<ShopStaff> staffs) {
        Collections.sort(staffs, new Comparator<ShopStaff>() {
            @Override
            public int compare(ShopStaff lhs, ShopStaff rhs) {
                return firstLetter(lhs.getNickname()).compareTo(firstLetter(rhs.getNickname()));
            }
        });
    }

    /**
     * Transliterates the first character with Unidecode and uppercases it, so "bob" gives the key
     * "B"; a null or empty name gives "", which sorts before any letter.
     */
    private static String firstLetter(String name) {
        return TextUtils.isEmpty(name) ? "" : Unidecode.decode(name.substring(0, 1)).toUpperCase();
    }
}
