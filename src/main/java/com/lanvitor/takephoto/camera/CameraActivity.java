package com.lanvitor.takephoto.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.lanvitor.takephoto.ConfigManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * Takes a photo through the system camera and hands its local path to ConfigManager's
 * OperaterCompleteInf.
 */
public class CameraActivity extends Activity {

    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
            } catch (Exception e) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && data != null) {
            if (data.getData() != null) {
                ConfigManager.deliverFromContent(this, Collections.singletonList(data.getData()), 1);
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                File out = new File(getCacheDir(), "takephoto_" + System.nanoTime() + ".jpg");
                try (FileOutputStream os = new FileOutputStream(out)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, os);
                    ConfigManager.deliverFromContent(this,
                            Collections.singletonList(android.net.Uri.fromFile(out)), 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        finish();
    }
}
