/*
 * Carries the QR code image URL used to bind an official account.
 */
package com.lanvitor.fengche.marketing.model.marketing.dto;

public class BindLoginDTO {
    // 公众号二维码图片地址
    public String qrcodeUrl;
}
