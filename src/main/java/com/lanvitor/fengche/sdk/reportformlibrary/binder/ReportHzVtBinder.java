/*
 * Binds the rows of a report table shown in a RecyclerView, where each row has a first column and
 * a horizontally scrolling area for the other columns. addItems replaces the row list, gives the
 * shared scroll view the row count, records how many cells the first row has, and refreshes.
 * bindViewHolder clears rows with too few cells; for other rows it calls the bindView hook, colors
 * the row by parity, and attaches a listener so the row scrolls with the shared scroll view.
 * setHScrollView must run before addItems, bindViewHolder or clearAllListener, because those use
 * mHScrollView without a null check; only setGoBack checks it.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.binder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.lib.hscroll.widget.HsScrollContainer;
import com.lanvitor.fengche.lib.hscroll.widget.HsScrollView;
import com.lanvitor.fengche.sdk.reportformlibrary.R;
import com.lanvitor.fengche.sdk.reportformlibrary.model.HzVSLabelWH;
import com.lanvitor.fengche.sdk.reportformlibrary.model.ReportFinallyItem;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class ReportHzVtBinder extends DataBinder<ReportHzVtBinder.ViewHolder> {
    protected List<ReportFinallyItem> mItems = new ArrayList<>();
    protected List<HzVSLabelWH> mWhs = new ArrayList<>();

    protected Context mContext;
    protected LayoutInflater mInfalter;

    protected HsScrollView mHScrollView;
    private int evenRowColor;
    private int oddRowColor;

    /**
     * Cell count of the first row from the last non-empty addItems; an empty list leaves the
     * previous value in place.
     */
    protected int mSize;

    public ReportHzVtBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter);

        this.mContext = context;
        this.mInfalter = LayoutInflater.from(mContext);

        // Both row colors are resolved once here, so binding does not look up resources for each
        // row.
        evenRowColor = ContextCompat.getColor(context, R.color.base_fc_c10);
        oddRowColor = ContextCompat.getColor(context, R.color.base_fc_c11);
    }

    public void addItems(List<ReportFinallyItem> firstLists) {
        this.mItems.clear();
        this.mItems.addAll(firstLists);

        // The shared scroll view is sized before notifyDataSetChanged, so rows rebound by the
        // refresh see the new count.
        mHScrollView.setSize(mItems.size());
        if (mItems.size() != 0) {
            mSize = mItems.get(0).mList.size();
        }

        notifyDataSetChanged();
    }

    public void setLabelWH(List<HzVSLabelWH> whs) {
        this.mWhs.clear();
        this.mWhs.addAll(whs);
    }

    public void setHScrollView(HsScrollView hs) {
        this.mHScrollView = hs;
    }

    public void setGoBack() {
        if (mHScrollView != null) {
            mHScrollView.toGoBack();
        }
    }

    public void clearAllListener() {
        mHScrollView.removeAllListener();
    }

    @Override
    public ReportHzVtBinder.ViewHolder newViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reportform_adapter_hz_vertical_scroll, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ReportHzVtBinder.ViewHolder holder, int position) {
        // Positions past the current list are ignored rather than causing an index error.
        if (position >= mItems.size()) {
            return;
        }

        // Rows with zero or one cell are not bound; their cells are cleared so a recycled holder
        // shows nothing from before.
        if (mItems.get(position).mList.size() <= 1) {
            holder.firstColumnLayout.removeAllViews();
            holder.otherColumnLayout.removeAllViews();
            // The coloring still follows parity here, so the stripes stay unbroken: for example,
            // position 3 gets oddRowColor.
            holder.itemLayout.setBackgroundColor(position % 2 == 1 ? oddRowColor : evenRowColor);
            return;
        }

        bindView(holder, position);

        // alternate the row background color between odd and even rows
        if (position % 2 == 1) {
            holder.itemLayout.setBackgroundColor(oddRowColor);
        } else {
            holder.itemLayout.setBackgroundColor(evenRowColor);
        }

        // register the sync listener only once per row scroll view
        if (mHScrollView.getOnScrollChangedListener(holder.horizontalScrollView1.hashCode()) == null) {
            // When the shared view reports a scroll to (l, t), this row's view smooth-scrolls to
            // the same offset, keeping all rows aligned.
            mHScrollView.addOnScrollChangedListener(holder.horizontalScrollView1.hashCode(), new ScrollSyncListener(holder.horizontalScrollView1));
        }

    }

    /**
     * Empty hook called for rows with two or more cells; subclasses fill the column layouts here.
     */
    protected void bindView(ReportHzVtBinder.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.horizontalScrollView1)
        HsScrollView horizontalScrollView1;
        @BindView(R.id.scollContainer)
        HsScrollContainer scollContainer;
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

    /**
     * 表格横向滚动同步
     *
     */
    class ScrollSyncListener implements HsScrollView.OnScrollChangedListener {
        private HsScrollView scrollView;

        public ScrollSyncListener(HsScrollView scrollView) {
            this.scrollView = scrollView;
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            // smoothScrollTo animates to the position instead of jumping, and it reuses both
            // coordinates from the shared view.
            scrollView.smoothScrollTo(l, t);
        }

    }

}
