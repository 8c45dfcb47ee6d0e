/*
 * Home-page event callbacks: a list-mode switch with its large-picture flag, plus two clicks.
 */
package com.lanvitor.sass.themecart.home.interfaces;

public interface OnHomePageListener {

    void onListModeChanged(boolean isLargePicMode);

    void onClickEmptyLayout();

    void onClickSelectPic();
}
