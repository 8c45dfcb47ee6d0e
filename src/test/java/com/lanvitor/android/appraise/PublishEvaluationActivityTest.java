package com.lanvitor.android.appraise;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.RatingBar;

import com.lanvitor.android.appraise.activity.PublishEvaluationActivity;
import com.lanvitor.android.appraise.widgets.PublishCarPictureLayout;
import com.lanvitor.stub.backend.AndroidEndpoints;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.widgets.dialog.SimpleAlertDialog;

import com.lanvitor.fengche.sdk.SdkTesting;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class PublishEvaluationActivityTest {

    private static BackendServer server;

    @BeforeClass
    public static void backend() {
        SdkTesting.useDeviceCallbacks();
        server = AndroidEndpoints.register(BackendServer.start());
    }

    private static void await(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aPickedPictureIsUploadedAndPublishedWithTheAppraisal() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishEvaluationActivity.class)
                .putExtra("salerId", "pub-seller")
                .putExtra("carId", "pub-car")
                .putExtra("salerPhone", "13800000001");
        final PublishEvaluationActivity activity = Robolectric.buildActivity(PublishEvaluationActivity.class, intent).setup().get();
        ((RatingBar) activity.findViewById(R.id.shop_rating_bar)).setRating(5);
        ((RatingBar) activity.findViewById(R.id.car_rating_bar)).setRating(4);

        // the picker hands back a photo of the device, as the system picker would
        File photo = new File(activity.getCacheDir(), "car-front.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ConfigManager.deliverFromContent(activity, Collections.singletonList(Uri.fromFile(photo)), 9);

        final PublishCarPictureLayout pictures = (PublishCarPictureLayout) activity.findViewById(R.id.pcpl_add_photo);
        await(() -> pictures.isAllUploaded());
        assertTrue(pictures.isAllUploaded());

        await(() -> activity.findViewById(R.id.btn_submit).isEnabled());
        activity.findViewById(R.id.btn_submit).performClick();
        await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        @SuppressWarnings("unchecked")
        Map<String, List<Map<String, Object>>> comments = (Map<String, List<Map<String, Object>>>) server.store.get(AndroidEndpoints.COMMENTS);
        Map<String, Object> published = comments.get("pub-seller").get(0);
        @SuppressWarnings("unchecked")
        List<String> uploads = (List<String>) server.store.get(AndroidEndpoints.UPLOADS);
        assertEquals(uploads.get(uploads.size() - 1), published.get("imgPath"));
        assertEquals("pub-car", published.get("carId"));
    }

    @Test
    public void aRefusedPageInfoShowsTheErrorDialog() throws Exception {
        server.on("/app/commentfrontcontroller/commentPageInfo_V2.json", req -> null);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishEvaluationActivity.class)
                    .putExtra("salerId", "seller-182")
                    .putExtra("carId", "car-182")
                    .putExtra("salerPhone", "13800000182");
            Robolectric.buildActivity(PublishEvaluationActivity.class, intent).setup();
            await(() -> ShadowDialog.getLatestDialog() instanceof SimpleAlertDialog);

            assertTrue(ShadowDialog.getLatestDialog() instanceof SimpleAlertDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            AndroidEndpoints.register(server);
        }
    }

    @Test
    public void cancelInThePhotoDialogClosesIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishEvaluationActivity.class)
                .putExtra("salerId", "seller-182b")
                .putExtra("carId", "car-182b")
                .putExtra("salerPhone", "13800000183");
        PublishEvaluationActivity activity = Robolectric.buildActivity(PublishEvaluationActivity.class, intent).setup().get();
        activity.findViewById(R.id.ll_empty).performClick();
        final android.app.Dialog photoDialog = ShadowDialog.getLatestDialog();
        assertTrue(photoDialog.isShowing());

        photoDialog.findViewById(R.id.cancel_ll).performClick();
        await(() -> !photoDialog.isShowing());

        assertTrue(!photoDialog.isShowing());
    }

    @Test
    public void aCommentAnsweredWithAnHttpErrorKeepsThePageOpen() throws Exception {
        final java.util.concurrent.atomic.AtomicBoolean asked = new java.util.concurrent.atomic.AtomicBoolean();
        server.on("/app/commentfrontcontroller/comment_V2.json", req -> {
            asked.set(true);
            return null;
        });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishEvaluationActivity.class)
                    .putExtra("salerId", "seller-81")
                    .putExtra("carId", "car-81")
                    .putExtra("salerPhone", "13800000081");
            final PublishEvaluationActivity activity = Robolectric.buildActivity(PublishEvaluationActivity.class, intent).setup().get();
            ((RatingBar) activity.findViewById(R.id.shop_rating_bar)).setRating(5);
            ((RatingBar) activity.findViewById(R.id.car_rating_bar)).setRating(4);
            final android.view.View submit = activity.findViewById(R.id.btn_submit);

            // tapped again until the page info has come and the comment is sent
            await(() -> {
                if (!asked.get() && submit.isEnabled()) submit.performClick();
                return asked.get();
            });
            await(() -> activity.isFinishing() || submit.isEnabled());

            assertTrue(!activity.isFinishing());
            assertTrue(submit.isEnabled());
        } finally {
            AndroidEndpoints.register(server);
        }
    }
}
