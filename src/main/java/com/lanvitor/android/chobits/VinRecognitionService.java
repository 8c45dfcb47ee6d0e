/*
 * Finds a VIN in a photo in two stages. The photo is scaled to 384×64 for LineDetector. Each
 * detected box with confidence of at least 0.6 is mapped back onto the original photo, cropped
 * slightly wider, turned grey, scaled to LineRecognizer's height and read as text. The first
 * reading that passes ValidUtils.checkVIN is returned; if none passes, the result is an empty
 * string.
 */
package com.lanvitor.android.chobits;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.RectF;

import com.lanvitor.android.chobits.util.ValidUtils;

import java.util.List;

public class VinRecognitionService {
    private LineDetector detector;
    private LineRecognizer recognizer;

    public VinRecognitionService(AssetManager assetsManager) {
        try {
            detector = new LineDetector(assetsManager);
        } catch (Exception e) {
            throw new RuntimeException("Error initializing LineDetector!", e);
        }
        try {
            recognizer = new LineRecognizer(assetsManager);
        } catch (Exception e) {
            throw new RuntimeException("Error initializing LineRecognizer!", e);
        }
    }

    public String parseVin(Bitmap origin) {
        // Factors that map detector coordinates back to the original; a 1920×320 photo gives 5 on
        // both axes.
        float rateWidth = (float) (1.0 * origin.getWidth() / 384.0);
        float rateHeight = (float) (1.0 * origin.getHeight() / 64.0);
        // scale bitmap to the detector input size
        int croppedWidth = 384;
        int croppedHeight = 64;
        Bitmap croppedBitmap = Bitmap.createScaledBitmap(origin, croppedWidth, croppedHeight, true);
        final List<Classifier.Recognition> results = detector.recognizeImage(croppedBitmap);

        Bitmap bm;

        String vin = "";

        for (Classifier.Recognition res : results) {
            RectF location = res.getLocation();
            if (location != null && res.getConfidence() >= 0.6F) {
                // The box is widened by a tenth of its width on the left and stretched to 11/10 on
                // the right, then clamped to the photo. With a rate of 5, a box at left 100 and
                // width 200 gives left = 500 - 20 = 480 and width min(1100, 1920 - 480) = 1100.
                int left = Math.max(Math.round(location.left * rateWidth - location.width() / 10), 0);
                int top = Math.max(Math.round(location.top * rateHeight), 0);

                bm = Bitmap.createBitmap(origin, left, top,
                        Math.min(Math.round(location.width() * rateWidth * 11 / 10), origin.getWidth() - left),
                        Math.min(Math.round(location.height() * rateHeight), origin.getHeight() - top));

                String candidate = recognizeVin(bm);

                // Detections are tried in the order returned, and the first candidate passing the
                // VIN check wins.
                if(candidate != null && ValidUtils.checkVIN(candidate)){
                    vin = candidate;
                    break;
                }

            }
        }

        return vin;
    }


    private String recognizeVin(Bitmap bm) {
        int w = bm.getWidth();
        int h = bm.getHeight();
        bm = recognizer.bitmap2Gray(bm, w, h);

        if (h != recognizer.IMG_HEIGHT) {
            // Sets the recognizer's shared width while keeping the aspect ratio; a 1100×160 crop
            // becomes 1100*32/160 = 220 wide.
            recognizer.new_width = (int) (w * recognizer.IMG_HEIGHT * 1.0 / h);
            bm = Bitmap.createScaledBitmap(bm, recognizer.new_width, recognizer.IMG_HEIGHT, true);
        }

        String result = recognizer.recognition(bm);

        return result;
    }
}
