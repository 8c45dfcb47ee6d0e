/*
 * Binds one row of the ranking table using the same layout as the purchase merchant rows. Column 0
 * is an image URI, column 1 is the name in the first cell, and columns 2 to mSize-1 go into value
 * cells sized from mWhs. The cells are inflated lazily and reused while their count fits, so a
 * bind normally only updates the image and texts.
 */
package com.lanvitor.fengche.binder.report;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

/**
 * 排行榜
 */


public class RankFormBinder extends ReportHzVtBinder {

    public RankFormBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter, context);
    }

    @Override
    protected void bindView(ViewHolder holder, int position) {

        // The first cell is created on the holder's first bind and reused from then on.
        if (holder.firstColumnLayout.getChildCount() == 0) {
            View firstview = mInfalter.inflate(R.layout.item_report_hz_vt_scroll_purcharse_first, null);
            holder.firstColumnLayout.addView(firstview);
        }

        View view = holder.firstColumnLayout.getChildAt(0);
        SimpleDraweeView headimage = (SimpleDraweeView) view.findViewById(R.id.item_report_hz_vt_scroll_purcharse_first_image);
        // Fresco loads the image asynchronously from the parsed URI in column 0.
        headimage.setImageURI(Uri.parse(mItems.get(position).mList.get(0)));

        TextView firstc_txt = (TextView) view.findViewById(R.id.item_report_hz_vt_scroll_purcharse_first_txt);
        firstc_txt.setText(mItems.get(position).mList.get(1));


        // Rows with exactly 2 columns get no value cells, because mSize-2 is then 0 and the loop
        // does not run.
        if(holder.otherColumnLayout.getChildCount() != mSize - 2) {
            holder.otherColumnLayout.removeAllViews();
            for (int i = 2; i < mSize; i++) {
                View view1 = mInfalter.inflate(R.layout.item_report_hz_vt_scroll_label, null);
                LinearLayout label_layout = (LinearLayout) view1.findViewById(R.id.item_report_hz_vt_scroll_label_layout);
                RelativeLayout.LayoutParams group_labels = new RelativeLayout.LayoutParams(mWhs.get(i - 2).mW, mWhs.get(i - 2).mH);
                label_layout.setLayoutParams(group_labels);
                holder.otherColumnLayout.addView(view1);
            }
        }

        // This assumes every row has at least mSize entries; mSize comes from row 0 in addItems.
        for (int i = 2; i < mSize; i++) {
            View tcinn = holder.otherColumnLayout.getChildAt(i - 2);
            TextView label_txt = (TextView) tcinn.findViewById(R.id.item_report_hz_vt_scroll_label_txt);
            label_txt.setText(mItems.get(position).mList.get(i));
        }
    }
}
