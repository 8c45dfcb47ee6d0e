/*
 * Implements the order actions for one role, leaving subclasses to supply the current order and to
 * reload it. Every action first reads getOrderData and does nothing when it is null. Actions that
 * change server state show the shared confirm dialog, then show the loading dialog while an
 * OrderApi request runs and hide it on success or failure. The other actions open the cancel
 * screen, offer a phone call, or pass a command code to TransactionSDK for the host app to handle.
 */
package com.lanvitor.sdk.transaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.lanvitor.baselib.util.ToastUtils;
import com.lanvitor.baselib.view.ConfirmDialog;
import com.lanvitor.baselib.view.LoadingDialog;
import com.lanvitor.sdk.transaction.TransactionSDK.OrderActionListener;
import com.lanvitor.sdk.transaction.activity.CancelOrderActivity;
import com.lanvitor.sdk.transaction.api.BaseModelCallback;
import com.lanvitor.sdk.transaction.api.OrderApi;
import com.lanvitor.sdk.transaction.model.BaseModel;
import com.lanvitor.sdk.transaction.model.IOrder;
import com.lanvitor.sdk.transaction.model.OrderListBuyInfo;
import com.lanvitor.sdk.transaction.model.OrderListSellInfo;

import retrofit2.Call;
import retrofit2.Response;

public abstract class AbstractOrderAction<T extends IOrder> implements OrderActionCallback {
	private final Context context;

	/**
	 * Compared with "buyer" and "seller" in contactService; any other value finds no contact.
	 */
	private final String role;

	/**
	 * One dialog serves every confirmation: each showConfirmDialog call replaces its message and
	 * right button, while the left button set in the constructor just dismisses it.
	 */
	private final ConfirmDialog confirmDialog;
	private final LoadingDialog loadingDialog;

	public AbstractOrderAction(Context context, String role) {
		this.context = context;
		this.role = role;

		confirmDialog = new ConfirmDialog(context);
		loadingDialog = new LoadingDialog(context);

		confirmDialog.setLeftButton("取消", new View.OnClickListener() {
			@Override public void onClick(View v) {
				confirmDialog.dismiss();
			}
		});
	}

	protected Context getContext() {
		return context;
	}

	protected void showConfirmDialog(String message, View.OnClickListener rightClickListener) {
		confirmDialog.setMessage(message);
		confirmDialog.setRightButton("确定", rightClickListener);
		confirmDialog.show();
	}

	protected void showLoadingDialog() {
		loadingDialog.show();
	}

	protected void dismissLoadingDialog() {
		loadingDialog.dismiss();
	}

	/**
	 * Subclasses return the order the actions apply to, or null when there is none;
	 * reloadOrderData is called after a successful agree or decline of a cancel request so they
	 * can refresh it.
	 */
	@Nullable protected abstract T getOrderData();

	protected abstract void reloadOrderData();

	@Override public void deleteOrder() {
		final T orderData = getOrderData();
		if (orderData == null) {
			return;
		}
		// orderData is final so the click and network callbacks can use the order read here.
		showConfirmDialog(context.getString(R.string.trans_confirm_delete_order), new View.OnClickListener() {
			@Override public void onClick(View v) {
				confirmDialog.dismiss();

				loadingDialog.show();
				OrderApi.getOrderService().removeOrder(orderData.getOrder_code()).enqueue(new BaseModelCallback() {
					@Override protected void onSuccess(Call call, Response response) {
						loadingDialog.dismiss();
						// The hosting Activity is asked to finish before the delete is dispatched,
						// so the listener still receives this context; a non-Activity context is
						// left as it is.
						if (context instanceof Activity) {
							((Activity) context).finish();
						}
						TransactionSDK.dispatchOrderAction(context, OrderActionListener.COMMAND_DELETE_ORDER, orderData);
					}

					// On failure this override only hides the loading dialog, shows no message,
					// and keeps the screen open.
					@Override public void onFailure(Call call, Throwable t) {
						loadingDialog.dismiss();
					}
				});
			}
		});
	}

	@Override public void cancelOrder() {
		T orderData = getOrderData();
		if (orderData == null) {
			return;
		}
		// Cancelling is handed to CancelOrderActivity with the order code and role; no request is
		// made here.
		CancelOrderActivity.gotoCancelOrderActivity(context, orderData.getOrder_code(), role);
	}

	@Override public void contactService() {
		T orderData = getOrderData();
		if (orderData == null) {
			return;
		}
		String phoneName = null;
		String phoneNumber = null;
		// The buyer role calls the contact from buyer_info and the seller role the one from
		// seller_info; a missing info object, or an empty name or number, ends the action
		// silently.
		if (TextUtils.equals("buyer", role)) {
			OrderListBuyInfo buyerInfo = orderData.getBuyer_info();
			if (buyerInfo != null) {
				phoneName = buyerInfo.getName();
				phoneNumber = buyerInfo.getPhone();
			}
		} else if (TextUtils.equals("seller", role)) {
			OrderListSellInfo sellInfo = orderData.getSeller_info();
			if (sellInfo != null) {
				phoneName = sellInfo.getName();
				phoneNumber = sellInfo.getPhone();
			}
		}
		if (TextUtils.isEmpty(phoneName) || TextUtils.isEmpty(phoneNumber)) {
			return;
		}

		final String finalPhoneNumber = phoneNumber;
		showConfirmDialog("确定要打电话给" + phoneName + "吗?", new View.OnClickListener() {
			@Override public void onClick(View view) {
				confirmDialog.dismiss();

				// ACTION_CALL dials directly and needs the CALL_PHONE permission. Without it, the
				// number is opened in the dialer instead.
				Uri uri = Uri.parse("tel:" + finalPhoneNumber);
				Intent it = new Intent(Intent.ACTION_CALL, uri);
				try {
					context.startActivity(it);
				} catch (SecurityException e) {
					e.printStackTrace();
					context.startActivity(new Intent(Intent.ACTION_DIAL, uri));
				}
			}
		});
	}

	@Override public void comment() {
		T orderData = getOrderData();
		if (orderData == null) {
			return;
		}
		// This and the later forwarding actions show no dialog and make no request; TransactionSDK
		// drops the command when no listener is set.
		TransactionSDK.dispatchOrderAction(context, OrderActionListener.COMMAND_COMMENT, orderData);
	}

	@Override public void payOrder() {
		T orderData = getOrderData();
		if (orderData == null) {
			return;
		}
		TransactionSDK.dispatchOrderAction(context, OrderActionListener.COMMAND_PAY, orderData);
	}

	@Override public void receiveAward() {
		T orderData = getOrderData();
		if (orderData == null) {
			return;
		}
		TransactionSDK.dispatchOrderAction(context, OrderActionListener.COMMAND_RECEIVE_REWARD, orderData);
	}

	@Override public void confirmPay() {
		T orderData = getOrderData();
		if (orderData == null) {
			return;
		}
		TransactionSDK.dispatchOrderAction(context, OrderActionListener.COMMAND_CONFIRM_PAY, orderData);
	}

	@Override public void disagreeCancelOrder() {
		final T orderData = getOrderData();
		if (orderData == null) {
			return;
		}
		showConfirmDialog("若您不同意取消订单，车牛客服将介入处理。", new View.OnClickListener() {
			@Override public void onClick(View v) {
				confirmDialog.dismiss();

				loadingDialog.show();
				OrderApi.getOrderService().declineCancelOrder(orderData.getOrder_code())
						.enqueue(new BaseModelCallback<Object>() {
							@Override protected void onSuccess(Call<BaseModel<Object>> call,
									Response<BaseModel<Object>> response) {
								loadingDialog.dismiss();
								ToastUtils.show("操作成功");
								// Success toasts and reloads the order through the subclass rather
								// than closing the screen as deleteOrder does.
								reloadOrderData();
							}

							@Override public void onFailure(Call<BaseModel<Object>> call, Throwable t) {
								loadingDialog.dismiss();
							}
						});
			}
		});
	}

	@Override public void agreeCancelOrder() {
		T orderData = getOrderData();
		if (orderData == null) {
			return;
		}
		String messageText = context.getString(R.string.trans_sell_agree_order_cancel);
		// Orders whose type value is "prepay" get a different confirmation text; all others use
		// the default one.
		if (TextUtils.equals("prepay", orderData.getOrder_type_value())
			) {
			messageText = context.getString(R.string.trans_bzj_agree_order_cancle);
		}
		final T finalOrderData = orderData;
		showConfirmDialog(messageText, new View.OnClickListener() {
			@Override public void onClick(View v) {
				confirmDialog.dismiss();

				loadingDialog.show();
				OrderApi.getOrderService().agreeCancelOrder(finalOrderData.getOrder_code())
						.enqueue(new BaseModelCallback<Object>() {
							@Override protected void onSuccess(Call<BaseModel<Object>> call,
									Response<BaseModel<Object>> response) {
								loadingDialog.dismiss();
								ToastUtils.show("操作成功");
								reloadOrderData();
							}

							@Override public void onFailure(Call<BaseModel<Object>> call, Throwable t) {
								loadingDialog.dismiss();
							}
						});
			}
		});
	}

	@Override public void finishTransfer() {
		T orderData = getOrderData();
		if (orderData == null) {
			return;
		}
		TransactionSDK.dispatchOrderAction(context, OrderActionListener.COMMAND_FINISH_TRANSFER, orderData);
	}

	@Override public void continueCollection() {
		T orderData = getOrderData();
		if (orderData == null) {
			return;
		}
		TransactionSDK.dispatchOrderAction(context, OrderActionListener.COMMAND_CONTINUE_COLLECTION, orderData);
	}

	@Override public void finishCollection() {
		T orderData = getOrderData();
		if (orderData == null) {
			return;
		}
		TransactionSDK.dispatchOrderAction(context, OrderActionListener.COMMAND_FINISH_COLLECTION, orderData);
	}
}
