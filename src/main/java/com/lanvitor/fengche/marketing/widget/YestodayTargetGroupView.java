/*
 * A header block that shows a title above a GlobalPanelView of item models. The XML constructors
 * read the title attribute and show it once the views are bound in onFinishInflate. setData later
 * replaces both the title and the panel's items, using DEFAULT_TITLE when no title is given.
 */
package com.lanvitor.fengche.marketing.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;

import java.util.List;

/** 标示 昨日关键指标 */
public class YestodayTargetGroupView extends LinearLayout {
    public static final String DEFAULT_TITLE = "昨日关键指标";
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.gpv_data_panel) GlobalPanelView mGlobalPanelView;
    /**
     * Stays empty until an XML constructor reads attribute 0, which gives null when the attribute
     * is absent.
     */
    private String title = "";

    public YestodayTargetGroupView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_fans_analysis_yestoday_target_header, this, true);
        // Binding happens here because code-created views get no onFinishInflate call, so the
        // title label keeps whatever the layout defines.
        ButterKnife.bind(this);
    }

    public YestodayTargetGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_fans_analysis_yestoday_target_header, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YestodayTargetGroupView);
        title = typedArray.getString(0);
        typedArray.recycle();
    }

    public YestodayTargetGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_fans_analysis_yestoday_target_header, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YestodayTargetGroupView);
        title = typedArray.getString(0);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This runs after the XML constructors, so the title they read is ready to show.
        ButterKnife.bind(this);

        mTvTitle.setText(title);
    }

    /**
     * This always resets the title to DEFAULT_TITLE, replacing any XML title.
     */
    public void setData(List<GlobalPanelView.ItemModel> dataList){
        setData(DEFAULT_TITLE,dataList);
    }

    public void setData(String title,List<GlobalPanelView.ItemModel> dataList){
        mTvTitle.setText(title);
        mGlobalPanelView.setItemModels(dataList);
    }
}
