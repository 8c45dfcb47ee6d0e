/*
 * Shows provinces or cities grouped under section headers in an always-expanded list, with a
 * letter side bar that jumps to the matching group. The constructor inflates the layout, wires the
 * list and side bar to a SelectProvinceAdapter and starts an asynchronous load at once; each
 * section of the response becomes a YPGroup appended to the adapter's list, then every group is
 * expanded. A child click reports the chosen YPItem to the SelectMarketCallback and marks it
 * selected; the callback also hears when loading ends, whether it succeeded or failed.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.lanvitor.baselib.view.LetterSideBar;
import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ServiceAccessor;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.Area;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.YPGroup;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.shopInfo.adapter.SelectProvinceAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public class SelectProvinceLayout extends FrameLayout {

    /**
     * Created in the constructor before the listeners that read it are installed.
     */
    private final SelectProvinceAdapter adapter;

    public SelectProvinceLayout(Context context) {
        this(context, null);
    }

    public SelectProvinceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * May be null; click handling and load completion both check it before use.
     */
    private SelectMarketCallback callback;
    private ExpandableListView listView;
    private LetterSideBar sideBar;

    public SelectProvinceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates into this view, so the list and side bar below are looked up among its own
        // children.
        inflate(context, R.layout.setting_layout_yp_select_province, this);

        listView = (ExpandableListView) findViewById(R.id.shop_list_view);
        sideBar = (LetterSideBar) findViewById(R.id.sidebar);
        adapter = new SelectProvinceAdapter();

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                YPGroup.YPItem item = adapter.getChild(groupPosition, childPosition);
                // The click is consumed only with an item and a callback; otherwise it returns
                // false and the list handles it. Selection is updated after the callback is told.
                if (item != null && callback != null) {
                    callback.onSelectItem(item);
                    adapter.setSelectedId(groupPosition, childPosition);
                    adapter.notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });

        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Groups stay expanded; clicks on them are consumed.
                return true;
            }
        });

        sideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // Only the first character of the touched letter is used to find a group.
                    int pos = adapter.getGroupPositionByPinyin(s.charAt(0));
                    // A not-found result (-1) leaves the list where it is.
                    if (pos >= 0) {
                        listView.setSelectedGroup(pos);
                    }
                }
            }
        });

        listView.setAdapter(adapter);
        // The load starts as soon as the view is built; results arrive later through the Retrofit
        // callback.
        loadProvinces();
    }

    private void loadProvinces() {
        Call<StdResponse<Area>> call = ServiceAccessor.getMyShopService().getProvincesOrCities("area", "", "0");
        call.enqueue(new Callback<StdResponse<Area>>() {
            @Override
            public void onResponse(Call<StdResponse<Area>> call, Response<StdResponse<Area>> response) {
                // A null body skips populating the list but still reports that loading finished.
                StdResponse<Area> body = response.body();
                if (body != null) {
                    Area data = body.getData();
                    // A body with null data, or null inner data, is treated as an empty list.
                    List<Area.Section> provinces = (data != null && data.getData() != null)
                            ? data.getData().getSelect_list() : null;
                    if (provinces != null) {
                        // Groups are appended to the adapter's own list rather than replacing it,
                        // so each load adds to what is already there.
                        List<YPGroup> list = adapter.getData();
                        List<String> strings = new ArrayList<>();
                        for (Area.Section section : provinces) {
                            List<Area.Row> rows = section.getRows();
                            String sectionName = section.getSection();

                            // Sections with an empty name or no rows are dropped, so every group
                            // added has at least one child.
                            if (!TextUtils.isEmpty(sectionName) && rows != null && !rows.isEmpty()) {
                                ArrayList<YPGroup.YPItem> items = new ArrayList<>();
                                for (Area.Row r : section.getRows()) {
                                    items.add(YPGroup.YPItem.create(1, r.getCode(), r.getName()));
                                }
                                list.add(YPGroup.create(section.getSection(), items));
                                strings.add(sectionName);
                            }
                        }
                        // The adapter is notified once after all groups are added, and expanding
                        // follows so expandGroup works on the new groups.
                        adapter.notifyDataSetChanged();
                        expandAllGroups();
                    }
                }
                // Reached after a populated list, an empty result or a null body alike.
                if (callback != null) {
                    callback.onFinishLoading();
                }
            }

            @Override
            public void onFailure(Call<StdResponse<Area>> call, Throwable t) {
                if (callback != null) {
                    callback.onFinishLoading();
                }
            }
        });
    }

    private void expandAllGroups() {
        // Expands every group so all children show; the group click listener keeps them from
        // collapsing.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Replaces any earlier callback; null stops selection and loading notifications.
     */
    public void setSelectMarketCallback(SelectMarketCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the item chosen in the list and a single signal when the province load ends, on
     * success or failure.
     */
    public interface SelectMarketCallback {

        void onSelectItem(YPGroup.YPItem marketName);

        void onFinishLoading();
    }

}
