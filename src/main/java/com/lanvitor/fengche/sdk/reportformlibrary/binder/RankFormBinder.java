/*
 * Binds one row of the rank report with the same layouts as the purchase row. A first-column view,
 * inflated once per holder, shows an image from the first string parsed as a URI and a caption
 * from the second. Each remaining string then gets one label cell.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.binder;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.fengche.sdk.reportformlibrary.R;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

public class RankFormBinder extends ReportHzVtBinder {
    public RankFormBinder(DataBindAdapter adapter,Context context) {
        super(adapter,context);
    }

    @Override
    protected void bindView(final ViewHolder holder, int position) {

        // The first-column view is kept across binds; only its image and text are reset.
        if (holder.firstColumnLayout.getChildCount() == 0) {
            View view = mInfalter.inflate(R.layout.reportform_item_report_hz_vt_scroll_purcharse_first, null);
            holder.firstColumnLayout.addView(view);
        }
        View lableView =  holder.firstColumnLayout.getChildAt(0);
        SimpleDraweeView image = (SimpleDraweeView)lableView.findViewById(R.id.item_report_hz_vt_scroll_purcharse_first_image);
        image.setImageURI(Uri.parse(mItems.get(position).mList.get(0)));
        TextView centrTxt = (TextView)lableView.findViewById(R.id.item_report_hz_vt_scroll_purcharse_first_txt);
        centrTxt.setText(mItems.get(position).mList.get(1));


        // Cells are rebuilt whenever the holder's cell count does not match mSize; widths come
        // from mWhs shifted by two. For mSize 5, entries 0-2 are used.
        if (holder.otherColumnLayout.getChildCount() != mSize - 2) {
            // The test is against mSize - 2, the count the loop adds, so a holder already built
            // for the current column count keeps its cells and only the texts below are rewritten.
            holder.otherColumnLayout.removeAllViews();
            for (int i = 2; i < mSize; i++) {
                View view = mInfalter.inflate(R.layout.reportform_item_report_hz_vt_scroll_label, null);
                LinearLayout lableLayout = (LinearLayout)view.findViewById(R.id.item_report_hz_vt_scroll_label_layout);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mWhs.get(i-2).mW,mWhs.get(i-2).mH);
                lableLayout.setLayoutParams(params);
                holder.otherColumnLayout.addView(view);
            }
        }

        // Cell i-2 gets string i, so each item's mList must hold at least mSize strings or get
        // throws.
        for (int i = 2; i < mSize; i++) {
            View label = holder.otherColumnLayout.getChildAt(i-2);
            TextView txt = (TextView)label.findViewById(R.id.item_report_hz_vt_scroll_label_txt);
            txt.setText(mItems.get(position).mList.get(i));
        }

    }



}
