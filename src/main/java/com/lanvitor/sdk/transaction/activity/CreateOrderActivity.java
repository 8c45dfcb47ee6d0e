package com.lanvitor.sdk.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.lanvitor.sdk.transaction.R;
import com.lanvitor.sdk.transaction.fragment.CreateOrderFragment;
import com.lanvitor.sdk.transaction.model.CreateOrderInfo;

/** 创建订单: the car and the deal (price, deposit) for a new order. */
public class CreateOrderActivity extends FragmentActivity {

    public static void gotoCreateOrderActivity(Context context, CreateOrderInfo info) {
        Intent intent = new Intent(context, CreateOrderActivity.class)
                .putExtras(CreateOrderFragment.createArguments(info));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans_activity_fragment_container);
        if (savedInstanceState == null) {
            CreateOrderFragment fragment = new CreateOrderFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
