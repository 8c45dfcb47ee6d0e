/*
 * Turns a CustomerListFilterData into analytics events. For each criterion that matches a known
 * code, or is set, it passes a fixed event name to FengCheAppUtil.addBury, then logs one closing
 * event.
 */
package com.lanvitor.fengche.crm.filter.model;

import android.text.TextUtils;

import com.lanvitor.fengche.FengCheAppUtil;

/**
 * 客户列表筛选条件埋点工具
 */
public class CustomerListFilterDataUtils {

    /**
     * Each levels entry logs its own event, so three known levels give three events, while unknown
     * codes give none. The visit, arrive and seller label checks are else-if chains, so each logs
     * at most one event. A null argument skips every criterion but still reaches the closing
     * event.
     */
    public static void addConditionFilterBury(CustomerListFilterData customerListFilterData) {
        if (customerListFilterData != null) {

            // Every entry must be non-null, since a switch on a null String throws; a duplicated
            // entry logs its event twice.
            for (String level : customerListFilterData.getLevels()) {
                switch (level) {
                    // The catch-all level reuses the status constant, so a levels entry equal to
                    // it logs the RANK_ALL event.
                    case CustomerListFilterData.STATUS_TAB_ALL:
                        FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_RANK_ALL");
                        break;
                    case "none":
                        FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_RANK_NO");
                        break;
                    case "buyer_H_level":
                        FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_RANK_H");
                        break;
                    case "buyer_A_level":
                        FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_RANK_A");
                        break;
                    case "buyer_B_level":
                        FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_RANK_B");
                        break;
                    case "buyer_C_level":
                        FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_RANK_C");
                        break;
                    case "buyer_O1_level":
                        FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_RANK_DEAL");
                        break;
                    case "buyer_O2_level":
                        FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_RANK_FAIL");
                        break;
                    case "buyer_I_level":
                        FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_RANK_INVAILID");
                        break;
                }
            }

            // equals is called on the constant, so a null visitStatus matches no branch and logs
            // no visit event instead of throwing.
            if (CustomerListFilterData.VISIT_STATUS_ALL.equals(customerListFilterData.getVisitStatus())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_ALL");
            } else if (CustomerListFilterData.VISIT_STATUS_NEED.equals(customerListFilterData.getVisitStatus())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_NOFINISH");
            } else if (CustomerListFilterData.VISIT_STATUS_NONE.equals(customerListFilterData.getVisitStatus())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_NOPLAN");
            } else if (CustomerListFilterData.VISIT_STATUS_OUT_DATE.equals(customerListFilterData.getVisitStatus())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_FEDBACK_OVERDUE");
            }

            // The codes are distinct, so the branch order does not change the result; a null or
            // unknown arriveStatus logs nothing.
            if (CustomerListFilterData.ARRIVE_STATUS_ALL.equals(customerListFilterData.getArriveStatus())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_ALL");
            } else if (CustomerListFilterData.ARRIVE_STATUS_MANY.equals(customerListFilterData.getArriveStatus())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_LOT");
            } else if (CustomerListFilterData.ARRIVE_STATUS_ONCE.equals(customerListFilterData.getArriveStatus())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_ONE");
            } else if (CustomerListFilterData.ARRIVE_STATUS_TWICE.equals(customerListFilterData.getArriveStatus())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_TWO");
            } else if (CustomerListFilterData.ARRIVE_STATUS_NONE.equals(customerListFilterData.getArriveStatus())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_ARRIVE_NO");
            }

            // sellerLable defaults to the catch-all, so an untouched filter logs SELLER_ALL.
            if (CustomerListFilterData.SELLER_CAR_LABEL_ALL.equals(customerListFilterData.getSellerLable())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_SELLER_ALL");
            } else if (CustomerListFilterData.SELLE_CAR_LABEL_HAVE.equals(customerListFilterData.getSellerLable())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_SELLER_YES");
            } else if (CustomerListFilterData.SELLE_CAR_LABEL_NONE.equals(customerListFilterData.getSellerLable())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_SELLER_NO");
            }

            // Only the fact that a source is chosen is logged, not which source it is.
            if (!TextUtils.isEmpty(customerListFilterData.getSource())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_SOURCE");
            }
            // One event covers both lists, even when both hold entries; the null checks are needed
            // because the setters accept null.
            if ((customerListFilterData.getCreatorDepts() != null && customerListFilterData.getCreatorDepts().size() > 0) ||
                    (customerListFilterData.getCreators() != null && customerListFilterData.getCreators().size() > 0)) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_CREATER");
            }

            // A range counts when either bound is non-zero: From 0 and To 500 logs TIME_CREATE,
            // while both at 0 logs nothing.
            if ((0 != customerListFilterData.getDateCreateFrom() || 0 != customerListFilterData.getDateCreateTo())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_TIME_CREATE");
            }
            if ((0 != customerListFilterData.getLatestFollowTimeFrom() || 0 != customerListFilterData.getLatestFollowTimeTo())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_TIME_FOLLOW");
            }
            if ((0 != customerListFilterData.getLastestArriveTimeFrom() || 0 != customerListFilterData.getLastestArriveTimeTo())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_TIME_ARRIVE");
            }
            if ((0 != customerListFilterData.getVisitTimeFrom() || 0 != customerListFilterData.getVisitTimeTo())) {
                FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_TIME_FEDBACK");
            }
        }
        // Sits outside the null check, so every call logs it, even with a null filter.
        FengCheAppUtil.addBury("CRM_APP_CUSTOMER_LIST_SIFT_CERTAIN");
    }
}
