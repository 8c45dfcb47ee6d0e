/*
 * A bottom popup for editing share text, built on ConditionWindow, with an edit icon and two share
 * buttons. The constructor must create the window before looking up views, because initViews reads
 * contentView, which initWindow fills. Callers load text with putShareContentToView, and every
 * edit is mirrored into shareContent. The direct button calls onShare(false); the copy button
 * first copies the trimmed text to the clipboard and shows a toast, then calls onShare(true). Both
 * buttons then close the window. Dismissing, losing focus or pressing Done hides the keyboard.
 */
package com.lanvitor.fengche.marketing.specialcar.longpic.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.android.sdk.pureshare.util.KeyBoardUtils;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.article.manager.KuClipBoardManager;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;

/**
 * 预览界面   分享面板
 */
public class BottomShareViewContainer {
    private ConditionWindow shareWindow;
    private Context context;
    private View contentView;
    private EditText shareEditText;
    private ImageView editIcon;
    private TextView directShareBtn;
    private TextView copyShareBtn;
    private OnBottomShareViewListener shareListener;
    /**
     * Mirrors the field's text; afterTextChanged and finishEditing both update it.
     */
    private String shareContent;

    /**
     * initWindow must run first, because initViews looks up views in the contentView it sets.
     */
    public BottomShareViewContainer(Context context) {
        this.context = context;
        initWindow();
        initViews();
    }

    public void setOnBottomShareViewListener(OnBottomShareViewListener shareListener) {
        this.shareListener = shareListener;
    }


    private void initWindow() {
        shareWindow = new ConditionWindow(context, R.layout.view_preview_long_pic_bottom_share);
        // INPUT_METHOD_NEEDED lets the keyboard open for the text field, and ADJUST_RESIZE shrinks
        // the window so the panel stays above the keyboard.
        shareWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        shareWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        contentView = shareWindow.getContentView();
    }

    private void initViews() {
        shareEditText = (EditText) contentView.findViewById(R.id.et_edit_share_info);
        editIcon = (ImageView) contentView.findViewById(R.id.iv_edit_share_info);
        directShareBtn = (TextView) contentView.findViewById(R.id.tv_direct_share);
        copyShareBtn = (TextView) contentView.findViewById(R.id.tv_copy_word_and_share);
        initEditText();
        // Closing the popup also closes any keyboard still open for the text field.
        shareWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                KeyBoardUtils.hideKeyBoard(shareEditText);
            }
        });
        editIcon = (ImageView) contentView.findViewById(R.id.iv_edit_share_info);
        // Tapping the icon makes the field editable, hides the icon and opens the keyboard;
        // finishEditing shows the icon again.
        editIcon.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestEditFocus();
                setEditIconVisible(false);
                KeyBoardUtils.showKeyBoard(shareEditText);
            }
        }));
        directShareBtn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing and the window stays open.
                if (shareListener != null) {
                    shareListener.onShare(false);
                    disMissWindow();
                }
            }
        }));

        copyShareBtn.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    // Copies the field's current text with spaces trimmed from both ends, not the
                    // shareContent field.
                    KuClipBoardManager.getInstance(v.getContext()).copyToClipBoard(shareEditText.getText().toString().trim());
                    FengCheAppLike.toast("复制成功");
                    shareListener.onShare(true);
                    disMissWindow();
                }

            }
        }));
    }

    /**
     * 把内容塞到输入框中
     */
    public void putShareContentToView(String shareContent) {
        // Setting the text also fires afterTextChanged, which stores it again. The cursor moves to
        // the end, so for "abc" the selection is 3; empty text skips setSelection.
        if (shareEditText != null) {
            this.shareContent = shareContent;
            shareEditText.setText(this.shareContent);
            if (shareEditText.length() > 0) {
                shareEditText.setSelection(shareEditText.length());
            }
        }
    }

    private void initEditText() {
        shareEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, keeping shareContent equal to the field text.
                shareContent = s.toString();
            }
        });
        // setSingleLine(true) makes the Enter key send an editor action instead of a newline. It
        // also resets the line count and turns on horizontal scrolling, so setLines(3) and
        // setHorizontallyScrolling(false) must come after it to let the text wrap over three
        // lines.
        shareEditText.setSingleLine(true);
        shareEditText.setLines(3);
        shareEditText.setHorizontallyScrolling(false);
        shareEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed; other actions return false so default handling
                // runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    finishEditing();
                    return true;
                }
                return false;
            }
        });
        shareEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The keyboard hides whenever the field loses focus.
                if (!hasFocus) {
                    KeyBoardUtils.hideKeyBoard(v);
                }
            }
        });
        shareEditText.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // If the field leaves its window, the popup is closed as well; disMissWindow
                // checks isShowing, so a second call does nothing.
                disMissWindow();
            }
        });
        shareEditText.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestEditFocus();
                setEditIconVisible(false);
                KeyBoardUtils.showKeyBoard(shareEditText);
            }
        }));
        // The focus request is posted so it runs after the current layout pass, once the field is
        // in place.
        if (shareEditText.getVisibility() == View.VISIBLE) {
            shareEditText.post(new Runnable() {
                @Override
                public void run() {
                    requestEditFocus();
                }
            });
        }
    }

    // 结束编辑
    private void finishEditing() {
        setEditIconVisible(true);
        KeyBoardUtils.hideKeyBoard(shareEditText);
        // Reads the final text back, so shareContent matches the field after editing ends.
        shareContent = shareEditText.getEditableText().toString();
    }


    public void show(View anchorView) {
        if (shareWindow != null) {
            // Anchored at the bottom of the anchor's window with no offset; the anchor view only
            // supplies the window.
            shareWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void disMissWindow() {
        // Skips dismiss when the window is not showing, so repeat calls from the buttons and the
        // detach listener are harmless.
        if (shareWindow != null && shareWindow.isShowing()) {
            shareWindow.dismiss();
        }
    }


    private void requestEditFocus() {
        // Re-enables focus and sets the IME action to Done, so the keyboard's action key triggers
        // the Done branch in onEditorAction.
        shareEditText.setEnabled(true);
        shareEditText.setFocusable(true);
        shareEditText.setFocusableInTouchMode(true);
        shareEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        shareEditText.requestFocus();
    }


    private void setEditIconVisible(boolean visible) {
        if (editIcon != null) {
            editIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * isCopy is true only for the copy button, after the text is already on the clipboard.
     */
    public interface OnBottomShareViewListener {
        //是否复制了内容
        void onShare(boolean isCopy);
    }
}
