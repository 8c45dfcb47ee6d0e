/*
 * Static holder for the poster library's init object; PosterRetrofitFactory and PictureSaveHandler
 * read it.
 */
package com.lanvitor.fengche.lib.poster;

import com.lanvitor.fengche.lib.poster.interfaces.PosterLibBaseInit;

public class PosterLibAppProxy {
    public static PosterLibBaseInit mPslInit;

    public static void init(PosterLibBaseInit init){
        mPslInit =  init;
    }
}
