/*
 * Reports a poster edit result: the poster image string on success, or failure.
 */
package com.lanvitor.fengche.lib.poster.interfaces;

public interface IPosterModify {

    void onPosterModifySuccess(String posterImage);

    void onPosterModifyFailure();
}
