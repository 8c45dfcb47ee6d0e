/*
 * Shows a bottom input panel for follow-up records with two tabs. The text tab offers a horizontal
 * row of fixed quick phrases, which are inserted into an EditText owned by the host layout. The
 * voice tab wraps an AudioRecordView whose results go to a RecordAudioCallBack. The host must call
 * addRelationShipToView before the panel is attached, because onAttachedToWindow registers a
 * one-shot listener on that root that sizes the voice area from the first keyboard taller than 150
 * dp. Tab taps go through onClick, which switches currentMode, the activity's soft-input mode and
 * the keyboard. While the text tab is active, a second layout listener dismisses the panel once
 * the keyboard closes.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.media.widget.audio.AudioRecordView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.util.DisplayUtils;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.RouteUtil;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.TipsPopupView;
import com.lanvitor.fengche.sdk.io.prefs.FcPrefsWrapper;

/**
 * 跟进记录_录音控件
 */

public class FollowTxtVoiceView extends LinearLayout implements View.OnClickListener {

    /**
     * Kept for the toasts raised from the record callback.
     */
    private Context context;
    private EditText inputEditText;
    @BindView(R.id.fl_voice_tv_container)
    FrameLayout mFLFollowInputContainer;
    @BindView(R.id.fl_txt_tv_container)
    FrameLayout mFlFollowInputTxt;

    @BindView(R.id.recordview_voice)
    AudioRecordView mAudioRecordView;

    @BindView(R.id.tv_txt_title)
    TextView mTvFollowInputTxt;
    @BindView(R.id.tv_voice_title)
    TextView mTvFollowInputVoice;

    @BindView(R.id.recyclerView_input_text_content)
    RecyclerView mRvInputTextContent;
    @BindView(R.id.rl_input_voice_content)
    RelativeLayout mRlVoiceContent;
    @BindView(R.id.tv_add_voice_title)
    TextView mTvAddVoiceTitle;
    @BindView(R.id.tv_add_voice_subtitle)
    TextView mTvAddVoiceSubtitle;

    @BindView(R.id.vw_follow_txt_line_left)
    View mFollowCustomerTxtLeftLine;
    @BindView(R.id.vw_follow_txt_line_right)
    View mFollowCustomerVoiceRightLine;
    @BindView(R.id.iv_hide_voice)
    ImageView mIvHideVoice;

    /**
     * Changed only by updateEditTextActionState; while it is 2, showDefaultText does nothing.
     */
    private int inputState;
    private View rootView;
    /**
     * Values compared with currentMode; the panel starts in text mode.
     */
    private final int textMode = 1;
    private final int voiceMode = 10;
    private int currentMode = textMode;
    /**
     * Holds only the most recently created tip popup, which is the one dismissTips closes.
     */
    private PopupWindow tipsPopup;

    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * Counts registrations of keyboardLayoutListener so that it is added at most once.
     */
    private volatile int listenerCount = 0;

    /**
     * One-shot listener on the host root, set back to null after it fires or on detach.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardHeightListener;

    public FollowTxtVoiceView(Context context) {
        this(context, null);
    }

    public FollowTxtVoiceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public FollowTxtVoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpViews(context);
    }

    /**
     * Must run before attachment. If the given view has no customer_follow_record_text view,
     * inputEditText stays null, and keyboard calls and phrase insertion are then skipped.
     */
    public void addRelationShipToView(View view) {
        rootView = view;
        inputEditText = (EditText) rootView.findViewById(R.id.customer_follow_record_text);
    }


    public void updateEditTextActionState(int state) {
        // Once the state is 2, any new value except 1 is still accepted.
        if (inputState == 2 && state == 1) {
            return;
        }

        inputState = state;
    }

    public void showDefaultText() {
        if (inputState == 2) {
            return;
        }

        if (isShowTextBoard()) {
            return;
        }

        // Simulates a tap on the text tab so that the click listener set in setUpClickListeners
        // runs before the panel is shown.
        inputEditText.requestFocus();
        mFlFollowInputTxt.performClick();
        setVisibility(View.VISIBLE);
        showVoiceTipIfFirst();
    }

    public void showDefaultVoice() {
        if (isShowVoiceBoard()) {
            return;
        }

        // Unlike showDefaultText, this path does not check inputState.
        inputEditText.requestFocus();
        mFLFollowInputContainer.performClick();
        setVisibility(View.VISIBLE);
        showVoiceTipIfFirst();
    }

    public boolean isShowVoiceBoard() {
        return getVisibility() == View.VISIBLE && currentMode == voiceMode;
    }

    public boolean isHandleBackAction() {
        // Consumes back only while the voice tab is showing; with the text tab, false lets the
        // host handle it.
        if ((getVisibility() == View.VISIBLE && currentMode == voiceMode)) {
            dismiss();
            return true;
        }

        return false;
    }

    public boolean isShowTextBoard() {
        return getVisibility() == View.VISIBLE && currentMode == textMode;
    }

    public void dismiss() {
        // A repeat call while GONE returns early, so no extra keyboard hide or listener removal is
        // posted.
        if (getVisibility() == View.GONE) {
            return;
        }

        dismissTips();
        setVisibility(View.GONE);

        hideKeyboard();
        setKeyboardListening(false);
    }

    public void changeVoiceSubtitle() {
        // With no callback set, the 60-second message is shown.
        if (recordAudioCallBack != null && recordAudioCallBack.isAlreadyHaveVoice()) {
            mTvAddVoiceSubtitle.setText("每次跟进只能保存一条录音，再次录入将覆盖上一条");
        } else {
            mTvAddVoiceSubtitle.setText("最多可录制60秒");
        }
    }

    private void onClickTv() {
        // Text mode lets the activity window resize for the keyboard. getContext must be an
        // Activity, or the cast throws.
        setSoftInputMode((Activity) getContext(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        switchToTextTab();

        showKeyboard();
        setKeyboardListening(true);

        RouteUtil.onBuryEvent("CRM_APP_FOLLOW_TEXT_TAB");
    }

    private void onClickVoice() {
        setSoftInputMode((Activity) getContext(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        switchToVoiceTab();

        // Hiding the keyboard here also removes the close listener, so leaving text mode stops the
        // keyboard-height checks.
        hideKeyboard();
        setKeyboardListening(false);

        showRecordTipIfFirst();

        RouteUtil.onBuryEvent("CRM_APP_FOLLOW_VOICE_TAB");
    }

    private void onClickIvHideVoice() {
        dismiss();
    }

    private void switchToTextTab() {
        currentMode = textMode;
        mRvInputTextContent.setVisibility(VISIBLE);
        mRlVoiceContent.setVisibility(GONE);

        mTvFollowInputTxt.setSelected(true);
        mTvFollowInputVoice.setSelected(false);

        // The divider line is shown under the tab that is not selected.
        mFollowCustomerTxtLeftLine.setVisibility(View.INVISIBLE);
        mFollowCustomerVoiceRightLine.setVisibility(View.VISIBLE);
    }

    private void switchToVoiceTab() {
        currentMode = voiceMode;
        mRvInputTextContent.setVisibility(GONE);
        mRlVoiceContent.setVisibility(VISIBLE);
        mTvFollowInputTxt.setSelected(false);
        mTvFollowInputVoice.setSelected(true);

        mFollowCustomerTxtLeftLine.setVisibility(View.VISIBLE);
        mFollowCustomerVoiceRightLine.setVisibility(View.INVISIBLE);

        changeVoiceSubtitle();
    }

    private void setUpViews(Context context) {
        this.context = context;
        // Reads the rootView field set by addRelationShipToView, not the local view inflated
        // below. Example: a 1920 px screen with a visible frame from 0 to 1900 gives 20 px, under
        // 50 dp (150 px at density 3), so the panel is dismissed.
        keyboardLayoutListener = () -> {
            if (currentMode == textMode) {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);

                int keyboardHeight = DisplayUtils.getScreenHeight(getContext()) - (r.bottom - r.top);
                if (keyboardHeight < DisplayUtils.dpToPxInt(getContext(), 50)) {
                    dismiss();
                }
            }
        };

        // Inflating with this view as root returns this view, so ButterKnife binds this class's
        // fields.
        View rootView = inflate(context, R.layout.addcustomer_custom_view_follow_voice_input, this);
        ButterKnife.bind(rootView);

        setUpRecordCallback();
        setUpPhraseList(context);
        // Runs before click listeners exist, so the initial text tab changes neither the keyboard
        // nor the soft-input mode.
        switchToTextTab();
        setUpClickListeners();
    }

    private void setUpClickListeners() {
        mFlFollowInputTxt.setOnClickListener(Zeus.newEventDelegate(this));
        mFLFollowInputContainer.setOnClickListener(Zeus.newEventDelegate(this));
        mIvHideVoice.setOnClickListener(Zeus.newEventDelegate(this));
    }

    private void setUpRecordCallback() {
        mAudioRecordView.enableUpload(true);
        mAudioRecordView.enableTransform(true);

        mAudioRecordView.setCallback(new AudioRecordView.Callback() {
            @Override
            public void onRecordSucess(String audioUrl, String transformedText) {
                // The subtitle is refreshed after the callback so that isAlreadyHaveVoice sees the
                // new recording.
                if (recordAudioCallBack != null) {
                    recordAudioCallBack.recordSuccess(audioUrl, transformedText);
                    changeVoiceSubtitle();
                }

                RouteUtil.onBuryEvent("CRM_APP_FOLLOW_VOICE_RECORD");
            }

            @Override
            public void onRecordError(String errorCode, String errorMessage) {
                if (recordAudioCallBack != null) {
                    // Toasts appear only when a callback is set. The two known codes map to string
                    // resources, and any other code shows errorMessage as is.
                    if (errorCode.equals("ERROR_CODE_UPLOAD")) {
                        AddCustomerHelper.toast(context, context.getString(R.string.addcustomer_net_err_cannot_be_saved));
                    } else if (errorCode.equals("ERROR_CODE_TRANSFOMER")) {
                        AddCustomerHelper.toast(context, context.getString(R.string.addcustomer_can_not_recognize));
                    } else {
                        AddCustomerHelper.toast(context, errorMessage);
                    }
                }

                RouteUtil.onBuryEvent("CRM_APP_FOLLOW_VOICE_RECORD");
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Does nothing unless addRelationShipToView has already supplied rootView.
        addLayoutListener();
    }

    private void showVoiceTipIfFirst() {
        int tipWidth = 155;
        int tipHeight = 52;
        // The flag is written right after scheduling, so the tip is tried only on the first call,
        // even if the delayed check then skips it.
        if (!FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("customer_follow_first_boardVisible", false)) {
            postDelayed(() -> {
                if (getVisibility() != View.VISIBLE || currentMode != textMode) {
                    return;
                }
                tipsPopup = TipsPopupView.getTipPopViewRightArrowDown(getContext(), R.string.addcustomer_customer_follow_page_voice_tips, tipWidth, tipHeight);
                // The x offset shifts left by half the voice title's width. The y offset lifts the
                // tip above the container, e.g. an 80 px container with a 52 dp tip at density 2
                // gives -(80+104) = -184.
                tipsPopup.showAsDropDown(mFLFollowInputContainer,
                        0 - mTvFollowInputVoice.getWidth() / 2,
                        0 - mFLFollowInputContainer.getHeight() - DisplayUtils.dpToPxInt(getContext(), tipHeight));
            }, 600);

            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("customer_follow_first_boardVisible", true);
        }
    }

    private void showRecordTipIfFirst() {
        int tipWidth = 155;
        int tipHeight = 52;
        if (!FcPrefsWrapper.getFirstLaunchValuePrefsInstance().getBoolean("customer_follow_first_record", false)) {
            postDelayed(() -> {
                tipsPopup = TipsPopupView.getTipsPopViewMiddleArrowDown(getContext(),
                        R.string.addcustomer_customer_follow_page_voice_record_length, tipWidth, tipHeight);
                // Example: 155 dp at density 2 is 310 px, so a 200 px record view gives an x
                // offset of -55 and centres the tip; y places it above the view.
                tipsPopup.showAsDropDown(mAudioRecordView,
                        0 - (DisplayUtils.dpToPxInt(getContext(), tipWidth) - mAudioRecordView.getWidth()) / 2,
                        0 - mAudioRecordView.getHeight() - DisplayUtils.dpToPxInt(getContext(), tipHeight));
            }, 300);

            FcPrefsWrapper.getFirstLaunchValuePrefsInstance().putBoolean("customer_follow_first_record", true);
        }
    }

    private void addLayoutListener() {
        if (rootView == null) {
            return;
        }

        final ViewTreeObserver observer = rootView.getViewTreeObserver();
        if (observer == null) {
            return;
        }

        keyboardHeightListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);

                int keyboardHeight = DisplayUtils.getScreenHeight(getContext()) - (r.bottom - r.top);
                // Frame changes up to 150 dp are ignored. The first larger one sets the height and
                // removes the listener, so later keyboards never resize the area.
                if (keyboardHeight > DisplayUtils.dpToPxInt(getContext(), 150)) {
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    keyboardHeightListener = null;

                    adjustContentHeight(keyboardHeight);
                }
            }
        };
        observer.addOnGlobalLayoutListener(keyboardHeightListener);
    }

    private void adjustContentHeight(int keyboardHeight) {
        // Example: an 800 px keyboard plus 68 dp (204 px at density 3) gives 1004, minus a 72 px
        // status bar, leaving 932 px for the voice area.
        float keyboardToolbarHeight = keyboardHeight + DisplayUtils.dpToPxInt(getContext(), 68);
        int statusBarHeight = getResources().getDimensionPixelSize(R.dimen.status_bar_height);
        ViewGroup.LayoutParams layoutParams = mRlVoiceContent.getLayoutParams();
        layoutParams.height = (int) (keyboardToolbarHeight - statusBarHeight);
    }

    @Override
    public void onClick(View v) {
        // These ids belong to the three views given listeners in setUpClickListeners.
        if (v.getId() == R.id.fl_txt_tv_container) {
            onClickTv();
        } else if (v.getId() == R.id.fl_voice_tv_container) {
            onClickVoice();
        } else if (v.getId() == R.id.iv_hide_voice) {
            onClickIvHideVoice();
        }
    }

    /**
     * Null until setRecordAudioCallBack; the record-error toasts and the subtitle choice depend on
     * it.
     */
    private RecordAudioCallBack recordAudioCallBack;

    public void setRecordAudioCallBack(RecordAudioCallBack recordAudioCallBack) {
        this.recordAudioCallBack = recordAudioCallBack;
    }

    public interface RecordAudioCallBack {
        /**
         * 文本转换后的结果
         */
        void recordSuccess(String audioUrl, String transformText);

        /**
         * 返回错误内容
         */
        default void recordError(String errCode, String errMsg) {
            // Default handling toasts the message using AddCustomerHelper's context.
            AddCustomerHelper.toast(AddCustomerHelper.getContext(), errMsg);
        }


        /**
         * Selects which subtitle changeVoiceSubtitle shows.
         */
        boolean isAlreadyHaveVoice();
    }

    //----------------- 快捷话术表单 -----------------//

    static final class PhraseViewHolder extends RecyclerView.ViewHolder {

        private TextView phraseText;

        private PhraseViewHolder(View itemView) {
            super(itemView);
            phraseText = (TextView) itemView.findViewById(R.id.tv_dialog_phrase);
        }

        private void bindPhrase(String phrase) {
            phraseText.setText(phrase);
        }
    }

    public static final class PhraseAdapter extends RecyclerView.Adapter<PhraseViewHolder> {

        public interface PhraseSelectListener {
            void onPhraseSelected(String phrase);
        }

        /**
         * Seven fixed phrases; positions index this array directly, and getItemCount returns its
         * length.
         */
        private static final String[] phrases;

        static {
            phrases = new String[]{
                    "无效电话", "已加微信", "微信发送车辆",
                    "已报车况", "客户考虑中", "客户有异议",
                    "问候客户",

            };
        }

        /**
         * Receives the tapped phrase; while it is null, taps do nothing.
         */
        private PhraseSelectListener boundHolder;

        /**
         * Private, so only the enclosing view creates adapters.
         */
        private PhraseAdapter() {
        }


        @Override
        public void onBindViewHolder(PhraseViewHolder holder, int position) {
            bindPhraseHolder(holder, position);
        }

        @Override
        public PhraseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createPhraseHolder(parent, viewType);
        }

        private void setBoundHolder(PhraseSelectListener listener) {
            boundHolder = listener;
        }

        public PhraseViewHolder createPhraseHolder(ViewGroup parent, int viewType) {
            View holderView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fcwidget_dialog_phrase_item, parent, false);
            return new PhraseViewHolder(holderView);
        }

        public void bindPhraseHolder(PhraseViewHolder holder, int position) {
            holder.bindPhrase(phrases[position]);
            // The listener keeps the bound position, which indexes the same unchanging array.
            holder.itemView.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) v -> {
                if (boundHolder != null) {
                    boundHolder.onPhraseSelected(phrases[position]);
                }
            }));
        }

        @Override
        public int getItemCount() {
            return phrases.length;
        }
    }

    private void setUpPhraseList(Context context) {
        PhraseAdapter adapter = new PhraseAdapter();
        adapter.setBoundHolder(phrase -> {
            if (inputEditText != null) {
                Editable editorText = inputEditText.getText();
                // Inserts at the cursor, then moves the cursor to the end of the whole text rather
                // than just after the phrase.
                editorText.insert(inputEditText.getSelectionStart(), phrase);
                inputEditText.setSelection(editorText.length());
            }
        });

        mRvInputTextContent.setAdapter(adapter);
        mRvInputTextContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    private void dismissTips() {
        if (tipsPopup != null) {
            tipsPopup.dismiss();
        }
    }

    private void setKeyboardListening(boolean observe) {
        if (observe) {
            // Adding waits 300 ms, so layouts while the keyboard is still opening are not checked;
            // removal is only posted. Both run on the UI thread, and the counter check keeps a
            // single registration.
            postDelayed(() -> {
                if (listenerCount <= 0) {
                    listenerCount++;
                    getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
                }
            }, 300);
        } else {
            post(() -> {
                if (listenerCount > 0) {
                    listenerCount--;
                    getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removed now, while the tree observers are still the window's.
        if (listenerCount > 0) {
            listenerCount--;
            getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        // Also drops the one-shot height listener if no keyboard has been seen since attach.
        if (keyboardHeightListener != null && rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardHeightListener);
            keyboardHeightListener = null;
        }
    }

    private void hideKeyboard() {
        if (inputEditText == null) {
            return;
        }
        // Hiding is posted to run later, while showKeyboard calls the input manager at once; both
        // require an Activity context.
        post(() -> {
            Activity activity = (Activity) getContext();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
            }
        });
    }

    private void showKeyboard() {
        if (inputEditText == null) {
            return;
        }
        Activity activity = (Activity) getContext();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static void setSoftInputMode(Activity activity, int mode) {
        if (!activity.isFinishing()) {
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            // The window attributes are written only when the mode actually changes.
            if (layoutParams.softInputMode != mode) {
                layoutParams.softInputMode = mode;
                activity.getWindow().setAttributes(layoutParams);
            }
        }
    }

    public void stopRecordVoice() {
        if (mAudioRecordView != null) {
            // Any exception from stopRecording is printed and swallowed, so callers need no
            // handling.
            try {
                mAudioRecordView.stopRecording();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
