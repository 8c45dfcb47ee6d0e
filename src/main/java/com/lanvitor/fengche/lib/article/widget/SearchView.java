/*
 * A search box compound view that inflates its own layout and then finds the keyword field and
 * clear button in onFinishInflate. The listeners are bound there: the keyboard's search action
 * sends the current text to an OnSearchListener, and a text watcher shows the clear button only
 * while there is text. After inflation a posted task focuses the field and raises the soft
 * keyboard. Because the views are found in onFinishInflate, setKeyword and getKeyword work only
 * after that has run.
 */
package com.lanvitor.fengche.lib.article.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.article.R;

public class SearchView extends LinearLayout {

    private EditText keywordEdit;
    private ImageView clearButton;
    private OnSearchListener searchListener;
    /**
     * Kept so that showKeyboard can reach the input method service.
     */
    private Context context;

    public interface OnSearchListener {
        void onSearch(String keyword);
    }

    public SearchView(Context context) {
        this(context, null);
        // Created in code, so the inflater never calls onFinishInflate; run it here.
        onFinishInflate();
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // Inflates into this layout itself; the child views are not looked up until
        // onFinishInflate.
        inflate(context, R.layout.view_search_view, this);

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The lookups have to come after inflation, and bindListeners relies on both views being
        // non-null.
        keywordEdit = (EditText) findViewById(R.id.et_search);

        clearButton = (ImageView) findViewById(R.id.iv_clear_search_btn);

        bindListeners();
        // Queued with post rather than run at once, so the focus and keyboard requests come after
        // inflation and construction have finished.
        post(new Runnable() {
            @Override
            public void run() {
                // request focus
                requestFocus();
                keywordEdit.requestFocus();
                showKeyboard();
            }
        });
    }

    private void bindListeners() {
        keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed by returning true; any other
                // action returns false and gets default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    triggerSearch();
                    return true;
                }
                return false;
            }
        });
        keywordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including setText from code, so the clear button tracks
                // the text. For example, "ab" shows it, and clearing to "" hides it.
                if(keywordEdit.length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }
        });
        clearButton.setOnClickListener(Zeus.newEventDelegate(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires afterTextChanged, and that hides the button again.
                keywordEdit.setText(null);
            }
        }));
    }

    /**
     * Nothing happens without a listener or with an empty field. The text is not trimmed, so a
     * keyword of only spaces is still passed on.
     */
    private void triggerSearch() {
        if(searchListener != null) {
            String keyword = keywordEdit.getText().toString();
            if(keyword.length() > 0) {
                searchListener.onSearch(keyword);
            }
        }
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the input method to show the keyboard even though no explicit user tap
        // occurred.
        imm.showSoftInput(keywordEdit, InputMethodManager.SHOW_FORCED);
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.searchListener = listener;
    }

    /**
     * keyword must not be null, because its length places the cursor. Setting the text also
     * updates the clear button through the watcher.
     */
    public void setKeyword(String keyword) {
        keywordEdit.setText(keyword);

        // Puts the cursor after the last character, for example at index 5 for "hello".
        keywordEdit.setSelection(keyword.length());
    }

    public String getKeyword() {
        return keywordEdit.getText().toString();
    }
}
