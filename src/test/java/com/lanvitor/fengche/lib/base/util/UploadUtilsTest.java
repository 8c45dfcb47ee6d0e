package com.lanvitor.fengche.lib.base.util;

import android.app.Application;

import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadUtilsTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = CoreEndpoints.install(BackendServer.start());
    }

    @Test
    public void uploadKeepsTheFileAndAnswersItsUrl() throws Exception {
        File file = File.createTempFile("pic", ".jpg");
        byte[] content = {(byte) 0xFF, (byte) 0xD8, 0, 1, 2, (byte) 0xFF, (byte) 0xD9};
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }

        String url = new UploadUtils(new OkHttpClient(), "abc.jpg", file.getAbsolutePath()).syncPutObjectFromLocalFile();

        assertEquals(backend.url() + "/files/abc.jpg", url);
        assertArrayEquals(content, CoreEndpoints.files(backend).get("abc.jpg"));
    }

    @Test
    public void missingFileFailsWithNoUrl() {
        assertNull(new UploadUtils(new OkHttpClient(), "none.jpg", "/no/such/file.jpg").syncPutObjectFromLocalFile());
    }
}
