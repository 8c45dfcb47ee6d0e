package com.lanvitor.libs;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.lanvitor.areaselectlibray.AreaChooseView;
import com.lanvitor.areaselectlibray.R;
import com.lanvitor.areaselectlibray.biz.Province;
import com.lanvitor.areaselectlibray.biz.OutComeModel;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibsEndpoints;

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
import static org.junit.Assert.assertTrue;

/** Province then city: cities come from the filter service for the province picked; the located city leads the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AreaChooseViewTest {

    private final List<OutComeModel> committed = new ArrayList<>();
    private AreaChooseView view;
    private Activity activity;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        BackendServer backend = LibsTestSupport.backend();
        List<LibsEndpoints.Area> areas = (List<LibsEndpoints.Area>) backend.store.get(LibsEndpoints.AREAS);
        areas.clear();
        areas.add(new LibsEndpoints.Area("A", "340000", "安徽").city("340100", "合肥").city("340200", "芜湖"));
        areas.add(new LibsEndpoints.Area("B", "110000", "北京").city("110100", "北京"));
        BDLocation here = new BDLocation();
        here.setProvince("北京市");
        here.setCity("北京市");
        LocationClient.setLastKnown(here);

        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new AreaChooseView(activity, false, false);
        activity.setContentView(view.getView());
        view.setOnCommitListener(new AreaChooseView.OnCommitListener() {
            @Override
            public void onClear() {
            }

            @Override
            public void onCommit(List<OutComeModel> results) {
                committed.addAll(results);
            }
        });
        view.onShow();
        final ListView levelOne = list(R.id.lv_levelOne);
        LibsTestSupport.await(() -> row(levelOne, "安徽") != null);
    }

    @After
    public void tearDown() {
        LocationClient.setLastKnown(null);
    }

    private ListView list(int id) {
        return (ListView) view.getView().findViewById(id);
    }

    /** The row of the list whose label reads the text. */
    private View row(ListView list, String label) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            TextView text = (TextView) row.findViewById(R.id.label);
            if (text != null && label.contentEquals(text.getText())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void theLocatedCityLeadsAndAPickedCityIsCommittedAndRemembered() throws Exception {
        assertTrue("located city shown", row(list(R.id.lv_levelOne), "北京") != null);
        LibsTestSupport.afterLastTap();

        row(list(R.id.lv_levelOne), "安徽").performClick();
        final ListView levelTwo = list(R.id.lv_levelTwo);
        LibsTestSupport.await(() -> row(levelTwo, "芜湖") != null);
        LibsTestSupport.afterLastTap();
        row(levelTwo, "芜湖").performClick();

        assertEquals(1, committed.size());
        assertEquals("340000", committed.get(0).getProvinceCode());
        assertEquals("340200", committed.get(0).getCityCode());
        assertEquals("芜湖", committed.get(0).getDisplayName());
        String remembered = (String) com.lanvitor.areaselectlibray.utils.SharedPreferencesUtils
                .getParam(activity, "COMMON_USER_AREA_v1", "");
        assertTrue(remembered, remembered.contains("340200"));
    }

    /** The located row (北京, in 北京市) commits the located city under its province's code, not under its own name. */
    @Test
    public void theLocatedCityRowCommitsTheCityUnderItsProvince() throws Exception {
        final ListView levelOne = list(R.id.lv_levelOne);
        LibsTestSupport.await(() -> {
            TextView first = (TextView) levelOne.getAdapter().getView(0, null, levelOne).findViewById(R.id.label);
            return first != null && "北京".contentEquals(first.getText());
        });
        LibsTestSupport.afterLastTap();
        levelOne.getAdapter().getView(0, null, levelOne).performClick();
        LibsTestSupport.await(() -> !committed.isEmpty());

        assertEquals(1, committed.size());
        assertEquals("110000", committed.get(0).getProvinceCode());
        assertEquals("110100", committed.get(0).getCityCode());
        assertEquals("北京", committed.get(0).getDisplayName());
    }

    @Test
    public void theUnlimitedCityRowCommitsTheWholeProvince() throws Exception {
        LibsTestSupport.afterLastTap();
        row(list(R.id.lv_levelOne), "安徽").performClick();
        final ListView levelTwo = list(R.id.lv_levelTwo);
        LibsTestSupport.await(() -> row(levelTwo, "芜湖") != null);
        LibsTestSupport.afterLastTap();
        row(levelTwo, "不限城市").performClick();

        assertEquals(1, committed.size());
        assertEquals("340000", committed.get(0).getProvinceCode());
        assertEquals("", committed.get(0).getCityCode());
        assertEquals("安徽", committed.get(0).getDisplayName());
    }

    /** Level two asked for before the lists are laid out (both widths still 0) starts its slide without a crash. */
    @Test
    public void levelTwoShownBeforeLayoutDoesNotCrash() {
        Province province = new Province();
        province.setProvinceCode("340000");
        province.setProvinceName("安徽");
        new AreaChooseView(activity, false, false).showLevelTwo(province);
    }
}
