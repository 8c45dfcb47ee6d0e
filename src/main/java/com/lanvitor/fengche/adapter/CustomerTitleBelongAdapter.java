/*
 * Shows a salesman filter list with sticky letter headers and one highlighted row. formatSalesman
 * turns salesman groups into a flat list of FormatBean rows that starts with a "不限" entry. setItem
 * installs that list, and onBindViewHolder colours the row at selectedPos orange and gives it a
 * check icon. A tap moves selectedPos to the tapped row, redraws the list and posts a
 * BELONG_CHANGE CustomerEvent on the default EventBus with the row's name, id and position.
 */
package com.lanvitor.fengche.adapter;

import android.content.Context;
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
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.CustomerEvent;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.Salesman;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CustomerTitleBelongAdapter extends RecyclerView.Adapter<CustomerTitleBelongAdapter.ViewHolder> implements StickyRecyclerHeadersAdapter<CustomerTitleBelongAdapter.HeaderViewHolder> {
    private List<Salesman.FormatBean> items = new ArrayList();
    private Context context;
    private final int orangeColor;
    private final int blackColor;
    private final int greyColor;
    /**
     * Adapter position of the highlighted row. The constructor and resetSelectPos set it to 0,
     * which is the "不限" entry when the list comes from formatSalesman.
     */
    private int selectedPos = -1;

    public CustomerTitleBelongAdapter(Context context) {
        this.context = context;
        selectedPos = 0;
        orangeColor = ContextCompat.getColor(context, R.color.orange);
        blackColor = ContextCompat.getColor(context, R.color.black);
        greyColor = ContextCompat.getColor(context, R.color.grey);
    }

    /**
     * Only resets the field, so notifyDataSetChanged must follow before the highlight moves on
     * screen.
     */
    public void resetSelectPos() {
        selectedPos = 0;
    }

    /**
     * Replaces the list reference without notifying, so the caller must refresh the view.
     * getSalerList returns this same object.
     */
    public void setItem(List<Salesman.FormatBean> items) {
        this.items = items;
    }

    /**
     * Builds a new list and leaves the adapter's own list alone. It holds one "不限" row with an
     * empty id and no index, then every ValueBean of each salesman in order. For example, two
     * salesmen with 2 and 3 values give 6 rows, with "不限" at position 0. Every salesman's value
     * list must be non-null.
     */
    public List<Salesman.FormatBean> formatSalesman(List<Salesman> salesmen) {
        List<Salesman.FormatBean> items = new ArrayList();
        Salesman.FormatBean allBean = new Salesman.FormatBean();
        allBean.setName("不限");
        allBean.setId("");
        items.add(allBean);
        for (Salesman salesman : salesmen) {
            //拆解数据
            List<Salesman.ValueBean> beans = salesman.getValue();
            //格式化对接
            for (Salesman.ValueBean item : beans) {
                Salesman.FormatBean formatBean = new Salesman.FormatBean();
                formatBean.setName(item.getName());
                formatBean.setIndex(item.getIndex());
                formatBean.setId(item.getId());
                formatBean.setNum(item.getNum());
                items.add(formatBean);
            }
        }
        return items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_customer_belong_choose_content, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Salesman.FormatBean item = items.get(position);
        holder.name.setText(item.getName());
        holder.num.setText(item.getNum());
        // The "不限" row has no count, so its number is hidden. The VISIBLE branch shows it again
        // when a recycled holder is reused for a normal row.
        if (TextUtils.equals(item.getName(), "不限")) {
            holder.num.setVisibility(View.GONE);
        } else {
            holder.num.setVisibility(View.VISIBLE);
        }
        //选中状态的处理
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

        //点击事件
        holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when tapped, not taken from the bind-time argument, because
                // rows may have shifted since binding.
                final int positon = holder.getAdapterPosition();
                selectedPos = positon;
                notifyDataSetChanged();
                CustomerEvent customerEvent = new CustomerEvent(CustomerEvent.ItemType.BELONG_CHANGE);
                customerEvent.setmBelongNickName(item.getName());
                customerEvent.setmBelongSaleId(item.getId());
                customerEvent.setmIndex(positon);
                EventBus.getDefault().post(customerEvent);
            }
        }));

    }

    /**
     * Rows whose index starts with the same character share one header; an index beginning with
     * "B" gives id 66. Position 0 returns -1 because the "不限" row has no index. Every other row
     * needs a non-empty index, or charAt(0) throws.
     */
    @Override
    public long getHeaderId(int position) {
        if (position == 0) {
            return -1;
        }
        //使用该item的第一个首字母作为header
        return items.get(position).getIndex().charAt(0);

    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewholder, int position) {
        // The header shows the full index string of the row, while grouping uses only its first
        // character.
        viewholder.text.setText(String.valueOf(items.get(position).getIndex()));

    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.baselib_item_common_header, parent, false);
        return new HeaderViewHolder(view);
    }

    public List<Salesman.FormatBean> getSalerList() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.baselib_section_text);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customer_title_text)
        TextView name;
        @BindView(R.id.customer_title_num)
        TextView num;
        @BindView(R.id.customer_selected_icon)
        IconTextView select;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
