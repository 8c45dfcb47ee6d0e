/*
 * Overlays three buttons on a scrolling list: pick picture, pick car and back to top. The host
 * passes each RecyclerView scroll delta to onScrolled, which adds it to a running offset and
 * shifts both buttons by -dy within limits recorded at first layout. The picture button hides once
 * the offset leaves the range from 0 to its start Y plus its height. The car button stays between
 * its start and a 32dp floor, and back-to-top shows beyond three screen heights. Clicks go to the
 * OnFunctionListener.
 */
package com.lanvitor.sass.themecart.home.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.sass.themecart.R;

public class FloatView extends FrameLayout implements View.OnClickListener {

    private OnFunctionListener onFunctionListener;

    /**
     * Found in the constructor from the layout inflated there. The click listeners are set in
     * onFinishInflate, which runs only when this view is itself inflated from XML, so a FloatView
     * built in code gets no clicks.
     */
    LinearLayout layChoicePicBtn;
    LinearLayout layChoiceCarBtn;
    FrameLayout layBackToTop;

    /**
     * Recorded once on the first layout pass and used as clamp limits in onScrolled; these values
     * stay 0 until then.
     */
    private float picBtnInitialY;
    private float carBtnInitialY;
    private float carBtnMinY;
    private float picBtnMaxY = 0;
    private float picBtnHeight = 0;
    private float backToTopThreshold = 0; //超过三屏高度，显示回顶上按钮
    /**
     * Running sum of dy since creation or the last back-to-top tap. It is not read from the
     * RecyclerView, so it is only as accurate as the deltas passed in.
     */
    private float scrollOffset = 0;

    public FloatView(Context context) {
        this(context, null);
    }

    public FloatView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.lib_theme_cart_view_special_car_home_float_view, this);
        layChoicePicBtn = ButterKnife.findById(this, R.id.lay_choice_pic_btn);
        layChoiceCarBtn = ButterKnife.findById(this, R.id.lay_choice_car_btn);
        layBackToTop = ButterKnife.findById(this, R.id.lay_back_to_top);

        //全局布局回调会多次触发，仅在首次记录按钮的初始位置
        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Both start positions being 0 marks the values as not yet recorded, so if both
                // buttons really lay out at Y 0 they are read again on every layout pass.
                if(picBtnInitialY == 0 && carBtnInitialY == 0){
                    picBtnInitialY = layChoicePicBtn.getY();
                    carBtnInitialY = layChoiceCarBtn.getY();
                    carBtnMinY = DisplayUtils.dpToPxInt(context, 32);
                    picBtnHeight = layChoicePicBtn.getHeight();
                    picBtnMaxY = picBtnInitialY + picBtnHeight;
                    backToTopThreshold = DisplayUtils.getScreenHeight(context) * 3;
                }
            }
        });
    }

    public void setOnFunctionListener(OnFunctionListener listener) {
        this.onFunctionListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        layChoicePicBtn.setOnClickListener( Zeus.<OnClickListener>newEventDelegate(this));
        layChoiceCarBtn.setOnClickListener( Zeus.<OnClickListener>newEventDelegate(this));
        layBackToTop.setOnClickListener( Zeus.<OnClickListener>newEventDelegate(this));
    }

    @Override
    public void onClick(View v) {
        // Without a listener every click is ignored, including the position reset that back-to-top
        // would do.
        if(onFunctionListener == null){
            return;
        }

        int id = v.getId();
        if(id == R.id.lay_choice_pic_btn){
            onFunctionListener.clickChoicePic();
        }else if(id == R.id.lay_choice_car_btn){
            onFunctionListener.clickChoiceCar();
        }else if(id == R.id.lay_back_to_top){
            onFunctionListener.backToTop();

            // The buttons return to their recorded positions and the offset restarts at 0, so
            // later deltas are measured from the top again.
            layChoicePicBtn.setY(picBtnInitialY);
            layChoiceCarBtn.setY(carBtnInitialY);
            scrollOffset = 0;
        }
    }

    /**
     * 滚动监听
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy){
        scrollOffset += dy;
        Log.v("FloatView", "onScrolled() | "
                + scrollOffset + ", " + backToTopThreshold);

        if(scrollOffset > backToTopThreshold){
            layBackToTop.setVisibility(View.VISIBLE);
        } else {
            layBackToTop.setVisibility(View.INVISIBLE);
        }

        // Example: a start Y of 400 and a height of 100 give picBtnMaxY 500, so the picture button
        // is visible only while the offset is between 0 and 500.
        if(scrollOffset >= 0 && scrollOffset <= picBtnMaxY) {
            layChoicePicBtn.setVisibility(View.VISIBLE);
            float newY = layChoicePicBtn.getY();
            if(newY > picBtnInitialY){
                layChoicePicBtn.setY(picBtnInitialY);
            } else {
                // From Y -90, a dy of 30 would give -120, which is past -picBtnHeight (-100), so
                // the button stays at -90.
                newY -= dy;
                if(newY > picBtnInitialY){
                    layChoicePicBtn.setY(picBtnInitialY);
                } else if(newY >= -picBtnHeight){
                    layChoicePicBtn.setY(newY);
                }
            }
        } else{
            layChoicePicBtn.setVisibility(View.INVISIBLE);
        }

        // Example: scrolling dy 100 from a start of 600 moves the car button to 500, and further
        // downward scrolls stop it at the 32dp floor.
        float newY = layChoiceCarBtn.getY();
        if(newY < carBtnMinY){
            layChoiceCarBtn.setY(carBtnMinY);
        } else if(newY > carBtnInitialY){
            layChoiceCarBtn.setY(carBtnInitialY);
        } else {
            newY -= dy;
            if(newY < carBtnMinY){
                layChoiceCarBtn.setY(carBtnMinY);
            } else if(newY > carBtnInitialY){
                layChoiceCarBtn.setY(carBtnInitialY);
            } else{
                layChoiceCarBtn.setY(newY);
            }
        }
    }

    /**
     * 隐藏选车按钮
     */
    public void hideCarChoiceBtn(){
        layChoiceCarBtn.setVisibility(View.GONE);
    }

    public interface OnFunctionListener {
        void clickChoicePic();
        void clickChoiceCar();
        void backToTop();
    }
}
