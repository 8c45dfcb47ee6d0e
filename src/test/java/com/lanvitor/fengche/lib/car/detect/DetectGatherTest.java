package com.lanvitor.fengche.lib.car.detect;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.detect.pojo.DetectDto;
import com.lanvitor.fengche.lib.car.detect.pojo.DetectGatherPhotoDto;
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 查定采集: the gather screen shows the body's saved photos and saves them when every slot has one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetectGatherTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = LibEndpoints.install(BackendServer.start());
        Host.init();
        LibEndpoints.detectBodies(server).clear();
    }

    /** The body on the server, with a photo in every slot but the named ones. */
    private List<Map<String, Object>> savedBody(String... without) {
        List<DetectGatherPhotoDto> slots = DetectGatherPhotoDto.genCertPhotoTemplateData();
        slots.addAll(DetectGatherPhotoDto.genCarPhotoTemplateData());
        List<Map<String, Object>> photos = new ArrayList<>();
        outer:
        for (DetectGatherPhotoDto slot : slots) {
            for (String name : without) {
                if (name.equals(slot.photoName)) continue outer;
            }
            Map<String, Object> photo = new LinkedHashMap<>();
            photo.put("photoCode", slot.photoCode);
            photo.put("photoName", slot.photoName);
            photo.put("originPhotoPath", server.url() + "/files/" + slot.photoCode + ".jpg");
            photos.add(photo);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("carId", "car-7");
        body.put("reportItemId", "item-1");
        body.put("bodyCode", "carBody");
        body.put("photoInfoDtoList", photos);
        LibEndpoints.detectBodies(server).put("item-1", body);
        return photos;
    }

    private DetectGatherActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetectGatherActivity.class)
                .putExtra("carId", "car-7")
                .putExtra(DetectDto.CODE_REPORT_ITEM_ID, "item-1");
        return Robolectric.buildActivity(DetectGatherActivity.class, intent).setup().get();
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("no answer");
    }

    private static String texts(View view) {
        StringBuilder into = new StringBuilder();
        if (view instanceof TextView) into.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) into.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return into.toString();
    }

    /** Waits until the screen's slots hold the server's photos. */
    private static void awaitLoaded(DetectGatherActivity page) throws Exception {
        java.lang.reflect.Field f = DetectGatherActivity.class.getDeclaredField("mModel");
        f.setAccessible(true);
        com.lanvitor.fengche.lib.car.detect.model.DetectGatherModel model =
                (com.lanvitor.fengche.lib.car.detect.model.DetectGatherModel) f.get(page);
        await(() -> model.carPhotoList.get(0).originPhotoPath != null);
    }

    @Test
    public void everySlotWithAPhotoIsSaved() throws Exception {
        int saved = savedBody().size();
        DetectGatherActivity page = open();
        awaitLoaded(page);
        // the server forgets them: the save sends them again
        LibEndpoints.detectBodies(server).get("item-1").put("photoInfoDtoList", new ArrayList<>());

        page.findViewById(R.id.base_toolbar_submit).performClick();

        await(page::isFinishing);
        List<?> photos = (List<?>) LibEndpoints.detectBodies(server).get("item-1").get("photoInfoDtoList");
        assertEquals(saved, photos.size());
    }

    @Test
    public void aMissingPhotoIsNamedAndNothingIsSaved() throws Exception {
        savedBody("安全带");
        DetectGatherActivity page = open();
        awaitLoaded(page);

        page.findViewById(R.id.base_toolbar_submit).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("以下照片未采集"));
        assertTrue(shown, shown.contains("安全带"));
        assertFalse(shown, shown.contains("左前45度"));
        assertFalse(page.isFinishing());
    }
}
