/*
 * Binds one row of the car-attention report. A first column holds the row's first string, followed
 * by one cell for each further column, sized from the label widths and heights. In normal mode,
 * tapping the first column posts a DisplayShopReportEvent with the row's adapter position on the
 * default EventBus. In group mode no listener is set, and row 0 is styled as a header with its own
 * colours and bold cell text.
 */
package com.lanvitor.fengche.sdk.reportformlibrary.binder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.reportformlibrary.R;
import com.lanvitor.fengche.sdk.reportformlibrary.event.DisplayShopReportEvent;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

import de.greenrobot.event.EventBus;

public class CarAttationBinder extends ReportHzVtBinder {
    private int highlightColor;
    private int normalColor;
    private int firstRowColor;
    private boolean groupMode;


    public CarAttationBinder(DataBindAdapter adapter, Context context) {
        super(adapter, context);
        // Colours are looked up once here so each bind only applies stored ints.
        highlightColor = ContextCompat.getColor(context, R.color.base_fc_c3);
        normalColor = ContextCompat.getColor(context, R.color.base_fc_c4);
        firstRowColor = ContextCompat.getColor(context, R.color.base_fc_c1);
    }


    public void isGroup(boolean group) {
        this.groupMode = group;
    }

    @Override
    protected void bindView(final ViewHolder holder, int position) {

        // The first column is emptied and inflated again on every bind, so a recycled holder never
        // shows an old view.
        holder.firstColumnLayout.removeAllViews();
        View view = mInfalter.inflate(R.layout.reportform_item_report_hz_vt_scroll_car_first, null);

        if (!groupMode) {
            holder.firstColumnLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when tapped, not captured from the bind, so it stays
                    // right after rows move.
                    int position = holder.getAdapterPosition();
                    EventBus.getDefault().post(new DisplayShopReportEvent(position));
                }
            }));
        }

        holder.firstColumnLayout.addView(view);
        TextView first = (TextView) view.findViewById(R.id.item_report_hz_vt_scroll_car_first_txt);
        first.setText(mItems.get(position).mList.get(0));
        // Text colour is only set in group mode: row 0 takes the first-row colour and the other
        // rows the normal colour.
        if (groupMode) {
            if (position != 0) {
                first.setTextColor(normalColor);
            } else {
                first.setTextColor(firstRowColor);
            }
        }

        if (holder.otherColumnLayout.getChildCount() == 0 || holder.otherColumnLayout.getChildCount() != mSize) {
            holder.otherColumnLayout.removeAllViews();
            // One cell is added for each column after the first, mSize - 1 in all, and cell i-1 is
            // sized from mWhs entry i-1. Example: mSize 4 gives three cells sized from entries 0
            // to 2, so mWhs needs at least mSize - 1 entries.
            for (int i = 1; i < mSize; i++) {
                View lableView = mInfalter.inflate(R.layout.reportform_item_report_hz_vt_scroll_label, null);
                LinearLayout lableLayout = (LinearLayout) lableView.findViewById(R.id.item_report_hz_vt_scroll_label_layout);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mWhs.get(i - 1).mW, mWhs.get(i - 1).mH);
                lableLayout.setLayoutParams(params);
                holder.otherColumnLayout.addView(lableView);
            }
        }

        for (int i = 1; i < mSize; i++) {
            View lableView = holder.otherColumnLayout.getChildAt(i - 1);
            TextView centrTxt = (TextView) lableView.findViewById(R.id.item_report_hz_vt_scroll_label_txt);
            centrTxt.setText(mItems.get(position).mList.get(i));
            // Header styling applies only to row 0 in group mode.
            if (groupMode && position == 0) {
                centrTxt.setTextColor(highlightColor);
                centrTxt.getPaint().setFakeBoldText(true);
            }

        }

    }
}
