package com.lanvitor.libs;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibsEndpoints;
import com.lanvitor.sysmsglib.R;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.ui.MsgListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The system message list of one kind: a page of the service's messages, each in its card's form; a tap marks it read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SysMsgListTest {

    private List<JsonObject> messages;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        BackendServer backend = LibsTestSupport.backend();
        messages = (List<JsonObject>) backend.store.get(LibsEndpoints.SYS_MSGS);
        messages.clear();
        for (int i = 1; i <= 12; i++) {
            messages.add(message(i, "notice", i == 2
                    ? "{cardType:'block',title:'库存提醒',isShowFooter:false,bodyBlock:[{blockText:'3台',blockFooter:'超期',blockColor:'#ff0000'}]}"
                    : "{cardType:'text',title:'消息" + i + "',bodyText:'正文" + i + "',isShowFooter:true,footer:{text:'查看详情',color:'#333333'},link:'dfc://msg/" + i + "'}"));
        }
        messages.add(message(13, "other", "{cardType:'text',title:'别的',isShowFooter:false}"));
    }

    private static JsonObject message(int id, String type, String card) {
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(id));
        m.addProperty("type", type);
        m.addProperty("timeDisplay", "10:0" + (id % 10));
        m.addProperty("isClick", false);
        m.addProperty("traceId", "t" + id);
        m.add("cardDef", new JsonParser().parse(card));
        return m;
    }

    @Test
    public void showsAPageOfTheKindAndATapMarksItReadAndOpensItsPage() throws Exception {
        final List<String> opened = new ArrayList<>();
        SysMsgSdk.setMsgSDKListener(new SysMsgSdk.MsgSDKListener() {
            @Override
            public void onHandleProtocol(Context context, String url) {
                opened.add(url);
            }

            @Override
            public void onLog(Context context, String traceId, Map<String, String> params) {
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        SysMsgSdk.openMsgList(app, "notice", 10, "系统消息", true);
        Intent started = shadowOf(app).getNextStartedActivity();
        final MsgListActivity activity = Robolectric.buildActivity(MsgListActivity.class, started).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.lv_msg);
        LibsTestSupport.await(() -> list.getAdapter().getCount() == 10);

        assertEquals("系统消息", ((TextView) activity.findViewById(R.id.tv_msg_list_title)).getText().toString());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("消息1", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("查看详情", ((TextView) first.findViewById(R.id.tv_bottom)).getText().toString());
        View block = list.getAdapter().getView(1, null, list);
        LinearLayout blocks = (LinearLayout) block.findViewById(R.id.ll_block_container);
        assertEquals(1, blocks.getChildCount());
        assertEquals("3台", ((TextView) blocks.getChildAt(0).findViewById(R.id.tv_block_text)).getText().toString());

        list.performItemClick(first, 0, 0);
        assertEquals("dfc://msg/1", opened.get(0));
        LibsTestSupport.await(() -> messages.get(0).get("isClick").getAsBoolean());
        assertTrue(!messages.get(1).get("isClick").getAsBoolean());
    }
}
