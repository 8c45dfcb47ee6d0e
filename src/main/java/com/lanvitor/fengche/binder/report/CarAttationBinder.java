/*
 * Binds one row of the vehicle-follow report, with column 0 in a first cell and columns 1 to
 * mSize-1 in value cells sized from mWhs. In group mode row 0 is styled as a header: its first
 * cell gets firstRowColor and its values are bold in highlightColor, while the other rows' first
 * cells get normalColor. Outside group mode, tapping the first cell posts a DisplayShopReportEvent
 * on the default EventBus with the row's position.
 */
package com.lanvitor.fengche.binder.report;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.report.DisplayShopReportEvent;
import com.yqritc.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

import de.greenrobot.event.EventBus;

/**
 * 车源-关注
 */


public class CarAttationBinder extends ReportHzVtBinder {

    /**
     * Read on every bind, so isGroup must be called before binding (or before a refresh) for the
     * styling and the click handling to change.
     */
    private boolean group;
    private int highlightColor;
    private int normalColor;
    private int firstRowColor;

    public CarAttationBinder(DataBindAdapter dataBindAdapter, Context context) {
        super(dataBindAdapter, context);
        // Colours are resolved once here, so each bind only assigns ints.
        highlightColor = ContextCompat.getColor(context, R.color.base_fc_c3);
        normalColor = ContextCompat.getColor(context, R.color.base_fc_c4);
        firstRowColor = ContextCompat.getColor(context, R.color.base_fc_c1);
    }

    /**
     * Only stores the flag and does not refresh the list.
     */
    public void isGroup(boolean group){
        this.group = group;
    }

    @Override
    protected void bindView(final ViewHolder holder, int position) {
        // The first cell is cleared and re-inflated on every bind, so a recycled holder never
        // shows the previous row's first cell.
        holder.firstColumnLayout.removeAllViews();
        View firstview = mInfalter.inflate(R.layout.item_report_hz_vt_scroll_car_first, null);
        if(!group) {
            holder.firstColumnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at tap time instead of capturing the bound
                    // position, so the event stays right after rows shift; this is -1 if the
                    // holder is no longer attached.
                    int pos = holder.getAdapterPosition();
                    EventBus.getDefault().post(new DisplayShopReportEvent(pos));
                }
            });
        }
        holder.firstColumnLayout.addView(firstview);
        TextView firstc_txt = (TextView) firstview.findViewById(R.id.item_report_hz_vt_scroll_car_first_txt);
        firstc_txt.setText(mItems.get(position).mList.get(0));

        // Outside group mode no colour is set, so the text keeps the colour from the layout.
        if(group) {
            if (position != 0) {
                firstc_txt.setTextColor(normalColor);
            } else{
                firstc_txt.setTextColor(firstRowColor);
            }
        }

        if(holder.otherColumnLayout.getChildCount() == 0 || holder.otherColumnLayout.getChildCount() != mSize ){
            holder.otherColumnLayout.removeAllViews();
            for (int i = 1; i < mSize; i++) {
                View view = mInfalter.inflate(R.layout.item_report_hz_vt_scroll_label, null);
                LinearLayout label_layout = (LinearLayout) view.findViewById(R.id.item_report_hz_vt_scroll_label_layout);
                // The cell for column i is sized by mWhs[i-1]; with mSize 4 there are three cells
                // using mWhs[0] to mWhs[2], so mWhs needs at least mSize-1 entries.
                RelativeLayout.LayoutParams group_labels = new RelativeLayout.LayoutParams(mWhs.get(i - 1).mW, mWhs.get(i - 1).mH);
                label_layout.setLayoutParams(group_labels);
                holder.otherColumnLayout.addView(view);
            }
        }
        for (int i = 1; i < mSize; i++) {
            View tcinn = holder.otherColumnLayout.getChildAt(i - 1);
            TextView label_txt = (TextView) tcinn.findViewById(R.id.item_report_hz_vt_scroll_label_txt);
            label_txt.setText(mItems.get(position).mList.get(i));

            if(group) {
                // Only row 0's value cells are set to the highlight colour and bold.
                if(position == 0){
                    label_txt.setTextColor(highlightColor);
                    label_txt.getPaint().setFakeBoldText(true);
                }
            }
        }
    }
}
