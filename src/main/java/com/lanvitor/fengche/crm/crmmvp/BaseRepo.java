/*
 * Marks a data source whose running requests can be cancelled.
 */
package com.lanvitor.fengche.crm.crmmvp;

/**
 * 可以取消方法
 */

public interface BaseRepo {
	void cancel();
}
