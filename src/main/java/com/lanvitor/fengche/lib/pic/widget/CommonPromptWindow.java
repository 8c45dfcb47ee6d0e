/*
 * A full-screen popup prompt with a title, a message, and cancel and continue buttons whose texts
 * callers can change. Both constructors inflate the same layout, look up its views, then set the
 * content view, focusability, a colour background and an animation style. setOnResultListener
 * wires both buttons, and showCenter displays the popup centred on the parent's window.
 */
package com.lanvitor.fengche.lib.pic.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TableRow;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.R;

public class CommonPromptWindow extends PopupWindow {

    TextView mTitle;
    TextView mContent;
    TextView btnContinue;
    TextView btnCancel;
    View mVerLine;

    public CommonPromptWindow(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = View.inflate(context, R.layout.piclib_popview_common_prompt, null);
        initView(view);
        setContentView(view);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x55000000));
        setAnimationStyle(R.style.PopupAnimation);
    }

    /**
     * left labels the cancel button and right labels the continue button.
     */
    public CommonPromptWindow(Context context, String left, String right) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = View.inflate(context, R.layout.piclib_popview_common_prompt, null);
        initView(view);
        btnCancel.setText(left);
        btnContinue.setText(right);
        setContentView(view);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x55000000));
        setAnimationStyle(R.style.PopupAnimation);
    }

    private void initView(View view) {
        mTitle = (TextView) view.findViewById(R.id.popview_common_prompt_title);
        mContent = (TextView) view.findViewById(R.id.popview_common_prompt_content);
        btnContinue = (TextView) view.findViewById(R.id.popview_common_prompt_continue);
        btnCancel = (TextView) view.findViewById(R.id.popview_common_prompt_cancel);
        mVerLine = view.findViewById(R.id.baselib_common_prompt_ver_line);

    }

    /**
     * Each button dismisses the popup before calling back, so the window is already closing when
     * onConfirm or onCancel runs. This class gives the buttons no click handling until this method
     * is called. handleReuslt is dereferenced only on a click, so a null listener fails then
     * rather than here.
     */
    public void setOnResultListener(final OnResult handleReuslt) {
        btnContinue.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                handleReuslt.onConfirm();
            }
        }));
        btnCancel.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                handleReuslt.onCancel();
            }
        }));
    }

    /**
     * Hides the title and shows text in the content view with a different colour and a size of 18
     * sp, the unit that setTextSize(float) uses.
     */
    public void setNoTitle(String text) {
        mTitle.setVisibility(View.GONE);
        mContent.setText(text);
        mContent.setTextColor(ContextCompat.getColor(mContent.getContext(), R.color.base_fc_c4));
        mContent.setTextSize(18);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTitle(int text) {
        mTitle.setText(text);
    }

    public void setContent(String text) {
        mContent.setText(text);
    }

    public void setContent(int text) {
        mContent.setText(text);
    }

    public void setContinueText(int btnText) {
        btnContinue.setText(btnText);
    }

    public void setContinueText(String btnText) {
        btnContinue.setText(btnText);
    }

    public void setCancelText(int btnText) {
        btnCancel.setText(btnText);
    }

    public void setCancelText(String btnText) {
        btnCancel.setText(btnText);
    }

    /**
     * On a BadTokenException, such as when the parent's window is no longer attached, the popup is
     * simply not shown and the caller is not told.
     */
    public void showCenter(View parent) {
        try {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } catch (WindowManager.BadTokenException e) {
            // 忽略异常，避免窗口token无效引发崩溃。
        }
    }

    /**
     * Hides the continue button and the divider beside it. The cancel button gets width 0 with
     * weight 2, so under a weighted linear parent its width comes from the weight and it can fill
     * the freed space.
     */
    public void hideContinue() {
        mVerLine.setVisibility(View.GONE);
        btnContinue.setVisibility(View.GONE);
        btnCancel.setLayoutParams(new TableRow.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2));
    }

    public interface OnResult {
        void onConfirm();   //继续

        void onCancel();    //取消
    }
}
