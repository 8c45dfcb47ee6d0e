/*
 * Floating overlay for a scrolling list, with three buttons: pick picture, choose car again and
 * back to top. After the first layout it records where the two upper buttons sit. The list's
 * scroll callback then feeds onScrolled, which sums the scroll distance, slides the picture button
 * away with the content, keeps the car button between a minimum and its starting position, and
 * shows back-to-top once a threshold is passed. Clicks go to an OnFunctionListener, and
 * back-to-top also restores both buttons and resets the running offset.
 */
package com.lanvitor.fengche.marketing.specialcar.home.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;

/**
 * Describe:悬浮区域
 */

public class FloatView extends FrameLayout implements View.OnClickListener {

    @BindView(R.id.lay_choice_pic_btn)
    LinearLayout mLayChoicePicBtn; //选择专题图按钮
    @BindView(R.id.lay_choice_car_btn)
    LinearLayout mLayChoiceCarBtn; //重新选车按钮
    @BindView(R.id.lay_back_to_top)
    FrameLayout mLayBackToTop; //回到顶部按钮

    /** 创建专题按钮的原始y*/
    private float picBtnOriginY;
    /** 选择汽车列表项按钮的原始y*/
    private float carBtnOriginY;
    /** 选择汽车列表项按钮的最小y*/
    private float carBtnMinY;
    /** 专题图按钮底部的y值*/
    private float picBtnBottom = 0;
    /** 专题图按钮Height*/
    private float picBtnHeight = 0;

    /** 回到顶部阈值*/
    private float backToTopThreshold = 0;

    /**
     * 累计滚动距离
     */
    private float scrollOffset = 0;

    /**
     * Receives the three button clicks; while it is null, clicks do nothing.
     */
    private OnFunctionListener functionListener;

    public interface OnFunctionListener{
        /**
         * 点击回到顶部
         */
        void backToTop();

        /**
         * 点击选择车辆
         */
        void clickChoiceCar();

        /**
         * 点击选择专题图
         */
        void clickChoicePic();
    }

    public FloatView(Context context) {
        this(context, null);
    }

    public FloatView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_special_car_home_float_view, this);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Positions are captured only while both stored Y values are still zero, so later
                // layouts do not overwrite them.
                if (picBtnOriginY == 0 && carBtnOriginY == 0) {
                    picBtnOriginY = mLayChoicePicBtn.getY();
                    carBtnOriginY = mLayChoiceCarBtn.getY();
                    carBtnMinY = DisplayUtils.dpToPxInt(context, 32);
                    picBtnHeight = mLayChoicePicBtn.getHeight();
                    picBtnBottom = picBtnOriginY + picBtnHeight;
                    // Back-to-top appears once the list has scrolled more than three screen
                    // heights, for example 5760px on a screen 1920px tall.
                    backToTopThreshold = DisplayUtils.getScreenHeight(context)*3;
                }
            }
        });
    }

    public void setOnFunctionListener(OnFunctionListener functionListener) {
        this.functionListener = functionListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are bound here rather than in the constructor, so the fields are set only when
        // this view is itself inflated from XML; the layout listener and onScrolled depend on
        // them.
        ButterKnife.bind(this);
        mLayChoicePicBtn.setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
        mLayChoiceCarBtn.setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
        mLayBackToTop.setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
    }

    @Override
    public void onClick(View v) {
        if(null == functionListener){
            return;
        }
        switch (v.getId()){
            case R.id.lay_choice_pic_btn: functionListener.clickChoicePic(); break;
            case R.id.lay_choice_car_btn: functionListener.clickChoiceCar(); break;
            case R.id.lay_back_to_top: {
                functionListener.backToTop();
                // Both buttons return to their recorded starting Y, and the running offset starts
                // again from zero.
                mLayChoicePicBtn.setY(picBtnOriginY);
                mLayChoiceCarBtn.setY(carBtnOriginY);
                scrollOffset = 0;
                break;
            }
        }
    }

    /**
     * 在列表的onScrolled监听函数中调用
     * @param recyclerView
     * @param dx
     * @param dy
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Positive dy means the content moved up, so scrollOffset tracks the total distance from
        // the top.
        scrollOffset += dy;
        if(scrollOffset > backToTopThreshold){
            mLayBackToTop.setVisibility(View.VISIBLE);
        }else{
            mLayBackToTop.setVisibility(View.INVISIBLE);
        }
        // The picture button follows the content only while the offset lies between 0 and the
        // button's original bottom edge; outside that range it is hidden. For example, origin 100
        // and height 50 give a bottom edge of 150; at Y 100 with dy 20 the button moves to 80, and
        // any move that would land above -50 is skipped.
        if(scrollOffset >= 0 && scrollOffset <= picBtnBottom){
            mLayChoicePicBtn.setVisibility(View.VISIBLE);
            float targetPosY = mLayChoicePicBtn.getY();
            //如果需要设置的纵坐标比原始值大时，置为原始值，小于-PicBtnHeight，不予设置
            if(targetPosY > picBtnOriginY){
                mLayChoicePicBtn.setY(picBtnOriginY);
            }else if(targetPosY - dy > picBtnOriginY){
                mLayChoicePicBtn.setY(picBtnOriginY);
            }else if(targetPosY - dy < -picBtnHeight){

            }else{
                mLayChoicePicBtn.setY(targetPosY - dy);
            }
        }else{
            mLayChoicePicBtn.setVisibility(View.INVISIBLE);
        }
        //滚动选车按钮
        float targetPosY = mLayChoiceCarBtn.getY();
        //如果设置后的值比最小值小，置为最小值
        if(targetPosY < carBtnMinY){
            mLayChoiceCarBtn.setY(carBtnMinY);
            //如果设置后的值比原始值大，置为原始值
        }else if(targetPosY > carBtnOriginY){
            mLayChoiceCarBtn.setY(carBtnOriginY);
            //如果需要设置的值比最小值小，置为最小值
        }else if(targetPosY - dy < carBtnMinY){
            mLayChoiceCarBtn.setY(carBtnMinY);
            //如果需要设置的值比原始值大。置为原始值
        }else if(targetPosY - dy > carBtnOriginY){
            mLayChoiceCarBtn.setY(carBtnOriginY);
        }else{
            // The car button moves with the scroll but stays between carBtnMinY (32dp) and its
            // starting Y. For example, with 32dp at 96px and the button at Y 110, dy 30 would give
            // 80, so the button is set to 96 instead.
            mLayChoiceCarBtn.setY(targetPosY - dy);
        }

    }

    /**
     * 隐藏选车按钮
     */
    public void hideCarChoiceBtn() {
        // GONE takes the car button out of the layout; onScrolled keeps setting its Y but never
        // makes it visible again.
        mLayChoiceCarBtn.setVisibility(View.GONE);
    }
}
