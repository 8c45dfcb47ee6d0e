/*
 * Request body for a one-key reminder, holding only the receiver list.
 */
package com.lanvitor.fengche.model.untreated;

import java.util.List;

/**
 * 
 * 描述：一键提醒的请求对象数据结构
 *
 */
public class OneKeyRemindSaleBody {

	private List<String> receivers;
	
	public OneKeyRemindSaleBody(List<String> receivers){
		this.receivers = receivers;
	}
}
