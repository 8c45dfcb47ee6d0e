/*
 * Groups route strings in nested interfaces, whose fields are implicitly public static final.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.common.router;

public class IActions {
    public interface PROTOCOL_TO_RN{
        /**
         * Ends in props= so that callers append the props value. Its authority segment, open,
         * matches PROTOCOL_AUTHORITY_OPEN.
         */
        String RN_CAR_DETAIL        = "dfc://open/reactnative?module=dfc_carDetail&props=";

    }
    public interface PROTOCOL{
        String PROTOCOL_AUTHORITY_OPEN = "open";
    }

    public interface ACTION_DETAIL{
        String CUSTOMER_DETAIL             = "customer"; // 客户详情
        String MODIFY_BUY_CAR_DEMAND_V1    = "editBuyCarDemand"; // 编辑购车需求
        String CUSTOMER_FOLLOW_UP_V1       = "createCustomerFollowUp"; // 新建客户跟进
        String SELECT_CAR_BRAND            = "select_car_brand"; //选择品牌

        String COMMON_WEBV                 = "webv";
        String COMMON_WEBV_CAR             = "webv_car";
        String ADD_INTENTION_CAR           = "add_intention_car";

    }
}
