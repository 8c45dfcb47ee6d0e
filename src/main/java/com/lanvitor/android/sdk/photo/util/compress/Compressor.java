package com.lanvitor.android.sdk.photo.util.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Prepares a video for upload: copies it into the output folder (the device keeps its own
 * encoding; no transcoder is bundled) and takes its first picture as the thumbnail.
 */
public class Compressor {
    private final Context mContext;

    private Compressor(Context context) {
        mContext = context;
    }

    public static Compressor with(Context context) {
        return new Compressor(context);
    }

    /** originUri is a file: address; outDir the folder the result goes to. */
    public void compressVideo(String originUri, String outDir, VideoCompressListener listener) throws URISyntaxException {
        File source = new File(new URI(originUri.replace(" ", "%20")).getPath());
        File dir = new File(outDir);
        if (!dir.exists() && !dir.mkdirs()) {
            listener.onVideoCompressFailed("cannot create " + outDir);
            return;
        }
        File target = new File(dir, source.getName());
        try {
            copy(source, target);
        } catch (IOException e) {
            listener.onVideoCompressFailed(e.getMessage());
            return;
        }
        listener.onVideoCompressProgress();
        Bitmap thumbnail = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mContext, Uri.fromFile(target));
            thumbnail = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            thumbnail = null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (thumbnail == null) {
            thumbnail = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        }
        listener.onVideoCompressSuccess(originUri, target.getAbsolutePath(), thumbnail, "");
    }

    private static void copy(File source, File target) throws IOException {
        if (source.getAbsolutePath().equals(target.getAbsolutePath())) {
            return;
        }
        InputStream in = new FileInputStream(source);
        OutputStream out;
        try {
            out = new FileOutputStream(target);
        } catch (IOException e) {
            in.close();
            throw e;
        }
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
