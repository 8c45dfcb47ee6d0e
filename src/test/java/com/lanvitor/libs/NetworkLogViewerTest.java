package com.lanvitor.libs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanvitor.networkplugin.R;
import com.lanvitor.networkplugin.activity.CaptureNetActivity;
import com.lanvitor.networkplugin.activity.NetWorkDetailActivity;
import com.lanvitor.networkplugin.helper.NetWorkPlugin;
import com.lanvitor.networkplugin.helper.Utils;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.watchdog.service.helper.PluginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The network log viewer: requests made through the plugin show under their host, grouped, with their detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkLogViewerTest {

    /** A second page of the app. */
    public static class OtherPage extends Activity {
    }

    private String base;
    private NetWorkPlugin plugin;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        BackendServer backend = LibsTestSupport.backend();
        backend.on("/cars/list", req -> "{\"code\":0,\"data\":[{\"id\":\"car-7\"}]}");
        base = System.getProperty(BackendServer.SETTING);
        // The plugin is a process-wide single instance: each test starts from a fresh one.
        for (String name : new String[]{"instance", "application"}) {
            java.lang.reflect.Field field = NetWorkPlugin.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Application app = RuntimeEnvironment.getApplication();
        plugin = NetWorkPlugin.getInstance(app);
        new PluginManager(app).registerPlugin(plugin);
        client = new OkHttpClient.Builder().addInterceptor(plugin).build();
    }

    private void get(String path) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(base + path).build()).execute()) {
            response.body().string();
        }
    }

    private static RecyclerView layout(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static TextView text(RecyclerView list, int position, int id) {
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void aRequestOfThePageShowsInTheCaptureListWithItsDetail() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        get("/cars/list?page=1");

        plugin.onPluginClick(new View(page));
        Intent open = shadowOf(page).getNextStartedActivity();
        CaptureNetActivity capture = Robolectric.buildActivity(CaptureNetActivity.class, open).setup().get();
        RecyclerView list = layout(capture, R.id.rv_net_log);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(base, text(list, 0, R.id.tv_title).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();   // opens the host's group
        list = layout(capture, R.id.rv_net_log);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("/cars/list?page=1", text(list, 1, R.id.tv_content).getText().toString());
        assertEquals("GET", text(list, 1, R.id.tv_method).getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cv_btn).performClick();
        Intent detail = shadowOf(capture).getNextStartedActivity();
        assertEquals(NetWorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        NetWorkDetailActivity page2 = Robolectric.buildActivity(NetWorkDetailActivity.class, detail).setup().get();
        RecyclerView rows = layout(page2, R.id.rv_net_detail);
        String body = "";
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            TextView content = text(rows, i, R.id.tv_detail);
            if (content != null) {
                body += content.getText() + "\n";
            }
        }
        assertTrue(body, body.contains("\"id\":\"car-7\""));
        assertTrue(body, body.contains(base + "/cars/list?page=1"));
    }

    @Test
    public void onlyTheFrontPagesRequestsShowUntilAllPagesAreAsked() throws Exception {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        get("/cars/list?page=1");
        Robolectric.buildActivity(OtherPage.class).setup();   // another page comes to the front
        get("/cars/list?page=2");

        plugin.onPluginClick(new View(first));
        CaptureNetActivity capture = Robolectric.buildActivity(CaptureNetActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        RecyclerView list = layout(capture, R.id.rv_net_log);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list = layout(capture, R.id.rv_net_log);
        assertEquals(2, list.getAdapter().getItemCount());   // the host and the second page's request only
        assertEquals("/cars/list?page=2", text(list, 1, R.id.tv_content).getText().toString());

        ((CheckBox) capture.findViewById(R.id.cb_capture_all)).setChecked(true);
        list = layout(capture, R.id.rv_net_log);
        assertEquals(1, list.getAdapter().getItemCount());   // redrawn: the group shut again
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list = layout(capture, R.id.rv_net_log);
        assertEquals(3, list.getAdapter().getItemCount());
        // newest first by default
        assertEquals("/cars/list?page=2", text(list, 1, R.id.tv_content).getText().toString());
        assertEquals("/cars/list?page=1", text(list, 2, R.id.tv_content).getText().toString());

        capture.findViewById(R.id.tv_clear).performClick();
        list = layout(capture, R.id.rv_net_log);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutTheWatchdogRequestsPassUnrecorded() throws Exception {
        for (String name : new String[]{"instance", "application"}) {
            java.lang.reflect.Field field = NetWorkPlugin.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        NetWorkPlugin unhosted = NetWorkPlugin.getInstance(RuntimeEnvironment.getApplication());
        OkHttpClient plain = new OkHttpClient.Builder().addInterceptor(unhosted).build();
        try (Response response = plain.newCall(new Request.Builder().url(base + "/cars/list").build()).execute()) {
            assertTrue(response.body().string().contains("car-7"));
        }
        assertTrue(unhosted.getCaches().isEmpty());
    }

    /** A request rebuilt from its query keeps a flag without '=' as a parameter of its own. */
    @Test
    public void aFlagInTheQueryStaysAParameterOfItsOwn() {
        Request request = new Request.Builder().url(base + "/cars/list?page=1&refresh&size=20").build();
        Request rebuilt = Utils.initNewRequest(request, Utils.getGetParams(request.url().toString()));
        assertEquals(base + "/cars/list?page=1&refresh=&size=20", rebuilt.url().toString());
    }

    @Test
    public void theDetailMarksTheSearchedText() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        get("/cars/list?page=1");
        plugin.onPluginClick(new View(page));
        CaptureNetActivity capture = Robolectric.buildActivity(CaptureNetActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView list = layout(capture, R.id.rv_net_log);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list = layout(capture, R.id.rv_net_log);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cv_btn).performClick();
        NetWorkDetailActivity detail = Robolectric.buildActivity(NetWorkDetailActivity.class,
                shadowOf(capture).getNextStartedActivity()).setup().get();

        ((android.widget.EditText) detail.findViewById(R.id.et_filter)).setText("car");
        RecyclerView rows = layout(detail, R.id.rv_net_detail);
        int marks = 0;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            TextView content = text(rows, i, R.id.tv_detail);
            if (content != null && content.getText() instanceof android.text.Spanned) {
                android.text.Spanned shown = (android.text.Spanned) content.getText();
                marks += shown.getSpans(0, shown.length(), android.text.style.BackgroundColorSpan.class).length;
            }
        }
        assertEquals(2, marks);   // "cars" in the URL, "car-7" in the response body
    }
}
