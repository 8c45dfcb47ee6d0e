package com.lanvitor.fengche.lib.article.network.api;

import com.lanvitor.fengche.lib.article.model.base.Items;
import com.lanvitor.fengche.lib.article.model.base.Pager;
import com.lanvitor.fengche.lib.article.model.remotemodel.Article;
import com.lanvitor.fengche.lib.article.model.remotemodel.CollectReturn;
import com.lanvitor.fengche.lib.article.model.remotemodel.PreviewInfo;
import com.lanvitor.fengche.lib.article.model.remotemodel.ShareData;
import com.lanvitor.fengche.lib.article.model.remotemodel.Subject;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 素材相关Api
 */
public interface ArticleApi {

    /**
     * 获得文章Subject
     */
    @GET(Api.ARTICLE_SUBJECT)
    Observable<Response<StandRespI<Items<Subject>>>> getSubjects();

    /**
     * 获得文章列表
     */
    @GET(Api.ARTICLE_MATERIALS)
    Observable<Response<StandRespI<Pager<Article>>>> getArticles(
            @Query("subjectId") String subjectId,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * 根据关键字搜索文章
     */
    @GET(Api.SEARCH)
    Observable<Response<StandRespI<Pager<Article>>>> search(@Query("q") String q,
                                                            @Query("pageNo") int pageNo,
                                                            @Query("pageSize") int pageSize,
                                                            @Query("version") String version);


    /**
     * 点击分享时调用
     */
    @FormUrlEncoded
    @POST(Api.SHARE)
    Observable<Response<StandRespI<ShareData>>> getShareInfo(
            @Path("materialId") String materialId,
            @Field("shareChannel") String shareChannel);


    /**
     * 查询预览界面信息
     */
    @GET(Api.PREVIEW)
    Observable<Response<StandRespI<PreviewInfo>>> preview(
            @Path("materialId") String materialId,
            @Query("appId") String appId);


    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST(Api.COLLECT)
    Observable<Response<StandRespI<CollectReturn>>> collect(
            @Path("materialId") String materialId,
            @Field("appId") String appId);
}
