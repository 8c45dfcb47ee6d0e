/*
 * Lists cars in the same price band in a RecyclerView, or shows an empty or error state in its
 * place. The inflated view is cached and reused across view recreations, so bindViews and
 * setupList run once per fragment instance. setData fills the adapter or switches to the empty
 * state, and setError shows the error state. Both the change-condition and view-more buttons post
 * the same PriceLibSamePriceCarEvent to the default EventBus.
 */
package com.lanvitor.fengche.lib.price.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.price.adapter.SourceCarAdapter;
import com.lanvitor.fengche.lib.price.event.PriceLibSamePriceCarEvent;
import com.lanvitor.fengche.lib.price.model.carlist.SourceCarData;
import com.lanvitor.fengche.price.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 同价位车源详情
 */

public class SamePriceCarsFragment extends Fragment {

	/**
	 * Survives onDestroyView, so the list and its adapter keep their contents when the view is
	 * shown again.
	 */
	private View rootView;

	private RecyclerView recyclerView;
	private FrameLayout emptyFrame;
	private TextView changeConditionView;

	private EmptyLayout emptyLayout;
	private TextView viewMoreView;

	private SourceCarAdapter adapter;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.lib_price_fragment_car_source, container, false);
			bindViews();
		} else {
			// A view can have only one parent, so the cached root is detached from its old
			// container before being returned again.
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		}
		return rootView;
	}

	/**
	 * Called once per fragment instance, just after the first inflate.
	 */
	private void bindViews() {
		recyclerView = (RecyclerView) rootView.findViewById(R.id.lib_price_fragment_rv_car_source);
		emptyFrame = (FrameLayout) rootView.findViewById(R.id.lib_price_fragment_fl_empty_car_source);
		emptyLayout = (EmptyLayout) rootView.findViewById(R.id.lib_price_fragment_empty_car_source);
		changeConditionView = (TextView) rootView.findViewById(R.id.lib_prie_fragment_tv_change_condition);
		viewMoreView = (TextView) rootView.findViewById(R.id.lib_price_fragment_tv_view_more);

		emptyLayout.setEnabled(false);

		// Both buttons post the same event, leaving the response to its subscribers.
		changeConditionView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				EventBus.getDefault().post(new PriceLibSamePriceCarEvent());
			}
		}));

		viewMoreView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				EventBus.getDefault().post(new PriceLibSamePriceCarEvent());
			}
		}));

		setupList();
	}

	/**
	 * The adapter starts empty; setData fills it through onRefreshSuccess.
	 */
	private void setupList() {
		adapter = new SourceCarAdapter(getActivity(), new ArrayList<SourceCarData.CarBean>());
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.setAdapter(adapter);
		recyclerView.setNestedScrollingEnabled(false);
	}

	public void setData(SourceCarData data){
		// Returns early before attach, when the bound views and adapter may not be in use; a null
		// result changes nothing.
		if (data == null || !isAdded()) {
			return;
		}
		List<SourceCarData.CarBean> carBeens = data.getCars();
		// A null list is treated like an empty one.
		if(carBeens != null && !carBeens.isEmpty()){
			emptyFrame.setVisibility(View.GONE);

			emptyLayout.hide();
			viewMoreView.setVisibility(View.VISIBLE);
			adapter.onRefreshSuccess(carBeens);
		} else{
			// The change-condition button is shown and relabeled here, undoing what setError
			// hides.
			emptyFrame.setVisibility(View.VISIBLE);
			emptyLayout.showCarEmpty("暂无数据");

			viewMoreView.setVisibility(View.GONE);
			changeConditionView.setVisibility(View.VISIBLE);
			changeConditionView.setText("查看同价位车源");
		}

	}

	/**
	 * Keeps the adapter's current rows; only the overlay and button visibility change.
	 */
	public void setError() {
		emptyLayout.showError();
		emptyFrame.setVisibility(View.VISIBLE);
		changeConditionView.setVisibility(View.GONE);
	}
}
