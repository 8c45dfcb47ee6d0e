/*
 * Constants for the picture-library screen: a header prompt and a maximum count of 8.
 */
package com.lanvitor.fengche.marketing.specialcar.businessconst;

public interface PicLibConst {

    String HEADER_TEXT = "最多可选8辆，每辆车取首图分享至朋友圈";

    int MAX_COUNT = 8;
}
