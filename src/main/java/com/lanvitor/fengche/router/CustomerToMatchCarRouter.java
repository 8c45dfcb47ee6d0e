/*
 * Turns a customer's saved match criteria, sent as JSON, into a MatchCarSearchInfo filter and
 * opens the on-sale car source list with it. The public entry parses and normalizes the JSON and
 * reduces the brand series to either a brand list or one brand plus series. It then formats the
 * plate-date and budget ranges. The private starter serializes the filter with the same Gson
 * instance and starts the list screen.
 */
package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.crm.model.MatchCarSearchInfo;
import com.lanvitor.fengche.crm.model.NewCustomerMatchCarInfo;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerToMatchCarRouter {

    /**
     * 客户下的匹配车源
     */
    public static class ModifyCustomerInfo {
        public static void openModifyCustomerBaseInfo(Context context, int requestCode,
                                                      String matchCarSearchInfo,
                                                      String customerId,
                                                      String pageSource) {
            // Only the customerDetail source with non-empty JSON is handled; any other call
            // returns without opening anything.
            if (TextUtils.equals(pageSource, "customerDetail")
                    && !TextUtils.isEmpty(matchCarSearchInfo)) {
                Gson gson = SingleInstanceUtils.getGsonInstance();
                NewCustomerMatchCarInfo newCustomerMatchCarInfo;
                try {
                    // JSON that fails to parse falls back to an empty object, and a missing column
                    // to an empty ColumnBean, so the getters below read defaults.
                    newCustomerMatchCarInfo = gson.fromJson(matchCarSearchInfo, NewCustomerMatchCarInfo.class);
                } catch (Exception e) {
                    //容错，防止出现空指针
                    newCustomerMatchCarInfo = new NewCustomerMatchCarInfo();
                }
                NewCustomerMatchCarInfo.ColumnBean column = newCustomerMatchCarInfo.getColumn() != null ?
                        newCustomerMatchCarInfo.getColumn() : new NewCustomerMatchCarInfo.ColumnBean();

                MatchCarSearchInfo matchCarInfo = new MatchCarSearchInfo();
                matchCarInfo.setCustomerId(customerId);
                matchCarInfo.setShopCode(newCustomerMatchCarInfo.getStore());
                matchCarInfo.setShopName(newCustomerMatchCarInfo.getStoreName());
                matchCarInfo.setSiteId(newCustomerMatchCarInfo.getSiteId());

                // Brand filtering needs both lists present and at least one brand series. With two
                // entries, say brands A and B, only the brands are collected and joined by
                // StringsUtil.convertListToStringsParams. With exactly one, both its brand and its
                // series are set.
                if(column.getCarBrandSeries()!=null&&column.getBrandSeries()!=null&&!column.getBrandSeries().isEmpty()){
                      if(column.getBrandSeries().size()>1){//品牌series多于一个,匹配品牌,如:"保时捷","路虎"
                          List<String> carBrands = new ArrayList<>();
                          for (NewCustomerMatchCarInfo.BrandSeriesEntity brandSeriesEntity : column.getBrandSeries()) {
                              carBrands.add(brandSeriesEntity.getBrand());
                          }
                          matchCarInfo.setBrand(StringsUtil.convertListToStringsParams(carBrands));
                      }else{//品牌series size为一个,则匹配品牌+型号,如:奥迪A2
                          matchCarInfo.setBrand(column.getBrandSeries().get(0).getBrand());
                          matchCarInfo.setSeries(column.getBrandSeries().get(0).getSeries());
                      }
                }
                // Each range is joined as from-to with %s, so plate dates 2015 and 2018 give
                // "2015-2018", and budgets 5 and 10 give "5-10".
                matchCarInfo.setLicenceDate(String.format("%s-%s",column.getLicensePlateDateFrom(),column.getLicensePlateDateTo()));
                matchCarInfo.setBudget(String.format("%s-%s",column.getBudgetFrom(),column.getBudgetTo()));

                openCarSourceWithMatchInfo(context, "site", gson, matchCarInfo);
            }
        }
        private static void openCarSourceWithMatchInfo(Context context, String carSourceListType,
                                                       Gson gson, MatchCarSearchInfo matchCarInfo) {

            // The list type is fixed to zaishou here, and the filter travels as JSON in
            // extra_match_info.
            final Intent intent = new Intent(context, CarSourceTypeActivity.class);
            intent.putExtra("isFromCarSourceType", false);
            intent.putExtra("list_type", "zaishou");
            intent.putExtra("extra_match_info", gson.toJson(matchCarInfo));
            context.startActivity(intent);
        }

    }

}
