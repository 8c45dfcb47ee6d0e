/*
 * Shows a bottom bar with two tappable panels, a nine-photo button and a special-car button, each
 * paired with an icon. The constructor inflates the layout into this FrameLayout and binds the
 * views. Taps on either panel go through onClick to the OnPanelClickListener the host registers.
 * enablePanelState and disablePanelState only swap the icon drawable of the panel picked by 0 or
 * 1.
 */
package com.lanvitor.fengche.marketing.newmarketing.usedcar.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

/**
 * 分享中心 看车 列表视图的底部 固定控制栏 View
 *
 */
public class BottomFixedView extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.lay_nine_photo_btn)
    LinearLayout mLayNinePhotoBtn;
    @BindView(R.id.iv_nine_photo)
    ImageView mIvNinePhoto;
    @BindView(R.id.lay_special_car_btn)
    LinearLayout mLaySpecialCarBtn;
    @BindView(R.id.iv_special_car)
    ImageView mIvSpecialCar;

    /**
     * 底部的点击按钮的监听器
     */
    public interface OnPanelClickListener {
        /**
         * 九宫格按钮点击
         */
        void onClickNinePhotoBtn();

        /**
         * 特色车按钮点击
         */
        void onClickSpecialCarBtn();
    }

    public BottomFixedView(Context context) {
        // Both shorter constructors chain down to the three-argument one, so inflating and binding
        // happen on every creation path.
        this(context, null);
    }

    public BottomFixedView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomFixedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout's children here, so the @BindView
        // fields can be filled right after inflating.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_fixed_view, this);
        // Binding must follow the inflate call, because the four fields can only be found once the
        // layout's views are children of this view.
        ButterKnife.bind(this);
        // Only the two LinearLayout containers get the click listener, so onClick sees their ids
        // and never the icons' ids.
        mLayNinePhotoBtn.setOnClickListener(Zeus.newEventDelegate(this));
        mLaySpecialCarBtn.setOnClickListener(Zeus.newEventDelegate(this));
    }

    // 按钮面板点击事件监听器
    private OnPanelClickListener panelClickListener;

    /**
     * 设置底部面板的点击事件监听器
     *
     * @param panelClickListener 面板点击事件监听器
     */
    public void setOnPanelClickListener(OnPanelClickListener panelClickListener) {
        // Passing null is accepted; onClick then ignores every tap.
        this.panelClickListener = panelClickListener;
    }

    /**
     * 使本控件面板控制栏 逻辑子控件变成可点击的状态
     */
    public void enablePanelState(int panelType) {
        // 0: 九宫格, 1: 特色车
        if (panelType == 0) {
            // Only the icon changes and the panel keeps its click listener, so taps still reach
            // onClick whichever icon is shown. Any panelType other than 0 or 1 does nothing.
            mIvNinePhoto.setImageResource(R.drawable.share_icon_nine_photo_normal);
        } else if (panelType == 1) {
            mIvSpecialCar.setImageResource(R.drawable.share_icon_special_car_normal);
        }
    }

    /**
     * 使本控件面板控制栏 逻辑子控件变成不可点击的状态
     */
    public void disablePanelState(int panelType) {
        // 0: 九宫格, 1: 特色车
        if (panelType == 0) {
            mIvNinePhoto.setImageResource(R.drawable.share_icon_nine_photo_disable);
        } else if (panelType == 1) {
            mIvSpecialCar.setImageResource(R.drawable.share_icon_special_car_disable);
        }
    }

    @Override
    public void onClick(View view) {
        // The listener is checked before the switch, so taps made before setOnPanelClickListener
        // are dropped, not queued.
        if(panelClickListener == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.lay_nine_photo_btn:
                panelClickListener.onClickNinePhotoBtn();
                break;
            case R.id.lay_special_car_btn:
                panelClickListener.onClickSpecialCarBtn();
                break;
            default:
                break;
        }
    }
}
