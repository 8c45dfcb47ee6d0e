/*
 * Bundles one SubjectImg and one ShopSaler into a single home-header object.
 */
package com.lanvitor.sass.themecart.model.dto;

import com.lanvitor.sass.themecart.model.ShopSaler;
import com.lanvitor.sass.themecart.model.SubjectImg;

public class HomeHeaderDTO {
    public SubjectImg subjectCarBannerDTO;
    public ShopSaler shopSaler;
}
