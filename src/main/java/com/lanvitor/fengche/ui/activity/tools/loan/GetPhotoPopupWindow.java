package com.lanvitor.fengche.ui.activity.tools.loan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvitor.fengche.R;

import java.io.InputStream;

/**
 * Bottom popup of the loan order page: take a photo or pick one from the album for the picture
 * of the given type (0 driving license, 1 ID card). The page hands its activity results here;
 * a picture taken or picked goes to the listener with its type, and the popup closes.
 */
public class GetPhotoPopupWindow extends PopupWindow {

    public static final int REQUEST_CAMERA = 0x3101;
    public static final int REQUEST_ALBUM = 0x3102;

    public interface IGetPhotoUriListener {
        void onGetPhotoUri(int type, Bitmap bitmap);
    }

    private final Activity activity;
    private int type;
    private IGetPhotoUriListener listener;

    public GetPhotoPopupWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_loan_get_photo, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        View root = getContentView();
        root.findViewById(R.id.loan_photo_camera_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetPhotoPopupWindow.this.activity.startActivityForResult(
                        new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            }
        });
        root.findViewById(R.id.loan_photo_album_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetPhotoPopupWindow.this.activity.startActivityForResult(
                        new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
            }
        });
        root.findViewById(R.id.loan_photo_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public GetPhotoPopupWindow setType(int type) {
        this.type = type;
        return this;
    }

    public GetPhotoPopupWindow setGetPhotoUriListener(IGetPhotoUriListener listener) {
        this.listener = listener;
        return this;
    }

    /** True when the result was one of this popup's requests (handled here). */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            Bitmap bitmap = requestCode == REQUEST_CAMERA ? (Bitmap) data.getParcelableExtra("data") : decode(data.getData());
            if (bitmap != null && listener != null) {
                listener.onGetPhotoUri(type, bitmap);
            }
        }
        dismiss();
        return true;
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = activity.getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
