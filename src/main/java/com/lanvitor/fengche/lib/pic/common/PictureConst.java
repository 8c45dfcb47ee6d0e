/*
 * String constants for image URLs: size suffixes for two image hosts, at a default size and a
 * share size, plus base host strings.
 */
package com.lanvitor.fengche.lib.pic.common;

public class PictureConst {

    /**
     * 默认分辨率，225*170
     */
    public static final String ALIYUN_RESOLUTION = "@225w_170h_1e_1c_2o";
    /**
     * The same 225×170 default size as the suffix above, written in the query-string form used by
     * the other host.
     */
    public static final String QINIU_RESOLUTION = "?imageView2/1/w/225/h/170";

    /**
     * 分享默认分辨率，150*150
     */
    public static final String ALIYUN_SHARE_RESOLUTION = "@150w_150h_1e_1c_2o";
    /**
     * The share size of 150×150, in the same query-string form as QINIU_RESOLUTION.
     */
    public static final String QINIU_SHARE_RESOLUTION = "?imageView2/1/w/150/h/150";

    public static final String IMAGE_REPLY_URL = "http://img.media.example/";;

    public static final String IMAGE_ALIYUN_URL = "aliyuncs.com";

    public static final String ALIYUN_NO_CDN = "http://bucket.oss.media.example/";
    public static final String ALIYUN_NO_CDN_F = "http://f.media.example/";


}
