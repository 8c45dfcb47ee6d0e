/*
 * Queries bank, province, city and branch data from a separate bank service whose base URL
 * replaces the default one. One instance is created lazily by getInstance and reused. The hot list
 * goes through requestObject with BankData as the model class; provinces, cities and branches go
 * through requestObjectList with Option, each narrowed by codes formatted into the path.
 */
package com.lanvitor.sdk.wallet.api;

import com.lanvitor.android.sdk.wallet.api.AbstractRestClient;

import android.content.Context;

import com.lanvitor.sdk.wallet.api.model.BankData;
import com.lanvitor.android.sdk.wallet.api.model.Option;
import com.lanvitor.android.sdk.wallet.api.Constant;

/**
 * 获取银行及支行信息的RestAPI调用类。
 */
public class BankDataRestClient extends AbstractRestClient {
	private static BankDataRestClient instance;
    private Context appContext;
    /**
     * In the path templates each %s is filled in order: bank code B and province code P give
     * v1/banks/B/provinces/P/cities.
     */
    private final String withHotUrl = "v1/banks/with_hot";
	private final String provincesUrl = "v1/banks/%s/provinces";
	private final String citiesUrl = "v1/banks/%s/provinces/%s/cities";
	private final String subbranchesUrl = "v1/banks/%s/cities/%s/subbranches";

	private BankDataRestClient() {
		super();
	}

	/**
	 * Only the first call stores an application context; later calls ignore their argument.
	 */
	public static BankDataRestClient getInstance(Context context) {
		if(instance==null){
			instance = new BankDataRestClient();
            instance.appContext = context.getApplicationContext();
		}
		return instance;
	}

	@Override
	protected String getBaseUrl() {
		return Constant.BASE_URL_BANK;
	}

	public void getBankDataWithHot(Context context,ResponseCallBack back) {
		requestObject(context, AbstractRestClient.METHOD_GET, withHotUrl, null, BankData.class, back);
	}

	public void getProvinceByBank(Context context, String bankCode, ResponseCallBack back) {
		// No query parameters are sent; the bank code is part of the path.
		requestObjectList(context, AbstractRestClient.METHOD_GET, String.format(provincesUrl, bankCode), null, Option.class
				, back);
	}

	public void getCityByBankProvince(Context context, String bankCode,String provinceCode, ResponseCallBack back) {
		requestObjectList(context, AbstractRestClient.METHOD_GET, String.format(citiesUrl, bankCode, provinceCode), null,
				Option.class, back);
	}

	public void getBranchByBankCity(Context context, String bankCode,String cityCode, ResponseCallBack back) {
		requestObjectList(context, AbstractRestClient.METHOD_GET, String.format(subbranchesUrl, bankCode, cityCode), null,
				Option.class, back);
	}

}
