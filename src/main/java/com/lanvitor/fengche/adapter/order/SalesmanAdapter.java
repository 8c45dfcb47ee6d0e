/*
 * Shows a list of salesmen grouped under sticky letter headers and reports a tapped row through
 * the default EventBus. A caller flattens grouped Salesman data with formatSalesman, hands the
 * result to setItem, and can pass the same list to getScrollPosition to find where the preselected
 * salesman sits. A row is highlighted when its id equals the id given to the constructor. The
 * static isShowFirstLabel flag, shared by every instance, decides whether formatSalesman adds a
 * leading placeholder row and whether getHeaderId gives that row its own header.
 */
package com.lanvitor.fengche.adapter.order;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.order.SalesmanEvent;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.Salesman;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SalesmanAdapter extends RecyclerView.Adapter<SalesmanAdapter.ItemViewHolder> implements StickyRecyclerHeadersAdapter<SalesmanAdapter.HeaderViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setItem runs; setItem keeps the caller's list
     * reference instead of copying it.
     */
    private List<Salesman.FormatBean> items = new ArrayList<>();
    /**
     * Compared by id in onBindViewHolder and fixed at construction, so tapping a row does not move
     * the highlight within this adapter.
     */
    private String selectedId;
    /**
     * Static, so setting it on one adapter affects every instance; it must match between the
     * formatSalesman call and later getHeaderId calls, or row 0 would be grouped wrongly.
     */
    public static boolean isShowFirstLabel;
    private final int orangeColor;
    private final int blackColor;
    private final int greyColor;

    public SalesmanAdapter(Context context, String selectedId) {
        orangeColor = ContextCompat.getColor(context, R.color.orange);
        blackColor = ContextCompat.getColor(context, R.color.black);
        greyColor = ContextCompat.getColor(context, R.color.grey);
        this.selectedId = selectedId;
    }

    public void setItem(List<Salesman.FormatBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Walks every group and every value inside it in order, copying name, index and id into a new
     * FormatBean, so the output order is group order and then value order within each group.
     */
    public List<Salesman.FormatBean> formatSalesman(List<Salesman> infosVO) {
        List<Salesman.FormatBean> formatBeens = new ArrayList<>();
        for (Salesman item : infosVO) {
            for (Salesman.ValueBean valueBean : item.getValue()) {
                Salesman.FormatBean formatBean = new Salesman.FormatBean();
                formatBean.setName(valueBean.getName());
                formatBean.setIndex(valueBean.getIndex());
                formatBean.setId(valueBean.getId());
                formatBeens.add(formatBean);
            }
        }

        // Inserts the placeholder entry ahead of the flattened salesmen, keeping every salesman.
        if (isShowFirstLabel) {
            Salesman.FormatBean formatBean = new Salesman.FormatBean();
            formatBean.setName("不选择");
            formatBeens.add(0, formatBean);
        }

        return formatBeens;
    }

    /**
     * Returns the position of the last entry whose id equals selectedIndex, then steps back one
     * row when that position is above 1. For example, a match at 5 gives 4 and a match at 1 gives
     * 1; with no match or an empty list the result is 0.
     */
    public int getScrollPosition(List<Salesman.FormatBean> items, String selectedIndex) {
        int selectedIds = 0;
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(selectedIndex, items.get(i).getId())) {
                selectedIds = i;
            }
        }
        return selectedIds > 1 ? selectedIds - 1 : selectedIds;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_customer_belong_choose_content, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The click listener below captures this item, so a tap always reports the entry that was
        // bound here.
        final int layoutPosition = holder.getAdapterPosition();
        final Salesman.FormatBean item = items.get(layoutPosition);
        holder.titleText.setText(item.getName());
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SalesmanEvent event = new SalesmanEvent();
                // The placeholder row is posted with a single space as its name, and its id is
                // whatever FormatBean holds by default, since formatSalesman sets none.
                event.setName(TextUtils.equals(item.getName(), "不选择") ? " " : item.getName());
                event.setCode(item.getId());
                EventBus.getDefault().post(event);
            }
        }));
        // Both branches set the text color and the icon, so a recycled holder never keeps the
        // previous row's highlight.
        if (TextUtils.equals(selectedId, item.getId())) {
            holder.titleText.setTextColor(orangeColor);
            holder.selectedIcon.setTextColor(orangeColor);
            holder.selectedIcon.setText("{selected_13}");
        } else {
            holder.titleText.setTextColor(blackColor);
            holder.selectedIcon.setTextColor(blackColor);
            holder.selectedIcon.setText("");
        }
    }

    @Override
    public long getHeaderId(int position) {
        // Consecutive rows share a header when their index starts with the same character, so
        // indexes "A", "Ab", "B" give ids 'A', 'A', 'B' and two headers. The placeholder row gets
        // -1 so it stays apart from every letter group.
        if (isShowFirstLabel && position == 0) {
            return -1;
        } else {
            return items.get(position).getIndex().charAt(0);
        }
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.baselib_item_common_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        // Shows the whole index string, not only the first character used for grouping.
        holder.sectionText.setText(String.valueOf(items.get(position).getIndex()));
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        IconTextView selectedIcon;
        View itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleText = (TextView) itemView.findViewById(R.id.customer_title_text);
            selectedIcon = (IconTextView) itemView.findViewById(R.id.customer_selected_icon);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView sectionText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            sectionText = (TextView) itemView.findViewById(R.id.baselib_section_text);
        }
    }
}
