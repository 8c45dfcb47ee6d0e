package com.lanvitor.libs;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ListView;

import com.lanvitor.areaselectlibray.OneLayerAreaChoose;
import com.lanvitor.areaselectlibray.R;
import com.lanvitor.areaselectlibray.biz.OutComeModel;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibsEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Province selection: the provinces come from the filter service, picks are capped, commit hands them over. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OneLayerAreaChooseTest {

    private final List<OutComeModel> committed = new ArrayList<>();
    private ListView list;
    private OneLayerAreaChoose choose;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        BackendServer backend = LibsTestSupport.backend();
        List<LibsEndpoints.Area> areas = (List<LibsEndpoints.Area>) backend.store.get(LibsEndpoints.AREAS);
        areas.clear();
        areas.addAll(Arrays.asList(
                new LibsEndpoints.Area("A", "340000", "安徽"),
                new LibsEndpoints.Area("B", "110000", "北京"),
                new LibsEndpoints.Area("G", "440000", "广东")));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        choose = new OneLayerAreaChoose.Builder()
                .setTitle("收车区域")
                .setMax(2)
                .setOnCommitListener(new OneLayerAreaChoose.CommitListener() {
                    @Override
                    public void commit(List<OutComeModel> models) {
                        committed.addAll(models);
                    }
                })
                .create(activity);
        list = (ListView) choose.getContentView().findViewById(R.id.onelayerlist);
        LibsTestSupport.await(() -> list.getAdapter().getCount() == 3);
    }

    private void tap(int position) {
        View row = list.getAdapter().getView(position, null, list);
        row.findViewById(R.id.rl_content).performClick();
    }

    @Test
    public void picksProvincesFromTheServiceAndCommitsThem() {
        tap(1);
        tap(2);
        LibsTestSupport.button(choose.getContentView(), "确定").performClick();

        assertEquals(2, committed.size());
        assertEquals("110000", committed.get(0).getProvinceCode());
        assertEquals("北京", committed.get(0).getProvinceName());
        assertEquals("440000", committed.get(1).getProvinceCode());
    }

    /** A picker built without setMax takes one pick, the documented default. */
    @Test
    public void aPickerWithoutAMaximumTakesOnePick() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        choose = new OneLayerAreaChoose.Builder()
                .setTitle("收车区域")
                .setOnCommitListener(new OneLayerAreaChoose.CommitListener() {
                    @Override
                    public void commit(List<OutComeModel> models) {
                        committed.addAll(models);
                    }
                })
                .create(activity);
        list = (ListView) choose.getContentView().findViewById(R.id.onelayerlist);
        LibsTestSupport.await(() -> list.getAdapter().getCount() == 3);

        tap(1);
        LibsTestSupport.button(choose.getContentView(), "确定").performClick();

        assertEquals(1, committed.size());
        assertEquals("110000", committed.get(0).getProvinceCode());
    }

    @Test
    public void aPickBeyondTheMaximumIsRefusedButAPickCanBeUndone() {
        tap(0);
        tap(1);
        tap(2);
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("收车区域最多选择2个", ShadowToast.getTextOfLatestToast());

        tap(0);
        tap(2);
        LibsTestSupport.button(choose.getContentView(), "确定").performClick();
        assertEquals(2, committed.size());
        assertEquals("110000", committed.get(0).getProvinceCode());
        assertEquals("440000", committed.get(1).getProvinceCode());
    }
}
