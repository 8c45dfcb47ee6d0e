package com.lanvitor.fengche.ui.activity.valuation;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.FindcarEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * 报价: the price given for a car (in 万, sent in 元) goes to the valuation center with its note and
 * the screen closes; asking for a price again needs a reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ValuationEditActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = FindcarEndpoints.install(BackendServer.start());
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();
    }

    @Test
    public void theGivenPriceIsSentAndTheScreenCloses() throws Exception {
        ValuationEditActivity activity = open("c-3", "a-1", ValuationEditActivity.ENTER_TYPE_COMMIT_VALUATION);
        ((TextView) activity.findViewById(R.id.valuation_price_et)).setText("12.5");
        ((TextView) activity.findViewById(R.id.valuation_note_et)).setText("车况不错");
        activity.findViewById(R.id.base_toolbar_submit).performClick();

        final Map<String, List<Map<String, String>>> received = FindcarEndpoints.valuationRequests(backend);
        SdkTesting.await(() -> received.containsKey("c-3"));
        Map<String, String> given = received.get("c-3").get(0);
        assertEquals("a-1", given.get("applyId"));
        assertEquals("125000", given.get("price"));
        assertEquals("车况不错", given.get("remark"));
        SdkTesting.await(activity::isFinishing);
    }

    @Test
    public void askingAgainWithoutAReasonSendsNothing() throws Exception {
        ValuationEditActivity activity = open("c-4", null, ValuationEditActivity.ENTER_TYPE_APPLY_VALUATION);
        activity.findViewById(R.id.base_toolbar_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(FindcarEndpoints.valuationRequests(backend).containsKey("c-4"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPictureWhoseFileIsGoneOffersARetry() throws Exception {
        ValuationEditActivity activity = open("c-5", "a-5", ValuationEditActivity.ENTER_TYPE_COMMIT_VALUATION);
        File picked = File.createTempFile("valuation-photo", ".jpg");
        picked.delete();
        activity.operateSucess(Collections.singletonList(picked.getPath()));

        final RecyclerView photos = activity.findViewById(R.id.valuation_photo_rv);
        SdkTesting.await(() -> {
            photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            photos.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder first = photos.findViewHolderForAdapterPosition(0);
            return first != null && first.itemView.findViewById(R.id.photo_manager_viewpager_fail).getVisibility() == View.VISIBLE;
        });
        assertEquals(View.GONE, photos.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.photo_manager_progress).getVisibility());
    }

    private static ValuationEditActivity open(String carId, String applyId, String enterType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ValuationEditActivity.class)
                .putExtra("car_id", carId)
                .putExtra("CAR_BRAND", "宝马3系")
                .putExtra(ValuationEditActivity.APPLY_ID, applyId)
                .putExtra(ValuationEditActivity.ENTER_TYPE, enterType);
        return Robolectric.buildActivity(ValuationEditActivity.class, intent).setup().get();
    }
}
