package com.lanvitor.fengche.lib.pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lanvitor.fengche.lib.pic.model.nicephoto.TemplateModelMsg;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Picture from a template: the picture library's repository asks the backend to lay car pictures into a template. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemplatePictureTest {

    static class Answer implements ResponseListener<TemplateModelMsg> {
        TemplateModelMsg msg;
        boolean failed;

        @Override public void onResponse(TemplateModelMsg templateModelMsg) { msg = templateModelMsg; }
        @Override public void onFail() { failed = true; }

        boolean done() { return msg != null || failed; }
    }

    private BackendServer server;

    @Before
    public void setUp() {
        server = LibEndpoints.install(BackendServer.start());
        Map<String, Object> template = new LinkedHashMap<>();
        template.put("templateId", "T1");
        template.put("name", "九宫格");
        LibEndpoints.templates(server).put("T1", template);
        MeituEnv.getInstance().init(RuntimeEnvironment.getApplication());
    }

    private static void await(Answer answer) throws InterruptedException {
        for (int i = 0; i < 500 && !answer.done(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void carPicturesComeBackLaidIntoTheTemplate() throws Exception {
        Answer answer = new Answer();

        MeituEnv.getInstance().getRepository().getTemplatePicsByMoreCar(
                Collections.singletonList("car1001"),
                Arrays.asList("http://img.example/a.jpg", "http://img.example/b.jpg"),
                "http://img.example/qr.png", false, answer);
        await(answer);

        assertTrue(answer.msg.isSuccess());
        assertEquals(3, answer.msg.data.picUrls.size());
        assertTrue(answer.msg.data.picUrls.get(0).contains("/duotu/T1/0.jpg"));
        assertTrue(answer.msg.data.picUrls.get(2).contains("/duotu/T1/qr.jpg"));
    }

    @Test
    public void withoutPicturesNothingIsAskedAndTheCallFails() {
        Answer answer = new Answer();

        MeituEnv.getInstance().getRepository().getTemplatePicsByMoreCar(
                Collections.singletonList("car1001"), Collections.<String>emptyList(), null, false, answer);

        assertTrue(answer.failed);
    }
}
