/*
 * Binds one customer requirement entry per row: a level tag whose background comes from the
 * model's color string, the user name, a store and salesperson line, the wanted brand with budget
 * and plate ranges, and a remark.
 */
package com.lanvitor.fengche.adapter.stock;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.stock.CustomerRequirementDetail;

import java.util.List;

public class DetailCustomerRequirementAdapter extends FCAdapter<CustomerRequirementDetail.CRLISTBean> {


    public DetailCustomerRequirementAdapter(List<CustomerRequirementDetail.CRLISTBean> data) {
        super(R.layout.item_stock_detail_customer_requirement, data);
    }

    @Override
    protected void bindData(FCViewHolder holder, CustomerRequirementDetail.CRLISTBean model) {


        TextView tvLevel = holder.getView(R.id.stock_customer_detail_level);
        model.getLevel();
        String color = model.getLevelColor();

        tvLevel.setText(model.getLevelTag());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Null or
        // empty falls back to transparent, so a recycled row never keeps the previous item's
        // color.
        if (!TextUtils.isEmpty(color))
            tvLevel.setBackgroundColor(Color.parseColor(color));
        else
            tvLevel.setBackgroundColor(Color.TRANSPARENT);
        holder.setText(R.id.stock_customer_detail_name, model.getUser_name());

        // For store "X" and salesperson "Y" this builds "X  |  销售: Y"; a null field is appended as
        // the text "null".
        StringBuffer seller = new StringBuffer()
                .append(model.getStore())
                .append("  |  ")
                .append("销售: ")
                .append(model.getSell_handle());

        holder.setText(R.id.stock_customer_detail_seller, seller);

        // Budgets 5 and 10 render as "预算5-10万"; the plate range is joined with "-" the same way.
        holder.setText(R.id.stock_customer_detail_serise_and_budget, model.getBuy_brand_name() + " 预算" + model.getMin_budget() + "-" + model.getMax_budget() + "万, 上牌" + model.getMin_licence_plate() + "-" + model.getMax_licence_plate());

        holder.setText(R.id.stock_customer_detail_descripe, model.getRemark());
    }
}
