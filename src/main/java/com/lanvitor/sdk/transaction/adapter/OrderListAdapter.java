/*
 * Shows a list of orders and opens an order's detail screen when its row is tapped. Each row shows
 * the order code, status, time and type text, plus an info view and an action view. Each position
 * gets one OrderAction2, created on first bind and reused from a map afterwards; it acts on
 * whatever order currently sits at that position. On a reload, an action fetches that single order
 * from the list_element endpoint, swaps the fresh copy into the shared list in place, and redraws.
 */
package com.lanvitor.sdk.transaction.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.util.ToastUtils;
import com.lanvitor.sdk.transaction.AbstractOrderAction;
import com.lanvitor.sdk.transaction.OrderActionCallback;
import com.lanvitor.sdk.transaction.R;
import com.lanvitor.sdk.transaction.activity.OrderActivity;
import com.lanvitor.sdk.transaction.api.BaseModelCallback;
import com.lanvitor.sdk.transaction.api.OrderApi;
import com.lanvitor.sdk.transaction.model.BaseModel;
import com.lanvitor.sdk.transaction.model.CommonOrderListModel;
import com.lanvitor.sdk.transaction.model.IOrder;
import com.lanvitor.sdk.transaction.util.ViewUtil;
import com.lanvitor.sdk.transaction.view.OrderActionView;
import com.lanvitor.sdk.transaction.view.OrderInfoView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class OrderListAdapter extends BaseListAdapter<CommonOrderListModel, OrderListAdapter.OrderViewHolder> {

    /**
     * Passed unchanged to the info view, to the detail screen and to each OrderAction2.
     */
    private final String sourceTag;

    /**
     * 因为每个订单需要独立的回调，所以需要一个Map来存放，优化性能使用的
     */
    private final Map<Integer, OrderActionCallback> callbacks;

    public OrderListAdapter(String sourceTag) {
        super();
        this.sourceTag = sourceTag;
        callbacks = new HashMap<>();
    }

    @Override
    protected OrderViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return new OrderViewHolder(inflateView(R.layout.trans_item_order, parent));
    }

    @Override
    protected void onBindViewHolder(OrderViewHolder holder, int position) {
        CommonOrderListModel orderInfo = getItem(position);
        holder.orderCode.setText(String.format("订单号：%s", orderInfo.getOrder_code()));
        holder.orderStatus.setText(orderInfo.getStatus_info().getStatus_title());
        holder.orderTime.setText(orderInfo.getCreated_at());
        ViewUtil.setVisibleByText(holder.orderTypeText, orderInfo.getOrder_type_text());
        holder.orderInfoView.setOrderInfo(sourceTag, orderInfo);
        holder.orderInfoView.setCarPhotoVisible(false);
        holder.orderActionView.setOrderState(orderInfo.getStatus_code(), true);
        // 每个Item的回调都是独立的
        OrderActionCallback actionCallback = obtainCallback(holder.getRoot().getContext(), position);
        holder.orderActionView.setOrderActionCallback(actionCallback);
        // Captured at bind time, so a tap opens the order this row showed when it was last bound.
        final String orderCode = orderInfo.getOrder_code();
        holder.root.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderActivity.gotoOrderDetail(v.getContext(), orderCode, sourceTag);
            }
        }));
    }

    /**
     * Returns the stored action for the position, or creates and stores one. The context from the
     * first bind of that position stays in the action for all later uses.
     */
    private OrderActionCallback obtainCallback(Context context, int position) {
        if (callbacks.containsKey(position)) {
            return callbacks.get(position);
        }
        OrderAction2 action = new OrderAction2(context, position);
        callbacks.put(position, action);
        return action;
    }

    static class OrderViewHolder extends ViewHolder {

        private final TextView orderCode;
        private final TextView orderStatus;
        private final TextView orderTime;
        private final TextView orderTypeText;
        private final OrderInfoView orderInfoView;
        private final OrderActionView orderActionView;

        public OrderViewHolder(View itemView) {
            super(itemView);
            this.orderCode = (TextView) itemView.findViewById(R.id.order_code);
            this.orderStatus = (TextView) itemView.findViewById(R.id.order_status);
            this.orderTime = (TextView) itemView.findViewById(R.id.order_time);
            this.orderTypeText = (TextView) itemView.findViewById(R.id.order_type_text);
            this.orderInfoView = (OrderInfoView) itemView.findViewById(R.id.order_info_view);
            this.orderActionView = (OrderActionView) itemView.findViewById(R.id.order_action_view);
        }
    }

    /**
     * 列表中单个订单的操作回调，重新加载时只刷新该位置的数据
     */
    class OrderAction2 extends AbstractOrderAction {

        /**
         * Index into the adapter's live list, read again on every use, so it is not tied to one
         * particular order.
         */
        private final int position;

        @Nullable
        @Override
        protected IOrder getOrderData() {
            return getCurrentOrder();
        }

        public OrderAction2(Context context, int pos) {
            super(context, sourceTag);
            this.position = pos;
        }


        @Nullable
        protected CommonOrderListModel getCurrentOrder() {
            // Reads the list at call time, so after replaceAll or addAll this may be a different
            // order from the one shown when the action was created.
            return getData().get(position);
        }

        @Override
        protected void reloadOrderData() {
            // Requests only the order at this position, by its code. The reply arrives
            // asynchronously through callback.
            Call<BaseModel<CommonOrderListModel>> call = OrderApi.getOrderService().listElement(getCurrentOrder().getOrder_code());
            call.enqueue(callback);
        }

        /**
         * One callback serves every reload of this action. BaseModelCallback calls onSuccess only
         * after it has seen a non-null body that reports success, so model is never null here.
         */
        private BaseModelCallback<CommonOrderListModel> callback = new BaseModelCallback<CommonOrderListModel>() {
            @Override
            public void onSuccess(Call<BaseModel<CommonOrderListModel>> call, Response<BaseModel<CommonOrderListModel>> response) {
                BaseModel<CommonOrderListModel> model = response.body();
                CommonOrderListModel justOne = model.getData();
                if (justOne != null) {
                    // The row is found by its order code, since the list may have changed.
                    int index = -1;
                    for (int i = 0; i < getData().size(); i++) {
                        if (TextUtils.equals(getData().get(i).getOrder_code(), justOne.getOrder_code())) {
                            index = i;
                            break;
                        }
                    }
                    // If the order has left the list in the meantime, the fresh copy is dropped
                    // without a redraw.
                    if (index < 0) {
                        return;
                    }
                    // Example: with orders A, B, C and a reply for B, index is 1, so B is removed
                    // and the new B is inserted at 1, giving A, new B, C in the same order.
                    getData().remove(index);
                    getData().add(index, justOne);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseModel<CommonOrderListModel>> call, Throwable t) {
                // Also reached with a null throwable when the server replies unsuccessfully, after
                // BaseModelCallback may already have shown the server's own message.
                ToastUtils.show("订单数据更新失败");
            }
        };
    }
}
