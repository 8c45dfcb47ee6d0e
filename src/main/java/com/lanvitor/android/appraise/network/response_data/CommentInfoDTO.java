package com.lanvitor.android.appraise.network.response_data;

import java.io.Serializable;

/**
 * Serializable so it can travel in an Intent or Bundle; every field is kept as a String, including
 * dates, mileage and the action code.
 */
public class CommentInfoDTO implements Serializable{
	/**
	 * 二手车ID
	 */
	public String carId;
	/**
	 * UserID
	 */
	public String salerId;
	/**
	 * 车的标题
	 */
	public String carTitle;
	/**
	 * 二手车货源城市名
	 */
	public String carCityName;
	/**
	 * 上牌日期
	 */
	public String carDate;
	/**
	 * 里程
	 */
	public String carMileage;
	/**
	 * 商家名称
	 */
	public String shopName;
	/**
	 * 车的封面图
	 */
	public String coverImage;
	/**
	 * 商家头像地址
	 */
	public String headUrl;
	/**
	 *  评论类型 0成交订单，1新车评估，2收藏 3bidder出价
	 */
	public String action;
	/**
	 * 行为时间戳
	 */
	public String actionDate;
	/**
	 * 销售人员名称
	 */
	public String salerName;
}
