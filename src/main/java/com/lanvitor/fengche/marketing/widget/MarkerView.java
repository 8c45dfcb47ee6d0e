/*
 * A PopupWindow that shows one line of text from a fixed layout. Construct it once, then call show
 * with the text and offsets each time.
 */
package com.lanvitor.fengche.marketing.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.fengche.R;

public class MarkerView extends PopupWindow {
    private View contentView;
    private TextView toastText;

    public MarkerView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.markerview_fair_data_detail,null);
        toastText = (TextView) contentView.findViewById(R.id.tv_marker_view_toast);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent ARGB colour, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));



    }
    public void show(String text, View ancher, int x, int y) {
        // 设置好参数之后再show
        toastText.setText(text);
        // Gravity.TOP with x and y places the popup at that offset from the top of the anchor's
        // window, not next to the anchor view itself.
        showAtLocation(ancher, Gravity.TOP, x, y);
    }
}
