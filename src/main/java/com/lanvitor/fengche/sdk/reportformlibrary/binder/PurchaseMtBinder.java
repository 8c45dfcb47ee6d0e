/*
 * Binds one row of the purchase-management report. The reused first-column view shows an image
 * loaded from the row's first string as a URI and a caption from the second string. Strings from
 * index 2 on fill label cells sized from mWhs. Cells are rebuilt only when the holder's count
 * differs from mSize - 2, which is the number the loop adds.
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

public class PurchaseMtBinder extends ReportHzVtBinder {
    public PurchaseMtBinder(DataBindAdapter adapter, Context context) {
        super(adapter, context);
    }

    @Override
    protected void bindView(ViewHolder holder, int position) {
        if (holder.firstColumnLayout.getChildCount() == 0) {
            View view = mInfalter.inflate(R.layout.reportform_item_report_hz_vt_scroll_purcharse_first, null);
            holder.firstColumnLayout.addView(view);
        }
        View lableView = holder.firstColumnLayout.getChildAt(0);
        SimpleDraweeView image = (SimpleDraweeView) lableView.findViewById(R.id.item_report_hz_vt_scroll_purcharse_first_image);
        // String 0 is parsed as a URI for the drawee view and holds the image address, and string
        // 1 holds the caption.
        image.setImageURI(Uri.parse(mItems.get(position).mList.get(0)));
        TextView centrTxt = (TextView) lableView.findViewById(R.id.item_report_hz_vt_scroll_purcharse_first_txt);
        centrTxt.setText(mItems.get(position).mList.get(1));

        if (holder.otherColumnLayout.getChildCount() != mSize - 2) {
            holder.otherColumnLayout.removeAllViews();
            // Column i uses mWhs entry i - 2, so sizes start at entry 0 for the third string.
            // Example: mSize 5 builds three cells from entries 0, 1 and 2.
            for (int i = 2; i < mSize; i++) {
                View view = mInfalter.inflate(R.layout.reportform_item_report_hz_vt_scroll_label, null);
                LinearLayout lableLayout = (LinearLayout) view.findViewById(R.id.item_report_hz_vt_scroll_label_layout);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mWhs.get(i - 2).mW, mWhs.get(i - 2).mH);
                lableLayout.setLayoutParams(params);
                holder.otherColumnLayout.addView(view);
            }
        }

        for (int i = 2; i < mSize; i++) {
            View label = holder.otherColumnLayout.getChildAt(i - 2);
            TextView txt = (TextView) label.findViewById(R.id.item_report_hz_vt_scroll_label_txt);
            txt.setText(mItems.get(position).mList.get(i));
        }

    }
}
