package com.lanvitor.android.sdk.hototogisu;

import com.lanvitor.android.sdk.hototogisu.collect.PluginConfig;
import com.lanvitor.android.sdk.hototogisu.interfaces.IData;
import com.lanvitor.android.sdk.hototogisu.utils.LogWriterHelper;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LogWriterHelperTest {

    @BeforeClass
    public static void backend() {
        BackendServer.start();
    }

    static class PageLog implements IData {
        String page;
        String action;

        PageLog(String page, String action) {
            this.page = page;
            this.action = action;
        }
    }

    @Test
    public void recordsAreWrittenUnderAHeaderAndZippedOnceArchived() throws Exception {
        HototogisuSdk.init(RuntimeEnvironment.getApplication());
        LogWriterHelper writer = LogWriterHelper.getInstance();
        writer.clearAllLog();
        PluginConfig config = new PluginConfig("page");
        writer.writeDates(Arrays.<IData>asList(new PageLog("carList", "open"), new PageLog("carDetail", "share")), config);

        writer.markIsArchived(config);
        String zip = writer.zipArchived();

        List<String> lines = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry = in.getNextEntry();
            assertNotNull(entry);
            assertEquals("page.csv.txt", entry.getName());
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line);
            }
        }
        assertEquals(Arrays.asList("[\"page\",\"action\"]", "[\"carList\",\"open\"]", "[\"carDetail\",\"share\"]"), lines);
        // the archived logs are gone from the store once zipped
        assertEquals(0, new File(LogWriterHelper.STORE_DIR).listFiles().length);
    }

    @Test
    public void movingOnePluginsLogsLeavesAPluginWhoseCodeHoldsItsCode() throws Exception {
        HototogisuSdk.init(RuntimeEnvironment.getApplication());
        LogWriterHelper writer = LogWriterHelper.getInstance();
        writer.clearAllLog();
        writer.writeDates(Arrays.<IData>asList(new PageLog("carList", "open")), new PluginConfig("log182"));
        writer.writeDates(Arrays.<IData>asList(new PageLog("carDetail", "share")), new PluginConfig("log182View"));
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "moved182");
        target.mkdirs();

        writer.moveLog("log182", target.getPath());

        File[] moved = target.listFiles();
        File[] kept = new File(LogWriterHelper.STORE_DIR).listFiles();
        assertEquals(1, moved.length);
        assertTrue(moved[0].getName().startsWith("log182_"));
        assertEquals(1, kept.length);
        assertTrue(kept[0].getName().startsWith("log182View_"));
    }
}
