/*
 * Shows the result screen after a payment. The order code, order time and role arrive as fragment
 * arguments, are copied into fields when the fragment attaches, and are displayed once the view
 * exists. The top bar's left button closes the host activity, and the view-order link passes the
 * order code and role to OrderActivity. Arguments must be set with the bundle from createArguments
 * before the fragment attaches, because onAttach is the only place that reads them.
 */
package com.lanvitor.sdk.transaction.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.view.TopBarView;
import com.lanvitor.sdk.transaction.R;
import com.lanvitor.sdk.transaction.activity.OrderActivity;

public class PayResultFragment extends Fragment {

    public static final String EXTRA_ORDER_CODE = "ORDER_CODE";
    public static final String EXTRA_ROLE_TYPE = "role";
    public static final String EXTRA_ORDER_TIME = "TIME";

    private String orderCode;
    private String orderTime;
    private String roleType;

    private TopBarView topBar;
    private TextView orderCodeView;
    private TextView createTimeView;
    private TextView viewOrderView;

    /**
     * Builds the bundle to pass to setArguments. Null values are stored as they are, and each one
     * later leaves its matching text view with the text from the layout.
     */
    public static Bundle createArguments(String orderCode, String orderTime, String role) {
        Bundle args = new Bundle();
        args.putString(EXTRA_ORDER_CODE, orderCode);
        args.putString(EXTRA_ORDER_TIME,orderTime);
        args.putString(EXTRA_ROLE_TYPE, role);
        return args;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreateView and onViewCreated, so the fields are ready when the views are
        // filled. If no arguments were set, all three fields stay null.
        Bundle args = getArguments();
        if (args != null) {
            orderCode = args.getString(EXTRA_ORDER_CODE);
            roleType = args.getString(EXTRA_ROLE_TYPE);
            orderTime = args.getString(EXTRA_ORDER_TIME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.trans_fragment_pay_result, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        topBar = (TopBarView) view.findViewById(R.id.topbar);
        orderCodeView = (TextView) view.findViewById(R.id.order_code);
        createTimeView = (TextView) view.findViewById(R.id.create_order_time);
        viewOrderView = (TextView) view.findViewById(R.id.view_order);

        topBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }

            @Override
            public void onRightClick() {

            }
        });


        // A null or empty value skips setText, so the view keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(orderCode)) {
            orderCodeView.setText(orderCode);
        }
        if (!TextUtils.isEmpty(orderTime)){
            createTimeView.setText(orderTime);
        }
        viewOrderView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls finishOrderDetail and then gotoOrderDetail with the same order code. Only
                // the second call receives the role, which is null if it was never supplied.
                OrderActivity.finishOrderDetail(v.getContext(), orderCode);
                OrderActivity.gotoOrderDetail(v.getContext(), orderCode, roleType);

            }
        }));
    }
}
