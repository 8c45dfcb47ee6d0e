/*
 * Writes camera JPEG data and bitmaps to the public Pictures directory and builds cached
 * thumbnails. With no source path, a full picture gets a timestamped name under carPictures. With
 * a source path, createMediaFile resolves to .thumbnail/<name>_thumbnail.jpg instead, which
 * getThumbnail uses to save a 300x225 thumbnail on first request and reuse it later. Saved files
 * are announced to the media scanner by a broadcast on the stored context. The storage-path
 * helpers return null when external storage is not mounted.
 */
package com.lanvitor.android.appraise.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lanvitor.android.appraise.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class PhotoUtils {

    // The instance save methods use this context for their toasts and the media-scan broadcast.
    private Context context;

    public PhotoUtils(Context context) {
        this.context = context;
    }

    // Returns the absolute path written, or null when the target file cannot be made or writing
    // fails. A null or empty imagePath makes a new full picture; otherwise the thumbnail file for
    // imagePath is written over.
    public String savePicture(byte[] data, String imagePath) {
        /**准备好输出文件、后面会用到*/
        File pictureFile = createMediaFile(imagePath);
        if (pictureFile == null) {
            // After the toast, control falls through to return null.
            Toast.makeText(context,R.string.appraise_error_create_media_file, Toast.LENGTH_SHORT).show();
        } else {
            FileOutputStream fos = null;
            // This stays null if opening or writing throws, so callers get null on failure.
            String filePath = null;
            try {
                fos = new FileOutputStream(pictureFile);
                /**byte[]直接写成file文件*/
                fos.write(data);
                fos.flush();
                filePath = pictureFile.getAbsolutePath();
                // Scanning runs only after a successful write, because failures jump to the catch
                // blocks.
                scanMediaFile(filePath);
            } catch (FileNotFoundException e) {
                Log.i("PhotoUtils", e.getMessage());
            } catch (IOException e) {
                Log.i("PhotoUtils", e.getMessage());
            } finally {
                // fos is null when the constructor threw, so only a stream that was opened gets
                // closed.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        Log.i("PhotoUtils", e.getMessage());
                    }
                }

            }

            return filePath;
        }
        return null;
    }

    // Static variant that writes to a caller-chosen file, with no toast or media scan; errors are
    // only printed.
    public static void saveDownloadPicture(byte[] data, File file) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 保存经过压缩处理的bitmap
     */
    public String saveCompressPicture(Bitmap bitmap, String imagePath) {
        /**准备好输出文件、后面会用到*/
        File pictureFile = createMediaFile(imagePath);
        String filePath = null;
        if (pictureFile == null) {
            Toast.makeText( context,R.string.appraise_error_create_media_file, Toast.LENGTH_SHORT).show();
        } else {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(pictureFile);
                // Quality 100 is the top JPEG quality setting, and the encoder writes straight
                // into the file stream.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                filePath = pictureFile.getAbsolutePath();
            } catch (FileNotFoundException e) {
                Log.i("PhotoUtils", e.getMessage());
            } catch (IOException e) {
                Log.i("PhotoUtils", e.getMessage());
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        Log.i("PhotoUtils", e.getMessage());
                    }
                }

            }
        }
        // This runs even after a failure; filePath is then null and scanMediaFile returns at once.
        scanMediaFile(filePath);
        return filePath;
    }

    /**
     * 保存bitmap
     */
    public String savePicture(Bitmap bitmap) {
        // The bitmap is encoded into memory first so it can be recycled before the file write, and
        // callers must not draw it after this call.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // A null imagePath sends the bytes to a new timestamped file under carPictures.
        String path = savePicture(baos.toByteArray(), null);
        scanMediaFile(path);
        return path;
    }

    /**
     * 创建一个文件 用于保存图片
     * 文件名字有两种情况 一个是imagePath为空 另一个是不为空
     * 对应两种不同情况的图片保存 imagePath为空的情况下应该是原图片
     * 不为空整应该是缩略图
     * @param imagePath 图片的路径
     */
    private File createMediaFile(String imagePath) {
        if (isExternalStorageMounted()) {
            // A null or empty imagePath picks carPictures, otherwise .thumbnail. The thumbnail
            // branch then builds its own path through getThumbnailFile.
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), TextUtils.isEmpty(imagePath) ? "carPictures" : ".thumbnail");
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    Log.e("PhotoUtils", "failed to create directory");
                    return null;
                }
            }
            File mediaFile;
            // Names look like IMG_yyyyMMdd_HHmmss.jpg. Two saves in the same second get the same
            // name, and the later write replaces the earlier file.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            if (TextUtils.isEmpty(imagePath)) {
                mediaFile = new File(mediaStorageDir.getPath() + File.separator
                        + "IMG_" + timeStamp + ".jpg");
            } else {
                mediaFile = getThumbnailFile(imagePath);
            }
            return mediaFile;
        } else {
            return null;
        }
    }

    // Builds the path imageName plus .jpg inside .tempCarPictures without creating the file
    // itself.
    public File getTempMediaFile(String imageName) {
        if (isExternalStorageMounted()) {
            File tempDir = getTempMediaDir();
            // Returns null if getTempMediaDir fails.
            if (tempDir == null) {
                return null;
            }
            File mediaFile = new File(tempDir.getPath() + File.separator + imageName + ".jpg");
            return mediaFile;
        } else {
            return null;
        }
    }

    // Creates .tempCarPictures when it is missing. Returns null when storage is unmounted or the
    // directory cannot be made.
    public File getTempMediaDir() {
        if (isExternalStorageMounted()) {
            File tempDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".tempCarPictures");
            if (!tempDir.exists()) {
                if (!tempDir.mkdirs()) {
                    Log.e("PhotoUtils", "failed to create directory");
                    return null;
                }
            }
            return tempDir;
        } else {
            return null;
        }
    }

    private boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        // Only the fully mounted state counts, so a read-only mount returns false.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public  Uri getOutputMediaFileUri(File f) {
        return Uri.fromFile(f);
    }

    public String getOutputMediaFileUriPath(String path) {
        return getOutputMediaFileUri(new File(path)).toString();
    }

    /**
     * 检查缩略图是否存在
     * @return 若果存在放回绝对路径 反之返回null
     * @param imagePath 图片的绝对路径
     */
    public String getThumbnailPathIfExist(String imagePath) {
        // A null imagePath gives a null file here, so the result is null rather than an exception.
        File file = getThumbnailFile(imagePath);
        if (file != null && file.exists()) {
            return file.getAbsolutePath();
        } else {
            return null;
        }
    }

    /**
     * 获取缩略图File
     * @return 返回缩略图的file
     * @param imagePath 图片的绝对路径
     */
    private File getThumbnailFile(String imagePath) {
        /*缩略图的文件名字*/
        if(null == imagePath){
            return null;
        }
        File thumbnailFile = new File(imagePath);
        String fileName = thumbnailFile.getName();
        // The name is cut at its first dot. IMG_1.jpg becomes IMG_1_thumbnail.jpg and a.b.jpg
        // becomes a_thumbnail.jpg, so sources that differ only after the first dot share one
        // thumbnail.
        String[] split = fileName.split("\\.");
        fileName = split[0] + "_thumbnail.jpg";
        // Creates .thumbnail without checking the storage state or the mkdirs result.
        String path = Environment.
                getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + File.separator + ".thumbnail";
        File f = new File(path);
        if (!f.exists()) {
            f.mkdirs();
        }
        thumbnailFile = new File(f, fileName);
        return thumbnailFile;
    }

    /**
     * 通知媒体库更新
     */
    private void scanMediaFile(String absolutePath) {
        // Failed saves produce null, so callers can pass their result straight in.
        if (absolutePath == null) {
            return;
        }
        // This broadcast asks the media scanner to index this one file so that galleries list it.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(new File(absolutePath));
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * 返回图片的缩略图
     * 第一次的时候进行保存 之后直接获取
     * @param imagePath 图片的绝对路径
     * @return 返回缩略图的URL String
     */
    public String getThumbnail(String imagePath) {
        String thumbnailPathIfExist = getThumbnailPathIfExist(imagePath);
        // An empty result means no cached thumbnail yet, so one is decoded and saved; otherwise
        // the cached path is reused.
        if (TextUtils.isEmpty(thumbnailPathIfExist)) {
            Bitmap bitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The file decodes at half width and height, so a 4000x3000 photo becomes 2000x1500.
            options.inSampleSize = 2;
            try {
                bitmap = BitmapFactory.decodeFile(imagePath, options);
            } catch (OutOfMemoryError exception) {
                // On OutOfMemoryError it retries at a quarter of the size, 1000x750 for the same
                // photo; a second OutOfMemoryError is not caught.
                options.inSampleSize = 4;
                bitmap = BitmapFactory.decodeFile(imagePath, options);
            }
            if (bitmap != null) {
                // Center-crops and scales to 300x225 and recycles the decoded bitmap.
                Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 300, 225, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                // Passing the source path makes savePicture write to that source's thumbnail file.
                thumbnailPathIfExist = savePicture(baos.toByteArray(), imagePath);
            }
        }
        return  "file://" + thumbnailPathIfExist;
    }
}
