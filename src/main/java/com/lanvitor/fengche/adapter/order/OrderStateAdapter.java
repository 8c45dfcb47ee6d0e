/*
 * Shows a list of order states with a check mark on at most one row, the one at selectPosition.
 * The selection is set directly by setSelectPosition or, during setDataList, found by looking up
 * currentSelect among the state codes, so both setters must run before setDataList to affect that
 * load. Clicking a row does not change the selection here: the holder posts a
 * SelectOrderStateEvent on the default EventBus, and the check mark moves only after
 * setSelectPosition and a rebind.
 */
package com.lanvitor.fengche.adapter.order;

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

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.workbench.OrderStateMsg;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderStateAdapter extends RecyclerView.Adapter<OrderStateAdapter.OrderStateViewHolder> {

    private final Context context;

    private final LayoutInflater inflater;

    private final List<OrderStateMsg.DataBean.OrderBean> dataList = new ArrayList<>();

    /**
     * -1 means no row is checked.
     */
    private int selectPosition = -1;

    /**
     * State code to preselect; only locateSelectPosition reads it.
     */
    private String currentSelect;

    public OrderStateAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public OrderStateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_view_order_state, parent, false);
        return new OrderStateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderStateViewHolder holder, int position) {
        // The current selection is passed in so the holder can both show the check mark and report
        // the old selection on click.
        holder.bind(dataList.get(position), position, selectPosition);
    }

    public void setCurrentSelect(String currentSelect) {
        this.currentSelect = currentSelect;
    }

    /**
     * Does not notify; the change shows on the next bind.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    private void locateSelectPosition() {
        // A selection above 0 is kept, but 0 is not, so a first-row selection is looked up again
        // from currentSelect. Example: selectPosition 0 with currentSelect matching the code at
        // index 2 becomes 2.
        if (selectPosition > 0) {
            return;
        }
        if (!TextUtils.isEmpty(currentSelect)) {
            // Takes the first row whose code matches; if none matches, selectPosition keeps its
            // previous value.
            for (int index = 0; index < dataList.size(); index++) {
                if (TextUtils.equals(dataList.get(index).getCode(), currentSelect)) {
                    selectPosition = index;
                    return;
                }
            }
        } else {
            // With no code to look for, the selection is cleared.
            selectPosition = -1;
        }
    }

    public void setDataList(List<OrderStateMsg.DataBean.OrderBean> data) {
        dataList.clear();
        // A null list leaves the adapter empty and the selection untouched.
        if (data != null) {
            dataList.addAll(data);
            locateSelectPosition();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class OrderStateViewHolder extends RecyclerView.ViewHolder {

        /**
         * Captured at bind time so a click reports the row's data and positions as they were when
         * drawn.
         */
        OrderStateMsg.DataBean.OrderBean orderBean;
        int position;
        int selectPosition;
        @BindView(R.id.tv_item_state_name)
        TextView mTvItemStateName;
        @BindView(R.id.iv_item_order_check)
        ImageView mIvItemOrderCheck;
        @BindView(R.id.rl_order_state_root_view)
        View mRootView;

        public OrderStateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(OrderStateMsg.DataBean.OrderBean orderBean, int position, int selectPosition) {
            this.orderBean = orderBean;
            this.position = position;
            this.selectPosition = selectPosition;
            mTvItemStateName.setText(orderBean.getName());
            mIvItemOrderCheck.setVisibility(position == selectPosition ? View.VISIBLE : View.GONE);
        }

        @OnClick(R.id.rl_order_state_root_view)
        void onSelectAction() {
            SelectOrderStateEvent event = new SelectOrderStateEvent(orderBean);
            event.setClickPosition(position);
            event.setOldSelectPosition(selectPosition);
            // Goes to the default EventBus instance, so its subscribers receive the clicked bean
            // with both positions.
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Carries a clicked state with the clicked position and the selection current when the row was
     * bound, so a receiver can refresh both rows.
     */
    public static class SelectOrderStateEvent {

        private OrderStateMsg.DataBean.OrderBean orderBean;

        private int clickPosition;
        private int oldSelectPosition;

        public SelectOrderStateEvent(OrderStateMsg.DataBean.OrderBean orderBean) {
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

        public OrderStateMsg.DataBean.OrderBean getOrderBean() {
            return orderBean;
        }
    }
}
