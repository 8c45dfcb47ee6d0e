/*
 * Wallet REST calls against Constant.BASE_URL_WALLET: fee rate, transaction creation, paged
 * transaction records and POS activation status. A single shared instance keeps the application
 * context of the first caller, which getEnablePosParam uses for the version name.
 * createTransaction and getTransRecord choose an endpoint from an integer type and reject unknown
 * types through the callback without sending anything. Both wrap the raw reply with
 * Response.fromJson and set a Transaction or a ListResult of TransRecord as the response model.
 * The remaining calls pass the caller's callback straight to the inherited get or post.
 */
package com.lanvitor.sdk.wallet.api;

import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;
import com.lanvitor.android.sdk.wallet.api.Response;

import android.content.Context;
import android.util.Log;

import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.wallet.api.model.ListResult;
import com.lanvitor.sdk.wallet.api.model.TransRecord;
import com.lanvitor.android.sdk.wallet.api.model.Transaction;
import com.lanvitor.baselib.util.CommonUtils;
import com.lanvitor.android.sdk.wallet.api.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class WalletRestClient extends AbstractRestClient {

  /**
   * These paths are relative to the wallet base URL. The types that need another host prefix a
   * different Constant base URL instead.
   */
  private static final String  accountsPath = "v1/accounts";//查询余额
  private static final String  ratioPath = accountsPath + "/ratio";//查询费率
  private static final String  rechargesPath = "v4/recharges";//查询充值记录
  private static final String  gatheringsPath = "v4/gatherings";//查询收款记录
  private static final String  withdrawsPath = "v6/withdraws";//查询提现记录
  private static final String  fenvetixRechargePath = "v1/recharges/fenvetix";//创建充值订单
  private static final String  directPayRechargePath = "api/v2/direct_pay_orders/add_recharge";//创建联连充值订单
  private static final String  fenvetixGatheringPath = "v2/gatherings/fenvetix";//创建收款订单
  private static final String  fenvetixActiveUserPath = "v1/lakalas/active_user";//查询用户是否已激活 Pos
  private static final String  fenvetixResubmitPath = "v2/gatherings/fenvetix_resubmit";
  private Context appContext;
  private static WalletRestClient instance;

  /**
   * Only the first call's context is kept, stored as its application context, so later arguments
   * are ignored. Holding the application context rather than an activity avoids keeping a screen
   * alive.
   */
  public static WalletRestClient getInstance(Context context) {
    if (instance == null) {
      instance = new WalletRestClient();
      instance.appContext = context.getApplicationContext();
    }
    return instance;
  }

  private WalletRestClient() {

  }

  @Override protected String getBaseUrl() {
    return Constant.BASE_URL_WALLET;
  }

  /**
   * 创建交易
   * */
  public void createTransaction(
      final Context context,
      final Map<String, Object> params,
      final int type,
      double amount,
      final ResponseCallBack callBack) {
    String path;
    // Type 1 creates a recharge order, 4 a direct-pay recharge under Constant.BASE_URL_MAIN, and 0
    // a gathering order. Any other type fails at once through onFailure(null, exception).
    if (type == 1) {
      path = fenvetixRechargePath;
    } else if (type == 4) {
      path = Constant.BASE_URL_MAIN + directPayRechargePath;
    } else if (type == 0) {
      path = fenvetixGatheringPath;
    } else {
      callBack.onFailure(null, new Exception("TransactionType not support."));
      return;
    }
    // Both values are written into the caller's map, so amount and version_code remain in it after
    // the call.
    params.put("amount", amount);
    params.put("version_code", CommonUtils.getVersionName(context));
    post(path, params, new Callback<JSONObject>() {
      @Override public void onResponse(Call<JSONObject> call, retrofit2.Response<JSONObject> response) {
        Response resp = Response.fromJson(response.body());
        if (resp.isSuccess()) {
          // On success, data is read as a JSONObject and parsed into a Transaction tagged with the
          // requested type. That Transaction becomes the response model.
          JSONObject model = (JSONObject) resp.getData();
          Transaction transaction = new Transaction().fromJson(context, model);
          transaction.setType(type);
          resp.setModel(transaction);
          callBack.onSuccess(resp);
        } else {
          // A server-side failure passes the Response and a null throwable. A transport failure
          // passes null and the throwable, so callers can tell the two apart by which argument is
          // set.
          callBack.onFailure(resp, null);
        }
      }

      @Override public void onFailure(Call<JSONObject> call, Throwable t) {
        callBack.onFailure(null, t);
      }
    });
  }

  /** 查询费率 */
  public void getServiceChargeRate(ResponseCallBack callBack) {
    // The rate query sends no parameters.
    Map<String, Object> params = new HashMap<>();
    get(ratioPath, params, callBack);
  }

  /** 查询交易记录 */
  public void getTransRecord(final Context context, final int type, int page, final int length, final ResponseCallBack callBack) {
    Map<String, Object> params = new HashMap<>();
    params.put("length", length);
    params.put("page", page);

    String path;
    // Type 1 lists recharges, 2 withdrawals, and 3 money movements on the prepay host, filtered by
    // the logged-in user's phone. Any other type fails without sending a request.
    if (type == 1) {
      path = rechargesPath;
    } else if (type == 2) {
      path = withdrawsPath;
    } else if (type == 3) {
      params.put("mobile", Sdk.getLazyPattern().getAccountInfo().getUserPhone());
      path = Constant.BASE_URL_PERPAY + "v1/money_transactions/in_out";
    } else {
      callBack.onFailure(null, new IllegalArgumentException("TransactionType not support."));
      return;
    }
    get(path, params, new Callback<JSONObject>() {
      @Override public void onResponse(Call<JSONObject> call, retrofit2.Response<JSONObject> response) {
        try {
          Response resp = Response.fromJson(response.body());
          if (resp.isSuccess()) {
            // Only JSONException is caught, so data that is not a JSONArray, or is absent, is
            // reported as a failure before the cast.
            if (!(resp.getData() instanceof JSONArray)) {
              callBack.onFailure(null, new JSONException("data is not a JSONArray"));
              return;
            }
            JSONArray array = (JSONArray) resp.getData();
            int num = array.length();
            List<TransRecord> transRecords = new ArrayList<>(num);
            for (int i = 0; i < num; i++) {
              // getJSONObject throws JSONException for an entry that is not an object. The catch
              // below reports that as a failure, which drops the whole page.
              JSONObject item = array.getJSONObject(i);
              TransRecord tr = TransRecord.fromJson(item);
              tr.setType(type);
              transRecords.add(tr);
            }
            ListResult<TransRecord> model = new ListResult<>();
            // A full page is taken to mean more may follow. With length 20, a reply of 20 records
            // gives hasMore true and one of 13 gives false. When the total is an exact multiple of
            // length, the last full page still reports true.
            model.setHasMore(transRecords.size() == length);
            model.setList(transRecords);
            resp.setModel(model);
            callBack.onSuccess(resp);
          } else {
            callBack.onFailure(resp, null);
          }
        } catch (JSONException e) {
          callBack.onFailure(null, e);
          Log.d("WalletRestClient", "parse TransRecord error", e);
        }
      }

      @Override public void onFailure(Call<JSONObject> call, Throwable t) {
        callBack.onFailure(null, t);
      }
    });
  }

  /** 查询pos开通状态 */
  public void getEnablePosParam(ResponseCallBack callBack) {
    Map<String, Object> params = new HashMap<>();
    // appContext is set in getInstance before the instance is returned, and the private
    // constructor leaves getInstance as the only way to get this client.
    params.put("version_code", CommonUtils.getVersionName(appContext));
    post(fenvetixActiveUserPath, params, callBack);
  }

}
