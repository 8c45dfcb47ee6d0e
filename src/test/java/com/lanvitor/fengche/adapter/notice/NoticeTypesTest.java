package com.lanvitor.fengche.adapter.notice;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.fengche.R;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.entity.TypeEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notices tab's list as the notices screen fills it: the message types the message server
 * lists, each with its latest message and unread count, the divider hidden under the last one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoticeTypesTest {

    private BackendServer backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = ScreensEndpoints.register();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The rows' avatars are drawee views; Fresco's loader looks for native libraries there.
        Fresco.initialize(activity);
    }

    @Test
    public void theServersTypesAreListedWithTheirLatestMessageAndUnreadCount() {
        ScreensEndpoints.addMsgType(backend, "order", "订单消息", 3, "订单已付款");
        ScreensEndpoints.addMsgType(backend, "system", "系统通知", 0, "版本更新");

        final List<TypeEntity> types = new ArrayList<>();
        final String[] failed = {null};
        final boolean[] answered = {false};
        SysMsgSdk.getTypesData(null, "dafengche", new SysMsgSdk.MsgTypesCallback() {
            @Override
            public void onGetTypesDataSuccess(TypeEntity[] typeEntitys) {
                types.addAll(Arrays.asList(typeEntitys));
                answered[0] = true;
            }

            @Override
            public void onGetTypesDataFail(String s) {
                failed[0] = s;
                answered[0] = true;
            }
        });
        long end = System.currentTimeMillis() + 30000;
        while (!answered[0]) {
            if (System.currentTimeMillis() > end) {
                fail("no answer from the message server");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertNull(failed[0]);

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new NoticeTypeAdapter(types));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("订单消息", text(first, R.id.tv_notice_type_name));
        assertEquals("订单已付款", text(first, R.id.tv_notice_msg_content));
        assertEquals(3, ((FCBadgeTextView) first.findViewById(R.id.fcbtv_notice_count)).getBadgeCount());
        assertEquals(View.VISIBLE, first.findViewById(R.id.notice_type_base_line).getVisibility());
        View last = list.getChildAt(1);
        assertEquals("系统通知", text(last, R.id.tv_notice_type_name));
        assertEquals(View.GONE, last.findViewById(R.id.notice_type_base_line).getVisibility());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
