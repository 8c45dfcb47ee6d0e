/*
 * A bottom share popup that holds editable share text, an edit icon and two share buttons inside a
 * ConditionWindow built from a layout. The constructor must call initWindow before initViews,
 * because initViews finds every child through the contentView that initWindow stores. Callers fill
 * the text with putShareContentToView and open the window with show. Tapping the icon or the text
 * enables editing and opens the keyboard. The keyboard's Done key restores the icon and closes the
 * keyboard. Direct share calls onShare(false), while copy share first copies the trimmed text to
 * the clipboard and then calls onShare(true). Closing the window hides the keyboard.
 */
package com.lanvitor.sass.themecart.longpic.widget;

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
import com.lanvitor.fengche.lib.article.manager.KuClipBoardManager;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.util.ToastUtils;

/**
 * <desc>
 *  底部分享弹窗组件，包含直接分享、复制文案并分享、编辑分享信息界面
 */
public class BottomShareViewContainer {

    public interface OnBottomShareViewListener {
        /**
         * <desc>
         *  直接分享或复制文案并分享
         *
         * @param copy  是否复制文案
         */
        void onShare(boolean copy);
    }

    /**
     * Created in initWindow from the share layout; its content view supplies every child view used
     * here.
     */
    private ConditionWindow popupWindow;

    private Context context;

    private OnBottomShareViewListener listener;

    private View contentView;

    //直接分享
    private TextView directShareButton;
    //复制文案并分享
    private TextView copyShareButton;
    //编辑文案界面
    private EditText editText;
    //编辑分享内容按钮
    private ImageView editIcon;

    //文案内容
    private String shareContent;

    /**
     * The order matters: initViews needs the contentView that initWindow sets.
     */
    public BottomShareViewContainer(Context context) {
        this.context = context;
        initWindow();
        initViews();
    }

    public void setOnBottomShareViewListener(OnBottomShareViewListener listener) {
        this.listener = listener;
    }

    private void initWindow() {
        popupWindow = new ConditionWindow(context, R.layout.lib_theme_cart_view_preview_long_pic_bottom_share);
        // INPUT_METHOD_NEEDED lets the popup take keyboard input, and ADJUST_RESIZE resizes the
        // window so the edit box stays above the keyboard.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        contentView = popupWindow.getContentView();
    }

    private void initViews() {
        editText = contentView.findViewById(R.id.et_edit_share_info);
        editIcon = contentView.findViewById(R.id.iv_edit_share_info);
        directShareButton = contentView.findViewById(R.id.tv_direct_share);
        copyShareButton = contentView.findViewById(R.id.tv_copy_word_and_share);

        setupEditText();
        // Hides the keyboard whenever the window closes, however it was closed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //弹窗消失隐藏键盘
                KeyBoardUtils.hideKeyBoard(editText);
            }
        });

        editIcon = contentView.findViewById(R.id.iv_edit_share_info);
        editIcon.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击图片使其能够编辑并弹出键盘
                focusEditText();
                setEditIconVisible(false);
                KeyBoardUtils.showKeyBoard(editText);
            }
        }));

        // With no listener set, a click neither shares nor closes the window.
        directShareButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                if (listener != null) {
                    listener.onShare(false);
                    disMissWindow();
                }
            }
        }));

        copyShareButton.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制并分享
                if (listener != null) {
                    // Copies the current trimmed text of the edit box, so it includes edits not
                    // yet confirmed with Done.
                    KuClipBoardManager.getInstance(v.getContext()).copyToClipBoard(editText.getText().toString().trim());
                    ToastUtils.toast(context, "复制成功");
                    listener.onShare(true);
                    disMissWindow();
                }
            }
        }));
    }

    /**
     * Does nothing if editText is null. Otherwise the text is set and the cursor moves to the end;
     * for an empty string setSelection is skipped.
     */
    public void putShareContentToView(String content) {
        if (editText != null) {
            //设置分享内容且移动光标至最后
            shareContent = content;
            editText.setText(shareContent);
            if (editText.length() > 0) {
                editText.setSelection(editText.length());
            }
        }
    }

    private void setupEditText() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Records every change, so shareContent follows typing without waiting for Done.
                shareContent = s.toString();
            }
        });

        // setSingleLine must come first, because it resets the line count and horizontal
        // scrolling. The two calls after it make the text wrap over three lines, while single-line
        // mode still turns Enter into an editor action instead of a newline.
        editText.setSingleLine(true);
        editText.setLines(3);
        editText.setHorizontallyScrolling(false);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_DONE is set in focusEditText. Any other action returns false, so the
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onEditDone();
                    return true;
                }
                return false;
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus closes the keyboard.
                if (!hasFocus) {
                    KeyBoardUtils.hideKeyBoard(v);
                }
            }
        });

        editText.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                //EditText从窗体删除则弹窗消失
                disMissWindow();
            }
        });

        editText.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusEditText();
                setEditIconVisible(false);
                KeyBoardUtils.showKeyBoard(editText);
            }
        }));

        // Focus is requested in a posted runnable, so it runs after the view's current pending
        // work, such as layout, instead of during setup.
        if (editText.getVisibility() == View.VISIBLE) {
            editText.post(new Runnable() {
                @Override
                public void run() {
                    focusEditText();
                }
            });
        }
    }

    /**
     * The counterpart of the icon and text click handlers: it shows the icon again, hides the
     * keyboard and reads the final text.
     */
    private void onEditDone() {
        //编辑完成，设置编辑图标可见，收起键盘，并获取文案内容
        setEditIconVisible(true);
        KeyBoardUtils.hideKeyBoard(editText);
        shareContent = editText.getEditableText().toString();
    }

    /**
     * Shows the window at the bottom of the window that holds parent, with no offset.
     */
    public void show(View parent) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Calling this while the window is not showing does nothing, so the share buttons and the
     * detach listener can all call it.
     */
    public void disMissWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Makes the box editable and focusable in touch mode and gives it the Done key before
     * requesting focus, so the keyboard shows Done.
     */
    private void focusEditText() {
        //编辑框获取焦点
        editText.setEnabled(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.requestFocus();
    }

    private void setEditIconVisible(boolean visible) {
        if (editIcon != null) {
            // GONE rather than INVISIBLE, so the icon's space collapses while editing.
            editIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
