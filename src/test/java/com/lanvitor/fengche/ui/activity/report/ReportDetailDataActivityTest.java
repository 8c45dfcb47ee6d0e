package com.lanvitor.fengche.ui.activity.report;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The report's stock table: the shop's cars by age band (rows) and price band (columns). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ReportDetailDataActivityTest {

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        BackendServer backend = ScreensEndpoints.register();
        ScreensEndpoints.addStockAge(backend, "S-7", "30天内", "5万以下", 2);
        ScreensEndpoints.addStockAge(backend, "S-7", "30天内", "5-10万", 1);
        ScreensEndpoints.addStockAge(backend, "S-7", "30-60天", "5-10万", 4);
    }

    @Test
    public void theStockTableHasAnAgeRowPerBandAndAPriceColumnPerBand() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportDetailDataActivity.class)
                .putExtra("detailType", 5)
                .putExtra("shopCode", "S-7");
        ReportDetailDataActivity activity = Robolectric.buildActivity(ReportDetailDataActivity.class, intent).setup().get();
        final LinearLayout first = activity.findViewById(R.id.first_column_layout);
        SdkTesting.await(() -> first.getChildCount() > 0);

        List<String> header = texts(first);
        header.addAll(texts(activity.findViewById(R.id.other_column_layout)));
        assertEquals("[库龄, 5万以下, 5-10万]", header.toString());
        android.support.v7.widget.RecyclerView rows = activity.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    private static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        if (view instanceof TextView) {
            if (((TextView) view).getText().length() > 0) {
                all.add(((TextView) view).getText().toString());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }
}
