package com.lanvitor.fengche.trademarket.compress;

import java.io.File;

/**
 * Callbacks for one compression run: onStart first, then exactly one of onSuccess or onError.
 */
public interface OnCompressListener {

    /**
     * Fired when the compression is started, override to handle in your own code
     */
    void onStart();

    /**
     * When compression finishes this method is called with the compressed file.
     *
     * @param file the compressed file
     */
    void onSuccess(File file);

    /**
     * If an error occurs {@code onError} is called with the error object
     *
     * @param e the throwable value
     */
    void onError(Throwable e);

}
