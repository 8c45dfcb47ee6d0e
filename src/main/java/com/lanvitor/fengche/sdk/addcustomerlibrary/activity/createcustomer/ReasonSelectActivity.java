/*
 * Shows a selectable list of invalid or defeat reasons fetched from the server, built on
 * NetworkSelectorActivity. startForResult puts the initial key, a title and the reason type into
 * the Intent. loadNetWorkData reads the type back, requests the matching list, and replaces the
 * supplied items with one SimpleItemViewModel per reason before refreshing the adapter. Failures
 * go to RouteUtil.errorHandle.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.sdk.addcustomerlibrary.AddCustomerHelper;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.NetworkSelectorActivity;
import com.lanvitor.fengche.sdk.addcustomerlibrary.adapter.SimpleClickItemAdapter;
import com.lanvitor.fengche.sdk.addcustomerlibrary.api.CustomerFollowControllerApi;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.ReasonModel;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SimpleItemViewModel;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.RouteUtil;

import java.util.ArrayList;
import java.util.List;

public class ReasonSelectActivity extends NetworkSelectorActivity {

    /**
     * Values stored under INTENT_TYPE. Both the title choice and the query test only for
     * TYPE_INVALID_REASON, so any other value behaves like TYPE_FAIL_REASON.
     */
    public static final int TYPE_INVALID_REASON = 0;
    public static final int TYPE_FAIL_REASON = 1;
    public static final String INTENT_TYPE = "intent_reason_type";
    private CustomerFollowControllerApi followApi;

    public static void startForResult(Activity activity, int requestCode, String key, int reasonType) {
        Intent intent = new Intent(activity, ReasonSelectActivity.class);
        intent.putExtra("intent_init_key", key);
        intent.putExtra("intent_init_title", reasonType == TYPE_INVALID_REASON ? "选择无效原因" : "选择战败原因");
        intent.putExtra(INTENT_TYPE, reasonType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadNetWorkData(@NonNull final SimpleClickItemAdapter adapter, @NonNull final ArrayList<SimpleItemViewModel> items, @Nullable final String key) {

        // The API is created on the first load and reused for later loads in this activity.
        if (followApi == null) {
            followApi = AddCustomerHelper.getRetrofit("wuwa").create(CustomerFollowControllerApi.class);
        }
        // A missing extra counts as TYPE_INVALID_REASON. For example, type 1 queries "defeat",
        // while 0 or no extra queries "invalid".
        final int reasonType = getIntent().getIntExtra(INTENT_TYPE, TYPE_INVALID_REASON);
        followApi.getReasonList(reasonType == TYPE_INVALID_REASON ? "invalid" : "defeat")
            .enqueue(new StandCallback() {
                @Override
                protected void onSuccess(Object data) {
                    List<ReasonModel> reasons = (List<ReasonModel>) data;
                    applyReasons(reasons);
                }

                protected void applyReasons(List<ReasonModel> reasons) {
                    // Items are cleared before filling, so a null or empty response leaves an
                    // empty list, and null entries in the response are skipped.
                    items.clear();
                    if (reasons != null && reasons.size() > 0) {
                        SimpleItemViewModel simpleItemViewModel;
                        for (ReasonModel reasonModel : reasons) {
                            if (reasonModel != null) {
                                simpleItemViewModel = new SimpleItemViewModel(reasonModel.getId(), reasonModel.getText());
                                items.add(simpleItemViewModel);
                            }
                        }
                    }

                    // setSelectKey is called once the new items exist and before they reach the
                    // adapter.
                    setSelectKey();
                    adapter.setData(items);
                    adapter.notifyDataSetChanged();
                }

                @Override
                protected void onFailed(ResponseError responseError) {
                    // On failure the items are not touched, so the list keeps whatever it held
                    // before.
                    RouteUtil.errorHandle(ReasonSelectActivity.this, responseError);
                }
            });
    }

}
