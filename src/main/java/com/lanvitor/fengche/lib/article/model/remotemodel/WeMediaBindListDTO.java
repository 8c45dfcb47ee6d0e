package com.lanvitor.fengche.lib.article.model.remotemodel;

import java.util.List;

/**
 * 微信公众号绑定列表
 */
public class WeMediaBindListDTO {

    /**
     * 已绑定的公众号列表
     */
    public List<WeMedia> bindList;
}
