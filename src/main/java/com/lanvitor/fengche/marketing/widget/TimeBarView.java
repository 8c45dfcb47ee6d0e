/*
 * A three-segment tab bar in which the chosen segment gets a selected state and background,
 * tracked as an index in currentPosition. The views are bound and the first tab is selected in
 * onFinishInflate. Both taps and setCurrentPosition go through selectTab, which updates the index
 * and all three backgrounds together, but only taps notify the OnTabClickListener. Each tab's
 * click listener is made by Zeus.newEventDelegate wrapping this view, which leads to onClick.
 */
package com.lanvitor.fengche.marketing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class TimeBarView extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.tv_tab_1)
    TextView mTvTab1;
    @BindView(R.id.tv_tab_2)
    TextView mTvTab2;
    @BindView(R.id.tv_tab_3)
    TextView mTvTab3;
    private Context context;
    private int currentPosition = 0;//0表示第一个tab选中，1表示第二个tab选中，2表示第三个tab选中
    /**
     * Public and nullable; onClick checks for null before notifying.
     */
    public OnTabClickListener mOnTabClickListener;

    public interface OnTabClickListener {
        void onClick(int position);
    }

    /**
     * 选中的tab的监听器,只在点击tab时回调,外部调用setCurrentPosition不会触发
     */
    public void setOnTabClickListener(OnTabClickListener listener){
        this.mOnTabClickListener = listener;
    }

    public TimeBarView(Context context) {
        super(context);
        this.context = context;
        // Inflating with attachToRoot set to true puts the layout's children directly under this
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_time_bar_view, this, true);
        // Without this call the ButterKnife fields would stay null and no tab would be shown as
        // selected.
        onFinishInflate();
    }

    public TimeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The tab fields stay null until onFinishInflate runs, so selectTab must not be called
        // before then.
        LayoutInflater.from(context).inflate(R.layout.view_time_bar_view, this, true);
    }

    public TimeBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_time_bar_view, this, true);
    }

    /**
     * onFinishInflate runs by itself only when this view is inflated from XML. The
     * one-argument constructor calls it directly.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before the tab setup below, which uses all three fields.
        ButterKnife.bind(this);
        // This matches selectTab(0) and leaves currentPosition at its field default of 0.
        mTvTab1.setSelected(true);
        mTvTab1.setBackgroundResource(R.drawable.bg_time_bar_view_left);
        mTvTab2.setSelected(false);
        mTvTab2.setBackgroundResource(R.drawable.bg_time_bar_view_mid_unselected);
        mTvTab3.setSelected(false);
        mTvTab3.setBackgroundResource(R.drawable.bg_time_bar_view_right_unselected);
        // Each tab gets its own delegate wrapping this view, so all three clicks end in onClick
        // below.
        mTvTab1.setOnClickListener(Zeus.newEventDelegate(this));
        mTvTab2.setOnClickListener(Zeus.newEventDelegate(this));
        mTvTab3.setOnClickListener(Zeus.newEventDelegate(this));
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     *
     * @param currentPosition 0表示第一个tab选中，1表示第二个tab选中，2表示第三个tab选中
     */
    public void setCurrentPosition(int currentPosition) {
        // Values outside 0 to 2 are ignored, which leaves both the selection and currentPosition
        // unchanged.
        switch (currentPosition) {
            case 0:
                selectTab(0);
                break;
            case 1:
                selectTab(1);
                break;
            case 2:
                selectTab(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The tab ids map to positions 0, 1 and 2.
        switch (v.getId()) {
            case R.id.tv_tab_1:
                selectTab(0);
                break;
            case R.id.tv_tab_2:
                selectTab(1);
                break;
            case R.id.tv_tab_3:
                selectTab(2);
                break;
            default:
                break;
        }
        // The listener fires even when the tapped tab was already selected. For an unknown id it
        // reports the unchanged position.
        if (mOnTabClickListener != null) {
            mOnTabClickListener.onClick(currentPosition);
        }
    }

    /**
     * The index is stored first, then exactly one tab gets the selected state with its plain left,
     * mid or right background, and the other two get the unselected variants. Callers pass only 0,
     * 1 or 2.
     */
    private void selectTab(int position) {
        currentPosition = position;
        switch (position) {
            case 0:
                mTvTab1.setSelected(true);
                mTvTab1.setBackgroundResource(R.drawable.bg_time_bar_view_left);
                mTvTab2.setSelected(false);
                mTvTab2.setBackgroundResource(R.drawable.bg_time_bar_view_mid_unselected);
                mTvTab3.setSelected(false);
                mTvTab3.setBackgroundResource(R.drawable.bg_time_bar_view_right_unselected);
                break;
            case 1:
                mTvTab1.setSelected(false);
                mTvTab1.setBackgroundResource(R.drawable.bg_time_bar_view_left_unselected);
                mTvTab2.setSelected(true);
                mTvTab2.setBackgroundResource(R.drawable.bg_time_bar_view_mid);
                mTvTab3.setSelected(false);
                mTvTab3.setBackgroundResource(R.drawable.bg_time_bar_view_right_unselected);
                break;
            case 2:
                mTvTab1.setSelected(false);
                mTvTab1.setBackgroundResource(R.drawable.bg_time_bar_view_left_unselected);
                mTvTab2.setSelected(false);
                mTvTab2.setBackgroundResource(R.drawable.bg_time_bar_view_mid_unselected);
                mTvTab3.setSelected(true);
                mTvTab3.setBackgroundResource(R.drawable.bg_time_bar_view_right);
                break;
            default:
                break;
        }
    }
}
