package com.lanvitor.fengche.ui.activity.findcar.replacesale;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.adapter.BaseUnionAdapter;
import com.lanvitor.fengche.model.findcar.ReplaceSaleCarEntity;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * The cars that can be sold on a dealer's behalf: a leading header row, then one row per car whose
 * apply button posts a ReplaceSaleCarEvent with the row's adapter position (data index + 1) and its
 * apply state, and the loading row while it is enabled.
 */
public class ReplaceSaleCarListAdapter extends BaseUnionAdapter<RecyclerView.ViewHolder, ReplaceSaleCarEntity> {

    public ReplaceSaleCarListAdapter(Context context, boolean loadingMoreProgressEnable) {
        super(context, loadingMoreProgressEnable);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER_ITEM) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.item_replace_sale_car_header, parent, false));
        }
        if (viewType == TYPE_PROGRESS_ITEM) {
            return new ProgressViewHolder(mLayoutInflater.inflate(R.layout.fcwidget_progress_loading, parent, false));
        }
        return new CarViewHolder(mLayoutInflater.inflate(R.layout.item_replace_sale_car, parent, false));
    }

    @Override
    public void setDataList(List<ReplaceSaleCarEntity> dataList) {
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    @Override
    public ReplaceSaleCarEntity getItemData(int position) {
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER_ITEM;
        }
        if (mIsLoadingMoreProgressEnable && position == mDataList.size() + 1) {
            return TYPE_PROGRESS_ITEM;
        }
        return TYPE_BASE_INFO_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CarViewHolder) {
            ((CarViewHolder) holder).bind(mDataList.get(position - 1), position);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class CarViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView image;
        final TextView name;
        final TextView guidePrice;
        final TextView prepaid;
        final TextView installment;
        final TextView apply;

        CarViewHolder(View itemView) {
            super(itemView);
            image = (SimpleDraweeView) itemView.findViewById(R.id.sdv_replace_sale_car_image);
            name = (TextView) itemView.findViewById(R.id.tv_replace_sale_car_name);
            guidePrice = (TextView) itemView.findViewById(R.id.tv_replace_sale_car_guide_price);
            prepaid = (TextView) itemView.findViewById(R.id.tv_replace_sale_car_prepaid);
            installment = (TextView) itemView.findViewById(R.id.tv_replace_sale_car_installment);
            apply = (TextView) itemView.findViewById(R.id.tv_replace_sale_car_apply);
        }

        void bind(final ReplaceSaleCarEntity car, final int position) {
            String pic = TextUtils.isEmpty(car.getMainImageUrlFormat()) ? car.getMainImageUrl() : car.getMainImageUrlFormat();
            if (!TextUtils.isEmpty(pic)) {
                image.setImageURI(Uri.parse(pic));
            } else {
                image.setImageURI((Uri) null);
            }
            name.setText(car.getModelName());
            guidePrice.setText(car.getGuidePriceFormat());
            prepaid.setText(car.getPrepaidLeaseAmountFormat());
            installment.setText(car.getInstallmentPaymentFormat());
            apply.setText(car.getStatus() == ReplaceSaleCarEvent.REPLACE_STATE_HAS ? "取消申请" : "申请");
            apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReplaceSaleCarEvent event = new ReplaceSaleCarEvent();
                    event.setCurrentClickPosition(position);
                    event.setCurrentSaleState(car.getStatus());
                    event.setModelCode(car.getModelCode());
                    EventBus.getDefault().post(event);
                }
            });
        }
    }
}
