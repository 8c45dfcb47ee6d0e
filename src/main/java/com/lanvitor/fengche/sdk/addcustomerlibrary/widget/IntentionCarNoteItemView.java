/*
 * Shows one IntentionCarNote as a row with the operator name, creation date and message. Every
 * constructor runs initViews, which inflates a fixed layout into this RelativeLayout, adds
 * vertical padding and caches the three text views. bindView then fills them, and it can be called
 * again to reuse the same row for another note.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCarNote;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.CalendarUtil;

public class IntentionCarNoteItemView extends RelativeLayout {
    private TextView nameView;
    private TextView dateView;
    private TextView messageView;

    public IntentionCarNoteItemView(Context context) {
        super(context);
        initViews();
    }

    public IntentionCarNoteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public IntentionCarNoteItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.addcustomer_item_intention_car_note_list, this);
        // Converts 8 dp to pixels for the current screen density, e.g. 16 px at density 2.0, and
        // applies it only at the top and bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        nameView = (TextView) findViewById(R.id.item_intention_car_note_name);
        dateView = (TextView) findViewById(R.id.item_intention_car_note_date);
        messageView = (TextView) findViewById(R.id.item_intention_car_note_message);
    }

    public void bindView(IntentionCarNote note) {
        nameView.setText(note.getOperatorName());
        // A creation time of zero or less is treated as unknown and shows an empty date; clearing
        // the text also keeps a reused row from showing the previous note's date.
        if (note.getDateCreate() > 0) {
            dateView.setText(CalendarUtil.formatSimpleDate(note.getDateCreate()));
        } else {
            dateView.setText("");
        }
        messageView.setText(note.getContent());
    }

}
