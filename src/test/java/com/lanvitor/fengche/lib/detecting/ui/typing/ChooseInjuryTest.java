package com.lanvitor.fengche.lib.detecting.ui.typing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.lib.detecting.model.dict.BlockModel;
import com.lanvitor.fengche.lib.detecting.model.dict.PositionModel;
import com.lanvitor.fengche.lib.detecting.util.DetectingHelper;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmList;

/** 选择损伤部件: a tapped area lists its parts; a part opens its damages if it has any, else the add page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChooseInjuryTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = LibEndpoints.install(BackendServer.start());
        Host.init();
        Application app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app);
        Realm.init(app);
        // The detect dictionary (areas and their parts) as the app stores it after download.
        Realm realm = DetectingHelper.getDetectingRealm();
        realm.beginTransaction();
        BlockModel block = new BlockModel();
        block.setAreaSmallCode("wg-front");
        RealmList<PositionModel> parts = new RealmList<>();
        parts.add(part("p-bumper", "前保险杠"));
        parts.add(part("p-fender", "左前翼子板"));
        block.setDamageCodeList(parts);
        realm.copyToRealm(block);
        realm.commitTransaction();

        Map<String, Object> record = new LinkedHashMap<>();
        record.put("damageCode", "p-fender");
        record.put("categoryCode", "scratch");
        List<Object> records = new ArrayList<>();
        records.add(record);
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("damageRecords", records);
        LibEndpoints.reports(server).put("car-3", report);
    }

    private static PositionModel part(String code, String name) {
        PositionModel part = new PositionModel();
        part.setDamageCode(code);
        part.setName(name);
        return part;
    }

    /** The rows the list shows once the screen is laid out at a phone's size. */
    private static List<View> rows(View screen, RecyclerView list) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** A finger's tap in the middle of the view, given to the screen as the system would. */
    private static void tap(View screen, View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void partsOfTheAreaOpenTheirDamagesOrTheAddPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseInjuryActivity.class)
                .putExtra("EXTRA_TYPE", "EXTERIOR")
                .putExtra("EXTRA_AREA", "wg-front")
                .putExtra("EXTRA_CAR_ID", "car-3")
                .putExtra("EXTRA_ENTER_TYPE", "ENTER_TYPE_EXTERIOR");
        ChooseInjuryActivity activity = Robolectric.buildActivity(ChooseInjuryActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.lib_detecting_choose_injury_part_rv);
        View screen = activity.getWindow().getDecorView();
        // The recorded damages come from the backend: the part with one shows its level picture.
        SdkTesting.await(() -> rows(screen, list).size() == 2 && ((SimpleDraweeView) rows(screen, list).get(1)
                .findViewById(R.id.lib_detecting_item_car_part_img3)).getController() != null);
        List<View> rows = rows(screen, list);
        assertEquals(2, rows.size());
        assertEquals("前保险杠", ((TextView) rows.get(0).findViewById(R.id.lib_detecting_item_car_part_label)).getText().toString());

        tap(screen, rows.get(0));
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddInjuryActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("p-bumper", add.getStringExtra(AddInjuryActivity.EXTRA_CATEGORY_CODE));

        tap(screen, rows.get(1));
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddInjuryEndActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("p-fender", records.getStringExtra(AddInjuryActivity.EXTRA_CATEGORY_CODE));
        assertEquals("car-3", records.getStringExtra("EXTRA_CAR_ID"));
    }
}
