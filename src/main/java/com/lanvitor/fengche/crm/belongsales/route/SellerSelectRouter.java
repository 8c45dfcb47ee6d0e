/*
 * Turns loose, nullable launch parameters into starts of the seller multi-select or single-select
 * page. The multi-select route builds a SellerMultiSelectConfig, working out a role type and a
 * result type from several flags and adding header entries for "none" choices. The single-select
 * route picks a SellerSingleSelectType from pageType, or, when pageType is null, from which of
 * cachedSellerIds and changeLicense are given. Both routes do nothing unless the context is an
 * Activity, and a null Boolean counts as false.
 */
package com.lanvitor.fengche.crm.belongsales.route;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lanvitor.fengche.crm.belongsales.multi.data.SellerMultiSelectConfig;
import com.lanvitor.fengche.crm.belongsales.multi.view.SellerMultiSelectActivity;
import com.lanvitor.fengche.crm.belongsales.single.view.SellerSingleSelectActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.SellerSingleSelectType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 业务员选择页面组件
 */
public class SellerSelectRouter {

    /**
     * 多选页面
     */
    public static class SellerMultiSelectRouter {

        /**
         *
         * @param context activity的实例
         * @param requestCode 请求页面标识
         * @param cachedSellerIds 已选缓存cachedSellerId
         * @param showSubordinatesSellerOnly 只显示下属业务员
         * @param roleType 角色值，不为空时覆盖其他条件得出的角色值
         * @param enablePreAppraiser 支持预约鉴定师
         * @param limitRoleQueryConditionToFindSkill 为"4"时角色值固定为4，结果类型固定为2
         * @param businessType 限制数据源
         * @param emptyNavTitle 导航栏标题
         * @param shopCode
         * @param shopName
         * @param chooseShop
         * @param onlyOneSeller
         * @param noCreator
         * @param noBelongSales
         * @param chooseMyself
         * @param limitCount 限制选择的个数
         * @param searchPlaceHolder 搜索框提示
         */
        public static void start(Context context, int requestCode, List<String> cachedSellerIds,
            Boolean showSubordinatesSellerOnly, Integer roleType, Boolean enablePreAppraiser,
            String limitRoleQueryConditionToFindSkill, String businessType, String emptyNavTitle,
            String shopCode, String shopName, Boolean chooseShop, Boolean onlyOneSeller, Boolean noCreator,
            Boolean noBelongSales, Boolean chooseMyself, Integer limitCount, String searchPlaceHolder) {
            // Only an Activity can start the page for a result. Any other context returns without
            // doing anything.
            if (context instanceof Activity) {
                // Null chooseShop and chooseMyself count as false, and a null limitCount becomes
                // 0. The page type is always 2 here.
                SellerMultiSelectConfig config = new SellerMultiSelectConfig.Builder()
                    .setRoleType(getFinalRoleType(showSubordinatesSellerOnly, enablePreAppraiser, roleType,
                        limitRoleQueryConditionToFindSkill))
                    .setResultType(getResultType(limitRoleQueryConditionToFindSkill, onlyOneSeller))
                    .setNavTitle(emptyNavTitle)
                    .setSpecialBusinessType(businessType)
                    .enableChooseShop(chooseShop != null && chooseShop)
                    .setShopName(shopName)
                    .setShopCode(shopCode)
                    .setPageType(2)
                    .setRequestCode(requestCode)
                    .setCachedSellerIds(cachedSellerIds)
                    .setEnableChooseMyself(chooseMyself != null && chooseMyself)
                    .setLimitCount(limitCount != null ? limitCount : 0)
                    .setSearchPlaceHolder(searchPlaceHolder)
                    .build();
                // Each flag adds its own header entry key. When both are set, the no-belong-seller
                // entry is added before the no-creator entry.
                if (noBelongSales != null && noBelongSales) {//归属业务员 = 无
                    config.addExtraHeaderView("extra_no_belong_seller");
                }
                if (noCreator != null && noCreator) {//创建人 = 无
                    config.addExtraHeaderView("extra_no_creator");
                }
                SellerMultiSelectActivity.startMultiSelect((Activity) context, config);
            }
        }

        /**
         * Example: ("4", anything) gives 2; (null, true) gives 2; (null, null) or (null, false)
         * gives 1.
         */
        private static int getResultType(String limitRoleQueryConditionToFindSkill, Boolean onlyOneSeller) {
            if (TextUtils.equals(limitRoleQueryConditionToFindSkill, String.valueOf(4))) {
                return 2;
            }
            return onlyOneSeller != null && onlyOneSeller ? 2 : 1;
        }

        /**
         * Order of precedence: limit "4" beats an explicit roleType, which beats
         * showSubordinatesSellerOnly (1), which beats enablePreAppraiser (2), and the default is
         * 0. Example: subordinates true, preAppraiser true, roleType 3, limit null gives 3; the
         * same with limit "4" gives 4.
         */
        private static int getFinalRoleType(Boolean showSubordinatesSellerOnly, Boolean enablePreAppraiser,
            Integer roleType, String limitRoleQueryConditionToFindSkill) {
            int finalRoleType = 0;
            // When both flags are true, subordinates-only wins and enablePreAppraiser is ignored.
            if (showSubordinatesSellerOnly != null && showSubordinatesSellerOnly) {
                finalRoleType = 1;
            } else if (enablePreAppraiser != null && enablePreAppraiser) {
                finalRoleType = 2;
            }
            if (roleType != null) {
                finalRoleType = roleType;
            }
            // TextUtils.equals accepts null, so a missing condition simply fails this test.
            if (TextUtils.equals(limitRoleQueryConditionToFindSkill, String.valueOf(4))) {
                finalRoleType = 4;
            }
            return finalRoleType;
        }
    }

    /**
     * 单选页面
     */
    public static class SellerSingleSelectRouter {

        /**
         *
         * @param context activity
         * @param requestCode 回调requestcode
         * @param pageType 不同页面
         * @param sellerId 已经选中的业务员
         * @param secondSellerId 预约单使用，已经选中的二级顾问sellerId
         * @param cachedSellerIds 修改分配业务员要用，原来归属的业务员id
         * @param currentActivityToken 当前页面标识
         */
        public static void start(Context context, int requestCode, Integer pageType, String sellerId,
            String secondSellerId, String cachedSellerIds, String bizType, Boolean isSell, Boolean changeLicense,
            String currentActivityToken) {
            // A non-Activity context does nothing. So does a pageType outside 3 to 7, because no
            // branch below matches it.
            if (context instanceof Activity) {
                if (pageType != null) {
                    // Page 3 passes neither cached ids nor a second seller.
                    if (pageType == 3) {
                        SellerSingleSelectActivity.startForResult(null, sellerId, null,
                            SellerSingleSelectType.TYPE_RN_APPROVE, currentActivityToken, requestCode,
                            (Activity)context);
                    } else if (pageType == 4 || pageType == 5) {
                        // Pages 4 and 5 share one call that carries secondSellerId. Page 4 selects
                        // the sales type, and page 5 selects sales plus appraiser.
                        SellerSingleSelectActivity.startForResult(null, sellerId, secondSellerId,
                            pageType == 4 ? SellerSingleSelectType.TYPE_CAR_BOOKING_SALE_MAN
                                : SellerSingleSelectType.TYPE_CAR_BOOKING_SALE_AND_APPRAISER, currentActivityToken,
                            requestCode, (Activity)context);
                    } else if (pageType == 6) {
                        // A comma list such as "a,b" becomes [a, b], and null or "" gives an empty
                        // list rather than null. String.split drops trailing empty pieces, so
                        // "a,b," also gives [a, b].
                        ArrayList<String> cached = new ArrayList<>();
                        if(!TextUtils.isEmpty(cachedSellerIds)){
                            String[] split = cachedSellerIds.split(",");
                            for(String item : split){
                                cached.add(item);
                            }
                        }
                        SellerSingleSelectActivity.startForResult(cached, sellerId, null,
                            SellerSingleSelectType.TYPE_CUSTOMER_CHANGE_BELONG_SALES_FROM_RN, currentActivityToken,
                            requestCode, (Activity)context);
                    } else if(pageType == 7) {
                        // Page 7 parses the ids the same way as page 6 but launches the
                        // new-business-opportunity type.
                        ArrayList<String> cached = new ArrayList<>();
                        if(!TextUtils.isEmpty(cachedSellerIds)){
                            String[] split = cachedSellerIds.split(",");
                            for(String item : split){
                                cached.add(item);
                            }
                        }
                        SellerSingleSelectActivity.startForResult(cached, sellerId, null,
                            SellerSingleSelectType.TYPE_SELL_CAR_NEW_BIZ_OPP_FROM_RN, currentActivityToken,
                            requestCode, (Activity)context);
                    }
                } else {
                    if (!TextUtils.isEmpty(cachedSellerIds)) {
                        // On this path the string is not split. The list holds the whole
                        // cachedSellerIds value as its one element.
                        ArrayList<String> oldBelongIds = new ArrayList<>(Arrays.asList(cachedSellerIds));
                        SellerSingleSelectActivity.startForResult(oldBelongIds, sellerId, null,
                            SellerSingleSelectType.TYPE_CUSTOMER_CHANGE_BELONG_SALES_FROM_RN, currentActivityToken,
                            requestCode, (Activity)context);
                    } else if (changeLicense == null) {
                        SellerSingleSelectActivity.startForResult(null, sellerId, null,
                            SellerSingleSelectType.TYPE_RN_OPPORTUNITY_RULE_CHOOSE_SELLER, currentActivityToken,
                            requestCode, (Activity)context);
                    } else {//修改开单业务员
                        // Reached when cachedSellerIds is empty and changeLicense is non-null,
                        // whatever its value.
                        SellerSingleSelectActivity.startForResult(null, sellerId, null,
                            SellerSingleSelectType.TYPE_RN_LICENSE_SALES, currentActivityToken, requestCode,
                            (Activity)context);
                    }
                }
            }
        }
    }
}
