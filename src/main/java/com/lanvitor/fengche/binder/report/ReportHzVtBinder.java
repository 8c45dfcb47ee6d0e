/*
 * Base DataBinder for report tables whose rows scroll horizontally together. addItems loads the
 * rows, each a list of column strings, and takes the column count from row 0. bindViewHolder then
 * delegates the cells to a subclass's bindView, stripes the row background, and registers the
 * row's scroll view with the shared HScrollView so that every row follows the same horizontal
 * offset. setHScrollView must be called before addItems or binding, and setLabelWH before binding,
 * because subclasses size cells from mWhs.
 */
package com.lanvitor.fengche.binder.report;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.report.HzVSLabelWH;
import com.lanvitor.fengche.model.report.ReportFinallyItem;
import com.lanvitor.fengche.widget.report.HScrollView;
import com.lanvitor.fengche.widget.report.ScrollContainer;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表DataBinder
 */


public class ReportHzVtBinder extends DataBinder<ReportHzVtBinder.ViewHolder> {


    /**
     * Each item's mList holds one row's column values in display order.
     */
    protected List<ReportFinallyItem> mItems = new ArrayList<>();
    protected List<HzVSLabelWH> mWhs = new ArrayList<>();
    protected Context mContext;
    protected LayoutInflater mInfalter;
    protected HScrollView mHScrollView;
    /**
     * This is the column count; it keeps its old value when addItems receives an empty list.
     */
    protected int mSize;

    private int evenRowColor; // 偶数行背景颜色
    private int oddRowColor; // 奇数行背景颜色
    public ReportHzVtBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);
        mContext = context;
        mInfalter = LayoutInflater.from(context);
        evenRowColor = ContextCompat.getColor(context, R.color.base_fc_c10);
        oddRowColor = ContextCompat.getColor(context, R.color.base_fc_c11);
    }

    /**
     * Replaces all rows rather than appending.
     */
    public void addItems(List<ReportFinallyItem> items) {
        mItems.clear();
        mItems.addAll(items);
        // This dereferences mHScrollView, so setHScrollView must come first.
        mHScrollView.setSize(mItems.size());
        if(mItems.size() != 0) {
            // All rows are assumed to have as many columns as row 0.
            mSize = mItems.get(0).mList.size();
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so the new sizes apply only to cells that are built afterwards.
     */
    public void setLabelWH(List<HzVSLabelWH> whs) {
        mWhs.clear();
        mWhs.addAll(whs);
    }

    public void setHScrollView(HScrollView mHScrollView) {
        this.mHScrollView = mHScrollView;
    }

    public void setGoBack(){
        if(mHScrollView != null){
            mHScrollView.toGoBack();
        }
    }
    /**
     * Unlike setGoBack, there is no null check here, so it requires setHScrollView first.
     */
    public void clearAllListener(){
        mHScrollView.removeAllListener();
    }

    /**
     * This is a no-op hook; subclasses fill the row's cells.
     */
    protected void bindView(ViewHolder holder, int position){}

    @Override
    public ViewHolder newViewHolder(ViewGroup parent) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_hz_vertical_scroll, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position) {
        // Rows with fewer than two values are not bound; their cells are cleared so a recycled
        // holder shows nothing from before.
        if(position < mItems.size() && mItems.get(position).mList.size() > 1) {
            bindView(holder, position);
            // Rows alternate colours, starting with evenRowColor for position 0 and oddRowColor
            // for position 1.
            if(position % 2 == 1) {
                holder.itemLayout.setBackgroundColor(oddRowColor);
            }else{
                holder.itemLayout.setBackgroundColor(evenRowColor);
            }
            // The listener is keyed by the hash of the holder's scroll view, so a recycled holder
            // registers only once rather than on every bind.
            if (mHScrollView.getOnScrollChangedListener(holder.horizontalScrollView1.hashCode()) == null) {
                mHScrollView.addOnScrollChangedListener(holder.horizontalScrollView1.hashCode(), new ScrollSyncListener(holder.horizontalScrollView1));
            }
        } else if (position < mItems.size()) {
            holder.firstColumnLayout.removeAllViews();
            holder.otherColumnLayout.removeAllViews();
            holder.itemLayout.setBackgroundColor(position % 2 == 1 ? oddRowColor : evenRowColor);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * When the shared HScrollView reports a scroll to (x, y), this smoothly moves its own row view
     * to the same offset.
     */
    class ScrollSyncListener implements HScrollView.OnScrollChangedListener {

        private HScrollView scrollView;
        public ScrollSyncListener(HScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public void onScrollChanged(int x, int y, int oldx, int oldy) {
            scrollView.smoothScrollTo(x, y);
        }
    }

    /**
     * ButterKnife fills the annotated fields in the constructor, so they are ready before the
     * first bindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.horizontalScrollView1)
        HScrollView horizontalScrollView1;
        @BindView(R.id.scollContainer)
        ScrollContainer scollContainer;
        @BindView(R.id.first_column_layout)
        LinearLayout firstColumnLayout;
        @BindView(R.id.other_column_layout)
        LinearLayout otherColumnLayout;
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
