/*
 * Binds one vehicle row for the sale-detail list: picture, number, name, plate time with mileage,
 * a price, a summary line and the store name. The saleType given at construction picks the branch
 * on every bind. A value of 1 shows the listed price and the first and last tags. A value of 2
 * shows the deal price. Any value other than 1 shows stay days and sale date, and values other
 * than 1 or 2 leave the price views untouched.
 */
package com.lanvitor.fengche.adapter.stock;

import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.baselib.util.DateUtils;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.stock.CurrentAndCycleSaleDetail;

import java.util.List;

public class CurrentAndCycleSaleDetailAdapter extends FCAdapter<CurrentAndCycleSaleDetail.ItemsBean> {

    /**
     * Fixed for the adapter's lifetime; the price block checks 1 and 2, while the summary block
     * only tells 1 apart from everything else.
     */
    private int saleType;

    public CurrentAndCycleSaleDetailAdapter(List<CurrentAndCycleSaleDetail.ItemsBean> data, int saleType) {
        super(R.layout.item_stock_detail_current_sale, data);
        this.saleType = saleType;
    }

    @Override
    protected void bindData(FCViewHolder holder, CurrentAndCycleSaleDetail.ItemsBean model) {
        SimpleDraweeView car = holder.getView(R.id.stock_detail_car_picture);
        car.setImageURI(model.getPicUrl());

        holder.setText(R.id.stock_detail_tv_number, model.getLanvitorNumber());
        holder.setText(R.id.stock_detail_tv_label, model.getName());
        // Null or empty parts become "-", so an empty plate time and mileage "3.5" give "- |
        // 3.5万公里".
        holder.setText(R.id.stock_detail_tv_date_and_millege, valueOrDash(model.getPlateTime()) + " | " + valueOrDash(model.getMile()) + "万公里");

        if (saleType == 1) {
            holder.setText(R.id.stock_detail_tv_price_name, "网络标价");
            // The 万 suffix is added only when StringUtils.isNumeric accepts the string; anything
            // else shows "暂无".
            if (StringUtils.isNumeric(model.getPrice())) {
                holder.setText(R.id.stock_detail_tv_price, model.getPrice() + "万");
            } else {
                holder.setText(R.id.stock_detail_tv_price, "暂无");
            }
        } else if (saleType == 2) {
            holder.setText(R.id.stock_detail_tv_price_name, "成交价");
            if (StringUtils.isNumeric(model.getOrderPrice())) {
                holder.setText(R.id.stock_detail_tv_price, model.getOrderPrice() + "万");
            } else {
                holder.setText(R.id.stock_detail_tv_price, "暂无");
            }
        }

        // Stays null when saleType is 1 and the item has no tags, so the summary view is set with
        // null.
        String content = null;
        if (saleType == 1) { //当前在售
            List<String> tags = model.getTags();
            if (tags != null && !tags.isEmpty()) {
                // With a single tag the first and last are the same element, so ["A"] gives "A |
                // A".
                content = tags.get(0) + " | " + tags.get(tags.size() - 1);
            }
        } else {
            // saledTime is turned into a Date by DateUtils and printed in the year-month-day
            // pattern, followed by 出售.
            content = "周期" + model.getStayDay() + "天 | " +
                    DateUtils.format("yyyy年MM月dd日", DateUtils.getDateFromLong(model.getSaledTime())) +
                    "出售";
        }
        holder.setText(R.id.stock_detail_tv_cycle_and_sale, content);
        holder.setText(R.id.stock_detail_tv_shop, model.getStoreName());

    }

    /**
     * Returns "-" for null or empty text and the text unchanged otherwise.
     */
    private String valueOrDash(String text) {
        if (TextUtils.isEmpty(text)) {
            return "-";
        }
        return text;
    }
}
