package com.lanvitor.fengche.adapter.stock;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.stock.StockAdvice;
import com.lanvitor.fengche.ui.activity.stock.StockDetailActivity;

import java.text.NumberFormat;
import java.util.List;

/**
 * 库存建议列表，点击条目打开库存详情
 */
public class StockAdviceAdapter extends FCAdapter<StockAdvice.DataBean> {

    /**
     * Used to start StockDetailActivity; a non-Activity context needs FLAG_ACTIVITY_NEW_TASK for
     * startActivity, which is not added here.
     */
    private Context context;
    /**
     * Always one decimal, used for the customer demand score.
     */
    private NumberFormat numberFormat;
    /**
     * Public so the detail screen can read the serialized advice back with the same key.
     */
    public static final String STOCK_ADVICE_MODEL = "STOCK_ADVICE_MODEL";

    /**
     * Read both while binding and inside the click listener at click time, so calling
     * setFilterType after binding changes which event is logged and which FILTER_TYPE a tapped row
     * sends.
     */
    private String filterType;

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public StockAdviceAdapter(Context context, List<StockAdvice.DataBean> data) {
        super(R.layout.item_stock_advice, data);
        this.context = context;
        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setMinimumFractionDigits(1);
    }

    /**
     * Sets the label and picture visibility by filterType, then fills the counts and score and
     * colors the advice count by sign. Finally it installs a click listener that logs an event for
     * the filter type and opens StockDetailActivity with the filter type and this row's advice.
     */
    @Override
    protected void bindData(FCViewHolder holder, final StockAdvice.DataBean advice) {

        // The default is written back to the field, so later binds and clicks also see "series".
        if (filterType == null) {
            filterType = "series";
        }

        // A value matching no case leaves the label unset and the picture visibility as the
        // recycled view last had it.
        switch (filterType) {

            case "series":
                holder.setText(R.id.stock_tv_brand_name, advice.getLabel());
                holder.setVisible(R.id.stock_sdv_car_pic, true);
                break;
            case "brand":
                holder.setText(R.id.stock_tv_brand_name, advice.getLabel());
                holder.setVisible(R.id.stock_sdv_car_pic, true);
                break;
            case "price":
                holder.setText(R.id.stock_tv_brand_name, advice.getLabel());
                holder.setVisible(R.id.stock_sdv_car_pic, false);
                break;
            case "year":
                holder.setText(R.id.stock_tv_brand_name, advice.getLabel());
                holder.setVisible(R.id.stock_sdv_car_pic, false);
                break;

        }

        SimpleDraweeView image = holder.getView(R.id.stock_sdv_car_pic);
        // The URI is set even when the picture was hidden for "price" or "year".
        image.setImageURI(advice.getPic());

        holder.setText(R.id.stock_tv_current_sale, "当前在售" + advice.getOnsaleCount() + "辆 | 周期出售" + advice.getSolenCount() + "辆");
        // CRSCORE prints with one decimal, so 3 gives "客户需求3.0分".
        holder.setText(R.id.stock_tv_customer_requirement, "客户需求" + numberFormat.format(advice.getCRSCORE()) + "分");

        int count = advice.getAdviceCount();
        // Zero counts as positive: 2 gives "+2" and 0 gives "+0" in c17, while -3 gives "-3" in
        // c16.
        if (count >= 0) {
            holder.setText(R.id.stock_tv_advice_count, "+" + count);
            holder.setTextColor(R.id.stock_tv_advice_count, ContextCompat.getColor(holder.itemView.getContext(), R.color.base_fc_c17));
        } else {
            holder.setText(R.id.stock_tv_advice_count, count + "");
            holder.setTextColor(R.id.stock_tv_advice_count, ContextCompat.getColor(holder.itemView.getContext(), R.color.base_fc_c16));
        }


        // A new listener is set on every bind, replacing the one left by a recycled row; it
        // captures this row's final advice.
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (filterType != null) {

                    switch (filterType) {

                        case "series":
                            FengCheAppUtil.addBury("ERP_APP_ADVISOR_DETAIL_SERIES_PV");
                            break;
                        case "brand":
                            FengCheAppUtil.addBury("ERP_APP_ADVISOR_DETAIL_BRAND_PV");
                            break;
                        case "price":
                            FengCheAppUtil.addBury("ERP_APP_ADVISOR_DETAIL_PRICE_PV");
                            break;
                        case "year":
                            FengCheAppUtil.addBury("ERP_APP_ADVISOR_DETAIL_YEAR_PV");
                            break;

                    }
                }

                Intent intent = new Intent(context, StockDetailActivity.class);
                intent.putExtra("FILTER_TYPE", filterType);
                // putExtra needs DataBean to be Serializable or Parcelable; StockDetailActivity
                // reads it back under STOCK_ADVICE_MODEL.
                intent.putExtra(STOCK_ADVICE_MODEL, advice);
                context.startActivity(intent);
            }
        }));

    }
}
