/*
 * Wraps a PickerWindow that lists shop staff by nickname so a sale owner can be chosen. The
 * constructor seeds the list with fixed entries; setShopCode then fetches the shop's staff over
 * Retrofit. On success it rebuilds the picker data as fixed entries followed by fetched ones and
 * posts a LoadDataEvent. show opens the picker at once and, until a response or failure has
 * arrived, shows a loading dialog and remembers the wanted selection for the response handler. The
 * loading dialog appears only between attatchWindow and detatchFromWindow, and the index getters
 * map a picked row back to staffList in the same order.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ShopStaff;
import com.lanvitor.fengche.crm.service.ShopApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.picker.PickerAdapter;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.picker.PickerWindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerSalesPicker {
  private PickerWindow picker;
  /**
   * Backs the picker rows one for one: row i shows the nickname of staffList entry i.
   */
  private List<ShopStaff> staffList = new ArrayList<>();
  /**
   * Entries passed to the constructor, kept so each fetch can put them back at the front.
   */
  private List<ShopStaff> fixedStaffList = new ArrayList<>();
  /**
   * Set after any response or failure, including an error response; show uses it to decide whether
   * to wait behind a loading dialog.
   */
  private boolean dataLoaded = false;
  /**
   * Gates the loading dialog: while false, showLoading and hideLoading do nothing.
   */
  private boolean attached = false;
  private Context context;
  private FCLoadingDialog loadingDialog;
  private String shopCode;
  private String selectedSale;
  private ShopApi shopApi;

  public CustomerSalesPicker(Context context, List<ShopStaff> staffLsList) {
    this.context = context;
    picker = new PickerWindow(context);
    picker.setTitle("选择销售归属");
    // With a null list the picker gets no data until a fetch succeeds.
    if (staffLsList != null) {
      fixedStaffList.addAll(staffLsList);
      staffList.addAll(staffLsList);
      String[] nickArr = new String[staffList.size()];
      for (int i = 0; i < staffList.size(); ++i) {
        nickArr[i] = staffList.get(i).getNickName();
      }
      picker.setData(nickArr);
    }
  }

  public void setTitle(String title) {
    picker.setTitle(title);
  }

  public void setOnItemPickListener(PickerAdapter.OnItemClickListener onItemClickListener) {
    picker.setListener(onItemClickListener);
  }

  public void setShopCode(String shopCode) {
    this.shopCode = shopCode;
    shopApi = RetrofitFactory.getDefault().create(ShopApi.class);
    // Every call starts a new request, and its result replaces the staff loaded before; the
    // entries given to the constructor stay first.
    shopApi.getSaleList(this.shopCode).enqueue(new Callback<StandRespS<List<ShopStaff>>>() {
      @Override public void onResponse(Call<StandRespS<List<ShopStaff>>> call,
          Response<StandRespS<List<ShopStaff>>> response) {
        hideLoading();
        com.lanvitor.fengche.lib.base.retrofit.ResponseError listStandRespS = StandRespS.parseResponse(response);
        // A null error from parseResponse is treated as success; only then is the body's data
        // used.
        if (listStandRespS == null) {
          List<ShopStaff> staffList = response.body().getData();
          // A null data list leaves the previous entries untouched and posts no event.
          if (staffList != null) {
            CustomerSalesPicker.this.staffList.clear();
            CustomerSalesPicker.this.staffList.addAll(fixedStaffList);
            CustomerSalesPicker.this.staffList.addAll(staffList);
            String[] nickArr = new String[CustomerSalesPicker.this.staffList.size()];
            for (int i = 0; i < CustomerSalesPicker.this.staffList.size(); ++i) {
              nickArr[i] = CustomerSalesPicker.this.staffList.get(i).getNickName();
            }
            picker.setData(nickArr);
            // Applies the value remembered by show while data was still loading, mapped from an
            // account id to a nickname when one matches.
            picker.setSelected(findNickName(selectedSale));
            picker.notifyDataSetChanged();

            // Listeners get the shop code held when the callback runs, which is the latest one
            // set.
            EventBus.getDefault().post(new LoadDataEvent(CustomerSalesPicker.this.shopCode));
          }
        }
        // Set even after an error response, so later show calls skip the loading dialog.
        dataLoaded = true;
      }

      @Override public void onFailure(Call<StandRespS<List<ShopStaff>>> call, Throwable t) {
        dataLoaded = true;
        hideLoading();
      }
    });
  }

  public static class LoadDataEvent {
    public String shopCode;
    public LoadDataEvent(String shopCode) {
      this.shopCode = shopCode;
    }
  }

  public boolean hasShopCode() {
    return shopCode != null;
  }

  public void dismiss() {
    picker.dismiss();
  }

  /**
   * nickName may be an account id or a nickname, because findNickName maps matching ids to
   * nicknames and passes anything else through.
   */
  public void show(View parent, String nickName) {
    if (!TextUtils.isEmpty(nickName)) {
      picker.setUseToBeenSelected(true);
    }
    // Before any response the picker opens with whatever data it already has, and the selection is
    // left for the response handler.
    if (!dataLoaded) {
      showLoading();
      selectedSale = nickName;
      picker.showAtLocation(parent, Gravity.CENTER, 0, 0);
    } else {
      picker.setSelected(findNickName(nickName));
      picker.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
  }

  /**
   * Matches the argument against account ids, not nicknames: an id equal to the second entry's
   * account id returns that entry's nickname, while an unknown value comes back unchanged.
   */
  private String findNickName(String nickName) {
    if (staffList != null) {
      for (int i = 0; i < staffList.size(); ++i) {
        if (TextUtils.equals(nickName, staffList.get(i).getAccountId())) {
          return staffList.get(i).getNickName();
        }
      }
    }
    return nickName;
  }

  /**
   * Returns the account id of the picked row, or an empty string for an index outside the list,
   * such as -1.
   */
  public String getSaleCode(int index) {
    if (staffList == null || index < 0 || index >= staffList.size()) return "";
    return staffList.get(index).getAccountId();
  }

  /**
   * The argument is compared with each staff account id, so it must be non-null.
   */
  public boolean hasSale(String shopCode) {
    for (ShopStaff staff : staffList) {
      if (shopCode.equals(staff.getAccountId())) return true;
    }
    return false;
  }

  /**
   * Same bounds rule as getSaleCode, returning the login name instead.
   */
  public String getLoginName(int index) {
    if (staffList == null || index < 0 || index >= staffList.size()) return "";
    return staffList.get(index).getLoginName();
  }

  /**
   * The dialog is created on first use and reused afterwards.
   */
  private void showLoading() {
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

  public void attatchWindow() {
    attached = true;
  }

  public void detatchFromWindow() {
    // Hides the loading dialog before clearing the flag, since hideLoading does nothing once
    // attached is false.
    hideLoading();
    dismiss();
    attached = false;
  }
}
