/*
 * Declares the comment endpoints as a Retrofit interface: posting a comment, paging a seller's
 * comments, loading comment page data, pushing a comment message and fetching tags by score. Every
 * call is marked @StandardResponse and answers with a StdResponse or StdResponse2 wrapper. Every
 * argument, on POST as well as GET, travels as a URL query parameter.
 */
package com.lanvitor.android.appraise.network;

import com.lanvitor.android.appraise.data.AppraiseListModel;
import com.lanvitor.android.appraise.data.CommentInfoVM;
import com.lanvitor.android.appraise.data.TagListVM;
import com.lanvitor.android.appraise.network.response_data.CommentInfoDTO;
import com.lanvitor.android.appraise.network.response_data.TagsDTO;

import retrofit2.Call;
import retrofit2.ext.StandardResponse;
import retrofit2.ext.bean.StdResponse;
import retrofit2.ext.bean.StdResponse2;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppraiseService {

    @POST("app/commentfrontcontroller/comment_V2.json")
    @StandardResponse
    Call<StdResponse<Void>> comment(@Query("salerId") String salerId, @Query("salerPhone") String salerPhone,
                                      @Query("carId") String carId, @Query("salerScore") Integer salerScore,
                                      @Query("carScore") Integer carScore, @Query("carTagIds") String carTagIds,
                                      @Query("salerTagIds") String salerTagIds, @Query("imgPath") String imgPath,
                                      @Query("commentContent") String commentContent, @Query("commentType") Integer commentType);

    /**
     * page and pageSize are primitive ints, so both are always sent.
     */
    @GET("app/commentfrontcontroller/salerCommentList.json")
    @StandardResponse
    Call<StdResponse<AppraiseListModel>> getAppraiseList(@Query("salerId") String salerId, @Query("page") int page,
                                                        @Query("pageSize") int pageSize);

    @GET("app/commentfrontcontroller/commentPageInfo_V2.json")
    @StandardResponse
    Call<StdResponse2<CommentInfoDTO, CommentInfoVM>>
        commentPageInfo(@Query("commentType") Integer commentType, @Query("salerId") String salerId,
            @Query("salerPhone") String salerPhone, @Query("carId") String carId);

    @POST("app/commentfrontcontroller/pushCommentMsg.json")
    @StandardResponse
    Call<StdResponse<Void>> pushCommentMsg(@Query("orderId") String orderId, @Query("carId") String carId,
                                                  @Query("commentType") Integer commentType, @Query("buyerId") String buyerId,
                                                  @Query("salerId") String salerId, @Query("salerInvite") Integer salerInvite);

    /**
     * Both parameters are boxed Integers, so either may be left out of the query by passing null.
     */
    @GET("app/commenttagcontroller/getTagsByScore.json")
    @StandardResponse
    Call<StdResponse2<TagsDTO, TagListVM>> getTagsByScore(@Query("type") Integer type, @Query("score") Integer score);
}
