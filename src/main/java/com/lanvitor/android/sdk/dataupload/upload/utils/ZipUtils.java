/*
 * Compresses and decompresses byte arrays entirely in memory, using ByteArrayOutputStream as the
 * sink. zipBytes wraps the data as a single named entry in a ZIP archive. deflater compresses raw
 * bytes with a default Deflater, which writes the zlib format, and inflater reverses that format.
 * The two stream methods log the input and output sizes.
 */
package com.lanvitor.android.sdk.dataupload.upload.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩工具类
 */
public class ZipUtils {

    private static final String TAG = "ZipUtils";

    public static byte[] zipBytes(String fileName, byte[] data) throws IOException {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ZipOutputStream zos = new ZipOutputStream(baos);
        ZipEntry entry = new ZipEntry(fileName);
        // Records the uncompressed length in the entry header.
        entry.setSize(data.length);
        zos.putNextEntry(entry);
        zos.write(data);
        zos.closeEntry();
        // Closing writes the ZIP central directory. It must happen before toByteArray, or the
        // returned archive would be incomplete.
        zos.close();

        return baos.toByteArray();
    }


    public static byte[] deflater(byte input[]) {
        Deflater compresser = new Deflater();
        compresser.setInput(input);
        // The input length is only the initial capacity; the stream grows if the output is larger.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length);
        // finish() is called before the loop so deflate drains all remaining output. Without it
        // finished() would never become true and the loop would not end.
        compresser.finish();
        byte[] buf = new byte[1024];
        while (!compresser.finished()) {
            int i = compresser.deflate(buf);
            bos.write(buf, 0, i);
        }
        // end() releases the native zlib memory held by the Deflater.
        compresser.end();

        try {
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


        byte[] data = bos.toByteArray();
        // Log the sizes
        Log.d(TAG, "Original: " + input.length / 1024 + " Kb");
        Log.d(TAG, "Compressed: " + data.length / 1024 + " Kb");
        return data;
    }

    public static byte[] inflater(byte[] input) {
        Inflater decompresser = new Inflater();
        decompresser.setInput(input);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length);
        byte[] buf = new byte[1024];
        while (!decompresser.finished()) {
            int i = 0;
            try {
                i = decompresser.inflate(buf);
            } catch (DataFormatException e) {
                e.printStackTrace();
                // On corrupt input the loop stops, and the bytes decoded up to that point are
                // still returned.
                break;
            }
            // Truncated input can never finish
            if (i == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                break;
            }
            bos.write(buf, 0, i);
        }
        // end() releases the native memory held by the Inflater.
        decompresser.end();
        try {
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] data = bos.toByteArray();
        Log.d(TAG, "Original: " + input.length);
        Log.d(TAG, "Compressed: " + data.length);

        return data;
    }

}
