/*
 * Builds a market picker as an expandable list whose groups come from three sources: a saved
 * history list read in the constructor, a "current city" group from a Baidu location fix, and
 * province sections fetched over Retrofit. The constructor fills the adapter with history, sets it
 * on the list, starts location and starts the province request. Both async results change the
 * adapter's data, notify it and then re-expand every group. A tapped child goes to the
 * SelectMarketCallback, which also hears the request's onComplete hook. The location listener is
 * unregistered and the client stopped after the first non-null fix, and again on detach.
 */
package com.lanvitor.fengche.channel.yellowpage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.lanvitor.baselib.view.LetterSideBar;
import com.lanvitor.cardetail.utils.SharedPreferencesUtils;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.channel.yellowpage.adapter.SelectMarketAdapter;
import com.lanvitor.fengche.channel.yellowpage.api.YPBaseModelCallback;
import com.lanvitor.fengche.channel.yellowpage.api.YellowPageApi;
import com.lanvitor.fengche.channel.yellowpage.model.Area;
import com.lanvitor.fengche.channel.yellowpage.model.BaseModel;
import com.lanvitor.fengche.channel.yellowpage.model.YPGroup;
import com.lanvitor.baselib.filter.utils.LocationHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 选择商圈页面
 */
public class SelectMarketLayout extends FrameLayout {

    /**
     * Preference key for the history list; this class only reads it, casting the stored object to
     * an ArrayList of YPItem.
     */
    public static final String KEY_YELLOW_PAGE_MARKET_HISTORY = "YELLOW_PAGE_MARKET_HISTORY";
    private ExpandableListView listView;
    private LetterSideBar sideBar;
    /**
     * Group order in the adapter's data: history first if present, then the location group
     * (inserted by index), then the province groups appended as they arrive.
     */
    private final SelectMarketAdapter adapter;
    /**
     * May still be null while loading runs, since it is set only through the setter; every use
     * checks for null first.
     */
    private SelectMarketCallback callback;
    private final LocationClient locationClient;
    private final BDLocationListener locationListener;

    public SelectMarketLayout(Context context) {
        this(context, null);
    }

    public SelectMarketLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectMarketLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_yp_select_province, this);
        listView = (ExpandableListView) findViewById(R.id.shop_list_view);
        sideBar = (LetterSideBar) findViewById(R.id.sidebar);
        adapter = new SelectMarketAdapter();
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                        long id) {
                // Returns true only when a callback took the item, so the click counts as handled;
                // otherwise the list's default handling runs.
                YPGroup.YPItem child = adapter.getChild(groupPosition, childPosition);
                if (child != null && callback != null) {
                    callback.onSelectItem(child);
                    return true;
                }
                return false;
            }
        });
        //禁用GroupClick事件
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Consuming every group click stops the default collapse toggle, so groups opened
                // by expandAllGroups stay open.
                return true;
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // Only the first character of the touched letter is used for the lookup.
                    int i = adapter.getGroupPositionByPinyin(s.charAt(0));
                    // The guard i >= 0 skips any negative "not found" result.
                    if (i >= 0) {
                        listView.setSelectedGroup(i);
                    }
                }
            }
        });

        //处理历史记录
        ArrayList<YPGroup.YPItem> history = (ArrayList<YPGroup.YPItem>) SharedPreferencesUtils.getObject(context,
                KEY_YELLOW_PAGE_MARKET_HISTORY);
        // Final so the location listener can capture it; it fixes where the location group is
        // inserted.
        final boolean hasHistory;
        if (history != null && !history.isEmpty()) {
            hasHistory = true;
            // Added before setAdapter, so the history group is group 0 from the first draw.
            adapter.getData().add(YPGroup.create("历史查询记录", history));
        } else {
            hasHistory = false;
        }

        listView.setAdapter(adapter);

        //处理定位
        locationClient = LocationHelper.getLocationClient(getContext());
        locationListener = new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation != null) {
                    String province = extractProvince(bdLocation);
                    String city = extractCity(bdLocation);
                    if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
                        YPGroup group = YPGroup.create("当前定位城市",
                                YPGroup.YPItem.create(2, province + " " + city, city));
                        // Inserting by index keeps the location group after history but before any
                        // province groups already appended: with history it goes to index 1,
                        // without it to index 0.
                        adapter.getData().add(hasHistory ? 1 : 0, group);
                        adapter.notifyDataSetChanged();
                    }
                    // Runs even when no group was added, so the history and province groups are
                    // expanded too; a null location keeps the listener waiting.
                    expandAllGroups();
                    stopLocation();
                }
            }
        };
        //开始定位
        locationClient.registerLocationListener(locationListener);
        locationClient.start();

        loadProvinces();
    }

    private void loadProvinces() {
        YellowPageApi.getInstance().getProvinces().enqueue(new YPBaseModelCallback<Area>() {

            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onFinishLoading();
                }
            }

            @Override
            public void onSuccess(Call<BaseModel<Area>> call, Response<BaseModel<Area>> response) {
                // Each section with a non-empty key and at least one row becomes a group titled by
                // that key, with one type-1 item per row.
                List<Area.Section> select_list = response.body().getData().getSelect_list();
                if (select_list != null) {
                    List<YPGroup> data = adapter.getData();
                    List<Object> groupNames = new ArrayList<>();
                    for (Area.Section section : select_list) {
                        List<Area.Row> sections = section.getRows();
                        String key = section.getSection();
                        if (!TextUtils.isEmpty(key) && sections != null && !sections.isEmpty()) {
                            ArrayList<YPGroup.YPItem> items = new ArrayList<>();
                            for (Area.Row row : section.getRows()) {
                                items.add(YPGroup.YPItem.create(1, row.getCode(), row.getName()));
                            }
                            data.add(YPGroup.create(section.getSection(), items));
                            groupNames.add(key);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Newly appended groups start collapsed, hence the re-expansion after
                    // notifying the adapter.
                    expandAllGroups();
                }
            }
        });
    }

    private void expandAllGroups() {
        // Expands all groups by index up to getGroupCount, so it must run after
        // notifyDataSetChanged to reach new groups.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

    private String extractCity(BDLocation bdLocation) {
        String city = bdLocation.getCity();
        if (TextUtils.isEmpty(city)) {
            return null;
        }
        int length = city.length();
        //去掉末尾的“市”
        if (city.endsWith("市") && length > 1) {
            city = city.substring(0, city.length() - 1);
        }
        return city;
    }

    private String extractProvince(BDLocation bdLocation) {
        String province = bdLocation.getProvince();
        if (TextUtils.isEmpty(province)) {
            return null;
        }
        int length = province.length();
        //去掉末尾的“省”
        if (province.endsWith("省") && length > 1) {
            province = province.substring(0, province.length() - 1);
        }
        return province;
    }

    /**
     * Can run twice, after the first fix and again on detach.
     */
    private void stopLocation() {
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops location when the view leaves the window so the listener cannot insert a group
        // into a detached list.
        stopLocation();
    }

    public void setSelectMarketCallback(SelectMarketCallback callback) {
        this.callback = callback;
    }

    public interface SelectMarketCallback {
        void onSelectItem(YPGroup.YPItem ypItem);

        void onFinishLoading();
    }
}
