/*
 * Finds the file in Fresco's main disk cache that holds the encoded bytes for a URL. It returns
 * that file's absolute path, or an empty string when the URL is not cached or the lookup fails.
 * Fresco must already be initialized, because ImagePipelineFactory.getInstance() is used.
 */
package com.lanvitor.fengche.lib.poster.util.fresco;

import android.content.Context;
import android.net.Uri;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;

public class FrescoUtils {

    /**
     * 获取Fresco缓存路径, 无则返回""
     * @param url
     * @return 文件绝对路径
     */
    public static String getFrescoCachePath(Context context, String url) {
        String cachePath = "";
        ImageRequest imageRequest = ImageRequest.fromUri(Uri.parse(url));
        // The key is built with the pipeline's default factory, so it matches the entries the
        // pipeline wrote for the same URI.
        CacheKey cacheKey = DefaultCacheKeyFactory
                .getInstance()
                .getEncodedCacheKey(imageRequest, context);
        BinaryResource resource;
        FileCache mFileCache = ImagePipelineFactory.getInstance().getMainFileCache();
        if (cacheKey != null && mFileCache.hasKey(cacheKey)) {
            try {
                // If the entry is evicted between hasKey and getResource, or the resource is not
                // file-backed, the exception is caught and "" is returned.
                resource = mFileCache.getResource(cacheKey);
                cachePath = ((FileBinaryResource) resource).getFile().getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cachePath;
    }

}
