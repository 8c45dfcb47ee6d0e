package com.lanvitor.libs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitor.cardetail.R;
import com.lanvitor.cardetail.activity.PhotoViewActivity;
import com.lanvitor.cardetail.entity.CarDisplayEntity;
import com.lanvitor.cardetail.entity.PhotoNeedEntity;
import com.lanvitor.cardetail.provider.CarbaseInfoProvider;
import com.lanvitor.cardetail.provider.DetailProvider;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibsEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Car detail pages: the detail section with its nameplate picture, which opens in the photo viewer; collecting from the viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarDetailPhotoTest {

    private BackendServer backend;
    private Map<String, Map<String, String>> collected;
    private String base;
    private final List<Integer> libraryButtons = new ArrayList<>();

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        backend = LibsTestSupport.backend();
        collected = (Map<String, Map<String, String>>) backend.store.get(LibsEndpoints.COLLECTED_CARS);
        collected.clear();
        base = System.getProperty(BackendServer.SETTING);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static CarDisplayEntity.SubClass row(int type, String title, String content) {
        CarDisplayEntity.SubClass row = new CarDisplayEntity.SubClass();
        row.setType(type);
        row.setTitle(title);
        row.setContent(content);
        return row;
    }

    /** The car's detail section in a list on a page of its own, as the detail page's adapter shows it. */
    private RecyclerView shownDetail(CarDisplayEntity.DetailDisplayModel detail) {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(CarDisplayEntity.DetailDisplayModel.class,
                new DetailProvider(page, (code, data) -> libraryButtons.add(code), "car-9", 1));
        adapter.setItems(Collections.singletonList(detail));
        list.setAdapter(adapter);
        page.setContentView(list);
        layout(list);
        return list;
    }

    @Test
    public void theDetailSectionShowsTheCarAndItsNameplateOpensInThePhotoViewer() {
        CarDisplayEntity.DetailDisplayModel detail = new CarDisplayEntity.DetailDisplayModel();
        detail.setUserCarDiscription("一手车，无事故");
        detail.setUpdateTime("2026-12-01更新");
        detail.setCarBaseInfoTags(Arrays.asList(new CarDisplayEntity.BaseItem("上牌时间", "2019-05"),
                new CarDisplayEntity.BaseItem("表显里程", null)));
        CarDisplayEntity.WholesaleInfoDisplayModel wholesale = new CarDisplayEntity.WholesaleInfoDisplayModel();
        wholesale.setHasAccess(true);
        wholesale.setHasData(true);
        wholesale.setSubClasses(Arrays.asList(row(DetailProvider.TYPE_NOMAL, "批发价", "12.5万"),
                row(DetailProvider.TYPE_NAMEMETAL, "铭牌", base + "/pic/nameplate.jpg")));
        detail.setWholesaleInfoDisplayModel(wholesale);

        RecyclerView list = shownDetail(detail);
        Activity page = (Activity) list.getContext();

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("一手车，无事故", ((TextView) row.findViewById(R.id.car_discription)).getText().toString());
        LinearLayout tags = (LinearLayout) row.findViewById(R.id.info_tags);
        assertEquals(2, tags.getChildCount());
        assertEquals("", ((TextView) tags.getChildAt(1).findViewById(R.id.info_content)).getText().toString());
        LinearLayout wholesaleRows = (LinearLayout) row.findViewById(R.id.ll_wholeinfo);
        assertEquals(View.VISIBLE, wholesaleRows.getVisibility());
        assertEquals(4, wholesaleRows.getChildCount());   // divider, title, price row, nameplate

        row.findViewById(R.id.tv_report_carDetail).performClick();
        assertEquals(Collections.singletonList(8), libraryButtons);

        wholesaleRows.getChildAt(3).findViewById(R.id.iv_nameplate).performClick();
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), open.getComponent().getClassName());
        assertArrayEquals(new String[]{base + "/pic/nameplate.jpg"}, open.getStringArrayExtra(PhotoViewActivity.KEY_URLS));

        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, open).setup().get();
        ViewPager pager = (ViewPager) viewer.findViewById(R.id.gallery_view_pager_clib);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.tv_page_no_clib)).getText().toString());
        assertEquals(View.GONE, viewer.findViewById(R.id.ll_bottom).getVisibility());   // no car to call, collect or share
    }

    @Test
    public void collectingFromTheViewerSavesTheCarAndTellsTheCaller() throws Exception {
        PhotoNeedEntity car = new PhotoNeedEntity();
        car.setCarId("car-9");
        car.setRetailPrice(13.8);
        car.setWholePrice(-1d);   // no wholesale price: not sent
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra(PhotoViewActivity.KEY_URLS, new String[]{base + "/a.jpg", base + "/b.jpg", base + "/c.jpg"})
                .putExtra(PhotoViewActivity.KEY_CURRENT_INDEX, 2)
                .putExtra(PhotoViewActivity.KEY_NEEDMODEL, car);
        final PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        assertEquals("3/3", ((TextView) viewer.findViewById(R.id.tv_page_no_clib)).getText().toString());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.ll_bottom).getVisibility());

        viewer.findViewById(R.id.ll_collection).performClick();
        // the bar is selected at the tap, before the request: the wait is for the stored car
        LibsTestSupport.await(() -> collected.containsKey("car-9"));
        assertTrue(viewer.findViewById(R.id.ll_collection).isSelected());
        assertEquals("STORE_UP", collected.get("car-9").get("attentionState"));
        assertEquals("13.8", collected.get("car-9").get("retailPrice"));
        assertFalse(collected.get("car-9").containsKey("tradePrice"));

        viewer.findViewById(R.id.photo_back).performClick();
        assertTrue(viewer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertTrue(shadowOf(viewer).getResultIntent().getBooleanExtra("isCollect", false));
    }

    @Test
    public void takingTheCarBackUncollectsIt() throws Exception {
        collected.put("car-9", Collections.singletonMap("attentionState", "STORE_UP"));
        PhotoNeedEntity car = new PhotoNeedEntity();
        car.setCarId("car-9");
        car.setHasCollection(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra(PhotoViewActivity.KEY_URLS, new String[]{base + "/a.jpg"})
                .putExtra(PhotoViewActivity.KEY_NEEDMODEL, car);
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        assertTrue(viewer.findViewById(R.id.ll_collection).isSelected());

        viewer.findViewById(R.id.ll_collection).performClick();
        LibsTestSupport.await(() -> !collected.containsKey("car-9"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(viewer.findViewById(R.id.ll_collection).isSelected());
        viewer.onBackPressed();
        assertFalse(shadowOf(viewer).getResultIntent().getBooleanExtra("isCollect", true));
    }

    @Test
    public void aCarWithoutWholesaleDataShowsNoEarlierCarsWholesale() {
        CarDisplayEntity.DetailDisplayModel first = new CarDisplayEntity.DetailDisplayModel();
        first.setUserCarDiscription("一手车，无事故");
        CarDisplayEntity.WholesaleInfoDisplayModel wholesale = new CarDisplayEntity.WholesaleInfoDisplayModel();
        wholesale.setHasAccess(true);
        wholesale.setHasData(true);
        wholesale.setSubClasses(Collections.singletonList(row(DetailProvider.TYPE_NOMAL, "批发价", "12.5万")));
        first.setWholesaleInfoDisplayModel(wholesale);
        CarDisplayEntity.DetailDisplayModel second = new CarDisplayEntity.DetailDisplayModel();
        second.setUserCarDiscription("个人一手");   // no wholesale data at all

        RecyclerView list = shownDetail(first);
        MultiTypeAdapter adapter = (MultiTypeAdapter) list.getAdapter();
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_wholeinfo).getVisibility());

        // the page shows the next car in the same row
        adapter.setItems(Collections.singletonList(second));
        adapter.notifyDataSetChanged();
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("个人一手", ((TextView) row.findViewById(R.id.car_discription)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.ll_wholeinfo).getVisibility());
    }

    @Test
    public void aCarSoldAtRetailOnlyShowsNoEarlierCarsRetailPrice() {
        CarDisplayEntity.CarBaseDisplayModel first = new CarDisplayEntity.CarBaseDisplayModel();
        first.setCarDisplayName("大众 途观 2019款");
        first.setCarTags(Collections.<String>emptyList());
        first.setWholePrice(12.5);
        first.setWhole_price_word("12.50");
        first.setRetailPrice(13.8);
        first.setRetail_price_word("13.80");
        CarDisplayEntity.CarBaseDisplayModel second = new CarDisplayEntity.CarBaseDisplayModel();
        second.setCarDisplayName("丰田 凯美瑞 2020款");
        second.setCarTags(Collections.<String>emptyList());
        second.setWholePrice(-1d);   // no wholesale price: the retail price is the car's price
        second.setRetailPrice(17.5);
        second.setRetail_price_word("17.50");

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(CarDisplayEntity.CarBaseDisplayModel.class,
                new CarbaseInfoProvider(page, (code, data) -> libraryButtons.add(code)));
        adapter.setItems(Collections.singletonList(first));
        list.setAdapter(adapter);
        page.setContentView(list);
        layout(list);
        assertEquals("零售: 13.80万", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_price_strike)).getText().toString());

        adapter.setItems(Collections.singletonList(second));
        adapter.notifyDataSetChanged();
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("17.50", ((TextView) row.findViewById(R.id.tv_car_price_cardetaillib)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_price_strike)).getText().toString());
    }

    @Test
    public void aTakeBackTheServerRefusesLeavesTheCarCollected() throws Exception {
        collected.put("car-9", Collections.singletonMap("attentionState", "STORE_UP"));
        backend.on("/app/attentionCarController/cancelStoreUpCar", req -> null);   // the server fails the take-back
        PhotoNeedEntity car = new PhotoNeedEntity();
        car.setCarId("car-9");
        car.setHasCollection(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class)
                .putExtra(PhotoViewActivity.KEY_URLS, new String[]{base + "/a.jpg"})
                .putExtra(PhotoViewActivity.KEY_NEEDMODEL, car);
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();
        ShadowToast.reset();

        viewer.findViewById(R.id.ll_collection).performClick();
        LibsTestSupport.await(() -> ShadowToast.shownToastCount() > 0);   // the failure is told
        assertTrue(collected.containsKey("car-9"));
        assertTrue(viewer.findViewById(R.id.ll_collection).isSelected());
        viewer.onBackPressed();
        assertTrue(shadowOf(viewer).getResultIntent().getBooleanExtra("isCollect", false));
    }
}
