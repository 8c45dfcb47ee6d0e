package com.lanvitor.sdk.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import com.lanvitor.sdk.transaction.R;
import com.lanvitor.sdk.transaction.fragment.OrderDetailFragment;
import com.lanvitor.sdk.transaction.fragment.PayDetailFragment;
import com.lanvitor.sdk.transaction.util.LocalBroadcastConstants;

/**
 * An order's pages: its detail (state, flow, actions) or its pay detail (the payments made).
 * Open detail pages are refreshed or closed through local broadcasts carrying the order code.
 */
public class OrderActivity extends FragmentActivity {

    private static final String EXTRA_PAGE = "page";
    private static final int PAGE_ORDER_DETAIL = 1;
    private static final int PAGE_PAY_DETAIL = 2;

    public static void gotoOrderDetail(Context context, String orderCode, String roleType) {
        Intent intent = new Intent(context, OrderActivity.class)
                .putExtra(EXTRA_PAGE, PAGE_ORDER_DETAIL)
                .putExtras(OrderDetailFragment.createArguments(orderCode, roleType));
        start(context, intent);
    }

    public static void gotoPayDetail(Context context, String orderCode) {
        Intent intent = new Intent(context, OrderActivity.class)
                .putExtra(EXTRA_PAGE, PAGE_PAY_DETAIL)
                .putExtras(PayDetailFragment.createArguments(orderCode));
        start(context, intent);
    }

    /** Reloads the open detail page of the order (all open detail pages when the code is null). */
    public static void refreshOrderDetail(Context context, String orderCode) {
        broadcast(context, LocalBroadcastConstants.ACTION_REFRESH_ORDER_DETAIL, orderCode);
    }

    /** Closes the open detail page of the order (all open detail pages when the code is null). */
    public static void finishOrderDetail(Context context, String orderCode) {
        broadcast(context, LocalBroadcastConstants.ACTION_FINISH_ORDER_DETAIL, orderCode);
    }

    private static void broadcast(Context context, String action, String orderCode) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(action);
        intent.putExtra(LocalBroadcastConstants.EXTRA_ORDER_CODE, orderCode);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans_activity_fragment_container);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = getIntent().getIntExtra(EXTRA_PAGE, PAGE_ORDER_DETAIL) == PAGE_PAY_DETAIL
                ? new PayDetailFragment() : new OrderDetailFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
    }
}
