package com.lanvitor.fengche.adapter.findcar;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.event.findcar.SortEvent;
import com.lanvitor.fengche.widget.window.ConditionWindow;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The sort choice of the car lists, set up as the car source screens set it up: the options follow
 * the list's car status, the first one is chosen at the start, and tapping another one asks the
 * list to reload sorted by it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarSortAdapterTest {

    private final List<SortEvent> sorts = new ArrayList<>();
    private RecyclerView list;
    private CarSortAdapter adapter;

    public void onEvent(SortEvent event) {
        SortEvent copy = new SortEvent();
        copy.setSort(event.getSort());
        copy.setName(event.getName());
        sorts.add(copy);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConditionWindow window = new ConditionWindow(activity, R.layout.fcwidget_popview_customer_choose);
        list = window.getContentView().findViewById(R.id.recycler_view_custom_choose);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CarSortAdapter(activity);
        list.setAdapter(adapter);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private void layout() {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    private String shown(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.customer_title_text)).getText().toString();
    }

    @Test
    public void onSaleCarsSortByStockDaysFirstAndReloadByTheTappedOrder() {
        adapter.setListType("zaishou");
        adapter.notifyDataSetChanged();
        layout();

        assertEquals(6, list.getChildCount());
        assertEquals("在库天数最短", shown(0));
        assertEquals("dayUp", adapter.getDefaultSort());

        list.getChildAt(2).performClick();
        assertEquals(1, sorts.size());
        assertEquals("priceUp", sorts.get(0).getSort());
        assertEquals("标价最低", sorts.get(0).getName());
    }

    @Test
    public void reservedCarsOfferTheLatestReservationFirst() {
        adapter.setListType("yiyuding");
        adapter.notifyDataSetChanged();
        layout();

        assertEquals(7, list.getChildCount());
        assertEquals("最近预订", shown(0));
        assertEquals("yudingUp", adapter.getDefaultSort());
    }

    @Test
    public void allCarsListOffersItsSortOptions() {
        adapter.setListType("");
        adapter.notifyDataSetChanged();
        layout();

        assertEquals(5, list.getChildCount());
        assertEquals("最新发布", shown(0));
        assertEquals("updateUp", adapter.getDefaultSort());
    }
}
