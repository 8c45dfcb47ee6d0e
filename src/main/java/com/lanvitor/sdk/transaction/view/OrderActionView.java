package com.lanvitor.sdk.transaction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.sdk.transaction.OrderActionCallback;
import com.lanvitor.sdk.transaction.R;
import com.lanvitor.sdk.transaction.util.OrderState;

/**
 * The buttons an order offers in its state (OrderState): pay, cancel, confirm delivery, agree or
 * refuse a cancel, comment, delete, contact. Each button calls the order action callback. The list
 * shows fewer buttons than the detail page (no contact there).
 */
public class OrderActionView extends LinearLayout implements View.OnClickListener {
    private OrderActionCallback mCallback;

    private final TextView mCancel;
    private final TextView mPay;
    private final TextView mConfirm;
    private final TextView mAgreeCancel;
    private final TextView mDisagreeCancel;
    private final TextView mFinishTransfer;
    private final TextView mComment;
    private final TextView mDelete;
    private final TextView mContact;

    public OrderActionView(Context context) {
        this(context, null);
    }

    public OrderActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.trans_view_order_action, this);
        mCancel = button(R.id.action_cancel);
        mPay = button(R.id.action_pay);
        mConfirm = button(R.id.action_confirm_pay);
        mAgreeCancel = button(R.id.action_agree_cancel);
        mDisagreeCancel = button(R.id.action_disagree_cancel);
        mFinishTransfer = button(R.id.action_finish_transfer);
        mComment = button(R.id.action_comment);
        mDelete = button(R.id.action_delete);
        mContact = button(R.id.action_contact);
    }

    private TextView button(int id) {
        TextView view = (TextView) findViewById(id);
        view.setOnClickListener(this);
        return view;
    }

    public void setOrderActionCallback(OrderActionCallback callback) {
        mCallback = callback;
    }

    /** Shows the buttons of the state; with none to show the view hides. */
    public void setOrderState(int statusCode, boolean inList) {
        show(mPay, statusCode == OrderState.BUYER_PAYING || statusCode == OrderState.BUYER_PAY_SOME);
        show(mCancel, statusCode == OrderState.BUYER_PAYING || statusCode == OrderState.BUYER_PAY_SOME
                || statusCode == OrderState.SELLER_WAIT_PAY);
        show(mConfirm, statusCode == OrderState.BUYER_WAIT_CONFIRM);
        show(mAgreeCancel, statusCode == OrderState.SELLER_WAIT_AGREE);
        show(mDisagreeCancel, statusCode == OrderState.SELLER_WAIT_AGREE);
        show(mFinishTransfer, statusCode == OrderState.SELLER_WAIT_TRANSFER);
        show(mComment, statusCode == OrderState.BUYER_FINISH_CONFIRM);
        show(mDelete, statusCode == OrderState.BUYER_CLOSED || statusCode == OrderState.SELLER_CLOSED
                || statusCode == OrderState.BUYER_FINISH_COM);
        show(mContact, !inList);
        boolean any = false;
        for (int i = 0; i < getChildCount(); i++) {
            any |= getChildAt(i).getVisibility() == View.VISIBLE;
        }
        setVisibility(any ? View.VISIBLE : View.GONE);
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (mCallback == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.action_cancel) {
            mCallback.cancelOrder();
        } else if (id == R.id.action_pay) {
            mCallback.payOrder();
        } else if (id == R.id.action_confirm_pay) {
            mCallback.confirmPay();
        } else if (id == R.id.action_agree_cancel) {
            mCallback.agreeCancelOrder();
        } else if (id == R.id.action_disagree_cancel) {
            mCallback.disagreeCancelOrder();
        } else if (id == R.id.action_finish_transfer) {
            mCallback.finishTransfer();
        } else if (id == R.id.action_comment) {
            mCallback.comment();
        } else if (id == R.id.action_delete) {
            mCallback.deleteOrder();
        } else if (id == R.id.action_contact) {
            mCallback.contactService();
        }
    }
}
