package com.lanvitor.fengche.lib.car.kirin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.lanvitor.android.plugin.jx.R;
import com.lanvitor.android.plugin.jx.multiphoto.JxPhotoPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The detection photo preview: opened through its route, it tells the caller when the photo is deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JxPhotoPreviewRouteTest {

    @Test
    public void previewShowsThePhotoAndAnswersItsDeletion() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Boolean> deleted = new ArrayList<>();
        // as the detection photo list opens a taken photo
        KirinRouterWrapper.goJxPhotoPreview(from, "/sdcard/jx/front.jpg", "左前45度", deleted::add);

        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(JxPhotoPreviewActivity.class.getName(), started.getComponent().getClassName());
        JxPhotoPreviewActivity preview = Robolectric.buildActivity(JxPhotoPreviewActivity.class, started).setup().get();
        assertEquals("左前45度", ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());

        preview.findViewById(R.id.btn_delete).performClick();
        assertEquals(1, deleted.size());
        assertTrue(deleted.get(0));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aPhotoAddressWithAQueryReachesThePreviewWhole() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String photo = "https://img.example.com/jx/front.jpg?w=750&h=500";
        KirinRouterWrapper.goJxPhotoPreview(from, photo, "左前45度", deleted -> { });

        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(JxPhotoPreviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(photo, started.getStringExtra("imageUrl"));
        assertEquals("左前45度", started.getStringExtra("title"));
    }
}
