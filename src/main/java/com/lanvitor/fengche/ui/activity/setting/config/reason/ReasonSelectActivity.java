/*
 * Lets the user pick one reason from a server list, either invalid-lead reasons or defeat reasons,
 * and hands the pick back to the calling activity. startForResult puts the caller's key, a title
 * chosen by reason type, and the type itself into the intent. The loadNetWorkData override reads
 * that type back, requests the matching list, turns each non-null reason into an id/text item, and
 * refreshes the selector's adapter. The API proxy is created on the first load and reused on later
 * loads.
 */
package com.lanvitor.fengche.ui.activity.setting.config.reason;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ReasonModel;
import com.lanvitor.fengche.crm.service.CustomerFollowControllerApi;
import com.lanvitor.fengche.crm.views.SimpleClickItemAdapter;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;
import com.lanvitor.fengche.widget.selector.NetworkSelectorActivity;

import java.util.ArrayList;
import java.util.List;

public class ReasonSelectActivity extends NetworkSelectorActivity {
    /**
     * Reason type codes carried in INTENT_TYPE; any value other than TYPE_INVALID_REASON is
     * handled as defeat, both for the title here and for the request in loadNetWorkData.
     */
    public static final int TYPE_INVALID_REASON = 0;
    public static final int TYPE_FAIL_REASON = 1;
    public static final String INTENT_TYPE = "intent_reason_type";

    private CustomerFollowControllerApi customerFollowApi;

    public static void startForResult(Activity activityContext, int requestCode, String key, int reasonType) {
        Intent intent = new Intent(activityContext, ReasonSelectActivity.class);
        // The caller's key is stored unchanged, so a null key goes in as a null extra.
        intent.putExtra("intent_init_key", key);
        String title = reasonType == TYPE_INVALID_REASON ? "选择无效原因" : "选择战败原因";
        intent.putExtra("intent_init_title", title);
        intent.putExtra(INTENT_TYPE, reasonType);
        activityContext.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadNetWorkData(@NonNull final SimpleClickItemAdapter adapter, @NonNull final ArrayList<SimpleItemViewModel> items, @Nullable String key) {
        if (customerFollowApi == null) {
            customerFollowApi = RetrofitFactory.getSettingsInstance().create(CustomerFollowControllerApi.class);
        }
        // A missing extra falls back to TYPE_INVALID_REASON, so the "invalid" list is requested.
        int typeIndex = getIntent().getIntExtra(INTENT_TYPE, TYPE_INVALID_REASON);
        customerFollowApi.getReasonList(typeIndex == TYPE_INVALID_REASON ? "invalid" : "defeat").enqueue(new StandCallback<List<ReasonModel>>() {
            @Override
            protected void onSuccess(List<ReasonModel> data) {
                showReasons(data);
            }

            protected void showReasons(List<ReasonModel> data) {
                // Clearing first means a repeated load replaces the list rather than appending to
                // it; a null or empty response leaves it empty, and null entries are skipped.
                items.clear();
                if (data != null && data.size() > 0) {
                    for (ReasonModel reason : data) {
                        if (reason != null) {
                            SimpleItemViewModel item = new SimpleItemViewModel(reason.getId(), reason.getText());
                            items.add(item);
                        }
                    }
                }

                // Called after the items are rebuilt and before the adapter receives them, so it
                // works on the fresh list.
                setSelectKey();
                adapter.setData(items);
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onFailed(ResponseError e) {
                // On failure the items stay as they were and the error goes to the shared handler.
                ErrorHandler.commonError(ReasonSelectActivity.this, e);
            }
        });
    }
}
