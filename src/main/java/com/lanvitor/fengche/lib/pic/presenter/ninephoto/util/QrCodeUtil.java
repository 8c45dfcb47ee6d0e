/*
 * Prepares a QR code for a nine-photo share. It builds the code image from a URL tagged with a
 * share channel, saves it and returns a file URI string. It also places the QR entry at index 4,
 * the centre of a nine-item list, either while adding its path or by moving its URI after
 * download.
 */
package com.lanvitor.fengche.lib.pic.presenter.ninephoto.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvitor.fengche.lib.pic.util.BitmapUtils;
import com.lanvitor.fengche.lib.pic.util.ImageUtils;
import com.lanvitor.fengche.lib.pic.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class QrCodeUtil {

    /**
     * 无效的位置
     * */
    public static final int NO_POSITION = -1;

    /**
     * 将二维码图片移动到中间位置
     **/
    public static void changeQrCodeToMiddlePosition(ArrayList<Uri> uris, String qrLocalPath) {
        if (uris == null || uris.size() != 9 || qrLocalPath == null) return;

        int position;
        Uri qrUri = null;
        // The loop leaves position at the matching index, or sets NO_POSITION when the last
        // element also fails to match; the match is against each URI's path component.
        for (position = 0; position < uris.size(); position++) {
            Uri uri = uris.get(position);
            if (qrLocalPath.equals(uri.getPath())) {
                qrUri = uri;
                break;
            } else if (position == uris.size() - 1) {
                position = NO_POSITION;
                break;
            }
        }
        //位置有效且位置不在中间
        if (position != NO_POSITION && position != 4) {
            uris.remove(qrUri);
            uris.add(4, qrUri);
        }
    }

    /**
     * 将二维码相加到照片列表中
     */
    public static int addQrCodePathToPics(List<String> pics, String qrLocalPath) {
        if (pics == null || TextUtils.isEmpty(qrLocalPath)) return -1;
        int position;
        // Example: eight photos put the QR at index 4, giving nine; three photos append it at
        // index 3.
        if (pics.size() > 4) {
            position = 4;
            pics.add(position, qrLocalPath);
        } else {
            pics.add(qrLocalPath);
            position = pics.size() - 1;
        }
        return position;
    }

    public static String createQRImageToLocalPath(Context context, String url, Bitmap logoBitmap) {
        // The code is square, as wide as the screen in pixels.
        int qrImageWidth = context.getResources().getDisplayMetrics().widthPixels;
        String newUrl = getUrlWithDTChannel(url);
        Bitmap bitmap;
        if (logoBitmap != null) {
            bitmap = BitmapUtils.createQRImageWithLogo(newUrl, logoBitmap, qrImageWidth, qrImageWidth);
        } else {
            bitmap = BitmapUtils.createQRImage(newUrl, qrImageWidth, qrImageWidth);
        }
        String path = null;
        if (bitmap != null) {
            path = ImageUtils.saveQrBitmapToFile(bitmap);
        } else {
            return "";
        }
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(context, "二维码图片生成失败，请检查存储卡权限", Toast.LENGTH_SHORT).show();
            return null;
        }
        File file = new File(path);
        Uri localUri = Uri.fromFile(file);
        String localPath = localUri.toString();
        if (TextUtils.isEmpty(localPath)) {
            Toast.makeText(context, "二维码图片生成失败，请检查存储卡权限", Toast.LENGTH_SHORT).show();
            return null;
        }
        return localPath;
    }

    public static String getUrlWithDTChannel(String url) {
        if (!TextUtils.isEmpty(url)) {
            return StringUtils.appendUri(url, "sharechannel=dt");
        } else {
            return "";
        }
    }
}
