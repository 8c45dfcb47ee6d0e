/*
 * Lists a customer's appraised cars in pages of 10 with endless scrolling, and returns the tapped
 * car's id and name to the caller as the activity result. As the presenter's view, it uses the
 * page number in each callback to replace the list, append to it, or roll currentPage back. An
 * empty layout covers the loading, empty and error states of the first load, and tapping it
 * restarts from page 1.
 */
package com.lanvitor.fengche.crm.follow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.service.CarSearchApi;
import com.lanvitor.fengche.crm.views.CustomerAppraisedCarAdapter;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;

import de.greenrobot.event.EventBus;

import java.util.List;

public class FollowedCarActivity extends BaseActivity implements FollowCarContract.View {
	public static final String EXT_CUSTOMER_ID = "extra_customer_id";

	public static final String KEY_CAR_ID = "key_car_id";

	public static final String KEY_CAR_NAME = "key_car_name";

	@BindView(R.id.evaluated_car_list)
	RecyclerView carList;

	@BindView(R.id.followed_car_empty_layout)
	EmptyLayout emptyLayout;

	private CustomerAppraisedCarAdapter carAdapter;

	private CarSearchApi carSearchApi;

	/**
	 * 1-based page last requested; it moves forward before a scroll load and moves back by one if
	 * that load fails.
	 */
	private int currentPage;

	private String customerId;

	private FollowCarContract.Presenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		enableNormalTitle();
		setContentView(R.layout.act_followed_car);
		ButterKnife.bind(this);

		final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		carList.setLayoutManager(manager);
		carAdapter = new CustomerAppraisedCarAdapter();
		carAdapter.enableToDetail(false);
		carList.setAdapter(carAdapter);
		carList.addOnScrollListener(new EndlessRecyclerOnScrollListener(manager, new EndlessRecyclerOnScrollListener.LoadMore() {
			@Override
			public void onLoadMore() {
				// The page is incremented before the request, so a failed load must undo it, which
				// loadCarListFailed does.
				loadCarPage(++currentPage);
			}
		}));
		emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				currentPage = 1;
				loadCarPage(currentPage);
			}
		});

		carSearchApi = RetrofitFactory.getErpInstance().create(CarSearchApi.class);
		customerId = getIntent().getStringExtra(EXT_CUSTOMER_ID);
		presenter = new FollowCarPresenter(this, new FollowCarRepo(), customerId);

		currentPage = 1;
		emptyLayout.showLoading();
		loadCarPage(currentPage);
	}

	/**
	 * The page size of 10 matches the threshold in loadCarListSuccess that stops further loading.
	 */
	private void loadCarPage(int page) {
		presenter.loadCarList(page, 10);
	}

	@Override
	protected void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		EventBus.getDefault().unregister(this);
	}

	public void onEvent(final CustomerAppraisedCarAdapter.ItemClickEvent event) {
		Car car = event.car;

		Intent data = new Intent();
		data.putExtra(KEY_CAR_ID, car.getId());
		data.putExtra(KEY_CAR_NAME, car.getName());
		setResult(Activity.RESULT_OK, data);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Detaching first stops late callbacks from touching views of a destroyed activity.
		presenter.detachFromView();
		super.onDestroy();
	}

	@Override
	public void loadCarListSuccess(List<Car> cars, int page) {
		// Page 1 replaces the list: with no cars only the empty state is shown, otherwise the list
		// is shown and load-more is switched back on.
		if (page == 1) {
			if (cars.isEmpty()) {
				emptyLayout.showEmpty();
				carList.setVisibility(View.GONE);
			} else {
				carList.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
				carAdapter.setData(cars);
				carAdapter.enableLoadMore();
			}
		} else {
			// Later pages append, and currentPage is synced to the page that actually arrived.
			currentPage = page;
			carAdapter.addData(cars);
		}

		// Fewer than 10 cars means there are no more pages; for example, a first page of 7 cars is
		// shown and load-more is turned off.
		if (cars.size() < 10) { //[加载完成]
			carAdapter.disableLoadMore();
		}
	}

	@Override
	public void loadCarListFailed(ResponseError error, int page) {
		ErrorHandler.commonError(this, error);
		if (page == 1) {
			emptyLayout.showError();
		} else {
			// A failed later page keeps the loaded items and steps currentPage back, so the next
			// scroll asks for the same page again; for example, if page 3 fails, currentPage
			// becomes 2 and the next scroll requests 3.
			currentPage = page - 1;
		}
	}

	@Override
	public void setPresenter(FollowCarContract.Presenter presenter) {
	}
}
