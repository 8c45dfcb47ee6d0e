/*
 * Reads characters from a single line of text in a bitmap with a TensorFlow graph loaded from the
 * app assets. Bitmaps become red-channel floats scaled to 0..1, are fed in the shape [images,
 * IMG_HEIGHT, new_width, 1], and come back as new_width/2 time steps of NUM_CLASSES scores each.
 * Decoding takes the best class at each step, drops class 0, the blank class and repeated
 * neighbours, and maps the rest to digits and capital letters. new_width is public mutable state
 * that the caller must set to the input width before calling recognition.
 */
package com.lanvitor.android.chobits;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.tensorflow.contrib.android.TensorFlowInferenceInterface;

public class LineRecognizer {
    // These are the settings for our pre-trained frozen model.
    public static final int NUM_CLASSES = 38;
    public static final String TAG = "LineRecognizer";

    public static final String INPUT_NODE ="the_input:0";
    public static final String OUTPUT_NODE ="blstm2_out/truediv:0";

    // Characters that the model can output, class index - 1 maps into this string.
    private static String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    //  MODEL_FILE应该是保存了模型中所有节点和权值的graphdef文件，之后会由tensorflow android接口加载进内存中。
    public static final String MODEL_FILE = "file:///android_asset/lstm_tf_round.pb";

    public int IMG_HEIGHT = 32;
    /**
     * Width of the bitmaps being fed; it sets both the feed shape and the size of the output
     * buffer, so it must equal the actual bitmap width.
     */
    public int new_width;

    private TensorFlowInferenceInterface inferenceInterface;

    /**
     * The graph is loaded once here and reused for every call on this instance.
     */
    public LineRecognizer(final AssetManager assetManager) {
        inferenceInterface = new TensorFlowInferenceInterface(assetManager, MODEL_FILE);
    }
    /**
     * Returns the first index holding the largest value, so ties go to the earlier index; an empty
     * array returns 0.
     */
    public static int argmax(float[] array) {
        int index = 0;
        for(int i = 1; i < array.length; i++) {
            if(array[index] < array[i]) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Pixels are laid out row by row. For a 3×2 bitmap the pixel at w=1, h=1 lands at index
     * 1*3+1=4. Reading only red is enough for grey images from bitmap2Gray, where red, green and
     * blue are equal.
     */
    public static float[] bitmapToFloatArray(Bitmap bitmap) {
        int imgHeight = bitmap.getHeight();
        int imgWidth = bitmap.getWidth();
        float[] ret= new float[imgHeight * imgWidth];
        Log.i(TAG, "bitmap width:" + imgWidth + ",height:" +  imgHeight);
        Log.i(TAG, "bitmap.getConfig():" + bitmap.getConfig());
        int pIndex = 0;
        for (int h = 0; h < imgHeight; h++) {
            for (int w = 0; w < imgWidth; w++) {
                // only the red channel is used
                ret[pIndex] = ((float)Color.red(bitmap.getPixel(w, h)))/255.0f;
                pIndex++;
            }
        }
        return ret;
    }

    /**
     * Concatenates the bitmaps one after another in list order. inference treats the result as one
     * batch, so every bitmap must be IMG_HEIGHT by new_width.
     */
    public static float[] bitmapToFloatArray(List<Bitmap> listBitmap) {
        // firstly, get total length
        int totalLength = 0;
        for (Bitmap bitmap : listBitmap) {
            totalLength += bitmap.getHeight() * bitmap.getWidth();
        }

        float[] ret = new float[totalLength];
        int pIndex = 0;
        for (Bitmap bitmap : listBitmap) {
            int imgHeight = bitmap.getHeight();
            int imgWidth = bitmap.getWidth();
            for (int h = 0; h < imgHeight; h++) {
                for (int w = 0; w < imgWidth; w++) {
                    // only the red channel is used
                    ret[pIndex] = ((float)Color.red(bitmap.getPixel(w, h)))/255.0f;
                    pIndex++;
                }
            }
        }
        return ret;
    }

    /**
     * The output holds new_width/2 steps per image. For example, new_width=200 with one image
     * gives 200*38/2 = 3800 floats, that is, 100 steps of 38 scores.
     */
    public float[] inference(final float[] inputBitmap, int num_imgs) {
        // Feed the bitmap into the TensorFlow
        inferenceInterface.feed(INPUT_NODE, inputBitmap, num_imgs, IMG_HEIGHT, new_width, 1L);

        // Run the inference call.
        inferenceInterface.run(new String[]{OUTPUT_NODE});

        // Copy the output Tensor back into the output array.
        float[] outputs = new float[num_imgs * new_width * NUM_CLASSES / 2];

        inferenceInterface.fetch(OUTPUT_NODE, outputs);
        return outputs;
    }

    public String recognition(Bitmap bm) {
        try {
            float[] line_input = LineRecognizer.bitmapToFloatArray(bm);
            float[] outputs = inference(line_input, 1);
            ArrayList<Integer> result = new ArrayList<Integer>();
            // Decoding stops at the first step whose class-0 score is exactly zero, which is
            // treated as the end of meaningful output.
            for (int t = 0; t < outputs.length / NUM_CLASSES && outputs[t * NUM_CLASSES] != 0; t++) {
                // find the class with the highest score at this step
                int maxIndex = 0;
                // Starting the maximum at zero means a step whose scores are all zero yields class
                // 0, and class 0 is dropped later.
                float maxValue = 0;
                for (int c = 0; c < NUM_CLASSES; c++) {
                    int pos = t * NUM_CLASSES + c;
                    if (pos >= outputs.length) {
                        break;
                    }
                    if (outputs[pos] > maxValue) {
                        maxValue = outputs[pos];
                        maxIndex = c;
                    }
                }
                result.add(maxIndex);
            }
            // Class 37, the last of the 38 classes, is the blank. Classes 1 to 36 map to alphabet
            // position class-1.
            int blankIndex = alphabet.length() + 1;
            StringBuilder sb = new StringBuilder();

            for(int i = 0; i < result.size(); i++) {
                // For example, step classes [11, 11, 37, 11, 2] give "A" for the first 11, skip
                // the repeated 11 and the blank, give "A" again because the previous class was the
                // blank, then "1", so the result is "AA1".
                if(result.get(i) != blankIndex && result.get(i) != 0 && !( i > 0 && result.get(i - 1) == result.get(i))) {
                    sb.append(alphabet.charAt(result.get(i) - 1));
                }
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "识别中发生异常:" + e.getStackTrace());
        }
        // Any exception during conversion or inference ends up here as a null result rather than a
        // thrown exception.
        return null;
    }


    public List<String> recognition(List<Bitmap> bitmapList){
        try {
            float[] line_input = LineRecognizer.bitmapToFloatArray(bitmapList);
            float[] outputs = inference(line_input, bitmapList.size());
            int blankIndex = alphabet.length() + 1;
            ArrayList<Integer> result = new ArrayList<Integer>();
            ArrayList<String> ret_strs = new ArrayList<String>();
            // Each image holds new_width/2 time steps, matching how inference sizes the buffer.
            int len_outputs_per_item = (new_width / 2) * NUM_CLASSES;
            for (int k = 0; k < bitmapList.size(); k++) {
                for (int i = k * len_outputs_per_item;
                     i < (k + 1) * len_outputs_per_item;
                     i += NUM_CLASSES) {

                    // A zero class-0 score ends this image's steps early; the outer loop then
                    // moves on to the next image's block.
                    if (outputs[i] == 0)
                        break;

                    // find the maxIndex in this line
                    int maxIndex = 0;
                    float maxValue = 0;
                    for (int j = i; j < i + NUM_CLASSES; j++) {
                        if (j >= outputs.length){
                            break;
                        }
                        if (outputs[j] > maxValue) {
                            maxValue = outputs[j];
                            maxIndex = j - i;
                        }
                    }
                    result.add(maxIndex);
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i) != blankIndex
                            && result.get(i) != 0
                            && !(i > 0 && result.get(i - 1) == result.get(i))) {
                        sb.append(alphabet.charAt(result.get(i) - 1));
                    }
                }
                ret_strs.add(sb.toString());
                // The class list is shared across images, so it must be emptied before the next
                // image is decoded.
                result.clear();
            }
            return ret_strs;
        } catch (Exception e) {
            Log.e(TAG, "识别中发生异常:" + e);
        }
        return null;
    }

    /**
     * Draws the source with saturation set to 0 onto a new RGB_565 bitmap of the given size, which
     * makes red, green and blue equal for each pixel.
     */
    public Bitmap bitmap2Gray(Bitmap bmSrc,int width,int height){
        Bitmap bmpGray = null;
        // 创建一个指定大小的图片
        bmpGray = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        // 创建画布
        Canvas canvas = new Canvas(bmpGray);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        canvas.drawBitmap(bmSrc, 0, 0, paint);
        return bmpGray;
    }
}
