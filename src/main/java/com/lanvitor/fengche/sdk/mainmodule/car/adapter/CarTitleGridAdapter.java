/*
 * Feeds a grid of numbered, labelled title cells from a list of CarTitleGridModel items, reusing
 * recycled cells through a holder kept in the view tag. Tapping a cell logs its track name and
 * opens its protocol through the router, and each step runs only when its value is present.
 */
package com.lanvitor.fengche.sdk.mainmodule.car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.CarTitleGridModel;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import java.util.ArrayList;
import java.util.List;

public class CarTitleGridAdapter extends BaseAdapter{
	
	private List<CarTitleGridModel> models;
	private Context context;
	
	public CarTitleGridAdapter(Context context) {
		models = new ArrayList<CarTitleGridModel>();
		this.context = context;
	}
	
	/**
	 * Replaces rather than appends: the old items are cleared and the given ones copied into the
	 * adapter's own list before the grid redraws.
	 */
	public void addItems(List<CarTitleGridModel> models){
		this.models.clear();
		this.models.addAll(models);
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return models.size();
	}

	@Override
	public Object getItem(int position) {
		return models.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	static class CarGridItemHolder{
		TextView numView;
		TextView labelView;
		ImageView tagView;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
			
		CarGridItemHolder holder;
		// A fresh cell gets a new holder stored in its tag, and a recycled cell reuses the holder
		// found there; the views are still looked up on every bind below.
		if(convertView == null){
			holder = new CarGridItemHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.mainmodule_item_title_grid, null);
			convertView.setTag(holder);
		}else{
			holder = (CarGridItemHolder) convertView.getTag();
		}
		
		holder.numView = ((TextView)convertView.findViewById(R.id.item_title_grid_num));
		holder.numView.setText(models.get(position).getNum());
		
		holder.labelView = (TextView) convertView.findViewById(R.id.item_title_grid_label);
		holder.labelView.setText(models.get(position).getLabel());

		holder.tagView = (ImageView)convertView.findViewById(R.id.iv_tag);
		// The tag icon shows only for the item whose track name is exactly this value. Every other
		// cell hides it, which also clears the icon from a recycled cell.
		if("ERP_APP_MAINPAGE_CYP".equals(models.get(position).getTrackName())){
			holder.tagView.setVisibility(View.VISIBLE);
		}else{
			holder.tagView.setVisibility(View.GONE);
		}

		convertView.findViewById(R.id.item_title_grid_parent).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The model is read at tap time, so the position indexes whatever list the adapter
				// holds then. Logging and routing are checked separately.
				String trackName = models.get(position).getTrackName();
				if (!TextUtils.isEmpty(trackName)) {
					RouteUtil.onBuryEvent(trackName);
				}


				if (!TextUtils.isEmpty(models.get(position).getProtocol())) {
					Router.start(context, models.get(position).getProtocol());
				}
			}

		}));
		
		return convertView;
	}

}
