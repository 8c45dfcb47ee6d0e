/*
 * Data-access contract for pictures, banners, themes, templates, share content and car details.
 * Each method returns nothing and delivers its result through a ResponseListener typed to the
 * response message. MeituEnv starts with a RepositoryImpl, and init or setRepo can swap in another
 * implementation.
 */
package com.lanvitor.fengche.lib.pic;

import com.lanvitor.fengche.lib.pic.model.nicephoto.ShareModelV2Msg;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TagMsg;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TemplateModelMsg;
import com.lanvitor.fengche.lib.pic.model.photoshare.SelectCarPhotoToShareModelMsg;
import com.lanvitor.fengche.lib.pic.model.picstore.BannerMsg;
import com.lanvitor.fengche.lib.pic.model.picstore.ThemeMsg;

import java.util.List;

/**
 * 可以通过set方法注入外部实现,替换掉这个类的方法
 */
public interface Repository {

    /** 获取单车图片 */
    void getPictureForSingle(boolean isTangeche, String carId, ResponseListener<TagMsg> cb);

    /** 获取多车图片 */
    void getPictureForMore(boolean isTangeche, ResponseListener<TagMsg> cb);

    /**
     * Each load method here reports its result only through the given callback.
     */
    void loadBannerList(ResponseListener<BannerMsg> cb);

    void loadTheme(String bannerId, ResponseListener<ThemeMsg> cb);

    void loadThemeList(ResponseListener<ThemeMsg> cb);

    /**
     * The multi-car and single-car variants take the same template ids, image path and hiddenTag
     * flag. hiddenTag is a boxed Boolean, so the signature accepts null.
     */
    void getTemplatePicsByMoreCar(List<String> carIds, List<String> templates, String imgPath, Boolean hiddenTag, ResponseListener<TemplateModelMsg> cb);

    void getTemplatePicsBySingleCar(String carId, List<String> templates, String imgPath, Boolean hiddenTag, ResponseListener<TemplateModelMsg> cb);

    /** 获取分享内容 */
    void getShareContent(List<String> carIds, Boolean isNewMultiShareStyle, String pathForBeauty, ResponseListener<ShareModelV2Msg> cb);

    /**
     * isDealer is passed as a String, not a boolean.
     */
    void getCarInfo(String isDealer, String carId, ResponseListener<SelectCarPhotoToShareModelMsg> cb);

    /**
     * MeituEnv.setConfigInfo calls this with the class stored under CFG_DUOTU_SHARE_API_CLASS.
     */
    void setDuotuShareAPIClass(Class<?> clz);
}
