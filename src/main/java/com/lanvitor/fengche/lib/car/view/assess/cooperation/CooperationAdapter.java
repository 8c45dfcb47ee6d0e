/*
 * Binds a list of partner DTOs to rows that show the name, the phone and a check icon, which is
 * visible only on the selected entry. Tapping a row re-marks the selection across the whole list
 * by uuid and redraws every row. It then hands the tapped item to the optional callback. The list
 * is held by reference, so the caller's DTO objects get their isSelected flags rewritten.
 */
package com.lanvitor.fengche.lib.car.view.assess.cooperation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.model.assess.CooperationModelDto;
import com.lanvitor.fengche.lib.car.view.assess.paramconfig.ItemSelectedAction;

import java.util.List;

/**
 * 合作商列表显示页适配器
 */

public class CooperationAdapter extends RecyclerView.Adapter<CooperationAdapter.CooperationItemHolder> {

	private final Context context;
	private final LayoutInflater inflater;
	/**
	 * Held by reference, not copied; markSelected rewrites the isSelected flag of every element
	 * here on each tap.
	 */
	private final List<CooperationModelDto> dataList;
	/**
	 * May be null; the click handler checks for null before calling it.
	 */
	private final ItemSelectedAction<CooperationModelDto> itemSelectedAction;

	/**
	 * 创建一个合作商列表选择页面的适配器
	 *
	 * @param context              与view交互的上下文
	 * @param dataList             展示的列表数据
	 * @param itemSelectedAction   列表选中事件的回调
	 */
	CooperationAdapter(Context context, List<CooperationModelDto> dataList,
	                   ItemSelectedAction<CooperationModelDto> itemSelectedAction) {
		this.context = context;
		// Created once from the context and reused for every row inflation.
		this.inflater = LayoutInflater.from(context);
		this.dataList = dataList;
		this.itemSelectedAction = itemSelectedAction;
	}

	@Override
	public CooperationItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself.
		View itemView = inflater.inflate(R.layout.item_carlib_assess_config_select_view, parent, false);
		return new CooperationItemHolder(itemView);
	}

	@Override
	public void onBindViewHolder(CooperationItemHolder holder, int position) {
		// A new listener is set on every bind, so a recycled holder always reports the item at its
		// current position, not an older one.
		final CooperationModelDto item = dataList.get(position);
		holder.titleView.setText(item.getName());
		holder.phoneView.setText(item.getPhoneShow());
		// GONE rather than INVISIBLE, so the icon takes no space on unselected rows.
		holder.stateView.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
		holder.itemView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 先标记为选中状态，再通知选中回调
				markSelected(item);
				// A full refresh is needed because the previously selected row, possibly elsewhere
				// in the list, must hide its icon too.
				CooperationAdapter.this.notifyDataSetChanged();
				if (itemSelectedAction != null) {
					itemSelectedAction.onItemSelected(item);
				}
			}
		}));
	}

	/**
	 * 选中了某个item后，需要更改所有数据的选中状态
	 *
	 * @param selectedItem  被选中的item
	 */
	private void markSelected(CooperationModelDto selectedItem) {
		for (CooperationModelDto itemDto : dataList) {
			// Exactly one match is expected, but TextUtils.equals treats two nulls as equal, so if
			// the tapped uuid is null, every item with a null uuid becomes selected.
			itemDto.isSelected = TextUtils.equals(itemDto.getUuid(), selectedItem.getUuid());
		}
	}

	@Override
	public int getItemCount() {
		return dataList.size();
	}

	/**
	 * viewHolder，用于展示View
	 */
	static class CooperationItemHolder extends RecyclerView.ViewHolder {
		/**
		 * Looked up once per holder in the constructor, so binding does no findViewById calls.
		 */
		TextView titleView;
		TextView phoneView;
		ImageView stateView;

		CooperationItemHolder(View itemView) {
			super(itemView);
			titleView = (TextView) itemView.findViewById(R.id.tv_select_title);
			phoneView = (TextView) itemView.findViewById(R.id.tv_select_phone);
			stateView = (ImageView) itemView.findViewById(R.id.iv_select_state);
		}
	}
}
