package com.lanvitor.sdk.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.lanvitor.baselib.util.ToastUtils;
import com.lanvitor.sdk.transaction.R;
import com.lanvitor.sdk.transaction.api.BaseModelCallback;
import com.lanvitor.sdk.transaction.api.OrderApi;
import com.lanvitor.sdk.transaction.model.BaseModel;
import com.lanvitor.sdk.transaction.model.CancelReasons;
import com.lanvitor.sdk.transaction.model.CommonOrderDetailModel;
import com.lanvitor.sdk.transaction.util.LocalBroadcastConstants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 取消订单: the user picks a reason (the buyer's or the seller's list) and may add a note; the
 * cancelled order is broadcast so an open detail page shows it.
 */
public class CancelOrderActivity extends FragmentActivity {

    private static final String EXTRA_ORDER_CODE = "order_code";
    private static final String EXTRA_ROLE = "role";

    private final List<CancelReasons.Reason> mReasons = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private ListView mReasonList;
    private EditText mNote;
    private String mOrderCode;

    public static void gotoCancelOrderActivity(Context context, String orderCode, String role) {
        Intent intent = new Intent(context, CancelOrderActivity.class)
                .putExtra(EXTRA_ORDER_CODE, orderCode)
                .putExtra(EXTRA_ROLE, role);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans_activity_cancel_order);
        mOrderCode = getIntent().getStringExtra(EXTRA_ORDER_CODE);
        final boolean seller = TextUtils.equals(OrderApi.ROLE_SELLER, getIntent().getStringExtra(EXTRA_ROLE));
        mReasonList = (ListView) findViewById(R.id.cancel_reason_list);
        mReasonList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, new ArrayList<String>());
        mReasonList.setAdapter(mAdapter);
        mNote = (EditText) findViewById(R.id.cancel_note);
        findViewById(R.id.cancel_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        OrderApi.getOrderService().getCancelReasons().enqueue(new BaseModelCallback<CancelReasons>() {
            @Override
            protected void onSuccess(Call<BaseModel<CancelReasons>> call, Response<BaseModel<CancelReasons>> response) {
                CancelReasons reasons = response.body().getData();
                if (reasons == null) {
                    return;
                }
                mReasons.clear();
                mReasons.addAll(seller ? reasons.getSeller_reasons() : reasons.getBuyer_reasons());
                mAdapter.clear();
                for (CancelReasons.Reason reason : mReasons) {
                    mAdapter.add(reason.getText());
                }
            }

            @Override
            public void onFailure(Call<BaseModel<CancelReasons>> call, Throwable t) {
                ToastUtils.show("取消原因加载失败");
            }
        });
    }

    private void submit() {
        int position = mReasonList.getCheckedItemPosition();
        if (position == AdapterView.INVALID_POSITION || position >= mReasons.size()) {
            ToastUtils.show("请选择取消原因");
            return;
        }
        OrderApi.getOrderService().cancelOrder(mOrderCode, mReasons.get(position).getId(), mNote.getText().toString())
                .enqueue(new BaseModelCallback<CommonOrderDetailModel>() {
                    @Override
                    protected void onSuccess(Call<BaseModel<CommonOrderDetailModel>> call, Response<BaseModel<CommonOrderDetailModel>> response) {
                        CommonOrderDetailModel order = response.body().getData();
                        if (order != null) {
                            LocalBroadcastConstants.sendCancelOrderBroadcast(CancelOrderActivity.this, order);
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(Call<BaseModel<CommonOrderDetailModel>> call, Throwable t) {
                        ToastUtils.show("取消订单失败");
                    }
                });
    }
}
