/*
 * Keeps compression settings keyed by generated picture count and answers lookups for template
 * size, max width, max file size and OSS view parameters. initNetworkStrategy fills the map in a
 * process-wide singleton through the manager's compression service. Every static getter reads that
 * map and falls back to a default Compression when the count has no entry, so lookups work before
 * or without a download.
 */
package com.lanvitor.fengche.lib.multipic.utils;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.multipic.entity.Compression;
import com.lanvitor.fengche.lib.multipic.entity.CompressionParamsDTO;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.fengche.lib.multipic.manager.MultiPicManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 压缩策略
 */
public class CompressionStrategy {
    //生图模版
    public final static int SHARE_TYPE_PIC = 1;
    //标签
    public final static int SHARE_TYPE_TAG = 2;
    //装修后模版
    public final static int SHARE_TYPE_TEMPLATE = 3;

    /**
     * key : picNum 生成的总图片数；value : Compression 对应的一套压缩策略
     */
    private final Map<Integer, Compression> compressionsByPicNum = new LinkedHashMap<>();

    /**
     * 单例
     */
    private static volatile CompressionStrategy instance = null;

    private CompressionStrategy() {
    }

    /**
     * Double-checked locking. The volatile field ensures other threads see a fully built instance.
     */
    public static CompressionStrategy getInstance() {
        if (instance == null) {
            synchronized (CompressionStrategy.class) {
                if (instance == null) {
                    instance = new CompressionStrategy();
                }
            }
        }
        return instance;
    }

    /**
     * 获取网络压缩策略
     */
    public void initNetworkStrategy() {
        MultiPicManager.getInstance().getCompressionService().downloadCompressionStrategy(new DataCallback<List<CompressionParamsDTO>>() {
            @Override
            public void onSuccess(List<CompressionParamsDTO> compressionParamsDTOS) {
                storeCompressions(compressionParamsDTOS);
            }

            // On failure the map is left as it was, so getters keep using earlier entries or the
            // defaults.
            @Override
            public void onFailure(String msg, Throwable error) {

            }
        });
    }

    /**
     * 存储压缩策略
     *
     * @param compressionParamsDTOS 存储在compressionsByPicNum中
     */
    private void storeCompressions(List<CompressionParamsDTO> compressionParamsDTOS) {
        if (compressionParamsDTOS == null) {
            return;
        }
        // A later DTO with the same picNum overwrites an earlier one. Entries from previous
        // downloads stay unless they are replaced.
        for (CompressionParamsDTO compressionParamsDTO : compressionParamsDTOS) {
            compressionsByPicNum.put(compressionParamsDTO.getPicNum(), compressionParamsDTO.getCompression());
        }
    }

    /**
     * @param picNum 拼图模板左上角生成的个数
     * @return 对应的压缩策略
     */
    public static Compression getCompression(int picNum) {
        Compression compression = CompressionStrategy.getInstance().compressionsByPicNum.get(picNum);
        //如果没有设置压缩策略就给一个默认的压缩策略
        if (compression == null) {
            compression = new Compression();
        }
        return compression;
    }

    public static int getTemplateWidth(int picNum) {
        return getCompression(picNum).getTemplateCompressWidth();
    }

    public static int getTemplateHeight(int picNum) {
        return getCompression(picNum).getTemplateCompressHeight();
    }

    public static int getCompressionWidth(int shareType, int picNum) {
        int result = 0;
        result = getCompression(picNum).getCompressMaxWidth();
        return result;
    }

    public static int getCompressionMaxFile(int picNum) {
        int compressMaxFile = getCompression(picNum).getCompressMaxFile();
        // A zero or negative value from the network falls back to the local default size.
        if (compressMaxFile <= 0) {
            compressMaxFile = Compression.LOCAL_MAX_FILE_SIZE;
        }
        return compressMaxFile;
    }

    /**
     * url must be non-null. A url already carrying x-oss-process is returned as is. Otherwise the
     * picNum's aliyun params are appended, or LOCAL_ALIYUN_PARAMS when those are empty, e.g. when
     * nothing was downloaded.
     */
    public static String compressToView(int picNum, String url) {
        if (url.contains("x-oss-process")) {
            return url;
        }
        String aliyunParams = Compression.LOCAL_ALIYUN_PARAMS;
        if (!TextUtils.isEmpty(getCompression(picNum).getAliyunCompression())) {
            aliyunParams = getCompression(picNum).getAliyunCompression();
        }
        return url + aliyunParams;
    }

    /**
     * Drops everything from ?x-oss-process on, e.g. a.jpg?x-oss-process=image/resize becomes
     * a.jpg. A null url, or one without that marker, comes back unchanged.
     */
    public static String removeAliResize(String url) {
        if (url != null && url.contains("?x-oss-process")) {
            String[] strs = url.split("\\?x-oss-process");
            return strs[0];
        }
        return url;
    }
}
