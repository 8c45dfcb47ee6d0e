package com.lanvitor.fengche.ui.activity.valuation;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.ScreensEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * A car's price history: the valuators' prices, newest first; a car nobody priced says whether a
 * price was asked for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ValuationHistoryActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = ScreensEndpoints.register();
        ScreensEndpoints.valuations(backend).clear();
        ScreensEndpoints.addValuation(backend, "c-1", "王评估", "12.5万", "车况好", "2026-12-01");
        ScreensEndpoints.addValuation(backend, "c-1", "李评估", "12.0万", "有划痕", "2026-12-05");
    }

    private static ValuationHistoryActivity open(String carId, boolean applied) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ValuationHistoryActivity.class)
                .putExtra("car_id", carId)
                .putExtra("CAR_BRAND", "宝马3系")
                .putExtra(ValuationHistoryActivity.APPLY_STATUS, applied);
        return Robolectric.buildActivity(ValuationHistoryActivity.class, intent).setup().get();
    }

    @Test
    public void thePricesAreListedNewestFirst() throws Exception {
        final ValuationHistoryActivity activity = open("c-1", true);
        final RecyclerView list = activity.findViewById(R.id.valuation_history_rv);
        SdkTesting.await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("12.0万", ((TextView) list.getChildAt(0).findViewById(R.id.valuation_price_tv)).getText().toString());
        assertEquals("李评估", ((TextView) list.getChildAt(0).findViewById(R.id.valuation_person_tv)).getText().toString());
    }

    @Test
    public void aRowWithoutPhotosShowsNoneAfterScrollingPastRowsWithPhotos() throws Exception {
        for (int i = 0; i < 20; i++) {
            ScreensEndpoints.addValuation(backend, "c-3", "评估" + i, i + ".0万", "车况" + i, "2026-12-" + (10 + i));
            if (i >= 10) {
                com.google.gson.JsonArray pictures = new com.google.gson.JsonArray();
                pictures.add(backend.url() + "/pic/v" + i + ".jpg");
                ScreensEndpoints.valuations(backend).get("c-3").get(0).add("pictures", pictures);
            }
        }
        final ValuationHistoryActivity activity = open("c-3", true);
        final RecyclerView list = activity.findViewById(R.id.valuation_history_rv);
        SdkTesting.await(() -> list.getAdapter().getItemCount() == 20);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        // the newest ten, on top, have a photo each; the older ten below have none
        assertEquals(1, ((android.widget.GridView) list.getChildAt(0).findViewById(R.id.valuation_photo_gridview)).getAdapter().getCount());

        // scrolled down row by row, the rows of the top are used again for the older ones
        for (int i = 0; i < 40; i++) {
            list.scrollBy(0, 100);
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (list.getChildAdapterPosition(row) >= 10) {
                android.widget.ListAdapter photos = ((android.widget.GridView) row.findViewById(R.id.valuation_photo_gridview)).getAdapter();
                assertEquals("row " + list.getChildAdapterPosition(row), 0, photos == null ? 0 : photos.getCount());
            }
        }
    }

    @Test
    public void aCarWithoutPricesSaysNoneWasAskedFor() throws Exception {
        final ValuationHistoryActivity activity = open("c-2", false);
        final View empty = activity.findViewById(R.id.empty_layout);
        SdkTesting.await(() -> text(empty).contains("未申请报价"));
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(text(group.getChildAt(i)));
            }
        }
        return all.toString();
    }
}
