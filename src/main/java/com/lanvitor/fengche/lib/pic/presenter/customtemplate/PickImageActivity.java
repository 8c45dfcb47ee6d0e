/*
 * Lets the user browse image folders found in the device media store and pick several images, up
 * to a count taken from the launching intent, then returns their paths as the activity result.
 * onCreate sets up the album list and photo grid and starts loadImages. That method scans on a
 * background thread and posts one ImageFolder per directory to the handler, which adds them to the
 * shared folders list and refreshes the album view. Choosing an album calls showFolder, which
 * lists that directory's image files into the photo adapter. The selection callbacks enforce
 * maxCount and keep the confirm label in step. currentDir, firstFolderCount and totalCount are
 * written by the scan thread and read on the main thread.
 */
package com.lanvitor.fengche.lib.pic.presenter.customtemplate;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.pic.BaseActivity;
import com.lanvitor.fengche.lib.pic.R;
import com.lanvitor.fengche.lib.pic.model.ImageFolder;
import com.lanvitor.fengche.lib.pic.util.ViewUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class PickImageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Result extra under which returnSelection stores the chosen paths.
     */
    public static final String KEY_SELECTED_LIST = "pickList";
    private TextView titleView;
    private TextView albumButton, cancelButton;
    private FCLoadingDialog loadingDialog;

    private GridView photoGrid;
    private RecyclerView albumRecyclerView;
    private TextView confirmButton;
    private PhotoAdapter photoAdapter;
    private File currentDir;
    private int firstFolderCount;
    private List<String> currentFileNames;
    /**
     * Sum of the image file counts of all scanned folders.
     */
    int totalCount = 0;
    /**
     * Both defaults are overwritten in onCreate from the intent extras.
     */
    private int maxCount = 30;
    private int limit = 21;

    private ArrayList<String> selectedList = new ArrayList<>();
    private static final int VERTICAL = 0;

    private int selectMode = VERTICAL;
    private List<ImageFolder> folders = new ArrayList<>();
    /**
     * Directories already turned into an ImageFolder during the scan; it is dropped once the scan
     * finishes.
     */
    private HashSet<String> seenDirs = new HashSet<>();
    /**
     * Created during activity construction, so handleMessage runs on the main thread and all view
     * updates from the scan happen there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (msg.obj != null)
                        folders.addAll((List<ImageFolder>) msg.obj);
                    showFolderList();
                    break;
                case 1:
                    // Closes the loading dialog and opens the folder the scan recorded as
                    // currentDir.
                    loadingDialog.dismiss();
                    ImageFolder folder = buildFirstFolder();
                    showFolder(folder);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableCustomTitle().setCustomView(R.layout.piclib_actionbar_pickimage);
        setContentView(R.layout.piclib_activtity_album);
        findViews();
        bindClickListeners();
        // Bundle.getInt yields 0 for a missing key. Example: limit 21 with currentIndex 5 gives
        // maxCount 16 remaining slots.
        limit = getIntent().getExtras().getInt("limit");
        int currentIndex = getIntent().getExtras().getInt("currentIndex");
        maxCount =  limit - currentIndex;
        loadingDialog = new FCLoadingDialog(this);

        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        albumRecyclerView.setLayoutManager(manager);
        photoAdapter = new PhotoAdapter(this);
        AlbumAdapter albumAdapter = new AlbumAdapter(this, folders);
        photoGrid.setAdapter(photoAdapter);
        albumRecyclerView.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(new AlbumAdapter.OnItemClickListener() {
            @Override
            public void onclick(ImageFolder imageFolder) {
                showFolder(imageFolder);
            }
        });
        photoAdapter.setSelectedChangedCallback(new PhotoAdapter.SelectedChangedCallback() {
            @Override
            public boolean beforeSelect(List<String> currSelectList, String imagePath) {
                // With 16 already selected and maxCount 16, the check fails and the toast names
                // limit (the overall total), not the remaining count.
                if (currSelectList.size() < maxCount) {
                    // Shows size + 1, the count once this path is accepted.
                    updateConfirmButton(currSelectList.size() + 1);
                    return true;
                } else {
                    Toast.makeText(PickImageActivity.this, String.format("最多上传%d张，请返回", limit), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            @Override
            public boolean beforeDeselect(List<String> currSelectList, String imagePath) {
                updateConfirmButton(currSelectList.size() - 1);
                return true;
            }
        });

        // The album list is shown empty at first and filled when the scan posts its result.
        showFolderList();
        loadImages();
    }
    /**
     * Builds an ImageFolder for currentDir, counting on the scan to have set it; when nothing was
     * found, an empty folder is returned after a toast.
     */
    private ImageFolder buildFirstFolder() {
        if (currentDir == null) {
            Toast.makeText(this, "没找到照片", Toast.LENGTH_SHORT).show();
            return new ImageFolder();
        }
        // Unlike showFolder, this lists every file without the image-extension filter.
        currentFileNames = Arrays.asList(currentDir.list());
        String firstImagePath = currentDir.getAbsolutePath() + currentFileNames.get(0);
        ImageFolder folder = new ImageFolder();
        folder.setCount(firstFolderCount);
        folder.setDir(currentDir.getAbsolutePath());
        folder.setFirstImagePath(firstImagePath);
        return folder;
    }
    private void findViews() {
        titleView = (TextView) ViewUtils.findById(this, R.id.piclib_action_bar_title);
        albumButton = (TextView) ViewUtils.findById(this, R.id.actionbar_album);
        cancelButton = (TextView) ViewUtils.findById(this, R.id.actionbar_cancel);
        photoGrid = (GridView) ViewUtils.findById(this, R.id.grid_view);
        albumRecyclerView = (RecyclerView) ViewUtils.findById(this, R.id.album_recycler_view);
        confirmButton = (TextView) ViewUtils.findById(this, R.id.tv_confirm);
    }

    private void bindClickListeners() {
        albumButton.setOnClickListener(Zeus.newEventDelegate(this));
        cancelButton.setOnClickListener(Zeus.newEventDelegate(this));
        confirmButton.setOnClickListener(Zeus.newEventDelegate(this));
    }

    @Override
    public void onBackPressed() {
        // Drops messages already queued, so a scan result waiting to be handled is not applied
        // while the activity is leaving.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    /**
     * True only when selectMode differs from VERTICAL.
     */
    private boolean isSelectMode() {
        return selectMode != VERTICAL;
    }

    /**
     * The first branch sets "确定(n)" or plain "确定". When selectMode is VERTICAL, the last line
     * replaces it, for example current 3 and maxCount 16 give "确定(3/16)".
     */
    private void updateConfirmButton(int current) {
        if (current > 0)
            confirmButton.setText("确定" + "(" + current + ")");
        else {
            confirmButton.setText("确定");
        }
        if (!isSelectMode())
            confirmButton.setText("确定" + "(" + current + "/" + maxCount + ")");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.actionbar_album) {
            showFolderList();
            return;
        }
        // Cancel ends the activity with RESULT_CANCELED and no data.
        if (v.getId() == R.id.actionbar_cancel) {
            if (isSelectMode()) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
            return;
        }
        if (v.getId() == R.id.tv_confirm) {
            confirmSelection();
        }
    }

    /**
     * Copies the adapter's selection into selectedList; an empty selection finishes as cancelled
     * instead of returning an empty list.
     */
    void confirmSelection() {
        selectedList.clear();
        selectedList.addAll(photoAdapter.getSelectedPath());
        if (selectedList == null || selectedList.isEmpty()) {
            Toast.makeText(this, "您未选择图片!", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        } else {
            returnSelection();
        }
    }

    @Override
    public void onNetError() {

    }

    /**
     * Album view: the list is shown and refreshed, while the grid, confirm button and album button
     * are hidden.
     */
    private void showFolderList() {
        albumRecyclerView.setVisibility(View.VISIBLE);
        albumRecyclerView.getAdapter().notifyDataSetChanged();
        photoGrid.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);
        albumButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        titleView.setText("请选择相册");
    }

    /**
     * Photo view: the visibilities are the reverse of showFolderList, and cancel is relabelled as
     * back.
     */
    private void showFolder(ImageFolder imageFolder) {
        albumRecyclerView.setVisibility(View.GONE);
        photoGrid.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
        albumButton.setVisibility(View.VISIBLE);
        confirmButton.setText("确认");
        cancelButton.setText("返回");
        String path = imageFolder.getName();
        if (null== path){
            path="";
        }
        // Keeps only the text after the last slash, so "/sdcard/DCIM/Camera" becomes "Camera"; a
        // null name gives an empty title.
        titleView.setText(path.substring(path.lastIndexOf("/")+1));

        // Folders without a directory, such as the empty one from buildFirstFolder, change only
        // the title and leave the grid's previous contents.
        if (imageFolder.getDir() != null) {
            currentDir = new File(imageFolder.getDir());
            FilenameFilter filter = new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    filename = filename.toLowerCase();
                    // The name is lower-cased first, so "IMG_1.JPG" is accepted while ".gif" or
                    // ".webp" names are not.
                    if (filename.endsWith(".jpg") || filename.endsWith(".png") || filename.endsWith(".jpeg")) {
                        return true;
                    }
                    return false;
                }
            };
            // list returns null if the directory cannot be read; that is shown as an empty folder.
            String[] names = currentDir.list(filter);
            currentFileNames = names == null ? new ArrayList<String>() : Arrays.asList(names);
            photoAdapter.addDatasAndSet(currentFileNames, currentDir.getAbsolutePath());
        }
    }



    private void loadImages() {
        // Without mounted external storage no scan starts and the album list stays empty.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
            return;
        }
        // Scan the media store on a background thread, grouping images by folder
        new Thread(new Runnable() {
            @Override
            public void run() {

                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = getContentResolver();

                String firstPath = null;
                final List<ImageFolder> scanned = new ArrayList<>();
                // Asks for JPEG and PNG rows sorted newest first, so the first directory met holds
                // the most recently modified image and becomes currentDir.
                Cursor cursor = mContentResolver.query(
                        mImageUri,
                        null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png"},
                        MediaStore.MediaColumns.DATE_MODIFIED + " DESC");

                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        if (TextUtils.isEmpty(path))
                            continue;
                        if (firstPath == null)
                            firstPath = path;
                        File parentFile = new File(path).getParentFile();
                        if (parentFile == null)
                            continue;
                        String dirPath = parentFile.getAbsolutePath();
                        // Only the first row per directory creates a folder, so its firstImagePath
                        // is that directory's newest image.
                        if (seenDirs.contains(dirPath))
                            continue;
                        seenDirs.add(dirPath);
                        ImageFolder imageFolder = new ImageFolder();
                        imageFolder.setDir(dirPath);
                        imageFolder.setFirstImagePath(path);
                        FilenameFilter filter = new FilenameFilter() {
                            @Override
                            public boolean accept(File dir, String filename) {
                                filename = filename.toLowerCase();
                                if (filename.endsWith(".jpg") || filename.endsWith(".png") || filename.endsWith(".jpeg")) {
                                    return true;
                                }
                                return false;
                            }
                        };
                        // The count comes from listing the directory on disk with the same
                        // extension filter as showFolder, not from the media store rows.
                        String[] fileNames = parentFile.list(filter);
                        // An unreadable directory is skipped but stays in seenDirs, so its later
                        // rows are skipped too.
                        if (fileNames == null)
                            continue;
                        int count = fileNames.length;
                        totalCount += count;
                        imageFolder.setCount(count);
                        scanned.add(imageFolder);
                        if (currentDir == null) {
                            firstFolderCount = count;
                            currentDir = parentFile;
                        }
                    }
                    cursor.close();
                }
                seenDirs = null;
                // The list is built locally on this thread and handed over whole, so folders is
                // modified only on the main thread.
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = scanned;
                handler.sendMessage(msg);
            }
        }).start();

    }

    private void returnSelection() {
        Toast.makeText(this, "保存中", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putStringArrayListExtra(KEY_SELECTED_LIST, selectedList);
        if (selectedList.size() == 1) {
            String path = selectedList.get(0);
            Uri uri = Uri.fromFile(new File(path));
            intent.setData(uri);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
