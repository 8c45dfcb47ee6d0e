/*
 * Stores the user's selection of report columns and of shops as JSON lists of ReportGroupDataItem,
 * kept in preferences through CacheDataUtil and serialized with the shared Gson instance. Reading
 * the columns builds all-selected defaults from two parallel arrays and saves them when nothing is
 * stored yet. Reading the shops merges the stored selection with the current shop list. A separate
 * string of shop codes is saved and read as-is.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.io;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.io.CacheDataUtil;
import com.lanvitor.fengche.sdk.reportformlibrary.model.ReportGroupDataItem;
import com.lanvitor.fengche.sdk.reportformlibrary.model.Shop;

import java.util.ArrayList;
import java.util.List;

public class ReportPreferenceUtils {
    public static final String REPORT_GROUP_DATAS = "reportGroupDatas";
    public static final String REPORT_GROUP_SHOPS = "reportGroupShops";
    public static final String REPORT_GROUP_SHOPS_CODES = "reportGroupShopsCodes";
    /**
     * mLabels and mFieldCodes are parallel by index and must stay the same length (17 each); index
     * 0 is the "select all" entry, which has an empty field code.
     */
    public String[] mLabels = {"全选", "客户数", "到店", "成交", "成交转化率", "评估", "采购", "采购转化率", "总毛利(万)", "毛利率", "已售",
            "衍生毛利(万)", "单车均价(万)", "总收入(万)", "库存", "平均库龄", "库存周转率"};
    public String[] mFieldCodes = {"", "totalUsers", "arrivedUsers", "dealedUsers", "arrivedAndDealedRate", "carAssessTotal", "carPurchaseTotal",
            "buyOfAssess", "totalProfit", "totalProfitRate", "carSoldTotal", "totalOtherProfit", "carPriceAvg", "totalIncome", "totalCarStock",
            "carStockAgeAvg", "inventoryCarryRate"};

    public List<ReportGroupDataItem> getGroupDataItems() {
        List<ReportGroupDataItem> datas = new ArrayList<ReportGroupDataItem>();
        Gson gson = SingleInstanceUtils.getGsonInstance();
        String data = CacheDataUtil.getPrefData(REPORT_GROUP_DATAS, "");
        // First read: all columns start selected, and the defaults are persisted right away.
        if (TextUtils.isEmpty(data)) {
            for (int i = 0; i < mLabels.length; i++) {
                datas.add(new ReportGroupDataItem(mLabels[i], mFieldCodes[i], true));
            }
            CacheDataUtil.putPrefData(REPORT_GROUP_DATAS, gson.toJson(datas));
        } else {
            try {
                datas = gson.fromJson(data, new TypeToken<List<ReportGroupDataItem>>() {
                }.getType());
            } catch (Exception e) {
                // When the stored JSON fails to parse, defaults are returned but not written back,
                // so the stored text stays as it was.
                for (int i = 0; i < mLabels.length; i++) {
                    datas.add(new ReportGroupDataItem(mLabels[i], mFieldCodes[i], true));
                }
            }

        }
        return datas;
    }

    public void saveReportGroupDatas(List<ReportGroupDataItem> datas) {
        // A null or empty list is ignored, so this cannot clear the stored columns.
        if (datas != null && datas.size() > 0) {
            Gson gson = SingleInstanceUtils.getGsonInstance();
            String jsonData = gson.toJson(datas);
            if (jsonData != null) {
                CacheDataUtil.putPrefData(REPORT_GROUP_DATAS, jsonData);
            }
        }
    }

    public List<ReportGroupDataItem> getShopItems(List<Shop> shops) {
        List<ReportGroupDataItem> items = new ArrayList<ReportGroupDataItem>();
        Gson gson = SingleInstanceUtils.getGsonInstance();
        String data = CacheDataUtil.getPrefData(REPORT_GROUP_SHOPS, "");
        if (TextUtils.isEmpty(data)) {
            // The select-all entry always comes first, with an empty code, followed by one
            // selected item per shop.
            items.add(new ReportGroupDataItem("全选", "", true));
            for (int i = 0; i < shops.size(); i++) {
                items.add(new ReportGroupDataItem(shops.get(i).nickname, shops.get(i).code, true));
            }
            CacheDataUtil.putPrefData(REPORT_GROUP_SHOPS, gson.toJson(items));
        } else {
            try {
                List<ReportGroupDataItem> result = new ArrayList<ReportGroupDataItem>();
                items = gson.fromJson(data, new TypeToken<List<ReportGroupDataItem>>() {
                }.getType());
                // Rebuilds the list in the order of the current shops. The stored first entry
                // (select-all) is kept, each shop whose code matches a stored item keeps that
                // item's selection, and new shops default to selected; stored shops no longer
                // present are dropped. Example: stored [all, A(false), B(true)] with shops [A, C]
                // gives [all, A(false), C(true)]. With no shops the result is empty, without even
                // the select-all entry.
                for (int k = 0; k < shops.size(); k++) {
                    Shop shop = shops.get(k);
                    for (int i = 0; i < items.size(); i++) {
                        if (k == 0 && i == 0) {
                            result.add(new ReportGroupDataItem(items.get(i).mLabel, items.get(i).mFiledCode,
                                    items.get(i).mIsSelected));
                            // When only the select-all entry is stored, the inner loop never
                            // reaches a shop item, so the first shop is added here as selected.
                            if (items.size() == 1) {
                                result.add(new ReportGroupDataItem(shop.nickname, shop.code, true));
                            }
                        } else {
                            if (TextUtils.equals(shop.code, items.get(i).mFiledCode)) {
                                result.add(new ReportGroupDataItem(shop.nickname, shop.code, items.get(i).mIsSelected));
                                break;
                            } else {
                                if (i == items.size() - 1) {
                                    result.add(new ReportGroupDataItem(shop.nickname, shop.code, true));
                                }
                            }
                        }

                    }
                }
                // The merged list is returned but not persisted; saveReportGroupShops must be
                // called to store it.
                items = result;
            } catch (Exception e) {
                items.clear();
                // On any failure, this falls back to the same all-selected defaults as a first
                // read, without writing them.
                items.add(new ReportGroupDataItem("全选", "", true));
                for (int i = 0; i < shops.size(); i++) {
                    items.add(new ReportGroupDataItem(shops.get(i).nickname, shops.get(i).code, true));
                }
            }
        }
        return items;
    }

    public void saveReportGroupShops(List<ReportGroupDataItem> datas) {
        if (datas != null && datas.size() > 0) {
            Gson gson = SingleInstanceUtils.getGsonInstance();
            String jsonData = gson.toJson(datas);
            if (jsonData != null) {
                CacheDataUtil.putPrefData(REPORT_GROUP_SHOPS, jsonData);
            }
        }
    }

    /**
     * Only null is ignored; any other string, including an empty one, replaces the stored codes.
     */
    public void saveReportGroupShopsCodes(String CodesString) {
        if (CodesString != null) {
            CacheDataUtil.putPrefData(REPORT_GROUP_SHOPS_CODES, CodesString);
        }
    }

    public String getReportGroupShopsCodes() {
        // Returns "[]" when no codes have been saved.
        return CacheDataUtil.getPrefData(REPORT_GROUP_SHOPS_CODES, "[]");
    }

}
