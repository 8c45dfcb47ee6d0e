/*
 * Holds one static listener that receives order commands and new-order results from the SDK; the
 * host registers it with init, and commands dispatched before that are dropped.
 */
package com.lanvitor.sdk.transaction;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanvitor.sdk.transaction.model.DfcNewOrderInfo;
import com.lanvitor.sdk.transaction.model.IOrder;

public final class TransactionSDK {
	/**
	 * Replaced by each init call and null until the first one.
	 */
	private static OrderActionListener listener;

	private TransactionSDK() {
	}

	public static void init(OrderActionListener listener) {
		TransactionSDK.listener = listener;
	}

	public static OrderActionListener getOrderActionListener() {
		return listener;
	}

	/**
	 * Package-private, so only SDK classes dispatch; with no listener the command is dropped
	 * silently.
	 */
	static void dispatchOrderAction(Context context, int command, IOrder order) {
		if (listener != null) {
			listener.onOrderAction(context, command, order);
		}
	}

	public interface OrderActionListener {
		/**
		 * Command codes passed as onOrderAction's command argument, one per forwarded action.
		 */
		int COMMAND_PAY = 101;
		//领取奖励
		int COMMAND_RECEIVE_REWARD = 102;
		int COMMAND_CONFIRM_PAY = 103;
		int COMMAND_FINISH_TRANSFER = 104;
		int COMMAND_COMMENT = 105;
		int COMMAND_FINISH_COLLECTION = 106;
		int COMMAND_CONTINUE_COLLECTION = 107;
		int COMMAND_DELETE_ORDER = 108;

		void onOrderAction(Context context, int command, @NonNull IOrder order);

		void onDFCNewOrderCreated(Context context, boolean success, @Nullable DfcNewOrderInfo dfcOrderInfo);
	}

	/**
	 * Empty implementation of both callbacks, for hosts that override only the one they need.
	 */
	public static class SimpleOrderActionListener implements OrderActionListener {
		@Override public void onOrderAction(Context context, int command, @NonNull IOrder order) {

		}

		@Override public void onDFCNewOrderCreated(Context context, boolean success,
				@Nullable DfcNewOrderInfo DfcNewOrderInfo) {

		}
	}
}
