package com.lanvitor.takephoto.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.appraise.utils.CameraUtils;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.takephoto.ConfigManager;
import com.lanvitor.takephoto.OperaterCompleteInf;
import com.lanvitor.takephoto.imagepicker.imp.OnImagesLoadedListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {

    @BeforeClass
    public static void backend() {
        BackendServer.start();
    }

    private static TextView button(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup) {
                TextView found = button((ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aPictureDeletedInThePreviewIsHandedBackAsTheEditedList() {
        final List<List<String>> edited = new ArrayList<>();
        ConfigManager.getInstence().setOperaterCompleteInf(new OperaterCompleteInf() {
            @Override
            public void operateSucess(List<String> images) {
            }

            @Override
            public void editSucces(List<String> images) {
                edited.add(images);
            }
        });
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CameraUtils.openImagePreview(caller, 1, new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg")));
        Intent opened = shadowOf(caller).getNextStartedActivity();

        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, opened).setup().get();
        ViewGroup root = (ViewGroup) preview.findViewById(android.R.id.content);
        assertEquals("2/3", ((TextView) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).getChildAt(0)).getText().toString());
        button(root, "删除").performClick();
        preview.onBackPressed();

        assertTrue(preview.isFinishing());
        assertEquals(Arrays.asList(Arrays.asList("/sdcard/a.jpg", "/sdcard/c.jpg")), edited);
    }

    @Test
    public void anUnchangedPreviewHandsNothingBack() {
        final List<List<String>> edited = new ArrayList<>();
        ConfigManager.getInstence().setOperaterCompleteInf(new OperaterCompleteInf() {
            @Override
            public void operateSucess(List<String> images) {
            }

            @Override
            public void editSucces(List<String> images) {
                edited.add(images);
            }
        });
        Intent intent = new Intent().putStringArrayListExtra("KEY_OUT_PATHLIST", new ArrayList<>(Arrays.asList("/sdcard/a.jpg")));
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        preview.onBackPressed();

        assertTrue(edited.isEmpty());
    }

    @Test
    public void localImagesAreGroupedByTheirFolderNewestFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocalDataSource source = new LocalDataSource(activity);
        final List<Folder> folders = new ArrayList<>();
        final List<ImageItem> all = new ArrayList<>();
        OnImagesLoadedListener listener = new OnImagesLoadedListener() {
            @Override
            public void onImagesLoaded(List<ImageItem> imageItems) {
                all.addAll(imageItems);
            }

            @Override
            public void onImagesFolderSortLoaded(List<Folder> sorted) {
                folders.addAll(sorted);
            }
        };
        source.provideMediaItems(listener);
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media._ID});
        rows.addRow(new Object[]{"/sdcard/DCIM/Camera/3.jpg", "3.jpg", 300L, 3});
        rows.addRow(new Object[]{"/sdcard/Pictures/2.jpg", "2.jpg", 200L, 2});
        rows.addRow(new Object[]{"/sdcard/DCIM/Camera/1.jpg", "1.jpg", 100L, 1});

        source.onLoadFinished(null, rows);

        assertEquals(3, all.size());
        assertEquals(2, folders.size());
        assertEquals("Camera", folders.get(0).getName());
        assertEquals("3.jpg", folders.get(0).getCover().name);
        assertEquals(2, folders.get(0).getImageItems().size());
        assertEquals(1, folders.get(1).getImageItems().size());
        assertEquals(all, AndroidImagePicker.getInstance().getAllImages());
    }

    @Test
    public void aReloadWithNoImagesEmptiesThePicker() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LocalDataSource source = new LocalDataSource(activity);
        final List<List<ImageItem>> loads = new ArrayList<>();
        source.provideMediaItems(new OnImagesLoadedListener() {
            @Override
            public void onImagesLoaded(List<ImageItem> imageItems) {
                loads.add(new ArrayList<>(imageItems));
            }

            @Override
            public void onImagesFolderSortLoaded(List<Folder> sorted) {
            }
        });
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media._ID};
        MatrixCursor rows = new MatrixCursor(columns);
        rows.addRow(new Object[]{"/sdcard/DCIM/Camera/1.jpg", "1.jpg", 100L, 1});
        source.onLoadFinished(null, rows);

        // every picture deleted: the media store answers with no rows
        source.onLoadFinished(null, new MatrixCursor(columns));

        assertEquals(2, loads.size());
        assertTrue(loads.get(1).isEmpty());
        assertTrue(AndroidImagePicker.getInstance().getAllImages().isEmpty());
    }
}
