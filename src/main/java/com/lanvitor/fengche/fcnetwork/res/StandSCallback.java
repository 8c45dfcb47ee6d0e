/*
 * Retrofit callback for StandRespS responses. It splits every outcome into onSuccess with the
 * unwrapped data or onFailed with a ResponseError. onResponse classifies the result through
 * parseResponse, and onFailure hands the throwable to ResponseError.error. The callOn methods let
 * other code trigger the same subclass hooks without a Retrofit call.
 */
package com.lanvitor.fengche.fcnetwork.res;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class
StandSCallback<T> implements Callback<StandRespS<T>> {

	@Override
	public void onResponse(Call<StandRespS<T>> call, Response<StandRespS<T>> response) {
		// A null result means parseResponse found a non-null body that reports isSuccess. That is
		// why response.body() can be dereferenced on the next line.
		ResponseError responseError = parseResponse(response);
		if (responseError == null) {
			this.onSuccess(response.body().getData());
		} else {
			this.onFailed(responseError);
		}
	}

	@Override
	public void onFailure(Call<StandRespS<T>> call, Throwable throwable) {
        // Transport failures are classified from the throwable alone. An HttpFailureException with
        // a parseable error body becomes a server error, and anything else becomes a network
        // error.
        this.onFailed(ResponseError.error(throwable));
	}

	static <T> ResponseError parseResponse(Response<StandRespS<T>> response) {
		if (response.isSuccessful()) {
			StandRespS<T> standResp = response.body();
			if (standResp != null) {
				if (standResp.isSuccess()) {
					return null;
				} else {
					// Stays at -1 when the code is null or not an integer. For example, "1001"
					// gives 1001, while "E01" gives -1.
					int serveErrorCode = -1;
					try {
						serveErrorCode = Integer.parseInt(standResp.getCode());
					} catch (Exception ignored) {

					}
					return new ResponseError.Builder()
							.setErrorCode(ResponseError.SERVE_ERROR)
							.setServeErrorCode(serveErrorCode)
							.setTraceId(standResp.getTraceId())
							.setMsgCompat(standResp.getMsgCompat())
							.build();
				}
			}
		}
		// Reached for a non-2xx status, and also for a 2xx reply whose body is null. A 204, for
		// example, comes out as NETWORK_ERROR with httpErrorCode 204 and traceId "http_failed".
		return new ResponseError.Builder()
				.setErrorCode(ResponseError.NETWORK_ERROR)
				.setHttpErrorCode(response.code())
				.setMsgCompat(response.message())
				.setTraceId("http_failed")
				.build();
	}

	/**
	 * Invokes onSuccess directly.
	 */
	public void callOnSuccess(T t) {
		onSuccess(t);
	}

	/**
	 * Invokes onFailed directly.
	 */
	public void callOnFailed(ResponseError responseError) {
		onFailed(responseError);
	}

	protected abstract void onSuccess(T t);

	protected abstract void onFailed(ResponseError responseError);

}
