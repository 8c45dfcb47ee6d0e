/*
 * Caps selection at 8; HEADER_TEXT repeats that 8, so change both together.
 */
package com.lanvitor.sass.themecart.businessconst;

/**
 * 图库配置
 */

public interface PicLibConst {
    int MAX_COUNT = 8;
    String HEADER_TEXT="最多可选8辆，每辆车取首图分享至朋友圈";
}
