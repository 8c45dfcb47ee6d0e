/*
 * Declares the twelve order actions a screen can trigger, each taking no arguments so the
 * implementer supplies the order itself.
 */
package com.lanvitor.sdk.transaction;

public interface OrderActionCallback {
	void deleteOrder();

	void cancelOrder();

	void contactService();

	void comment();

	void payOrder();

	void receiveAward();

	void confirmPay();

	void disagreeCancelOrder();

	void agreeCancelOrder();

	void finishTransfer();

	void continueCollection();

	void finishCollection();
}
