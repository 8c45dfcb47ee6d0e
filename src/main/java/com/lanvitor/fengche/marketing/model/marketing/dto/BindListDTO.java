/*
 * Carries the authorized official-account list in one public field, which stays null until
 * assigned.
 */
package com.lanvitor.fengche.marketing.model.marketing.dto;

import com.lanvitor.fengche.marketing.model.marketing.remotemodel.AccountDetail;

import java.util.List;

public class BindListDTO {

    // 已授权公众号列表
    public List<AccountDetail> bindList;
}
