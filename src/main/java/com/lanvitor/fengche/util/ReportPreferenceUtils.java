/*
 * Loads and saves the user's report column choices and shop choices through FengCheAppLike's
 * preferences. Each is stored as a Gson JSON list of ReportGroupDataItem, headed by a select-all
 * row with an empty code. When nothing is stored, each getter builds all-selected defaults; the
 * shop getter also merges stored choices with the current shop list. The save methods overwrite
 * the same keys the getters read, so edits persist only if the caller saves what it changed.
 */
package com.lanvitor.fengche.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.report.ReportGroupDataItem;
import com.lanvitor.fengche.model.report.Shop;

import java.util.ArrayList;
import java.util.List;

public class ReportPreferenceUtils {

    /**
     * Parallel to mFieldCodes: index i pairs a label with its field code. Both arrays hold 17
     * entries and must stay the same length, because getGroupDataItems indexes mFieldCodes by
     * mLabels' length.
     */
    public String[] mLabels = {
            "全选", "客户数", "到店", "成交", "成交转化率", "评估",
            "采购", "采购转化率", "总毛利(万)", "毛利率", "已售",
            "衍生毛利(万)", "单车均价(万)", "总收入(万)",
            "库存", "平均库龄", "库存周转率"};

    public String[] mFieldCodes = {"", "totalUsers", "arrivedUsers", "dealedUsers", "arrivedAndDealedRate", "carAssessTotal",
            "carPurchaseTotal", "buyOfAssess", "totalProfit", "totalProfitRate", "carSoldTotal",
            "totalOtherProfit", "carPriceAvg", "totalIncome", "totalCarStock", "carStockAgeAvg", "inventoryCarryRate"};


    /**
     * On the first call, with nothing stored, this builds one selected item per label and saves
     * the list. Later calls return the stored list as it was saved, even if the label arrays have
     * changed since.
     */
    public List<ReportGroupDataItem> getGroupDataItems() {
        List<ReportGroupDataItem> reportGroupDataItems = new ArrayList<>();
        Gson gson = SingleInstanceUtils.getGsonInstance();
        String reportGroupDatasJson = FengCheAppLike.getPrefData("reportGroupDatas", "");
        if (TextUtils.isEmpty(reportGroupDatasJson)) {
            for (int i = 0; i < mLabels.length; i++) {
                reportGroupDataItems.add(new ReportGroupDataItem(mLabels[i],
                        mFieldCodes[i], true));
            }
            FengCheAppLike.putPrefData("reportGroupDatas", gson.toJson(reportGroupDataItems));
        } else {
            try {
                reportGroupDataItems = gson.fromJson(reportGroupDatasJson,
                        new TypeToken<List<ReportGroupDataItem>>() {
                        }.getType());
            } catch (Exception e) {
                // Unparseable JSON falls back to the defaults without overwriting the stored
                // value, so parsing fails again on the next call.
                for (int i = 0; i < mLabels.length; i++) {
                    reportGroupDataItems.add(new ReportGroupDataItem(mLabels[i],
                            mFieldCodes[i], true));
                }
            }
        }
        return reportGroupDataItems;
    }

    public void saveReportGroupDatas(List<ReportGroupDataItem> reportGroupDatas) {
        // A null or empty list is ignored, so this method can never clear the stored choices.
        if (reportGroupDatas != null && reportGroupDatas.size() > 0) {
            String reportGroupDatasJson = SingleInstanceUtils.getGsonInstance().toJson(reportGroupDatas);
            if (reportGroupDatasJson != null) {
                FengCheAppLike.putPrefData("reportGroupDatas", reportGroupDatasJson);
            }
        }
    }

    /**
     * shops must not be null. When nothing is stored, the list is the select-all row followed by
     * every shop, all selected, and it is saved at once.
     */
    public List<ReportGroupDataItem> getShopItems(List<Shop> shops) {
        List<ReportGroupDataItem> reportGroupDataItems = new ArrayList<>();
        Gson gson = SingleInstanceUtils.getGsonInstance();
        String reportGroupShopsJson = FengCheAppLike.getPrefData("reportGroupShops", "");
        if (TextUtils.isEmpty(reportGroupShopsJson)) {
            reportGroupDataItems.add(new ReportGroupDataItem("全选", "", true));
            for (int i = 0; i < shops.size(); i++) {
                reportGroupDataItems.add(new ReportGroupDataItem(shops.get(i).nickname, shops.get(i).code, true));
            }
            FengCheAppLike.putPrefData("reportGroupShops", gson.toJson(reportGroupDataItems));
        } else {
            try {
                List<ReportGroupDataItem> reportGroupDataItemsCopy = new ArrayList<>();
                reportGroupDataItems = gson.fromJson(reportGroupShopsJson, new TypeToken<List<ReportGroupDataItem>>() {
                }.getType());
                // Builds the result in the current shop order, keeps each stored selection whose
                // code still matches, adds new shops as selected, refreshes names, and drops
                // stored shops that are gone. For example, stored [all, A off, B on] with shops
                // [B, C] gives [all, B on, C on].
                for (int i = 0; i < shops.size(); i++) {
                    Shop shop = shops.get(i);
                    for (int j = 0; j < reportGroupDataItems.size(); j++) {
                        // The stored head row is copied only once, at i 0 and j 0. If the stored
                        // list holds only that row, the inner loop ends here, so shop 0 is added
                        // as selected at this point.
                        if (i == 0 && j == 0) {
                            reportGroupDataItemsCopy.add(new ReportGroupDataItem(reportGroupDataItems.get(j).mLabel,
                                    reportGroupDataItems.get(j).mFiledCode, reportGroupDataItems.get(j).mIsSelected));
                            if (reportGroupDataItems.size() == 1) {
                                reportGroupDataItemsCopy.add(new ReportGroupDataItem(shop.nickname, shop.code, true));
                            }
                        } else {
                            if (TextUtils.equals(shop.code, reportGroupDataItems.get(j).mFiledCode)) {
                                reportGroupDataItemsCopy.add(new ReportGroupDataItem(shop.nickname, shop.code,
                                        reportGroupDataItems.get(j).mIsSelected));
                                break;
                            }
                            // Reaching the last stored item without a code match marks the shop as
                            // new. For i above 0, index 0 is compared too, and it matches only a
                            // shop whose code is empty.
                            if (j == reportGroupDataItems.size() - 1) {
                                reportGroupDataItemsCopy.add(new ReportGroupDataItem(shop.nickname, shop.code, true));
                            }
                        }
                    }
                }
                // The merged list is not stored back; the caller must save it to keep shop
                // additions or removals.
                reportGroupDataItems = reportGroupDataItemsCopy;
            } catch (Exception e) {
                // The fallback labels shops by nickname, as the other paths do, and the result is
                // not saved back.
                reportGroupDataItems.clear();
                reportGroupDataItems.add(new ReportGroupDataItem("全选", "", true));
                for (int i = 0; i < shops.size(); i++) {
                    reportGroupDataItems.add(new ReportGroupDataItem(shops.get(i).nickname, shops.get(i).code, true));
                }
            }
        }
        return reportGroupDataItems;
    }

    public void saveReportGroupShops(List<ReportGroupDataItem> reportGroupShops) {
        if (reportGroupShops != null && reportGroupShops.size() > 0) {
            String reportGroupShopsJson = SingleInstanceUtils.getGsonInstance().toJson(reportGroupShops);
            if (reportGroupShopsJson != null) {
                FengCheAppLike.putPrefData("reportGroupShops", reportGroupShopsJson);
            }
        }
    }

    public void saveReportGroupShopsCodes(String shopsSelectedCodes) {
        // Null is ignored, while an empty string is stored as given.
        if (shopsSelectedCodes != null)
            FengCheAppLike.putPrefData("reportGroupShopsCodes", shopsSelectedCodes);
    }

    public String getReportGroupShopsCodes() {
        // With no stored value, this returns the text [], an empty JSON array that the caller
        // parses itself.
        return FengCheAppLike.getPrefData("reportGroupShopsCodes", "[]");
    }

}
