package com.lanvitor.fengche.lib.car.defect;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicDto;
import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicLabelDto;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 缺陷照片: a check item's photo gets the defect labels the server allows; back returns the labelled photos. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefectPhotoTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = LibEndpoints.install(BackendServer.start());
        Host.init();
        LibEndpoints.defectLabels(server).put("check-1", Arrays.asList(label("划痕", true), label("变形", false)));
    }

    private static Map<String, Object> label(String name, boolean pass) {
        Map<String, Object> l = new LinkedHashMap<>();
        l.put("binDefectId", "d-" + name);
        l.put("binDefectName", name);
        l.put("checkItemCode", "LF");
        l.put("pass", pass);
        return l;
    }

    private DefectPhotoActivity open(DefectPicLabelDto... placed) throws Exception {
        DefectPicDto photo = new DefectPicDto();
        photo.photoName = "左前门";
        photo.originPhotoPath = server.url() + "/files/left-door.jpg";
        if (placed.length > 0) photo.jxPhotoBinDefectList = new ArrayList<>(Arrays.asList(placed));
        ArrayList<DefectPicDto> photos = new ArrayList<>();
        photos.add(photo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefectPhotoActivity.class)
                .putExtra("detect_item_name", "左前门")
                .putExtra("detect_item_id", "check-1")
                .putParcelableArrayListExtra(DefectPicDto.EXTRA, photos);
        DefectPhotoActivity page = Robolectric.buildActivity(DefectPhotoActivity.class, intent).setup().get();
        RecyclerView labels = (RecyclerView) page.findViewById(R.id.recycler_view);
        await(() -> labels.getAdapter().getItemCount() == 2);
        labels.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        labels.layout(0, 0, 900, 900);
        return page;
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("no answer");
    }

    private static void tapLabel(DefectPhotoActivity page, int position) {
        ((RecyclerView) page.findViewById(R.id.recycler_view)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texts(View view) {
        StringBuilder into = new StringBuilder();
        if (view instanceof TextView) into.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) into.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return into.toString();
    }

    @Test
    public void anAllowedLabelGoesOnThePhotoAndBackReturnsIt() throws Exception {
        DefectPhotoActivity page = open();
        tapLabel(page, 0);
        page.findViewById(R.id.base_toolbar_back).performClick();

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        List<DefectPicDto> back = shadowOf(page).getResultIntent().getParcelableArrayListExtra(DefectPicDto.EXTRA);
        assertEquals(1, back.size());
        assertEquals("划痕", back.get(0).jxPhotoBinDefectList.get(0).binDefectName);
    }

    @Test
    public void aLabelThatBarsTheCarIsRefused() throws Exception {
        DefectPhotoActivity page = open();
        tapLabel(page, 1);
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("该缺陷不准入"));
        assertTrue(shown, shown.contains("左前门有变形"));
    }

    @Test
    public void aPhotoWithoutLabelKeepsTheScreenOpen() throws Exception {
        DefectPhotoActivity page = open();
        page.findViewById(R.id.base_toolbar_back).performClick();
        assertEquals("有照片未标识缺陷标签", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aLabelPlacedAtThePhotosLeftEdgeStaysThere() throws Exception {
        DefectPicLabelDto atEdge = new DefectPicLabelDto();
        atEdge.binDefectId = "d-划痕";
        atEdge.binDefectName = "划痕";
        atEdge.checkItemCode = "LF";
        atEdge.pass = true;
        // dragged to the left edge, half way down the photo
        atEdge.setPositionRatio(0f, 0.5f);
        DefectPhotoActivity page = open(atEdge);
        ViewPager pager = (ViewPager) page.findViewById(R.id.view_pager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 900, 900);

        DraggableChildView label = (DraggableChildView) ((ViewGroup) page.findViewById(R.id.item_vp_activity_defect_photo_dpv)).getChildAt(0);
        assertEquals("划痕", label.defectPicLabelDto.binDefectName);
        assertEquals(0f, label.defectPicLabelDto.leftRatio, 0f);
        assertEquals(0.5f, label.defectPicLabelDto.topRatio, 0f);
        assertEquals(0, label.getLeft());
    }
}
