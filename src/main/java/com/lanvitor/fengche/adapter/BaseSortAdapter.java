/*
 * Abstract RecyclerView adapter that lists sort options, one row per string in the array given to
 * the constructor. It creates each row from a shared layout and hands all binding to the abstract
 * yeh, so subclasses decide what each row's name and select views show.
 */
package com.lanvitor.fengche.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;

/**
 * 基础选择排序选项器
 *
 */

public abstract class BaseSortAdapter extends android.support.v7.widget.RecyclerView.Adapter<BaseSortAdapter.ViewHolder> {

    /**
     * The constructor always overwrites this inline default, so the row count comes from the array
     * passed in; a null array makes getItemCount throw.
     */
    private String[] sortOptions = new String[]{"按跟进时间排序", "按创建时间排序"};

    public BaseSortAdapter(Context context, String[] options) {
        this.sortOptions = options;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_customer_belong_choose_content, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding is left entirely to the subclass; this adapter sets nothing on the holder
        // itself.
        yeh(holder, position);
    }

    @Override
    public int getItemCount() {
        return sortOptions.length;
    }

    /**
     * 绑定item
     * @param holder
     * @param position
     */
    public abstract void yeh (ViewHolder holder, int position);

    static class ViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {

        @BindView(R.id.customer_title_text)
        public TextView name;

        @BindView(R.id.customer_selected_icon)
        public IconTextView select;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
