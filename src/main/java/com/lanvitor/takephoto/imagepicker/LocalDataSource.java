/*
 * Loads every image in the device's external media store through a CursorLoader, newest first. It
 * reports them both as one flat list and grouped by parent directory into Folder entries.
 * provideMediaItems stores the listener and starts the loader. onLoadFinished walks the cursor,
 * fills allImages and folders, passes both to the listener and shares the list with the
 * AndroidImagePicker singleton.
 */
package com.lanvitor.takephoto.imagepicker;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lanvitor.takephoto.imagepicker.imp.DataSource;
import com.lanvitor.takephoto.imagepicker.imp.OnImagesLoadedListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * des:从手机/sd卡加载图片
 */
public class LocalDataSource implements LoaderManager.LoaderCallbacks<Cursor>, DataSource {

    public static final int LOADER_ALL = 0;

    /**
     * onLoadFinished reads columns by position here: index 0 is the file path, 1 the display name
     * and 2 the date added.
     */
    private final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media._ID
    };

    private Context mContext;
    private OnImagesLoadedListener imagesLoadedListener;
    private List<Folder> folders = new ArrayList<>();
    private List<ImageItem> allImages;

    public LocalDataSource(Context context) {
        this.mContext = context;
    }

    @Override
    public void provideMediaItems(OnImagesLoadedListener imagesLoadedListener) {
        // The listener is stored before initLoader, because the loader's result is delivered to
        // onLoadFinished, which calls it; mContext must be an Activity or the cast throws
        // ClassCastException.
        this.imagesLoadedListener = imagesLoadedListener;
        ((Activity) mContext).getLoaderManager().initLoader(LOADER_ALL, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // No selection is given, so every image row matches; sorting on IMAGE_PROJECTION[2]
        // descending puts the most recently added images first.
        return new CursorLoader(mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null, IMAGE_PROJECTION[2] + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (data != null) {
            // folders is a field that is reused across loads and is cleared so a reload does not
            // add duplicates, while allImages gets a fresh list each time.
            folders.clear();
            allImages = new ArrayList<>();
            // With zero rows the lists are reset and handed on empty.
            if (data.getCount() > 0) {
                data.moveToFirst();
                do {
                    String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                    String name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
                    long dateTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
                    ImageItem imageItem = new ImageItem(path, name, dateTime);
                    allImages.add(imageItem);
                    //按图片所在的文件夹归类
                    File file = new File(path);
                    File parentFile = file.getParentFile();
                    Folder folder = Folder.newFolder();
                    folder.setName(parentFile.getName());
                    folder.setCover(imageItem);
                    folder.setPath(parentFile.getPath());
                    // When an equal Folder is already listed, the image is only appended, so each
                    // folder's cover stays the first, and therefore newest, image seen. For
                    // example, /a/x.jpg added after /a/y.jpg gives folder "a" cover x with items
                    // [x, y].
                    if (!folders.contains(folder)) {
                        List<ImageItem> images = new ArrayList<>();
                        images.add(imageItem);
                        folder.setImageItems(images);
                        folders.add(folder);
                    } else {
                        Folder f = folders.get(folders.indexOf(folder));
                        f.getImageItems().add(imageItem);
                    }
                } while (data.moveToNext());
            }
            imagesLoadedListener.onImagesLoaded(allImages);
            imagesLoadedListener.onImagesFolderSortLoaded(folders);

            // The singleton receives the same list object that was passed to the listener.
            AndroidImagePicker.getInstance().setAllImages(allImages);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }


}
