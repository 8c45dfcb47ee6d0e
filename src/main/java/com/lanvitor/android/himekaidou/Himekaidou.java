/*
 * Uploads local files to an Alibaba Cloud OSS bucket described by a HimekaidouConfig. It reports
 * the object's public URL, made of the config's base URL plus the object key. uploadFile checks
 * the file, builds an object key from a directory and a name (a random UUID with the source
 * extension if no name is given), and wraps the caller's callback. It then hands off to putObject,
 * which sets metadata and submits the async upload. Two shared instances are built lazily: one on
 * the image config and one on the internal config.
 */
package com.lanvitor.android.himekaidou;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.Date;
import java.util.UUID;

import unnamed.StringTrimmer;

public final class Himekaidou {
    /**
     * Volatile so that the double-checked reads in getDefault and getInternal see a fully built
     * instance.
     */
    private static volatile Himekaidou defaultInstance;
    private static volatile Himekaidou internalInstance;

    /**
     * Replaces the default instance and returns the previous one.
     */
    @Deprecated
    public static Himekaidou setDefault(Himekaidou instance) {
        // Locks the same monitor that getDefault uses for lazy creation. Passing null makes the
        // next getDefault build a fresh instance on the image config.
        synchronized (Himekaidou.class) {
            Himekaidou oldInstance = Himekaidou.defaultInstance;
            Himekaidou.defaultInstance = instance;
            return oldInstance;
        }
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the field is
     * read again inside it.
     */
    public static Himekaidou getDefault() {
        Himekaidou result = defaultInstance;
        if (result == null) {
            synchronized (Himekaidou.class) {
                result = defaultInstance;
                if (result == null) {
                    defaultInstance = result = new Himekaidou(HimekaidouConfig.getImgConfig());
                }
            }
        }
        return result;
    }

    public static Himekaidou getInternal() {
        Himekaidou result = internalInstance;
        if (result == null) {
            synchronized (Himekaidou.class) {
                result = internalInstance;
                if (result == null) {
                    internalInstance = result = new Himekaidou(HimekaidouConfig.getInternal());
                }
            }
        }
        return result;
    }


    private final HimekaidouConfig config;

    public Himekaidou(HimekaidouConfig config) {
        this.config = config;
    }

    public HimekaidouConfig getConfig() {
        return config;
    }


    /**
     * 上传文件
     *
     * @param localFilePath 本地文件路径
     * @param remoteDir     OSS上存放的文件夹地址，不以"/"开头
     * @param remoteName    上传到OSS上的文件名。若为空，则使用随机 UUID 并加上源文件的后缀。
     * @param callback      操作结果回调
     */
    public void uploadFile(String localFilePath, String remoteDir, String remoteName, Callback<String> callback) {
        // A missing file is reported to the callback right away, on the calling thread, before any
        // network work.
        final File file = new File(localFilePath);
        if (!file.isFile()) {
            if (callback != null) {
                callback.onFailure(new RuntimeException("本地文件不存在"));
            }
            return;
        }
        remoteDir = remoteDir == null ? "" : StringTrimmer.trimChar(remoteDir, '/');
        if (remoteName == null) {
            remoteName = "";
        } else {
            remoteName = StringTrimmer.trimChar(remoteName, '/');
        }
        // For example, "photo.jpg" gives "<uuid>.jpg" and "README" gives the bare UUID. The
        // extension starts at the last dot, so "a.tar.gz" gives ".gz" and ".profile" gives
        // "<uuid>.profile".
        if (remoteName.isEmpty()) {
            remoteName = UUID.randomUUID().toString();
            int extIndex = file.getName().lastIndexOf(".");
            if (extIndex >= 0) {
                remoteName += file.getName().substring(extIndex);
            }
        }
        // The join adds a slash even when remoteDir is empty, which is why the result is trimmed
        // of '/' again.
        final String objectKey = StringTrimmer.trimChar(remoteDir + "/" + remoteName, '/');
        // In this branch callback is known to be non-null. The wrapper forwards progress and
        // success and wraps failures with the local path.
        if (callback instanceof ProgressCallback) {
            final ProgressCallback progress = ((ProgressCallback) callback);
            putObject(file, objectKey, false, new ProgressCallback() {
                @Override
                public void onSuccess(String result) {
                    notifySuccess(result);
                }

                @Override
                public void onProgress(int current, int max) {
                    progress.onProgress(current, max);
                }

                private void notifySuccess(String result) {
                    progress.onSuccess(result);
                }

                @Override
                public void onFailure(Exception e) {
                    progress.onFailure(new RuntimeException("上传失败：" + localFilePath, e));
                }
            });
        } else {
            // Here the callback may be null, so each forward is checked.
            putObject(file, objectKey, false, new Callback<String>() {
                @Override
                public void onSuccess(String result) {
                    notifySuccess(result);
                }

                private void notifySuccess(String result) {
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    if (callback != null) {
                        callback.onFailure(new RuntimeException("上传失败：" + localFilePath, e));
                    }
                }
            });
        }
    }

    /**
     * 上传文件
     *
     * @param file      要上传的本地文件，一定不要为null。
     * @param objectKey OSS上存放的文件地址，不以"/"开头，不以"/"结尾，一定不要为null
     * @param addDl     是否添加下载标头
     * @param callback  操作结果回调
     */
    public void putObject(File file, String objectKey, boolean addDl, final Callback<String> callback) {
        // Exceptions thrown while building or submitting the request are passed to
        // callback.onFailure instead of being thrown. The callback therefore gets failures either
        // synchronously from here or later from the async upload.
        try {
            final ObjectMetadata metadata = new ObjectMetadata();
            if (addDl) {
                // The Content-Disposition value "attachment" with the file name marks the object
                // for download under the local file's name.
                metadata.setContentDisposition("attachment; filename=\"" + file.getName() + "\"");
            }
            metadata.setLastModified(new Date(file.lastModified()));
            PutObjectRequest request = new PutObjectRequest(config.getBucketName(), objectKey, file.getAbsolutePath(), metadata);
            // The progress hook is attached only for a ProgressCallback. The long byte counts are
            // passed on as ints.
            if (callback instanceof ProgressCallback) {
                final ProgressCallback progress = ((ProgressCallback) callback);
                request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        notifyProgress(request, currentSize, totalSize);
                    }

                    private void notifyProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        progress.onProgress((int) currentSize, (int) totalSize);
                    }
                });
            }
            config.getOss().asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    notifySuccess(request, result);
                }

                private void notifySuccess(PutObjectRequest request, PutObjectResult result) {
                    if (callback != null) {
                        callback.onSuccess(config.getBaseUrl() + objectKey);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException exception1, ServiceException exception2) {
                    notifyFailure(request, exception1, exception2);
                }

                private void notifyFailure(PutObjectRequest request, ClientException exception1, ServiceException exception2) {
                    if (callback != null) {
                        // Reports the client-side exception when there is one, and the service
                        // exception otherwise.
                        Exception exception = exception1 == null ? exception2 : exception1;
                        callback.onFailure(exception);
                    }
                }
            });
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(e);
            }
        }
    }
}
