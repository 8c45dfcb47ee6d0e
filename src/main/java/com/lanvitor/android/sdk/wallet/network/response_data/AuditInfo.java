/*
 * Holds the account audit state from a response and turns it into decisions: which authentication
 * step is needed, which page opens it, and whether a bank card is bound. getAuthType picks an
 * AUTH_TYPE_* value from memberType and the person or business state. That result is then passed
 * to getAuthUrl, which picks the matching URL from the business state. Missing nested objects are
 * read as no authentication needed, or as -1 for card status.
 */
package com.lanvitor.android.sdk.wallet.network.response_data;

import android.support.annotation.Nullable;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
public class AuditInfo implements Serializable {

    public UserInfo userInfo;
    public PersonRealNameState personRealNameState;
    public BusinessRealNameState businessRealNameState;
    public BankCardStatus bankCardStatus;

    public int memberType;//1：个人用户，2：企业用户
    public int innerInState;//1:平台入住成功，2:平台未入住

    public static final int AUTH_TYPE_NO_PERMISSION = -1;// 无操作权限
    public static final int AUTH_TYPE_NONE = 1;// 无需认证
    public static final int AUTH_TYPE_PERSON = 2;// 个人认证
    public static final int AUTH_TYPE_COMPANY_AUTH = 3;// 企业认证
    public static final int AUTH_TYPE_SHOP_NEW_AUTH = 4;// 门店认证

    public String getPhone() {
        return userInfo != null ? userInfo.phone : null;
    }

    public String getIdNumber() {
        return userInfo != null ? userInfo.idNumber : null;
    }

    public String getRealName() {
        return userInfo != null ? userInfo.realName : null;
    }

    /**
     * Only memberType 1 and 2 are examined; any other value, including the unset default 0, yields
     * AUTH_TYPE_NONE. For a business, full company authentication is checked before the store
     * step. For example, with hasShopAuth 1, shopAuthIsCompleted 1 and shopCertifyStatus 0, the
     * result is AUTH_TYPE_SHOP_NEW_AUTH when hasOperateAuth is 1, and AUTH_TYPE_NO_PERMISSION
     * otherwise.
     */
    public int getAuthType() {
        if (memberType == 1) {// 个人账户
            if (personRealNameState == null) {
                // 未认证算做无需认证
                return AUTH_TYPE_NONE;
            } else if (personRealNameState.hasPersonAuth == 1) {
                return AUTH_TYPE_NONE;// 已认证
            } else {
                return AUTH_TYPE_PERSON;// 未进行个人认证
            }
        } else if (memberType == 2) {// 企业账户
            if (businessRealNameState == null) {
                // 未认证算做无需认证
                return AUTH_TYPE_NONE;
            } else if (businessRealNameState.hasShopAuth == 0 || businessRealNameState.shopAuthIsCompleted == 0) {
                return AUTH_TYPE_COMPANY_AUTH;// 需要全量企业认证
            } else if (businessRealNameState.shopCertifyStatus == 0) {// 需要新增门店认证
                if (businessRealNameState.hasOperateAuth == 1) {
                    return AUTH_TYPE_SHOP_NEW_AUTH;
                } else {
                    return AUTH_TYPE_NO_PERMISSION;// 无操作权限
                }
            } else {
                return AUTH_TYPE_NONE;// 已认证
            }
        } else {
            return AUTH_TYPE_NONE;//当做已认证
        }
    }

    /**
     * Expects a value from getAuthType, which returns the two business types only when
     * businessRealNameState is non-null. Every other type gives null.
     */
    @Nullable
    public String getAuthUrl(int authType) {
        if (authType == AUTH_TYPE_SHOP_NEW_AUTH) {
            return businessRealNameState.toUrl;
        } else if (authType == AUTH_TYPE_COMPANY_AUTH) {
            return businessRealNameState.toShopAuthUrl;
        } else {
            return null;
        }
    }

    /**
     * @return 个人、企业账户是否进行了认证
     */
    @Deprecated
    public boolean isAuthenticated() {
        // Unlike getAuthType, a missing state here counts as not authenticated. A business counts
        // as authenticated only when shopCertifyStatus is exactly 1.
        if (memberType == 1) {
            return personRealNameState != null && personRealNameState.hasPersonAuth();
        } else if (memberType == 2) {
            return businessRealNameState != null && businessRealNameState.shopCertifyStatus == 1;
        } else {
            return false;
        }
    }

    @Deprecated
    public String getBusinessProtocol() {
        if (businessRealNameState != null) {
            return businessRealNameState.toUrl;
        }
        return null;
    }

    public boolean isCompanyType() {
        return memberType == 2;
    }

    /**
     * @return 是否有新开户认证
     */
    @Deprecated
    public boolean hasNewAuth() {
        // Requires businessRealNameState to be non-null, as do the two methods below.
        return businessRealNameState.shopCertifyStatus == 1;
    }

    /**
     * @return 是否全量信息还没有提交
     */
    @Deprecated
    public boolean isNotShopAuthCompleted() {
        return businessRealNameState.shopAuthIsCompleted == 0;
    }

    /**
     * @return 是否进行了全量企业认证
     */
    @Deprecated
    public boolean needCompanyAuth() {
        return businessRealNameState.hasShopAuth == 0;
    }

    @Deprecated
    public boolean hasOperateAuth() {
        if (businessRealNameState == null) {
            return false;
        } else {
            return businessRealNameState.hasOperateAuth == 1;
        }
    }

    /**
     *
     * @return  1: 已绑卡\r\n 2: 未绑卡\r\n-1：无权限查看
     */
    public int hasCard() {
        // A missing card status gives -1, the same value used for no permission. A person gets
        // personalCardStatus directly, while a business reads isHasCard from the nested VO.
        if (bankCardStatus == null) {
            return -1;
        }
        if (memberType == 1) {// 个人账户
            return bankCardStatus.personalCardStatus;
        } else if (memberType == 2) {// 企业账户
            if (bankCardStatus.accountCardStatusVO == null) {
                return -1;
            }
            return bankCardStatus.accountCardStatusVO.isHasCard;
        } else {
            return -1;
        }
    }

    /**
     * @return  企业银行卡绑卡状态：1：对私绑卡(老数据) 2: 对公绑卡(新数据) -1：无权限查看  -2,3：小铺账户(虚拟账户小铺账户和虚拟账户)
     */
    public int getCompanyBindCardStatus() {
        if (bankCardStatus == null) {
            return -1;
        }
        // Both a missing status and a missing VO give -1. Otherwise bindStatus is returned as
        // stored, so the values listed above come straight from that field.
        if (bankCardStatus.accountCardStatusVO == null) {
            return -1;
        }
        return bankCardStatus.accountCardStatusVO.bindStatus;
    }


    public static class PersonRealNameState implements Serializable {
        public String idNumber;
        public String phone;
        public String realName;
        public String userId;
        public int hasPersonAuth;

        @Deprecated
        public boolean hasPersonAuth() {
            return hasPersonAuth == 1;
        }
    }

    public static class UserInfo implements Serializable {
        public String userId;
        public String phone;
        public String realName;
        public String idNumber;
    }

    public static class BusinessRealNameState implements Serializable {
        public int authType;//: 2,
        public int shopCertifyStatus;//: 0,
        public int hasShopAuth;//: 0,
        public String idcode;//: "",
        public String shopCode;//: "",
        public int shopAuthIsCompleted;//: 0,
        public int hasOperateAuth;//: 0,
        public String toShopAuthUrl;
        public String toUrl;
    }

    public static class BankCardStatus implements Serializable {
        /**
         * The initial value of -1 matches the no-permission result of hasCard when the field is
         * never set.
         */
        public int personalCardStatus = -1;
        public AccountCardStatusVO accountCardStatusVO;

        public static class AccountCardStatusVO implements Serializable {
            /**
             * Both start at -1, the no-permission value returned by hasCard and
             * getCompanyBindCardStatus, until a value is assigned.
             */
            public int isHasCard = -1;
            public int bindStatus = -1;
            public String des;
        }
    }

}
