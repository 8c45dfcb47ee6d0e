/*
 * A LinearLayout that shows one title and one body text from the act_account_detail layout;
 * callers set both strings after construction.
 */
package com.lanvitor.fengche.marketing.spreadact.widgt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.fengche.R;

public class DetailInfoView extends LinearLayout {

    private TextView titleView;
    private TextView contentView;

    public DetailInfoView(Context context) {
        this(context,null);
    }

    public DetailInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The shorter constructors chain here, so initView runs once whichever constructor is used.
     */
    public DetailInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView (Context context){
        // Inflating with this as root attaches the layout's content as children of this view, so
        // the two TextViews are found under it.
        View view = inflate(context, R.layout.act_account_detail,this);
        titleView = view.findViewById(R.id.tv_detail_title);
        contentView = view.findViewById(R.id.tv_detail_info);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

}
