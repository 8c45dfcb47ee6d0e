/*
 * A singleton that stores and reads account values as strings in the SimplePref file
 * fairInfo.pref. Objects such as the third-party source account and the bound account list are
 * kept as Gson JSON under fixed keys and are read back with the same Gson instance. Flags are
 * stored as non-empty strings. It also copies two AccountDetail types into WeMedia and maps the
 * account type codes 0 and 1 to the service and subscription labels.
 */
package com.lanvitor.fengche.marketing.base;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.article.model.remotemodel.WeMedia;
import com.lanvitor.fengche.lib.article.util.SimplePref;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.AccountDetail;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

/**
 * <pre>
 *     说明 : 在此类统一管理，全局只初始化一次
 * </pre>
 */
public class FairHelper {
    public static final String KEY_THIRD_FAIR_INFO = "key_third_fair_info";
    public static final String KEY_IS_DISPALYED_TOP_TIP = "key_is_dispalyed_top_tip";
    public static final String KEY_ACCOUNT_INFO_LIST = "key_account_info_list";
    public static final String KEY_FAIR_APPID = "key_fair_appid";

    /**
     * Both statics are created when the class loads, so every getInstance call returns the same
     * object working on the same pref file.
     */
    private final static FairHelper instance = new FairHelper();
    private final static SimplePref localPref = SimplePref.getInstance("fairInfo.pref");
    /**
     * Maps a descriptive label to each of the four keys.
     */
    private HashMap<String, String> infoMap = new HashMap<>();

    private FairHelper() {
        infoMap.put("第三方跳转源公众号信息",KEY_THIRD_FAIR_INFO);
        infoMap.put("顶部文本提示",KEY_IS_DISPALYED_TOP_TIP);
        infoMap.put("已绑定公众号列表",KEY_ACCOUNT_INFO_LIST);
        infoMap.put("当前公众号appid",KEY_FAIR_APPID);
    }

    public static FairHelper getInstance() {
        return instance;
    }
    
    public void updateLocalInfo(String key,String value){
        localPref.putEx(key, value);
    }

    /**
     * A missing key reads as an empty string, the default passed to getString.
     */
    public String readLocalInfo(String key){
        return localPref.getString(key,"");
    }

    /**
     * valueType picks the empty form to store. Type 0 or any unknown value writes an empty string,
     * 1 writes an empty JSON object, and 2 writes an empty JSON array. This way a key that holds
     * an object or a list still parses after it is cleared.
     */
    public void clearLocalInfo (String key,int valueType) {
        switch (valueType) {
            case 0:
                localPref.putEx(key,"");
                break;
            case 1:
                localPref.putEx(key,"{}");
                break;
            case 2:
                localPref.putEx(key,"[]");
                break;
            default:
                localPref.putEx(key,"");
                break; 
        }
    }

    /**
     * Copies the eight shared fields into a new WeMedia.
     */
    public WeMedia accountDetailToWeMedia(AccountDetail accountDetail) {
        WeMedia weMedia = new WeMedia();
        weMedia.setAppId(accountDetail.getAppId());
        weMedia.setCertification(accountDetail.getCertification());
        weMedia.setCurrentLogin(accountDetail.isCurrentLogin());
        weMedia.setHeadImgUrl(accountDetail.getHeadImgUrl());
        weMedia.setId(accountDetail.getId());
        weMedia.setName(accountDetail.getName());
        weMedia.setType(accountDetail.getType());
        weMedia.setWeixinNumber(accountDetail.getWeixinNumber());
        return weMedia;
    }

    /**
     * The same copy from the login page's account detail, into the given WeMedia (a new one when
     * null).
     */
    public WeMedia accountDetailToWeMedia(com.lanvitor.fengche.marketing.model.remotemodel.AccountDetail accountDetail,
                                          WeMedia weMedia) {
        if (weMedia == null) {
            weMedia = new WeMedia();
        }
        // In a reused WeMedia, fields other than these eight keep their existing values.
        weMedia.setAppId(accountDetail.getAppId());
        weMedia.setCertification(accountDetail.getCertification());
        weMedia.setCurrentLogin(accountDetail.isCurrentLogin());
        weMedia.setHeadImgUrl(accountDetail.getHeadImgUrl());
        weMedia.setId(accountDetail.getId());
        weMedia.setName(accountDetail.getName());
        weMedia.setType(accountDetail.getType());
        weMedia.setWeixinNumber(accountDetail.getWeixinNumber());
        return weMedia;
    }

    /**
     * Goes through isServiceNumber and isSubscriptionNumber: type 0 gives the service label, 1 the
     * subscription label, and any other type an empty string.
     */
    public String getFairTypeName(int type) {
        if (isServiceNumber(type)) {
            return "服务号";
        } else if (isSubscriptionNumber(type)) {
            return "订阅号";
        }
        return "";
    }

    public void putThirdFairInfo(WeMedia info) {
        // Stored as JSON so that readThirdFairInfo can parse it back into a WeMedia.
        updateLocalInfo(KEY_THIRD_FAIR_INFO,SingleInstanceUtils.getGsonInstance().toJson(info));
    }

    public WeMedia readThirdFairInfo() {
        return SingleInstanceUtils.getGsonInstance().fromJson(readLocalInfo(KEY_THIRD_FAIR_INFO),WeMedia.class);
    }

    /**
     * 第三方跳转源公众号
     * @return
     */
    public String readThirdFairAppId() {
        WeMedia weMedia = readThirdFairInfo();
        // When parsing yields null, an empty appId is returned instead.
        if (weMedia != null) {
            return weMedia.getAppId();
        }
        return "";
    }

    /**
     * 第三方跳转源公众号信息
     *
     * @return
     */
    public boolean isThirdJumpSource() {
        WeMedia weMedia = readThirdFairInfo();
        // True only when a stored account parses and its appId is non-empty.
        if (weMedia != null && !TextUtils.isEmpty(weMedia.getAppId())) {
            return true;
        }
        return false;
    }

    public boolean isDisplayedTopText() {
        // Any non-empty stored value counts as displayed. setDisplayedTopText writes such a value,
        // and clearLocalInfo with type 0 resets it.
        return !TextUtils.isEmpty(readLocalInfo(KEY_IS_DISPALYED_TOP_TIP));
    }

    public void setDisplayedTopText(){
        updateLocalInfo(KEY_IS_DISPALYED_TOP_TIP,Constant.TYPE_OPEN_SOURCE_ARTICLE);
    }


    /**
     * 是否服务号
     *
     * @param type
     * @return
     */
    public boolean isServiceNumber(int type) {
        return type == 0;
    }

    /**
     * 是否订阅号
     *
     * @param type
     * @return
     */
    public boolean isSubscriptionNumber(int type) {
        return type == 1;
    }

    /** Keeps the accounts bound to the shop (the switch-account list) as JSON. */
    public void putAccountInfoList(List<?> accounts) {
        // Written as a JSON array. accountIsExist reads it back as an AccountDetail array, so the
        // elements must serialize in that shape.
        updateLocalInfo(KEY_ACCOUNT_INFO_LIST, SingleInstanceUtils.getGsonInstance().toJson(accounts));
    }

    /** The appId of the account in use; empty when none. */
    public void updateFairAppid(String appId) {
        // Null is stored as an empty string, so getFairAppid returns an empty string both when the
        // appId was cleared and when it was never set.
        updateLocalInfo(KEY_FAIR_APPID, appId == null ? "" : appId);
    }

    public String getFairAppid() {
        return readLocalInfo(KEY_FAIR_APPID);
    }

    /** Tells whether the account (its login name) is among the bound ones kept by putAccountInfoList. */
    public void accountIsExist(String account, Action1<Boolean> result) {
        com.lanvitor.fengche.marketing.model.remotemodel.AccountDetail[] accounts =
                SingleInstanceUtils.getGsonInstance().fromJson(readLocalInfo(KEY_ACCOUNT_INFO_LIST),
                        com.lanvitor.fengche.marketing.model.remotemodel.AccountDetail[].class);
        boolean exist = false;
        // A null list or an empty account gives false. Otherwise the match is an exact equals on
        // getAccount, and the loop stops at the first hit.
        if (accounts != null && !TextUtils.isEmpty(account)) {
            for (com.lanvitor.fengche.marketing.model.remotemodel.AccountDetail detail : accounts) {
                if (detail != null && account.equals(detail.getAccount())) {
                    exist = true;
                    break;
                }
            }
        }
        // The result is passed to the callback on the calling thread, before this method returns.
        result.call(exist);
    }
}
