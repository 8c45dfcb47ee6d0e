/*
 * Points its subclasses at the main service's base URL and gives them the current account token.
 */
package com.lanvitor.sdk.wallet.api;

import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;

import android.content.Context;

import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.wallet.api.Constant;

/**
 * 主服务端的rest client 的抽象类。主要是定义baseurl。
 */
abstract public class AbstractCheniuRestClient extends AbstractRestClient {

	@Override
	protected String getBaseUrl() {
		return Constant.BASE_URL_MAIN;
	}

	/**
	 * The context argument is unused; the token is read again from the SDK account info on each
	 * call.
	 */
	public String getUserToken(Context context){
		return Sdk.getLazyPattern().getAccountInfo().getToken();
	}

}
