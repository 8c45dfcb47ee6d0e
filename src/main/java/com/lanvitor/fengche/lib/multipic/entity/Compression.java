/*
 * Carries image compression limits: a query string for server-side resizing, a maximum compress
 * width, a template width and height, and a maximum file size in kilobytes. The no-argument
 * constructor copies the public static LOCAL_ defaults into the instance fields. After that, the
 * setters change only that one instance.
 */
package com.lanvitor.fengche.lib.multipic.entity;

import java.io.Serializable;

/**
 * 类注释：图片压缩参数
 **/

public class Compression implements Serializable {

    /**
     * These statics are mutable and are read only at construction, so changing one affects objects
     * created afterwards but not existing ones. Being static, they are also not part of the
     * serialized form.
     */
    public static int LOCAL_MAX_FILE_SIZE = 700;
    public static String LOCAL_ALIYUN_PARAMS = "?x-oss-process=image/resize,w_1080/quality,Q_85";
    public static int LOCAL_MAX_COMPRESS_WIDTH = 1080;
    public static int LOCAL_MAX_TEMPLE_HEIGHT = 1920;
    public static int LOCAL_MAX_TEMPLE_WIDTH = 1080;

    /**
     * 阿里云压缩位置
     **/
    private String aliyunCompression;
    /**
     * 压缩图片限制最大宽度
     **/
    private int compressMaxWidth;
    /**
     * The constructor fills these from LOCAL_MAX_TEMPLE_HEIGHT (1920) and LOCAL_MAX_TEMPLE_WIDTH
     * (1080).
     */
    private int templateCompressHeight;
    private int templateCompressWidth;
    /**
     * 单位k
     **/
    private int compressMaxFile;

    public Compression() {
        aliyunCompression = LOCAL_ALIYUN_PARAMS;
        compressMaxWidth = LOCAL_MAX_COMPRESS_WIDTH;
        templateCompressHeight = LOCAL_MAX_TEMPLE_HEIGHT;
        templateCompressWidth = LOCAL_MAX_TEMPLE_WIDTH;
        compressMaxFile = LOCAL_MAX_FILE_SIZE;
    }

    public String getAliyunCompression() {
        return aliyunCompression;
    }

    public void setAliyunCompression(String aliyunCompression) {
        this.aliyunCompression = aliyunCompression;
    }

    public int getCompressMaxWidth() {
        return compressMaxWidth;
    }

    public void setCompressMaxWidth(int compressMaxWidth) {
        this.compressMaxWidth = compressMaxWidth;
    }

    public int getTemplateCompressHeight() {
        return templateCompressHeight;
    }

    public void setTemplateCompressHeight(int templateCompressHeight) {
        this.templateCompressHeight = templateCompressHeight;
    }

    public int getTemplateCompressWidth() {
        return templateCompressWidth;
    }

    public void setTemplateCompressWidth(int templateCompressWidth) {
        this.templateCompressWidth = templateCompressWidth;
    }

    public int getCompressMaxFile() {
        return compressMaxFile;
    }

    public void setCompressMaxFile(int compressMaxFile) {
        this.compressMaxFile = compressMaxFile;
    }
}
