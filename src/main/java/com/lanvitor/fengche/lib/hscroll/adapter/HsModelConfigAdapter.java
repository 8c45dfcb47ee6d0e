/*
 * Binds a table of configuration items into a RecyclerView, one row per item, with the item name
 * in a fixed cell on the left and its values in a row of cells inside a horizontal HsScrollView.
 * Rows are grouped under sticky headers whose id and text come from each item's module name. Every
 * bound row registers a listener on one shared HsScrollView, so when that view scrolls each row
 * scrolls to the same offset and the columns stay aligned. setHscrollView must be called before
 * the list binds rows, and resetItems supplies the data.
 */
package com.lanvitor.fengche.lib.hscroll.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.fengche.lib.hscroll.R;
import com.lanvitor.fengche.lib.hscroll.model.HsModelConfigBean;
import com.lanvitor.fengche.lib.hscroll.widget.HsScrollContainer;
import com.lanvitor.fengche.lib.hscroll.widget.HsScrollView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

public class HsModelConfigAdapter extends RecyclerView.Adapter<HsModelConfigAdapter.ItemViewHolder> implements StickyRecyclerHeadersAdapter<HsModelConfigAdapter.HeaderViewHolder> {

    /**
     * The adapter's own list; resetItems copies into it, so later changes to the caller's list do
     * not show until resetItems runs again.
     */
    private List<HsModelConfigBean.ItemsBean> items;
    private Context context;
    /**
     * Shared scroller that every row follows; bindScrollListener reads it on each bind, so it must
     * be set before the first row is bound.
     */
    private HsScrollView scrollView;

    private int redColor;
    private int greyColor;
    private int textColor;
    private int normalColor;


    public HsModelConfigAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;

        // Colors are resolved once here instead of on each bind; red marks rows whose values
        // differ, grey fills the name cell and the headers.
        this.redColor = ContextCompat.getColor(context, R.color.hslib_red_table);
        this.greyColor = ContextCompat.getColor(context, R.color.hslib_grey_bg);
        this.textColor = ContextCompat.getColor(context, R.color.base_fc_c4);
        this.normalColor = ContextCompat.getColor(context, R.color.base_fc_c11);
    }

    /**
     * A null list leaves the current rows in place but still refreshes the whole list.
     */
    public void resetItems(List<HsModelConfigBean.ItemsBean> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
        }
        this.notifyDataSetChanged();
    }

    public void setHscrollView(HsScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        //textView
        bindItemText(holder, position);
        //values
        bindValues(holder, position);

        //横向滚动
        bindScrollListener(holder);
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hslib_adapter_model_config, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.baselib_item_car_brand_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {

        // The position passed here is an item position, so the header text is that item's module
        // name.
        holder.contentText.setText(items.get(position).getModuleName());
        holder.itemView.setBackgroundColor(greyColor);//set header background color

    }

    @Override
    public long getHeaderId(int position) {
        // Items with equal module names get equal ids, which is what groups them under one header;
        // for example, items in modules A, A, B yield two header ids.
        return items.get(position).getModuleName().hashCode();
    }


    /***************************************************************
     *
     *      private method
     *
     ***************************************************************/

    private void bindItemText(final ItemViewHolder holder, final int position) {
        holder.itemText.setText(items.get(position).getItemName());
        //文本颜色
        holder.itemText.setTextColor(textColor);
        holder.itemText.setBackgroundColor(greyColor);


    }

    /**
     * Value cells are built per holder and reused while the value count stays the same. A row with
     * a different value count rebuilds the cells.
     */
    private void bindValues(final ItemViewHolder holder, final int position) {
        // The value row's background is set in both branches because holders are reused between
        // differing and non-differing rows.
        if (items.get(position).isDifferent()) {
            //差异化显示
            holder.contentLayout.setBackgroundColor(redColor);

        } else {
            holder.contentLayout.setBackgroundColor(normalColor);


        }

        // Example: a holder last bound to a row with 3 values and now given 4 drops its 3 cells
        // and inflates 4; given 3 again, it only rewrites the text of those 3 cells. An empty list
        // leaves no cells.
        List<String> values = items.get(position).getValues();

        // When the cell count differs from the value count (as in a newly created holder), the cells
        // are rebuilt, one per value. Otherwise only the text of the cells already there changes.
        if (holder.contentLayout.getChildCount() != values.size()) {
            holder.contentLayout.removeAllViews();
            //第一次加载,先加载views

            for (int i = 0; i < values.size(); i++) {
                // Each cell is inflated without a parent; addView then attaches it to
                // contentLayout.
                View view = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.hslib_item_horizontal_table, null);

                TextView contentTv = (TextView) view.findViewById(R.id.hslib_item_horizontal_table_tv);
                contentTv.setText(values.get(i));

                holder.contentLayout.addView(view);
            }
        } else {
            //更新views
            for (int i = 0; i < values.size(); i++) {
                // Indexing by i stays in range because the child count equals values.size() in
                // this branch.
                TextView contentTv = (TextView) holder.contentLayout.getChildAt(i).findViewById(R.id.hslib_item_horizontal_table_tv);
                contentTv.setText(values.get(i));

            }
        }
    }

    private void bindScrollListener(final ItemViewHolder holder) {
        // Registered on every bind, keyed by the hash code of this row's own scroll view; the
        // callback moves that row to the shared view's offset with smoothScrollTo.
        scrollView.addOnScrollChangedListener(holder.scrollView.hashCode(), new HsScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY) {
                holder.scrollView.smoothScrollTo(scrollX, scrollY);
            }
        });
    }

    /***************************************************************
     *
     *      ViewHolder
     *
     ***************************************************************/

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder, so binding only sets content.
         */
        LinearLayout rootLayout;
        TextView itemText;
        LinearLayout contentLayout;
        HsScrollView scrollView;
        HsScrollContainer scrollContainer;

        ItemViewHolder(View itemView) {
            super(itemView);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.hslib_adapter_model_root_ll);
            itemText = (TextView) itemView.findViewById(R.id.hslib_item_horizontal_table_tv);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.hslib_content_ll);
            scrollView = (HsScrollView) itemView.findViewById(R.id.hslib_horizontal_sv);

            scrollContainer = (HsScrollContainer) itemView.findViewById(R.id.hslib_scroll_container);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            contentText = (TextView) itemView.findViewById(R.id.baselib_content);
        }
    }

}
