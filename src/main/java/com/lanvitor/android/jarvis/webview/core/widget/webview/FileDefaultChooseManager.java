/*
 * Handles a WebView's file-upload requests by starting a system chooser that offers an image
 * picker, plus a camera capture when a camera app exists and a temporary file can be created.
 * openFileChooser and onShowFileChooser store the page's callback and start the chooser from the
 * held Fragment. The fragment's activity results must then be passed to operateActivityResult,
 * which gives the stored callback a picked content Uri, the camera file's Uri or null, and then
 * clears it. mImageUri is shared by both steps: getChooseIntent sets it to the temp file before
 * launch, and result handling reads it to find and deliver a camera photo.
 */
package com.lanvitor.android.jarvis.webview.core.widget.webview;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lanvitor.android.jarvis.webview.core.widget.webview.listener.ChooseFileListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 默认的底层WebView文件选择管理器实现类
 *
 */
public class FileDefaultChooseManager implements ChooseFileListener {

    /**
     * Request code for the single-Uri callback path; operateActivityResult returns false for any
     * code other than this one and the next.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10087;

    /**
     * Request code for the Uri-array callback path started by onShowFileChooser.
     */
    private static final int FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_L = 10088;

    private static final String INTENT_CHOOSE_INTENT_TITLE = "选择操作";

    private static final String INTENT_CONTENT_INTENT_TYPE = "image/*";

    /**
     * Subdirectory under the app's internal files directory that holds the camera photo, giving
     * <filesDir>/activity/filechoose.
     */
    private static final String FILE_CHOOSE_PATHNAME_SUFFIX =
            File.separator + "activity" + File.separator + "filechoose";

    /**
     * Fixed name, so each chooser launch deletes and recreates the same single temp file.
     */
    private static final String FILE_PROVIDER_TMP_TAKE_PHOTO_IMG = "tmp_take_photo_file_provider.jpg";

    /**
     * Appended to the package name to form the FileProvider authority; it has to match the
     * provider authority declared for the app or getUriForFile fails.
     */
    private static final String FILE_PROVIDER_PACKAGE_SUFFIX = ".jarvis.webview.provider";

    /**
     * Supplies the Activity and receives the chooser result, because startActivityForResult is
     * called on it.
     */
    private Fragment mFragment;

    /**
     * Pending single-Uri callback; set to null after one delivery so the page is answered only
     * once.
     */
    private ValueCallback<Uri> mUploadCallBack;

    /**
     * Pending array callback; follows the same one-delivery rule.
     */
    private ValueCallback<Uri[]> mUploadCallBackL;

    /**
     * Set by getChooseIntent only when a camera app and a temp file exist, otherwise left as it
     * was; cleared after a camera result on the array path.
     */
    private Uri mImageUri = null;

    public FileDefaultChooseManager(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mUploadCallBack = uploadMsg;
        // Because the Fragment starts the activity, the result arrives in that fragment and must
        // be passed on to operateActivityResult.
        mFragment.startActivityForResult(getChooseIntent(), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        mUploadCallBackL = filePathCallback;
        mFragment.startActivityForResult(getChooseIntent(), FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_L);
        // Returning true tells the WebView that the callback was taken and will be answered later.
        return true;
    }

    /**
     * 处理响应事件方法
     *
     * @param requestCode 请求码
     * @param resultCode 应答码
     * @param intent 回调Intent
     * @return 请求码未匹配返回false，已匹配返回true
     */
    public boolean operateActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri response;
        Bundle extras;
        Object bitmapObject;
        switch (requestCode) {
            case FILE_CHOOSER_RESULT_CODE:
                // Cancelling, or a missing intent, skips straight to the null delivery below.
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    response = intent.getData();
                    if (response != null && mUploadCallBack != null) {
                        mUploadCallBack.onReceiveValue(response);
                        mUploadCallBack = null;
                    }
                    extras = intent.getExtras();
                    if (extras != null) {
                        bitmapObject = extras.get("data");
                        if (bitmapObject instanceof Bitmap) {
                            // 取到相机拍的图
                            if (saveTmpTakePhotoImgFile((Bitmap) bitmapObject) && mUploadCallBack != null) {
                                mUploadCallBack.onReceiveValue(mImageUri);
                                mUploadCallBack = null;
                            }
                        }
                    }
                }
                // Any case that left the callback pending (cancel, no data, failed save) answers
                // null, so the page is not left waiting.
                if (mUploadCallBack != null) {
                    mUploadCallBack.onReceiveValue(null);
                    mUploadCallBack = null;
                }
                return true;
            case FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_L:
                // A non-empty temp file means the camera wrote to EXTRA_OUTPUT, so it is checked
                // before any intent data; a size of 0 falls through to the picker branch.
                if (resultCode == Activity.RESULT_OK) {
                    if (getTmpTakePhotoImgFileSize() > 0) {
                        // 相机返回
                        if (mUploadCallBackL != null) {
                            mUploadCallBackL.onReceiveValue(new Uri[]{mImageUri});
                            mUploadCallBackL = null;
                        }
                        // Cleared so that a later picker result is not taken for a camera photo by
                        // the size check.
                        mImageUri = null;
                    } else if (intent != null) {
                        // 图库返回
                        response = intent.getData();
                        if (response != null && mUploadCallBackL != null) {
                            mUploadCallBackL.onReceiveValue(new Uri[]{response});
                            mUploadCallBackL = null;
                        }
                        extras = intent.getExtras();
                        if (extras != null) {
                            bitmapObject = extras.get("data");
                            if (bitmapObject instanceof Bitmap) {
                                // 取到相机拍的图
                                if (saveTmpTakePhotoImgFile((Bitmap) bitmapObject) && mUploadCallBackL != null) {
                                    mUploadCallBackL.onReceiveValue(new Uri[]{mImageUri});
                                    mUploadCallBackL = null;
                                }
                            }
                        }
                    }
                }
                // The array path falls back to null in the same way as the single-Uri path.
                if (mUploadCallBackL != null) {
                    mUploadCallBackL.onReceiveValue(null);
                    mUploadCallBackL = null;
                }
                return true;
            default:
                // Lets the caller route other request codes elsewhere.
                return false;
        }
    }

    /**
     * 获取用户选择用Intent
     *
     * @return 用户选择用Intent
     */
    private Intent getChooseIntent() {
        // Throws IllegalStateException through getActivity when the fragment is detached.
        Activity activity = getActivity();
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app handles image capture; in that case only the
        // picker is offered.
        ComponentName cn = takePhotoIntent.resolveActivity(activity.getPackageManager());
        if (cn != null) {
            // The file is recreated empty here, so getTmpTakePhotoImgFileSize reads 0 unless the
            // camera later writes into it.
            File tmpImgFile = getTmpTakePhotoImgFile();
            if (tmpImgFile != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 通过配置获取Uri，兼容Android 7.0+
                    mImageUri = FileProvider.getUriForFile(
                            activity,
                            activity.getPackageName() + FILE_PROVIDER_PACKAGE_SUFFIX,
                            tmpImgFile);
                    takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                } else {
                    mImageUri = Uri.fromFile(tmpImgFile);
                }
            } else {
                takePhotoIntent = null;
            }
        } else {
            takePhotoIntent = null;
        }

        // The picker intent is the chooser's main target; the camera intent, if any, is added as
        // an extra initial choice.
        Intent selectIntent = new Intent(Intent.ACTION_GET_CONTENT);
        selectIntent.addCategory(Intent.CATEGORY_OPENABLE);
        selectIntent.setType(INTENT_CONTENT_INTENT_TYPE);

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, selectIntent);
        if (takePhotoIntent != null) {
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takePhotoIntent});
        }

        chooserIntent.putExtra(Intent.EXTRA_TITLE, INTENT_CHOOSE_INTENT_TITLE);
        return chooserIntent;
    }

    /**
     * 获取临时相机拍摄文件图片大小
     *
     * @return 临时相机拍摄文件图片大小
     */
    private int getTmpTakePhotoImgFileSize() {
        // Returns available() on the opened stream as the file size, and 0 when there is no Uri or
        // the open fails or yields null.
        if (mImageUri != null) {
            InputStream fis = null;
            try {
                fis = getActivity().getContentResolver().openInputStream(mImageUri);
                if (fis != null) {
                    return fis.available();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * 获取临时存放相机拍照的图片文件
     *
     * @return 临时存放相机拍照的图片文件
     */
    private File getTmpTakePhotoImgFile() {
        File tmpImgFile;
        // Directory path under the app's private files directory.
        String filePathName = getActivity().getFilesDir().getAbsolutePath() + FILE_CHOOSE_PATHNAME_SUFFIX;
        File filePath = new File(filePathName);
        if (!filePath.exists()) {
            // If the directory can't be created, null makes getChooseIntent drop the camera
            // option.
            if (!filePath.mkdirs()) {
                return null;
            }
        }

        tmpImgFile = new File(filePathName, FILE_PROVIDER_TMP_TAKE_PHOTO_IMG);
        // Any earlier photo is deleted so its old content is not counted as a new capture.
        if (tmpImgFile.exists()) {
            if (!tmpImgFile.delete()) {
                return null;
            }
        }
        try {
            if (!tmpImgFile.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return tmpImgFile;
    }

    /**
     * 保存临时存放相机拍照的图片
     *
     * @param bitmap 临时获取的图片内容
     * @return 保存成功返回true，否则返回false
     */
    private boolean saveTmpTakePhotoImgFile(Bitmap bitmap) {
        // Writes the bitmap as JPEG at quality 100 through the temp Uri; returns false if an
        // exception is thrown, and true without writing when there is no Uri.
        if (mImageUri != null) {
            OutputStream fos = null;
            try {
                fos = getActivity().getContentResolver().openOutputStream(mImageUri);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        // Flushed before close so buffered bytes reach the file.
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * 获取Activity对象
     *
     * @return Activity对象
     */
    private Activity getActivity() {
        // Every Context use goes through here, so calling the chooser methods after the fragment
        // detaches throws.
        FragmentActivity activity = mFragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException("activity never be null");
        }
        return activity;
    }

}
