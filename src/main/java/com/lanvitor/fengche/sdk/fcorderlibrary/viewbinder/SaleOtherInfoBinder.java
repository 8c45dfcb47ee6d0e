/*
 * Renders the single "other info" row of a sale order detail: referrer name and post, sale
 * channel, auction and internal auction highest prices, manufacturer rebate date and amount, and a
 * list of rebate policies. The owner passes the order in through setSaleOrderDetail, which stores
 * it and asks the adapter to rebind. bindViewHolder then copies the stored detail's order VO into
 * the holder's TextViews. When the app runs under the CHANNEL_DFC_DEALER channel, it hides the
 * whole row instead.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.utils.StringYUtils;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.List;

public class SaleOtherInfoBinder extends DataBinder<SaleOtherInfoBinder.ViewHolder> {
    /**
     * Set only through setSaleOrderDetail. It must be non-null before any non-dealer bind, because
     * bindViewHolder and bindRebatePolicy dereference it without a check.
     */
    private SaleOrderDetail saleOrderDetail;


    public SaleOtherInfoBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    public void setSaleOrderDetail(SaleOrderDetail saleOrderDetail) {
        this.saleOrderDetail = saleOrderDetail;
        // Triggers a rebind so the row shows the new detail at once.
        notifyBinderDataSetChanged();
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ordermodule_item_sale_order_other_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // Visibility is set in both branches so a reused holder does not keep the GONE or VISIBLE
        // state from an earlier bind.
        if (TextUtils.equals("CHANNEL_DFC_DEALER", ChannelFactory.getInstance(holder.itemView.getContext()).getChannel())) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            SaleOrderDetail.OrderVOBean orderVO = saleOrderDetail.getOrderVO();
            holder.saleReferenceTv.setText(StringYUtils.replaceEmptyStrToCenterLine(orderVO.getSaleReferrerName()));
            holder.saleReferenceTitleTv.setText(StringYUtils.replaceEmptyStrToCenterLine(orderVO.getReferrerPostName()));
            holder.saleChannelTv.setText(orderVO.getSaleChannelFormatShow());
            holder.saleChannelNameTv.setText(orderVO.getSaleChannelNameShow());
            holder.auctionHighestPriceTv.setText(orderVO.getAuctionHighestPriceFormatShow());
            holder.interAuctionHighestPriceTv.setText(orderVO.getInternalAuctionHighestPriceFormat());
            holder.rebateDateTv.setText(orderVO.getManufacturerSystemDateFormatShow());
            holder.rebateMoneyTv.setText(orderVO.getManufacturerRebateCostShow());
            bindRebatePolicy(holder);
        }
    }

    /**
     * Writes one line for each rebate entry that has a non-empty name and price: the name, two
     * spaces, the price followed by 元, then a newline. For entries (A, 500), (null, 300) and (B,
     * "") the text is "A  500元" plus a newline. If no entry qualifies, or the list is null, the
     * view shows "—".
     */
    private void bindRebatePolicy(ViewHolder holder) {
        List<SaleOrderDetail.RebateListBean> rebateList = saleOrderDetail.getRebatePolicy();
        if (rebateList != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < rebateList.size(); i++) {
                SaleOrderDetail.RebateListBean rebateBean = rebateList.get(i);
                if (rebateBean != null && (!TextUtils.isEmpty(rebateBean.getPolicyName())) && (!TextUtils.isEmpty(rebateBean.getRebatePrice()))) {
                    stringBuilder.append(rebateBean.getPolicyName()).append("  ").append(rebateBean.getRebatePrice() + "元")
                            .append("\n");
                }
            }
            // The trailing newline of the last line is kept; the dash replaces only a completely
            // empty result.
            holder.rebatePolicyTv.setText(TextUtils.isEmpty(stringBuilder.toString()) ? "—" : stringBuilder.toString());
        } else {
            holder.rebatePolicyTv.setText("—");
        }
        }


    @Override
    public int getItemCount() {
        // Always one row, even when bindViewHolder hides it, so the binder still takes up a
        // position in the adapter.
        return 1;
    }

    /**
     * Fields are package-private so SaleOtherInfoBinder$ViewHolder_ViewBinding, in the same
     * package, can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_sale_order_sale_reference_tv)
        TextView saleReferenceTv;
        @BindView(R2.id.item_sale_order_sale_reference_title_tv)
        TextView saleReferenceTitleTv;
        @BindView(R2.id.item_sale_order_sale_channel_tv)
        TextView saleChannelTv;
        @BindView(R2.id.item_sale_order_sale_channel_name_tv)
        TextView saleChannelNameTv;
        @BindView(R2.id.item_sale_order_auction_highest_price_tv)
        TextView auctionHighestPriceTv;
        @BindView(R2.id.item_sale_order_inter_auction_highest_price_tv)
        TextView interAuctionHighestPriceTv;
        @BindView(R2.id.item_sale_order_factory_rebate_money_tv)
        TextView rebateMoneyTv;
        @BindView(R2.id.item_sale_order_rebate_date_tv)
        TextView rebateDateTv;
        @BindView(R2.id.item_sale_order_rebate_policy_tv)
        TextView rebatePolicyTv;


        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; the view must contain every listed id or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
