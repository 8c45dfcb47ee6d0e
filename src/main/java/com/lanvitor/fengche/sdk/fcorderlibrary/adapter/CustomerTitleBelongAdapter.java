/*
 * Shows a list of salespeople for filtering customers, grouped under sticky letter headers, with
 * one row marked as selected. formatSalesman flattens the grouped Salesman data into flat rows led
 * by a catch-all row, setItem installs them, and binding paints the row at selectedPos orange. A
 * tap moves selectedPos to the tapped row, redraws every row and posts a BELONG_CHANGE
 * CustomerEvent carrying the row's name, id and position. Header ids come from the first character
 * of each row's index, so neighbouring rows that share that character share a header.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.fcorderlibrary.R;
import com.lanvitor.fengche.sdk.fcorderlibrary.R2;
import com.lanvitor.fengche.sdk.fcorderlibrary.event.CustomerEvent;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.Salesman;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户列表筛选
 *
 */

public class CustomerTitleBelongAdapter extends RecyclerView.Adapter<CustomerTitleBelongAdapter.ViewHolder> implements StickyRecyclerHeadersAdapter<CustomerTitleBelongAdapter.SectionHeaderHolder> {
    private List<Salesman.FormatBean> items = new ArrayList<>();
    private Context context;
    private final int orangeColor;
    private final int blackColor;
    /**
     * Position of the highlighted row. The constructor sets it to 0, so the leading catch-all row
     * starts out selected.
     */
    private int selectedPos = -1;
    private final int greyColor;

    public CustomerTitleBelongAdapter(Context ctx) {
        context = ctx;
        selectedPos = 0;
        orangeColor = ContextCompat.getColor(context, R.color.orange);
        blackColor = ContextCompat.getColor(context, R.color.black);
        greyColor = ContextCompat.getColor(context, R.color.grey);
    }

    /**
     * Selects the first row again without notifying, so the change shows only after the next
     * refresh.
     */
    public void resetSelectPos() {
        selectedPos = 0;
    }

    /**
     * Keeps the given list itself rather than a copy and does not notify, so call a notify method
     * afterwards.
     */
    public void setItem(List<Salesman.FormatBean> list) {
        items = list;
    }

    /**
     * Returns a new list and leaves the adapter's items untouched. For example, two groups holding
     * 2 and 3 values give 6 rows, with the empty-id catch-all row first; a group whose value list
     * is null adds nothing.
     */
    public List<Salesman.FormatBean> formatSalesman(@NonNull List<Salesman> list) {
        List<Salesman.FormatBean> result = new ArrayList<>();
        Salesman.FormatBean emptyFormat = new Salesman.FormatBean();
        emptyFormat.setName("不限");
        emptyFormat.setId("");

        result.add(emptyFormat);
        for (Salesman salesman : list) {
            List<Salesman.ValueBean> valueBeans = salesman.getValue();
            if (valueBeans == null) {
                continue;
            }
            for (Salesman.ValueBean valueBean : valueBeans) {
                Salesman.FormatBean item = new Salesman.FormatBean();
                item.setName(valueBean.getName());
                item.setIndex(valueBean.getIndex());
                item.setId(valueBean.getId());
                item.setNum(valueBean.getNum());
                result.add(item);
            }

        }
        return result;
    }

    @Override
    public CustomerTitleBelongAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.orderlist_list_customer_belong_choose_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Salesman.FormatBean bean = items.get(position);
        holder.name.setText(bean.getName());
        holder.num.setText(bean.getNum());
        // The catch-all row is recognised by its name and its count view is hidden. Other rows
        // must turn the view back on because holders are reused.
        if (TextUtils.equals(bean.getName(), "不限")) {
            holder.num.setVisibility(View.GONE);
        } else {
            holder.num.setVisibility(View.VISIBLE);
        }

        if (position == selectedPos) {
            holder.name.setTextColor(orangeColor);
            holder.num.setTextColor(orangeColor);
            holder.select.setTextColor(orangeColor);
            holder.select.setText("{selected_13}");
        } else {
            holder.name.setTextColor(blackColor);
            holder.num.setTextColor(blackColor);
            holder.select.setTextColor(blackColor);
            holder.select.setText("");
        }

        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at tap time instead of the position it was bound
                // with, which can be stale after the list changes.
                final int pos = holder.getAdapterPosition();
                selectedPos = pos;
                // A full refresh repaints both the previously selected row and the newly selected
                // one.
                notifyDataSetChanged();
                CustomerEvent event = new CustomerEvent(CustomerEvent.ItemType.BELONG_CHANGE);
                event.setmBelongNickName(bean.getName());
                event.setmBelongSaleId(bean.getId());
                event.setmIndex(pos);
                EventBus.getDefault().post(event);
            }
        }));
    }

    @Override
    public long getHeaderId(int position) {
        // The first row is the catch-all row, which formatSalesman gives no index. It gets -1 so
        // that it is not grouped under any letter.
        if (position == 0) {
            return -1;
        }
        // Returns the character as a number, so an index starting with 'A' gives header id 65.
        // Every row but the first needs a non-empty index, or charAt throws.
        char name = items.get(position).getIndex().charAt(0);
        return name;
    }

    @Override
    public void onBindHeaderViewHolder(SectionHeaderHolder holder, int position) {
        // The header shows the whole index string, while the header id uses only its first
        // character.
        holder.headerText.setText(String.valueOf(items.get(position).getIndex()));
    }

    @Override
    public SectionHeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.baselib_item_common_header, parent, false);
        return new SectionHeaderHolder(view);
    }

    public List<Salesman.FormatBean> getSalerList() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.customer_title_text)
        TextView name;
        @BindView(R2.id.customer_title_num)
        TextView num;
        @BindView(R2.id.customer_selected_icon)
        IconTextView select;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    static class SectionHeaderHolder extends RecyclerView.ViewHolder {

        TextView headerText;

        public SectionHeaderHolder(View itemView) {
            super(itemView);
            headerText = (TextView) itemView.findViewById(com.lanvitor.fengche.lib.base.R.id.baselib_section_text);
        }
    }
}
