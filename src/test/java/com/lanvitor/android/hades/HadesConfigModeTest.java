package com.lanvitor.android.hades;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Track point configuration: in config mode a tapped view's place is sent for the session typed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HadesConfigModeTest {

    @Test
    public void aTappedViewIsSentForTheConfigSession() throws Exception {
        BackendServer backend = SdkEndpoints.install(BackendServer.start());
        System.setProperty(BackendServer.SETTING, backend.url());
        List<Map<String, String>> points = SdkEndpoints.trackPoints(backend);
        points.clear();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout page = new LinearLayout(activity);
        Button button = new Button(activity);
        page.addView(button);
        activity.setContentView(page);

        Hades.enableConfigMode(activity, null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("s-1");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Hades.isConfigModeEnabled());

        assertTrue(Hades.performEvent(activity, button, "click"));
        for (int i = 0; i < 200 && points.isEmpty(); i++) {
            Thread.sleep(25);
        }
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        Hades.disableConfigMode();

        assertEquals("s-1", points.get(0).get("sessionId"));
        assertEquals("click", points.get(0).get("actionType"));
        assertEquals(Activity.class.getName() + "#", points.get(0).get("pageId"));
        assertTrue(points.get(0).get("xpath").startsWith(Activity.class.getName() + "##Activity/"));
        assertEquals("上报成功", ShadowToast.getTextOfLatestToast());
    }
}
