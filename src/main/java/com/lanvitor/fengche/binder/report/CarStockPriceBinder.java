/*
 * Binds one row of the vehicle stock-price report, with column 0 in a first cell and columns 1 to
 * mSize-1 in value cells. The first cell is inflated once per holder and reused. The value cells
 * are kept while their count is still mSize-1, so most binds only rewrite texts.
 */
package com.lanvitor.fengche.binder.report;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

/**
 * 车源-价格
 */


public class CarStockPriceBinder extends ReportHzVtBinder {

    public CarStockPriceBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter, context);
    }

    @Override
    protected void bindView(ViewHolder holder, int position) {

        // A holder's first column is filled only once, so later binds reuse this cell and look up
        // its text view again.
        if (holder.firstColumnLayout.getChildCount() == 0) {
            View firstview = mInfalter.inflate(R.layout.item_report_hz_vt_scroll_stock_price_first, null);
            holder.firstColumnLayout.addView(firstview);
        }

        //第一列
        View context = holder.firstColumnLayout.getChildAt(0);
        TextView firstc_txt = (TextView) context.findViewById(R.id.item_report_hz_vt_scroll_stock_price_first_txt);
        firstc_txt.setText(mItems.get(position).mList.get(0));

        // The cells are rebuilt only when the column count has changed; for example, after
        // addItems switches from 5 to 4 columns, a holder with 4 cells is rebuilt to 3, each sized
        // by mWhs[i-1].
        if(holder.otherColumnLayout.getChildCount() != mSize - 1){
            holder.otherColumnLayout.removeAllViews();
            for (int i = 1; i < mSize; i++) {
                View view1 = mInfalter.inflate(R.layout.item_report_hz_vt_scroll_stock_price_label, null);
                LinearLayout label_layout = (LinearLayout) view1.findViewById(R.id.item_report_hz_vt_scroll_stock_price_label_layout);
                RelativeLayout.LayoutParams wh = new RelativeLayout.LayoutParams(mWhs.get(i - 1).mW, mWhs.get(i - 1).mH);
                label_layout.setLayoutParams(wh);
                holder.otherColumnLayout.addView(view1);
            }
        }
        //其余列[同 @CarAttationBinder]
        for (int i = 1; i < mSize; i++) {
            // Child i-1 of the value layout holds column i, because column 0 lives in the first
            // cell.
            View tcinn = holder.otherColumnLayout.getChildAt(i - 1);
            TextView label_txt = (TextView) tcinn.findViewById(R.id.item_report_hz_vt_scroll_stock_price_label_txt);
            label_txt.setText(mItems.get(position).mList.get(i));
        }
    }
}
