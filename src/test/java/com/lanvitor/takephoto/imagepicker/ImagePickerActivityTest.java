package com.lanvitor.takephoto.imagepicker;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.takephoto.OperaterCompleteInf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagePickerActivityTest {

    @Test
    public void pickedImagesReachTheListenerAsLocalFilesUpToTheLimit() throws Exception {
        final List<String> picked = new ArrayList<>();
        ConfigManager.getInstence().setOperaterCompleteInf(new OperaterCompleteInf() {
            @Override
            public void operateSucess(List<String> images) {
                picked.addAll(images);
            }

            @Override
            public void editSucces(List<String> images) {
            }
        });
        ConfigManager.getInstence().setMaxPhotoNum(1);

        ActivityController<ImagePickerActivity> controller = Robolectric.buildActivity(ImagePickerActivity.class).setup();
        ImagePickerActivity activity = controller.get();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        assertEquals("image/*", request.getType());

        Uri first = Uri.parse("content://media/external/images/1");
        Uri second = Uri.parse("content://media/external/images/2");
        byte[] content = {1, 2, 3};
        shadowOf(activity.getContentResolver()).registerInputStream(first, new ByteArrayInputStream(content));
        shadowOf(activity.getContentResolver()).registerInputStream(second, new ByteArrayInputStream(content));
        Intent result = new Intent();
        ClipData clip = ClipData.newRawUri("", first);
        clip.addItem(new ClipData.Item(second));
        result.setClipData(clip);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);

        assertEquals(1, picked.size());
        assertArrayEquals(content, Files.readAllBytes(Paths.get(picked.get(0))));
        assertTrue(activity.isFinishing());
    }
}
