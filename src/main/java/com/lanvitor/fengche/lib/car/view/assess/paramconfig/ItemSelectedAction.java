package com.lanvitor.fengche.lib.car.view.assess.paramconfig;

/**
 * 列表选中项的操作（回调函数）
 */

public interface ItemSelectedAction<T> {

	/**
	 * 列表中的某项被选中后的回调函数
	 *
	 * @param selectedItem 被选中的项
	 */
	void onItemSelected(T selectedItem);

}
