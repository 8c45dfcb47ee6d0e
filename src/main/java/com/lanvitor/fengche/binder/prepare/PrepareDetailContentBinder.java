/*
 * Shows a car's reorganization items as rows in one section of a multi-view-type RecyclerView
 * adapter, each row giving an item's name, fee and remarks. addItems replaces the whole list and
 * redraws it, and bindViewHolder reads by position and substitutes placeholder text for empty
 * fields.
 */
package com.lanvitor.fengche.binder.prepare;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.workbench.prepare.ReorganizeDetail;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class PrepareDetailContentBinder extends DataBinder<PrepareDetailContentBinder.ViewHolder> {

    private Context context;
    /**
     * Created once from the constructor's context and reused to inflate every row.
     */
    private LayoutInflater inflater;
    private List<ReorganizeDetail> details = new ArrayList<>();

    public PrepareDetailContentBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.adapter_prepare_detail_content, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        if (position < 0 || position > details.size()) {
            return;
        }
        ReorganizeDetail detailsBean = details.get(position);
        // Name and remarks fall back to 未填写 and 暂无. An empty fee shows blank text rather than the
        // unit alone, while 350 shows 350元.
        holder.mTvPrepareItemName.setText(TextUtils.isEmpty(detailsBean.getReorganizeItem()) ? "未填写" : detailsBean.getReorganizeItem());
        holder.mTvPrepareItemNote.setText(TextUtils.isEmpty(detailsBean.getRemarks()) ? "暂无" : detailsBean.getRemarks());
        holder.mTvPrepareItemFee.setText(TextUtils.isEmpty(detailsBean.getReorganizePriceStr()) ? "" : detailsBean.getReorganizePriceStr() + "元");
    }

    /**
     * Despite its name this replaces the list, unlike PrepareCarItemBinder.addItems, which
     * appends; the elements of the caller's list are copied in.
     */
    public void addItems(List<ReorganizeDetail> details) {
        this.details.clear();
        this.details.addAll(details);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    /**
     * Package-visible fields let the binding class assign them; ButterKnife.bind fills them in the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        // 项目名称
        @BindView(R.id.tv_prepare_item_name) TextView mTvPrepareItemName;
        // 费用
        @BindView(R.id.tv_prepare_item_fee) TextView mTvPrepareItemFee;
        // 备注
        @BindView(R.id.tv_prepare_item_note) TextView mTvPrepareItemNote;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
