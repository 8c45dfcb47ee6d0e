/*
 * Integer flags that tell which page a poster action came from, with -1 as the default.
 */
package com.lanvitor.fengche.fcwebviewlibrary.poster;

public class TowerSupportPosterConstant {

    //用于区分海报功能上所调用的页面，比如点tangecheButton和打开编辑页
    public static final int PARAM_POSTER_DEFAULT = -1;
    public static final int PARAM_POSTER_TANGECHE_PAGE = 0;
    public static final int PARAM_POSTER_EDIT_PAGE = 1;
}
