/*
 * List header showing a tip text and an icon that toggles between large-picture and list modes.
 * Tapping the icon flips an internal flag, swaps the icon image and reports the new flag to an
 * OnStateChangeListener. The views are looked up and the click is wired only in onFinishInflate,
 * so setTip and the toggle work only when this view is inflated from XML.
 */
package com.lanvitor.sass.themecart.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.sass.themecart.R;

public class HeaderTipView extends RelativeLayout implements View.OnClickListener {

    private OnStateChangeListener stateChangeListener;
    TextView tipView;
    ImageView changeIcon;
    /**
     * Starts true and changes only through icon taps, because setLargePicMode is private.
     */
    private boolean largePicMode = true;

    public HeaderTipView(Context context) {
        this(context, null);
    }

    public HeaderTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lib_theme_cart_view_special_car_list_header, this);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener){
        this.stateChangeListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.iv_right_change_icon){
            // The flag is flipped, then applied to the icon, then reported, so the listener sees
            // the new value.
            largePicMode = !largePicMode;

            setLargePicMode(largePicMode);

            if(stateChangeListener != null){
                stateChangeListener.onChanged(largePicMode);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        tipView = ButterKnife.findById(this, R.id.tv_tip);
        changeIcon = ButterKnife.findById(this, R.id.iv_right_change_icon);

        changeIcon.setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
    }

    public ImageView getIvRightChangeIcon() {
        return changeIcon;
    }

    public void setTip(String tip){
        tipView.setText(tip);
    }

    /**
     * In large-picture mode the list-mode drawable is shown, and the large-picture drawable
     * otherwise.
     */
    private void setLargePicMode(boolean largePicMode){
        this.largePicMode = largePicMode;

        if(this.largePicMode){
            changeIcon.setImageResource(R.drawable.lib_theme_cart_list_mode);
        }else {
            changeIcon.setImageResource(R.drawable.lib_theme_cart_large_pic_mode);
        }
    }

    public interface OnStateChangeListener {
        void onChanged(boolean isLargePicMode);
    }
}
