/*
 * Fills a user-road row holder's views from one UserRoad item.
 */
package com.lanvitor.fengche.crm.customer;

import com.lanvitor.fengche.crm.model.UserRoad;

public interface UserRoadTypeMsgVH {
  void bindMessage(UserRoad userRoad);
}
