package com.lanvitor.takephoto.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lanvitor.takephoto.ConfigManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to ConfigManager's maxPhotoNum images through the system picker and hands their local
 * paths to ConfigManager's OperaterCompleteInf.
 */
public class ImagePickerActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxNum() > 1);
            try {
                startActivityForResult(intent, REQUEST_PICK);
            } catch (Exception e) {
                finish();
            }
        }
    }

    private static int maxNum() {
        return Math.max(1, ConfigManager.getInstence().getMaxPhotoNum());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            ConfigManager.deliverFromContent(this, uris, maxNum());
        }
        finish();
    }
}
