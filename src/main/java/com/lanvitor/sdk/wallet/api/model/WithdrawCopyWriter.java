/*
 * Withdrawal page text served by the backend: tip lines, limit and timing notes, T0/T1 switch
 * flags and a list of arrival-time entries. Both fromJson methods hand the whole JSON text to
 * Gson, which fills the private fields by reflection and matches keys to field names exactly, so
 * the class has getters but no setters. Each call returns a new object and leaves the receiver
 * unchanged.
 */
package com.lanvitor.sdk.wallet.api.model;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现页面后台文案接口
 */
public class WithdrawCopyWriter implements JsonConvertable<WithdrawCopyWriter> {

    /**
     * success，则查询提现接口
     **/
    private String r_code;
    /**
     * 最小提现单位提示语，如 50元起
     **/
    private String miniTipTop;
    /**
     * 单日最高额度提示
     **/
    private String miniTipDown;
    /**
     * 银行处理时长
     **/
    private String fundoutTimeTips;
    /**
     * 最低输入额度提示
     **/
    private String limitTips;
    /**
     * 切换 T1是否可用
     **/
    private boolean switcht1;
    /**
     * 切换 T0是否可用
     **/
    private boolean switcht0;
    /**
     * 温馨提示
     **/
    private String  tipTitle;
    /**
     * Filled from the key tip; Gson leaves it null when the key is absent.
     */
    private String  tip;
    /**
     * 到账标题
     **/
    private String  t1TxTitle;
    /**
     * 到账时长说明
     **/
    private ArrayList<ArriveTimeCW> items;

    /**
     * Gson builds the ArriveTimeCW entries by reflection from the items array, not through
     * ArriveTimeCW.fromJson. The list is null when the key is missing.
     */
    public ArrayList<ArriveTimeCW> getItems() {
        return items;
    }

    /**
     * One arrival-time entry with a title and a tip, read from the keys txTitle and txTip.
     */
    public static class ArriveTimeCW implements JsonConvertable {

        private String txTitle;

        private String txTip;

        public String getTxTip() {
            return txTip;
        }

        public String getTxTitle() {
            return txTitle;
        }

        @Override
        public JsonConvertable fromJson(Context context, JSONObject json)
                throws JSONException {
            return new Gson().fromJson(json.toString(), ArriveTimeCW.class);
        }
    }


    public String getFundoutTimeTips() {
        return fundoutTimeTips;
    }

    public String getLimitTips() {
        return limitTips;
    }

    public String getMiniTipDown() {
        return miniTipDown;
    }

    public String getMiniTipTop() {
        return miniTipTop;
    }

    public String getNotification() {
        return notification;
    }

    public String getR_code() {
        return r_code;
    }

    public String getResultTips() {
        return resultTips;
    }

    public String getSuccessTipT0() {
        return successTipT0;
    }

    public String getSuccessTipT1() {
        return successTipT1;
    }


    public String getTip() {
        return tip;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    private String successTipT1;
    private String successTipT0;

    private String notification;
    private String resultTips;

  private String fee;

  public String getFee() {
    return fee;
  }

  /**
   * Backed by the field switcht0, so the JSON key is switcht0; a missing key means false.
   */
  public boolean isT0Enabled() {
    return switcht0;
  }

  public boolean isT1Enabled() {
    return switcht1;
  }

  public String getT1TxTitle() {
    return t1TxTitle;
  }

  @Override
  public WithdrawCopyWriter fromJson(Context context, JSONObject json)
            throws JSONException {
        return new Gson().fromJson(json.toString(), WithdrawCopyWriter.class);
    }

}
