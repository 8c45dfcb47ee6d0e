/*
 * Binds valuation report rows that show buyout and resale prices with a picture, and hides the
 * divider under the last row. Default colors are applied first and then replaced by the row's own
 * colors when present. Because of this, a recycled row never keeps the previous row's colors.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.lib.price.model.detail.ValuateReportData;
import com.lanvitor.fengche.price.R;

import java.util.List;

public class ValuateReportAdapter extends FCAdapter<ValuateReportData> {
    /**
     * Both colors are resolved once in the constructor from resources and reused on every bind as
     * the fallback colors.
     */
    private int secondaryTextColor;
    private int primaryTextColor;

    public ValuateReportAdapter(Context context, List<ValuateReportData> list) {
        super(R.layout.lib_price_item_valuate_report, list);
        primaryTextColor = ContextCompat.getColor(context,R.color.base_fc_c1);
        secondaryTextColor = ContextCompat.getColor(context,R.color.fcprompt_fc_c5);
    }

    @Override
    protected void bindData(FCViewHolder holder, final ValuateReportData data) {
        holder.setText(R.id.lib_price_item_valuate_report_tv_purcharse_price, data.getBuyoutPrice());
        holder.setText(R.id.lib_price_item_valuate_report_tv_resale_price, data.getSalePrice());
        SimpleDraweeView view = (SimpleDraweeView) holder.getView(R.id.lib_price_item_valuate_report_iv);

        // Color.parseColor throws on a malformed value, and the catch drops it. If the buyout
        // color fails to parse, the sale color is skipped too, and the text keeps its default
        // color.
        holder.setTextColor(R.id.lib_price_item_valuate_report_tv_purcharse_price, primaryTextColor);
        holder.setTextColor(R.id.lib_price_item_valuate_report_tv_resale_price, secondaryTextColor);
        try {
            // Empty or null color strings are skipped, so the defaults set above stay in place.
            if (!TextUtils.isEmpty(data.getBuyoutColor())) {
                holder.setTextColor(R.id.lib_price_item_valuate_report_tv_purcharse_price, Color.parseColor
                        (data.getBuyoutColor()));
            }
            if (!TextUtils.isEmpty(data.getSaleColor())) {
                holder.setTextColor(R.id.lib_price_item_valuate_report_tv_resale_price, Color.parseColor
                        (data.getSaleColor()));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // The picture loads after the try block, so a malformed color does not stop the image from
        // loading.
        view.setImageURI(data.getPic());

        // The holder's position is compared with the last index. For example, with 4 reports only
        // position 3 hides lib_price_report_interval. Both branches set visibility, so a recycled
        // last row shows the divider again at other positions.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            holder.setVisible(R.id.lib_price_report_interval,false);
        }else {
            holder.setVisible(R.id.lib_price_report_interval,true);
        }
    }
}
