/*
 * Builds one OkHttp and Retrofit stack per client instance and wraps it in helpers that send GET,
 * POST, PUT, DELETE and multipart calls to paths relative to a base URL chosen by the subclass.
 * Every request passes through a network interceptor that adds app name, build, user agent and
 * account token headers, then through a logger. The raw calls take a Retrofit callback;
 * requestObject, requestObjectList and doRequest wrap the body in a Response and report to a
 * ResponseCallBack, whose onFailure gets a null Response when the call itself failed. All calls
 * are enqueued and finish asynchronously.
 */
package com.lanvitor.sdk.wallet.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.sdk.wallet.api.model.JsonConvertable;
import com.lanvitor.sdk.wallet.api.model.ListResult;
import com.lanvitor.sdk.wallet.utils.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.ext.HttpLoggingInterceptor;
import retrofit2.ext.OrgJsonResponseBodyConverters;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

abstract public class AbstractRestClient {

	/**
	 * Page size used to guess whether more list data exists; see createListResult.
	 */
	public final static int PAGE_SIZE = 40;

	/**
	 * Method codes accepted by requestObject, requestObjectList and doRequest.
	 */
	protected static final int METHOD_GET = 0;
	protected static final int METHOD_POST = 1;
	protected static final int METHOD_DELETE = 2;
	protected static final int METHOD_PUT = 3;

	private final OkHttpClient httpClient;
	protected final BasicHttpService mBasicHttpService;

	/**
	 * Shared empty map used when a caller passes no params; nothing in this class puts entries
	 * into it.
	 */
	private final static Map<String, Object> defaultParams = new HashMap<>();

	public AbstractRestClient() {

		// As a network interceptor it adds these headers to every request sent on the wire,
		// including followed redirects. Values are read at send time, so a new token applies to
		// the next request without rebuilding the client.
		Interceptor requestFilter = new Interceptor() {
			@Override
			public okhttp3.Response intercept(Chain chain) throws IOException {
				// The version code becomes both the AppBuild header and the User-Agent suffix:
				// code 42 gives AppBuild 42 and User-Agent Android_42.
				String agent = "" + CommonUtils.getVersionCode(Sdk.getHostInfo().getApplication());
				okhttp3.Request request = chain.request();
				request = request.newBuilder().header("AppName",Sdk.getHostInfo().getAppName())
					.header("AppBuild", agent)
					.header("User-Agent", "Android_" + agent)
					.header("Authorization","Token token=" + Sdk.getLazyPattern().getAccountInfo().getToken()).build();
				return chain.proceed(request);
			}
		};

		// Full request and response bodies are logged only when the host app is a debuggable
		// build; otherwise only request and response lines are logged.
		boolean debuggable = (Sdk.getHostInfo().getApplication().getApplicationInfo().flags
			& ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		HttpLoggingInterceptor.Level logLevel = debuggable
			? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.BASIC;

		TrustManagerDelegate trustManagerDelegate = new TrustManagerDelegate().trustWhatSystemTrust();
		// Connect, read and write each time out after 15 seconds.
		httpClient = new OkHttpClient
			.Builder().connectTimeout(15000, TimeUnit.MILLISECONDS)
			.readTimeout(15000, TimeUnit.MILLISECONDS)
			.writeTimeout(15000,TimeUnit.MILLISECONDS)
			.addNetworkInterceptor(requestFilter)
			.addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(logLevel))
			.sslSocketFactory(trustManagerDelegate.createSSLSocketFactory(), trustManagerDelegate)
			.hostnameVerifier(OkHostnameVerifier.INSTANCE).build();

		// getBaseUrl runs inside this constructor, before any subclass field initializers, so an
		// override must not depend on subclass instance fields. Retrofit needs a base URL that
		// ends in a slash, hence the one appended here.
		String baseUrl = getBaseUrl();
		if (!baseUrl.endsWith("/")) {
			baseUrl += "/";
		}

		// Bodies are converted to org.json objects, which every service method returns.
		Retrofit retrofit = new Retrofit.Builder()
			.addConverterFactory(new OrgJsonResponseBodyConverters())
			.client(httpClient)
			.baseUrl(baseUrl).build();

		mBasicHttpService = retrofit.create(BasicHttpService.class);
	}

	@NonNull
	private static Map<String, Object> sanitizeParams(@Nullable Map<String, Object> params) {
		if (params == null) {
			params = defaultParams;
		} else {
			for (Map.Entry<String, Object> entry : new ArrayList<>(params.entrySet())) {

				if (entry.getValue() == null || entry.getKey() == null) {
					params.remove(entry.getKey());
				}
			}
		}
		return params;
	}

	/**
	 * Each raw helper cleans the params, enqueues the call with the given Retrofit callback and
	 * returns the call so the caller can cancel it.
	 */
	public Call<JSONObject> get(String path, Map<String, Object> params, Callback<JSONObject> callback) {
		Call<JSONObject> call = mBasicHttpService.get(path, sanitizeParams(params));
		call.enqueue(callback);
		return call;
	}

	public Call<JSONObject> delete(String path, Map<String, Object> params, Callback<JSONObject> callback) {
		Call<JSONObject> call = mBasicHttpService.delete(path, sanitizeParams(params));
		call.enqueue(callback);
		return call;
	}

	public Call<JSONObject> put(String path, Map<String, Object> params, Callback<JSONObject> callback) {
		Call<JSONObject> call = mBasicHttpService.put(path, sanitizeParams(params));
		call.enqueue(callback);
		return call;
	}

	public Call<JSONObject> post(String path, Map<String, Object> params, Callback<JSONObject> callback) {
		@NonNull Map<String, Object> nonNullParams = sanitizeParams(params);
		Call<JSONObject> call = mBasicHttpService.post(path, nonNullParams);
		call.enqueue(callback);
		return call;
	}

	public Call<JSONObject> postMultipart(String path, Map<String, Object> params, Callback<JSONObject> callback) {
		@NonNull Map<String, Object> nonNullParams = sanitizeParams(params);
		Call<JSONObject> call = mBasicHttpService.postMultipart(path, nonNullParams);
		call.enqueue(callback);
		return call;
	}

	/**
	 * 将URL指定的结果以OBJECT的形式返回。
	 */
	protected void requestObject(final Context appContext,
								 int method, String path, Map<String, Object> params,
								 final Class<? extends JsonConvertable> clazz,
								 final AbstractRestClient.ResponseCallBack callBack) {
		// Success needs both a successful Response and a data field that is a JSONObject. That
		// object is parsed by a new clazz instance, which needs a public no-argument constructor,
		// and the result is stored as the Response model before onSuccess. Missing or non-object
		// data calls onFailure with no throwable; a parse error calls it with the exception.
		Callback<JSONObject> respCallBack = new Callback<JSONObject>() {
			@Override
			public void onResponse(Call<JSONObject> call, retrofit2.Response<JSONObject> response) {
				Response resp = Response.fromJson(response.body());
				if (resp.isSuccess()) {
					try {
						if ((null == resp.getData()) || !(resp.getData() instanceof JSONObject)) {
							Log.e("AbstractRestClient", "Object not found.");
							callBack.onFailure(resp, null);
							return;
						}
						JSONObject object = (JSONObject) resp.getData();
						Object result = clazz.newInstance().fromJson(appContext,object);
						resp.setModel(result);
						callBack.onSuccess(resp);
					} catch (Exception e) {
						Log.e("AbstractRestClient", "create Object failed.", e);
						callBack.onFailure(resp, e);
					}
				} else {
					callBack.onFailure(resp, null);
				}
			}

			@Override
			public void onFailure(Call<JSONObject> call, Throwable t) {
				// Transport failures carry no Response, so callers can tell them apart by the null
				// first argument.
				callBack.onFailure(null,t);
			}
		};

		// Only METHOD_GET and METHOD_POST send anything here.
		if (METHOD_GET == method) {
			get(path, params, respCallBack);
		} else if (METHOD_POST == method) {
			post(path, params, respCallBack);
		}
	}

	/**
	 * 将JSONArray中的每一项解析为clazz类型的对象，以列表返回。
	 */
	protected List<Object> parseList(Context appContext, JSONArray arrArray, Class<? extends JsonConvertable> clazz) throws Exception {
		// Each element goes to a new clazz instance. optJSONObject yields null for an element that
		// is not an object, and that null is passed on to fromJson. The first failing element ends
		// the whole parse by rethrowing.
		int length = arrArray.length();
		List<Object> result = new ArrayList<>(length);
		for (int i = 0; i < length; i++) {
			try {
				result.add(clazz.newInstance().fromJson(appContext,arrArray.optJSONObject(i)));
			} catch (Exception e) {
				Log.e("AbstractRestClient", "create Object failed.", e);
				throw e;
			}
		}
		return result;
	}

	/**
	 * 处理流程如下：
	 * 1.生成一个ListResult<Object>，并且填入list；
	 * 2.判断list中的内容大小，为0则为无更多数据，有值则判断是否为PAGE_SIZE的倍数，如果是，则暂时也是有可能还有更多数据。
	 */
	protected ListResult<Object> createListResult(List<Object> list) {
		ListResult<Object> result = new ListResult<Object>();
		result.setList(list);
		// For example, 40 or 80 items give true, while 39 or 0 give false.
		result.setHasMore((0 != result.getList().size() && 0 == (result.getList().size() % PAGE_SIZE)));
		return result;
	}

	/**
	 * 将返回的列表类型数据以列表的方式返回。
	 */
	protected Call<JSONObject> requestObjectList(final Context context, int method, final String path,
												 Map<String, Object> params,
												 final Class<? extends JsonConvertable> clazz,
												 final ResponseCallBack callBack,
												 final String ... decls) {
		final String url = path;
		Callback<JSONObject> respCallBack = new Callback<JSONObject>() {
			@Override
			public void onResponse(Call<JSONObject> call, retrofit2.Response<JSONObject> response) {
				Log.d("AbstractRestClient",
					"requestObjectList<" + clazz.getSimpleName() + "> from URL<" + url + "> success. resp=" + response.toString());
				Response resp = Response.fromJson(response.body());

				// Example for the key: path v1/banks/ABC/provinces reads the array under provinces
				// unless decls[0] is given. Data of any other type fails the cast, which the catch
				// turns into onFailure with the exception.
				if (resp.isSuccess() && (null != resp.getData())) {
					try {
						// the list key defaults to the last path segment of the URL
						JSONArray content = (resp.getData() instanceof JSONArray) ? ((JSONArray) resp.getData())
							: ((JSONObject) resp.getData())
							.getJSONArray((0 < decls.length) ? decls[0] : path.substring(path.lastIndexOf('/') + 1));
						ListResult<Object> result = AbstractRestClient.this
							.createListResult(AbstractRestClient.this.parseList(context, content, clazz));
						// count and newOrderNum are read from the top-level body, not from data; a
						// missing count gives -1 and a missing newOrderNum gives 0.
						result.setTotal(response.body().optInt("count", -1));
						result.setNewOrderNum(response.body().optInt("newOrderNum", 0));
						resp.setModel(result);
						callBack.onSuccess(resp);

					} catch (Exception e) {
						Log.e("AbstractRestClient", "process error.", e);
						callBack.onFailure(resp, e);
					}
				} else {
					callBack.onFailure(resp, null);
				}
			}

			@Override
			public void onFailure(Call<JSONObject> call, Throwable t) {
				callBack.onFailure(null, t);
			}
		};

		// Stays null when method is neither GET nor POST.
		Call<JSONObject> realEntity = null;
		if (METHOD_GET == method) {
			realEntity = get(path, params, respCallBack);
		} else if (METHOD_POST == method) {
			realEntity = post(path, params, respCallBack);
		}
		return realEntity;
	}

	/**
	 * Passes the Response to onSuccess or onFailure by its success flag without parsing data. A
	 * null callBack is allowed and the request is still sent. All four method codes are
	 * dispatched.
	 */
	public void doRequest(int method, String path, Map<String, Object> params,
                               final ResponseCallBack callBack) {
		Callback<JSONObject> respCallBack = new Callback<JSONObject>() {
			@Override
			public void onResponse(Call<JSONObject> call, retrofit2.Response<JSONObject> response) {
				if (null != callBack) {
					Response resp = Response.fromJson(response.body());
					if (resp.isSuccess()) {
						callBack.onSuccess(resp);
					} else {
						callBack.onFailure(resp, null);
					}
				}
			}

			@Override
			public void onFailure(Call<JSONObject> call, Throwable t) {
				if (null != callBack) {
					callBack.onFailure(null, t);
				}
			}
		};

		if (METHOD_GET == method) {
			get(path, params, respCallBack);
		} else if (METHOD_POST == method) {
			post(path, params, respCallBack);
		} else if (METHOD_DELETE == method  ) {
            delete(path, params, respCallBack);
        } else if (METHOD_PUT == method ) {
            put(path, params, respCallBack);
        }
	}

	/**
	 * These overloads differ from the raw helpers above only in taking a ResponseCallBack, which
	 * sends them through doRequest.
	 */
	public void get(String path, Map<String, Object> params, ResponseCallBack back) {
		doRequest(METHOD_GET, path, params, back);
	}

	public void delete(String path, Map<String, Object> params, ResponseCallBack back) {
		doRequest(METHOD_DELETE, path, params, back);
	}

	public void post(String path, Map<String, Object> params, ResponseCallBack back) {
		doRequest(METHOD_POST, path, params, back);
	}

	public void put(String path, Map<String, Object> params, ResponseCallBack back) {
		doRequest(METHOD_PUT, path, params, back);
	}

	/**
	 * Called once from the constructor to set the Retrofit base URL.
	 */
	protected abstract String getBaseUrl();

	/**
	 * http的接口定义。
	 */
	public interface BasicHttpService {

		@DELETE
		Call<JSONObject> delete(@Url String path, @QueryMap Map<String, Object> aParams);

		@GET
		Call<JSONObject> get(@Url String path, @QueryMap Map<String, Object> aParams);

		@FormUrlEncoded
		@POST
		Call<JSONObject> post(@Url String path, @FieldMap Map<String, Object> aParams);

		@Multipart
		@POST
		Call<JSONObject> postMultipart(@Url String path, @PartMap Map<String, Object> aParams);

		@FormUrlEncoded
		@PUT
		Call<JSONObject> put(@Url String path, @FieldMap Map<String, Object> aParams);
	}

	/**
	 * onFailure gets a null Response for transport errors, and a Response, with or without a
	 * throwable, for failures reported by the server or met while parsing.
	 */
	public interface ResponseCallBack {
		void onSuccess(Response response);

		void onFailure(Response response, Throwable t);
	}
}
