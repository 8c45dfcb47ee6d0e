package com.lanvitor.fengche.lib.multipic.external;

import com.lanvitor.fengche.lib.multipic.entity.gson.OnlineTemplatePic;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicTemplate;
import com.lanvitor.lib.tangram.base.DataCallback;
import java.util.List;

public interface ITemplateService {
    void applyOnlineTemplate(int p0, List<String> p1, List<String> p2, String p3, boolean p4, DataCallback<OnlineTemplatePic> p5);
    void onGetTemplates(List<String> p0, String p1, String p2, DataCallback<PicTemplate> p3);
}
