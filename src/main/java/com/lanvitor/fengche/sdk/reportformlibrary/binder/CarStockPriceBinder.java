/*
 * Binds one row of the stock-price report. The first-column view is inflated once per holder and
 * then reused, and its text is the row's first string. The other strings fill cells in the
 * scrolling part, each sized from the matching mWhs entry.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.binder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.reportformlibrary.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

public class CarStockPriceBinder extends ReportHzVtBinder {

    public CarStockPriceBinder(DataBindAdapter adapter, Context context) {
        super(adapter, context);
    }

    @Override
    protected void bindView(ViewHolder holder, int position) {
        // The view is inflated only for an empty holder; later binds just reset the text on child
        // 0.
        if (holder.firstColumnLayout.getChildCount() == 0) {
            View view = mInfalter.inflate(R.layout.reportform_item_report_hz_vt_scroll_stock_price_first, null);
            holder.firstColumnLayout.addView(view);
        }
        View lableView = holder.firstColumnLayout.getChildAt(0);
        TextView centrTxt = (TextView) lableView.findViewById(R.id.item_report_hz_vt_scroll_stock_price_first_txt);
        centrTxt.setText(mItems.get(position).mList.get(0));

        // Cells are rebuilt whenever the holder's cell count differs from mSize - 1.
        if (holder.otherColumnLayout.getChildCount() != mSize - 1) {
            holder.otherColumnLayout.removeAllViews();
            for (int i = 1; i < mSize; i++) {
                View view = mInfalter.inflate(R.layout.reportform_item_report_hz_vt_scroll_stock_price_label, null);
                LinearLayout lableLayout = (LinearLayout) view.findViewById(R.id.item_report_hz_vt_scroll_stock_price_label_layout);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mWhs.get(i - 1).mW, mWhs.get(i - 1).mH);
                lableLayout.setLayoutParams(params);
                holder.otherColumnLayout.addView(view);
            }
        }

        // Cell i-1 shows string i, so each row's mList needs at least mSize entries. Example:
        // mSize 3 fills two cells from strings 1 and 2.
        for (int i = 1; i < mSize; i++) {
            View label = holder.otherColumnLayout.getChildAt(i - 1);
            TextView txt = (TextView) label.findViewById(R.id.item_report_hz_vt_scroll_stock_price_label_txt);
            txt.setText(mItems.get(position).mList.get(i));
        }

    }
}
