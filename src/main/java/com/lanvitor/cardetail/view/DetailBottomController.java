/*
 * Fills a DetailBottomView with the item_bottom layout and drives its call button, evaluation
 * layout and divider. The constructor clears the panel, inflates item_bottom into it and looks up
 * the views. DetailBottomViewParams.apply then sets visibility, the callback, the click listeners
 * and the call text. A tap is turned into the call or eva constant and passed to the
 * BottomViewInterface callback. The panel is held only through a weak reference.
 */
package com.lanvitor.cardetail.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.cardetail.R;
import com.lanvitor.cardetail.view.interf.BottomViewInterface;

import java.lang.ref.WeakReference;

public class DetailBottomController {
	private final LayoutInflater inflater;
	private final WeakReference<DetailBottomView> viewRef;
	private final View itemView;
	private final LinearLayout evaLayout;
	private final TextView callText;
	private final TextView evaText;
	private final View divider;
    /**
     * Read at tap time rather than at bind time, so it can be replaced later; while it is null,
     * taps are dropped.
     */
    public BottomViewInterface.OnClickLister bottomViewInterface;
	/** 评价按钮 */
	public static final int eva = 2;
	/** 打电话 */
	public static final int call = 3;
	/** 聊一聊 */
	public static final int sendmsg = 4;

	private boolean initialized = false;

	DetailBottomController(Context context,DetailBottomView buttonPanel) {
		inflater = LayoutInflater.from(context);
		this.viewRef = new WeakReference<DetailBottomView>(buttonPanel);
		// get() cannot be null here, because the caller still holds buttonPanel strongly during
		// this constructor.
		viewRef.get().removeAllViews();

		itemView = inflater.inflate(R.layout.item_bottom, buttonPanel, false);
		viewRef.get().addView(itemView);
		// These lookups search the whole panel, while callText searches itemView. Since itemView
		// is the panel's only child after removeAllViews, both kinds of lookup find views from
		// item_bottom.
		evaLayout = (LinearLayout) buttonPanel.findViewById(R.id.ll_eva);
		evaText = (TextView) buttonPanel.findViewById(R.id.tv_eva);
	    divider = buttonPanel.findViewById(R.id.divide);
		buttonPanel.setFocusable(true);
		callText = (TextView) itemView.findViewById(R.id.tv_call_detaillib);
	}

    public void setBottomViewInterface(BottomViewInterface.OnClickLister bottomViewInterface) {
		this.bottomViewInterface = bottomViewInterface;
	}
	
	public View getEvaView(){
		return evaLayout;
	}

	/**
	 * Views are matched by identity. Only call and eva are sent from here, and a tap on any other
	 * view is ignored.
	 */
	private final View.OnClickListener clickListener = new View.OnClickListener() {
		public void onClick(View v) {
			if (bottomViewInterface == null) {
				return;
			}
			if(v == callText){
				bottomViewInterface.onClick(call);
			}else if(v == evaLayout){
				bottomViewInterface.onClick(eva);
			}
		}
	};

	public void setCallText(@Nullable CharSequence callText) {
		this.callText.setText(callText);
	}

	/**
	 * The divider is hidden together with the evaluation layout so no separator is left standing
	 * alone. Only evaLayout is null-checked.
	 */
	private void hideEvaButtons() {
		if (evaLayout != null) {
			evaLayout.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		}
	}

	private void showEvaButtons() {
		if (evaLayout != null) {
			evaLayout.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
		}
	}

	private void showCallButton()
	{
		if(callText != null){
			callText.setVisibility(View.VISIBLE);
		}
	}

	private void hideCallButton ()
	{
		callText.setVisibility(View.GONE);
	}

	/**
	 * Both views share one listener, wrapped through Zeus.newEventDelegate. Calling this again
	 * replaces the listeners that were set before.
	 */
	private void bindClickListeners() {
		if (callText != null) {
			callText.setOnClickListener(Zeus.newEventDelegate(clickListener));
		}
		if (evaLayout != null) {
			evaLayout.setOnClickListener(Zeus.newEventDelegate(clickListener));
		}
	}

	/**
	 * Defaults: the phone button is shown, the evaluation layout is hidden and the call text is
	 * "打电话".
	 */
	public static class DetailBottomViewParams {
		public boolean isShowPhoneButton = true;
		public boolean ishowEvaBtn = false;
		@Nullable
		public CharSequence callText = "打电话";
		@Nullable
		public CharSequence sendMsgText = "聊一聊";
		public Context mContext;
		public BottomViewInterface.OnClickLister buttonClickInf;

		/**
		 * Each visibility flag picks exactly one of a show or hide call. A null buttonClickInf
		 * keeps any callback that was already set. A null callText leaves the call button with
		 * empty text.
		 */
		public void apply(DetailBottomController mController) {
			if (ishowEvaBtn) {
				mController.showEvaButtons();
			} else {
				mController.hideEvaButtons();
			}
			if(isShowPhoneButton)
			{
				mController.showCallButton();
			}
			else
			{
				mController.hideCallButton();
			}

			if(buttonClickInf != null)
			{
				mController.setBottomViewInterface(buttonClickInf);
			}
			mController.bindClickListeners();
            mController.setCallText(callText);
		}
	}
}
