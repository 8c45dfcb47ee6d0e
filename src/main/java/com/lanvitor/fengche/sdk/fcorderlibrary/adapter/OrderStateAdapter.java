/*
 * Lists order states with a check mark on the row whose position equals selectPosition.
 * setDataList replaces the rows and, when selectPosition is not already positive, resolves it from
 * the currentSelect code. A row click does not change the selection here. Instead it posts a
 * SelectOrderStateEvent on the default EventBus with the clicked position and the selection the
 * row was bound with, so a subscriber has to call setSelectPosition and refresh the list to move
 * the check mark.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.OrderStateMsg;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderStateAdapter extends RecyclerView.Adapter<OrderStateAdapter.OrderStateViewHolder> {

    /**
     * Code matched against OrderBean.getCode when resolving the selection; set it before
     * setDataList, the only place where resolution runs.
     */
    private String currentSelect;
    private final Context context;
    private final LayoutInflater inflater;
    private final List<OrderStateMsg.OrderBean> dataList = new ArrayList<>();
    /**
     * A value of -1 means no selection, and no row shows the check mark then.
     */
    private int selectPosition = -1;

    public OrderStateAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public OrderStateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.orderlist_item_view_order_state, parent, false);
        return new OrderStateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderStateViewHolder holder, int position) {
        holder.bind(dataList.get(position), position, selectPosition);
    }

    public void setCurrentSelect(String currentSelect) {
        this.currentSelect = currentSelect;
    }

    /**
     * Sets the checked row directly, and a positive value also stops setDataList from re-resolving
     * it; it does not refresh the views.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    private void locateSelectPosition() {
        // Any positive position is kept, while 0 and -1 are re-resolved: a selectPosition of 0
        // with currentSelect matching index 3 becomes 3.
        if (selectPosition > 0) {
            return;
        }
        if (TextUtils.isEmpty(currentSelect)) {
            selectPosition = 0;
        } else {
            // The first matching code wins; with no match, selectPosition keeps its previous
            // value, for example -1.
            for (int i = 0; i < dataList.size(); i++) {
                if (TextUtils.equals(dataList.get(i).getCode(), currentSelect)) {
                    selectPosition = i;
                    break;
                }
            }
        }
    }

    public void setDataList(List<OrderStateMsg.OrderBean> bean) {
        dataList.clear();
        // A null list clears all rows and skips resolving the selection.
        if (bean != null) {
            dataList.addAll(bean);
            locateSelectPosition();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class OrderStateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_state_name)
        TextView mTvItemStateName;
        @BindView(R.id.iv_item_order_check)
        ImageView mIvItemOrderCheck;
        @BindView(R.id.rl_order_state_root_view)
        View mRootView;

        /**
         * Bound values kept for the click event; selectedPosition is the value at bind time and
         * changes only when this row is rebound.
         */
        OrderStateMsg.OrderBean orderBean;
        int position;
        int selectedPosition;

        public OrderStateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(OrderStateMsg.OrderBean orderState, int position, int selectedPosition) {
            this.orderBean = orderState;
            this.position = position;
            this.selectedPosition = selectedPosition;

            mTvItemStateName.setText(orderState.getName());
            mIvItemOrderCheck.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        }

        @OnClick(R.id.rl_order_state_root_view)
        void onSelectAction() {
            SelectOrderStateEvent requestOrderEvent = new SelectOrderStateEvent(orderBean);
            requestOrderEvent.setClickPosition(position);
            requestOrderEvent.setOldSelectPosition(selectedPosition);
            EventBus.getDefault().post(requestOrderEvent);
        }
    }

    /**
     * Posted by OrderStateViewHolder.onSelectAction, so a subscriber can use both positions to
     * refresh the old row and the new one.
     */
    public static class SelectOrderStateEvent {
        private OrderStateMsg.OrderBean orderBean;
        //老的选择的item
        private int oldSelectPosition;
        //此次点击的item位置
        private int clickPosition;

        public SelectOrderStateEvent(OrderStateMsg.OrderBean orderBean) {
            this.orderBean = orderBean;
        }

        public int getOldSelectPosition() {
            return oldSelectPosition;
        }

        public void setOldSelectPosition(int oldSelectPosition) {
            this.oldSelectPosition = oldSelectPosition;
        }

        public int getClickPosition() {
            return clickPosition;
        }

        public void setClickPosition(int clickPosition) {
            this.clickPosition = clickPosition;
        }

        public OrderStateMsg.OrderBean getOrderBean() {
            return orderBean;
        }
    }
}
