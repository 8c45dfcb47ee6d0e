/*
 * A full-width, content-height popup that sits over the screen bottom and holds two buttons; taps
 * on them are passed to whichever OnBottomFloatListener is set at the time of the tap. The
 * constructor inflates the layout and sets up the window, so the popup is ready to show once it is
 * built.
 */
package com.lanvitor.fengche.marketing.specialcar.longpic.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class BottomFloatView extends PopupWindow {

    /**
     * Stays null until setOnBottomFloatListener is called; while null, both buttons ignore taps.
     */
    private OnBottomFloatListener listener;

    public BottomFloatView(Context context) {
        this(context, null);
    }

    public BottomFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so initView always runs exactly once per instance.
     */
    public BottomFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setOnBottomFloatListener(OnBottomFloatListener listener) {
        this.listener = listener;
    }

    private void initView(Context context) {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setTouchable(true);
        // A fully transparent drawable, so only the inflated layout is visible and no default
        // popup frame shows around it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setAnimationStyle(R.style.AnimationPreview);

        // Inflated with no parent, so the popup's size comes from the setWidth and setHeight calls
        // above, not from the layout root.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_preview_long_pic_bottom_float, null);
        View shareToCircle = contentView.findViewById(R.id.lay_share_to_circle_btn);
        View saveToPictures = contentView.findViewById(R.id.lay_save_to_pictures_btn);

        shareToCircle.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after construction is still
                // used.
                if (listener != null) {
                    listener.onShareToCircle();
                }
            }
        }));
        saveToPictures.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSaveToPictures();
                }
            }
        }));

        setContentView(contentView);
    }

    public interface OnBottomFloatListener {
        /**
         * 分享到圈子
         */
        void onShareToCircle();

        /**
         * 保存到手机
         */
        void onSaveToPictures();
    }
}
