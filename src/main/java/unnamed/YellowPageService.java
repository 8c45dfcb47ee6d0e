package unnamed;

import com.lanvitor.fengche.channel.yellowpage.model.Area;
import com.lanvitor.fengche.channel.yellowpage.model.BaseModel;
import com.lanvitor.fengche.channel.yellowpage.model.Markets;
import com.lanvitor.fengche.channel.yellowpage.model.Shops;
import com.lanvitor.fengche.channel.yellowpage.model.YellowPageIndex;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit definitions for the yellow page endpoints. Every response is wrapped in BaseModel.
 */
public interface YellowPageService {

    /**
     * 黄页首页
     */
    @GET("yellowpage/index")
    Call<BaseModel<YellowPageIndex>> getIndex();

    /**
     * 根据id获取店铺
     *
     * @param id         id
     * @param pageNumber 页码值
     * @param pageSize   每页获得的结果数量
     */
    @GET("yellowpage/shops")
    Call<BaseModel<Shops>> getShops(@Query("id") String id, @Query("page") int pageNumber, @Query("size") int pageSize);

    /**
     * 搜索店铺
     *
     * @param keyword      搜索的关键字
     * @param requestAreas parameter参数
     * @param pageNumber   页码值
     * @param pageSize     每页获得的结果数量
     * @param first        first参数
     */
    @GET("yellowpage")
    Call<BaseModel<Shops>> searchShops(@Query("keyword") String keyword,
                                       @Query("parameter") String requestAreas, @Query("page") int pageNumber,
                                       @Query("size") int pageSize, @Query("first") String first);

    /**
     * 获取区域信息
     *
     * @param parameter   parameter参数
     * @param parent_code parent_code参数
     * @param onlyCode    national参数
     */
    @GET("filter_screening")
    Call<BaseModel<Area>> getAreas(@Query("parameter") String parameter, @Query("parent_code") String parent_code,
                                   @Query("national") String onlyCode);


    @GET("yellowpage/markets")
    Call<BaseModel<Markets>> getMarkets(@Query("token") String access_token, @Query("cityName") String cityName, @Query("cityCode") String cityCode);
}
