/*
 * A bottom popup window with two buttons, share to circle and save to pictures, each of which
 * forwards its click to an optional OnBottomFloatListener. All three constructors lead to
 * initView, which sets the window's size, touch behaviour, transparent background and animation,
 * then inflates the layout and wires both buttons. Each click passes through Zeus.newEventDelegate
 * before it reaches the listener, and it reads the listener field only when it fires, so the
 * listener can be set or replaced at any time.
 */
package com.lanvitor.sass.themecart.longpic.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.sass.themecart.R;

/**
 * <desc>
 *  保存至手机相册界面底部的悬浮窗
 */
public class BottomFloatView extends PopupWindow {

    /**
     * Callbacks for the two buttons, one method per button.
     */
    public interface OnBottomFloatListener {
        void onShareToCircle();

        void onSaveToPictures();
    }

    /**
     * Null until setOnBottomFloatListener is called; while it is null, both buttons do nothing.
     */
    private OnBottomFloatListener listener;

    public BottomFloatView(Context context) {
        this(context, null);
    }

    public BottomFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Uses PopupWindow's own (context, attrs, defStyleAttr) constructor, then builds the content.
     */
    public BottomFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * <desc>
     *  设置监听
     * @param listener  监听实例
     */
    public void setOnBottomFloatListener(OnBottomFloatListener listener) {
        this.listener = listener;
    }

    private void initView(Context context) {
        // Full screen width, with height taken from the inflated layout.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(false);
        this.setTouchable(true);
        // The transparent drawable keeps the window's own background invisible, so only the
        // inflated layout shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.AnimationPreview);

        // Inflated with a null root, so the layout's root parameters are not applied; the window
        // size set above decides the size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.lib_theme_cart_view_preview_long_pic_bottom_float, null);
        View shareToCircleBtn = contentView.findViewById(R.id.lay_share_to_circle_btn);
        View savePicturesBtn = contentView.findViewById(R.id.lay_save_to_pictures_btn);

        /*
          分享到朋友圈
         */
        shareToCircleBtn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onShareToCircle();
                }
            }
        }));

        /*
          保存至手机相册
         */
        savePicturesBtn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onSaveToPictures();
                }
            }
        }));

        // Set as the content only after both buttons are wired, so the window shows a layout that
        // already handles clicks.
        setContentView(contentView);
    }
}
