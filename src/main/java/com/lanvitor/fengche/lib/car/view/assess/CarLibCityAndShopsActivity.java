/*
 * Lets the user pick a city and then a store in that city, and returns the choice to whoever
 * opened the screen. CityAndShopsPresenter loads the cities, using this activity as its view to
 * get the city adapter and the empty layout. A CityEvent received over EventBus fills the store
 * list, which is three fifths of the screen wide and slides in from the right; scrolling the city
 * list slides it out again. A StoreEvent ends the screen and returns the store and city either as
 * an activity result or, when a request code was passed in, through a Router callback.
 */
package com.lanvitor.fengche.lib.car.view.assess;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.adapter.CityAndShopsAdapter;
import com.lanvitor.fengche.lib.car.adapter.ShopAdapter;
import com.lanvitor.fengche.lib.car.common.CarLibConstant;
import com.lanvitor.fengche.lib.car.event.CityEvent;
import com.lanvitor.fengche.lib.car.event.StoreEvent;
import com.lanvitor.fengche.lib.car.interfaces.ICityAndShops;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCityAndShops;
import com.lanvitor.fengche.lib.car.model.assess.Shop;
import com.lanvitor.fengche.lib.car.presenter.CityAndShopsPresenter;
import com.lanvitor.fengche.lib.car.view.base.BaseActivity;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class CarLibCityAndShopsActivity extends BaseActivity implements
    ICityAndShops.View {

  /**
   * Intent extra key whose incoming value is copied unchanged into the result intent in
   * onEvent(StoreEvent).
   */
  public static final String SOURCE_TYPE = "SOURCE_TYPE";
  public static final String SOURCE_TYPE_STORE = "SOURCE_TYPE_STORE";
  public static final String SOURCE_TYPE_SHOP = "SOURCE_TYPE_SHOP";
  private RecyclerView cityListView, shopListView;
  private CityAndShopsAdapter cityAdapter;
  private ShopAdapter shopAdapter;
  CityAndShopsPresenter presenter;
  /**
   * Overwritten in onCreate from the intent, where a missing extra gives 0, and then passed to
   * both adapters and the presenter.
   */
  private int enterType = -1; //入口类型
  public static int ENTER_COMMON = 0, ENTER_SPECIAL = 1;
  /**
   * -1, which is also the default when the extra is absent, means the caller expects an ordinary
   * activity result; any other value is the id handed to Router.invokeCallback.
   */
  private int requestCode = -1;

  private EmptyLayout emptyLayout;


  /**
   * The order matters. initViews needs the content view, the adapters need enterType from the
   * intent, and the presenter is created last so city loading starts only after both lists are set
   * up.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableNormalTitle();
    setContentView(R.layout.carlib_activity_city_and_shops);
    initViews();
    enterType = getIntent().getIntExtra(CarLibConstant.CITY_SHOP_ENTERTYPE, 0);
    requestCode =
        getIntent().getIntExtra(CarLibConstant.CITY_SHOP_RN_REQUEST_CODE, -1);

    //城市适配器
    cityAdapter = new CityAndShopsAdapter(this, enterType);
    cityListView.setHasFixedSize(true);
    LinearLayoutManager cityLayoutManager =
        new LinearLayoutManager(CarLibCityAndShopsActivity.this);
    cityListView.setLayoutManager(cityLayoutManager);
    cityListView.setAdapter(cityAdapter);
    final StickyRecyclerHeadersDecoration cityDecoration =
        new StickyRecyclerHeadersDecoration(cityAdapter);
    cityListView.addItemDecoration(cityDecoration);
    // The sticky header decoration caches its headers, so it rebuilds them when the adapter
    // reports a full change through onChanged; range notifications do not reach this override.
    cityAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override public void onChanged() {
        cityDecoration.invalidateHeaders();
      }
    });
    //门店适配器
    shopAdapter = new ShopAdapter(enterType);
    shopListView.setHasFixedSize(true);
    LinearLayoutManager shopLayoutManager =
        new LinearLayoutManager(CarLibCityAndShopsActivity.this);
    shopListView.setLayoutManager(shopLayoutManager);
    final StickyRecyclerHeadersDecoration shopDecoration =
        new StickyRecyclerHeadersDecoration(shopAdapter);
    shopListView.addItemDecoration(shopDecoration);
    //设置门店列表的宽度
    ViewGroup.LayoutParams params = shopListView.getLayoutParams();
    // The width is three fifths of the display width in pixels, multiplied before dividing so
    // integer division loses less; for a 1080 px display, 1080 * 3 / 5 gives 648.
    params.width =
        (CarLibCityAndShopsActivity.this.getWindow()
            .getWindowManager()
            .getDefaultDisplay()
            .getWidth()) * 3 / 5;
    shopListView.setLayoutParams(params);
    shopAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override public void onChanged() {
        shopDecoration.invalidateHeaders();
      }
    });
    shopListView.setAdapter(shopAdapter);
    //为城市设置滚动事件，用于关闭门店列表
    cityListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (shopListView.getVisibility() == View.VISIBLE) {
          TranslateAnimation animation =
              new TranslateAnimation(0, shopListView.getWidth(), 0, 0);
          animation.setDuration(200);
          shopListView.startAnimation(animation);
          // INVISIBLE rather than GONE keeps the list laid out, so getWidth still gives the offset
          // that showShops uses for the next slide-in.
          shopListView.setVisibility(View.INVISIBLE);
          cityAdapter.clearSelection();
          mTitle.setText("选择城市");
        }
        super.onScrolled(recyclerView, dx, dy);
      }
    });
    presenter = new CityAndShopsPresenter(this);
    presenter.setEnterCode(enterType);
    presenter.doloadCitys();
  }

  private void initViews() {
    mTitleSubmit.setVisibility(View.GONE);
    cityListView = (RecyclerView) findViewById(R.id.rv_city_list);
    shopListView = (RecyclerView) findViewById(R.id.rv_shop_list);
    emptyLayout = (EmptyLayout) findViewById(R.id.carlib_empty_layout);
  }

  /**
   * Left empty because the presenter is created and held in onCreate.
   */
  @Override public void setPresenter(ICityAndShops.Presenter presenter) {
  }

  //将门店显示在列表上
  private void showShops() {
    // Turns off the adapter's progress state, makes the list visible and slides it in from an
    // offset equal to its own width back to its place.
    mTitle.setText("选择门店");
    shopAdapter.setmEnableProg(false);
    shopListView.setVisibility(View.VISIBLE);
    TranslateAnimation animation = new TranslateAnimation(shopListView.getWidth(), 0, 0, 0);
    animation.setDuration(200);
    shopListView.startAnimation(animation);
  }

  /**
   * Registering in onStart and unregistering in onStop means the onEvent methods receive events
   * only while the activity is started.
   */
  @Override public void onStart() {
    EventBus.getDefault().register(this);
    super.onStart();
  }

  @Override public void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @Override public CityAndShopsAdapter getAdapterCityAndShops() {
    return cityAdapter;
  }

  @Override public EmptyLayout getEmptyView() {
    return emptyLayout;
  }

  /**
   * Gives the store adapter the event's stores together with their city code and name, then opens
   * the store list.
   */
  public void onEvent(CityEvent event) {
    //显示门店列表
    shopAdapter.setmCityCode(event.getCode());
    shopAdapter.setmCityName(event.getName());
    shopAdapter.setItems(event.getShops());
    showShops();
  }

  /**
   * Both branches finish the activity, so the first store chosen ends the screen.
   */
  public void onEvent(StoreEvent event) {
    if (requestCode == -1) {
      Intent intent = new Intent();
      intent.putExtra("STORE_ID", event.getCode());
      intent.putExtra("STORE_NAME", event.getName());
      intent.putExtra("CITY_CODE", event.getCityCode());
      intent.putExtra("CITY_NAME", event.getCityName());

      // getStringExtra returns null when the caller set no SOURCE_TYPE, and that null is passed
      // back as it is.
      intent.putExtra(SOURCE_TYPE, getIntent().getStringExtra(SOURCE_TYPE));

      setResult(RESULT_OK, intent);
      finish();
    } else {
      //RN回调,为RN提供城市和门店
      HashMap map = new HashMap<>();
      CarLibCityAndShops param = new CarLibCityAndShops();
      param.setCityCode(event.getCityCode());
      param.setCity(event.getCityName());
      map.put("city", param);

      Shop shop = new Shop();
      shop.setStore(event.getCode());
      shop.setStoreName(event.getName());
      map.put("shop", shop);

      Router.invokeCallback(requestCode, map);
      finish();
    }
  }
}
