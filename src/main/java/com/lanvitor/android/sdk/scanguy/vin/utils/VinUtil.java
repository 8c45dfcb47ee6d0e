/*
 * Helper routines around the VINAPI recognition engine and the camera preview. They convert NV21
 * preview frames to ARGB pixels, run a frame through the engine and report whether it returned 0,
 * initialise the engine with LIC_PAH and USER_ID, compute the recognition box in preview
 * coordinates, switch the torch, copy a license asset to disk, space out VIN text and cache a
 * bitmap as PNG. The methods share no state beyond the two constants; readVinLic given LIC_PAH as
 * destPath writes the file that vinKernalInit passes to the engine.
 */
package com.lanvitor.android.sdk.scanguy.vin.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.etop.vin.VINAPI;
import com.lanvitor.android.sdk.fcprompt.toast.FCToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import static com.lanvitor.android.sdk.scanguy.vin.common.ScanguyVinConstant.READ_LIC_FAILURE;
import static com.lanvitor.android.sdk.scanguy.vin.common.ScanguyVinConstant.READ_LIC_SUCCESS;

public class VinUtil {

    /**
     * Vin-Key, 请尽量保密保存
     */
    public static final String USER_ID = "YOUR_VIN_USER_ID";
    /**
     * Vin-License 路径
     */
    public static final String LIC_PAH = Environment.getExternalStorageDirectory().toString() + "/" + USER_ID + ".lic";

    /**
     * 将YUV420（NV21) 转换成 ARGB888
     *
     * @param yuv      待转换的图像数据
     * @param imgWidth 图像宽度
     * @param imgHeigh 图像高度
     * @return 转换后32位整型数组
     */
    public static int[] convertYUV420_NV21toARGB888(byte[] yuv, int imgWidth, int imgHeigh) {
        // The NV21 input is a Y plane of width*height bytes followed by one two-byte chroma pair
        // per 2x2 pixel block, so yuv must hold at least size*3/2 bytes and both dimensions must
        // be even.
        int size = imgWidth * imgHeigh;
        int u, v, y1, y2, y3, y4;
        int uvp = 0;
        int i = 0;
        int[] renderData = new int[size];
        // Each pass fills pixel i, its right neighbour and the two pixels directly below them, all
        // with the same chroma pair.
        while (i < size) {
            y1 = yuv[i] & 0xff;
            y2 = yuv[i + 1] & 0xff;
            y3 = yuv[i + imgWidth] & 0xff;
            y4 = yuv[i + imgWidth + 1] & 0xff;
            // NV21 stores V before U in each pair, so u here holds the V byte and v the U byte;
            // convertYUVtoARGB applies its coefficients in that same order.
            u = yuv[size + uvp] & 0xff;
            v = yuv[size + uvp + 1] & 0xff;
            uvp += 2;
            // Chroma is stored offset by 128, so this recentres it to -128..127 before the
            // multiply.
            u = u - 128;
            v = v - 128;

            renderData[i] = convertYUVtoARGB(y1, u, v);
            renderData[i + 1] = convertYUVtoARGB(y2, u, v);
            renderData[i + imgWidth] = convertYUVtoARGB(y3, u, v);
            renderData[i + imgWidth + 1] = convertYUVtoARGB(y4, u, v);
            // 每处理完两行的末尾，跳过下一行
            if (i != 0 && ((i + 2) % imgWidth) == 0) {
                // Example with width 4, height 2: i=0 fills 0,1,4,5 and moves to 2; i=2 fills
                // 2,3,6,7, (2+2)%4 is 0 so i jumps by 4 then by 2 to 8 and the loop ends, having
                // read chroma bytes 8-9 and then 10-11.
                i += imgWidth;
            }
            i += 2;
        }

        return renderData;
    }

    /**
     * 将单个Y、U、V值换为ARGB
     *
     * @param y Y值
     * @param u U值
     * @param v V值
     * @return 转换后的ARGB
     */
    private static int convertYUVtoARGB(int y, int u, int v) {
        int r, g, b;

        // Each cast applies to the whole product (or sum for green), so the factors keep their
        // fractional precision.
        r = y + (int) (1.370705f * u);
        g = y - (int) (0.344f * v + 0.714f * u);
        b = y + (int) (1.732446f * v);
        // Clamp each channel to 0..255: with y 255 and the first chroma byte at 255 (offset 127),
        // r is 255 + 174 = 429 and becomes 255.
        r = r > 255 ? 255 : r < 0 ? 0 : r;
        g = g > 255 ? 255 : g < 0 ? 0 : g;
        b = b > 255 ? 255 : b < 0 ? 0 : b;
        // Packs an opaque pixel with alpha 0xff in the top byte, then red, green and blue, so r
        // 255, g 0, b 0 gives 0xffff0000.
        return 0xff000000 | (r << 16) | (g << 8) | b;
    }

    /**
     * 判断是否VIN码识别成功
     *
     * @param vinapi          VinApi实例
     * @param nv21Data        Nv21图片数据
     * @param nv21DataWidth   Nv21图片宽度
     * @param nv21DataHeight  Nv21图片高度
     * @param isJavaTcpModule 为true时调用VinRecognizeNV21Android，否则调用VinRecognizeNV21Ex
     * @return true表示识别成功，false表示识别失败
     */
    public static boolean isRecognizedSuccess(VINAPI vinapi, byte[] nv21Data, int nv21DataWidth, int nv21DataHeight,
                                              boolean isJavaTcpModule) {
        // A missing engine counts as not recognized, and no engine call is made.
        if (vinapi == null) {
            return false;
        }

        // The 30-char text buffer, its length 30 and the 32000-int borders array go to the engine;
        // the text written into retval is never read here, only the status code matters.
        char[] retval = new char[30];
        int[] borders = new int[32000];
        int iResult;
        // The flag picks between the engine's two NV21 entry points; the Android variant takes one
        // extra argument, passed as 1.
        if (!isJavaTcpModule) {
            iResult =
                    vinapi.VinRecognizeNV21Ex(nv21Data, nv21DataWidth,
                            nv21DataHeight, retval, 30, borders);
        } else {
            iResult =
                    vinapi.VinRecognizeNV21Android(nv21Data, nv21DataWidth,
                            nv21DataHeight, retval, 30, borders, 1);
        }
        // Only status 0 counts as success; every other code returns false.
        if (iResult == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 初始化扫描授权
     *
     * @param context Android Context
     * @param vinapi  VinApi实例
     */
    public static void vinKernalInit(Context context, VINAPI vinapi) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int result = vinapi.VinKernalInit("", LIC_PAH, USER_ID, 1, 2, telephonyManager, context);
        // Any nonzero result, whatever its code, produces the same toast and nothing else; the
        // method returns nothing, so callers cannot see the failure.
        if (result != 0) {
            FCToast.toast(context, "扫码功能第三方权限到期了", Toast.LENGTH_SHORT, 0);
        }
    }

    /**
     * 获取动态的browRect
     *
     * @param previewSize 相机预览宽高
     * @param phoneWidth  手机宽
     * @param phoneHeight 手机高
     * @return VIN 码识别区域
     */
    public static int[] getBorders(Point previewSize, int phoneWidth, int phoneHeight) {
        // Builds a box from 30% to 70% of the screen height, as wide as 1.585 times 80% of the
        // height and centred horizontally, then scales it into preview pixels. Example: screen
        // 1920x1080 and preview 1280x720 give marginVertical 108, top 324, box width 864*1.585 =
        // 1369, marginHorizontal 275, both rates 1.5, result {183, 216, 1096, 504}.
        int marginVertical = phoneHeight / 10;
        int top = phoneHeight * 3 / 10;
        // When the screen is narrower than that box width, as in portrait, marginHorizontal goes
        // negative and the left edge falls below 0.
        int marginHorizontal = (phoneWidth - (int) ((phoneHeight - (marginVertical * 2)) * 1.585)) / 2;
        // Screen pixels per preview pixel; dividing screen coordinates by these maps them into
        // preview-frame coordinates.
        double xRate = phoneWidth / (double) previewSize.x;
        double yRate = phoneHeight / (double) previewSize.y;
        return new int[]{(int) (marginHorizontal / xRate),
                (int) (top / yRate),
                (int) ((phoneWidth - marginHorizontal) / xRate),
                (int) ((phoneHeight - top) / yRate)};
    }

    /**
     * 将Rect转换为边界数组
     *
     * @param browRect //"minX,minY,maxX,maxY"
     * @return {left, top, right, bottom}，browRect为null时返回null
     */
    public static int[] getBorders(Rect browRect) {
        // A null rect yields null rather than an empty array, so callers must check.
        if (browRect == null) {
            return null;
        }
        return new int[]{browRect.left, browRect.top, browRect.right, browRect.bottom};
    }

    public static void isLightEnable(Camera camera, boolean enable) {
        if (camera == null) {
            return;
        }
        // getParameters and setParameters throw RuntimeException when the camera is released or a
        // mode is unsupported; catching it means those failures only get logged.
        try {
            Camera.Parameters mParams = camera.getParameters();
            if (enable) {
                mParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            } else {
                mParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
            camera.setParameters(mParams);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取Asset下VIN lic 文件，复制到指定路径，供使用
     *
     * @param context
     * @param fileName lic 文件名（不含扩展名）
     * @param destPath 复制到的目标路径
     * @return 是否读取成功，若失败，则无法进行VIN 识别功能
     */
    public static String readVinLic(Context context, String fileName, String destPath) {
        InputStream myInput = null;
        OutputStream myOutput = null;

        // Copies asset fileName + ".lic" to destPath in 1 KB chunks, replacing any file already
        // there; the result is one of the two READ_LIC strings, not a boolean.
        try {
            AssetManager assetManager = context.getAssets();
            myInput = assetManager.open(fileName + ".lic");
            myOutput = new FileOutputStream(destPath);
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream; only length bytes are written because the last
            // chunk is usually short.
            while ((length = myInput.read(buffer)) != -1) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return READ_LIC_FAILURE;
        } finally {
            try {
                if (myInput != null) {
                    myInput.close();
                }
                if (myOutput != null) {
                    myOutput.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A return inside finally replaces the try's outcome, so a close failure turns a
                // completed copy into failure.
                return READ_LIC_FAILURE;
            }
        }
        return READ_LIC_SUCCESS;
    }

    /**
     * 将VIN 码每个字符转为大写并在其后加入一个空格
     *
     * @param vinCode 要添加的VIN 码
     * @return 添加后的VIN 码字符串，若为null或空则返回空""
     */
    public static String addBlankSpace(String vinCode) {
        if (TextUtils.isEmpty(vinCode)) {
            return "";
        }
        StringBuilder resultStringBuilder = new StringBuilder();
        for (int i = 0; i < vinCode.length(); i++) {
            // Each char becomes upper case plus one space, so "ab1" turns into "A B 1 " with a
            // trailing space; VinConfirmActivity.onClick strips the spaces again.
            resultStringBuilder.append(String.valueOf(vinCode.charAt(i)).toUpperCase()).append(" ");
        }
        return resultStringBuilder.toString();
    }

    /**
     * 将Vin 码照片以PNG格式缓存到外部缓存目录，文件名为当前时间戳
     *
     * @param bmp vin图片bmp
     * @return 保存后的路径，失败时返回空字符串
     */
    public static String saveBitmap(Context context, Bitmap bmp) {
        String bmpPath = "";
        // The file sits in the app's external cache directory, named only by the millisecond
        // timestamp, with no extension.
        String path = context.getExternalCacheDir().getAbsolutePath() + File.separator + System.currentTimeMillis();
        FileOutputStream fileOutputStream = null;
        try {
            File vinPhoto = new File(path);
            fileOutputStream = new FileOutputStream(vinPhoto);
            // PNG is lossless, so the quality value 100 has no effect here.
            boolean compressed = bmp.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            // Set only when compress succeeds, so an open or write failure leaves the empty string
            // for callers to test.
            bmpPath = compressed ? path : "";
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed on every path; a close failure is only logged and does not
            // clear bmpPath.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bmpPath;
    }
}
