/*
 * Lets the user pick a user-defined stock status for one car from a dictionary list shown in a
 * three-column grid, add a note of at most 15 characters, and send both to the server. Notes
 * already used are kept per status code as one JSON object in SharedPreferences and shown as
 * tappable chips that copy their text into the note field. A status choice arrives as a
 * CarStatusRefeshEvent over EventBus, which is only received between onStart and onStop; the event
 * updates currentStatus, resets the note and reloads that status's chips. On submit the note is
 * first added to the history, then the update request is sent, and success reports back through
 * the Router callback and RESULT_OK before closing.
 */
package com.lanvitor.fengche.ui.activity.findcar;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lankton.flowlayout.FlowLayout;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.util.SharedPreferencesUtils;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.CarStatusAdapter;
import com.lanvitor.fengche.api.findcar.AppCarApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.event.CarStatusRefeshEvent;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.findcar.CarStatus;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarUpdateDefinedStatusActivity extends BaseActivity {
    /**
     * 各状态的历史备注列表以json形式保存到SP中，加载时根据tagStatus去查相应的备注
     */
    public static final String KEY_RECOD_HISTORY = "KEY_RECORD_HISTORY";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.et_note)
    TextView etNote;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_note)
    LinearLayout mLlNote;
    @BindView(R.id.flowlayout_record)
    FlowLayout flowLayout;
    @BindView(R.id.no_history)
    TextView tvNoHistory;
    /**
     * Selected status code; while empty the note section stays hidden and submit is refused with a
     * toast.
     */
    private String currentStatus;
    private String carId;
    private String remark;
    private CarStatusAdapter adapter;
    private FCLoadingDialog loadingDialog;
    private AppCarApi carApi;
    private int requestCode;
    private List<CarStatus> carStatusList;
    /**
     * Status the screen was opened with, used by onEvent to bring back the original remark when
     * the user returns to it.
     */
    private String initialStatus = "";
    /**
     * In-memory history that saveHistory edits; loadHistory assigns it on every call, either
     * parsed from preferences or as a new empty map.
     */
    private HistoryRecord history;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_update_defined_status);
        enableNormalTitle();
        ButterKnife.bind(this);
        // Loading state is cleared by loadStatuses, which runs synchronously at the end of
        // onCreate.
        mEmptyLayout.showLoading();
        carId = getIntent().getStringExtra("car_id");
        adapter = new CarStatusAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        loadingDialog = new FCLoadingDialog(this);
        currentStatus = getIntent().getStringExtra("tagStatus");
        initialStatus = currentStatus;
        // Defaults to 0 when the opener passed no request code.
        requestCode = getIntent().getIntExtra("rn_request_code", 0);
        if (TextUtils.isEmpty(currentStatus)) {
            mLlNote.setVisibility(View.GONE);
        } else {
            mLlNote.setVisibility(View.VISIBLE);
        }
        remark = getIntent().getStringExtra("userDefinedStatusRemark");
        if (!TextUtils.isEmpty(remark)) {
            etNote.setText(remark);
            // Counter shows used/maximum characters, e.g. a 3-character remark shows "3/15".
            tvCount.setText(remark.length() + "/15");
        }

        // Tapping the empty or error layout retries loading the status list.
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadStatuses();
            }
        });
        // The length filter stops input beyond 15 characters, so the counter normally stays within
        // 15.
        etNote.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

        etNote.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the length from the field itself, so text set by code (chips, onEvent)
                // updates the counter too.
                int length = etNote.getText().length();
                tvCount.setText(String.valueOf(length) + "/" + String.valueOf(15));
                if (length > 15) {
                    FengCheAppLike.toast("当前字数超出限制");
                    tvCount.setTextColor(Color.RED);
                } else {
                    tvCount.setTextColor(Color.GRAY);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // carApi must exist before submit can be clicked, so it is created here before any
        // loading.
        carApi = RetrofitFactory.getErpInstance().create(AppCarApi.class);
        loadStatuses();
        loadHistory();
    }

    /**
     * 加载历史记录
     */
    private void loadHistory() {
        // History is only shown for a chosen status; otherwise control falls through to the empty
        // placeholder below.
        if (!TextUtils.isEmpty(currentStatus)) {
            String historyJson = (String) SharedPreferencesUtils.getParam(this, KEY_RECOD_HISTORY, "");
            if (!TextUtils.isEmpty(historyJson)) {
                //先转成相应的json类
                history = new Gson().fromJson(historyJson, HistoryRecord.class);
                // A status with no saved notes shows the placeholder text instead of chips.
                if (history.getListMap().get(currentStatus) == null) {
                    //如果所有历史记录中都查不到本tag，隐藏历史view
                    flowLayout.setVisibility(View.GONE);
                    tvNoHistory.setVisibility(View.VISIBLE);
                    tvNoHistory.setText("暂无");
                    return;
                }
                flowLayout.setVisibility(View.VISIBLE);
                tvNoHistory.setVisibility(View.GONE);
                //防止重复加载view，先清空以前加载的view
                flowLayout.removeAllViews();
                ArrayList<String> list = history.getListMap().get(currentStatus);
                for (String str : list) {
                    // mLlNote is passed only for layout parameters; the view is not attached there
                    // but added to flowLayout below.
                    View historyView = LayoutInflater.from(this).inflate(R.layout.view_definedstatus_history, mLlNote, false);
                    // The cast relies on the inflated layout's root being a TextView.
                    TextView tv = (TextView) historyView;
                    tv.setText(str);
                    tv.setOnClickListener(Zeus.<View.OnClickListener>newEventDelegate(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a chip replaces the whole note text with the chip's text;
                            // the text watcher then updates the counter.
                            etNote.setText(((TextView) v).getText().toString());
                        }
                    }));
                    flowLayout.addView(historyView);
                }
                // Returning here skips the reset below, which would otherwise discard the history
                // just parsed.
                return;
            }

        }
        //以上全部不满足就不展示
        //初始化一个记录json的空类，以后存的时候都是用它
        history = new HistoryRecord();
        Map<String, ArrayList<String>> listmap = new HashMap<>();
        history.setListMap(listmap);

        flowLayout.setVisibility(View.GONE);
        tvNoHistory.setVisibility(View.VISIBLE);
        tvNoHistory.setText("暂无");
    }

    @Override
    protected void back() {
        finish();
    }

    private void loadStatuses() {
        List<DictModel> list = getDict(DictType.USER_CAR_STATUS);
        // Each dictionary entry becomes a CarStatus carrying the same code and name, in the same
        // order.
        List<CarStatus> statuses = new ArrayList<>(list.size());
        for (DictModel statusFormat : list) {
            CarStatus model = new CarStatus();
            model.setCode(statusFormat.getCode());
            model.setName(statusFormat.getName());
            statuses.add(model);
        }
        carStatusList = statuses;
        // Submit in the title bar is enabled only when the dictionary returned at least one
        // status.
        mTitleSubmit.setEnabled(carStatusList.size() > 0);
        // currentStatus is handed to the adapter together with the items.
        adapter.addItems(carStatusList, currentStatus);
        mEmptyLayout.hide();
    }

    @Override
    public void onNetError() {
        // Null checks let this run from a request callback even if the dialog or layout is not
        // set.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (mEmptyLayout != null) {
            mEmptyLayout.showError();
        }
    }

    @Override
    public void onStart() {
        // Registering only while started means events posted while the screen is stopped never
        // reach onEvent.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * 保存记录保存到SP中
     */
    private void saveHistory() {
        // A note that is empty after trimming adds nothing to the history.
        String changStr = etNote.getText().toString().trim();
        if (TextUtils.isEmpty(changStr)) {
        } else {
            // Lists longer than eight entries match neither branch, so nothing is changed or
            // written for them.
            if (history.getListMap().get(currentStatus) != null && history.getListMap().get(currentStatus).size() <= 8) {

                //1.删除记录里的相同部分
                ArrayList<String> delList = new ArrayList<>();
                // Collects every entry equal to the new note so duplicates can be removed in one
                // call.
                for (String str : history.getListMap().get(currentStatus)) {
                    if (TextUtils.equals(str, changStr)) {
                        delList.add(str);
                    }
                }
                if (delList.size() > 0) {
                    //2.有相同的记录，删除之后把新记录加到第一位
                    history.getListMap().get(currentStatus).removeAll(delList);
                    delList.clear();
                    history.getListMap().get(currentStatus).add(0, changStr);
                } else {
                    if (history.getListMap().get(currentStatus).size() == 8) {
                        //3.1有8条历史记录了，这条就是第9条
                        history.getListMap().get(currentStatus).remove(7);
                        history.getListMap().get(currentStatus).add(0, changStr);
                    } else {
                        //3.2只有少于8条的历史记录
                        history.getListMap().get(currentStatus).add(0, changStr);
                    }
                }
                // The whole map, for all statuses, is written back as one JSON string under the
                // single key.
                SharedPreferencesUtils.setParam(this, KEY_RECOD_HISTORY, new Gson().toJson(history));
            } else if (history.getListMap().get(currentStatus) == null) {
                ArrayList<String> list = new ArrayList<>();
                list.add(changStr);

                // First note for this status starts a one-element list.
                history.getListMap().put(currentStatus, list);
                SharedPreferencesUtils.setParam(this, KEY_RECOD_HISTORY, new Gson().toJson(history));
            }

        }

    }

    @OnClick(R.id.submit)
    public void submit(View view) {
        if (TextUtils.isEmpty(currentStatus)) {
            FengCheAppLike.toast("请选择库存状态");
            return;
        }
        // History is saved before the request, so the note is kept even if the update fails.
        saveHistory();
        loadingDialog.show();
        // The untrimmed note text is sent, while the history stored the trimmed text.
        carApi.updateDefinedStatus(carId, currentStatus, etNote.getText().toString()).enqueue(new StandCallback<Object>() {
            @Override
            protected void onSuccess(Object data) {
                loadingDialog.dismiss();
                FengCheAppLike.toast("更改成功");
                // Returns an empty result to whichever caller opened this screen with the given
                // request code, and OK to the car detail, which reloads on it.
                Router.invokeCallback(requestCode, new HashMap());
                setResult(RESULT_OK);
                finish();
            }

            @Override
            protected void onFailed(ResponseError error) {
                // Error status 2 only closes the dialog and shows a failure toast; any other error
                // goes to onNetError, which also shows the error layout.
                if (error.errorCodeStatus == 2) {
                    loadingDialog.dismiss();
                    FengCheAppLike.toast("更改失败");
                } else {
                    onNetError();
                }

                // Runs after either branch, so common error handling applies to every failure.
                ErrorHandler.commonError(CarUpdateDefinedStatusActivity.this, error);
            }
        });
    }

    public void onEvent(CarStatusRefeshEvent event) {
        // The event carries the newly selected status code and replaces the current one.
        currentStatus = event.tagStatus;
        // The original remark comes back only when the user reselects the opening status and a
        // remark was passed in; any other status starts with an empty note.
        if (TextUtils.equals(currentStatus, initialStatus) && !TextUtils.isEmpty(remark)){
            //一进来是这个状态，显示原来的备注
            etNote.setText(remark);
            tvCount.setText(remark.length() + "/15");
        } else {
            etNote.setText("");
            tvCount.setText("0/15");
        }
        // Reloads chips for the new status so they match the selection.
        loadHistory();
        // A status is now chosen, so the note section is shown even if it started hidden.
        mLlNote.setVisibility(View.VISIBLE);
    }

    /**
     * 存储历史记录的json类
     */
    public static final class HistoryRecord {
        // json中的键名与已保存的数据保持一致
        @SerializedName("a")
        Map<String, ArrayList<String>> listMap;

        /**
         * Map from status code to that status's notes, newest first.
         */
        public Map<String, ArrayList<String>> getListMap() {
            return listMap;
        }

        public void setListMap(Map<String, ArrayList<String>> listMap) {
            this.listMap = listMap;
        }
    }

}
