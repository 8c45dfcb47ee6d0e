/*
 * Feeds valuation task rows to a multi-view-type RecyclerView adapter through the DataBinder
 * contract. The binder keeps its own list of ItemsBean; setItems replaces it and addItem appends a
 * page, and each sends the matching change notice to the owning DataBindAdapter. bindViewHolder
 * copies one item's apply record and car data into a ViewHolder and stores that item's car on the
 * holder. A tap on the row opens the car detail page for that stored car, and an EventBus
 * CarDetailBackEvent is posted when that page reports a result.
 */
package com.lanvitor.fengche.binder.valuation;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.eventlibrary.CarDetailBackEvent;
import com.lanvitor.fengche.model.valuation.ValuationTask;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ValuationTreatListBinder extends DataBinder<ValuationTreatListBinder.ViewHolder> {

    /**
     * Owned copy of the rows; getItemCount and bindViewHolder both read it, so positions are
     * indexes into this list.
     */
    private ArrayList<ValuationTask.ItemsBean> items;

    public ValuationTreatListBinder(DataBindAdapter dataBindAdapter) {
        super(dataBindAdapter);
        items = new ArrayList<>();
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        ValuationTask.ItemsBean itemsBean = items.get(position);
        // A null entry leaves every view of the recycled holder as it was bound before.
        if (itemsBean != null) {
            ValuationTask.ItemsBean.ApplyRecordBean applyRecord = itemsBean.getApplyRecord();
            ValuationTask.ItemsBean.CarModuleBean carModuleBean = itemsBean.getCarModule();
            if (applyRecord != null) {
                holder.applyDateTv.setText(applyRecord.getApplyDate());
                if (!TextUtils.isEmpty(applyRecord.getApplicantName())) {
                    holder.applicantTv.setVisibility(View.VISIBLE);
                    holder.applicantTv.setText("申请人:"+applyRecord.getApplicantName());
                } else {
                    holder.applicantTv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(applyRecord.getReason())) {
                    holder.applyReasonTv.setVisibility(View.VISIBLE);
                    holder.applyReasonTv.setText(applyRecord.getReason());
                } else {
                    holder.applyReasonTv.setVisibility(View.GONE);
                }
            }

            if (carModuleBean != null) {
                // Uri.parse throws on a null string, so this line needs a non-null main picture
                // URL.
                holder.carImageTv.setImageURI(Uri.parse(carModuleBean.getMainPic()));
                holder.carBrandTv.setText(carModuleBean.getCarName());
                holder.carPlateTv.setText(carModuleBean.getUserDefinedNumber());
                // The plate date and mileage share one line, so a date "A" and mileage "B" are
                // shown as "A | B".
                holder.carDateAndMileTv.setText(carModuleBean.getPlateDate() + " | " + carModuleBean.getMile());
                holder.carStoreTv.setText(carModuleBean.getStore());
            }

            // The count is wrapped in fixed Chinese text, so a valuationNum of 3 gives "共3条定价".
            holder.carPriceNumTv.setText("共"+itemsBean.getValuationNum()+"条定价");
            // Set even when the car is null, so a recycled holder never keeps the previous row's
            // car; onClick skips the jump when it is null.
            holder.setCarModule(carModuleBean);

        }
    }

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_view_valuation_treat, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the given rows into the binder's own list, so later changes to the caller's list do
     * not reach the adapter.
     */
    public void setItems(List<ValuationTask.ItemsBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyBinderDataSetChanged();
    }

    public void addItem(List<ValuationTask.ItemsBean> items) {
        int start = this.items.size();
        // Inserting at the old size appends. With 20 rows and 10 new ones, rows 20 to 29 are added
        // and the adapter is told about 10 items from position 20.
        this.items.addAll(start, items);
        notifyBinderItemRangeInserted(start, items.size());
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.valuation_apply_date)
        TextView applyDateTv;

        @BindView(R.id.valuation_list_car_image_tv)
        SimpleDraweeView carImageTv;

        @BindView(R.id.valuation_list_car_plate_sdv)
        TextView carPlateTv;

        @BindView(R.id.valuation_list_car_brand_tv)
        TextView carBrandTv;

        @BindView(R.id.valuation_list_car_date_and_mile_tv)
        TextView carDateAndMileTv;

        @BindView(R.id.valuation_list_car_price_num_tv)
        TextView carPriceNumTv;

        @BindView(R.id.valuation_apply_reason_tv)
        TextView applyReasonTv;

        @BindView(R.id.valuation_list_car_store_tv)
        TextView carStoreTv;

        @BindView(R.id.valuation_list_applicant_tv)
        TextView applicantTv;


        private ValuationTask.ItemsBean.CarModuleBean carModule;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The holder is its own click listener, passed through Zeus.newEventDelegate before
            // being set on the whole row view.
            view.setOnClickListener(Zeus.newEventDelegate(this));
        }

        private void setCarModule(ValuationTask.ItemsBean.CarModuleBean carModule) {
            this.carModule = carModule;
        }

        @Override
        public void onClick(View v) {
            // The cast assumes the row was inflated with an Activity context, which newViewHolder
            // takes from the parent's context.
            Activity activity = (Activity) v.getContext();
            if (activity != null&&null!=carModule) {
                //车源详情
                ProtocolJumpUtil.toDfcCarDetailWithCallBack(activity, carModule.getCarId(), new Callback() {
                    @Override
                    public void onResult(Map<String, Object> result) {
                        EventBus.getDefault().post(new CarDetailBackEvent());
                    }
                });

            }
        }
    }
}
