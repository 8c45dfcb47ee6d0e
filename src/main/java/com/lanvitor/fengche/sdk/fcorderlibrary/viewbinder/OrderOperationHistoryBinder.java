/*
 * Shows one row with the first entry of the order's action list, giving its action text and its
 * date-and-operator line. Tapping the row opens the operation record page for the order. setItems
 * must be called before binding, since bindViewHolder reads saleOrderDetail without a null check.
 * The holder keeps the order VO given at bind time and handles its own clicks.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcorderlibrary.FcOrderRouterUtil;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.SaleOrderDetail;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.List;

/**
 * 查看订单操作记录
 */
public class OrderOperationHistoryBinder extends DataBinder<OrderOperationHistoryBinder.ViewHolder> {

    private SaleOrderDetail saleOrderDetail;

    /**
     * The holder is its own click listener, registered once in the constructor through a Zeus
     * delegate.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_order_operation_history_status_tv)
        TextView operationHistoryStatusTv;//操作记录状态，如 【升级了价格】等
        @BindView(R.id.item_order_operation_history_date_and_operator_tv)
        TextView dateAndOperatorTv;//日期 + 操作人
        @BindView(R.id.item_order_operation_history_rl)
        RelativeLayout operationHistoryRl;
        /**
         * Replaced on every bind. Clicks do nothing while it is null.
         */
        private SaleOrderDetail.OrderVOBean orderVO;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            operationHistoryRl.setOnClickListener(Zeus.newEventDelegate(this));
        }

        public void setOrderVO(SaleOrderDetail.OrderVOBean orderVO) {
            this.orderVO = orderVO;
        }

        @Override
        public void onClick(View v) {
            // The id check matters because the holder is a general click listener.
            if (v.getId() == R.id.item_order_operation_history_rl && orderVO != null) {
                FcOrderRouterUtil.toOrderOperationRecordActivity(v.getContext(), orderVO.getOrderId());
            }
        }
    }

    public OrderOperationHistoryBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
    }

    public void setItems(SaleOrderDetail saleOrderDetail) {
        this.saleOrderDetail = saleOrderDetail;

    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ordermodule_item_order_operation_history, parent, false);
        ViewHolder viewHolder = new ViewHolder(rootView);
        return viewHolder;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        List<SaleOrderDetail.OrderActionVoBean> orderActions = saleOrderDetail.getOrderActions();
        // A null or empty action list leaves the texts from any earlier bind unchanged.
        if (orderActions != null && orderActions.size() > 0) {
            SaleOrderDetail.OrderActionVoBean orderActionVoBean = orderActions.get(0);
            if (orderActionVoBean != null) {
                holder.operationHistoryStatusTv.setText(orderActionVoBean.getActionText());//操作记录状态，如 【升级了价格】
                holder.dateAndOperatorTv.setText(orderActionVoBean.getCreateTimeAndOperator());//日期 + 操作人
            }
        }
        // Set even when there are no actions, so tapping the row still opens the record page.
        holder.setOrderVO(saleOrderDetail.getOrderVO());
    }

    @Override
    public int getItemCount() {
        // Always a single summary row, however many actions exist.
        return 1;
    }

}
