/*
 * Row view for one intention-car note: it inflates its layout into itself and pads itself 8dp top
 * and bottom. bindView copies the operator name, the formatted creation date and the content into
 * the three text views.
 */
package com.lanvitor.fengche.crm.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.CalendarUtil;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCarNote;

/**
 * @Description 意向车记录项
 */
public class IntentionCarNoteItemView extends RelativeLayout {

    private TextView nameView;
    private TextView dateView;
    private TextView messageView;

    public IntentionCarNoteItemView(Context context) {
        super(context);
        initView();
    }

    public IntentionCarNoteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IntentionCarNoteItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shared by every constructor, so the three child views exist before bindView can be called.
     */
    private void initView() {
        inflate(getContext(), R.layout.item_intention_car_note_list, this);
        // Converts 8dp to pixels for the current screen density, e.g. 16 px at density 2.0.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);

        nameView = (TextView) findViewById(R.id.item_intention_car_note_name);
        dateView = (TextView) findViewById(R.id.item_intention_car_note_date);
        messageView = (TextView) findViewById(R.id.item_intention_car_note_message);
    }

    public void bindView(IntentionCarNote data) {
        nameView.setText(data.getOperatorName());
        // A non-positive timestamp is treated as absent and the date is cleared, so a reused row
        // never keeps a previous note's date.
        if (data.getDateCreate() > 0) {
            dateView.setText(CalendarUtil.formatSimpleDate(data.getDateCreate()));
        } else {
            dateView.setText("");
        }
        messageView.setText(data.getContent());
    }
}
