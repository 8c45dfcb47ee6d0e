/*
 * Renders the single sale-information row of an order detail list inside a DataBindAdapter.
 * setItems stores a SaleOrderDetail and asks for a refresh, and newViewHolder inflates the row.
 * bindViewHolder copies the order's display strings into the ViewHolder, then hands dates,
 * mortgage rows and the adviser label to three helpers that all read the same OrderVOBean. The
 * stored detail is the only shared state, and it must be set before the adapter binds, because
 * bindViewHolder dereferences it directly.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.lanvitor.fengche.sdk.fcorderlibrary.utils.StringYUtils;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

public class SaleInfoBinder extends DataBinder<SaleInfoBinder.ViewHolder> {
    /**
     * Supplied by setItems and read again on every bind.
     */
    private SaleOrderDetail saleOrderDetail;

    public SaleInfoBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    /**
     * Replaces the whole detail and calls notifyBinderDataSetChanged so the adapter rebinds this
     * binder's row with the new values.
     */
    public void setItems(SaleOrderDetail saleOrderDetail) {
        this.saleOrderDetail = saleOrderDetail;
        notifyBinderDataSetChanged();
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ordermodule_item_sale_order_sale_info, parent, false));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // position is ignored because the binder shows only one row. When orderVO is null nothing
        // is written and the views keep their current text.
        SaleOrderDetail.OrderVOBean orderVO = saleOrderDetail.getOrderVO();
        if(orderVO != null) {
            holder.transactionPriceTv.setText(orderVO.getRealPayAmountFormatShow());
            holder.earnestTv.setText(orderVO.getEarnestFormatShow());
            holder.payTypeTv.setText(orderVO.getPayTypeShow());
            holder.insuranceCompanyTv.setText(orderVO.getInsuranceCompanyShow());
            holder.transferTv.setText(orderVO.getTransferFormatShow());
            holder.saleTypeTv.setText(orderVO.getSaleTypeFormatShow());
            holder.saleAdviserTv.setText(orderVO.getSalesNameShow());
            bindDates(holder, orderVO);
            bindMortgageInfo(holder, orderVO);
            bindSaleAdviser(holder, orderVO);
        }
    }

    private void bindDates(ViewHolder holder, SaleOrderDetail.OrderVOBean orderVO){
        // The two status groups below share no value, so at most one label and date pair is
        // written. For any status in neither group, the label and date text are left untouched.
        int orderStatus = orderVO.getOrderStatus();
        // Statuses 1000, 1900, 1100 and 2400 show the reserve time under the label "预定日期".
        if(1000 == orderStatus || 1900 == orderStatus
                || 1100 == orderStatus || 2400 == orderStatus){
            //预定日期
            holder.bookOrPayDateLabelTv.setText("预定日期");
            holder.bookOrPayDateTv.setText(orderVO.getReserveTimeFormatShow());
        }
        // Statuses 1700 and 1800 switch the label to "出售日期" and show the pay time instead.
        if (1700 == orderStatus || 1800 == orderStatus) {
           //出售日期
            holder.bookOrPayDateLabelTv.setText("出售日期");
            holder.bookOrPayDateTv.setText(orderVO.getPayTimeFormatShow());
        }
        // Both insurance deadline dates are set whatever the status, each passed through
        // StringYUtils.replaceEmptyStrToCenterLine before display.
        holder.saliDate.setText(StringYUtils.replaceEmptyStrToCenterLine(
                orderVO.getCompulsoryInsuranceDeadlineFormat()));
        holder.insDate.setText(StringYUtils.replaceEmptyStrToCenterLine(
                orderVO.getCommercialInsuranceDeadlineFormat()));
    }

    private void bindMortgageInfo(ViewHolder holder,SaleOrderDetail.OrderVOBean orderVO){
        // Any payType other than 3 hides both mortgage containers. Only their visibility changes,
        // so the text fields inside keep whatever they held.
        if(orderVO.getPayType() == 3){ //按揭
            holder.mortgageInfoll.setVisibility(View.VISIBLE);
            holder.mortgageLableInfoll.setVisibility(View.VISIBLE);
            holder.mortgageSolutionName.setText(orderVO.getSolutionNameShow());
            holder.firstPayTv.setText(orderVO.getDownPaymentsShow());
            holder.mortgageMoneyTv.setText(orderVO.getMortgageShow());
            holder.mortgagePeriodTv.setText(orderVO.getMortgagePeriodShow());
            holder.eachRepayMentTv.setText(orderVO.getMonthlyPaymentLoanShow());
        }else {
            holder.mortgageInfoll.setVisibility(View.GONE);
            holder.mortgageLableInfoll.setVisibility(View.GONE);
        }
    }
    private void bindSaleAdviser(ViewHolder holder,SaleOrderDetail.OrderVOBean orderVO) {
        // TextUtils.equals accepts a null sale type, which falls through to the "销售顾问" label. Only
        // the exact string "WHOLESALE" gives "业务员".
        if (TextUtils.equals(orderVO.getSaleType(),"WHOLESALE")){
            holder.saleAndAdviserTv.setText("业务员");
        }else{
            holder.saleAndAdviserTv.setText("销售顾问");
        }
    }
    @Override
    public int getItemCount() {
        // Fixed at one row, whether or not setItems has been called.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_sale_order_transaction_price_tv) TextView transactionPriceTv; //成交价格
        @BindView(R.id.item_sale_order_earnest_tv) TextView earnestTv; //订金
        @BindView(R.id.item_sale_order_pay_type_tv) TextView payTypeTv; //付款方式
        @BindView(R.id.item_sale_order_insurance_company_tv) TextView insuranceCompanyTv; //保险公司
        @BindView(R.id.item_sale_order_transfer_tv) TextView transferTv; //过户
        @BindView(R.id.item_sale_order_sale_type_tv) TextView saleTypeTv; //销售方式
        @BindView(R.id.item_sale_order_sale_adviser_tv) TextView saleAdviserTv; //销售顾问

        @BindView(R.id.item_sale_order_book_date_tv) TextView bookOrPayDateTv; //预定日期
        @BindView(R.id.item_sale_order_book_date_label_tv) TextView bookOrPayDateLabelTv; //预定日期

        @BindView(R.id.item_sale_order_mortgage_info_ll) LinearLayout mortgageInfoll; //按揭信息
        @BindView(R.id.item_sale_order_mortgage_info_label_ll) LinearLayout mortgageLableInfoll; //按揭信息

        @BindView(R.id.item_sale_order_mortgage_company_tv) TextView mortgageSolutionName; //按揭名称
        @BindView(R.id.item_sale_order_first_pay_tv) TextView firstPayTv; //首付
        @BindView(R.id.item_sale_order_mortgage_money_tv) TextView mortgageMoneyTv; //按揭款
        @BindView(R.id.item_sale_order_mortgage_period_tv) TextView mortgagePeriodTv; //按揭期数
        @BindView(R.id.item_sale_order_each_repayment) TextView eachRepayMentTv;   //月供
        @BindView(R.id.item_sale_order_sale_and_adviser_tv) TextView saleAndAdviserTv;   //业务员或销售顾问标签
        @BindView(R.id.item_sale_order_ins_date)
        TextView insDate;
        @BindView(R.id.item_sale_order_sali_date)
        TextView saliDate;
        @BindView(R.id.tv_sali_date)
        TextView tvSaliDate;

        ViewHolder(View view) {
            super(view);
            // Populates the @BindView fields, which stay null until this returns.
            ButterKnife.bind(this, view);
        }
    }
}
