/*
 * Passes template lookup and online watermark generation straight to MarketClient, so results and
 * failures reach the caller unchanged.
 */
package com.lanvitor.fengche.lib.multipic.defaultimpl;

import com.lanvitor.fengche.lib.multipic.entity.gson.OnlineTemplatePic;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicTemplate;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.fengche.lib.multipic.external.ITemplateService;
import com.lanvitor.fengche.lib.multipic.network.MarketClient;

import java.util.List;

/**
 * 文字水印服务默认实现：
 * 获取模板或是在线生成水印信息
 */
public class DefaultTemplateService implements ITemplateService {

    /**
     * 获取模板信息
     *
     * @param carIds      carId的数组
     * @param categoryId  水印分类id
     * @param locationId  标签水印显示位置
     * @param picTemplate 获取文字水印的回调
     */
    @Override
    public void onGetTemplates(List<String> carIds, final String categoryId, final String locationId,
                               final DataCallback<PicTemplate> picTemplate) {

        // The caller's callback is handed over unwrapped; MarketClient calls it directly.
        MarketClient.getPicTemplate(carIds, categoryId, locationId, picTemplate);

    }

    /**
     * 在线生成水印图片
     *
     * @param type     生成图片所用的模板类型（默认实现中未使用）
     * @param callback 在线生成图片的回调
     */
    @Override
    public void applyOnlineTemplate(int type, List<String> onlineTemplatePic, List<String> picTemplate, String templateIds, boolean isTangeche, final DataCallback<OnlineTemplatePic> callback) {

        // The two lists, templateIds and isTangeche are forwarded in the same order and meaning;
        // only type is left out.
        MarketClient.getOnlineTemplatePics(onlineTemplatePic, picTemplate, templateIds, isTangeche, callback);

    }

}
