/*
 * Header row above the car list, holding a tip text and an icon that switches between
 * large-picture and list mode. Each tap on the icon flips the stored mode, swaps the icon image
 * and reports the new mode to an OnStateChangeListener.
 */
package com.lanvitor.fengche.marketing.specialcar.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

/**
 * 列表头部Tip
 */
public class HeaderTipView extends RelativeLayout implements View.OnClickListener {

    @BindView(R.id.tv_tip)
    TextView mTvTip; //提示
    @BindView(R.id.iv_right_change_icon)
    ImageView mIvRightChangeIcon; //右边模式切换按钮
    /**
     * 默认大图模式
     */
    private boolean largePicMode = true;
    private OnStateChangeListener stateChangeListener;

    public interface OnStateChangeListener{
        void onChanged(boolean isBigPicMode);
    }

    public HeaderTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This constructor only inflates the layout; the views are bound later, in
        // onFinishInflate.
        LayoutInflater.from(context).inflate(R.layout.view_special_car_list_header, this);
    }

    public HeaderTipView(Context context) {
        this(context, null);
    }

    public HeaderTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnStateChangeListener(OnStateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_right_change_icon: {
                // Starting from the default of true, the first tap gives false and sets the
                // special_car_large_pic_mode icon.
                largePicMode = !largePicMode;
                setLargePicMode(largePicMode);
                // The listener may be unset; the icon still toggles.
                if(null != stateChangeListener){
                    stateChangeListener.onChanged(largePicMode);
                }
                break;
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Because binding happens here, mTvTip and the icon are set only when this view is
        // inflated from XML, and both setTip and the click handling need them.
        ButterKnife.bind(this);
        mIvRightChangeIcon.setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
    }

    /**
     * Exposes the mode icon so callers can reach it directly.
     */
    public ImageView getIvRightChangeIcon() {
        return mIvRightChangeIcon;
    }

    /**
     * 设置提示
     * @param tipText
     */
    public void setTip(String tipText){
        mTvTip.setText(tipText);
    }

    /**
     * @param largePicMode true为大图模式，false为列表模式
     */
    private void setLargePicMode(boolean largePicMode){
        this.largePicMode = largePicMode;
        if(this.largePicMode){
            mIvRightChangeIcon.setImageResource(R.drawable.special_car_list_mode);
        }else{
            mIvRightChangeIcon.setImageResource(R.drawable.special_car_large_pic_mode);
        }
    }
}
