/*
 * Shows an empty-result panel built from an inflated layout with an image, a message and a button.
 * setErrorType picks the message text and whether the button shows, and setErrorButtonClick
 * attaches the button's handler.
 */
package com.lanvitor.fengche.sdk.fcwidgetlibrary.business;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;

public class SpaceShipEmptyLayout extends RelativeLayout{
    @BindView(R2.id.img_error_layout)
    ImageView imgErrorLayout;
    @BindView(R2.id.tv_error_text)
    TextView tvErrorText;
    @BindView(R2.id.tv_error_button)
    TextView tvErrorButton;

    public static int ERROR_ALL_NO_MATCH = 1;
    /**
     * Has no initializer, so it holds 0 unless reassigned.
     */
    public static int ERROR_CONDITION_NO_MATCH;

    public SpaceShipEmptyLayout(Context context) {
        super(context);
        initView();
    }

    public SpaceShipEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SpaceShipEmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // Inflating with this as parent but not attaching gives the view RelativeLayout params;
        // the fields are bound from it before it is added.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fcwidget_layout_spaceship_empty, this, false);
        ButterKnife.bind(this, view);
        setGravity(Gravity.CENTER);
        addView(view);
    }


    public void setErrorType(int type){
        // Compares against the current values of the two static fields: type 1 shows "No customers
        // matched" and hides the button, type 0 shows "No customers matched under this condition"
        // with the button, and any other value leaves the panel unchanged.
        if(ERROR_ALL_NO_MATCH == type){
            tvErrorText.setText("没有匹配到客户");
            tvErrorButton.setVisibility(GONE);
        }else if(ERROR_CONDITION_NO_MATCH == type){
            tvErrorText.setText("此条件下没有匹配到客户");
            tvErrorButton.setVisibility(VISIBLE);
        }
    }

    public void setErrorButtonClick(OnClickListener listener){
        tvErrorButton.setOnClickListener(Zeus.newEventDelegate(listener));
    }

}
