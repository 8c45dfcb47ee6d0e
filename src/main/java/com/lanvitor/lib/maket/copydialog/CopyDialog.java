/*
 * A share-text dialog that lets the user pick a tab of preset text, edit it, insert a car link and
 * optionally blur the price before copying. It acts as the View of CopyDialogContract and forwards
 * user events to whichever presenter is current: the normal one by default, or the custom one when
 * the tab with code "8" is chosen. Both presenters share one CopyDialogRepo. setCopyDialogInfo
 * must be called before any text changes, because refreshEditSpan reads copyDialogInfo. Once the
 * text reaches eight lines, the text from the seventh line on is coloured and a fold tip replaces
 * the custom-writer line.
 */
package com.lanvitor.lib.maket.copydialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.lib.maket.copydialog.model.CopyContentInfo;
import com.lanvitor.lib.maket.copydialog.model.CopyDialogInfo;
import com.lanvitor.fengche.lib.multipic.widget.ScrollableTabSwitchView;
import com.lanvitor.fengche.lib.multipic.widget.TabSwitchView;

import java.util.List;

/**
 * 分享文案弹窗
 */
public class CopyDialog extends BaseShareDialog implements TextWatcher,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener, CopyDialogContract.View {

    /*外层根布局*/
    private View rootView;
    private View contentView;

    private LinearLayout carLinkView;
    private LinearLayout changeContentView;

    private TextView customWriterView;
    private RelativeLayout dimPriceLayout;
    private Button dimPriceSwitch;
    private TextView blurPriceTip;
    private TextView foldTip;
    private EditText editText;
    /**
     * Created lazily once and then reused, so removeSpan can find the same span instance that
     * setSpan attached.
     */
    private ForegroundColorSpan spanColor;
    /**
     * Text seen at the last span refresh; a match lets refreshEditSpan skip work, which also stops
     * its own setText from re-running the refresh through afterTextChanged.
     */
    private String lastText = "";
    /**
     * Mirrors setCanceledOnTouchOutside, because taps on rootView are handled by its own listener
     * rather than by the Dialog.
     */
    private boolean cancelOnTouchOutside = false;
    /**
     * Points at normalPresenter or customPresenter and is swapped by the tab listener, so every
     * event goes to the presenter of the chosen tab.
     */
    private CopyDialogContract.Presenter presenter;
    private CopyDialogNormalPresenter normalPresenter;
    private CopyDialogCustomPresenter customPresenter;
    private ScrollableTabSwitchView tabSwitchView;
    /**
     * 数据模型
     */
    private CopyDialogInfo copyDialogInfo;

    public CopyDialog(@NonNull Context context) {
        // Views and presenters are built here, before any setCopyDialogInfo call uses presenter.
        super(context, R.style.CopyDialog);
        initViews();
    }

    private void initViews() {
        View dialogContent = getLayoutInflater().inflate(R.layout.lib_copy_dialog_multipic_dialog, null);
        setContentView(dialogContent);

        rootView = findViewById(R.id.piclib_copy_dialog_root);
        // Taps that reach the root outside the content panel dismiss the dialog only when
        // touch-outside cancel is on.
        rootView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelOnTouchOutside) {
                    dismiss();
                }
            }
        }));
        contentView = findViewById(R.id.piclib_copy_dialog_content);
        // The empty handler makes the panel consume its own taps so they do not fall through to
        // rootView and dismiss the dialog.
        contentView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }));
        tabSwitchView = (ScrollableTabSwitchView) findViewById(R.id.tab_switch_view);
        dialogContent.findViewById(R.id.rl_close).setOnClickListener(Zeus.newEventDelegate(this));
        dialogContent.findViewById(R.id.btn_copy).setOnClickListener(Zeus.newEventDelegate(this));
        dialogContent.findViewById(R.id.btn_not_copy).setOnClickListener(Zeus.newEventDelegate(this));
        dimPriceLayout = (RelativeLayout) dialogContent.findViewById(R.id.rl_dim_price);
        dimPriceLayout.setOnClickListener(Zeus.newEventDelegate(this));

        foldTip = (TextView) dialogContent.findViewById(R.id.tv_fold_tip);
        foldTip.setVisibility(View.INVISIBLE);
        customWriterView = (TextView) dialogContent.findViewById(R.id.tv_custom_writer);
        customWriterView.setVisibility(View.GONE);
        blurPriceTip = (TextView) dialogContent.findViewById(R.id.tv_dim_price_tip);
        editText = (EditText) dialogContent.findViewById(R.id.edit_input);
        editText.addTextChangedListener(this);
        carLinkView = (LinearLayout) dialogContent.findViewById(R.id.ll_car_link);
        carLinkView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cursor becomes visible only after the field is tapped; before that, the link
                // is appended at the end instead of being inserted at the caret.
                if (editText.isCursorVisible()) {
                    editText.getText().insert(editText.getSelectionStart(), presenter.getCarLink());
                } else {
                    editText.append(presenter.getCarLink());
                }
            }
        }));
        changeContentView = (LinearLayout) dialogContent.findViewById(R.id.ll_change_content);
        changeContentView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the current text; when it calls back, setEditText replaces
                // the text and refreshes the tip and the highlight.
                onChangeContent(editText.getText().toString(), new OnChangeContentCallback() {
                    @Override
                    public void changeContent(String newContent) {
                        setEditText(newContent);
                    }
                });
            }
        }));
        dimPriceSwitch = (Button) dialogContent.findViewById(R.id.btn_switch_dim_price);
        dimPriceSwitch.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Button's selected state acts as the toggle; it is flipped first so the
                // background and onCheckedChanged both see the new value.
                dimPriceSwitch.setSelected(!dimPriceSwitch.isSelected());
                if (dimPriceSwitch.isSelected()) {
                    dimPriceSwitch.setBackgroundResource(R.drawable.lib_copy_dialog_multipic_switch_on);
                } else {
                    dimPriceSwitch.setBackgroundResource(R.drawable.lib_copy_dialog_switch_off);
                }
                // Null is passed because no CompoundButton exists here; onCheckedChanged uses only
                // the boolean.
                onCheckedChanged(null, dimPriceSwitch.isSelected());
            }
        }));
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 软键盘，不覆盖输入框
            lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
            // The ADJUST_PAN mode set here is overwritten just below by setAdjustResizeMode, so
            // the window ends up with ADJUST_RESIZE.
            dialogWindow.setAttributes(lp);
        }

        // 软键盘，不覆盖输入框
        setAdjustResizeMode();
        tabSwitchView.setOnChooseListener(new TabSwitchView.OnChooseListener<CopyContentInfo>() {
            @Override
            public void onChoose(TabSwitchView.TabItem<CopyContentInfo> tabItem) {
                // The presenter is swapped before onTabChoose, so later text, click and switch
                // events reach the same presenter that loaded the tab.
                if ("8".equals(tabItem.getCode())) {
                    //自定义文案
                    presenter = customPresenter;
                    presenter.onTabChoose(tabItem);
                } else {
                    //其他文案
                    presenter = normalPresenter;
                    presenter.onTabChoose(tabItem);
                }
            }
        });
        // 默认隐藏输入框光标，点击后显示
        editText.setCursorVisible(false);
        editText.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setCursorVisible(true);
            }
        }));

        // One repo serves both presenters, so content set through one is visible to the other.
        CopyDialogRepo repo = new CopyDialogRepo();
        normalPresenter = new CopyDialogNormalPresenter(this, repo);
        customPresenter = new CopyDialogCustomPresenter(this, repo);
        presenter = normalPresenter;
    }

    private void setAdjustResizeMode() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void setCopyDialogInfo(CopyDialogInfo copyDialogInfo) {
        this.copyDialogInfo = copyDialogInfo;
        // Only the current presenter, which is the normal one at first, receives the data
        // directly; the other reads it through the shared repo.
        presenter.setCopyDialogInfo(copyDialogInfo);
        presenter.initPage();
        this.copyDialogInfo.isSingleButton();
        // Listeners are replaced only when the info supplies them, so listeners set earlier
        // otherwise stay in place.
        if (copyDialogInfo.getOnShareListener() != null) {
            setOnSharedListener(copyDialogInfo.getOnShareListener());
        }
        if (copyDialogInfo.getOnChangeContentListener() != null) {
            setOnChangeContentListener(copyDialogInfo.getOnChangeContentListener());
        }
    }

    public void setDefaultTab(String tabCode) {
        // A null code is ignored and the current tab is kept.
        if (tabCode == null) {
            return;
        }
        tabSwitchView.switchTo(tabCode);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Kept as well, because rootView's click listener checks this field instead of the
        // Dialog's own setting.
        cancelOnTouchOutside = cancel;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_close) {
            dismiss();
        } else if (i == R.id.btn_copy) {
            // The presenter builds and sends the ShareResult before the dialog closes.
            presenter.onCopyClick();
            dismiss();
        } else if (i == R.id.btn_not_copy) {
            presenter.onNotCopyClick();
            dismiss();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The presenter stores the edit before the highlight is refreshed on the same live
        // Editable.
        presenter.afterTextChanged(s);
        refreshEditSpan(s, false);
    }

    private void refreshCustomWriter() {
        // The writer line shows only when the presenter returns text and the fold tip is hidden,
        // so at most one of the two is visible.
        if (TextUtils.isEmpty(presenter.getCustomWriter())) {
            customWriterView.setVisibility(View.GONE);
        } else {
            customWriterView.setText(presenter.getCustomWriter());
            customWriterView.setVisibility(foldTip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    private void refreshEditSpan(Editable editable, boolean forceRefresh) {
        // When the info asks to hide the fold highlight, the method returns before touching the
        // tip, the span or the writer line.
        if (copyDialogInfo.isHideRedFold()) {
            return;
        }
        if (spanColor == null) {
            spanColor = new ForegroundColorSpan(Color.parseColor("#FF5600"));
        }
        // Example: with 9 lines, getLineStart(6) is the first character of the seventh line, and
        // everything from there to the end is coloured.
        if (editText.getLineCount() >= 8) {
            foldTip.setVisibility(View.VISIBLE);
            customWriterView.setVisibility(View.GONE);
            String newText = editText.getText().toString();
            // forceRefresh re-applies the span after setText even when the text matches lastText,
            // because setting a plain string drops the old spans.
            if (!lastText.equals(newText) || forceRefresh) {
                lastText = newText;
                int firstStart = editText.getLayout().getLineStart(6);
                SpannableString spannableString = new SpannableString(newText);
                // Inside afterTextChanged the span goes straight onto the live Editable; otherwise
                // the text is rebuilt as a SpannableString and set again, with the selection
                // restored because setText moves the cursor.
                if (editable != null) {
                    editable.setSpan(spanColor, firstStart, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(spanColor, firstStart, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int sel1 = editText.getSelectionStart();
                    int sel2 = editText.getSelectionEnd();
                    editText.setText(spannableString);
                    editText.setSelection(sel1, sel2);
                }
            }
        } else {
            foldTip.setVisibility(View.INVISIBLE);
            String newText = editText.getText().toString();
            // Below eight lines the highlight is removed, either from the live Editable or by
            // setting the plain text again while keeping the selection.
            if (!lastText.equals(newText)) {
                lastText = newText;
                if (editable != null) {
                    editable.removeSpan(spanColor);
                } else {
                    int sel1 = editText.getSelectionStart();
                    int sel2 = editText.getSelectionEnd();
                    editText.setText(newText);
                    editText.setSelection(sel1, sel2);
                }
            }
        }
        refreshCustomWriter();
    }

    @Override
    public void setTabData(List<TabSwitchView.TabItem> tabItems) {
        tabSwitchView.setTabItems(tabItems);
    }

    @Override
    public void setEditText(String text) {
        editText.setText(text);
        // The tip depends on the blur switch and the URLs, so it is refreshed every time new text
        // is loaded.
        presenter.updateTipStatus();
        /*布局尚未完成时行数为0，延后到布局后再刷新*/
        int lineCount = editText.getLineCount();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                refreshEditSpan(null, true);
            }
        };
        if (lineCount == 0) {
            editText.post(runnable);
        } else {
            // The view is already laid out, so the highlight is applied at once with forceRefresh.
            runnable.run();
        }
    }

    @Override
    public String getEditText() {
        // Falls back to "" so presenters never receive null.
        return editText.getText() != null ? editText.getText().toString() : "";
    }

    @Override
    public void setEditTextHint(String hint) {
        editText.setHint(hint);
    }

    @Override
    public void setCarLinkVisibility(int visibility) {
        carLinkView.setVisibility(visibility);
    }

    @Override
    public void setChangeContentVisibility(int visibility) {
        changeContentView.setVisibility(visibility);
    }

    @Override
    public void setBlurPriceVisibility(int visibility) {
        // The switch row and its tip are shown and hidden together.
        dimPriceLayout.setVisibility(visibility);
        blurPriceTip.setVisibility(visibility);
    }

    @Override
    public boolean getBlurPriceChecked() {
        // The button's selected state stands in for a checked state.
        return dimPriceSwitch.isSelected();
    }

    @Override
    public void setBlurPriceText(String text) {
        blurPriceTip.setText(text);
    }

    @Override
    public void setBlurPriceTextColor(int color) {
        blurPriceTip.setTextColor(color);
    }

    @Override
    public void setSingleButton() {
        findViewById(R.id.btn_not_copy).setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reached from the Button click with a null view as well as through the CompoundButton
        // listener interface; the call goes to whichever presenter is current.
        presenter.onBlurPriceChoose(isChecked);
    }

    @Override
    public void hideScrollTitleBar() {
        tabSwitchView.setVisibility(View.GONE);
    }

    @Override
    public void shareContent(BaseShareDialog.ShareResult result) {
        // Makes the protected base method public so it satisfies the contract's View interface.
        super.shareContent(result);
    }

}
