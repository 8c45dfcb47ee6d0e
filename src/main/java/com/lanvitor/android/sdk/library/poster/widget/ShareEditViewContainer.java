/*
 * Shows a bottom popup with an editable share text and two actions. Direct share calls
 * onShare(false). Copy-and-share puts the trimmed text on the clipboard, shows a toast and calls
 * onShare(true). Both actions then close the popup. The intended sequence is with, withTitle,
 * withShareListener, then show; without a listener, neither action does anything and the popup
 * stays open. Tapping the edit icon or the field starts editing and hides the icon, and the
 * keyboard Done action shows the icon again, hides the keyboard and saves the text into mTitle.
 */
package com.lanvitor.android.sdk.library.poster.widget;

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

import com.lanvitor.android.sdk.fcprompt.toast.FCToast;
import com.lanvitor.android.sdk.library.R;
import com.lanvitor.android.sdk.library.poster.CreativePosters;
import com.lanvitor.android.sdk.library.poster.util.ClipBoardManagerUtil;
import com.lanvitor.android.sdk.library.poster.util.KeyBoardUtil;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.baseview.utils.FCBaseDisplayUtils;

/**
 * 海报分享底部弹框
 * onShare(true) 表示：已经将分享内容复制到剪切板，false 表示直接分享。
 */

public class ShareEditViewContainer {

    /**
     * mViewContainer ends up holding the popup's content view, while mParentView keeps the view
     * that show() anchors to.
     */
    private Context mContext;
    private View mViewContainer;
    private View mParentView;

    private EditText mEditTextView;

    //右侧 编辑、完成 按钮
    private ImageView mIvEdit;

    private TextView mTvDirectShare;
    //留给分享平台的 分享内容
    private String mTitle;

    private OnShareEditViewListener mOnShareEditViewListener;
    private ConditionWindow mOptionPopupWindow;

    private TextView mTvCopyWordAndShare;

    public interface OnShareEditViewListener {
        void onShare(boolean wxCpoy);
    }

    /**
     * initWindow must run before initViews, because initViews looks up its views in the popup
     * content and sets the popup's dismiss listener.
     */
    private ShareEditViewContainer(Context context, View parent) {
        mContext = context;
        mViewContainer = parent;
        mParentView = parent;
        initWindow();
        initViews();
    }

    /**
     * Each call creates a new instance. Its withTitle and withShareListener return that same
     * instance.
     */
    public static ShareEditViewContainer with(Context context, View parent) {
        return new ShareEditViewContainer(context, parent);
    }

    public ShareEditViewContainer withTitle(String content) {
        putShareContentToView(content);
        return this;
    }

    public ShareEditViewContainer withShareListener(OnShareEditViewListener l) {
        mOnShareEditViewListener = l;
        return this;
    }

    /**
     * Anchors the popup at the bottom of mParentView with zero offsets.
     */
    public void show() {
        if (mOptionPopupWindow != null) {
            mOptionPopupWindow.showAtLocation(mParentView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Dismisses only while showing, so calls from both the buttons and the field's detach listener
     * leave a closed popup alone.
     */
    private void disMissWindow() {
        if (mOptionPopupWindow != null && mOptionPopupWindow.isShowing()) {
            mOptionPopupWindow.dismiss();
        }
    }

    private void initWindow() {
        mOptionPopupWindow = new ConditionWindow(mContext, R.layout.creative_poster_view_bottom_share);
        // INPUT_METHOD_NEEDED lets the keyboard open for the popup's EditText, and ADJUST_RESIZE
        // resizes the window to make room for it.
        mOptionPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mOptionPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Replaces the passed parent with the popup's content view. show() still anchors the popup
        // on the passed parent.
        mViewContainer = mOptionPopupWindow.getContentView();
    }

    private void initViews() {
        mEditTextView = (EditText) mViewContainer.findViewById(R.id.et_edit_share_info);
        mIvEdit = (ImageView) mViewContainer.findViewById(R.id.iv_edit_share_info);
        mTvDirectShare = (TextView) mViewContainer.findViewById(R.id.tv_direct_share);
        mTvCopyWordAndShare = (TextView) mViewContainer.findViewById(R.id.tv_copy_word_and_share);

        initInputEditTextState();
        // Whatever closes the popup, the keyboard is hidden with it.
        mOptionPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                KeyBoardUtil.hideKeyBoard(mEditTextView);
            }
        });

        mIvEdit = (ImageView) mViewContainer.findViewById(R.id.iv_edit_share_info);

        mIvEdit.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startEditInfo();
                setIvEditState(false);
                KeyBoardUtil.showKeyBoard(mEditTextView);
            }
        }));

        mTvDirectShare.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes only when a listener exists; otherwise the tap changes nothing.
                if (mOnShareEditViewListener != null) {
                    mOnShareEditViewListener.onShare(false);
                    disMissWindow();
                }
            }
        }));

        mTvCopyWordAndShare.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnShareEditViewListener != null) {

                    // The copied text is trimmed, so "  hi \n" is copied as "hi".
                    ClipBoardManagerUtil.copyToClipBoard(mContext, mEditTextView.getText().toString().trim());
                    FCToast.toast(CreativePosters.getContext(), "复制成功", 0, 0);
                    mOnShareEditViewListener.onShare(true);
                    disMissWindow();
                }
            }
        }));
    }

    /**
     * Sets both mTitle and the field, then moves the cursor to the end; for empty text the
     * selection step is skipped.
     */
    private void putShareContentToView(String content) {
        if (mEditTextView != null) {
            mTitle = content;
            mEditTextView.setText(mTitle);
            if (mEditTextView.length() > 0) {
                mEditTextView.setSelection(mEditTextView.length());
            }
        }
    }

    //初始化输入框的状态
    private void initInputEditTextState() {

        mEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTitle = s.toString();
            }
        });

        //禁止水平滑动（软键盘变为换行）
        mEditTextView.setHorizontallyScrolling(false);
        // With horizontal scrolling off, long text wraps, and the field grows up to 106dp,
        // converted to pixels for the current display.
        mEditTextView.setMaxHeight(FCBaseDisplayUtils.dpToPxInt(mContext , 106));
        mEditTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the Done action is handled and consumed; every other action returns false
                // so it keeps its default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        onInputDownAction();
                        return true;
                    default:
                        return false;
                }
            }
        });

        mEditTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Losing focus hides the keyboard.
                if (!b) {
                    KeyBoardUtil.hideKeyBoard(view);
                }
            }
        });

        // If the field leaves the window, the popup is dismissed as well.
        mEditTextView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                disMissWindow();
            }
        });

        mEditTextView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startEditInfo();
                setIvEditState(false);
                KeyBoardUtil.showKeyBoard(mEditTextView);
            }
        }));


        // The field's visibility is checked at construction time; startEditInfo is posted to run
        // later on the field's message queue rather than during construction.
        if (mEditTextView.getVisibility() == View.VISIBLE) {
            mEditTextView.post(new Runnable() {

                @Override
                public void run() {
                    startEditInfo();
                }
            });
        }

    }

    /**
     * Ends editing: shows the edit icon again, hides the keyboard and stores the field's current
     * text in mTitle.
     */
    private void onInputDownAction() {
        setIvEditState(true);
        KeyBoardUtil.hideKeyBoard(mEditTextView);
        mTitle = mEditTextView.getEditableText().toString();
    }

    /**
     * Sets the IME action to Done so the keyboard offers the action that onEditorAction handles,
     * then requests focus for the field.
     */
    private void startEditInfo() {
        mEditTextView.setEnabled(true);
        mEditTextView.setFocusable(true);
        mEditTextView.setFocusableInTouchMode(true);
        mEditTextView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEditTextView.requestFocus();
    }

    /**
     * true shows the edit icon (not editing); false hides it while the user is editing.
     */
    private void setIvEditState(boolean isShowEdit) {
        if (mIvEdit != null) {
            mIvEdit.setVisibility(isShowEdit ? View.VISIBLE : View.GONE);
        }
    }
}
