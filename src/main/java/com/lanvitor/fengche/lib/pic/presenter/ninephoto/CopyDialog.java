/*
 * Shows a dialog where the user picks a copywriting tab, edits its text and then copies it or
 * declines, optionally swapping the price and share link for blurred versions. setInfoModel fills
 * two id-keyed text maps from the model's copy entries and builds the tabs. Choosing a tab loads
 * that tab's text from originalContents into the edit box, and every edit is written back to that
 * map. The blur switch rewrites every tab's text and refreshes the box, and a status line says
 * whether the price was found. One-time hint bubbles, remembered in shared preferences, decide the
 * window's soft-input mode.
 */
package com.lanvitor.fengche.lib.pic.presenter.ninephoto;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.sdk.widget.tip.SCTip;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.MeituEnv;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.model.nicephoto.CopyWritingDTO;
import com.lanvitor.fengche.lib.pic.model.nicephoto.CopyWritingModel;
import com.lanvitor.fengche.lib.pic.model.nicephoto.ShareModelV2;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;
import com.lanvitor.fengche.lib.multipic.widget.ScrollableTabSwitchView;
import com.lanvitor.fengche.lib.multipic.widget.TabSwitchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The dialog is its own text watcher for the edit box, click handler for the close, copy, not-copy
 * and blur-row views, and checked-change handler for the blur switch.
 */
public class CopyDialog extends Dialog implements TextWatcher, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Full-screen backdrop; clicks on it dismiss the dialog only when cancelableOnTouchOutside is
     * true.
     */
    private View                    rootView;
    private View                    contentView;
    private EditText                editInput;
    private Button                  dimPriceSwitch;
    private TextView                foldTipView;
    private TextView                dimPriceTip;
    private ScrollableTabSwitchView tabSwitchView;
    private RelativeLayout          dimPriceLayout;

    private OnCopyListener    copyListener;
    private OnNotCopyListener notCopyListener;
    private SharedPreferences sharePref;

    /**
     * Hint bubble for the edit box, created only while the edit-tip preference is unset.
     */
    private SCTip.TipView editTipView;
    private SCTip.TipView configTipView;

    private ShareModelV2       shareModel;
    private CopyWritingDTO     copyWritingDTO;
    private ForegroundColorSpan highlightSpan;

    private String  lastText            = "";
    /**
     * False while the edit hint is on screen and true otherwise; read by updateSoftInputMode.
     */
    private boolean editTipShowing      = true;
    /**
     * False while the config hint is on screen and true otherwise; read by updateSoftInputMode.
     */
    private boolean configTipShowing    = true;
    /**
     * Kept in step with setCanceledOnTouchOutside because outside taps land on rootView, inside
     * this dialog's own content.
     */
    private boolean cancelableOnTouchOutside = false;

    /**
     * Null until a tab is chosen, so the map lookups keyed by it find nothing before then.
     */
    private String  selectedTabId = null;
    
    /**
     * Set on the first blur toggle and never cleared; until then updatePriceTip leaves the default
     * status text alone.
     */
    private boolean isBlurToggled = false;

    /**
     * Working copy used during a blur pass: reset from originalContents, rewritten, then copied
     * back.
     */
    private Map<String, String> currentContents = new HashMap<>();
    /**
     * Despite its name, holds each tab's latest text, including the user's edits from
     * afterTextChanged and any blur replacement; the edit box always reads from here.
     */
    private Map<String, String> originalContents = new HashMap<>();

    /**
     * Every constructor runs initViews, so views and listeners exist before any setter is called.
     */
    public CopyDialog(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CopyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    protected CopyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews();
    }

    /**
     * Wires up every view and listener and sizes the window; setInfoModel must be called
     * afterwards before tabs, blur or price text are used, since those read shareModel and
     * copyWritingDTO.
     */
    private void initViews() {
        sharePref = MeituEnv.getInstance().getSharePref();
        // The local rootView is the inflated layout; the field of the same name is assigned the
        // inner root view found by id below.
        final View rootView = getLayoutInflater().inflate(R.layout.piclib_dialog_copy_dialog, null);
        setContentView(rootView);

        this.rootView = findViewById(R.id.piclib_copy_dialog_root);
        this.rootView.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelableOnTouchOutside) {
                    dismiss();
                }
            }
        }));
        contentView = findViewById(R.id.piclib_copy_dialog_content);
        // The click listener on the content swallows taps so they never fall through to the
        // backdrop's dismiss handler.
        contentView.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // consume click event to avoid bubble up to parent view
            }
        }));

        tabSwitchView = ((ScrollableTabSwitchView) findViewById(R.id.tab_switch_view));
        rootView.findViewById(R.id.rl_close).setOnClickListener(Zeus.newEventDelegate(this));
        rootView.findViewById(R.id.btn_copy).setOnClickListener(Zeus.newEventDelegate(this));
        rootView.findViewById(R.id.btn_not_copy).setOnClickListener(Zeus.newEventDelegate(this));
        dimPriceLayout = (RelativeLayout) rootView.findViewById(R.id.rl_dim_price);
        dimPriceLayout.setOnClickListener(Zeus.newEventDelegate(this));
        foldTipView = (TextView) rootView.findViewById(R.id.tv_fold_tip);
        foldTipView.setVisibility(View.INVISIBLE);
        dimPriceTip = (TextView) rootView.findViewById(R.id.tv_dim_price_tip);
        editInput = (EditText) rootView.findViewById(R.id.edit_input);
        editInput.addTextChangedListener(this);
        dimPriceSwitch = (Button) rootView.findViewById(R.id.btn_switch_dim_price);
        // The Button stands in for a switch: its selected state is the blur flag read by onCopy,
        // onNotCopy and updatePriceTip.
        dimPriceSwitch.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dimPriceSwitch.setSelected(!dimPriceSwitch.isSelected());
                if (dimPriceSwitch.isSelected()) {
                    dimPriceSwitch.setBackgroundResource(R.drawable.piclib_switch_on);
                } else {
                    dimPriceSwitch.setBackgroundResource(R.drawable.piclib_switch_off);
                }
                // Passes null because no CompoundButton is involved; onCheckedChanged only uses
                // the boolean.
                onCheckedChanged(null, dimPriceSwitch.isSelected());
            }
        }));

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Starts in pan mode; the call just below may move it to resize when no hint needs to
            // stay in place.
            attributes.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
            window.setAttributes(attributes);
        }
        updateSoftInputMode();

        tabSwitchView.setOnChooseListener(new TabSwitchView.OnChooseListener<CopyWritingModel>() {
            @Override
            public void onChoose(TabSwitchView.TabItem<CopyWritingModel> tabItem) {
                selectedTabId = tabItem.getExtData().id;
                refreshEditText();
                // The config hint appears only for the tab with id "2", and only until its
                // preference is stored on close.
                if (!sharePref.getBoolean("NINE_PHOTO_IS_CONFIG_TIP_SHOWN", false)
                        && "2".equals(selectedTabId)) {
                    showConfigTip(tabItem.getBindView());
                }
            }
        });

        // The cursor stays hidden until the user taps the box, so a freshly shown text does not
        // look like it is being edited.
        editInput.setCursorVisible(false);
        editInput.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editInput.setCursorVisible(true);
            }
        }));
    }

    /**
     * Places the edit hint under the box, centred less a fixed offset; the width needs a measured
     * view, hence the post in setInfoModel. For a 686 px wide box the hint is 686 * 300 / 686 =
     * 300 px, shifted 343 - 150 - 14dp.
     */
    private void showEditTip(final View target) {
        final int tipWidth = target.getMeasuredWidth() * 300 / 686;
        editTipView = SCTip.with(getContext(), new SCTip.Builder().closePolicy(SCTip.ClosePolicy.TOUCH_OUTSIDE_NO_CONSUME, 0L)
                .withTarget(target, SCTip.Gravity.BOTTOM)
                .withHorzontalShift(target.getMeasuredWidth() / 2 - tipWidth / 2 - ViewUtils.dp2px(14))
                .withVerticalShift(-ViewUtils.dp2px(62))
                .withArrowShift(-ViewUtils.dp2px(51))
                .withTitleText("点击可编辑文字", Color.parseColor("#1A1A1A"))
                .withCallback(new SCTip.Callback() {
                    @Override
                    public void onTooltipFailed(SCTip.TipView tipView) {
                    }

                    @Override
                    public void onTooltipShown(SCTip.TipView tipView) {
                        editTipShowing = false;
                        updateSoftInputMode();
                    }

                    @Override
                    public void onTooltipHidden(SCTip.TipView tipView) {
                    }

                    @Override
                    public void onTooltipClose(boolean b, boolean consume) {
                        // Closing the hint restores the flag and stores the preference so the hint
                        // is not built again by a later setInfoModel.
                        editTipShowing = true;
                        updateSoftInputMode();
                        sharePref.edit().putBoolean("NINE_PHOTO_IS_EDIT_TIP_SHOWN", true).apply();
                    }
                })
        );
        // The bubble is added to the window's decor view; with no window nothing is shown, but
        // editTipView is still kept for dismissTips.
        if (getWindow() != null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            editTipView.showOnViewGroup((ViewGroup) getWindow().getDecorView(), layoutParams);
        }
    }

    /**
     * Same pattern as showEditTip, with fixed offsets and no touch-outside close policy set here.
     */
    private void showConfigTip(final View target) {
        configTipView = SCTip.with(getContext(), new SCTip.Builder().withTarget(target, SCTip.Gravity.BOTTOM)
                .withVerticalShift(-ViewUtils.dp2px(20))
                .withHorzontalShift(ViewUtils.dp2px(56))
                .withArrowShift(-ViewUtils.dp2px(60))
                .withTitleText("配置信息仅供参考", Color.parseColor("#1A1A1A"))
                .withCallback(new SCTip.Callback() {
                    @Override
                    public void onTooltipClose(boolean b, boolean consume) {
                        configTipShowing = true;
                        updateSoftInputMode();
                        sharePref.edit().putBoolean("NINE_PHOTO_IS_CONFIG_TIP_SHOWN", true).apply();
                    }

                    @Override
                    public void onTooltipFailed(SCTip.TipView tipView) {
                    }

                    @Override
                    public void onTooltipShown(SCTip.TipView tipView) {
                        configTipShowing = false;
                        updateSoftInputMode();
                    }

                    @Override
                    public void onTooltipHidden(SCTip.TipView tipView) {
                    }
                })
        );
        if (getWindow() != null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            configTipView.showOnViewGroup((ViewGroup) getWindow().getDecorView(), layoutParams);
        }
    }

    /**
     * Uses resize when no hint is on screen, or when both hints have already been closed once;
     * otherwise pan, so the keyboard does not shift a visible hint away from its target.
     */
    private void updateSoftInputMode() {
        if ((editTipShowing && configTipShowing) || (
                sharePref.getBoolean("NINE_PHOTO_IS_CONFIG_TIP_SHOWN", false)
                        && sharePref.getBoolean("NINE_PHOTO_IS_EDIT_TIP_SHOWN", false))) {

            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
                window.setAttributes(attributes);
            }
        } else {
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Both maps start with each entry's trimmed content; an id repeated in the copy list keeps the
     * last entry's text, while a tab is still added for each entry.
     */
    public void setInfoModel(ShareModelV2 info) {
        shareModel = info;
        copyWritingDTO = info.getCopyWritingDTO();
        List<TabSwitchView.TabItem> tabs = new ArrayList<>();

        for (CopyWritingModel dto : copyWritingDTO.getCopyInfo()) {
            currentContents.put(dto.id, dto.content.trim());
            originalContents.put(dto.id, dto.content.trim());
            tabs.add(new TabSwitchView.TabItem(dto.id, dto.title, dto));
        }
        
        // The blur row and its status line appear only when the model allows price blurring.
        if (shareModel.showPriceBlur) {
            dimPriceLayout.setVisibility(View.VISIBLE);
            dimPriceTip.setVisibility(View.VISIBLE);
        } else {
            dimPriceLayout.setVisibility(View.GONE);
            dimPriceTip.setVisibility(View.GONE);
        }

        tabSwitchView.setTabItems(tabs);
        dimPriceTip.setText("打开以模糊文案和链接中的价格");
        if (!sharePref.getBoolean("NINE_PHOTO_IS_EDIT_TIP_SHOWN", false)) {
            // Posted so the box has been measured before showEditTip reads its width.
            editInput.post(new Runnable() {
                @Override
                public void run() {
                    showEditTip(editInput);
                }
            });
        }
    }

    /**
     * A null tab id is ignored and the tab view stays on its current choice.
     */
    public void setDefaultTab(String defaultTab) {
        if (defaultTab == null) return;
        tabSwitchView.switchTo(defaultTab);
    }

    public void setOnCopyListener(OnCopyListener listener) {
        copyListener = listener;
    }

    public void setOnNotCopyListener(OnNotCopyListener listener) {
        notCopyListener = listener;
    }

    /**
     * Hides and removes both hints; either may never have been created.
     */
    private void dismissTips() {
        if (editTipView != null) {
            editTipView.hide();
            editTipView.remove();
        }
        if (configTipView != null) {
            configTipView.hide();
            configTipView.remove();
        }
    }

    /**
     * Errors from removing the hints are swallowed so the dialog still closes.
     */
    @Override
    public void dismiss() {
        try {
            dismissTips();
        } catch (Exception e) {
            // No-op
        }

        super.dismiss();
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        this.cancelableOnTouchOutside = cancel;
    }

    /**
     * Both action buttons report the blur state and selected tab and then dismiss; the close view
     * only dismisses. A tap on the blur row falls through every branch and does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_close) {
            dismiss();
        } else if (id == R.id.btn_copy) {
            if (copyListener != null) {
                // Sends the text now in the box, which may be edited or blurred, not the model's
                // original content.
                copyListener.onCopy(dimPriceSwitch.isSelected(), editInput.getText().toString(), selectedTabId);
            }
            dismiss();
        } else if (id == R.id.btn_not_copy) {
            if(notCopyListener != null) {
                notCopyListener.onNotCopy(dimPriceSwitch.isSelected(), selectedTabId);
            }
            dismiss();
        }
    }

    /**
     * Marks that blur has been toggled, which enables the status text, then rewrites all tabs.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isBlurToggled = true;
        applyPriceBlur(isChecked);
    }

    /**
     * Replaces the price and share link in every tab, not only the selected one. For example, with
     * price "100" and blurryPrice "1XX", "now 100 only" becomes "now 1XX only" when blurring and
     * goes back when unblurring. Each pair is applied only when both of its strings are non-empty;
     * text without a match is left as is.
     */
    private void applyPriceBlur(boolean isBlur) {
        // Start from each tab's latest text so user edits made since the last pass are kept.
        for (String key : currentContents.keySet()) {
            currentContents.put(key, originalContents.get(key));
        }
        for (String key : currentContents.keySet()) {
            String value = currentContents.get(key);
            if (isBlur) {
                if (!TextUtils.isEmpty(copyWritingDTO.price) && !TextUtils.isEmpty(copyWritingDTO.blurryPrice)) {
                    value = value.replace(copyWritingDTO.price, copyWritingDTO.blurryPrice);
                }

                if (!TextUtils.isEmpty(shareModel.shareUrl) && !TextUtils.isEmpty(shareModel.blurShareUrl)) {
                    value = value.replace(shareModel.shareUrl, shareModel.blurShareUrl);
                }
            } else {
                if (!TextUtils.isEmpty(copyWritingDTO.price) && !TextUtils.isEmpty(copyWritingDTO.blurryPrice)) {
                    value = value.replace(copyWritingDTO.blurryPrice, copyWritingDTO.price);
                }

                if (!TextUtils.isEmpty(shareModel.shareUrl) && !TextUtils.isEmpty(shareModel.blurShareUrl)) {
                    value = value.replace(shareModel.blurShareUrl, shareModel.shareUrl);
                }
            }

            currentContents.put(key, value);
        }
        
        // Copy the rewritten text back so the edit box, which reads originalContents, shows the
        // result.
        for (String key : originalContents.keySet()) {
            originalContents.put(key, currentContents.get(key));        
        }
        
        // Reloads the selected tab's text, which also refreshes the price status and highlight.
        refreshEditText();
    }

    /**
     * Updates the status line for the selected tab: grey text when the current price form is found
     * in the tab's text, red when only the link could be changed. Nothing changes when either
     * price string is empty.
     */
    private void updatePriceTip() {
        if (!isBlurToggled) {
            return;
        }

        String content = originalContents.get(selectedTabId);

        if (dimPriceSwitch.isSelected()) {
            if (!TextUtils.isEmpty(copyWritingDTO.price)
                    && !TextUtils.isEmpty(copyWritingDTO.blurryPrice)
                    ) {
                if (content.contains(copyWritingDTO.blurryPrice)) {
                    dimPriceTip.setText(String.format(Locale.CHINA, "已将文案和链接中的价格模糊为%s", copyWritingDTO.blurryPrice));
                    dimPriceTip.setTextColor(Color.parseColor("#999999"));
                } else {
                    dimPriceTip.setText(String.format(Locale.CHINA, "已将链接中的价格模糊为%s，但文案中未能找到价格", copyWritingDTO.blurryPrice));
                    dimPriceTip.setTextColor(Color.parseColor("#FF4040"));
                }
            }
        } else {
            if (!TextUtils.isEmpty(copyWritingDTO.price)
                    && !TextUtils.isEmpty(copyWritingDTO.blurryPrice)
                    ) {
                if (content.contains(copyWritingDTO.price)) {
                    dimPriceTip.setText(String.format(Locale.CHINA, "已将文案和链接中的价格显示为%s", copyWritingDTO.price));
                    dimPriceTip.setTextColor(Color.parseColor("#999999"));
                } else {
                    dimPriceTip.setText(String.format(Locale.CHINA, "已将链接中的价格显示为%s，但文案中未能找到价格", copyWritingDTO.price));
                    dimPriceTip.setTextColor(Color.parseColor("#FF4040"));
                }
            }
        }
    }

    private void refreshEditText() {
        // Loading the text fires afterTextChanged, which writes the same text back to the map and
        // runs an unforced highlight.
        String data = originalContents.get(selectedTabId);
        editInput.setText(data);
        updatePriceTip();

        // Runs a forced highlight so the span is rebuilt even when the text equals lastText.
        int lineCount = editInput.getLineCount();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                updateHighlight(null, true);
            }
        };

        // line count is only known after layout
        if (lineCount == 0) {
            editInput.post(task);
        } else {
            task.run();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Keeps the selected tab's map entry equal to what is in the box, so edits survive tab
     * switches and blur passes.
     */
    @Override
    public void afterTextChanged(Editable s) {
        originalContents.put(selectedTabId, s.toString());
        updateHighlight(s, false);
    }

    /**
     * Colours every line from the seventh on when the box has 8 or more lines, and shows the fold
     * hint. With an Editable from the watcher the span is set in place; otherwise the text is
     * reset as spanned text and the selection restored. That reset fires afterTextChanged again,
     * but lastText now equals the text, so the nested call changes nothing and there is no loop.
     */
    private void updateHighlight(Editable editable, boolean force) {
        if (highlightSpan == null) {
            highlightSpan = new ForegroundColorSpan(Color.parseColor("#FF5600"));
        }

        int lineCount = editInput.getLineCount();
        if (lineCount >= 8) {
            foldTipView.setVisibility(View.VISIBLE);
            String text = editInput.getText().toString();
            if (!lastText.equals(text) || force) {
                lastText = text;
                Layout layout = editInput.getLayout();
                // Line index 6 is the seventh line; its start offset is where the highlight
                // begins.
                int startIndex = layout.getLineStart(6);
                SpannableString string = new SpannableString(text);
                if (editable != null) {
                    editable.setSpan(highlightSpan, startIndex, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    string.setSpan(highlightSpan, startIndex, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int selectionStart = editInput.getSelectionStart();
                    int selectionEnd = editInput.getSelectionEnd();
                    editInput.setText(string);
                    editInput.setSelection(selectionStart, selectionEnd);
                }
            }
        } else {
            // Under 8 lines the fold hint is hidden but keeps its space, and any old highlight is
            // cleared once when the text changes.
            foldTipView.setVisibility(View.INVISIBLE);
            String text = editInput.getText().toString();
            if (!lastText.equals(text)) {
                lastText = text;
                if (editable != null) {
                    editable.removeSpan(highlightSpan);
                } else {
                    int selectionStart = editInput.getSelectionStart();
                    int selectionEnd = editInput.getSelectionEnd();
                    editInput.setText(text);
                    editInput.setSelection(selectionStart, selectionEnd);
                }
            }
        }
    }

    /**
     * Receives the blur state, the text to copy and the selected tab id.
     */
    public interface OnCopyListener {
        void onCopy(boolean dimPrice, String text, String selectedTabId);
    }

    public interface OnNotCopyListener {
        void onNotCopy(boolean dimPrice, String selectedTabId);
    }
}
