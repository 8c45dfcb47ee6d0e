/*
 * Shrinks an image file into a quality-50 JPEG written to a given output file. The constructor
 * reads only the source's bounds and, for paths that look like JPEGs, its EXIF data. compress then
 * picks a sample size from those bounds, decodes at that size, rotates by the EXIF orientation,
 * and writes the result. calculateSampleSize rewrites the width and height fields into the even
 * short side and the even long side.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {
    private int width;
    private int height;
    private ExifInterface exif;
    private File output, source;

    public ImageCompressor(File image, File out) throws IOException {
        if (isJpeg(image)) {
            exif = new ExifInterface(image.getAbsolutePath());
        }
        output = out;
        source = image;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This is a bounds-only decode: no pixels are allocated, and only outWidth and outHeight
        // are filled.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(image.getAbsolutePath(), options);
        width = options.outWidth;
        height = options.outHeight;
    }

    //判断文件是否jpeg格式
    private boolean isJpeg(File image) {
        // Detection is by path substring, so EXIF rotation only applies to files whose path
        // contains "jpg" or "jpeg", in any letter case.
        String path = image.getAbsolutePath().toLowerCase();
        return path.contains("jpeg") || path.contains("jpg");
    }

    private int calculateSampleSize() {
        int sampleSize = 1;
        //确保长和高都是偶数
        width = width % 2 == 1 ? width + 1 : width;
        height = height % 2 == 1 ? height + 1 : height;
        //确保width的值小于或等于height
        int shortSide = width > height ? height : width;
        height = width > height ? width : height;
        width = shortSide;
        // The ratio is the short side over the long side, so it is at most 1.
        double ratio = ((double) width) / height;
        //取width和height的大值,与1280比较
        if (ratio <= 1 && ratio > 0.5625) {
            // Near-square images up to 16:9 use fixed bands of the long side. For 3000x4000, the
            // ratio is 0.75 and 4000 falls in [1664, 4990), so the sample size is 2.
            if (height < 1664) {
                sampleSize = 1;
            } else if (height >= 1664 && height < 4990) {
                sampleSize = 2;
            } else if (height >= 4990 && height < 10240) {
                sampleSize = 4;
            } else {
                sampleSize = height / 1280 == 0 ? 1 : height / 1280;
            }
        } else if (ratio <= 0.5625 && ratio > 0.5) {
            // For 1080x2000 (ratio 0.54), 2000 / 1280 gives 1. A result of 0 is raised to 1.
            sampleSize = height / 1280 == 0 ? 1 : height / 1280;
        } else {
            // This works out to ceil(short side / 1280). For 3000x8000 (ratio 0.375), 8000 /
            // 3413.3 is about 2.34, so the sample size is 3.
            sampleSize = (int) Math.ceil(height / (1280.0 / ratio));
        }
        return sampleSize;
    }

    private Bitmap applyExifRotation(Bitmap bitmap) {
        // Paths not detected as JPEG have no EXIF and are returned unrotated.
        if (exif == null) return bitmap;
        Matrix matrix = new Matrix();
        int orientationValue = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        // Any other orientation value leaves the matrix as identity, but createBitmap still runs.
        switch (orientationValue) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    //压缩图片
    public File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = calculateSampleSize();
        //按采样率解码图片
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap img = applyExifRotation(bitmap);
        //里面参数可以按照实际的需要改变生成的图片的质量
        img.compress(Bitmap.CompressFormat.JPEG, 50, out);
        //释放内存
        img.recycle();
        //写入输出文件
        FileOutputStream fos = new FileOutputStream(output);
        try {
            fos.write(out.toByteArray());
            fos.flush();
        } finally {
            fos.close();
        }
        out.close();
        return output;
    }
}
