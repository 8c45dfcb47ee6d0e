/*
 * Provides picture templates and online template pictures for the Tgc2b variant by forwarding each
 * call to Tgc2bMarketClient. The caller's callback is handed straight to the client, which reports
 * the result.
 */
package com.lanvitor.fengche.lib.multipic.specimpl;

import com.lanvitor.fengche.lib.multipic.entity.gson.OnlineTemplatePic;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicTemplate;
import com.lanvitor.lib.tangram.base.DataCallback;
import com.lanvitor.fengche.lib.multipic.external.ITemplateService;
import com.lanvitor.fengche.lib.multipic.network.Tgc2bMarketClient;

import java.util.List;

public class Tgc2bTemplateService implements ITemplateService {
    @Override
    public void onGetTemplates(List<String> onlineTemplateIds, String typeId, String carType, DataCallback<PicTemplate> callback) {
        Tgc2bMarketClient.getPicTemplate(onlineTemplateIds, typeId, carType, callback);
    }

    /**
     * templateId is not forwarded. The client receives the template list, urls, cmCode and
     * detect-point flag in that order.
     */
    @Override
    public void applyOnlineTemplate(int templateId, List<String> picTemplates, List<String> urls, String cmCode, boolean hasDetactPointService, DataCallback<OnlineTemplatePic> callback) {
        Tgc2bMarketClient.getOnlineTemplatePics(picTemplates, urls, cmCode, hasDetactPointService, callback);
    }
}
