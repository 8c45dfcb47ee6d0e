/*
 * Sends the real-name authentication calls of the main service, each carrying the current account
 * token as a token parameter; one lazily created instance is shared through getIntance.
 */
package com.lanvitor.sdk.wallet.api;

import android.content.Context;

import com.lanvitor.sdk.wallet.api.model.AuthenticateModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证RestAPI调用类。
 */
public class AuthenticateRestClient extends AbstractCheniuRestClient {

	private static AuthenticateRestClient instance;


	private AuthenticateRestClient() {
		super();
	}


	/**
	 * Creates the single instance on the first call and returns that same one afterwards.
	 */
	public static AuthenticateRestClient getIntance(){
		if(instance==null){
			instance = new AuthenticateRestClient();
		}
		return instance;
	}

	public void getMyData(Context context, AbstractRestClient.ResponseCallBack back){
		Map<String, Object> params = new HashMap<>();
		params.put("token", getUserToken(context));
		// Only this call parses the data, with AuthenticateModel as the model class; the other
		// calls hand back the Response without a model.
		requestObject(context,AbstractRestClient.METHOD_POST,"authenticate/get_my_data", params, AuthenticateModel.class,back);
	}




	/**
	 * 保存实名认证
	 */
	public void applyAuthenticate(Context context, Map<String, Object> params, AbstractRestClient.ResponseCallBack callBack){
		// Adds token to the caller's map in place, so the map must be non-null and modifiable.
		params.put("token", getUserToken(context));
		post("user/authenticate/apply",params,callBack);
	}


	/**
	 * 取消审核申请
	 */
	public void cancelAuthenticate(Context context, AbstractRestClient.ResponseCallBack back){
		Map<String,Object> params = new HashMap<>();
		params.put("token", getUserToken(context));
		post("authenticate/cancel",params,back);
	}



	/**
	 * 获取实名认证审核信息
	 */
	public void getMyAuthenticate(Context context, AbstractRestClient.ResponseCallBack back){
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("token", getUserToken(context));
		post("authenticate/get_my_authenticate",params, back);
	}

}
