/*
 * Wraps a PickerWindow for choosing an appraiser from a staff list. The list starts with any
 * default entries and is filled from one of two HTTP endpoints the first time a show method runs;
 * names go to the window in list order, and a successful response sets dataLoaded so later calls
 * reuse the list. The attached flag, set by attachWindow and cleared by detachFromWindow, decides
 * whether the loading dialog and the window are shown at all, so attachWindow must come before
 * showing. Picked positions map back to staff through getAssessId or getLoginName.
 */
package com.lanvitor.fengche.crm.businesswidget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.Unidecode;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ShopStaff;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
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

  public static final String CAR_ASSESSMENT_ALL = "assess";
  private Context context;
  private PickerWindow pickerWindow;
  private List<ShopStaff> staffList = new ArrayList<>();

  /**
   * Set only on a successful response; a failure leaves it false so the next show call requests
   * the list again.
   */
  private boolean dataLoaded = false;

  private boolean attached = false;
  private FCLoadingDialog loadingDialog;

  private ShopApi shopApi;
  private String shopCode;

  public CustomerAssessPicker(Context context, List<ShopStaff> defaultData) {
    this.context = context;
    pickerWindow = new PickerWindow(context);
    pickerWindow.setTitle("选择评估师");

    // With default data the window has names to show before any request finishes.
    if (null != defaultData) {
      staffList.addAll(defaultData);

      //展示默认数据
      String[] names = new String[staffList.size()];
      for (int i = 0; i < staffList.size(); i++) {
        names[i] = staffList.get(i).getNickName();
      }
      pickerWindow.setData(names);
    }
  }

  public void setShopCode(String shopCode) {
    this.shopCode = shopCode;
  }

  private String listType;

  public String getListType() {
    return listType;
  }

  public void setListType(String listType) {
    this.listType = listType;
  }

  public void dismiss() {
    pickerWindow.dismiss();
  }

  /**
   * When data is not loaded yet, the window opens at once with whatever names it already has, and
   * the response later replaces the data, sets the selection and refreshes the window. Here
   * assessId is matched against account ids.
   */
  public void show(final View attachView, final String assessId) {
    if (dataLoaded) {
      if (attached) {
        pickerWindow.setSelected(getNickNameByAccountId(assessId));
        pickerWindow.showAtLocation(attachView, Gravity.CENTER, 0, 0);
      }
      return;
    }

    //get data
    showLoading();
    shopApi = RetrofitFactory.getDefault().create(ShopApi.class);
    shopApi.getAssesorList(shopCode).enqueue(new Callback<StandRespS<List<ShopStaff>>>() {
      @Override
      public void onResponse(Call<StandRespS<List<ShopStaff>>> call, Response<StandRespS<List<ShopStaff>>> response) {
        hideLoading();
        // A null result from parseResponse is treated as success; otherwise the list is left as it
        // was and dataLoaded stays false.
        if (null == StandRespS.parseResponse(response)) {
          List<ShopStaff> tmp = response.body().getData();
          if (null != tmp) {
            sortByNickName(tmp);
            // Fetched staff are appended after any default entries, so picker positions index into
            // this combined list.
            staffList.addAll(tmp);
          }
          String[] names = new String[staffList.size()];
          for (int i = 0; i < names.length; i++) {
            names[i] = staffList.get(i).getNickName();
          }

          pickerWindow.setData(names);
          pickerWindow.setSelected(getNickNameByAccountId(assessId));
          pickerWindow.notifyDataSetChanged();

          dataLoaded = true;
        }
      }

      @Override
      public void onFailure(Call<StandRespS<List<ShopStaff>>> call, Throwable t) {
        hideLoading();
        dataLoaded = false;
      }
    });
    //show window if attached
    if (attached) {
      pickerWindow.showAtLocation(attachView, Gravity.CENTER, 0, 0);
    }
  }

  /**
   * 评估师选择窗口，根据带入的listType的值调用不同的接口
   */
  public void showCarAppraiser(final View attachView, final String assessId) {
    // listType picks both the endpoint and the key: CAR_ASSESSMENT_ALL uses the ERP endpoint and
    // matches assessId against account ids, while any other value, null included, uses the shop
    // endpoint for shopCode and matches login names.
    if (dataLoaded) {
      if (attached) {
        if (TextUtils.equals(listType, CAR_ASSESSMENT_ALL)) {
          pickerWindow.setSelected(getNickNameByAccountId(assessId));
        } else {
          pickerWindow.setSelected(getNickNameByLoginName(assessId));
        }
        pickerWindow.showAtLocation(attachView, Gravity.CENTER, 0, 0);
      }
      return;

    }

    //get data
    showLoading();
    if (TextUtils.equals(listType, CAR_ASSESSMENT_ALL)) {
      RetrofitFactory.getErpInstance().create(AssessForChangeAssessorApi.class).getMyAssess().enqueue(new Callback<StandRespI<List<ShopStaff>>>() {
        @Override
        public void onResponse(Call<StandRespI<List<ShopStaff>>> call, Response<StandRespI<List<ShopStaff>>> response) {
          hideLoading();
          if (null == StandRespI.parseResponse(response)) {
            List<ShopStaff> tmp = response.body().getData();
            if (null != tmp) {
              sortByNickname(tmp);
              staffList.addAll(tmp);
            }
            String[] names = new String[staffList.size()];
            for (int i = 0; i < names.length; i++) {
              names[i] = staffList.get(i).getNickName();
            }

            pickerWindow.setData(names);
            pickerWindow.setSelected(getNickNameByAccountId(assessId));
            pickerWindow.notifyDataSetChanged();

            dataLoaded = true;
          }
        }

        @Override
        public void onFailure(Call<StandRespI<List<ShopStaff>>> call, Throwable t) {
          hideLoading();
          dataLoaded = false;
        }
      });
      //show window if attached
      if (attached) {
        pickerWindow.showAtLocation(attachView, Gravity.CENTER, 0, 0);
      }
    } else {
      shopApi = RetrofitFactory.getDefault().create(ShopApi.class);
      shopApi.getAssesorList(shopCode).enqueue(new Callback<StandRespS<List<ShopStaff>>>() {
        @Override
        public void onResponse(Call<StandRespS<List<ShopStaff>>> call, Response<StandRespS<List<ShopStaff>>> response) {
          hideLoading();
          if (null == StandRespS.parseResponse(response)) {
            List<ShopStaff> tmp = response.body().getData();
            if (null != tmp) {
              sortByNickName(tmp);
              staffList.addAll(tmp);
            }
            String[] names = new String[staffList.size()];
            for (int i = 0; i < names.length; i++) {
              names[i] = staffList.get(i).getNickName();
            }

            pickerWindow.setData(names);
            pickerWindow.setSelected(getNickNameByLoginName(assessId));
            pickerWindow.notifyDataSetChanged();

            dataLoaded = true;
          }
        }

        @Override
        public void onFailure(Call<StandRespS<List<ShopStaff>>> call, Throwable t) {
          hideLoading();
          dataLoaded = false;
        }
      });
      //show window if attached
      if (attached) {
        pickerWindow.showAtLocation(attachView, Gravity.CENTER, 0, 0);
      }
    }
  }

  public void setOnItemPickListener(PickerAdapter.OnItemClickListener listener) {
    pickerWindow.setListener(listener);
  }

  public String getAssessId(int position) {
    //here we return assessId
    if (position > 0 && position < staffList.size()) {
      return staffList.get(position).getAccountId();
    }
    return "";
  }

  /**
   * 获取loginName
   */
  public String getLoginName(int position) {
    if (position > 0 && position < staffList.size()) {
      return staffList.get(position).getLoginName();
    }
    return "";
  }

  /**
   * Returns the nick name of the first staff member whose account id equals assessId, or assessId
   * itself when none matches, so the window is then asked to select that raw id. TextUtils.equals
   * counts two nulls as equal.
   */
  private String getNickNameByAccountId(String assessId) {
    if (null != staffList) {
      for (int i = 0; i < staffList.size(); i++) {
        if (TextUtils.equals(assessId, staffList.get(i).getAccountId())) {
          return staffList.get(i).getNickName();
        }
      }
    }
    return assessId;
  }

  private String getNickNameByLoginName(String assessId) {
    if (null != staffList) {
      for (int i = 0; i < staffList.size(); i++) {
        if (TextUtils.equals(assessId, staffList.get(i).getLoginName())) {
          return staffList.get(i).getNickName();
        }
      }
    }
    return assessId;
  }

  /**
   * The dialog is created lazily and only while attached, so a detached picker can fetch data
   * without touching the UI.
   */
  private void showLoading() {
    if (attached) {
      if (null == loadingDialog) {
        loadingDialog = new FCLoadingDialog(context);
      }
      loadingDialog.show();
    }
  }

  private void hideLoading() {
    if (null != loadingDialog && attached) {
      loadingDialog.dismiss();
    }
  }

  public void attachWindow() {
    attached = true;
  }

  public void detachFromWindow() {
    // hideLoading runs before the flag is cleared because it only dismisses while attached.
    hideLoading();
    dismiss();
    attached = false;
  }

  /**
   * Orders by the transliterated, upper-cased first character only. Collections.sort is stable, so
   * names with the same initial keep their order. An empty or null nick name sorts first.
   */
  private void sortByNickName(List<ShopStaff> list) {
    Collections.sort(list, new Comparator<ShopStaff>() {
      @Override
      public int compare(ShopStaff o1, ShopStaff o2) {
        return firstLetter(o1.getNickName()).compareTo(firstLetter(o2.getNickName()));
      }
    });
  }

  /**
   * Retrofit sends shopCode as the store query parameter and omits it when null, so setShopCode
   * has to run before the first fetch for a store to be sent.
   */
  public interface ShopApi {
    @GET("rest/shop/getAssesors") Call<StandRespS<List<ShopStaff>>> getAssesorList(@Query("store") String shopCode);
  }

  public interface AssessForChangeAssessorApi {
    @GET("pc/user/useraction/getMyAssess.json") Call<StandRespI<List<ShopStaff>>> getMyAssess();
  }

  /**
   * Same first-letter ordering as sortByNickName but reads getNickname; used for the ERP
   * endpoint's results.
   */
  private void sortByNickname(List<ShopStaff> shopStaffs) {
    Collections.sort(shopStaffs, new Comparator<ShopStaff>() {
      @Override public int compare(ShopStaff o1, ShopStaff o2) {
        return firstLetter(o1.getNickname()).compareTo(firstLetter(o2.getNickname()));
      }
    });
  }

  /**
   * Example: "anna" gives "A" and "Bob" gives "B", so anna sorts first; names are compared only by
   * this one character.
   */
  private static String firstLetter(String name) {
    return TextUtils.isEmpty(name) ? "" : Unidecode.decode(name.substring(0, 1)).toUpperCase();
  }
}
