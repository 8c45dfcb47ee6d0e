/*
 * Holds a share URL, picture and QR-code flag; strings start empty, the flag false.
 */
package com.lanvitor.fengche.marketing.model.newmarketing;

public class MiniProgramShareDTO {

    /**
     * 链接
     */
    public String shareUrl = "";

    /**
     * 图片
     */
    public String sharePic = "";

    /**
     * 是否有二维码
     */
    public boolean hasQRCode = false;
}
