/*
 * Bottom bar with a nine-photo button and a special-car button; taps are forwarded to an
 * OnPanelClickListener and each icon can be switched between normal and disabled drawables. Both
 * buttons route clicks through a Zeus event delegate back to this view's onClick, which picks the
 * callback by view id. Panel types are plain ints: 0 means the nine-photo button and 1 the
 * special-car button.
 */
package com.lanvitor.sass.themecart.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.sass.themecart.R;

public class BottomFixedView extends FrameLayout implements View.OnClickListener {

    LinearLayout ninePhotoButton;
    ImageView ninePhotoIcon;
    LinearLayout specialCarButton;
    ImageView specialCarIcon;

    private OnPanelClickListener panelClickListener;

    public BottomFixedView(Context context) {
        this(context, null);
    }

    public BottomFixedView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomFixedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lib_theme_cart_view_bottom_fixed_view, this);
        ninePhotoButton = (LinearLayout) ButterKnife.findById(this, R.id.lay_nine_photo_btn);
        ninePhotoIcon = (ImageView) ButterKnife.findById(this, R.id.iv_nine_photo);
        specialCarButton = (LinearLayout) ButterKnife.findById(this, R.id.lay_special_car_btn);
        specialCarIcon = (ImageView) ButterKnife.findById(this, R.id.iv_special_car);
        //add listener
        ninePhotoButton.setOnClickListener(Zeus.newEventDelegate(this));
        specialCarButton.setOnClickListener(Zeus.newEventDelegate(this));
    }

    public void setOnPanelClickListener(OnPanelClickListener listener) {
        this.panelClickListener = listener;
    }

    /**
     * Only the icon image changes; click handling is unaffected. Types other than 0 and 1 are
     * ignored, and disablePanelState follows the same rule.
     */
    public void enablePanelState(int type) {
        switch (type) {
            case 0:
                ninePhotoIcon.setImageResource(R.drawable.lib_theme_cart_share_icon_nine_photo_normal);
                break;
            case 1:
                specialCarIcon.setImageResource(R.drawable.lib_theme_cart_share_icon_special_car_normal);
                break;
        }
    }

    public void disablePanelState(int type) {
        switch (type) {
            case 0:
                ninePhotoIcon.setImageResource(R.drawable.lib_theme_cart_share_icon_nine_photo_disable);
                break;
            case 1:
                specialCarIcon.setImageResource(R.drawable.lib_theme_cart_share_icon_special_car_disable);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before a listener is set are dropped, not queued.
        if (panelClickListener == null) {
            return;
        }
        int vId = v.getId();
        if (vId == R.id.lay_nine_photo_btn) {
            panelClickListener.onClickNinePhotoBtn();
        } else if (vId == R.id.lay_special_car_btn) {
            panelClickListener.onClickSpecialCarBtn();
        }
    }

    public interface OnPanelClickListener {

        void onClickNinePhotoBtn();

        void onClickSpecialCarBtn();
    }
}
