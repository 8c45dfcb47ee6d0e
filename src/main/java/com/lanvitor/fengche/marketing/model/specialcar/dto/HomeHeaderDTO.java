/*
 * Response body of the default car list request: one subject banner image and a ShopSaler.
 */
package com.lanvitor.fengche.marketing.model.specialcar.dto;

import com.lanvitor.fengche.marketing.model.specialcar.ShopSaler;
import com.lanvitor.fengche.marketing.model.specialcar.SubjectImg;

public class HomeHeaderDTO {

    public SubjectImg subjectCarBannerDTO;

    public ShopSaler shopSaler;

}
