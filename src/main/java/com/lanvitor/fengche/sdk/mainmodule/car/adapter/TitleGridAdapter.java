/*
 * Feeds a grid of icon entries, each showing a label, an optional subtext and a badge number found
 * by the entry's id in a separate badge map. Icons and badges are set independently, and each
 * update refreshes the grid. Tapping an entry that has a protocol routes to it with a callback
 * that posts RefreshHomeEvent when the opened page reports a result, then logs the entry's track
 * name if it has one.
 */
package com.lanvitor.fengche.sdk.mainmodule.car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.event.RefreshHomeEvent;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BadgeModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.IconTextModel;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TitleGridAdapter extends BaseAdapter{
	
	private List<IconTextModel.IconsBean> icons;
	private Map<String, BadgeModel> badges;
	private Context context;
	
	public TitleGridAdapter(Context context) {
		icons = new ArrayList<IconTextModel.IconsBean>();
		badges = new HashMap<String, BadgeModel>();
		this.context = context;
	}
	
	/**
	 * Replaces the icon list; a null list throws from addAll.
	 */
	public void addIcons(List<IconTextModel.IconsBean> logos){
		this.icons.clear();
		this.icons.addAll(logos);
		this.notifyDataSetChanged();
	}

	/**
	 * Null becomes an empty map, so getView can look up ids without a null check. Otherwise the
	 * caller's map itself is kept, not a copy.
	 */
	public void setBadgeMap(Map<String, BadgeModel> badges) {
		if(badges == null){
			badges = new HashMap<>();
		}
		this.badges = badges;
		this.notifyDataSetChanged();
	}

	
	@Override
	public int getCount() {
		return icons.size();
	}

	@Override
	public Object getItem(int position) {
		return icons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	static class TitleGridItemHolder{
		TextView numView;
		TextView labelView;
		TextView subtextView;
	}

	/**
	 * Shared by every route started from this grid; the result data is ignored, and any result
	 * triggers a home refresh event.
	 */
	private Callback refreshCallback = new Callback() {
		@Override
		public void onResult(Map<String, Object> resultData) {

			EventBus.getDefault().post(new RefreshHomeEvent());
		}
	};

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
			
		TitleGridItemHolder holder;
		if(convertView == null){
			holder = new TitleGridItemHolder();
			convertView = LayoutInflater.from(context).inflate(
						R.layout.mainmodule_item_title_grid, null);
			convertView.setTag(holder);
		}else{
			holder = (TitleGridItemHolder) convertView.getTag();
		}
		
		holder.numView = ((TextView)convertView.findViewById(R.id.item_title_grid_num));
		holder.subtextView = ((TextView)convertView.findViewById(R.id.item_title_grid_subtext));

		// Icons without a badge entry get blank text, which also clears a recycled cell; the
		// subscript is turned into text by string concatenation.
		if(badges.get(icons.get(position).getId()) != null){
			holder.numView.setText(""+badges.get(icons.get(position).getId()).getSubscript());
		}else{
			holder.numView.setText("");
		}

		if (TextUtils.isEmpty(icons.get(position).getSubText())) {
			holder.subtextView.setVisibility(View.GONE);
		}else {
			holder.subtextView.setVisibility(View.VISIBLE);
			holder.subtextView.setText(icons.get(position).getSubText());
		}

		holder.labelView = (TextView) convertView.findViewById(R.id.item_title_grid_label);
		holder.labelView.setText(icons.get(position).getText());
		
		convertView.findViewById(R.id.item_title_grid_parent).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Logging happens only when a protocol exists, unlike CarTitleGridAdapter, which
				// logs the track name either way.
				if (!TextUtils.isEmpty(icons.get(position).getProtocol())) {
					Router.parse(icons.get(position).getProtocol()).call(context, refreshCallback);

					String trackName = icons.get(position).getTrackName();
					if (!TextUtils.isEmpty(trackName)) {
						RouteUtil.onBuryEvent(trackName);
					}
				}

			}
		}));
		
		return convertView;
	}

}
