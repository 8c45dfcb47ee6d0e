/*
 * Shows a paged list of sale orders in a RecyclerView, with an optional loading-spinner row
 * appended after the data. getItemCount and getItemViewType agree on that extra slot: when
 * mIsLoadingMoreProgressEnable is on, the position just past the last order gets view type 272 and
 * every other position gets 256. onCreateViewHolder inflates the layout for each type, and
 * onBindViewHolder fills only the order rows. The nested holder copies one CarOrderEntity into its
 * views and opens the order's detail URL when the row is clicked. removeDeleteItem drops matching
 * orders in place and animates each removal.
 */
package com.lanvitor.fengche.ui.activity.workbench.customer.order.saleroder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.adapter.BaseUnionAdapter;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;

import java.util.List;
import java.util.Locale;

public class SalerOrderAdapter extends BaseUnionAdapter<RecyclerView.ViewHolder, CarOrderEntity> {

    public SalerOrderAdapter(Context context) {
        super(context);
    }

    /**
     * Removes every order whose business type is straight_pay_order and whose id equals
     * deleteOrderId. Orders of other types with the same id are kept.
     */
    public void removeDeleteItem(String deleteOrderId) {
        for (int i = 0; i < mDataList.size(); i++) {
            CarOrderEntity carOrderEntity = mDataList.get(i);
            if (TextUtils.equals("straight_pay_order", carOrderEntity.getBusiness_type())
                    && TextUtils.equals(carOrderEntity.getId(), deleteOrderId)) {
                //找到了需要删除的点卖单数据
                mDataList.remove(carOrderEntity);
                //刷新页面
                notifyItemRemoved(i);
                // After removal the next element has shifted down into index i, so stepping back
                // keeps the loop from skipping it. Example: with matches at indices 2 and 3,
                // removing 2 moves the old index 3 to 2, and the decrement rechecks it.
                i--;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // 256 is the order-row type and 272 the spinner-row type, the same values getItemViewType
        // returns.
        if (viewType == 256) {
            //普通列表item
            View view = mLayoutInflater.inflate(R.layout.item_view_order_list, parent, false);
            holder = new SalerOrderViewHolder(view, mContext);

        } else if (viewType == 272) {
            //进度条
            View view = mLayoutInflater.inflate(R.layout.fcwidget_progress_loading, parent, false);
            holder = new ProgressViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Spinner rows carry no data, so only order rows are bound. For a spinner row, position
        // equals mDataList.size() and would be out of range for get.
        if (getItemViewType(position) == 256) {
            ((SalerOrderViewHolder) holder).bindData(mDataList.get(position));
        }
    }

    @Override
    public void setDataList(List<CarOrderEntity> dataList) {
        // The list is replaced, not appended to; a null argument leaves the adapter empty and
        // still refreshes.
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Example: 5 orders with the spinner enabled gives a count of 6, and position 5 becomes
        // the spinner row.
        if (mIsLoadingMoreProgressEnable && position == mDataList.size()) {
            return 272;
        } else {
            return 256;
        }
    }

    @Override
    public int getItemCount() {
        if (mIsLoadingMoreProgressEnable) {
            return mDataList.size() + 1;
        } else {
            return mDataList.size();
        }
    }


    /**
     * 点卖订单Item 点击事件
     */
    static class SalerOrderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Remembered by bindData so the click handler knows which order's detail URL to open.
         */
        private CarOrderEntity orderEntity;
        private Context context;

        @BindView(R.id.item_click_view)
        LinearLayout mItemClickLayout;
        @BindView(R.id.order_item_creat_time_and_type)
        TextView mOrderItemCreatTimeAndType;
        @BindView(R.id.order_item_order_status_txt)
        TextView mOrderItemOrderStatusTxt;
        @BindView(R.id.order_item_car_image)
        SimpleDraweeView mOrderItemCarImage;
        @BindView(R.id.order_item_car_plate)
        TextView mOrderItemCarPlate;
        @BindView(R.id.order_item_car_brand_txt)
        TextView mOrderItemCarBrandTxt;
        @BindView(R.id.order_item_car_date_and_mile)
        TextView mOrderItemCarDateAndMile;
        @BindView(R.id.order_item_car_price_online)
        TextView mOrderItemCarPriceOnline;
        @BindView(R.id.order_item_order_info_txt)
        TextView mOrderItemOrderInfoTxt;
        @BindView(R.id.order_item_car_store_txt)
        TextView mOrderItemCarStoreTxt;
        @BindView(R.id.order_item_price_info_txt)
        TextView mOrderItemPriceInfoTxt;
        @BindView(R.id.order_item_deal_price_txt)
        TextView mOrderItemDealPriceTxt;

        SalerOrderViewHolder(View itemView, Context context) {
            super(itemView);

            // Fills the @BindView fields through the binding class; this must run before bindData
            // touches any view.
            ButterKnife.bind(this, itemView);
            this.context = context;
        }

        void bindData(CarOrderEntity carOrderEntity) {
            orderEntity = carOrderEntity;
            // With no business type name the line shows only the creation date; otherwise it reads
            // "date | type name".
            if (TextUtils.isEmpty(orderEntity.getBusiness_type_name())) {
                mOrderItemCreatTimeAndType.setText(orderEntity.getDate_create_format());
            } else {
                mOrderItemCreatTimeAndType.setText(String.format(Locale.CHINA, "%s | %s", orderEntity.getDate_create_format(), orderEntity.getBusiness_type_name()));
            }
            if (TextUtils.isEmpty(orderEntity.getUser_defined_number())) {
                // INVISIBLE rather than GONE, so the row keeps its layout space when there is no
                // user-defined number.
                mOrderItemCarPlate.setVisibility(View.INVISIBLE);
            } else {
                mOrderItemCarPlate.setVisibility(View.VISIBLE);
                mOrderItemCarPlate.setText(orderEntity.getUser_defined_number());
            }
            mOrderItemCarImage.setImageURI(orderEntity.getMain_picture());
            mOrderItemCarBrandTxt.setText(orderEntity.getModel_name());
            mOrderItemOrderStatusTxt.setText(orderEntity.getBuyer_biz_status_text());
            mOrderItemCarPriceOnline.setText(String.format(Locale.CHINA, "%s%s", "网络标价:  ", orderEntity.getSale_price_format()));
            mOrderItemCarDateAndMile.setText(String.format(Locale.CHINA, "%s | %s", orderEntity.getFirst_license_plate_date_format(), orderEntity.getMileage_format()));
            // When isHaveEvaluatorName is false, the seller slot shows the literal 无 instead of
            // the evaluator name.
            if (orderEntity.isHaveEvaluatorName()) {
                mOrderItemOrderInfoTxt.setText(String.format("卖家:  %s  |  买家:  %s", orderEntity.getEvaluator_name(), orderEntity.getOperator_name()));
            } else {
                mOrderItemOrderInfoTxt.setText(String.format("卖家:  %s  |  买家:  %s", "无", orderEntity.getOperator_name()));
            }
            // Cleared on every bind, so a recycled holder never shows text left over from an
            // earlier order.
            mOrderItemCarStoreTxt.setText(null);
            mOrderItemPriceInfoTxt.setText(String.format(Locale.CHINA, "定金:  %s", orderEntity.getEarnest_format()));
            mOrderItemDealPriceTxt.setText(String.format(Locale.CHINA, "成交价:  %s", orderEntity.getStrike_price_format()));
        }

        @OnClick(R.id.item_click_view)
        void goToItemDetail() {
            // Uses the entity stored by the latest bindData, so the click follows whatever order
            // the row currently shows.
            ProtocolJumpUtil.parseProtocolLogicalUtil(context,orderEntity.getDetail_url());
        }
    }
}
