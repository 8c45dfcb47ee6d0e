/*
 * Provides a bottom input panel for follow-up records with two tabs. The text tab shows a
 * horizontal row of preset phrases that are inserted into an external edit text. The voice tab
 * hosts an AudioRecordView whose results go to a RecordAudioCallBack. addRelationShipToView must
 * first supply the parent view that contains the edit text, which the panel uses for focus,
 * keyboard control and visible-frame measurement. Switching tabs changes the activity's soft-input
 * mode, opens or hides the keyboard, and adds or removes a layout listener that closes the panel
 * when the keyboard closes in text mode; a one-time listener sizes the voice area to the measured
 * keyboard height.
 */
package com.lanvitor.fengche.widget.crmwidget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.android.sdk.media.widget.audio.AudioRecordView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.TipsPopupView;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;

/**
 * Descrip: 跟进记录的文字与语音输入切换面板
 */
public class FollowTxtVoiceView extends LinearLayout {

    /**
     * Tab codes held in mCurrentShowType; they are only compared for equality.
     */
    private final int TYPE_TXT = 1;
    private final int TYPE_VOICE = 10;

    private int mCurrentShowType = TYPE_TXT;
    private EditText mRelationShipEditText;
    /**
     * The last MotionEvent action the host reported for the edit text; show returns early while it
     * is ACTION_MOVE.
     */
    private int mTouchActionStatus;
    /**
     * The tooltip shown most recently; dismissCurrentTips closes it.
     */
    private PopupWindow mCurrentPopupWindow;
    /**
     * Set by addRelationShipToView. It must be set before attach, or detectKeyboardHeight
     * registers nothing.
     */
    private View parentView;
    private RecordAudioCallBack mRecordAudioCallBack;

    public void setRecordAudioCallBack(RecordAudioCallBack recordAudioCallBack) {
        mRecordAudioCallBack = recordAudioCallBack;
    }

    /**
     * Host hooks for a recording's result or error. isAlreadyHaveVoice only chooses the voice
     * subtitle text.
     */
    public interface RecordAudioCallBack {
        void recordSuccess(String audioUrl, String audioText);

        void recordError(String errorCode, String errorInfo);

        boolean isAlreadyHaveVoice();
    }

    @BindView(R.id.fl_voice_tv_container)
    FrameLayout mFLFollowInputContainer;
    @BindView(R.id.fl_txt_tv_container)
    FrameLayout mFlFollowInputTxt;

    @BindView(R.id.tv_follow_input_voice)
    TextView mTvFollowInputVoice;

    @BindView(R.id.tv_follow_input_txt)
    TextView mTvFollowInputTxt;

    @BindView(R.id.follow_customer_txt_left_line)
    View mFollowCustomerTxtLeftLine;
    @BindView(R.id.follow_customer_voice_right_line)
    View mFollowCustomerVoiceRightLine;
    @BindView(R.id.rl_voice_content)
    RelativeLayout mRlVoiceContent;
    @BindView(R.id.rv_input_text_content)
    RecyclerView mRvInputTextContent;


    @BindView(R.id.tv_add_voice_title)
    TextView mTvAddVoiceTitle;
    @BindView(R.id.tv_add_voice_subtitle)
    TextView mTvAddVoiceSubtitle;
    @BindView(R.id.audio_record_view)
    AudioRecordView mAudioRecordView;

    /**
     * Counts registrations of mGlobalListener on this view's tree observer. The guards keep it at
     * 0 or 1, so delayed adds and posted removes stay paired.
     */
    private volatile int addedNumber = 0;

    private ViewTreeObserver.OnGlobalLayoutListener mKeyboardHeightListener;

    /**
     * Runs on every layout while registered. In text mode, screen height minus the visible frame
     * height gives the height hidden by the keyboard. Below 50dp the keyboard is taken as closed
     * and the panel is dismissed: with a 1920px screen and an 1890px frame, 30px is under 150px
     * (50dp at density 3).
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalListener = () -> {
        if (mCurrentShowType == TYPE_TXT) {
            Rect r = new Rect();
            parentView.getWindowVisibleDisplayFrame(r);
            int mScreenHeight = DisplayUtils.getScreenHeight(getContext());   //屏幕高度
            int mMinHeight = mScreenHeight - (r.bottom - r.top);
            if (mMinHeight < DisplayUtils.dpToPxInt(getContext(), 50f)) {
                dismiss();
            }
        }
    };

    public FollowTxtVoiceView(Context context) {
        this(context, null);
    }

    public FollowTxtVoiceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowTxtVoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Must be called before show, which uses mRelationShipEditText without a null check. It must
     * also come before this view is attached, so that keyboard-height detection finds parentView.
     */
    public void addRelationShipToView(View parentView) {
        this.parentView = parentView;
        mRelationShipEditText = parentView.findViewById(R.id.customer_follow_record_text);
    }

    /**
     * An ACTION_UP that follows ACTION_MOVE is ignored. After a drag the state therefore stays
     * MOVE, and show keeps returning early until some other action, such as ACTION_DOWN, is
     * reported.
     */
    public void updateEditTextActionState(int state) {
        if (mTouchActionStatus == MotionEvent.ACTION_MOVE && state == MotionEvent.ACTION_UP) {
            return;
        }
        mTouchActionStatus = state;
    }

    /**
     * 展示输入模型状态
     */
    public void show() {
        if (mTouchActionStatus == MotionEvent.ACTION_MOVE) {
            //判断是否是滑动状态,在滑动状态直接跳出
            return;
        }
        // An already visible panel is left as it is, so its tab and tooltip are not reset.
        if (getVisibility() == VISIBLE) {
            return;
        }
        mRelationShipEditText.requestFocus();
        // performClick goes through changeStateListener's text branch: text mode, resize
        // soft-input mode, keyboard shown, and registration of mGlobalListener scheduled.
        mFlFollowInputTxt.performClick();
        setVisibility(VISIBLE);
        showTipsToHintVoice();
    }

    public boolean isShowVoiceBoard() {
        return getVisibility() == VISIBLE && mCurrentShowType == TYPE_VOICE;
    }

    /**
     * Back consumes the event only in voice mode, by closing the panel. In text mode it returns
     * false so the host handles back.
     */
    public boolean isHandleBackAction() {
        if (this.getVisibility() == View.VISIBLE && mCurrentShowType == TYPE_VOICE) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * 隐藏输入状态
     */
    public void dismiss() {
        if (this.getVisibility() == View.GONE) {
            return;
        }
        // The tooltip is closed first so it does not stay on screen over a hidden panel.
        dismissCurrentTips();
        this.setVisibility(GONE);
        hideInputKeyboard();
        // Removal is posted, so mGlobalListener is still registered when this method returns.
        changeTreeObserverState(false);
    }

    public void changeVoiceSubtitle() {
        // With no callback set, the 60-second limit text is shown.
        if (mRecordAudioCallBack != null && mRecordAudioCallBack.isAlreadyHaveVoice()) {
            mTvAddVoiceSubtitle.setText("每次跟进只能保存一条录音，再次录入将覆盖上一条");
        } else {
            mTvAddVoiceSubtitle.setText("最多可录制60秒");
        }
    }

    public void stopRecordVoice() {
        if (mAudioRecordView != null) {
            // Exceptions from stopping are printed and swallowed, so callers need no handling.
            try {
                mAudioRecordView.stopRecording();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initView(Context context) {
        // Inflating with this view as root returns this view, so binding contentView binds this
        // class's annotated fields and @OnClick handler. Construction ends in text mode.
        View contentView = inflate(context, R.layout.custom_view_follow_voice_input, this);
        ButterKnife.bind(contentView);
        initRecordView();
        initTextInputView(context);
        showTextInputState();
    }

    private void initRecordView() {
        // With upload and speech transformation enabled, a success delivers both a URL and
        // recognized text.
        mAudioRecordView.enableUpload(true);
        mAudioRecordView.enableTransform(true);
        mAudioRecordView.setCallback(new AudioRecordView.Callback() {
            @Override
            public void onRecordSucess(String audioUrl, String text) {
                if (mRecordAudioCallBack != null) {
                    mRecordAudioCallBack.recordSuccess(audioUrl, text);
                    // The subtitle is refreshed after the host stores the clip, so
                    // isAlreadyHaveVoice can switch it to the overwrite warning.
                    changeVoiceSubtitle();
                }
                FengCheAppUtil.addBury("CRM_APP_FOLLOW_VOICE_RECORD");
            }

            @Override
            public void onRecordError(String errorCode, String errorInfo) {
                if (mRecordAudioCallBack != null) {
                    // Upload and transformation failures get localized messages, and other codes
                    // pass errorInfo unchanged. errorCode must be non-null, because equals is
                    // called on it.
                    if (errorCode.equals("ERROR_CODE_UPLOAD")) {
                        mRecordAudioCallBack.recordError(errorCode, getContext().getString(R.string.net_err_cannot_be_saved));
                    } else if (errorCode.equals("ERROR_CODE_TRANSFOMER")) {
                        mRecordAudioCallBack.recordError(errorCode, getContext().getString(R.string.can_not_recognize));
                    } else {
                        mRecordAudioCallBack.recordError(errorCode, errorInfo);
                    }
                }
                // The same analytics event name is logged for success and failure.
                FengCheAppUtil.addBury("CRM_APP_FOLLOW_VOICE_RECORD");
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on each attach, so the keyboard height is measured again after a reattach if
        // parentView is set.
        detectKeyboardHeight();
    }

    private void showTipsToHintVoice() {
        // The flag is read and then written at once, so this tip is scheduled at most once. That
        // holds even if the delayed check later skips it because the panel was hidden.
        boolean isViewShowFirst = FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("customer_follow_first_boardVisible", false);
        if (!isViewShowFirst) {
            postDelayed(() -> {
                // The 600 ms delay lets layout settle. The tip is dropped if the panel closed or
                // switched to voice in the meantime.
                if (getVisibility() != VISIBLE || mCurrentShowType != TYPE_TXT) {
                    return;
                }
                mCurrentPopupWindow = TipsPopupView.getTipPopViewRightArrowDown(getContext(), R.string.customer_follow_page_voice_tips, 155, 52);
                // The x offset shifts the popup left by half the voice tab's width. The y offset
                // lifts it above the container by the container height plus the 52dp popup height:
                // with a 100px container at density 2, y = -100 - 104 = -204.
                int corrXadd = 0 - mTvFollowInputVoice.getWidth() / 2;
                mCurrentPopupWindow.showAsDropDown(mFLFollowInputContainer, corrXadd, 0 - mFLFollowInputContainer.getHeight() - DisplayUtils.dpToPxInt(getContext(), 52f));
            }, 600);
            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("customer_follow_first_boardVisible", true);
        }
    }

    private void showTipsToHintRecord() {
        boolean isViewShowFirst = FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("customer_follow_first_record", false);
        if (!isViewShowFirst) {
            postDelayed(() -> {
                mCurrentPopupWindow = TipsPopupView.getTipsPopViewMiddleArrowDown(getContext(), R.string.customer_follow_page_voice_record_length, 155, 52);
                // Centers the 155dp-wide popup over the record view. At density 2 the popup is
                // 310px; with a 200px view, x = -(310 - 200) / 2 = -55. y lifts it above the view
                // by the view height plus 52dp.
                int corrXadd = 0 - (DisplayUtils.dpToPxInt(getContext(), 155f) - mAudioRecordView.getWidth()) / 2;
                int corrYadd = 0 - mAudioRecordView.getHeight() - DisplayUtils.dpToPxInt(getContext(), 52f);
                mCurrentPopupWindow.showAsDropDown(mAudioRecordView, corrXadd, corrYadd);
            }, 300);
            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("customer_follow_first_record", true);
        }
    }

    private void detectKeyboardHeight() {
        if (parentView != null) {
            final ViewTreeObserver observer = parentView.getViewTreeObserver();
            if (observer == null) {
                return;
            }
            // Treats an obscured height above 150dp as the open keyboard, then removes itself, so
            // the voice area is sized once per attach.
            mKeyboardHeightListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    parentView.getWindowVisibleDisplayFrame(r);
                    int mScreenHeight = DisplayUtils.getScreenHeight(getContext());   //屏幕高度
                    int mKeyboardHeight = mScreenHeight - (r.bottom - r.top);
                    if (mKeyboardHeight > DisplayUtils.dpToPxInt(getContext(), 150)) {
                        parentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mKeyboardHeightListener = null;
                        updateVoiceViewHeight(mKeyboardHeight);
                    }
                }
            };
            observer.addOnGlobalLayoutListener(mKeyboardHeightListener);
        }
    }

    private void updateVoiceViewHeight(int keyboardHeight) {
        // Voice area height is keyboard height + 68dp - status bar height. At density 2, 800 + 136
        // - 50 gives 886px.
        float voiceContainerHeight = keyboardHeight + DisplayUtils.dpToPxInt(getContext(), 68f) - getResources().getDimensionPixelSize(R.dimen.status_bar_height);
        mRlVoiceContent.getLayoutParams().height = (int) voiceContainerHeight;
    }

    @OnClick({R.id.fl_txt_tv_container, R.id.fl_voice_tv_container, R.id.iv_hide_voice})
    public void changeStateListener(View view) {
        switch (view.getId()) {
            case R.id.fl_txt_tv_container:
                // The cast requires this view's context to be an Activity; the voice branch and
                // the keyboard helpers rely on the same cast.
                updateSoftInputMethod((Activity) getContext(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                showTextInputState();
                showInputKeyboard();
                changeTreeObserverState(true);
                FengCheAppUtil.addBury("CRM_APP_FOLLOW_TEXT_TAB");
                break;
            case R.id.fl_voice_tv_container:
                // ADJUST_NOTHING stops the window from resizing in voice mode. The keyboard is
                // hidden and its listener is dropped so that the closing keyboard does not dismiss
                // the panel.
                updateSoftInputMethod((Activity) getContext(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                showVoiceInputState();
                hideInputKeyboard();
                changeTreeObserverState(false);
                showTipsToHintRecord();
                FengCheAppUtil.addBury("CRM_APP_FOLLOW_VOICE_TAB");
                break;
            case R.id.iv_hide_voice:
                dismiss();
                break;
            default:
                break;
        }
    }

    private void showTextInputState() {
        // Each tab state sets both list visibilities, both selected flags and both divider lines,
        // so switching never leaves a mix of the two states.
        mCurrentShowType = TYPE_TXT;
        mRvInputTextContent.setVisibility(VISIBLE);
        mRlVoiceContent.setVisibility(GONE);

        mTvFollowInputTxt.setSelected(true);
        mTvFollowInputVoice.setSelected(false);
        mFollowCustomerTxtLeftLine.setVisibility(INVISIBLE);
        mFollowCustomerVoiceRightLine.setVisibility(VISIBLE);
    }

    private void showVoiceInputState() {
        mCurrentShowType = TYPE_VOICE;
        mRvInputTextContent.setVisibility(GONE);
        mRlVoiceContent.setVisibility(VISIBLE);

        mTvFollowInputTxt.setSelected(false);
        mTvFollowInputVoice.setSelected(true);
        mFollowCustomerTxtLeftLine.setVisibility(VISIBLE);
        mFollowCustomerVoiceRightLine.setVisibility(INVISIBLE);
        changeVoiceSubtitle();
    }

    private void initTextInputView(Context context) {
        TextViewInputAdapter textViewInputAdapter = new TextViewInputAdapter();
        // Inserts the phrase at the cursor, then moves the cursor to the end of the whole text
        // rather than just after the phrase. With "ab|cd" and "X", the text becomes "abXcd" and
        // the cursor ends after "d".
        textViewInputAdapter.setTextItemClickListener(itemTxt -> {
            if (mRelationShipEditText != null) {
                Editable editable = mRelationShipEditText.getText();
                int position = mRelationShipEditText.getSelectionStart();
                editable.insert(position, itemTxt);
                mRelationShipEditText.setSelection(mRelationShipEditText.getText().length());
            }
        });
        mRvInputTextContent.setAdapter(textViewInputAdapter);
        mRvInputTextContent.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    private void dismissCurrentTips() {
        if (mCurrentPopupWindow != null) {
            mCurrentPopupWindow.dismiss();
        }
    }

    private void changeTreeObserverState(boolean isRegister) {
        if (isRegister) {
            // Registration waits 300 ms and removal is only posted. The addedNumber checks make a
            // second add a no-op, and skip a remove when nothing is registered.
            postDelayed(() -> {
                if (addedNumber <= 0) {
                    addedNumber++;
                    getViewTreeObserver().addOnGlobalLayoutListener(mGlobalListener);
                }
            }, 300);
        } else {
            post(() -> {
                if (addedNumber > 0) {
                    addedNumber--;
                    getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalListener);
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching removes both listeners, so neither outlives the window they observe.
        if (addedNumber > 0) {
            addedNumber--;
            getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalListener);
        }
        if (mKeyboardHeightListener != null && parentView != null) {
            parentView.getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardHeightListener);
            mKeyboardHeightListener = null;
        }
    }

    private void hideInputKeyboard() {
        if (mRelationShipEditText == null) {
            return;
        }
        // Hiding is posted, so it runs after any pending focus or click handling on this pass.
        post(() -> {
            InputMethodManager ims = (InputMethodManager) ((Activity) getContext()).getSystemService(Context.INPUT_METHOD_SERVICE);
            if (ims != null) {
                ims.hideSoftInputFromWindow(mRelationShipEditText.getWindowToken(), 0);
            }
        });
    }

    private void showInputKeyboard() {
        if (mRelationShipEditText == null) {
            return;
        }
        InputMethodManager ims = (InputMethodManager) ((Activity) getContext()).getSystemService(Context.INPUT_METHOD_SERVICE);
        if (ims != null) {
            ims.showSoftInput(mRelationShipEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 动态更新输入法模型
     *
     * @param mode 输入法模型
     */
    private static void updateSoftInputMethod(Activity activity, int mode) {
        if (!activity.isFinishing()) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams.softInputMode != mode) {
                layoutParams.softInputMode = mode;
                activity.getWindow().setAttributes(layoutParams);
            }
        }
    }


    static final class TextViewInputAdapter extends RecyclerView.Adapter<TextInputItemViewHolder> {
        /**
         * Fixed preset phrases; the array length is the item count, and the index is the adapter
         * position.
         */
        private static final String[] ITEM_TXT_LIST = new String[]{"无效电话", "已加微信", "微信发送车辆", "已报车况", "客户考虑中", "客户有异议", "问候客户"};
        private TextItemClickListener mListener;

        interface TextItemClickListener {
            void onItemClick(String itemTxt);
        }

        private TextViewInputAdapter() {
        }

        private void setTextItemClickListener(TextItemClickListener listener) {
            mListener = listener;
        }

        @Override
        public TextInputItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fcwidget_dialog_phrase_item, parent, false);
            return new TextInputItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(TextInputItemViewHolder holder, int position) {
            holder.bindView(ITEM_TXT_LIST[position]);
            // The listener is replaced on each bind and reads the phrase at the position captured
            // at bind time.
            holder.itemView.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) (View v) -> {//绑定点击事件
                if (mListener != null) {
                    mListener.onItemClick(ITEM_TXT_LIST[position]);
                }
            }));
        }

        @Override
        public int getItemCount() {
            return ITEM_TXT_LIST.length;
        }


    }

    static final class TextInputItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItem;

        private TextInputItemViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain tv_dialog_phrase, or bindView fails.
            tvItem = itemView.findViewById(R.id.tv_dialog_phrase);
        }

        private void bindView(String itemTxt) {
            tvItem.setText(itemTxt);
        }
    }

}
