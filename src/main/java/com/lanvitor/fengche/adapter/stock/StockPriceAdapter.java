/*
 * Shows an editable list of price ranges in which each row's end price becomes the next row's
 * start price, and the last row is open-ended with no end field. Binding decides per row whether
 * the add and delete buttons appear, re-attaches one text watcher per end-price field, and wires
 * the buttons to insert or remove the row before the last one. The RecyclerView passed in is read
 * by the watcher to skip edits while it scrolls or lays out, so it must be the view showing this
 * adapter.
 */
package com.lanvitor.fengche.adapter.stock;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.android.sdk.fcadapter.holder.FCViewHolder;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.stock.Price;

import java.util.List;

/**
 * 描述：价格Adapter
 */

public class StockPriceAdapter extends FCAdapter<Price> {

    /**
     * Checked by the end-price watcher; edits that arrive while it scrolls or computes a layout
     * are dropped.
     */
    private RecyclerView recyclerView;

    public StockPriceAdapter(List<Price> pictureVOs,RecyclerView recyclerView) {
        super(R.layout.item_stock_price, pictureVOs);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void bindData(final FCViewHolder holder, Price price) {
        // Captured at bind time; the add button's click later inserts at itemCount - 1 using this
        // captured value, not the current size.
        final int itemCount = getData().size();
        final Context context = holder.itemView.getContext();
        //最后一个添加或删除按钮
        if (holder.getAdapterPosition() == itemCount - 2) {
            if (getData().size() <= 2) {
                holder.setVisible(R.id.stock_price_tv_add, true).
                        setVisible(R.id.stock_price_tv_delete, false);
            } else if (getData().size() >= 10) {
                holder.setVisible(R.id.stock_price_tv_add, false).
                        setVisible(R.id.stock_price_tv_delete, true);
            } else {
                holder.setVisible(R.id.stock_price_tv_add, true).
                        setVisible(R.id.stock_price_tv_delete, true);
            }

        } else {
            holder.setVisible(R.id.stock_price_tv_add, false).
                    setVisible(R.id.stock_price_tv_delete, false);
        }
        //最后一个结束价不可编辑
        if (holder.getAdapterPosition() == itemCount - 1) {
            holder.setVisible(R.id.stock_price_et_end, false);
            holder.setText(R.id.stock_tv_price_unit, "万元及以上");
        } else {
            holder.setVisible(R.id.stock_price_et_end, true);
            holder.setText(R.id.stock_tv_price_unit, "万元");
        }

        EditText priceEnd = holder.getView(R.id.stock_price_et_end);
        // A recycled view still holds the watcher of the row it showed before; removing it stops
        // one edit from writing into two rows.
        Object oldWatcher = priceEnd.getTag(R.id.stock_price_et_end);
        if (oldWatcher instanceof TextWatcher) {
            priceEnd.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Setting the text at the end of bind fires this callback during layout, when
                // RecyclerView throws on notifyItemChanged; returning here lets bind fill the
                // field without side effects.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                        || recyclerView.isComputingLayout()) {
                    return;
                }

                int position = holder.getAdapterPosition();
                int index = position + 1;
                // The last row has no follower, so its text is not copied anywhere.
                if (index >= getData().size()) {
                    return;
                }

                getData().get(position).setEndPrice(s.toString());
                getData().get(index).setStartPrice(s.toString());
                notifyItemChanged(index);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        priceEnd.addTextChangedListener(priceWatcher);
        priceEnd.setTag(R.id.stock_price_et_end, priceWatcher);

        //点击添加以后，键盘获取焦点
        if (price.isFocus() && holder.getAdapterPosition() == getData().size() - 2) {
            priceEnd.requestFocus();
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).
                    toggleSoftInput(2, 1);
        }

        holder.setOnClickListener(R.id.stock_price_tv_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With rows [A, B, C], clicking on B inserts N at index 2 with N.start = B.end,
                // giving [A, B, N, C]; then C.start is set to N.end.
                int position = holder.getAdapterPosition();
                Price item = new Price();
                item.setStartPrice(getData().get(position).getEndPrice());
                item.setFocus(true);
                add(itemCount - 1, item);
                int size = getData().size();
                getData().get(size - 1).setStartPrice(getData().get(size - 2).getEndPrice());
                notifyDataSetChanged();
            }
        });

        holder.setOnClickListener(R.id.stock_price_tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the second-to-last row and reconnects the last row's start to the end
                // price of the row now before it; the full refresh moves the buttons.
                remove(getData().size() - 2);
                getData().get(getData().size() - 1).setStartPrice(getData().get(getData().size() - 2).getEndPrice());
                notifyDataSetChanged();
            }
        });


        holder.setText(R.id.stock_price_tv_start, price.getStartPrice());
        holder.setText(R.id.stock_price_et_end, price.getEndPrice());

        // Places the cursor after the restored text.
        if (!TextUtils.isEmpty(price.getEndPrice())) {
            ((EditText) holder.getView(R.id.stock_price_et_end)).setSelection(price.getEndPrice().length());
        }
    }
}
