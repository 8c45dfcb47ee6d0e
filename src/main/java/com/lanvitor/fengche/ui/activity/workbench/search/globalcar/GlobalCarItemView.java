/*
 * Renders one clickable row of a global search result, showing a car count and a title for one of
 * four source scopes, and opens the matching car list when tapped. Callers configure it through
 * chained setters that return the view itself. setItemType has to come before setResultNum,
 * because the title is picked from the type held at that moment. The keyword and location set
 * beforehand are read only on click, where the view posts a GoCarListEvent and then starts an
 * activity or a router URI chosen by the type.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalcar;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.event.globalsearch.GoCarListEvent;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.findcar.CarMarketParams;
import com.lanvitor.fengche.model.findcar.KeywordModel;
import com.lanvitor.fengche.model.workbench.GlobalSearchEntity;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GlobalCarItemView extends LinearLayout implements View.OnClickListener{

    /**
     * Item type codes. itemType defaults to TYPE_COUNTRY, and any value outside these four leaves
     * the title unset and makes a click post only the event.
     */
    public static final int TYPE_COUNTRY = 0;
    public static final int TYPE_UNION = 1;
    public static final int TYPE_CURRENT_STORE = 2;
    public static final int TYPE_LOCAL = 3;

    private int itemType = TYPE_COUNTRY;
    /**
     * Read only by the local branch. When it, its province or its cities are null, the local list
     * opens without filters.
     */
    private GlobalSearchEntity locationParams;
    private String searchKeyWords;

    @BindView(R.id.tc_item_num)
    TextView tvItemNum;
    @BindView(R.id.tv_item_title)
    TextView tvItemTitle;
    @BindView(R.id.view_line)
    View viewLine;

    public GlobalCarItemView(Context context) {
        this(context, null);
    }

    public GlobalCarItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlobalCarItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this view as root attaches the layout's children here, and binding then
        // fills the annotated fields that every later setter relies on.
        View inflate = inflate(context, R.layout.view_global_car_item, this);
        ButterKnife.bind(this, inflate);
        // The whole row receives clicks, and the listener set is this view wrapped by
        // Zeus.newEventDelegate.
        setOnClickListener(Zeus.<OnClickListener>newEventDelegate(this));
    }

    public GlobalCarItemView hideLine() {
        viewLine.setVisibility(GONE);
        return this;
    }

    public GlobalCarItemView setItemType(int type) {
        this.itemType = type;
        return this;
    }

    public GlobalCarItemView setSearchKeyWords(String keyWords){
        this.searchKeyWords = keyWords;
        return this;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public GlobalCarItemView setLocationParams(GlobalSearchEntity entity) {
        this.locationParams = entity;
        return this;
    }

    public GlobalCarItemView setResultNum(int resultNum) {
        // The count gets a unit suffix, so 25 becomes "25辆". The title switch below reads
        // itemType, so a type set after this call does not change the title.
        tvItemNum.setText(String.format("%s辆", resultNum));
        switch (itemType) {
            case TYPE_COUNTRY:
                tvItemTitle.setText("全国车源");
                break;
            case TYPE_UNION:
                tvItemTitle.setText("联盟车源");
                break;
            case TYPE_CURRENT_STORE:
                tvItemTitle.setText("本店在售车");
                break;
            case TYPE_LOCAL:
                tvItemTitle.setText("本地车源");
                break;
            default:
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        final EventBus bus = EventBus.getDefault();
        // The event is posted for every type, unknown ones included, before any navigation starts.
        // Only the country and local branches also record a tracking point.
        bus.post(new GoCarListEvent(itemType));
        switch (itemType) {
            case TYPE_COUNTRY:
                FengCheAppUtil.addBury("CHENIU_QUANJU_ZONGLIANG");
                openCountryCars();
                break;
            case TYPE_UNION:
                openUnionCars();
                break;
            case TYPE_CURRENT_STORE:
                openOnSaleCars();
                break;
            case TYPE_LOCAL:
                FengCheAppUtil.addBury("SEARCH_ALL_LOCALCAR");
                openLocalCars();
                break;
            default:
        }
    }


    /**
     * 打开在售车
     */
    private void openOnSaleCars() {
        Intent intent = new Intent(getContext(), CarSourceTypeActivity.class);
        intent.putExtra("list_type", "zaishou");
        intent.putExtra("query", searchKeyWords);
        // The store id comes from preferences and falls back to the logged-in store. The fallback
        // is computed on every call, because Java evaluates the argument before getPrefData runs.
        intent.putExtra("store_id", CacheDataUtil.getPrefData("store_id",
                AccountInfoManager.getLoginInfoWithExitAction().getStore()));
        intent.putExtra("city_code", CacheDataUtil.getPrefData("city_code", ""));
        intent.putExtra("isFromCarSourceType", false);
        getContext().startActivity(intent);
    }

    /**
     * 打开联盟车源列表
     */
    private void openUnionCars() {
        try {
            List<CarMarketParams.CarSourceEntity> carSources = new ArrayList<>();
            CarMarketParams.CarSourceEntity carSourceEntity = new CarMarketParams.CarSourceEntity();
            // The union list is filtered by one fixed car-source entry, which travels inside
            // CarMarketParams together with the keyword.
            carSourceEntity.setIndex(4);
            carSourceEntity.setCode("6");
            carSourceEntity.setValue("联盟车源");
            carSources.add(carSourceEntity);

            CarMarketParams marketParams = new CarMarketParams(searchKeyWords);
            marketParams.setCar_source(carSources);
            // URL-encoding the JSON as UTF-8 keeps it intact as a single query value of the router
            // URI.
            String params = URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(marketParams), "UTF-8");
            String uriStr = "scheme://open/carSourceList?isHome=0&params=" + params;
            Router.start(getContext(), uriStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开全国车源列表
     */
    private void openCountryCars() {
        try {
            // Only the keyword is sent for the country list, and a null keyword is handed to
            // KeywordModel as is.
            KeywordModel keywordModel = new KeywordModel(this.searchKeyWords);
            String params = URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(keywordModel), "UTF-8");
            String uriStr = "scheme://open/carSourceList?isHome=0&params=" + params;
            Router.start(getContext(), uriStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 打开本地车源列表
     */
    private void openLocalCars(){
        // Stays empty unless a full location is available, so without one the router still opens
        // the list with nothing after "params=".
        String params = "";
        try {
            if (locationParams != null && locationParams.getProvinceCity() != null
                    && locationParams.getProvinceCity().getProvince() != null
                    && locationParams.getProvinceCity().getCities() != null) {
                // The local filter pairs the keyword and location with one fixed car-source entry.
                List<CarMarketParams.CarSourceEntity> carSources = new ArrayList<>();
                CarMarketParams.CarSourceEntity carSourceEntity = new CarMarketParams.CarSourceEntity();
                carSourceEntity.setIndex(1);
                carSourceEntity.setCode("2");
                carSourceEntity.setValue("车行认证");
                carSources.add(carSourceEntity);

                CarMarketParams marketParams = new CarMarketParams(
                        searchKeyWords,
                        locationParams.getProvinceCity().getProvince(),
                        locationParams.getProvinceCity().getCities(),
                        carSources);
                params = URLEncoder.encode(SingleInstanceUtils.getGsonInstance().toJson(marketParams), "UTF-8");
            }
            String uriStr = "scheme://open/carSourceList?isHome=0&params=" + params;
            Router.start(getContext(), uriStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
