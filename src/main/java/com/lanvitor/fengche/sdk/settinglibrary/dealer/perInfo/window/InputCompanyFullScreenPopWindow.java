/*
 * Full-screen popup for entering a company name, which suggests matches from a keyword search as
 * the user types. Each edit clears the suggestions. From two characters on, it cancels any pending
 * request and starts a new one whose reply refills the list if the popup is still showing. Picking
 * a suggestion copies it into the field and submits, the save button submits the typed text, and
 * the back button only dismisses. Submitting passes the trimmed text to OnCompleteListener and
 * closes the popup.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.perInfo.window;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvitor.baselib.network.response_data.Data;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ServiceAccessor;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.request.StdResponseCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class InputCompanyFullScreenPopWindow extends PopupWindow{
    public static final String TAG = "InputCompanyPopWindow";
    private Context context;
    private View contentView;
    private View anchorView;
    private ArrayAdapter adapter;
    /**
     * Backing list of the ArrayAdapter, which uses this list directly, so each change is followed
     * by notifyDataSetChanged.
     */
    private final List<String> companies = new ArrayList<>();

    private OnCompleteListener completeListener;
    @BindView(R.id.tv_save)
    TextView mSave;
    @BindView(R.id.list_container)
    ListView mListView;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_company)
    EditText mEtCompany;


    /**
     * ButterKnife binds the views before setupViews runs, because that method dereferences the
     * bound fields.
     */
    public InputCompanyFullScreenPopWindow(View anchor, @NonNull OnCompleteListener listener) {
        super(anchor.getContext());
        context = anchor.getContext();
        anchorView = anchor;
        completeListener = listener;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable(R.color.setting_white);
        setBackgroundDrawable(drawable);
        // Being focusable lets the EditText receive keyboard input inside the popup; taps outside
        // do not close it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(false);

        final LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.setting_perinfo_popup_company_input, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setupViews();
    }

    private void setupViews() {
        mTitle.setText("公司名称");
        mSave.setText("保存");
        mSave.setVisibility(View.VISIBLE);
        adapter = new ArrayAdapter<>(context, R.layout.setting_perinfo_item_select_company, companies);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(itemClickListener);

        mEtCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Suggestions clear on every edit. Below two characters the pending request is
                // cancelled, so a late reply cannot refill the list. Typing "ab" searches;
                // deleting back to "a" empties the list and cancels that search.
                companies.clear();
                adapter.notifyDataSetChanged();
                if (s.length() < 2) {
                    if (call != null && !call.isCanceled()) {
                        call.cancel();
                    }
                    return;
                }
                searchCompany(s.toString());
            }
        });
    }

    /**
     * The latest search request, kept so the next keystroke or a too-short query can cancel it.
     */
    private Call call;
    private void searchCompany(String keyword) {
        // The previous request is cancelled before the new one is sent, so only the newest keyword
        // is pending.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
        call = ServiceAccessor.getUserProfileService().getShopNameByKeyWord(keyword);
        call.enqueue(new StdResponseCallback() {
            @Override
            public void onError(Throwable throwable) {
                Log.e(TAG, throwable.toString());
            }

            @Override
            public void onSuccess(Object object) {
                // The reply is cast without a check to a list of name strings.
                Data<List<String>> data = (Data<List<String>>) object;
                showCompanies(data);
            }

            private void showCompanies(Data<List<String>> data) {
                // A reply that arrives after the popup was dismissed is ignored.
                if (isShowing()) {
                    synchronized (this) {
                        if (isShowing()) {
                            companies.clear();
                            // A reply with no data leaves the list empty.
                            if (data.data != null) {
                                companies.addAll(data.data);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // companies.get runs before setText, which matters because setText fires
            // afterTextChanged. That clears companies and, with two or more characters, starts a
            // new search before submitSelection dismisses the popup.
            mEtCompany.setText(companies.get(position));
            submitSelection();
        }
    };


    /**
     * Receives the trimmed field text, which can be empty if save is pressed with nothing typed.
     */
    public interface OnCompleteListener {
        void onSelect(String selected);
    }

    /**
     * Bound to both the back and save views through the generated binding, which tells them apart
     * by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            dismiss();
        } else if (id == R.id.tv_save) {
            submitSelection();
        }
    }

    private void submitSelection() {
        // The listener is checked for null even though the constructor asks for a non-null one;
        // the popup is dismissed either way.
        if (completeListener != null) {
            completeListener.onSelect(mEtCompany.getText().toString().trim());
        }
        dismiss();
    }

    /**
     * Shows relative to the given view rather than the one stored at construction. At MATCH_PARENT
     * size the popup covers the window.
     */
    public void showAtBottom(View anchorView) {
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }
}
