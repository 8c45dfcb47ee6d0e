package com.lanvitor.android.sdk.prome.utils;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;

/** The request log: a call goes on whatever its body says. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectStateInterceptorTest {

    @Test
    public void aJsonBodyWithAPercentSignStillGoesOut() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ConnectStateInterceptor())
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK").body(ResponseBody.create(MediaType.parse("text/plain"), "done")).build())
                .build();
        Request request = new Request.Builder().url("http://127.0.0.1/discount")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"rate\":\"50%\"}")).build();

        assertEquals("done", client.newCall(request).execute().body().string());
    }
}
