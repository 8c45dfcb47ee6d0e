/*
 * A full-screen popup dialog with a title, a content text and confirm/cancel buttons, all inflated
 * from one layout. The constructor inflates the layout, finds the views in initViews, then sets
 * the content, focus, a translucent dark background and an animation. Because the views are found
 * in the constructor, every setter and setOnResultListener can be called before showCenter
 * displays the popup. Button clicks reach the caller only through OnResult.
 */
package com.lanvitor.fengche.crm.createcustomer.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TableRow;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;

public class CustomerCommonWindow extends PopupWindow {
    protected TextView mTitle;
    protected TextView mContent;
    protected TextView btnContinue;
    protected TextView btnCancel;
    protected View mVerLine;

    /**
     * Delegates first so that the buttons already exist when their labels are set.
     */
    public CustomerCommonWindow(Context context, String cancelTxt, String confirmTxt) {
        this(context);
        btnCancel.setText(cancelTxt);
        btnContinue.setText(confirmTxt);
    }

    public CustomerCommonWindow(Context context) {
        // Both dimensions are MATCH_PARENT, so the dimmed background covers the whole window
        // around the dialog box.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        View contentView = View.inflate(context, R.layout.popup_dialog_customer, null);

        initViews(contentView);

        setContentView(contentView);

        // Focusable so the popup receives key events, including back.
        this.setFocusable(true);
        // ARGB 0x55000000 is black at alpha 0x55, about one third opacity.
        this.setBackgroundDrawable(new ColorDrawable(0x55000000));
        this.setAnimationStyle(R.style.PopupAnimation);
    }

    private void initViews(View contentView) {
        mTitle = (TextView) contentView.findViewById(R.id.popview_common_prompt_title);
        mContent = (TextView) contentView.findViewById(R.id.popview_common_prompt_content);
        btnContinue = (TextView) contentView.findViewById(R.id.popview_common_prompt_continue);
        btnCancel = (TextView) contentView.findViewById(R.id.popview_common_prompt_cancel);
        mVerLine = contentView.findViewById(R.id.baselib_common_prompt_ver_line);
    }

    /**
     * The listener is called without a null check, so it must be non-null by the time a button is
     * tapped. Neither handler dismisses the popup; the listener has to do it.
     */
    public void setOnResultListener(final OnResult listener) {
        btnContinue.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm();
            }
        }));
        btnCancel.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
            }
        }));
    }

    /**
     * Hides the title. The content is hidden when the string is null or empty, but its text is
     * still assigned either way.
     */
    public void setNoTitle(String content) {
        mTitle.setVisibility(View.GONE);
        if(TextUtils.isEmpty(content)) {
            mContent.setVisibility(View.GONE);
        }else{
            mContent.setVisibility(View.VISIBLE);
        }
        mContent.setText(content);
    }


    public void setTitle(String title){
        mTitle.setText(title);
    }

    public void setTitle(int titleRes){
        mTitle.setText(titleRes);
    }

    public void setContent(String content){
        mContent.setText(content);
    }

    public void setContent(int contentRes){
        mContent.setText(contentRes);
    }

    public void setContinueText(int resId){
        btnContinue.setText(resId);
    }

    public void setContinueText(String txt){
        btnContinue.setText(txt);
    }

    public void setCancelText(int resId){
        btnCancel.setText(resId);
    }

    public void setCancelText(String txt){
        btnCancel.setText(txt);
    }
    /**
     * showAtLocation throws BadTokenException when the anchor's window token is no longer valid;
     * in that case the popup is simply not shown.
     */
    public void showCenter(View view) {
        try {
            this.showAtLocation(view, Gravity.CENTER, 0, 0);
        } catch (WindowManager.BadTokenException e) {
            // nothing to do
        }
    }

    public void hideContinue(){
        mVerLine.setVisibility(View.GONE);
        btnContinue.setVisibility(View.GONE);
        // Width 0 with weight 2 sizes the cancel button by weight within its row, and -1 is
        // MATCH_PARENT height.
        btnCancel.setLayoutParams(new TableRow.LayoutParams(0,-1, 2));
    }
    /**
     * Callbacks for the two buttons, each invoked once per tap.
     */
    public interface OnResult {
        void onConfirm();
        void onCancel();
    }
}
