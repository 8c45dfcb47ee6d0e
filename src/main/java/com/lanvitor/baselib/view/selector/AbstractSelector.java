/*
 * A base for selectors whose choices are TextViews inside a LinearLayout tree. initItems walks
 * that tree and gives each enabled TextView one shared click listener, wrapped by
 * Zeus.newEventDelegate. A click deselects the previously tracked view, marks the clicked one
 * selected and hands it to onItemSelect. submit just calls submitCustom and drops its boolean
 * result.
 */
package com.lanvitor.baselib.view.selector;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.R;
import com.lanvitor.baselib.view.SubmitableView;

public abstract class AbstractSelector extends LinearLayout implements SubmitableView {

	private OnClickListener itemClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			clearSelect();
			selectedView = v;
			v.setSelected(true);
			onItemSelect((TextView) v);
		}
	};
	/**
	 * The last view picked through itemClickListener; null before any click and after clearSelect.
	 */
	private View selectedView;

	public AbstractSelector(Context context) {
		super(context);
	}

	protected abstract void commit();

	protected void clearSelect() {
		if (selectedView != null) {
			selectedView.setSelected(false);
			selectedView = null;
		}
	}

	public abstract void onItemSelect(TextView itemView);

	@Override
	public View getView() {
		return this;
	}

	@Override
	public void onShow() {

	}

	@Override
	public void onHide() {

	}

	@Override
	public boolean isCanSubmit() {
		return true;
	}

	/**
	 * 默认调用submitCustom()执行子类提交逻辑
	 */
	@Override
	public void submit() {
		submitCustom();
	}

	/**
	 * 子类提交逻辑，由submit()调用
	 */
	public abstract boolean submitCustom();

	protected void initItems(LinearLayout layout) {
		String unlimited = getResources().getString(R.string.unlimited);
		// Nested LinearLayouts are handled by recursion; disabled TextViews and every other kind
		// of view are skipped.
		for (int i = 0, j = layout.getChildCount(); i < j; i++) {
			View view = layout.getChildAt(i);

			if (view instanceof TextView && view.isEnabled()) {
				TextView item = (TextView) view;
				item.setOnClickListener(Zeus.newEventDelegate(itemClickListener));
				// An item whose text equals the unlimited string resource still becomes clickable,
				// but is kept out of the onInitItem hook.
				if (!unlimited.equals(item.getText().toString())) {
					onInitItem(item);
				}

			} else if (view instanceof LinearLayout) {
				// 递归处理布局
				initItems((LinearLayout) view);
			}
		}
	}

	protected void onInitItem(TextView itemView) {
	}
}
