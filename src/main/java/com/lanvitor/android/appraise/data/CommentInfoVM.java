/*
 * Flattens a CommentInfoDTO into display strings for a seller, a shop and a car, passing each DTO
 * field through StringUtils.nonNull. Some fields are built by combining several DTO fields in the
 * constructor, and the getters only return the stored values.
 */
package com.lanvitor.android.appraise.data;

import android.text.TextUtils;

import com.lanvitor.android.appraise.network.response_data.CommentInfoDTO;
import com.lanvitor.android.appraise.utils.StringUtils;

import java.io.Serializable;

public class CommentInfoVM implements Serializable {

    private String sellerId;
    private String sellerName;
    private String headUrl;
    private String shopName;
    private String shopTitle;
    private String shopDesc;
    private String carId;
    private String coverImage;
    private String carTitle;
    private String carDesc;

    /**
     * dto must not be null, because it is dereferenced without a check.
     */
    public CommentInfoVM(CommentInfoDTO dto) {
        this.sellerId = StringUtils.nonNull(dto.salerId);
        this.sellerName = StringUtils.nonNull(dto.salerName);
        // Date and action are joined with no separator between them.
        this.shopDesc = StringUtils.nonNull(dto.actionDate) + StringUtils.nonNull(dto.action);
        this.headUrl = StringUtils.nonNull(dto.headUrl);
        this.shopName = StringUtils.nonNull(dto.shopName);
        this.carId = StringUtils.nonNull(dto.carId);
        this.coverImage = StringUtils.nonNull(dto.coverImage);
        this.carTitle = StringUtils.nonNull(dto.carTitle);
        // With an empty seller name, the title is the shop name alone; otherwise seller and shop
        // are joined by one space, so "A" and "B" give "A B".
        if(TextUtils.isEmpty(sellerName)){
            this.shopTitle = shopName;
        }else {
            this.shopTitle = sellerName + " " + shopName;
        }

        // The separators are always added: city "X", date "Y" and mileage "Z" give "X | Y | Z",
        // and an empty part still leaves its separators.
        this.carDesc = StringUtils.nonNull(dto.carCityName) + " | " + StringUtils.nonNull(dto.carDate)
                + " | " + StringUtils.nonNull(dto.carMileage);
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public String getCarId() {
        return carId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCarTitle() {
        return carTitle;
    }

    public String getCarDesc() {
        return carDesc;
    }
}
