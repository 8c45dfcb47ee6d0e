/*
 * Builds a 16-character code from eight two-character slots held in one shared, lazily created
 * instance. The setters fill slots 0 to 4 and return this so calls can be chained. getSpmString
 * joins all eight slots and writes "00" for any slot not set. Because the instance is shared,
 * init() clears earlier values. For example, init().setCarType(true).setTemplateId("5") gives "01"
 * + "00" + "05" + five "00"s = "0100050000000000".
 */
package com.lanvitor.fengche.lib.pic.util;

/**
 * spm 拼接的16位字符串，由 8 段两位字符组成，未设置的段填 00
 * 各段含义为：
 * 第0段 车型对照功能，00-无内容，01-有内容
 * 第1段 价格模糊，00-无内容，01-有内容
 * 第2段 模板ID，00-无内容
 * 第3段 文案ID，00-无内容
 * 第4段 标签ID，00-无内容
 */
public class SpmUtils {
    private String mSpm[];
    private static SpmUtils sInstance;

    /**
     * 获取单例
     *
     * @return SpmUtils实例
     */
    public static SpmUtils getInstance() {
        // Delegates to the one-argument overload with null; the extra value has no effect on the
        // instance returned.
        return SpmUtils.getInstance(null);
    }

    /**
     * 获取单例
     *
     * @return SpmUtils实例
     */
    public static SpmUtils getInstance(String extra) {
        // The first call creates the instance, and every later call returns the same object with
        // its slots as they were left.
        if (sInstance == null) {
            sInstance = new SpmUtils();
        }
        return sInstance;
    }

    private String FILL_NULL = "00";

    private SpmUtils() {
        init();
    }

    public SpmUtils init() {
        // A fresh array drops all earlier slot values; unset slots stay null until getSpmString
        // fills them.
        mSpm = new String[8];
        return this;
    }

    public SpmUtils setCarType(boolean hasContent) {
        mSpm[0] = hasContent ? "01" : "00";
        return this;
    }

    public SpmUtils setDimPrice(boolean hasContent) {
        mSpm[1] = hasContent ? "01" : "00";
        return this;
    }

    /**
     * Only single-character ids are padded ("7" becomes "07"). Longer values are stored as they
     * are, so "123" makes the result 17 characters.
     */
    public SpmUtils setTemplateId(String spm) {
        if (spm.length() == 1) {
            spm = "0" + spm;
        }
        mSpm[2] = spm;
        return this;
    }

    public SpmUtils setEnableTemplate(boolean hasTemplate) {
        return setTemplateId(hasTemplate ? "1" : "0");
    }

    public SpmUtils setCopyWritingID(String spm) {
        // A null id is stored as "00", the same as an unset slot.
        if (spm == null) {
            spm = FILL_NULL;
        }
        if (spm.length() == 1) {
            spm = "0" + spm;
        }
        mSpm[3] = spm;
        return this;
    }

    public SpmUtils setTagId(String spm) {
        if (spm == null) {
            spm = FILL_NULL;
        }
        if (spm.length() == 1) {
            spm = "0" + spm;
        }
        mSpm[4] = spm;
        return this;
    }

    public String getSpmString() {
        StringBuffer sb = new StringBuffer();
        for (String spm : mSpm) {
            // Null slots print as "00", so the result is always eight slots wide even when no
            // setter ran.
            if (spm == null) {
                spm = FILL_NULL;
            }
            sb.append(spm);
        }
        return sb.toString();
    }
}
