/*
 * Singleton entry point for the article SDK's HTTP calls, backed by two Retrofit proxies: one for
 * the marketing (article) host and one for the WeChat manager host. Each request method takes the
 * cold Observable from the proxy and composes IoToMainTransformer, so the call runs on the IO
 * scheduler and results arrive on the Android main thread. It then either subscribes the caller's
 * CustomObserver and returns the Subscription, or returns the Observable for the caller to
 * subscribe. Both proxies are built while the class initialises, so the hosts and client in effect
 * at that moment serve the whole process.
 */
package com.lanvitor.fengche.lib.article.network;

import com.lanvitor.fengche.lib.article.ArticleSdk;
import com.lanvitor.fengche.lib.article.model.base.Items;
import com.lanvitor.fengche.lib.article.model.base.Pager;
import com.lanvitor.fengche.lib.article.model.remotemodel.Article;
import com.lanvitor.fengche.lib.article.model.remotemodel.CollectReturn;
import com.lanvitor.fengche.lib.article.model.remotemodel.PreviewInfo;
import com.lanvitor.fengche.lib.article.model.remotemodel.ShareData;
import com.lanvitor.fengche.lib.article.model.remotemodel.Subject;
import com.lanvitor.fengche.lib.article.model.remotemodel.WeMediaBindListDTO;
import com.lanvitor.fengche.lib.article.network.api.ApiFactory;
import com.lanvitor.fengche.lib.article.network.api.ArticleApi;
import com.lanvitor.fengche.lib.article.network.api.WxMgrApi;
import com.lanvitor.fengche.lib.article.network.base.CustomObserver;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @desc: 网络请求工厂，注意使用完及时取消订阅
 */
public class BusinessFactory {
    /***
     * 单例
     */
    private static final BusinessFactory instance = new BusinessFactory();

    /**
     * Api
     */
    private final ArticleApi articleApi = ApiFactory.getArticleApi(ArticleApi.class);

    /**
     * wcmApi
     */
    private final WxMgrApi wxMgrApi = ApiFactory.getWxMgrApi(WxMgrApi.class);

    /**
     * 构造函数
     */
    private BusinessFactory() {

    }

    /**
     * 获取单例
     */
    public static BusinessFactory getInstance() {
        // The instance and both proxies are created during class initialisation, so this getter
        // needs no locking.
        return BusinessFactory.instance;
    }


    /**
     * 获取素材分类
     *
     * @param subscriber 订阅者，类型为{@link CustomObserver}
     */
    public Subscription getSubjects(CustomObserver<Response<StandRespI<Items<Subject>>>> subscriber) {
        // Subscribing here starts the request at once; the caller owns the returned Subscription
        // and must unsubscribe it, for example through SubscriptionManager.
        return articleApi.getSubjects()
                .compose(new IoToMainTransformer<Response<StandRespI<Items<Subject>>>>())
                .subscribe(subscriber);
    }

    /**
     * 获取素材分类
     */
    public Observable<Response<StandRespI<Items<Subject>>>> getSubjects() {
        // Nothing is sent until the caller subscribes, and every subscription to the returned
        // Observable issues a fresh HTTP request.
        return articleApi.getSubjects().compose(new IoToMainTransformer<Response<StandRespI<Items<Subject>>>>());
    }

    /**
     * 获取素材列表
     *
     * @param subject    分类ID
     * @param pageNo     页码
     * @param pageSize   页面大小
     * @param subscriber 订阅者，类型为{@link CustomObserver}
     */
    public Subscription getArticles(String subject, int pageNo, int pageSize,
                                    CustomObserver<Response<StandRespI<Pager<Article>>>> subscriber) {
        // subject is sent as the subjectId query parameter; Retrofit leaves out a null query
        // value, so a null subject produces a request without subjectId.
        return articleApi.getArticles(subject, pageNo, pageSize)
                .compose(new IoToMainTransformer<Response<StandRespI<Pager<Article>>>>())
                .subscribe(subscriber);
    }

    /**
     * 获取素材列表
     *
     * @param subject  分类ID
     * @param pageNo   页码
     * @param pageSize 页面大小
     */
    public Observable<Response<StandRespI<Pager<Article>>>> getArticles(String subject, int pageNo, int pageSize) {
        return articleApi.getArticles(subject, pageNo, pageSize).compose(new IoToMainTransformer<Response<StandRespI<Pager<Article>>>>());
    }

    /**
     * 获取预览信息
     *
     * @param materialId 素材ID
     * @param appId      微信ID
     * @param subscriber 订阅者，类型为{@link CustomObserver}
     */
    public Subscription getPreviewInfo(String materialId, String appId,
                                       CustomObserver<Response<StandRespI<PreviewInfo>>> subscriber) {
        // Retrofit drops null query values, so mapping null to "" keeps the parameter in the URL:
        // materialId "42" with a null appId requests /api/v1/article/materials/42/preview?appId=
        // instead of omitting appId.
        if (appId == null) {
            appId = "";
        }
        return articleApi.preview(materialId, appId)
                .compose(new IoToMainTransformer<Response<StandRespI<PreviewInfo>>>())
                .subscribe(subscriber);
    }

    /**
     * 获取分享信息
     *
     * @param materialId   素材ID
     * @param shareChannel 分享渠道
     * @param subscriber   订阅者，类型为{@link CustomObserver}
     */
    public Subscription getShareInfo(String materialId, String shareChannel,
                                     CustomObserver<Response<StandRespI<ShareData>>> subscriber) {
        // POSTs a form body to the material's share path; a null shareChannel is dropped from the
        // form by Retrofit.
        return articleApi.getShareInfo(materialId, shareChannel)
                .compose(new IoToMainTransformer<Response<StandRespI<ShareData>>>())
                .subscribe(subscriber);
    }

    /**
     * 收藏
     *
     * @param materialId 素材ID
     * @param appId      微信Id
     * @param subscriber 订阅者，类型为{@link CustomObserver}
     */
    public Subscription collect(String materialId, String appId,
                                CustomObserver<Response<StandRespI<CollectReturn>>> subscriber) {
        // Same substitution for the form field: a null appId is sent as "appId=" in the POST body
        // rather than being left out.
        if (appId == null) {
            appId = "";
        }
        return articleApi.collect(materialId, appId)
                .compose(new IoToMainTransformer<Response<StandRespI<CollectReturn>>>())
                .subscribe(subscriber);
    }

    /**
     * 获取搜索列表
     *
     * @param keyword  关键字
     * @param pageNo   页码
     * @param pageSize 页面大小
     */
    public Subscription search(String keyword, int pageNo, int pageSize,
                               CustomObserver<Response<StandRespI<Pager<Article>>>> subscriber) {
        // The host app's version name is added as a query parameter: keyword "suv", page 2, size
        // 10 gives search?q=suv&pageNo=2&pageSize=10&version=<version name>.
        return articleApi.search(keyword, pageNo, pageSize, ArticleSdk.getHostInfo().getVersionName())
                .compose(new IoToMainTransformer<Response<StandRespI<Pager<Article>>>>())
                .subscribe(subscriber);
    }

    /**
     * 获取搜索列表
     *
     * @param keyword  关键字
     * @param pageNo   页码
     * @param pageSize 页面大小
     */
    public Observable<Response<StandRespI<Pager<Article>>>> search(String keyword, int pageNo, int pageSize) {
        // The version name is read when this method runs, not when the returned Observable is
        // later subscribed.
        return articleApi.search(keyword, pageNo, pageSize, ArticleSdk.getHostInfo().getVersionName())
                .compose(new IoToMainTransformer<Response<StandRespI<Pager<Article>>>>());
    }

    /**
     * 微信公众号绑定列表<br/>
     *
     * @param subscriber 订阅者，类型为{@link CustomObserver}
     */
    public Subscription getWxBindList(CustomObserver<Response<StandRespS<WeMediaBindListDTO>>> subscriber) {
        // Goes to the WeChat manager host, and its envelope is StandRespS rather than StandRespI,
        // which is the type CustomObserver.onError inspects to pick a parser.
        return wxMgrApi.getWxBindList()
                .compose(new IoToMainTransformer<Response<StandRespS<WeMediaBindListDTO>>>())
                .subscribe(subscriber);
    }
    /**
     * 微信公众号绑定列表<br/>
     *
     */
    public Observable<Response<StandRespS<WeMediaBindListDTO>>> getWxBindList() {
        return wxMgrApi.getWxBindList()
                .compose(new IoToMainTransformer<Response<StandRespS<WeMediaBindListDTO>>>());
    }
    /**
     * IO线程的数据回调到主线程
     *
     * @param <T> 任意类型
     */
    static class IoToMainTransformer<T> implements Observable.Transformer<T, T> {

        /**
         * Reachable from BusinessFactory despite being private, because the class is nested; it
         * holds no state, and each request creates its own instance.
         */
        private IoToMainTransformer() {
        }

        @Override
        public Observable<T> call(Observable<T> tObservable) {
            // compose() invokes call(), which only forwards to transformObservable.
            return transformObservable(tObservable);
        }

        public Observable<T> transformObservable(Observable<T> tObservable) {
            // subscribeOn puts the HTTP execution on the IO pool, and observeOn delivers onNext,
            // onError and onCompleted on the main thread, so CustomObserver's error handling and
            // subscriber UI work run there.
            return tObservable.subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread());
        }
    }
}
