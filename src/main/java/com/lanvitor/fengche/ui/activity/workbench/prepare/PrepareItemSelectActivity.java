/*
 * Lets the user pick a prepare item from a list, add a new item by name, or open an item for
 * renaming. The RecyclerView, empty layout and prompt text are handed to
 * PrepareItemSelectPresenter through the IPrepareItemSelectView getters and callbacks. The
 * presenter handles adding and list state, and refreshViews resets the input row. Selection and
 * edit requests arrive as EventBus events while the activity is started. A selection returns the
 * item's name and id to the caller and closes the screen. An edit request opens
 * PrepareItemEditActivity, and its answer is passed to the presenter and set as this screen's
 * result.
 */
package com.lanvitor.fengche.ui.activity.workbench.prepare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.event.prepare.EditPrepareItemEvent;
import com.lanvitor.fengche.event.prepare.PrepareSelectItemEvent;
import com.lanvitor.fengche.interfaces.prepare.IPrepareItemSelectView;
import com.lanvitor.fengche.interfaces.prepare.PrepareItemSelectPresenter;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;

import de.greenrobot.event.EventBus;

/**
 * desc : 事项选择界面
 */
public class PrepareItemSelectActivity extends BaseActivity implements IPrepareItemSelectView {

    public static final String PREPARE_ITEM_ID = "PREPARE_ITEM_ID";
    public static final String PREPARE_ITEM_NAME = "PREPARE_ITEM_NAME";
    /**
     * Request code for PrepareItemEditActivity, matched in onActivityResult.
     */
    public static final int REQUEST_CODE_EIDT_ITEM = 0;
    @BindView(R.id.et_prepare_item_name)
    EditText mEtPrepareItemName;
    @BindView(R.id.tv_item_name_cpunt)
    TextView mTvItemNameCpunt;
    @BindView(R.id.tv_item_name_add)
    TextView mTvItemNameAdd;
    @BindView(R.id.rv_prepare_item)
    RecyclerView mRvPrepareItem;
    /**
     * Text colour of the add button while the name field is non-empty; mColorF5 is used while it
     * is empty.
     */
    @BindColor(R.color.base_fc_c18)
    int mColorF18;
    @BindColor(R.color.base_fc_c5)
    int mColorF5;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmpty;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;

    private PrepareItemSelectPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_prepare_item_select);
        ButterKnife.bind(this);
        // Created after ButterKnife.bind, so the views returned by the getters are already set
        // when the presenter asks for them.
        presenter = new PrepareItemSelectPresenter(this);
        initListeners();
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        mEtPrepareItemName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows typed length against 20; for example, "abc" shows 3/20.
                mTvItemNameCpunt.setText(s.length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables add only for non-empty text. Typing "a" turns it on and deleting it
                // turns it off; text made only of spaces still counts as non-empty.
                if (s.length() > 0) {
                    mTvItemNameAdd.setTextColor(mColorF18);
                    mTvItemNameAdd.setEnabled(true);
                } else {
                    mTvItemNameAdd.setTextColor(mColorF5);
                    mTvItemNameAdd.setEnabled(false);
                }
            }
        });
        mTvItemNameAdd.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the presenter handles the typed name.
                hideSoftKeyboard();
                String prepareItemName = mEtPrepareItemName.getText().toString();
                presenter.addReorganizeItem(prepareItemName);
            }
        }));
    }

    @Override
    public void onStart() {
        // Registered only between onStart and onStop, so events posted while another screen, such
        // as the edit screen, covers this one are not delivered here.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * 事件订阅
     */
    public void onEvent(PrepareSelectItemEvent event) {
        // Returns the picked item's name and id under PREPARE_ITEM_NAME and PREPARE_ITEM_ID with
        // RESULT_OK, hides the keyboard and closes.
        Intent intent = new Intent(this, PrepareEditActivity.class);
        intent.putExtra(PREPARE_ITEM_NAME, event.getName());
        intent.putExtra(PREPARE_ITEM_ID, event.getId());
        setResult(RESULT_OK, intent);
        hideSoftKeyboard();
        finish();
    }

    /**
     * Opens the edit screen with the item's name and id; its answer comes back through
     * onActivityResult under REQUEST_CODE_EIDT_ITEM.
     */
    public void onEvent(EditPrepareItemEvent event) {
        Intent intent = new Intent(this, PrepareItemEditActivity.class);
        intent.putExtra(PrepareItemEditActivity.PREPARE_ITEM_NAME, event.getItemName());
        intent.putExtra(PrepareItemEditActivity.PREPARE_ID, event.getId());
        startActivityForResult(intent, REQUEST_CODE_EIDT_ITEM);
    }

    /**
     * 显示键盘
     */
    @Override
    public void showSoftKeyboard() {
        // Focus is requested first, because showSoftInput acts on the view that holds input focus.
        mEtPrepareItemName.requestFocus();
        InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        systemService.showSoftInput(mEtPrepareItemName, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void hideSoftKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            systemService.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public RecyclerView getRvView() {
        return mRvPrepareItem;
    }

    @Override
    public EmptyLayout getEmptyView() {
        return mEmpty;
    }

    @Override
    public void refreshViews() {
        // Clearing the text also fires the watcher, which sets the same counter and button state
        // that the following lines set explicitly.
        mEtPrepareItemName.setText("");
        mTvItemNameCpunt.setText("0/20");
        mTvItemNameAdd.setTextColor(mColorF5);
        mTvItemNameAdd.setEnabled(false);
    }

    @Override
    protected void back() {
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        hideSoftKeyboard();
        finish();
    }

    @Override
    public void isShowPromptView(boolean isShowPromptView) {
        tvPrompt.setVisibility(isShowPromptView ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and the edit screen sends it only for a saved non-empty name,
        // so a cancelled edit changes nothing here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_EIDT_ITEM) {
                String itemName = data.getStringExtra(PrepareItemEditActivity.PREPARE_EDIT_RESULT);
                String itemId = data.getStringExtra(PrepareItemEditActivity.PREPARE_ID);
                // The presenter is given the new name so its list can show it.
                presenter.editItem(itemName);
                Intent intent = new Intent();
                intent.putExtra(PREPARE_ITEM_NAME, itemName);
                intent.putExtra(PREPARE_ITEM_ID, itemId);
                // The result is set without finishing, so it reaches the caller only when this
                // screen later closes, unless a later selection replaces it.
                setResult(RESULT_OK, intent);
            }
        }
    }
}
