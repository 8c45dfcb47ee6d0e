/*
 * A list row for one note on an intended car, showing operator, creation date and content. Each
 * constructor inflates the row layout and caches its three text views, so bindView can be called
 * right after construction and again whenever the row is reused.
 */
package com.lanvitor.fengche.crm.businesswidget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCarNote;
import com.lanvitor.fengche.crm.util.CalendarUtil;
import com.lanvitor.fengche.crmibrary.R;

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
    inflate(getContext(), R.layout.item_intention_car_note_list, this);

    // 8dp converted to pixels and truncated to int, e.g. 16 at a density of 2.0; applied to top
    // and bottom only.
    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    setPadding(0, padding, 0, padding);

    nameView = (TextView) findViewById(R.id.item_intention_car_note_name);
    dateView = (TextView) findViewById(R.id.item_intention_car_note_date);
    messageView = (TextView) findViewById(R.id.item_intention_car_note_message);

  }

  public void bindView(IntentionCarNote note) {
    nameView.setText(note.getOperatorName());

    // 防止出现 1970年
    if (note.getDateCreate() > 0) {
      dateView.setText(CalendarUtil.formatSimpleDate(note.getDateCreate()));
    } else {
      // Clearing the text matters because a reused row would otherwise keep an earlier note's
      // date.
      dateView.setText("");
    }
    messageView.setText(note.getContent());
  }
}
