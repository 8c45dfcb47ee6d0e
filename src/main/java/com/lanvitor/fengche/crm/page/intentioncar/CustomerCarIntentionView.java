/*
 * Shows one customer's intended cars in a paged RecyclerView and tracks a running range of their
 * sale prices. setCustomerId chooses between two modes. With a customer id, it builds an
 * IntentionCarPresenter that requests pages of 10 and deletes entries remotely, and the
 * presenter's results come back through the View callbacks here. With a null id, it reads and
 * edits the shared IntentionCarHolder list, and presenter stays null. Row deletions arrive as
 * IntentionCarAdapter.ActionEvent on the default EventBus, so the view only reacts while attached.
 * Every list change ends in updatePriceInterval, which posts a CarPriceInterval event.
 */
package com.lanvitor.fengche.crm.page.intentioncar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.basiclibrary.utils.bury.BuryUtil;
import com.lanvitor.fengche.crm.model.IntentionCar;
import com.lanvitor.fengche.crm.page.cardemand.IntentionCarHolder;
import com.lanvitor.fengche.crmibrary.R;
import com.lanvitor.fengche.crmibrary.R2;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.EndlessRecyclerOnScrollListener;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.recyclerview.DividerItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CustomerCarIntentionView extends RelativeLayout implements IntentionCarContract.View {
    @BindView(R2.id.intention_car_list)
    RecyclerView carListView;

    IntentionCarAdapter intentionCarAdapter;

    public static final int REQUEST_CODE_COUNT = 1;

    private IntentionCarContract.Presenter presenter;

    /**
     * Request code that onActivityResult_2 claims; a matching RESULT_OK reloads the list.
     */
    private int baseRequestCode = 0;

    private String customerId;
    private String shopCode;

    /**
     * Last page requested or delivered: loadNextPage pre-increments it, and loadIntentionCarFailed
     * can roll it back.
     */
    private int currentPage = 1;

    /**
     * Sentinels so the first positive price sets both bounds; if no car has a positive price they
     * are posted unchanged as MAX_VALUE and 0.
     */
    private int minPrice = Integer.MAX_VALUE;
    private int maxPrice = 0;
    private int totalCount = 0;

    private boolean loadMoreEnable = true;

    public CustomerCarIntentionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomerCarIntentionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomerCarIntentionView(Context context) {
        super(context);
        init();
    }

    /**
     * Inflates the layout into this view, then binds carListView, which therefore must follow
     * inflate. It wires the adapter, a vertical layout manager, a 1px divider and a scroll
     * listener that is handed loadNextPage as its callback.
     */
    public void init() {
        inflate(getContext(), R.layout.customer_car_intention_view, this);
        ButterKnife.bind(this);
        intentionCarAdapter = new IntentionCarAdapter();
        intentionCarAdapter.enableLoadMore();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        carListView.setLayoutManager(layoutManager);
        carListView.setAdapter(intentionCarAdapter);
        carListView.addItemDecoration(new DividerItemDecoration(getContext(), 1, R.drawable.base_grey_1px_divider));
        carListView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager, () -> loadNextPage()));
    }

    /**
     * Opens the add-intention-car route for this customer and shop; the route's callback reloads
     * the list in whichever mode is active.
     */
    public void goAddIntentionCarList(){
        BuryUtil.addBury("CRM_APP_PROFILE_BUYCAR_WILL");
        String url = "dfc://open/add_intention_car?customerId=" + customerId +"&shopCode="+shopCode;
        Router.parse(url).call(getContext(), map -> reloadIntentionCars());
    }

    public void setRecyclerViewHeight(int height) {
        carListView.getLayoutParams().height = height;
    }

    /**
     * A non-null customerId creates the presenter and asks for page 1 of 10. A null id maps each
     * Car in the holder to an IntentionCar and shows them through setData, using the list size as
     * the total.
     */
    public void setCustomerId(String customerId, String shopCode) {
        this.customerId = customerId;
        this.shopCode = shopCode;
        if (this.customerId != null) {

            presenter = new IntentionCarPresenter(this, new IntentionCarRepoImpl(), this.customerId);
            currentPage = 1;
            presenter.loadIntentionCar(currentPage, 10);
        } else {
            List<Car> carList = IntentionCarHolder.getInstance().getIntentionList();
            List<IntentionCar> adaptDatas = new ArrayList<>();
            for (Car car : carList) {
                adaptDatas.add(IntentionCar.map(car));
            }
            setData(adaptDatas.size(), adaptDatas);
        }
    }

    /**
     * 刷新界面
     *
     * @param list datas
     */
    public void setData(int totalCount, List<IntentionCar> list) {
        this.totalCount = totalCount > 0 ? totalCount : 0;
        currentPage = 1;
        if (list.isEmpty()) {
            carListView.setVisibility(INVISIBLE);
        } else {
            carListView.setVisibility(VISIBLE);
            intentionCarAdapter.setData(list);
            // Fewer than 10 rows means there is no further page, so the loading footer is turned
            // off.
            if (list.size() < 10) {
                intentionCarAdapter.disableLoadMore();
            }
        }
        updatePriceInterval(list);
    }

    /**
     * In server mode only the delete request is sent, and the row is removed later by intention id
     * in deleteIntentionCarSuccess. In local mode the row, the toast and the holder entry (keyed
     * by car id) are handled at once. The toast text means the intention car was cancelled.
     */
    private void deleteItem(int position) {
        IntentionCar intentionCar = intentionCarAdapter.getItemData(position);
        if (intentionCar != null) {
            if (presenter != null) {
                presenter.deleteIntentionCar(intentionCar.getId());
            } else {
                intentionCarAdapter.removeItem(position);
                BasicToast.toast("已取消意向车辆");
                IntentionCarHolder.getInstance().remove(intentionCar.getCarId());
            }
        }
    }

    /**
     * Does nothing in local mode or when load-more is switched off. Otherwise it requests
     * currentPage + 1, e.g. page 2 after page 1, and advances the counter before the response
     * arrives.
     */
    private void loadNextPage() {
        if (presenter != null && loadMoreEnable) {
            presenter.loadIntentionCar(++currentPage, 10);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here and unregistering on detach confines ActionEvent handling to while the
        // view is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        if (presenter != null) presenter.detachFromView();
        super.onDetachedFromWindow();
    }

    /**
     * EventBus delivers ActionEvent here by the onEvent method name; a null event is ignored.
     */
    public void onEvent(IntentionCarAdapter.ActionEvent event) {
        if (event != null) {
            deleteItem(event.position);
        }
    }

    @Override
    public void setPresenter(IntentionCarContract.Presenter presenter) {

    }

    @Override
    public void loadIntentionCarSuccess(List<IntentionCar> datas, int pageNum) {
        // Page 1 replaces the rows and resets the price range before recomputing it, and an empty
        // first page hides the list as GONE. Later pages append rows and can only widen the range.
        if (pageNum == 1) {
            if (datas.isEmpty()) {
               // 不显示
                carListView.setVisibility(GONE);
                intentionCarAdapter.setData(datas);
                minPrice = Integer.MAX_VALUE;
                maxPrice = 0;
                updatePriceInterval(datas);
            } else {
                carListView.setVisibility(VISIBLE);
                intentionCarAdapter.setData(datas);
                if (datas.size() < 10) {
                    intentionCarAdapter.disableLoadMore();
                }
                minPrice = Integer.MAX_VALUE;
                maxPrice = 0;
                updatePriceInterval(datas);
            }
        } else {
            intentionCarAdapter.addData(datas);
            // A short page, e.g. 7 rows on page 3, marks the end of the list.
            if (datas.size() < 10) {
                intentionCarAdapter.disableLoadMore();
            }
            updatePriceInterval(datas);
        }
        currentPage = pageNum;
    }

    @Override
    public void loadIntentionCarFailed(ResponseError error, int pageNum) {
        // Errors go to the errorHandler route with parameters built from the ResponseError.
        Router.start(getContext(), RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
        // Undoes loadNextPage's increment so the next scroll retries the same page: if page 3
        // fails while currentPage is 3, the counter returns to 2. A failure on page 1, or on a
        // page other than the current one, leaves it unchanged.
        if (pageNum > 1 && pageNum == currentPage) {
            currentPage = pageNum - 1;
        }
    }

    @Override
    public void deleteIntentionCarSuccess(String carIntentionId) {
        // The total is decremented and clamped at 0.
        intentionCarAdapter.removeItem(carIntentionId);
        totalCount -= 1;
        totalCount = totalCount > 0 ? totalCount : 0;
        BasicToast.toast("已取消意向车辆");
    }

    @Override
    public void deleteIntentionCarFailed(ResponseError error, String carIntentionId) {
        Router.start(getContext(), RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
    }

    /**
     * Off: no loading footer and no next page on scrolling to the end (the first page only).
     */
    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        if (enable) {
            intentionCarAdapter.enableLoadMore();
        } else {
            intentionCarAdapter.disableLoadMore();
        }
    }

    /**
     * The cars shown now (a copy).
     */
    public List<IntentionCar> getIntentionCars() {
        return intentionCarAdapter.getData();
    }

    public void setCanViewCarDetail(boolean canView) {
        intentionCarAdapter.setCanViewDetail(canView);
    }

    public void setBaseRequestCode(int baseRequestCode) {
        this.baseRequestCode = baseRequestCode;
    }

    /**
     * Returns true whenever the request code is this view's, whatever the result code, so the
     * caller can tell the result was handled; only RESULT_OK triggers a reload.
     */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.baseRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                reloadIntentionCars();
            }
            return true;
        }
        return false;
    }

    /**
     * Local mode reconciles the shown rows with the holder by car id. Rows whose car left the
     * holder are dropped, holder cars not yet shown are appended, and kept rows stay in order with
     * their notes; e.g. shown A,B with holder B,C gives B,C. Server mode reloads from page 1.
     */
    private void reloadIntentionCars() {
        if (customerId == null) {
            IntentionCarHolder holder = IntentionCarHolder.getInstance();
            // getData returns a copy, so removing through the iterator leaves the adapter
            // untouched until setData.
            List<IntentionCar> intentionCars = intentionCarAdapter.getData();
            Iterator<IntentionCar> fci = intentionCars.iterator();
            while (fci.hasNext()) {
                IntentionCar car = fci.next();
                if (!holder.contain(car.getCarId())) {
                    fci.remove();
                }
            }
            Map<String, IntentionCar> idM = new HashMap<>();
            for (IntentionCar car : intentionCars) {
                idM.put(car.getCarId(), car);
            }
            for (Car car : holder.getIntentionList()) {
                if (!idM.containsKey(car.getId())) {
                    intentionCars.add(IntentionCar.map(car));
                }
            }
            intentionCarAdapter.setData(intentionCars);
            carListView.setVisibility(intentionCars.isEmpty() ? INVISIBLE : VISIBLE);
            minPrice = Integer.MAX_VALUE;
            maxPrice = 0;
            updatePriceInterval(intentionCars);
        } else {
            currentPage = 1;
            presenter.loadIntentionCar(currentPage, 10);
        }
    }

    /**
     * Folds each car's sale price into the running bounds, skipping prices that are not positive
     * or do not parse as an int, then posts the bounds. E.g. prices 85000, 0, abc and 120000 give
     * 85000 to 120000.
     */
    private void updatePriceInterval(List<IntentionCar> intentionCars) {
        for (IntentionCar ic : intentionCars) {
            try {
                int saleprice = Integer.parseInt(ic.getCarInfo().getSale_price());
                if (saleprice > 0) {
                    minPrice = Math.min(minPrice, saleprice);
                    maxPrice = Math.max(maxPrice, saleprice);
                }
            } catch (Exception e) {
            }
        }
        EventBus.getDefault().post(new CarPriceInterval(minPrice, maxPrice));
    }


    /**
     * Event carrying the lowest and highest positive sale price seen; with no priced car it holds
     * Integer.MAX_VALUE and 0.
     */
    public static class CarPriceInterval {
        public int lowPrice;
        public int highPrice;

        public CarPriceInterval(int lowPrice, int highPrice) {
            this.lowPrice = lowPrice;
            this.highPrice = highPrice;
        }
    }
}
