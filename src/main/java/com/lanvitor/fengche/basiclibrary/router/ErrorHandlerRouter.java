/*
 * Passes a response error and its context to the shared common error handler, and does nothing
 * when the error is null.
 */
package com.lanvitor.fengche.basiclibrary.router;

import android.content.Context;

import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;

@SuppressWarnings("unused")
public class ErrorHandlerRouter {
    public static void errorHandler(Context mActivity, ResponseError error) {
        if (error == null) {
            return;
        }
        ErrorHandler.commonError(mActivity, error);
    }
}
