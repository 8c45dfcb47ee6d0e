package com.lanvitor.android.sdk.photo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.lanvitor.android.sdk.photo.listener.OnUploadListener;
import com.lanvitor.android.sdk.photo.ui.old.OldPhotoBrowserActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.takephoto.imagepicker.ImageItem;
import com.lanvitor.takephoto.imagepicker.ImagePickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Picking several pictures from the album: the picker's choice is uploaded picture by picture to
 * the file service, and the listener gets the pictures with their uploaded addresses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SCPhotoUtilsPickTest {

    private BackendServer backend;
    private Activity host;
    private final List<ImageItem> uploaded = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();

    private final OnUploadListener listener = new OnUploadListener() {
        @Override
        public void onStart(List<ImageItem> imageItemList) {
        }

        @Override
        public void onSuccess(List<ImageItem> imageItemList) {
            uploaded.addAll(imageItemList);
        }

        @Override
        public void onFailure(String error) {
            failures.add(String.valueOf(error));
        }
    };

    @Before
    public void setUp() {
        backend = CoreEndpoints.install(BackendServer.start());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private File picture(String name, byte[] content) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        out.write(content);
        out.close();
        return file;
    }

    /** Answers the picker the host opened with the given files, as the system picker would. */
    private void pickerAnswers(File... files) {
        Intent toPicker = shadowOf(host).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), toPicker.getComponent().getClassName());
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker).setup().get();
        Intent request = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertTrue(request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Intent result = new Intent();
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        result.setClipData(clip);
        shadowOf(picker).receiveResult(request, Activity.RESULT_OK, result);
    }

    private void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 250 && uploaded.isEmpty() && failures.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void severalPicturesPickedAreUploadedAndHandedBackWithTheirAddresses() throws Exception {
        File front = picture("front.jpg", new byte[]{1, 2, 3});
        File side = picture("side.jpg", new byte[]{4, 5, 6, 7});

        SCPhotoUtils.getInstance().pickPhoto(host, 0, 9, false, 0L, null, listener);
        pickerAnswers(front, side);
        awaitAnswer();

        assertEquals(new ArrayList<String>(), failures);
        assertEquals(2, uploaded.size());
        for (ImageItem item : uploaded) {
            assertEquals(3, item.uploadStae);
            String key = item.onlinePath.substring(item.onlinePath.lastIndexOf('/') + 1);
            byte[] expected = item.localPath.endsWith("front.jpg") ? new byte[]{1, 2, 3} : new byte[]{4, 5, 6, 7};
            assertArrayEquals(expected, CoreEndpoints.files(backend).get(key));
            assertTrue(key.endsWith(".jpg"));
        }
    }

    @Test
    public void whenNoPictureReachesTheFileServiceTheListenerIsToldOfTheFailure() throws Exception {
        File front = picture("front.jpg", new byte[]{1, 2, 3});
        backend.on("/upload/putObject", request -> null);
        try {
            SCPhotoUtils.getInstance().pickPhoto(host, 0, 9, false, 0L, null, listener);
            pickerAnswers(front);
            awaitAnswer();
        } finally {
            CoreEndpoints.install(backend);
        }
        assertTrue(uploaded.isEmpty());
        assertEquals(1, failures.size());
    }

    @Test
    public void aPictureWithOnlyItsLocalFileIsShownInTheBrowser() throws Exception {
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        FileOutputStream out = new FileOutputStream(shot);
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ImageItem item = new ImageItem();
        item.localPath = shot.getAbsolutePath();

        SCPhotoUtils.getInstance().browserPhotoV1(host, new ArrayList<>(java.util.Collections.singletonList(item)), 0, false, null);
        final OldPhotoBrowserActivity browser = Robolectric.buildActivity(OldPhotoBrowserActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        final android.widget.ImageView shown = browser.findViewById(R.id.iv_photo_preview);
        for (int i = 0; i < 250 && shown.getDrawable() == null; i++) {
            com.lanvitor.fengche.sdk.SdkTesting.layOut(browser.getWindow().getDecorView(), 1920);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(shown.getDrawable() != null);
    }
}
