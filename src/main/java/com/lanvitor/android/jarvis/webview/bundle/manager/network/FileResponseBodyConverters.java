package com.lanvitor.android.jarvis.webview.bundle.manager.network;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Turns a downloaded body into a file of the download folder, for calls answering {@code File}.
 */
public class FileResponseBodyConverters extends Converter.Factory {

    private final File mDir;

    public FileResponseBodyConverters(File dir) {
        mDir = dir;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != File.class) {
            return null;
        }
        return new Converter<ResponseBody, File>() {
            @Override
            public File convert(ResponseBody body) throws IOException {
                File file = File.createTempFile("bundle", ".download", mDir);
                InputStream in = body.byteStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                    body.close();
                }
                return file;
            }
        };
    }
}
