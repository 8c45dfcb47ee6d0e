/*
 * Builds a non-cancelable update prompt with an optional title, optional content, and either two
 * buttons or one. The chained with... methods only store text, gravity and listeners in fields.
 * onCreateView inflates the layout and caches its views, and setupView then applies the stored
 * fields to those views, so it sees only values set before it runs. Button taps go to the stored
 * listener or, if there is none, dismiss the dialog. show swallows a bad window token instead of
 * throwing.
 */
package com.lanvitor.android.sdk.widget.dialog.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanvitor.android.sdk.widget.R;
import com.lanvitor.android.sdk.widget.dialog.listener.OnButtonClickListener;
import com.lanvitor.android.sdk.widget.dialog.widget.base.SCCBaseDialog;
import com.lanvitor.android.zeus.Zeus;

/**
 * 更新功能对话框  范例如下：
 *
 *          new SCUpdateDialog(MainActivity.this)
 *                  .withTitle("全新版本")
 *                  .withContent("1修复若干bug")
 *                  .withLeftButton("稍后再说", new OnButtonClickListener() {
 *                      @Override
 *                      public void onButtonClick() {
 *                          //do somethings
 *                      }
 *                  })
 *                  .withRightButton("立即体验", new OnButtonClickListener() {
 *                      @Override
 *                      public void onButtonClick() {
 *                          //do somethings
 *                      }
 *                  })
 *                  .show();
 */
public class SCUpdateDialog extends SCCBaseDialog {
    /**
     * Fallback labels, used in two-button mode when the matching left or right text is null or
     * empty.
     */
    private static final String DEFAULT_BTN_LEFT  = "稍后再说";
    private static final String DEFAULT_BTN_RIGHT = "立即体验";

    private String    mTitle;
    private String    mContent;
    private String    mBtnLeftText;
    private String    mBtnCenterText;
    private String    mBtnRightText;
    /**
     * Applied only when the content is non-empty; otherwise the content view is left untouched.
     */
    private int       mContentGravity  = Gravity.CENTER;

    private OnButtonClickListener mLeftOnButtonClickListener;
    /**
     * Both withRightButton and withCenterButton write this field, so the last call wins. In
     * one-button mode it serves the single button.
     */
    private OnButtonClickListener mRightOnButtonClickListener;

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvBtnLeft;
    private TextView mTvBtnRight;
    private View     mVLine;


    public SCUpdateDialog(Context context) {
        super(context);
        // The back key and outside touches cannot close the dialog, so it closes only through a
        // button or code.
        setCancelable(false);
    }

    @Override
    public View onCreateView() {
        // Inflated without a parent. The views found here are kept for setupView, which would fail
        // on null fields if it ran before this method.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_update, null, false);
        mTvTitle = (TextView) rootView.findViewById(R.id.dialog_list_tv_title);
        mTvContent = (TextView) rootView.findViewById(R.id.dialog_tv_content);
        mTvBtnLeft = (TextView) rootView.findViewById(R.id.dialog_list_tv_buttom);
        mVLine = rootView.findViewById(R.id.dialog_button_line);
        mTvBtnRight = (TextView) rootView.findViewById(R.id.dialog_list_tv_top);
        return rootView;
    }

    @Override
    public void setupView() {
        // Title and content are made visible only when their text is non-empty; otherwise they
        // keep the layout's own visibility.
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(mTitle);
        }

        if (!TextUtils.isEmpty(mContent)) {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(mContent);
            mTvContent.setGravity(mContentGravity);
        }

        //按钮  初始化
        if (TextUtils.isEmpty(mBtnCenterText)) {
            mTvBtnLeft.setText(TextUtils.isEmpty(mBtnLeftText) ? DEFAULT_BTN_LEFT : mBtnLeftText);
            mTvBtnRight.setText(TextUtils.isEmpty(mBtnRightText) ? DEFAULT_BTN_RIGHT : mBtnRightText);

            mTvBtnLeft.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a listener set, only the listener runs, and the dialog stays open
                    // unless the listener dismisses it. Without one, a tap just dismisses.
                    if (mLeftOnButtonClickListener != null)
                        mLeftOnButtonClickListener.onButtonClick();
                    else
                        dismiss();
                }
            }));
        } else {
            mTvBtnLeft.setVisibility(View.GONE);
            mVLine.setVisibility(View.GONE);
            mTvBtnRight.setText(mBtnCenterText);
        }

        // Set in both modes, because the right view is also the single button.
        mTvBtnRight.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRightOnButtonClickListener != null)
                    mRightOnButtonClickListener.onButtonClick();
                else
                    dismiss();
            }
        }));
    }


    /**
     * 设置标题
     *
     * @param title
     */
    public SCUpdateDialog withTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * 设置内容
     *
     * @param content
     */
    public SCUpdateDialog withContent(String content) {
        mContent = content;
        return this;
    }

    /**
     * 设置内容对齐方式
     */
    public SCUpdateDialog withContentGravity(int gravity) {
        mContentGravity = gravity;
        return this;
    }


    /**
     * 设置左下按钮显示的文字
     *
     * @param btnText
     */
    public SCUpdateDialog withLeftButton(String btnText) {
        mBtnLeftText = btnText;
        return this;
    }

    /**
     * Changes only the listener; the label stays as set earlier or falls back to the default.
     */
    public SCUpdateDialog withLeftButton(OnButtonClickListener listener) {
        mLeftOnButtonClickListener = listener;
        return this;
    }

    public SCUpdateDialog withLeftButton(String btnText, OnButtonClickListener listener) {
        mBtnLeftText = btnText;
        mLeftOnButtonClickListener = listener;
        return this;
    }

    /**
     * 设置右下（确定）按钮显示的文字
     *
     * @param btnText
     */
    public SCUpdateDialog withRightButton(String btnText) {
        mBtnRightText = btnText;
        return this;
    }

    public SCUpdateDialog withRightButton(OnButtonClickListener listener) {
        mRightOnButtonClickListener = listener;
        return this;
    }

    public SCUpdateDialog withRightButton(String btnText, OnButtonClickListener listener) {
        mBtnRightText = btnText;
        mRightOnButtonClickListener = listener;
        return this;

    }


    /**
     * 设置一个按钮显示的文字
     *
     * @param btnText
     */
    public SCUpdateDialog withCenterButton(String btnText) {
        mBtnCenterText = btnText;
        return this;
    }

    /**
     * Stores the listener as the right listener, because the single button is the right view.
     */
    public SCUpdateDialog withCenterButton(String btnText, OnButtonClickListener listener) {
        mBtnCenterText = btnText;
        mRightOnButtonClickListener = listener;
        return this;
    }

    @Override
    public void show() {
        // A BadTokenException, raised when the window token is no longer valid, is printed and
        // swallowed, so the dialog may silently not appear.
        try {
            super.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }
}
