/*
 * Turns a failed HTTP call into the standard response shape. It does this by reading the error
 * body of an HttpFailureException and parsing it with a plain Gson. ResponseError.error calls it
 * and treats null as "not a server error".
 */
package com.lanvitor.fengche.fcnetwork.res;

import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import com.google.gson.Gson;

import retrofit2.ext.HttpFailureException;

@Keep
class ErrorResponse extends StandRespS<String> {

	@Nullable
	static ErrorResponse mapErrorRes(Throwable throwable) {
		ErrorResponse errorRes = null;
		// Any throwable that is not an HttpFailureException, null included, gives null right away.
		if (throwable == null || !(throwable instanceof HttpFailureException)) {
			return null;
		}
		try {
			HttpFailureException httpFailureException = (HttpFailureException) throwable;
			if (httpFailureException.getResponse() == null || httpFailureException.getResponse().errorBody() == null) {
				return null;
			}
			// string() reads the error body and consumes it, so the body cannot be read a second
			// time elsewhere.
			String errorDetail = httpFailureException.getResponse().errorBody().string();
			errorRes = new Gson().fromJson(errorDetail, ErrorResponse.class);
		} catch (Exception e) {
			// An I/O or parse failure is printed, and errorRes stays null. The caller therefore
			// sees the same result as for a non-HTTP failure.
			e.printStackTrace();
		}

		return errorRes;
	}

}
