/*
 * Popup window that shows the tips layout and closes when touched outside or tapped on its own
 * content.
 */
package com.lanvitor.fengche.lib.detecting.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.android.zeus.Zeus;

public class TipsDialog extends PopupWindow {
  public TipsDialog(Context context) {
    super(context);
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(R.layout.detecting_view_tips, null);
    setContentView(view);
    setOutsideTouchable(true);
    // Color 0 is fully transparent, so only the inflated layout is visible.
    setBackgroundDrawable(new ColorDrawable(0));
    view.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
      }
    }));
  }
}
