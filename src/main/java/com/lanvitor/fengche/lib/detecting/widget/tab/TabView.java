/*
 * A vertical, centred LinearLayout that shows one tab as an icon above a label. Each constructor
 * inflates the same child layout and caches the image and text views. initData then fills them
 * from a TabItem.
 */
package com.lanvitor.fengche.lib.detecting.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.detecting.R;

public class TabView extends LinearLayout implements View.OnClickListener {
    private ImageView mTabImage;

    private TextView mTabLabel;

    public TabView(Context context) {
        super(context);
        initView(context);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this, so mTabImage and mTabLabel are set before any caller can reach
     * initData.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // attachToRoot is true, so the inflated children become children of this view, which is
        // why findViewById on this finds them.
        LayoutInflater.from(context).inflate(R.layout.detecting_view_menu_bottom, this, true);

        mTabImage = (ImageView) findViewById(R.id.detecting_tab_image);
        mTabLabel = (TextView) findViewById(R.id.detecting_tab_label);
    }

    /**
     * Both values are resource ids and are resolved through the views, so they must name a real
     * drawable and string or the set calls fail.
     */
    public void initData(TabItem item) {
        mTabImage.setImageResource(item.getImgResId());
        mTabLabel.setText(item.getLabelResId());
    }

    @Override
    public void onClick(View v) {
    }
}
